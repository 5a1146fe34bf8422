/*
 * A dialog button handler for the map-tap location screen that launches the system location source
 * settings screen, where location services can be turned on. The button index is not consulted.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.renvotor.advanced_hiking_tool.Add_location_by_clicking_on_map;

public class GpsLocationSettingsOnClickListener implements DialogInterface.OnClickListener {
    public final Add_location_by_clicking_on_map activity;

    public GpsLocationSettingsOnClickListener(Add_location_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent settingsIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        activity.startActivity(settingsIntent);
    }
}
