package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.b_2;

import com.renvotor.advanced_hiking_tool.Find_distance_using_coordinates;
import com.renvotor.advanced_hiking_tool.R;

/**
 * One listener serves both buttons. The clicked view is matched by identity against saveFab and
 * infoFab.
 */
public class DistanceDialogClickListener implements View.OnClickListener {
    public final Find_distance_using_coordinates activity;

    public DistanceDialogClickListener(Find_distance_using_coordinates activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.saveFab) {
            // Inflated with no parent view, so the dialog supplies the layout parameters.
            View scrollLongPressSaveDialogView2 = activity.getLayoutInflater().inflate(R.layout.custom_dialog_save_distance_using_coordinates, null);

            b_2.a_2 saveLongPressDialogBuilder2 = new b_2.a_2(activity);
            saveLongPressDialogBuilder2.b(scrollLongPressSaveDialogView2);
            saveLongPressDialogBuilder2.a.h = "OK";
            saveLongPressDialogBuilder2.a.i = null;
            saveLongPressDialogBuilder2.a.j = "CANCEL";
            saveLongPressDialogBuilder2.a.k = null;

            final b_2 saveLongPressDialog2 = saveLongPressDialogBuilder2.a();

            EditText titleInput2 = scrollLongPressSaveDialogView2.findViewById(R.id.input_distance);
            // Text and hint colours are set in code and override whatever the layout sets.
            titleInput2.setTextColor(Color.BLACK);
            titleInput2.setHintTextColor(Color.GRAY);

            EditText notesInput2 = scrollLongPressSaveDialogView2.findViewById(R.id.input_notes);
            notesInput2.setTextColor(Color.BLACK);
            notesInput2.setHintTextColor(Color.GRAY);
            // The show listener must be attached before show(), or it will not run for this
            // showing.
            saveLongPressDialog2.setOnShowListener(new InsertDistanceDialogListener(activity, titleInput2, notesInput2, saveLongPressDialog2));
            saveLongPressDialog2.show();
        }

        if (v == activity.infoFab) {
            // The info dialog only gets an OK label; its show listener handles the tap.
            View scrollViewInfoDialog2 = activity.getLayoutInflater().inflate(R.layout.custom_dialog_f_d_u_c_i, null);
            b_2.a_2 infoDialogBuilder2 = new b_2.a_2(activity);
            infoDialogBuilder2.b(scrollViewInfoDialog2);
            infoDialogBuilder2.a.h = "OK";
            infoDialogBuilder2.a.i = null;

            final b_2 infoDialog2 = infoDialogBuilder2.a();
            infoDialog2.setOnShowListener(new DialogDismissOnShowListener(activity, infoDialog2));
            infoDialog2.show();
        }

    }
}
