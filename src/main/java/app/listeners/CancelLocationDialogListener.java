/*
 * Click handler that cancels the dialog whose button was pressed; the activity passed to the
 * constructor is not kept.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Display_all_hiking_locations;

public class CancelLocationDialogListener implements DialogInterface.OnClickListener{
    // Empty Constructor
    public CancelLocationDialogListener(Display_all_hiking_locations activity) {}

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // User cancelled the dialog
        dialog.cancel();
    }
}
