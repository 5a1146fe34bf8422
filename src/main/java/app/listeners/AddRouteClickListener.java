/*
 * Routes clicks from the info, save and delete buttons of the route-by-map screen. The clicked
 * view is compared by identity with each of the activity's button fields. Info opens a custom
 * dialog with an OK button, save asks the activity for its save dialog, and delete passes the
 * activity to a static handler. A view that matches none of the buttons does nothing.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Add_hiking_route_by_clicking_on_map;
import com.renvotor.advanced_hiking_tool.R;

public class AddRouteClickListener implements View.OnClickListener {

    public final Add_hiking_route_by_clicking_on_map activity;

    public AddRouteClickListener(Add_hiking_route_by_clicking_on_map add_hiking_route_by_clicking_on_map) {
        this.activity = add_hiking_route_by_clicking_on_map;
    }

    @Override
    public void onClick(View view) {
        if(view == activity.infoButton) {
            {
                // A null root means the layout's own root layout params are not applied; the
                // dialog hosts the view through setView.
                View alert_dialog =
                        activity.getLayoutInflater().inflate(R.layout.custom_dialog_a_h_r_b_c_o_m_i,
                                null);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(alert_dialog);


                // A null listener still closes the dialog when OK is pressed.
                builder.setPositiveButton("OK", null);

                final AlertDialog alertDialog = builder.create();

                // The show listener is attached before show() so it runs when the dialog appears,
                // and it gets both the activity and this dialog.
                alertDialog.setOnShowListener(new AddRouteDialogShowListener(activity, alertDialog));

                alertDialog.show();
            }
        }

        if(view == activity.saveButton)
        {
            activity.showSaveDialog();
        }

        if(view == activity.deleteButton)
        {
            Add_hiking_route_by_clicking_on_map.handleDeleteClick(activity);
        }
    }
}
