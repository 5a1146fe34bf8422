/*
 * Ad load callback for the distance update activity: a loaded interstitial is stored in that
 * activity's interstitialAd field, and a failed load sets the field to null, dropping any ad
 * stored earlier.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.renvotor.advanced_hiking_tool.Update_distance_0;

public class UpdateDistanceLoadCallback extends InterstitialAdLoadCallback {

    public final Update_distance_0 activity;

    public UpdateDistanceLoadCallback(Update_distance_0 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
    }
}
