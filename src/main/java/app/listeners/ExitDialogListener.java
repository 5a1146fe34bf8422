/*
 * Dialog click handler that ends the distance-by-map activity together with its task, whichever
 * button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map;

public class ExitDialogListener implements DialogInterface.OnClickListener {

    public final Find_distance_by_clicking_on_map activity;

    public ExitDialogListener(Find_distance_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored.
        activity.finishAndRemoveTask();
    }
}
