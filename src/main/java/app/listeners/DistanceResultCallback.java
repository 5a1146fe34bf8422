/*
 * Interstitial load callback for Update_distance_1: on success the ad is kept in
 * tool.interstitialAd, and on failure that field is reset to null, so it holds only the latest
 * successful load or nothing.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.renvotor.advanced_hiking_tool.Update_distance_1;

public class DistanceResultCallback extends InterstitialAdLoadCallback {
    public final Update_distance_1 tool;
    public DistanceResultCallback(Update_distance_1 tool) {
        this.tool = tool;
    }
    @Override public void onAdLoaded(InterstitialAd interstitial) {
        tool.interstitialAd = interstitial;
    }
    @Override public void onAdFailedToLoad(LoadAdError error) {
        tool.interstitialAd = null;
    }
}
