/*
 * Click handler for a dialog button on the add-location-by-map screen: clicking ends that activity
 * and removes its task.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Add_location_by_clicking_on_map;

public class AddLocationMapDialogListener implements DialogInterface.OnClickListener {


    public final Add_location_by_clicking_on_map activity;

    public AddLocationMapDialogListener(Add_location_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        // The dialog and id arguments are ignored, so every button using this listener closes the
        // task.
        activity.finishAndRemoveTask();


    }
}
