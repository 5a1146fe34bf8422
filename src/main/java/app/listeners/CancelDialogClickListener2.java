/*
 * Cancels the dialog whose button was clicked; unlike dismissing, cancelling also runs any cancel
 * listener set on that dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Display_all_hiking_routes;

public class CancelDialogClickListener2 implements DialogInterface.OnClickListener {

    public CancelDialogClickListener2(Display_all_hiking_routes displayAllHikingRoutes) {}

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
