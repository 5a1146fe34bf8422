/*
 * Opens the system location source settings screen when a dialog button is clicked. It does this
 * by starting an implicit Intent with that settings action through the activity given to the
 * constructor.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.renvotor.advanced_hiking_tool.Add_location_using_gps;

public class GpsSettingsOpenListener implements DialogInterface.OnClickListener {
    public final Add_location_using_gps activity;

    public GpsSettingsOpenListener(Add_location_using_gps activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent onGPS = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        activity.startActivity(onGPS);
    }
}
