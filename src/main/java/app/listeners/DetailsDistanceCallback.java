package app.listeners;

import com.renvotor.advanced_hiking_tool.Details_of_distance;

public class DetailsDistanceCallback extends k2.b_2 {
    public final Details_of_distance details;
    public DetailsDistanceCallback(Details_of_distance details) {
        this.details = details;
    }
    /**
     * b stores the delivered value; a clears it on error, so interstitialAd may be null.
     */
    @Override public void b(k2.a_2 result) {
        details.interstitialAd = result;
    }
    @Override public void a(c2.i_2 error) {
        details.interstitialAd = null;
    }
}
