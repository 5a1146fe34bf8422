/*
 * Stores a loaded interstitial ad on the route map fragment, or clears it when loading fails, so
 * the edit dialog shows an ad only when one is ready.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class RouteLoadCallback extends InterstitialAdLoadCallback {

    private final RouteMapFragment owner;

    public RouteLoadCallback(RouteMapFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(InterstitialAd loaded) {
        owner.ad = (InterstitialAd) loaded;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        owner.ad = null;
    }
}
