/*
 * Makes the OK button of a hiking-routes dialog close that dialog, wiring the click handler only
 * once the dialog is shown.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Display_the_hiking_routes;

public class RoutesDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    // The activity is passed because we need it to access the components inside the class.
    public RoutesDialogShowListener(Display_the_hiking_routes activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // getButton returns the button only after the dialog is shown. The positive button must
        // also have been set on the builder, or this is null.
        Button ok_button = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting a new click listener removes the built-in dismissal, so dismissing here
                // keeps OK working.
                dialog.dismiss();
            }
        });
    }
}
