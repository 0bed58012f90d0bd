/*
 * One-method listener that receives a response as a String.
 */
package com.ellalix.learner.helper;

public interface CallBack {
    void onResponse(String response);
}
