/*
 * Once the dialog is shown, sets its positive button to dismiss the dialog stored in the field,
 * overriding any listener the builder gave that button.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Add_location_by_clicking_on_map;

public class AddLocationDismissOnShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public AddLocationDismissOnShowListener(Add_location_by_clicking_on_map activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(final DialogInterface dialogInterface) {
        // Looked up in onShow because the dialog's buttons do not exist before the dialog is
        // shown.
        Button ButtonPositive = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE);
        ButtonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss the dialog
                dialog.dismiss();
            }
        });
    }

}
