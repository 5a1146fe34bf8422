package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.b_2;

import com.renvotor.advanced_hiking_tool.Update_hiking_location_using_gps;

/**
 * Runs once the dialog is shown. The button fetched for BUTTON_POSITIVE is then rebound so a tap
 * only dismisses the dialog passed in.
 */
public class GpsDialogShowListener implements DialogInterface.OnShowListener {
    public final b_2 dialog;

    public GpsDialogShowListener(Update_hiking_location_using_gps activity, b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {

        b_2 dialog2 = (b_2) dialogInterface;
        Button positiveButton = dialog2.c(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
