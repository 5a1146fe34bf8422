/*
 * When the dialog is shown, this replaces its positive-button handler with one that only dismisses
 * the stored dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Details_of_distance;

public class DistanceDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DistanceDialogShowListener(Details_of_distance activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // getButton returns null until the dialog has been shown, so the lookup waits for onShow;
        // the cast requires an androidx AlertDialog.
        Button b = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
