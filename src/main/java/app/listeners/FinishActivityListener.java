package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Display_all_hiking_routes;

/**
 * YES button of the leave dialog of the route list. It finishes the activity and removes its task
 * from recents.
 */
public class FinishActivityListener implements DialogInterface.OnClickListener {
    public final Display_all_hiking_routes activity;

    public FinishActivityListener(Display_all_hiking_routes activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finishAndRemoveTask();
    }
}
