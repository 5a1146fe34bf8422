/*
 * Dialog button handler that ends the stored Compass activity and removes its whole task from the
 * recent-apps list when clicked.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Compass;

public class CompassExitListener implements DialogInterface.OnClickListener {
    public final Compass compass;

    public CompassExitListener(Compass compass) {
        this.compass = compass;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        compass.finishAndRemoveTask();
    }
}
