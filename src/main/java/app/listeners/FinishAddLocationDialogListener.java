/*
 * Dialog button handler that ends the coordinate-entry location activity and removes its task from
 * the recent apps list, whatever button index is passed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Add_location_using_coordinates;

public class FinishAddLocationDialogListener implements DialogInterface.OnClickListener {
    public final Add_location_using_coordinates activity;

    public FinishAddLocationDialogListener(Add_location_using_coordinates add_location_using_coordinates) {
        this.activity = add_location_using_coordinates;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finishAndRemoveTask();
    }
}
