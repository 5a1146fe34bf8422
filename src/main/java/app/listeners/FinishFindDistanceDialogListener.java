/*
 * Dialog button handler that ends the coordinate-based distance activity and drops its task from
 * the recent apps list, no matter which button index arrives.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Find_distance_using_coordinates;

public class FinishFindDistanceDialogListener implements DialogInterface.OnClickListener {
    public final Find_distance_using_coordinates activity;

    public FinishFindDistanceDialogListener(Find_distance_using_coordinates find_distance_using_coordinates) {
        this.activity = find_distance_using_coordinates;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finishAndRemoveTask();
    }
}
