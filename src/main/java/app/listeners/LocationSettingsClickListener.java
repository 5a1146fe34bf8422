/*
 * When a dialog button on the distance-by-map screen is pressed, opens the system location-source
 * settings. The alert dialog then closes on its own, because Android dismisses it after a button
 * click by default.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map;

public class LocationSettingsClickListener implements DialogInterface.OnClickListener {

    public final Find_distance_by_clicking_on_map activity;

    public LocationSettingsClickListener(Find_distance_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(intent);
    }
}
