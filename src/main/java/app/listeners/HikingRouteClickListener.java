/*
 * Handles the floating action buttons of a route details fragment: details, update, navigation to
 * the route's start, end or nearest point, and delete. Each click is matched by identity against
 * the fragment's button fields. Each branch either shows a dialog or starts another activity
 * carrying the route's id. Delete is the only branch that writes data: after confirmation it
 * removes the route row from the database and restarts the route list.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.renvotor.advanced_hiking_tool.Display_all_hiking_routes;
import com.renvotor.advanced_hiking_tool.Navigation_to_the_beginning;
import com.renvotor.advanced_hiking_tool.Navigation_to_the_end;
import com.renvotor.advanced_hiking_tool.Navigation_to_the_nearest_point;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Update_hiking_route_by_clicking_on_map;

public class HikingRouteClickListener implements View.OnClickListener {
    /**
     * A RouteMapFragment, not an Activity; it supplies the context, the inflater, the route fields
     * and the database helper used below.
     */
    public final RouteMapFragment activity;

    public HikingRouteClickListener(RouteMapFragment activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        if (v == activity.infoFab) {
            LayoutInflater inflater = activity.getLayoutInflater();
            final View dialogView = inflater.inflate(R.layout.custom_dialog_details_of_hiking_route, null);
            androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(activity.context);
            alertDialog.setView(dialogView).setPositiveButton("OK", null);
            final androidx.appcompat.app.AlertDialog alert_C_S_T_O_H_R = alertDialog.create();
            alert_C_S_T_O_H_R.setOnShowListener(new DismissOnShowListener(activity, alert_C_S_T_O_H_R));
            alert_C_S_T_O_H_R.show();
        }
        if (v == activity.updateFab) {
            // statusForUpdateText chooses how a route is edited: "0" opens an in-place dialog for
            // title and notes, "1" opens the map-based editor, and any other value does nothing.
            if (activity.statusForUpdateText.equalsIgnoreCase("0")) {
                LayoutInflater inflater = activity.getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.custom_dialog_update_hiking_route, null);
                androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(activity.context);
                alertDialog.setView(dialogView).setPositiveButton("OK", null).setNegativeButton("CANCEL", null);
                final androidx.appcompat.app.AlertDialog alert_H_R_U = alertDialog.create();
                EditText updatedTitle = dialogView.findViewById(R.id.title);
                updatedTitle.setTextColor(Color.BLACK);
                updatedTitle.setHintTextColor(Color.GRAY);
                // Fields are prefilled with the route's current title and notes so the dialog
                // edits them rather than starting empty.
                updatedTitle.setText(activity.title);
                EditText updatedNotes = dialogView.findViewById(R.id.notes);
                updatedNotes.setTextColor(Color.BLACK);
                updatedNotes.setHintTextColor(Color.GRAY);
                updatedNotes.setText(activity.notesText);
                alert_H_R_U.setOnShowListener(new RouteEditDialogListener(activity, updatedTitle, updatedNotes, alert_H_R_U));
                alert_H_R_U.show();
            } else if (activity.statusForUpdateText.equalsIgnoreCase("1")) {
                Intent update = new Intent(activity.getContext(), Update_hiking_route_by_clicking_on_map.class);
                update.putExtra("id_for_update", "id_for_update");
                // routeIdText is parsed as an int, so text such as "12" becomes 12, while a
                // non-numeric value throws NumberFormatException.
                update.putExtra("UPDATE_ID", Integer.parseInt(activity.routeIdText));
                activity.startActivity(update);
            }
        }
        if (v == activity.navigationToBeginningFab) {
            Intent nav_beginning = new Intent(activity.getContext(), Navigation_to_the_beginning.class);
            // The extra's key and value are the same string; NAVIGATION_ID carries the int
            // routeId, and the three navigation screens receive it identically.
            nav_beginning.putExtra("id_for_details_of_location", "id_for_details_of_location");
            nav_beginning.putExtra("NAVIGATION_ID", activity.routeId);
            activity.startActivity(nav_beginning);
        }
        if (v == activity.navigationToEndFab) {
            Intent nav_end = new Intent(activity.getContext(), Navigation_to_the_end.class);
            nav_end.putExtra("id_for_details_of_location", "id_for_details_of_location");
            nav_end.putExtra("NAVIGATION_ID", activity.routeId);
            activity.startActivity(nav_end);
        }
        if (v == activity.navigationToNearestFab) {
            Intent nav_nearest = new Intent(activity.getContext(), Navigation_to_the_nearest_point.class);
            nav_nearest.putExtra("id_for_details_of_location", "id_for_details_of_location");
            nav_nearest.putExtra("NAVIGATION_ID", activity.routeId);
            activity.startActivity(nav_nearest);
        }
        if (v == activity.deleteFab) {         //Delete button:
            // This confirmation uses the framework AlertDialog, unlike the androidx dialogs above;
            // Cancel has a null listener and just closes it.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity.getContext());
            alertDialog.setTitle("Delete?");
            alertDialog.setMessage("Are you sure you want to delete the hiking route?");
            // Copied into a final local so the anonymous OK listener can use it.
            final int id = activity.routeId;
            alertDialog.setNegativeButton("Cancel", null);
            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SQLiteOpenHelper dbHelper_H_R = activity.trackerDatabaseHelper;
                    SQLiteDatabase db = dbHelper_H_R.getWritableDatabase();
                    // Removes the rows of table_hiking_route whose id equals the route's id, bound
                    // as a string argument rather than concatenated into the clause.
                    db.delete("table_hiking_route", "id = ?", new String[]{String.valueOf(id)});
                    db.close();
                    Intent display_H_R = new Intent(activity.getContext(), Display_all_hiking_routes.class);
                    // CLEAR_TASK together with NEW_TASK empties the task before the list starts,
                    // so Back cannot lead to the deleted route's screens.
                    display_H_R.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(display_H_R);
                    Toast.makeText(activity.getContext(), "The hiking route deleted successfully.", Toast.LENGTH_LONG).show();
                    // The ad is shown only if one was loaded; it needs the hosting activity, not
                    // just a context.
                    if (activity.ad != null) {
                        activity.ad.show(activity.getActivity());
                    }
                }
            });
            alertDialog.show();
        }
    }
}
