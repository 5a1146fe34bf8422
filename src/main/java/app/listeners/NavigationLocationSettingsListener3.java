/*
 * When a dialog button is clicked, this opens the system location settings screen by starting an
 * ACTION_LOCATION_SOURCE_SETTINGS intent from the navigation activity it keeps.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.renvotor.advanced_hiking_tool.Navigation_to_the_end;

// Open the location settings
public class NavigationLocationSettingsListener3 implements DialogInterface.OnClickListener {
    /**
     * Kept only as the context that starts the settings screen.
     */
    public final Navigation_to_the_end activity;

    public NavigationLocationSettingsListener3(Navigation_to_the_end activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //Send in Location Settings
        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(myIntent);
    }
}
