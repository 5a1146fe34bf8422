/*
 * Dialog button handler whose click does nothing; the constructor takes the route-by-map activity
 * but keeps no reference to it.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Add_hiking_route_by_clicking_on_map;

public class AddRouteMapNoOpListener implements DialogInterface.OnClickListener {
    public AddRouteMapNoOpListener(Add_hiking_route_by_clicking_on_map activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
