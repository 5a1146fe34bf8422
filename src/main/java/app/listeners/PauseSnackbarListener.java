package app.listeners;

import android.view.View;

/**
 * "OK" of the snackbar that the pause button shows while too few GPS positions are recorded.
 */
public class PauseSnackbarListener implements View.OnClickListener {
    public final TrackingFragment owner;

    public PauseSnackbarListener(TrackingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.currentSnackbar.dismiss();
    }
}
