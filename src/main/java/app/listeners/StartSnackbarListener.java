package app.listeners;

import android.view.View;

/**
 * "OK" of the snackbar that the start button shows before the first GPS position.
 */
public class StartSnackbarListener implements View.OnClickListener {
    public final TrackingFragment owner;

    public StartSnackbarListener(TrackingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.currentSnackbar.dismiss();
    }
}
