/*
 * Handles the save and info buttons of the location-adding map screen by building and showing an
 * AlertDialog for each. A click is compared by identity against the activity's button fields, so a
 * view that matches neither does nothing.
 */
package app.listeners;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Add_location_by_clicking_on_map;
import com.renvotor.advanced_hiking_tool.R;

public class AddLocationClickListener implements View.OnClickListener {
    public final Add_location_by_clicking_on_map activity;

    public AddLocationClickListener(Add_location_by_clicking_on_map activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        if (v == activity.saveButton) {
            LayoutInflater inflater = activity.getLayoutInflater();
            // Passing null as the parent inflates the layout unattached; the AlertDialog becomes
            // its host through setView.
            final View dialogView = inflater.inflate(R.layout.custom_dialog_save_h_l_b_c_o_m, null);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
            // Buttons get null listeners here; the on-show listener receives the dialog and both
            // fields and takes over from there, because AlertDialog only exposes its buttons once
            // shown.
            alertDialog.setView(dialogView).setPositiveButton("OK", null).setNegativeButton("CANCEL", null);
            final AlertDialog alert_A_H_L_B_C_O_M = alertDialog.create();
            EditText dialogInputTitle = dialogView.findViewById(R.id.input_title);
            // Text is set to black and hints to grey in code, independent of the layout or theme.
            dialogInputTitle.setTextColor(Color.BLACK);
            dialogInputTitle.setHintTextColor(Color.GRAY);
            EditText dialogInputDescription = dialogView.findViewById(R.id.input_description);
            dialogInputDescription.setTextColor(Color.BLACK);
            dialogInputDescription.setHintTextColor(Color.GRAY);
            alert_A_H_L_B_C_O_M.setOnShowListener(new SaveLocationDialogListener(activity, dialogInputTitle, dialogInputDescription, alert_A_H_L_B_C_O_M));
            alert_A_H_L_B_C_O_M.show();

        }
        if (v == activity.infoButton) {
            //-Information button: Display a dialog box with information about adding a hiking location.
            LayoutInflater inflater = activity.getLayoutInflater();
            final View dialogView = inflater.inflate(R.layout.custom_dialog_a_h_l_b_c_o_m, null);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
            alertDialog.setView(dialogView).setPositiveButton("OK", null);
            final AlertDialog alert_A_H_L_B_C_O_M = alertDialog.create();
            // The info dialog has only OK; its on-show listener gets the same dialog instance it
            // is attached to.
            alert_A_H_L_B_C_O_M.setOnShowListener(new AddLocationDismissOnShowListener(activity, alert_A_H_L_B_C_O_M));
            alert_A_H_L_B_C_O_M.show();
        }
    }
}
