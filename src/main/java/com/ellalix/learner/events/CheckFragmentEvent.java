/*
 * An empty marker type with no fields; only its class matters.
 */
package com.ellalix.learner.events;

public class CheckFragmentEvent {
}
