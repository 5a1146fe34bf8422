/*
 * Turns a click on the About screen into a matching information dialog. For the clicked button,
 * onClick sets a title and message from string resources on a builder made for that click, creates
 * the dialog, gives it a show listener built from the activity and that same dialog, and shows it.
 * The button fields are read from the activity at click time, and a field that is still null
 * matches no view, so nothing opens.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.About;
import com.renvotor.advanced_hiking_tool.R;

/**
 * One listener serves the six buttons of the About screen; each branch matches the clicked view
 * by identity against a field of the activity and shows its information dialog.
 */
public class AboutClickListener implements View.OnClickListener {
    /**
     * Both the context for every dialog and the holder of the six button fields compared in
     * onClick.
     */
    public final About activity;

    public AboutClickListener(About activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // A new builder per click keeps one dialog's title and message from carrying over into the
        // next.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // OK gets no listener here; the show listener attaches its click handling once the
        // button exists.
        builder.setPositiveButton("OK", null);
        if (v == activity.aboutAppButton) {
            builder.setTitle(R.string.about_app).setMessage(R.string.about_app_text);
            // The dialog is created before the listener is attached because each show listener is
            // handed the dialog it belongs to.
            final AlertDialog aboutDialog = builder.create();
            aboutDialog.setOnShowListener(new AboutDialogShowListener(activity, aboutDialog));
            // show() runs the show listener set just above; the same create, attach and show order
            // repeats in every branch.
            aboutDialog.show();
        }
        if (v == activity.howToUseButton) {
            builder.setTitle(R.string.about_how_to_use).setMessage(R.string.about_how_to_use_text);
            final AlertDialog howToUseDialog = builder.create();
            howToUseDialog.setOnShowListener(new AboutDialogShowListener2(activity, howToUseDialog));
            howToUseDialog.show();
        }
        if (v == activity.dataButton) {
            builder.setTitle(R.string.about_data).setMessage(R.string.about_data_text);
            final AlertDialog dataDialog = builder.create();
            dataDialog.setOnShowListener(new AboutDialogListener(activity, dataDialog));
            dataDialog.show();
        }
        if (v == activity.permissionsButton) {
            builder.setTitle(R.string.about_permissions).setMessage(R.string.about_permissions_text);
            final AlertDialog permissionsDialog = builder.create();
            permissionsDialog.setOnShowListener(new AboutDialogCloseListener(activity, permissionsDialog));
            permissionsDialog.show();
        }
        if (v == activity.librariesButton) {
            builder.setTitle(R.string.about_libraries).setMessage(R.string.about_libraries_text);
            final AlertDialog librariesDialog = builder.create();
            librariesDialog.setOnShowListener(new AboutDialogDismissListener2(activity, librariesDialog));
            librariesDialog.show();
        }
        if (v == activity.safetyButton) {
            builder.setTitle(R.string.about_safety).setMessage(R.string.about_safety_text);
            final AlertDialog safetyDialog = builder.create();
            safetyDialog.setOnShowListener(new AboutDialogDismissListener3(activity, safetyDialog));
            safetyDialog.show();
        }
    }
}
