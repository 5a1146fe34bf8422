package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Find_distance_using_coordinates;

/**
 * Info dialog of Find_distance_using_coordinates. The button exists only after show, so OK is wired
 * here. The activity argument is ignored.
 */
public class DialogDismissOnShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public DialogDismissOnShowListener(Find_distance_using_coordinates activity, AlertDialog infoDialog) {
        this.dialog = infoDialog;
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
