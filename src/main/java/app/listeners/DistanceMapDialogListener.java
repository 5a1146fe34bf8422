/*
 * Click handler for a Find_distance_by_clicking_on_map dialog that takes no action when its button
 * is pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map;

public class DistanceMapDialogListener implements DialogInterface.OnClickListener {
    public DistanceMapDialogListener(Find_distance_by_clicking_on_map activity) {
        // Doing Nothing
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Doing Nothing
    }
}
