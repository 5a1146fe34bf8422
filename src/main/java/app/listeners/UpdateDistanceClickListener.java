/*
 * Handles clicks on the distance-update screen's save and info buttons by building and showing
 * dialogs. Save opens an edit form prefilled with the current title and notes and passes both
 * fields and the dialog to UpdateDistanceDialogListener, which handles the buttons once the dialog
 * is shown; info shows an info layout with one OK button.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Update_distance_0;

public class UpdateDistanceClickListener implements View.OnClickListener {
    public final Update_distance_0 activity;

    public UpdateDistanceClickListener(Update_distance_0 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.saveButton) {
            View scrollLongPressSaveDialogView = activity.getLayoutInflater().inflate(R.layout.custom_dialog_update, null);

            AlertDialog.Builder saveLongPressDialogBuilder = new AlertDialog.Builder(activity);
            saveLongPressDialogBuilder.setView(scrollLongPressSaveDialogView);
            saveLongPressDialogBuilder.setPositiveButton("OK", null);
            // Null listeners only create the buttons; their handling is attached in the show
            // listener, the first point where getButton returns them.
            saveLongPressDialogBuilder.setNegativeButton("CANCEL", null);

            final AlertDialog saveLongPressDialog = saveLongPressDialogBuilder.create();

            EditText titleInput = scrollLongPressSaveDialogView.findViewById(R.id.input_distance);
            // The fields start with the stored title and notes, so the user edits the existing
            // values instead of retyping them.
            titleInput.setText(activity.title);
            titleInput.setTextColor(Color.BLACK);
            titleInput.setHintTextColor(Color.GRAY);


            EditText notesInput = scrollLongPressSaveDialogView.findViewById(R.id.input_notes);
            notesInput.setText(activity.notes);
            notesInput.setTextColor(Color.BLACK);
            notesInput.setHintTextColor(Color.GRAY);

            saveLongPressDialog.setOnShowListener(new UpdateDistanceDialogListener(activity, titleInput, notesInput, saveLongPressDialog));
            saveLongPressDialog.show();
        }

        if(v == activity.infoButton) {
            View scrollViewInfoDialog = activity.getLayoutInflater().inflate(R.layout.custom_dialog_u_d_u_c_i, null);
            AlertDialog.Builder infoDialogBuilder = new AlertDialog.Builder(activity);
            infoDialogBuilder.setView(scrollViewInfoDialog);
            infoDialogBuilder.setPositiveButton("OK", null);
            final AlertDialog infoDialog = infoDialogBuilder.create();
            // The info dialog is passed to its own show listener so it can be handled once its OK
            // button exists.
            infoDialog.setOnShowListener(new DismissDistanceDialogOnShowListener(activity,infoDialog));

            infoDialog.show();
        }

    }
}
