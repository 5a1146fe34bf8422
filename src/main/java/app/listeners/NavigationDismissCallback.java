/*
 * Closes the navigation screen's progress dialog once Google Maps reports that the map has
 * finished loading and rendering.
 */
package app.listeners;

import com.google.android.gms.maps.GoogleMap;

import com.renvotor.advanced_hiking_tool.Navigation;

public class NavigationDismissCallback implements GoogleMap.OnMapLoadedCallback {
    public final Navigation navigation;

    public NavigationDismissCallback(Navigation navigation) { this.navigation = navigation; }

    @Override
    public void onMapLoaded() {
        navigation.progressDialog.dismiss();
    }
}
