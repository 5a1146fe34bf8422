/*
 * Receives the result of an interstitial ad load for the distance-by-map screen and stores it in
 * the activity's adLoader field, where other code can show it.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map;

public class DistanceLoadCallback extends InterstitialAdLoadCallback {
    public final Find_distance_by_clicking_on_map activity;

    public DistanceLoadCallback(Find_distance_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd adLoader) {
        activity.adLoader = (InterstitialAd) adLoader;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError e) {
        // A failed load clears the field, dropping any ad kept from before, so a null check on it
        // finds nothing to show.
        activity.adLoader = null;
    }
}
