package app.listeners;

import com.renvotor.advanced_hiking_tool.Find_coordinates_by_clicking_on_map;

/**
 * Callback that dismisses this activity's progress dialog. progressDialog must be set before it
 * fires.
 */
public class DismissCoordinatesListener implements n3.a_2.d_2 {

    public final Find_coordinates_by_clicking_on_map activity;

    public DismissCoordinatesListener(Find_coordinates_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.progressDialog.dismiss();
    }
}
