/*
 * Dialog button handler that opens the system location-source settings screen from the
 * route-by-map activity, so the user can turn location services on and then return to it.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.renvotor.advanced_hiking_tool.Add_hiking_route_by_clicking_on_map;

public class RouteLocationSettingsListener implements DialogInterface.OnClickListener {
    public final Add_hiking_route_by_clicking_on_map activity;

    public RouteLocationSettingsListener(Add_hiking_route_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(locationIntent);
    }
}
