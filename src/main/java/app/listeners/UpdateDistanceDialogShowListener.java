package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Update_distance_1;

/**
 * Info dialog of Update_distance_1. The button exists only after show, so OK is wired here. The
 * activity argument is ignored.
 */
public class UpdateDistanceDialogShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public UpdateDistanceDialogShowListener(Update_distance_1 activity, AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Button okButton = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
