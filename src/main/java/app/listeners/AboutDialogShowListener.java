package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.About;

/**
 * Makes the About dialog's OK button dismiss the dialog.
 */
public class AboutDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    // The activity is passed because we need it to access the components inside the class.
    public AboutDialogShowListener(About activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // getButton returns the button only once the dialog is shown. This is why the click
        // handler is attached in onShow.
        Button ok_about = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
        ok_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets dismissed with a press of the positive button.
                dialog.dismiss();
            }
        });
    }
}
