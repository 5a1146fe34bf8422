/*
 * Handles clicks on the two floating buttons of the update-location screen. The save button opens
 * a dialog pre-filled with the current title and notes, whose OK and CANCEL behaviour is installed
 * by UpdateLocationOnShowListener after the dialog is shown; the info button opens an information
 * dialog with a single OK button handled by GpsDialogShowListener.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Update_hiking_location_using_gps;

public class UpdateLocationClickListener2 implements View.OnClickListener {
    public final Update_hiking_location_using_gps activity; // the update activity

    public UpdateLocationClickListener2(Update_hiking_location_using_gps activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The two checks are independent; a view matching neither button does nothing.
        if (view == activity.fabSave) {
            // create a dialog for update the location
            View promptsView = activity.getLayoutInflater().inflate(R.layout.custom_dialog_update_hiking_location, null);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            dialogBuilder.setView(promptsView);
            // Null listeners here, with the real handlers set in onShow, keep the dialog open
            // after OK when the title is empty, because the default handler would dismiss it on
            // any press.
            dialogBuilder.setPositiveButton("OK", null);
            dialogBuilder.setNegativeButton("CANCEL", null);
            final AlertDialog dialog = dialogBuilder.create();

            // handle the views
            EditText titleInput = (EditText) promptsView.findViewById(R.id.input_title);
            // Starts the inputs with the activity's current title and notes so they can be edited
            // rather than retyped.
            titleInput.setText(activity.title);
            titleInput.setTextColor(Color.BLACK);
            titleInput.setHintTextColor(Color.GRAY);
            EditText notesInput = (EditText) promptsView.findViewById(R.id.input_notes);
            notesInput.setText(activity.notes);
            notesInput.setTextColor(Color.BLACK);
            notesInput.setHintTextColor(Color.GRAY);

            dialog.setOnShowListener(new UpdateLocationOnShowListener(activity, titleInput, notesInput, dialog));

            dialog.show();
        }

        if (view == activity.fabInfo) {
            // create an info dialog
            View promptsView = activity.getLayoutInflater().inflate(R.layout.custom_dialog_u_h_l_i, null);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            dialogBuilder.setView(promptsView);
            dialogBuilder.setPositiveButton("OK", null);
            final AlertDialog dialog = dialogBuilder.create();
            // handle the OK press button
            dialog.setOnShowListener(new GpsDialogShowListener(activity, dialog));

            dialog.show();
        }

    }

}
