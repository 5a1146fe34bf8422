/*
 * Dialog button handler whose click does nothing; the constructor takes the location-by-map
 * activity but keeps no reference to it.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Add_location_by_clicking_on_map;

public class LocationNoOpListener implements DialogInterface.OnClickListener {
    public LocationNoOpListener(Add_location_by_clicking_on_map activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        
    }
}
