/*
 * Dialog button handler that cancels the dialog it belongs to; the distance activity passed in is
 * accepted but not stored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Find_distance_using_coordinates;

public class DistanceCancelListener2 implements DialogInterface.OnClickListener {
public DistanceCancelListener2(Find_distance_using_coordinates activity) {

}
@Override
public void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.cancel();
}}
