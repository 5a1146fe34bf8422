package app.listeners;

import ads.AdLoader;
import ads.LocationCallbackAdapter;
import errors.LoadFailure;

/**
 * Keeps the loaded ad on the fragment so the delete flow can show it later.
 */
public class DetailsLoadCallback extends LocationCallbackAdapter {
    public final LocationDetailsFragment fragment;

    public DetailsLoadCallback(LocationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        AdLoader adLoader = (AdLoader) result;
        fragment.interstitialAd = adLoader;
    }

    @Override
    public void onFailure(LoadFailure loadFailure) {
        // Null on failure, so the delete flow skips showing an ad.
        fragment.interstitialAd = null;
    }
}
