/*
 * A dialog button handler for the routes screen that ends the activity and removes its task from
 * the recent tasks list, whichever button index is passed in.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Display_the_hiking_routes;

public class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final Display_the_hiking_routes activity;

    public ExitConfirmListener(Display_the_hiking_routes activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finishAndRemoveTask();
    }
}
