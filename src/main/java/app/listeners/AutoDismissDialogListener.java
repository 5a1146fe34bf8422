/*
 * Makes an AlertDialog's positive button only dismiss the dialog. When the dialog is shown, onShow
 * replaces that button's click handler with one that dismisses the stored dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Add_location_using_gps;

public class AutoDismissDialogListener implements DialogInterface.OnShowListener {
    /**
     * Must be the dialog this listener is attached to; otherwise a tap closes a different window.
     */
    public final AlertDialog dialog;

    public AutoDismissDialogListener(Add_location_using_gps activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
    }
}
