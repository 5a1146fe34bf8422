/*
 * Dialog button handler that cancels the dialog it belongs to; the Compass argument is accepted
 * but not stored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Compass;

public class CompassCancelListener implements DialogInterface.OnClickListener {


    public CompassCancelListener(Compass compass) {

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
