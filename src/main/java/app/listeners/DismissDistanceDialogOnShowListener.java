/*
 * Wires the positive button of an info dialog once it is shown, so that a click dismisses the
 * AlertDialog stored in this listener. The listener should be set on that same dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Update_distance_0;

public class DismissDistanceDialogOnShowListener implements DialogInterface.OnShowListener {

    // All class variables are final.
    public final AlertDialog dialog;

    public DismissDistanceDialogOnShowListener(Update_distance_0 updateDistance, AlertDialog infoAlert) {
        this.dialog = infoAlert;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {

        // getButton returns the button only after the dialog is showing, which is why the handler
        // is attached in onShow.
        Button okButton = ((AlertDialog) dialogInterface).getButton(
                AlertDialog.BUTTON_POSITIVE
        );
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
