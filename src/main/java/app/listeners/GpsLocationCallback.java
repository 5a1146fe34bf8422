package app.listeners;

import com.renvotor.advanced_hiking_tool.Add_location_using_gps;

/**
 * Callback that stores the loaded object in the activity, or clears it
 * when loading fails.
 */
public class GpsLocationCallback extends loading.LocationCallbackAdapter {

    public final Add_location_using_gps gpsActivity;

    /**
     * Constructs a {@code GpsLocationCallback} for the given activity.
     * @param gpsActivity the activity where the callback is registered.
     */
    public GpsLocationCallback(final Add_location_using_gps gpsActivity) {
        this.gpsActivity = gpsActivity;
    }

    @Override
    public void onLoadFailed(final failures.LoadFailure ad) {
        // Clearing the field on failure keeps an object from an earlier successful load from
        // surviving a failed one.
        gpsActivity.interstitialAd = null;
    }

    @Override
    public void onLoaded(final Object adObject) {
        // This throws ClassCastException unless the loaded object is a loading.AdLoader.
        gpsActivity.interstitialAd = (loading.AdLoader) adObject;
    }
}
