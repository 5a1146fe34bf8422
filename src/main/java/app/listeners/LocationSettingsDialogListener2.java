/*
 * Dialog button handler that opens the system location settings screen from the route-by-map
 * activity.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.renvotor.advanced_hiking_tool.Add_hiking_route_by_clicking_on_map;

public class LocationSettingsDialogListener2 implements DialogInterface.OnClickListener {
    public final Add_hiking_route_by_clicking_on_map activity; // the add hiking route by clicking on map activity

    public LocationSettingsDialogListener2(Add_hiking_route_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // open location settings
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The activity is not finished, so the user lands back on it after leaving the settings
        // screen.
        activity.startActivity(intent);
    }
}
