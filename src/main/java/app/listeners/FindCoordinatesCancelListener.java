/*
 * Cancels the dialog whose button was clicked; the activity passed to the constructor is neither
 * stored nor used.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Find_coordinates_by_clicking_on_map;

// Cancel the dialog
public class FindCoordinatesCancelListener implements DialogInterface.OnClickListener {

    public FindCoordinatesCancelListener(Find_coordinates_by_clicking_on_map activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
