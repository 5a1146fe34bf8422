/*
 * Button handler for a compass-screen dialog whose onClick does nothing; the AlertDialog still
 * dismisses itself after a button click.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Compass;

public class CompassDialogNoOpListener implements DialogInterface.OnClickListener {
    public CompassDialogNoOpListener(Compass compass) { super(); }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
