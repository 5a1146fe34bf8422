package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Find_coordinates_by_clicking_on_map;

/**
 * Finishes the activity and removes its task
 * when the dialog button is clicked.
 */
public class FinishActivityClickListener implements DialogInterface.OnClickListener {

    // Class variables are final.
    public final Find_coordinates_by_clicking_on_map activity;

    public FinishActivityClickListener(Find_coordinates_by_clicking_on_map find_coordinates_by_clicking_on_map) {

        this.activity = find_coordinates_by_clicking_on_map;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Finishes every activity in this task and removes the task from the recent-tasks list,
        // not just this screen.
        activity.finishAndRemoveTask();
    }
}
