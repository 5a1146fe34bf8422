package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A {@code DialogInterface.OnShowListener} that will make its
 * underlying {@code dialog} to automatically dismiss after a
 * positive button is pressed on the {@code dialog}.
 */
public class AutoDismissDialogListenerAlt implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    /**
     * Constructs an {@code AutoDismissDialogListenerAlt}.
     * @param fragment the {@link LocationDetailsFragment} instance.
     * @param dialog the dialog to automatically dismiss.
     */
    public AutoDismissDialogListenerAlt(LocationDetailsFragment fragment, AlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The listener is attached on show because getButton returns the positive button only after
     * the dialog has been shown.
     */
    @Override
    public void onShow(DialogInterface dialogInterface) {
        ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This replaces the button's own click handling, so dismiss is the only
                        // action a press performs.
                        dialog.dismiss();
                    }
                });
    }
}
