/*
 * Cancel-button handler for a dialog on the all-distances screen; cancelling dismisses the dialog
 * and runs its cancel listener, if one is set.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Display_all_distances;

public class DisplayDistancesCancelListener implements DialogInterface.OnClickListener {
    public DisplayDistancesCancelListener(Display_all_distances activity) { super(); }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
