/*
 * Dialog button handler for the main screen: any click routed here ends the activity and removes
 * the app's task from recents.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.MainActivity;

public class ExitDialogListener2 implements DialogInterface.OnClickListener {


    public final MainActivity activity;

    public ExitDialogListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        activity.finishAndRemoveTask();

    }

}
