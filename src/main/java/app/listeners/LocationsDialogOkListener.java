/*
 * Dialog button handler for Display_the_hiking_locations that finishes every activity in the
 * screen's task and removes that task from the recents list.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Display_the_hiking_locations;

public class LocationsDialogOkListener implements DialogInterface.OnClickListener {
    public final Display_the_hiking_locations activity;

    public LocationsDialogOkListener(Display_the_hiking_locations activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finishAndRemoveTask();
    }
}
