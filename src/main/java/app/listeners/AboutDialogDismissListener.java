/*
 * Dialog button handler that finishes every activity in the About screen's task and removes that
 * task from the recents list.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.About;

public class AboutDialogDismissListener implements DialogInterface.OnClickListener {
    public final About activity;
    public AboutDialogDismissListener(About activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAndRemoveTask();
    }
}
