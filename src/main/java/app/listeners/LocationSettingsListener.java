/*
 * When a dialog button is clicked, this starts the system location-source settings screen through
 * the TrackingFragment it holds, using the ACTION_LOCATION_SOURCE_SETTINGS intent.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public class LocationSettingsListener implements DialogInterface.OnClickListener {
    public final TrackingFragment fragment;

    public LocationSettingsListener(TrackingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        fragment.startActivity(myIntent);
    }
}
