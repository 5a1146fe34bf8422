package app.listeners;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    // empty constructor
    public DismissDialogListener(TrackingFragment activity) {
    }

    /**
     * dismiss() closes the dialog without running any cancel listener, unlike cancel().
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();

    }
}
