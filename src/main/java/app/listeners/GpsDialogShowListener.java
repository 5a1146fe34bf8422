/*
 * Show listener that replaces the positive button's click handling on an AlertDialog so that a
 * press dismisses the stored dialog; the activity argument is not kept.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Update_hiking_location_using_gps;

public class GpsDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public GpsDialogShowListener(Update_hiking_location_using_gps activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {

        AlertDialog dialog2 = (AlertDialog) dialogInterface;
        // The button is fetched inside onShow because an AlertDialog creates its buttons only when
        // it is shown.
        Button positiveButton = dialog2.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
