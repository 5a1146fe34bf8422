package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.GPS_info;

/**
 * "Cancel" of the location-settings prompt of the tracking fragment and of GPS_info.
 */
public class LocationCancelListener implements DialogInterface.OnClickListener {
    // empty constructor
    public LocationCancelListener(TrackingFragment activity) {
    }

    public LocationCancelListener(GPS_info activity) {
    }

    /**
     * dismiss() closes the dialog without running any cancel listener, unlike cancel().
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();

    }
}
