/*
 * Dialog button handler for Display_the_hiking_locations that cancels the dialog, which dismisses
 * it and invokes any cancel listener set on it.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Display_the_hiking_locations;

public class LocationsDialogCancelListener implements DialogInterface.OnClickListener {
    public LocationsDialogCancelListener(Display_the_hiking_locations activity) {
        // no field needed
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.cancel();
    }
}
