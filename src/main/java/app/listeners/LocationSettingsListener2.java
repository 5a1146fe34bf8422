/*
 * Dialog button handler that launches the system location-source settings from GPS_info.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.renvotor.advanced_hiking_tool.GPS_info;

/**
 * Opens the system location settings. GPS_info stays beneath it and resumes afterward.
 */
public class LocationSettingsListener2 implements DialogInterface.OnClickListener {
    public final GPS_info activity;

    public LocationSettingsListener2(GPS_info activity) {
        this.activity = activity;
    }

    /**
     * The button index is ignored, so attaching this to any dialog button gives the same action.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(locationIntent);
    }
}
