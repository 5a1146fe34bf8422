/*
 * Dialog button handler that opens the system location settings from the navigation screen,
 * whatever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.renvotor.advanced_hiking_tool.Navigation;

public class NavigationLocationSettingsListener implements DialogInterface.OnClickListener {
    private final Navigation activity;

    public NavigationLocationSettingsListener(Navigation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Open the location settings so the user can turn on GPS
        Intent gpsSettingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The held navigation activity is the context that starts the settings screen.
        activity.startActivity(gpsSettingsIntent);
    }
}
