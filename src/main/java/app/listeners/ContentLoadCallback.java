package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The callback holder class.
 */
public class ContentLoadCallback extends
        InterstitialAdLoadCallback {
    
    // The owner whose ad field we update.
    public final TrackingFragment owner;

    /**
     * Keeps owner.tripListener in step with the last load: the ad on success, null on failure.
     */
    public ContentLoadCallback(TrackingFragment routeTabsFragment) {
        owner = routeTabsFragment;
    }

    /** This method is called when the ad loading is done. */
    @Override
    public void onAdLoaded(InterstitialAd loaded) {

        // The field stays null until the ad is loaded.
        InterstitialAd ad = (InterstitialAd) loaded;
        // Throws ClassCastException unless loaded is an AdLoader.
        owner.tripListener = ad;
    }

    /**
     * This method is called when the ad loading is failed.
     */

    @Override
    public void onAdFailedToLoad(
            LoadAdError loadAdError) {

        // Drop the ad.
        owner.tripListener = null;
    }
}
