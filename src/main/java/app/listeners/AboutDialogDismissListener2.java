/*
 * Gives an AlertDialog's positive button, once the dialog is shown, a click handler that dismisses
 * the dialog passed to the constructor. The About argument is not stored.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.About;

public class AboutDialogDismissListener2 implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public AboutDialogDismissListener2(About about, AlertDialog alertDialog) {
        dialog = alertDialog;
    }

    public void onShow(DialogInterface dialogInterface) {
        AlertDialog shownDialog = (AlertDialog) dialogInterface;
        // getButton(-1) returns the positive button, which is available only after the dialog is
        // shown.
        shownDialog.getButton(-1).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
    }
}
