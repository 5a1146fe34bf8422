/*
 * Dialog button handler for the all-distances screen: a click ends that activity and removes its
 * task, whichever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Display_all_distances;

public class DistancesDialogListener implements DialogInterface.OnClickListener {


    public final Display_all_distances activity;

    public DistancesDialogListener( Display_all_distances activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        activity.finishAndRemoveTask();


    }


}
