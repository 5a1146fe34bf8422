/*
 * A dialog click listener that keeps no reference to its activity argument and whose onClick body
 * is empty.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map;

public class DistanceCancelListener implements DialogInterface.OnClickListener {

    public DistanceCancelListener(Find_distance_by_clicking_on_map activity) {
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
