/*
 * OK action of the pause hint snackbar: dismisses whatever snackbar the fragment currently holds
 * as currentSnackbar.
 */
package app.listeners;

import android.view.View;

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
