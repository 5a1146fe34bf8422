package app.listeners;

import android.view.View;

/**
 * "OK" of the snackbar that the stop button shows while too few GPS positions are recorded.
 */
public class StopSnackbarListener implements View.OnClickListener {
    public final TrackingFragment owner;

    public StopSnackbarListener(TrackingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.currentSnackbar.dismiss();
    }
}
