/*
 * Dialog button handler that sends the user from the compass screen to the system location
 * settings, whatever button index triggered it.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.renvotor.advanced_hiking_tool.Compass;

public class CompassLocationSettingsListener implements DialogInterface.OnClickListener {

    private final Compass activity;

    public CompassLocationSettingsListener(Compass activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Open the location settings so the user can turn on GPS
        Intent gpsSettingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The held compass activity is the context that launches the settings screen.
        activity.startActivity(gpsSettingsIntent);
    }
}
