/*
 * Once an AlertDialog is on screen, this replaces its positive button's click handling with a
 * handler that dismisses the dialog stored at construction.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Display_the_hiking_locations;

// Show dialog with information
public class DialogShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    /**
     * The activity argument is not kept; only the dialog is stored, for the click handler to
     * dismiss.
     */
    public DialogShowListener(Display_the_hiking_locations activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {

        // The dialog's buttons only exist after it has been shown, so the button is fetched in
        // onShow rather than in the constructor.
        Button button = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
