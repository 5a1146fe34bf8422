/*
 * Receives the result of an interstitial ad load for the map-tap location screen and stores it in
 * the activity's interstitialAd field, so that field holds either the loaded ad or null.
 */
package app.listeners;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.renvotor.advanced_hiking_tool.Add_location_by_clicking_on_map;

public class AddLocationCallback extends InterstitialAdLoadCallback {
    public final Add_location_by_clicking_on_map activity;

    public AddLocationCallback(Add_location_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd result) {
        InterstitialAd adLoader = (InterstitialAd) result;
        activity.interstitialAd = adLoader;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadFailure) {
        // Because a failed load clears the field, callers must null-check interstitialAd before
        // showing it.
        activity.interstitialAd = null;
    }
}
