/*
 * When the dialog is shown, rewires its positive button so a press dismisses the dialog held in
 * the field, replacing any listener the builder set for that button.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public class DismissOnShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public DismissOnShowListener(RouteMapFragment activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(final DialogInterface dialogInterface) {
        // Fetched in onShow because the buttons are only created once the dialog is shown.
        Button button = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss the dialog
                dialog.dismiss();
            }
        });
    }
}
