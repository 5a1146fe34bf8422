/*
 * Ad load callback that writes the outcome into the distance activity's interstitialAd field: the
 * loaded ad on success, null on failure.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.renvotor.advanced_hiking_tool.Find_distance_using_coordinates;

public class FindDistanceLoadCallback extends InterstitialAdLoadCallback {

    public final Find_distance_using_coordinates activity;

    public FindDistanceLoadCallback(Find_distance_using_coordinates activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load clears the field instead of keeping an earlier ad, so the field reflects
        // only the latest load attempt.
        activity.interstitialAd = null;
    }
}
