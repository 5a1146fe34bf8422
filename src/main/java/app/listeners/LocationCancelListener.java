package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.GPS_info;

/**
 * "Cancel" of the location-settings prompt of GPS_info and of the tracking fragment. The owner is
 * not kept.
 */
public class LocationCancelListener implements DialogInterface.OnClickListener {

    public LocationCancelListener(GPS_info activity) {
    }

    public LocationCancelListener(TrackingFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
