// Stand-in for the Google Mobile Ads SDK (not served by any registry here): hears that MobileAds.initialize finished.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
