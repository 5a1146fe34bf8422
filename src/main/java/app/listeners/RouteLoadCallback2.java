/*
 * Receives the result of an interstitial ad load and stores it on the
 * Update_hiking_route_by_clicking_on_map activity.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.renvotor.advanced_hiking_tool.Update_hiking_route_by_clicking_on_map;

public class RouteLoadCallback2 extends InterstitialAdLoadCallback {

    public final Update_hiking_route_by_clicking_on_map activity;

    public RouteLoadCallback2(Update_hiking_route_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        // On failure the field is set to null, so the activity sees no ad ready to show.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd object) {
        InterstitialAd interstitialAd = (InterstitialAd) object;
        // Keeps the loaded ad in the activity so the ad can be shown later.
        activity.interstitialAd = interstitialAd;
    }
}
