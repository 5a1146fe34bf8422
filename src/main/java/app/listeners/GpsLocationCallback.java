package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.renvotor.advanced_hiking_tool.Add_location_using_gps;

/**
 * Callback that stores the loaded object in the activity, or clears it
 * when loading fails.
 */
public class GpsLocationCallback extends InterstitialAdLoadCallback {

    public final Add_location_using_gps gpsActivity;

    /**
     * Constructs a {@code GpsLocationCallback} for the given activity.
     * @param gpsActivity the activity where the callback is registered.
     */
    public GpsLocationCallback(final Add_location_using_gps gpsActivity) {
        this.gpsActivity = gpsActivity;
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError ad) {
        // Clearing the field on failure keeps an object from an earlier successful load from
        // surviving a failed one.
        gpsActivity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(final InterstitialAd adObject) {
        // This throws ClassCastException unless the loaded object is a loading.AdLoader.
        gpsActivity.interstitialAd = (InterstitialAd) adObject;
    }
}
