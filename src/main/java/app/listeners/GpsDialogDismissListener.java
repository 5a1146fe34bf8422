package app.listeners;

import com.renvotor.advanced_hiking_tool.Add_location_using_gps;

/**
 * Each invocation of a() dismisses the activity's current progress dialog.
 */
public class GpsDialogDismissListener implements n3.a_2.d_2 {

    public final Add_location_using_gps activity;

    public GpsDialogDismissListener(Add_location_using_gps activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.progressDialog.dismiss();
    }
}
