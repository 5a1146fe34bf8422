/*
 * A dialog click listener that keeps no reference to its activity argument and whose onClick body
 * is empty.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Add_hiking_route_by_clicking_on_map;

public class RouteCancelListener implements DialogInterface.OnClickListener {

    public RouteCancelListener(Add_hiking_route_by_clicking_on_map activity) {
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
