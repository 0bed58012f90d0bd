// Stand-in for the Google Mobile Ads SDK (not served by any registry here): callbacks of a banner AdView.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
