/*
 * Makes the positive button of an AlertDialog, once shown, dismiss the dialog stored at
 * construction. The update activity argument is not kept, and all handling goes through this
 * replaced click handler.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Update_hiking_location_by_clicking_on_map;

public class UpdateDialogDismissListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public UpdateDialogDismissListener(final Update_hiking_location_by_clicking_on_map activity,
                                                              AlertDialog alertDialog) {
        dialog = alertDialog;
    }

    public void onShow(DialogInterface dialogInterface) {
        AlertDialog shownDialog = (AlertDialog) dialogInterface;
        // -1 is DialogInterface.BUTTON_POSITIVE, and getButton needs the dialog to be shown
        // already to return it.
        shownDialog.getButton(-1)
                .setOnClickListener(
                        new View.OnClickListener() {
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
    }
}
