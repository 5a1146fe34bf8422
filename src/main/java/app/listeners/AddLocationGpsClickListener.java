/*
 * Handles taps on the GPS add-location screen. The save button opens a dialog that asks for a
 * title and notes, and the info button opens an informational dialog. Each dialog gets its button
 * behaviour from a show listener that is handed the dialog itself, so that work happens only once
 * the dialog is visible.
 */
package app.listeners;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Add_location_using_gps;
import com.renvotor.advanced_hiking_tool.R;

public class AddLocationGpsClickListener implements View.OnClickListener {
    public final Add_location_using_gps activity;

    public AddLocationGpsClickListener(Add_location_using_gps activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.save) {
            LayoutInflater inflater = activity.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.custom_dialog_save_hiking_location, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(dialogView);
            // Both buttons get a null listener here, and SaveLocationOnShowListener attaches their
            // real behaviour once the dialog is shown.
            builder.setPositiveButton("OK", null);
            builder.setNegativeButton("CANCEL", null);
            AlertDialog dialog = builder.create();
            EditText titleInput = dialogView.findViewById(R.id.input_title);
            // Text and hint colours are set explicitly instead of being taken from the dialog
            // theme.
            titleInput.setTextColor(Color.BLACK);
            titleInput.setHintTextColor(Color.GRAY);
            EditText notesInput = dialogView.findViewById(R.id.input_description);
            notesInput.setTextColor(Color.BLACK);
            notesInput.setHintTextColor(Color.GRAY);
            // The listener receives the same EditText instances configured above, so whatever the
            // user types is read from them.
            dialog.setOnShowListener(new SaveLocationOnShowListener(activity, titleInput, notesInput, dialog));
            dialog.show();
        }

        if (v == activity.info) {
            LayoutInflater inflater = activity.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.custom_dialog_a_h_l_i, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(dialogView);
            builder.setPositiveButton("OK", null);
            AlertDialog dialog = builder.create();
            // The single OK button gets its behaviour from AutoDismissDialogListener once the
            // dialog is shown.
            dialog.setOnShowListener(new AutoDismissDialogListener(activity, dialog));
            dialog.show();
        }
    }
}
