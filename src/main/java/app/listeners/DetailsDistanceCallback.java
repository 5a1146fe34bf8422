/*
 * Ad load callback for Details_of_distance: a loaded interstitial is stored in its interstitialAd
 * field, and a failed load sets that field to null, so it never keeps an earlier ad.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.renvotor.advanced_hiking_tool.Details_of_distance;

public class DetailsDistanceCallback extends InterstitialAdLoadCallback {
    public final Details_of_distance details;
    public DetailsDistanceCallback(Details_of_distance details) {
        this.details = details;
    }
    @Override public void onAdLoaded(InterstitialAd result) {
        details.interstitialAd = result;
    }
    @Override public void onAdFailedToLoad(LoadAdError error) {
        details.interstitialAd = null;
    }
}
