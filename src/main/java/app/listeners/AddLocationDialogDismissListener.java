/*
 * Dialog button handler that ends the Add_location_using_gps screen's whole task: every activity
 * in it is finished and the task leaves the recents list.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Add_location_using_gps;

public class AddLocationDialogDismissListener implements DialogInterface.OnClickListener {
    public final Add_location_using_gps activity;

    public AddLocationDialogDismissListener(Add_location_using_gps activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAndRemoveTask();
    }
}
