/*
 * Dialog button handler that cancels the dialog it belongs to; the activity argument is not
 * stored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Add_hiking_route;

public class CancelRouteDialogListener implements DialogInterface.OnClickListener {
    // Empty Constructor
    public CancelRouteDialogListener(Add_hiking_route activity) {}

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // User cancelled the dialog
        dialog.cancel();
    }
}
