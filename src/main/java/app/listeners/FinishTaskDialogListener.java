/*
 * Dialog button handler that ends the hiking locations list activity together with its whole task.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Display_all_hiking_locations;

public class FinishTaskDialogListener implements DialogInterface.OnClickListener {
    public final Display_all_hiking_locations activity; // the display all hiking locations activity

    public FinishTaskDialogListener(Display_all_hiking_locations activity) {
        this.activity = activity;
    }

    /**
     * finishAndRemoveTask also removes the task from the recent tasks list, not just this
     * activity.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // stop the app
        activity.finishAndRemoveTask();
    }
}
