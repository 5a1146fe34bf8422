package app.listeners;

import com.renvotor.advanced_hiking_tool.Update_hiking_route_by_clicking_on_map;

public class RouteLoadCallback2 extends k2.b_2 {

    public final Update_hiking_route_by_clicking_on_map activity;

    public RouteLoadCallback2(Update_hiking_route_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void a(c2.i_2 loadError) {
        // A failed load clears the stored ad, so later code sees null.
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object object) {
        // The loaded object is cast before storing, and any other type throws ClassCastException.
        k2.a_2 interstitialAd = (k2.a_2) object;
        activity.interstitialAd = interstitialAd;
    }
}
