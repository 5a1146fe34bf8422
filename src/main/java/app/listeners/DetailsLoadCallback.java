/*
 * Stores the outcome of an interstitial ad load on the location details fragment: the loaded ad on
 * success, or null on failure. LocationButtonsClickListener shows this ad after a delete only when
 * the field is non-null.
 */
package app.listeners;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public class DetailsLoadCallback extends InterstitialAdLoadCallback {
    public final LocationDetailsFragment fragment;

    public DetailsLoadCallback(LocationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(InterstitialAd result) {
        InterstitialAd adLoader = (InterstitialAd) result;
        fragment.interstitialAd = adLoader;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadFailure) {
        fragment.interstitialAd = null;
    }
}
