/*
 * Map-loaded callback for the find-address screen: it dismisses the activity's dialog, so the
 * dialog stays up until the map has finished rendering.
 */
package app.listeners;

import com.google.android.gms.maps.GoogleMap;
import com.renvotor.advanced_hiking_tool.Find_address_using_coordinates;

public class FindAddressDismissListener implements GoogleMap.OnMapLoadedCallback {


    public final Find_address_using_coordinates activity;

    public FindAddressDismissListener(Find_address_using_coordinates activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {

        activity.dialog.dismiss();

    }
}
