/*
 * Interstitial ad load callback that writes its result into the GPS-update activity's adLoader
 * field: the loaded ad on success, null on failure. Code reading adLoader has to handle null after
 * a failed load.
 */
package app.listeners;

import com.renvotor.advanced_hiking_tool.Update_hiking_location_using_gps;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class LocationLoadCallback extends InterstitialAdLoadCallback {
    public final Update_hiking_location_using_gps activity;

    public LocationLoadCallback(Update_hiking_location_using_gps activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd loader) {
        activity.adLoader = loader;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError failure) {
        activity.adLoader = null;
    }
}
