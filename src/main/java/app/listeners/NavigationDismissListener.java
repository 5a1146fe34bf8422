/*
 * Map-loaded callback that dismisses the navigation activity's pd dialog once the map has finished
 * rendering, ending the loading indicator.
 */
package app.listeners;

import com.renvotor.advanced_hiking_tool.Navigation_to_the_beginning;

import com.google.android.gms.maps.GoogleMap;

public class NavigationDismissListener implements GoogleMap.OnMapLoadedCallback {
    public final Navigation_to_the_beginning activity;

    public NavigationDismissListener(Navigation_to_the_beginning activity) {
        this.activity = activity;
    }
    @Override
    public void onMapLoaded() {
        activity.pd.dismiss();
    }
}
