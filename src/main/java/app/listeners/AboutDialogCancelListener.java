/*
 * Dialog button handler that cancels the dialog it was clicked in, which also fires any cancel
 * listener set on it.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.About;

public class AboutDialogCancelListener implements DialogInterface.OnClickListener {
    public AboutDialogCancelListener(About activity) {
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
