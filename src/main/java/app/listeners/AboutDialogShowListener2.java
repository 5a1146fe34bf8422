/*
 * Once the About dialog appears, this replaces the click handler on its positive button. The
 * handler is installed in onShow because an AlertDialog's buttons can only be fetched after the
 * dialog has been shown.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.About;

public class AboutDialogShowListener2 implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public AboutDialogShowListener2(About activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        AlertDialog dialogRef = (AlertDialog) dialogInterface;
        Button positiveButton = dialogRef.getButton(-1);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This dismisses the dialog passed to the constructor, not the dialogInterface
                // given to onShow.
                dialog.dismiss();
            }
        });
    }
}
