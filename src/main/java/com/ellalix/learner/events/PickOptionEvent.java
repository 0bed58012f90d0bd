/*
 * Holds two int codes, view_type and pick_type, as public fields.
 */
package com.ellalix.learner.events;

public class PickOptionEvent {

    public int view_type, pick_type;

    public PickOptionEvent(int view_type, int pick_type) {
        this.view_type = view_type;
        this.pick_type = pick_type;
    }
}
