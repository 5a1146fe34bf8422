/*
 * Acts on the detail screen of a saved distance, reading all state from the activity's public
 * fields when a click arrives. Info opens a dialog built from a custom layout. Update starts the
 * editing screen that matches how the distance was made. Delete asks for confirmation, removes the
 * row, resets the back stack to the distance list and shows an interstitial ad when the activity
 * holds one.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Details_of_distance;
import com.renvotor.advanced_hiking_tool.Display_all_distances;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Update_distance_0;
import com.renvotor.advanced_hiking_tool.Update_distance_1;

/**
 * Handles the three floating buttons of Details_of_distance. Each is matched by identity, so one
 * click runs at most one branch.
 */
public class DistanceButtonsClickListener implements View.OnClickListener {
    public final Details_of_distance activity;

    public DistanceButtonsClickListener(Details_of_distance activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.infoButton) {
            // Inflated with no parent; the dialog becomes its parent through setView.
            View dialogView = activity.getLayoutInflater().inflate(R.layout.custom_dialog_details_of_distance, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(dialogView);
            builder.setPositiveButton("OK", null);
            AlertDialog dialog = builder.create();
            dialog.setOnShowListener(new DistanceDialogShowListener(activity, dialog));
            dialog.show();
        }

        if (v == activity.updateButton) {
            // statusForUpdate tells how the distance was made: "0" from two typed points
            // (Update_distance_0), "1" from points tapped on the map (Update_distance_1).
            Intent intent = null;
            // Any value other than "0" or "1" leaves the intent null, so the click does nothing.
            if (activity.statusForUpdate.equalsIgnoreCase("0")) {
                intent = new Intent(activity, Update_distance_0.class);
            } else if (activity.statusForUpdate.equalsIgnoreCase("1")) {
                intent = new Intent(activity, Update_distance_1.class);
            }
            if (intent != null) {
                intent.putExtra("id_for_update", "id_for_update");
                // The edit screen gets the row id under UPDATE_ID, plus a second extra whose key
                // and value are the same text.
                intent.putExtra("UPDATE_ID", activity.distanceId);
                activity.startActivity(intent);
            }
        }

        if (v == activity.deleteButton) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Delete?");
            builder.setMessage("Are you sure you want to delete the distance?");
            // Cancel has no listener, so it only closes the prompt and nothing is deleted.
            builder.setNegativeButton("Cancel", null);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SQLiteDatabase database = activity.databaseHelper.getWritableDatabase();
                    // Removes only rows whose id equals distanceId; if none matches, zero rows are
                    // deleted and the flow continues as if it succeeded.
                    database.delete("table_distance", "id = ?", new String[]{String.valueOf(activity.distanceId)});
                    database.close();

                    // The list becomes the only activity, so back cannot reach the deleted distance.
                    Intent intent = new Intent(activity, Display_all_distances.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    Toast.makeText(activity, "The distance deleted successfully.", Toast.LENGTH_LONG).show();
                    // With no ad held, the delete ends with the toast.
                    if (activity.interstitialAd != null) {
                        activity.interstitialAd.show(activity);
                    }
                }
            });
            builder.show();
        }
    }
}
