/*
 * An empty marker class whose type alone carries the signal.
 */
package com.ellalix.learner.events;

public class AdapterNotifyEvent {
}
