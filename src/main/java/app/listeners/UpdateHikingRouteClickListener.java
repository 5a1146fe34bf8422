/*
 * One click handler shared by the route-editing activity's buttons, telling them apart by
 * comparing the clicked view with the activity's infoButton, saveButton and deleteButton. Info
 * builds and shows a help dialog whose OK button is wired by DismissRouteDialogOnShowListener.
 * Save delegates to the activity's showSaveDialog, and delete calls the activity's static
 * removeLastPoint.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Update_hiking_route_by_clicking_on_map;

public class UpdateHikingRouteClickListener implements
        View.OnClickListener {

    public final Update_hiking_route_by_clicking_on_map activity;

    public UpdateHikingRouteClickListener(Update_hiking_route_by_clicking_on_map updateHikingRouteByClickingOnMap) {
        this.activity = updateHikingRouteByClickingOnMap;
    }

    @Override
    public void onClick(View view) {

        // Detect the button clicks.
        if (view == activity.infoButton) {

            // Inflate the dialog layout.
            LayoutInflater inflater = activity.getLayoutInflater();
            // Inflated with a null parent because the AlertDialog provides the container through
            // setView.
            View dialogLayout = inflater.inflate(R.layout.custom_dialog_u_h_r_b_c_o_m_i, null);

            // We show the message to the user.
            AlertDialog.Builder infoAlertDialogBuilder =
                    new AlertDialog.Builder(
                            activity);
            // Create an alert
            AlertDialog infoAlert = infoAlertDialogBuilder
                    .setView(dialogLayout)
                    .setPositiveButton("OK", null)
                    .create();

            // The OK button was created with a null listener; its real handler is attached once
            // the dialog is shown.
            DismissRouteDialogOnShowListener onShowListener =
                    new DismissRouteDialogOnShowListener(
                            activity,
                            infoAlert
                    );

            // Dismiss the dialog when OK button is clicked.
            infoAlert.setOnShowListener(onShowListener);

            // Show the dialog to the user.
            infoAlert.show();
        }

        // Separate ifs rather than else-if, so a view equal to more than one button field would
        // trigger each matching action.
        if(view == activity.saveButton) {

            // The save button was clicked.
            activity.showSaveDialog();
        }

        if(view == activity.deleteButton) {
            Update_hiking_route_by_clicking_on_map.removeLastPoint(
                    activity
            );
        }
    }
}
