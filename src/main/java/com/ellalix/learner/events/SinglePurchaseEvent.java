/*
 * An empty marker class; senders and receivers rely only on its type.
 */
package com.ellalix.learner.events;

public class SinglePurchaseEvent {
}
