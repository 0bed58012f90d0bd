package com.ellalix.learner;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ellalix.learner.helper.SecurePreferences;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads and shows one interstitial ad at a time. The loaded ad is held in mInterstitialAd until it
 * is shown or fails to show.
 */
public class AdsUtilities
{

    private static AdsUtilities mAdsUtilities;
    private Context context;
    private InterstitialAd mInterstitialAd;

    /**
     * Created lazily on first call. Later calls ignore their context argument and return the first
     * instance.
     */
    public static AdsUtilities getInstance(Context context)
    {
        if (mAdsUtilities == null) {
            mAdsUtilities = new AdsUtilities(context);
        }
        return mAdsUtilities;
    }

    public AdsUtilities(Context context)
    {
        this.context = context;
    }

    public void loadAd(Activity activity)
    {
        // Only users whose is_pro value is 0 request an ad. For anyone else nothing is loaded, so
        // showFullScreenVideoAd reports false straight away.
        if (SecurePreferences.getIntegerPreference(context, "is_pro") == 0) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity, activity.getString(R.string.interstitial_video_id), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd)
                {
                    // The mInterstitialAd reference will be null until
                    // an ad is loaded.
                    mInterstitialAd = interstitialAd;
                    Log.i("TAG", "onAdLoaded");
                    // Clearing the reference on dismiss or on show failure keeps a used ad from
                    // being shown twice. Another loadAd call is needed before the next show.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            mInterstitialAd = null;
                            Log.d("TAG", "The ad was dismissed.");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            mInterstitialAd = null;
                            Log.d("TAG", "The ad failed to show.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.

                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError ad_error)
                {
                    // Handle the error
                    Log.i("TAG", ad_error.getMessage());
                    mInterstitialAd = null;
                    // No show is waiting on a load that failed before any showFullScreenVideoAd.
                    if (adsCallBack != null) adsCallBack.onClosed(true);
                    String error =
                        String.format(
                            "domain: %s, code: %d, message: %s",
                            ad_error.getDomain(), ad_error.getCode(), ad_error.getMessage());

                }
            });

        }

    }

    AdsCallBack adsCallBack;

    /**
     * @param activity {@link Activity} instance
     * @param adsCallBack {@link AdsCallBack} callback to notify dismiss case
     * you are getting this adsCallBack method's param named isShow if it is true means currently ad is shown and closed it's callback
     * and if isShow is false means currently ad not shown no need to wait for callback of ad dismiss proceed your next logic.
     */
    public void showFullScreenVideoAd(Activity activity, AdsCallBack adsCallBack)
    {
        // With no loaded ad the caller gets false at once, so it does not wait for a dismiss that
        // will never come.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        } else {
            adsCallBack.onClosed(false);
        }
        // Registered after show so the caller gets true and resumes only once the ad is closed.
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    mInterstitialAd = null;
                    adsCallBack.onClosed(true);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    mInterstitialAd = null;
                    adsCallBack.onClosed(false);
                }
            });
        }

    }
}
