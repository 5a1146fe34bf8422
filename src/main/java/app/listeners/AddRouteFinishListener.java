/*
 * Ends the route-adding activity when a dialog button is clicked, using finishAndRemoveTask so its
 * task is also dropped from the recent-apps list.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Add_hiking_route_by_clicking_on_map;

// exit the application
public class AddRouteFinishListener implements DialogInterface.OnClickListener {
    public final Add_hiking_route_by_clicking_on_map activity;

    public AddRouteFinishListener(Add_hiking_route_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAndRemoveTask();
    }
}
