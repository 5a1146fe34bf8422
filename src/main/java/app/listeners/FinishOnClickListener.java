/*
 * Dialog button handler that finishes the route-adding activity and removes its task from recents,
 * whatever button index is passed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Add_hiking_route;

public class FinishOnClickListener implements DialogInterface.OnClickListener {

    private final Add_hiking_route activity;

    public FinishOnClickListener(Add_hiking_route activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAndRemoveTask();
    }
}
