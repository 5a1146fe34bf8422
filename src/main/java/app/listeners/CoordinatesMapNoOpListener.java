/*
 * Dialog button handler whose click does nothing; the constructor takes the coordinates-by-map
 * activity but keeps no reference to it.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Find_coordinates_by_clicking_on_map;

public class CoordinatesMapNoOpListener implements DialogInterface.OnClickListener {

public CoordinatesMapNoOpListener(Find_coordinates_by_clicking_on_map activity) {}

@Override
public void onClick(DialogInterface dialogInterface, int i) {

}}
