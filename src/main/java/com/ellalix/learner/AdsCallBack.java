/*
 * Single-method callback that receives a flag when an ad step closes.
 */
package com.ellalix.learner;

public interface AdsCallBack {
    void onClosed(boolean isShow);
}
