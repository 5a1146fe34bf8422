/*
 * A dialog button handler that cancels the dialog it belongs to, whichever button index is passed
 * in.
 */
package app.listeners;

import android.content.DialogInterface;

public class CancelOnClickListener implements DialogInterface.OnClickListener {
    public CancelOnClickListener(TrackingFragment owner) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
