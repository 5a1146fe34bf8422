/*
 * Dialog button handler that only cancels the dialog it belongs to; the activity passed to the
 * constructor is not kept.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Add_location_using_coordinates;

public class CancelDialogListener4 implements DialogInterface.OnClickListener {
    public CancelDialogListener4(Add_location_using_coordinates add_location_using_coordinates) {
    }

    @Override
    public void onClick(DialogInterface dialogName, int which) {
        dialogName.cancel();
    }
}
