/*
 * Cancel-button handler for a dialog on the location-adding map screen; it cancels the dialog,
 * which also runs any cancel listener the dialog has.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Add_location_by_clicking_on_map;

public class AddLocationCancelListener2 implements DialogInterface.OnClickListener {
    public AddLocationCancelListener2(Add_location_by_clicking_on_map activity) { super(); }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
