/*
 * Button handler for a dialog on the GPS location update screen; onClick does nothing, so the
 * click only closes the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Update_hiking_location_using_gps;

public class UpdateLocationNoOpListener implements DialogInterface.OnClickListener {
    public UpdateLocationNoOpListener(Update_hiking_location_using_gps activity) { super(); }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
