/*
 * Dialog button handler that closes GPS_info along with every other activity in its task and drops
 * the task from recents.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.GPS_info;

public class GpsInfoDismissListener implements DialogInterface.OnClickListener {
    public final GPS_info activity;

    public GpsInfoDismissListener(GPS_info activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAndRemoveTask();
    }
}
