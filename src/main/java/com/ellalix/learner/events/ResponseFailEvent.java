/*
 * Carries a failure message, readable directly or through getFailMsg.
 */
package com.ellalix.learner.events;

public class ResponseFailEvent {
    public String failMsg;

    public ResponseFailEvent(String failMsg) {
        this.failMsg = failMsg;
    }

    public String getFailMsg() {
        return failMsg;
    }
}
