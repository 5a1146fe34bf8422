package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.renvotor.advanced_hiking_tool.Add_location_using_coordinates;

/**
 * The callback holder class.
 */
public class LocationLoadCallback2 extends InterstitialAdLoadCallback {

    // This is the activity which we updated.
    public final Add_location_using_coordinates activity;

    /**
     * Keeps activity.interstitialAd in step with the last load: the ad on success, null on
     * failure. Callers can therefore null-check it before show.
     */
    public LocationLoadCallback2(Add_location_using_coordinates addLocationUsingCoordinates) {
        this.activity = addLocationUsingCoordinates;
    }

    /** This method is called when the ad loading is done. */
    @Override
    public void onAdLoaded(InterstitialAd loaded) {

        // The field stays null until the ad is loaded.
        InterstitialAd ad = (InterstitialAd) loaded;
        // Throws ClassCastException unless loaded is an AdLoader.
        activity.mInterstitialAd = ad;
    }

    /**
     * This method is called when the ad loading is failed.
     */

    @Override
    public void onAdFailedToLoad(
            LoadAdError loadAdError) {

        // Drop the ad.
        activity.mInterstitialAd = null;
    }
}
