/*
 * Handles clicks on the two floating buttons of the coordinates-distance screen by building and
 * showing a dialog. The save button inflates a form with title and notes fields and hands both
 * fields and the dialog to InsertDistanceDialogListener, which takes over once the dialog is
 * shown; the info button shows an info layout with a single OK button.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Find_distance_using_coordinates;
import com.renvotor.advanced_hiking_tool.R;

public class DistanceDialogClickListener implements View.OnClickListener {
    public final Find_distance_using_coordinates activity;

    public DistanceDialogClickListener(Find_distance_using_coordinates activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference with the activity's buttons; the two checks are separate
        // ifs, so a view matching neither does nothing.
        if (v == activity.saveFab) {
            View scrollLongPressSaveDialogView2 = activity.getLayoutInflater().inflate(R.layout.custom_dialog_save_distance_using_coordinates, null);

            AlertDialog.Builder saveLongPressDialogBuilder2 = new AlertDialog.Builder(activity);
            saveLongPressDialogBuilder2.setView(scrollLongPressSaveDialogView2);
            // Null listeners only create the OK and CANCEL buttons; their real handling is
            // attached in the show listener, since getButton returns them only once the dialog is
            // shown.
            saveLongPressDialogBuilder2.setPositiveButton("OK", null);
            saveLongPressDialogBuilder2.setNegativeButton("CANCEL", null);

            final AlertDialog saveLongPressDialog2 = saveLongPressDialogBuilder2.create();

            EditText titleInput2 = scrollLongPressSaveDialogView2.findViewById(R.id.input_distance);
            titleInput2.setTextColor(Color.BLACK);
            titleInput2.setHintTextColor(Color.GRAY);

            EditText notesInput2 = scrollLongPressSaveDialogView2.findViewById(R.id.input_notes);
            notesInput2.setTextColor(Color.BLACK);
            notesInput2.setHintTextColor(Color.GRAY);
            // The listener receives the input fields and the dialog itself, so it can read the
            // typed text and close the dialog later.
            saveLongPressDialog2.setOnShowListener(new InsertDistanceDialogListener(activity, titleInput2, notesInput2, saveLongPressDialog2));
            saveLongPressDialog2.show();
        }

        if (v == activity.infoFab) {
            View scrollViewInfoDialog2 = activity.getLayoutInflater().inflate(R.layout.custom_dialog_f_d_u_c_i, null);
            AlertDialog.Builder infoDialogBuilder2 = new AlertDialog.Builder(activity);
            infoDialogBuilder2.setView(scrollViewInfoDialog2);
            infoDialogBuilder2.setPositiveButton("OK", null);

            final AlertDialog infoDialog2 = infoDialogBuilder2.create();
            // The info dialog is passed to its own show listener so the OK button can be handled
            // once it exists.
            infoDialog2.setOnShowListener(new DialogDismissOnShowListener(activity, infoDialog2));
            infoDialog2.show();
        }

    }
}
