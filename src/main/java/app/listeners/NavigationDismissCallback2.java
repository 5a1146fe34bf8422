/*
 * When the map finishes loading, dismisses the activity's pdia dialog, so that dialog stays up
 * until the map is ready.
 */
package app.listeners;

import com.google.android.gms.maps.GoogleMap;
import com.renvotor.advanced_hiking_tool.Navigation_to_the_end;

public class NavigationDismissCallback2 implements GoogleMap.OnMapLoadedCallback {

    public final Navigation_to_the_end navigationActivity;

    public NavigationDismissCallback2(Navigation_to_the_end navigationActivity) {
        this.navigationActivity = navigationActivity;
    }

    @Override
    public void onMapLoaded() {
        navigationActivity.pdia.dismiss();
    }
}
