/*
 * Handles taps in the coordinate-finding activity: a tap on that activity's fabInfo inflates an
 * info layout into an AlertDialog with an OK button and shows it. Before show() the dialog gets a
 * FindCoordinatesDialogShowListener, which is given both the activity and the dialog.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Find_coordinates_by_clicking_on_map;
import com.renvotor.advanced_hiking_tool.R;

// Showing layout with info
public class FindCoordinatesDialogClickListener implements View.OnClickListener {
    public final Find_coordinates_by_clicking_on_map activity;

    public FindCoordinatesDialogClickListener(Find_coordinates_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Compares references, so taps on any other view are ignored.
        if (v == activity.fabInfo) {
            LayoutInflater inflater = activity.getLayoutInflater();
            //Inflate our custom view for the alert
            View alertView = inflater.inflate(R.layout.custom_dialog_f_c_b_c_o_m_i, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            builder.setView(alertView);

            // The null listener means the builder adds no click logic of its own to OK.
            builder.setPositiveButton("OK", null);

            final AlertDialog dialog = builder.create();
            //Grab the button from the views, and set the onClickListener
            dialog.setOnShowListener(new FindCoordinatesDialogShowListener(activity, dialog));
            dialog.show();
        }
    }
}
