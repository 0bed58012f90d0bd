/*
 * Holds no data, so receivers can tell it apart only by its type.
 */
package com.ellalix.learner.events;

public class EditCartEvent {
}
