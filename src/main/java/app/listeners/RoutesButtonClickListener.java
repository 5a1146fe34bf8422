/*
 * Shows an info AlertDialog with a custom layout and an OK button when the infoButton of
 * Display_the_hiking_routes is clicked; clicks on other views are ignored.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Display_the_hiking_routes;
import com.renvotor.advanced_hiking_tool.R;

// ===== Click Listener =====

public class RoutesButtonClickListener implements View.OnClickListener {
    public final Display_the_hiking_routes activity;

    public RoutesButtonClickListener(Display_the_hiking_routes activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view == activity.infoButton) {
            LayoutInflater inflater = activity.getLayoutInflater();
            // The parent is null because the dialog attaches the inflated view itself; lint's
            // warning about this is suppressed.
            @SuppressLint("InflateParams")
            View customLayout = inflater.inflate(R.layout.custom_dialog_d_t_h_r_i, null);

            AlertDialog.Builder customTitle = new AlertDialog.Builder(activity);
            customTitle.setView(customLayout);
            // With a null listener, OK just closes the dialog.
            customTitle.setPositiveButton("OK", null);
            final AlertDialog customAlert = customTitle.create();
            // Registered before show() so that RoutesDialogShowListener runs when the dialog
            // appears.
            customAlert.setOnShowListener(new RoutesDialogShowListener(activity, customAlert));
            customAlert.show();
        }
    }
}
