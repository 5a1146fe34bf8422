/*
 * Handles taps in the hiking-locations activity: when the tapped view is that activity's info_fab,
 * it inflates an info layout into an AlertDialog with an OK button and shows it. A
 * DialogShowListener is attached before show() and makes that button dismiss the dialog.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Display_the_hiking_locations;
import com.renvotor.advanced_hiking_tool.R;

// Show dialog with information
public class DisplayLocationsDialogListener implements View.OnClickListener {
    public final Display_the_hiking_locations activity;

    public DisplayLocationsDialogListener(Display_the_hiking_locations activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Compares references, so a tap on any other view does nothing.
        if (v == activity.info_fab) {
            LayoutInflater inflater = activity.getLayoutInflater();
            //Inflate our custom view for the alert
            View alertView = inflater.inflate(R.layout.custom_dialog_d_t_h_l_i, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            builder.setView(alertView);

            // The null listener adds no handler here; the OK button's click behaviour comes from
            // the show listener attached below.
            builder.setPositiveButton("OK", null);

            final AlertDialog dialog = builder.create();
            //Grab the button from the views, and set the onClickListener
            dialog.setOnShowListener(new DialogShowListener(activity, dialog));
            dialog.show();
        }
    }
}
