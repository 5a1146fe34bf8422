/*
 * Dialog button handler that opens the system location settings from the screen that updates a
 * hiking location using GPS, whatever button index triggered it.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.renvotor.advanced_hiking_tool.Update_hiking_location_using_gps;

public class LocationSettingsClickListener2 implements DialogInterface.OnClickListener {

    private final Update_hiking_location_using_gps activity;

    public LocationSettingsClickListener2(Update_hiking_location_using_gps activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Open the location settings so the user can turn on GPS
        Intent gpsSettingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The held update activity is the context that launches the settings screen.
        activity.startActivity(gpsSettingsIntent);
    }
}
