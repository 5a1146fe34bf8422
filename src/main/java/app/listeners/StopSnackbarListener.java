/*
 * OK action of the snackbar that the stop button shows while startClicks is below 2, in place of
 * the save dialog.
 */
package app.listeners;

import android.view.View;

/**
 * Each click dismisses the fragment's current snackbar.
 */
public class StopSnackbarListener implements View.OnClickListener {
    public final TrackingFragment controller;
    public StopSnackbarListener(TrackingFragment c) {
        controller = c;
    }
    @Override
    public void onClick(View view) {
        controller.currentSnackbar.dismiss();
    }
}
