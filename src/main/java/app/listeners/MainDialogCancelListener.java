/*
 * Cancel-button handler for a main-screen dialog; it cancels the dialog, which dismisses it and
 * fires any cancel listener.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.MainActivity;

public class MainDialogCancelListener implements android.content.DialogInterface.OnClickListener {
    public MainDialogCancelListener(MainActivity activity) { super(); }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
