/*
 * A dialog click listener that stores nothing from its constructor and runs no code when clicked.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Add_location_using_gps;

public class GpsSettingsCancelListener implements DialogInterface.OnClickListener {

    public GpsSettingsCancelListener(Add_location_using_gps activity) {
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
