/*
 * Click handler for a dialog button that cancels the dialog it was pressed in; the activity
 * argument is not stored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Find_address_using_coordinates;

public class CancelAddressDialogListener implements DialogInterface.OnClickListener {
    // Empty Constructor
    public CancelAddressDialogListener(Find_address_using_coordinates activity) {}

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // User cancelled the dialog
        dialog.cancel();
    }
}
