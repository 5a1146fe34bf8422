/*
 * A dialog button handler that cancels its dialog. Cancelling also fires any cancel listener
 * registered on that dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Add_hiking_route_by_clicking_on_map;

public class CancelDialogListener3 implements DialogInterface.OnClickListener {

    public CancelDialogListener3(Add_hiking_route_by_clicking_on_map activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
