/*
 * Dialog button handler for the Add_location_using_gps screen that cancels the clicked dialog,
 * which also triggers any cancel listener registered on it.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Add_location_using_gps;

public class AddLocationCancelListener implements DialogInterface.OnClickListener {
    public AddLocationCancelListener(Add_location_using_gps activity) {
        // No field storage needed
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
