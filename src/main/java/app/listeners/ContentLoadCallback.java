package app.listeners;

/**
 * The callback holder class.
 */
public class ContentLoadCallback extends
        interstitial.LocationCallbackAdapter {
    
    // The owner whose ad field we update.
    public final RouteTabsFragment owner;

    /**
     * Keeps owner.tripListener in step with the last load: the ad on success, null on failure.
     */
    public ContentLoadCallback(RouteTabsFragment routeTabsFragment) {
        owner = routeTabsFragment;
    }

    /** This method is called when the ad loading is done. */
    @Override
    public void onAdLoaded(Object loaded) {

        // The field stays null until the ad is loaded.
        interstitial.AdLoader ad = (interstitial.AdLoader) loaded;
        // Throws ClassCastException unless loaded is an AdLoader.
        owner.tripListener = ad;
    }

    /**
     * This method is called when the ad loading is failed.
     */

    @Override
    public void onAdFailedToLoad(
            ads.LoadFailure loadAdError) {

        // Drop the ad.
        owner.tripListener = null;
    }
}
