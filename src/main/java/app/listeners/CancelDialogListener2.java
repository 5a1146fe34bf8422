/*
 * Dialog button handler for the distance-by-map screen: it only cancels the dialog it is attached
 * to, and leaves the activity running.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map;

public class CancelDialogListener2 implements DialogInterface.OnClickListener {


    public CancelDialogListener2(Find_distance_by_clicking_on_map activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        dialog.cancel();


    }
}
