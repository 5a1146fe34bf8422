/*
 * Dialog click handler for Find_coordinates_by_clicking_on_map that performs no action of its own,
 * for a button whose press needs nothing beyond the dialog's default behaviour.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Find_coordinates_by_clicking_on_map;

// Event Listeners

public class CoordinatesMapDialogListener implements DialogInterface.OnClickListener {
    public CoordinatesMapDialogListener(Find_coordinates_by_clicking_on_map activity) {
        // Doing Nothing
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Doing Nothing
    }
}
