package app.listeners;

import com.renvotor.advanced_hiking_tool.Find_distance_using_coordinates;

import maps.GoogleMapHandle;

/**
 * Closes the activity's progress dialog when signalled; progressDialog must already exist or this
 * throws.
 */
public class DistanceDismissListener implements GoogleMapHandle.DialogDismissListener {
    public final Find_distance_using_coordinates activity;

    public DistanceDismissListener(Find_distance_using_coordinates activity) {
        this.activity = activity;
    }
    @Override
    public void dismiss() {
        activity.progressDialog.dismiss();
    }
}
