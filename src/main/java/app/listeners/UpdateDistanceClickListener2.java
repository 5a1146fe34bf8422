/*
 * Routes clicks on the update-distance screen by comparing the clicked view, by identity, with the
 * activity's button fields. Info opens a custom dialog with an OK button, save asks the activity
 * for its save dialog, and delete passes the activity to the static undoLastPoint. Each check runs
 * on its own, so a view that matches none of them does nothing.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Update_distance_1;

public class UpdateDistanceClickListener2 implements View.OnClickListener {

    public final Update_distance_1 activity;

    public UpdateDistanceClickListener2(Update_distance_1 update_distance_1) {
        this.activity = update_distance_1;
    }

    @Override
    public void onClick(View view) {
        if(view == activity.infoButton) {
            {
                View alert_dialog =
                        activity.getLayoutInflater().inflate(R.layout.custom_dialog_f_d_b_c_o_m_i, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(alert_dialog);


                builder.setPositiveButton("OK", null);

                final AlertDialog alertDialog = builder.create();

                // The show listener is set before show() so it runs once the dialog is on screen,
                // and it gets the activity and this dialog.
                alertDialog.setOnShowListener(new UpdateDistanceDialogShowListener(activity,alertDialog));

                alertDialog.show();
            }
        }

        if(view == activity.saveButton)
        {
            activity.showSaveDialog();
        }

        if(view == activity.deleteButton)
        {
            Update_distance_1.undoLastPoint(activity);
        }
    }

}
