/*
 * Dispatches clicks from the info, undo and clear buttons of the distance-measuring map screen by
 * comparing the view with the activity's fields. The three checks are independent, and at most one
 * can match a given view.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map;
import com.renvotor.advanced_hiking_tool.R;

public class FindDistanceClickListener implements View.OnClickListener {
    public final Find_distance_by_clicking_on_map activity;

    public FindDistanceClickListener(Find_distance_by_clicking_on_map activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        if (v == activity.infoButton) {
            LayoutInflater inflater = activity.getLayoutInflater();
            final View dialogView = inflater.inflate(R.layout.custom_dialog_f_d_b_c_o_m_i, null);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
            alertDialog.setView(dialogView).setPositiveButton("OK", null);
            final AlertDialog alert_F_D_B_C_O_M = alertDialog.create();
            // The show listener gets this same dialog so that OK can dismiss it.
            alert_F_D_B_C_O_M.setOnShowListener(new DistanceDialogShowListener2(activity, alert_F_D_B_C_O_M));
            alert_F_D_B_C_O_M.show();
        }
        if (v == activity.undoButton) {
            // Undo hands over to the activity's calculateDistance; clear below uses a static
            // helper that takes the activity as its argument.
            activity.calculateDistance();
        }
        if (v == activity.clearButton) {
            Find_distance_by_clicking_on_map.clearDistances(activity);
        }
    }
}
