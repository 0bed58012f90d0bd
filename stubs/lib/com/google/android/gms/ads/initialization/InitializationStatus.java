// Stand-in for the Google Mobile Ads SDK (not served by any registry here): the result of MobileAds.initialize.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
