/*
 * Dialog button handler that opens the system location-source settings screen from the navigation
 * activity, so the user can turn location services on and then return to it.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.renvotor.advanced_hiking_tool.Navigation_to_the_beginning;

public class NavigationLocationSettingsListener2 implements DialogInterface.OnClickListener {
    public final Navigation_to_the_beginning activity;

    public NavigationLocationSettingsListener2(Navigation_to_the_beginning activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(locationIntent);
    }
}
