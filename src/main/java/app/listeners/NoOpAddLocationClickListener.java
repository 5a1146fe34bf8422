/*
 * A dialog button handler that does nothing when clicked, leaving the dialog to close through
 * AlertDialog's default button behaviour.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Add_location_by_clicking_on_map;

public class NoOpAddLocationClickListener implements DialogInterface.OnClickListener {

    public NoOpAddLocationClickListener(Add_location_by_clicking_on_map addLocationByClickingOnMap) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
