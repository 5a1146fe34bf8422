/*
 * Once its dialog is shown, replaces the positive button's handler with one that dismisses the
 * stored dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map;

public class DistanceDialogShowListener2 implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DistanceDialogShowListener2(Find_distance_by_clicking_on_map find_distance_by_clicking_on_map, AlertDialog alert_F_D_B_C_O_M) {
        this.dialog = alert_F_D_B_C_O_M;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // getButton only returns the button after show, which is why this is wired in onShow
        // instead of at build time.
        Button enter = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Qualified because the onShow parameter, also named dialog, shadows the field.
                DistanceDialogShowListener2.this.dialog.dismiss();
            }
        });
    }
}
