/*
 * Responds to the two floating buttons of the screen that updates a hiking location chosen on the
 * map. The save button opens a dialog prefilled with the location's current title and notes, and
 * hands its button handling to UpdateDialogShowListener. The info button opens a one-button dialog
 * handed to UpdateDialogDismissListener. Both dialogs are built fresh on every click.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Update_hiking_location_by_clicking_on_map;

public class UpdateLocationClickListener implements View.OnClickListener {

    public final Update_hiking_location_by_clicking_on_map activity;

    // The activity is passed because we need it to access the components inside the class.
    public UpdateLocationClickListener(Update_hiking_location_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The save button is clicked
        if(view == activity.fabSave){

            // Inflating the custom dialog layout that holds the title and notes fields
            LayoutInflater adbInflater_u_h_l_b_c_o_m = activity.getLayoutInflater();
            // Inflating with a null parent works here because the dialog becomes the view's
            // container once setView is called; the lint warning about it is suppressed.
            @SuppressLint("InflateParams") View eView_u_h_l_b_c_o_m = adbInflater_u_h_l_b_c_o_m.inflate(R.layout.custom_dialog_u_h_l_b_c_o_m,null);

            // Creating the AlertDialog inflations
            AlertDialog.Builder adb_u_h_l_b_c_o_m = new AlertDialog.Builder(activity);

            adb_u_h_l_b_c_o_m.setView(eView_u_h_l_b_c_o_m);
            // With null listeners, a button press only closes the dialog by default; any other
            // handling has to come from the show listener attached below.
            adb_u_h_l_b_c_o_m.setPositiveButton("OK", null);
            adb_u_h_l_b_c_o_m.setNegativeButton("CANCEL", null);

            final AlertDialog ad1_u_h_l_b_c_o_m = adb_u_h_l_b_c_o_m.create();
            // The fields are looked up in the inflated dialog view, not in the activity, because
            // they exist only inside this dialog layout.
            final EditText editText_u_h_l_b_c_o_m_title = eView_u_h_l_b_c_o_m.findViewById(R.id.input_title);
            // Prefilling with the stored title and notes lets the user edit the current values.
            // The text and hint colors are fixed here rather than taken from the theme.
            editText_u_h_l_b_c_o_m_title.setText(activity.title);
            editText_u_h_l_b_c_o_m_title.setTextColor(Color.BLACK);
            editText_u_h_l_b_c_o_m_title.setHintTextColor(Color.GRAY);
            final EditText editText_u_h_l_b_c_o_m_description = eView_u_h_l_b_c_o_m.findViewById(R.id.input_notes);
            editText_u_h_l_b_c_o_m_description.setText(activity.notes);
            editText_u_h_l_b_c_o_m_description.setTextColor(Color.BLACK);
            editText_u_h_l_b_c_o_m_description.setHintTextColor(Color.GRAY);

            // The listener receives both fields and the dialog. It must be set before show()
            // because it runs when the dialog appears.
            ad1_u_h_l_b_c_o_m.setOnShowListener(new UpdateDialogShowListener(activity, editText_u_h_l_b_c_o_m_title,editText_u_h_l_b_c_o_m_description,ad1_u_h_l_b_c_o_m));
            ad1_u_h_l_b_c_o_m.show();
        }

        // The info button is clicked
        // Creating a new AlertDialog only with an OK button to give some
        // information to the user.
        if(view == activity.fabInfo){

            LayoutInflater adbInflater_u_h_l_b_c_o_m_i = activity.getLayoutInflater();
            @SuppressLint("InflateParams") View eView_u_h_l_b_c_o_m_i = adbInflater_u_h_l_b_c_o_m_i.inflate(R.layout.custom_dialog_u_h_l_b_c_o_m_i, null);

            AlertDialog.Builder adb_u_h_l_b_c_o_m_i = new AlertDialog.Builder(activity);
            adb_u_h_l_b_c_o_m_i.setView(eView_u_h_l_b_c_o_m_i);

            adb_u_h_l_b_c_o_m_i.setPositiveButton("OK", null);
            AlertDialog ad1_u_h_l_b_c_o_m_i = adb_u_h_l_b_c_o_m_i.create();

            // As with the save dialog, the show listener is attached before show() so that it runs
            // when this dialog appears.
            ad1_u_h_l_b_c_o_m_i.setOnShowListener(new UpdateDialogDismissListener(activity, ad1_u_h_l_b_c_o_m_i));

            ad1_u_h_l_b_c_o_m_i.show();
        }
    }
}
