/*
 * Dialog button handler on Find_coordinates_by_clicking_on_map that opens the system
 * location-source settings screen, where location services can be switched on; the dialog itself
 * is not touched here.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.renvotor.advanced_hiking_tool.Find_coordinates_by_clicking_on_map;

public class CoordinatesLocationSettingsListener implements DialogInterface.OnClickListener {
    public final Find_coordinates_by_clicking_on_map activity;
    public CoordinatesLocationSettingsListener(Find_coordinates_by_clicking_on_map activity) {
        this.activity = activity;
    }
    @Override public void onClick(DialogInterface dialog, int which) {
        Intent gpsOptionsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(gpsOptionsIntent);
    }
}
