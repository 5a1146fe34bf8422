/*
 * Dialog button handler on Navigation_to_the_nearest_point that sends the user to the system
 * location-source settings screen, for example to turn on GPS; this code does not close the
 * dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.renvotor.advanced_hiking_tool.Navigation_to_the_nearest_point;

public class LocationSettingsDialogListener implements DialogInterface.OnClickListener {
    public final Navigation_to_the_nearest_point activity;

    public LocationSettingsDialogListener(Navigation_to_the_nearest_point activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent gpsOptionsIntent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(gpsOptionsIntent);
    }
}
