/*
 * Dialog button handler that opens the system location-source settings screen from the
 * coordinates-by-map activity, so the user can turn location services on.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.renvotor.advanced_hiking_tool.Find_coordinates_by_clicking_on_map;

public class CoordinatesLocationSettingsListener2 implements DialogInterface.OnClickListener {
    public final Find_coordinates_by_clicking_on_map activity;

    public CoordinatesLocationSettingsListener2(Find_coordinates_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The activity is started without finishing the current one, so leaving the settings
        // screen returns the user to the map.
        activity.startActivity(locationIntent);
    }
}
