package app.listeners;

import com.renvotor.advanced_hiking_tool.Update_distance_1;

public class DistanceResultCallback extends k2.b_2 {
    public final Update_distance_1 tool;
    public DistanceResultCallback(Update_distance_1 tool) {
        this.tool = tool;
    }
    /**
     * b stores the delivered value; a clears it on error, so interstitialAd may be null.
     */
    @Override public void b(k2.a_2 interstitial) {
        tool.interstitialAd = interstitial;
    }
    @Override public void a(c2.i_2 error) {
        tool.interstitialAd = null;
    }
}
