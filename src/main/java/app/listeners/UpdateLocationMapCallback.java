package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.renvotor.advanced_hiking_tool.Update_hiking_location_by_clicking_on_map;

public class UpdateLocationMapCallback extends InterstitialAdLoadCallback
{
    public final Update_hiking_location_by_clicking_on_map activity;//reference to accessed elements from activity class

    public UpdateLocationMapCallback(Update_hiking_location_by_clicking_on_map activity)
    {
        this.activity = activity;//reference to accessed elements from activity class
    }

    /**
     * Keeps the loaded ad for the activity.
     */
    @Override
    public void onAdLoaded(InterstitialAd ad)
    {
        activity.adLoader = ad;
    }

    /**
     * A failed load leaves the field null, so readers must check it.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadFailure)
    {
        activity.adLoader = null;
    }
}
