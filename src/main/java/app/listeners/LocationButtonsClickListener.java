/*
 * Dispatches taps on the location details fragment's four floating buttons by comparing the
 * clicked view with the fragment's fields. Update picks its path from statusForUpdate: the GPS
 * update screen, an in-place coordinates dialog, or the map-tap update screen. Navigate opens the
 * navigation screen; delete asks for confirmation, removes the database row and returns to the
 * location list; info shows a help dialog. All state is read from the fragment, so its fields must
 * be filled before any click arrives.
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

import com.renvotor.advanced_hiking_tool.Display_all_hiking_locations;
import com.renvotor.advanced_hiking_tool.Navigation;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Update_hiking_location_by_clicking_on_map;
import com.renvotor.advanced_hiking_tool.Update_hiking_location_using_gps;

public class LocationButtonsClickListener implements View.OnClickListener {
    public final LocationDetailsFragment fragment;

    public LocationButtonsClickListener(LocationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (v == fragment.fabUpdate) {
            // The match is a case-insensitive string comparison; any value other than "0", "1" or
            // "2" makes the update button do nothing.
            if (fragment.statusForUpdate.equalsIgnoreCase("0")) {
                Intent intent = new Intent(fragment.getActivity(), Update_hiking_location_using_gps.class);
                intent.putExtra("id_for_update", "id_for_update");
                // Integer.parseInt throws NumberFormatException unless locationIdText is a decimal
                // integer; for example "12" becomes 12, but "" fails before the activity starts.
                intent.putExtra("UPDATE_ID", Integer.parseInt(fragment.locationIdText));
                fragment.startActivity(intent);
            } else if (fragment.statusForUpdate.equalsIgnoreCase("1")) {
                LayoutInflater inflater = fragment.getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.custom_dialog_update_hiking_location_using_coords, null);
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.context);
                builder.setView(dialogView);
                builder.setPositiveButton("OK", null);
                builder.setNegativeButton("CANCEL", null);
                androidx.appcompat.app.AlertDialog dialog = builder.create();

                EditText latitudeInput = dialogView.findViewById(R.id.input_latitude);
                latitudeInput.setTextColor(Color.BLACK);
                latitudeInput.setHintTextColor(Color.GRAY);
                // Each field is prefilled with the stored value, and UpdateLocationDialogListener
                // later reads these same EditText instances.
                latitudeInput.setText(fragment.latitude);

                EditText longitudeInput = dialogView.findViewById(R.id.input_longtitude);
                longitudeInput.setTextColor(Color.BLACK);
                longitudeInput.setHintTextColor(Color.GRAY);
                longitudeInput.setText(fragment.longitude);

                EditText titleInput = dialogView.findViewById(R.id.input_title);
                titleInput.setTextColor(Color.BLACK);
                titleInput.setHintTextColor(Color.GRAY);
                titleInput.setText(fragment.title);

                EditText notesInput = dialogView.findViewById(R.id.input_notes);
                notesInput.setTextColor(Color.BLACK);
                notesInput.setHintTextColor(Color.GRAY);
                notesInput.setText(fragment.notes);

                // The listener takes longitude before latitude, the reverse of the order in which
                // the inputs were set up above.
                dialog.setOnShowListener(new UpdateLocationDialogListener(fragment, longitudeInput, latitudeInput, titleInput, notesInput, dialog));
                dialog.show();
            } else if (fragment.statusForUpdate.equalsIgnoreCase("2")) {
                Intent intent = new Intent(fragment.getActivity(), Update_hiking_location_by_clicking_on_map.class);
                intent.putExtra("id_for_update", "id_for_update");
                intent.putExtra("UPDATE_ID", Integer.parseInt(fragment.locationIdText));
                fragment.startActivity(intent);
            }
        }

        if (v == fragment.fabNavigate) {
            Intent intent = new Intent(fragment.getActivity(), Navigation.class);
            intent.putExtra("id_for_details_of_hiking_location", "id_for_details_of_hiking_location");
            // Unlike the update paths, which parse locationIdText, this path passes the locationId
            // field directly as the navigation id.
            intent.putExtra("NAVIGATION_ID", fragment.locationId);
            fragment.startActivity(intent);
        }

        if (v == fragment.fabDelete) {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            builder.setTitle("Delete?");
            builder.setMessage("Are you sure you want to delete the hiking location?");
            builder.setNegativeButton("Cancel", null);
            // The delete runs only on Ok; Cancel has a null listener, so that button only closes
            // the dialog.
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SQLiteOpenHelper db = fragment.databaseHelper;
                    // The row id is taken from the hosting details activity, not from this
                    // fragment's own id fields.
                    int deleteId = fragment.detailsActivity.locationId;
                    SQLiteDatabase database = db.getWritableDatabase();
                    // This deletes the rows of table_location whose id column equals the bound
                    // parameter. If no row matches, zero rows are removed and the flow carries on
                    // unchanged.
                    database.delete("table_location", "id = ?", new String[]{String.valueOf(deleteId)});
                    // The database is closed before navigating away, so the writable handle is not
                    // held across the screen change.
                    database.close();

                    Intent intent = new Intent(fragment.getActivity(), Display_all_hiking_locations.class);
                    // The launch flags are given as a raw integer, which replaces any flags the
                    // intent already had.
                    intent.setFlags(268468224);
                    fragment.startActivity(intent);
                    Toast.makeText(fragment.getActivity(), "The hiking location deleted successfully.", Toast.LENGTH_LONG).show();
                    // The ad is shown only if DetailsLoadCallback delivered one; a failed or still
                    // pending load leaves the field null, and this step is skipped.
                    if (fragment.interstitialAd != null) {
                        fragment.interstitialAd.show(fragment.getActivity());
                    }
                }
            });
            builder.show();
        }

        if (v == fragment.fabInfo) {
            LayoutInflater inflater = fragment.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.custom_dialog_details_of_location, null);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.context);
            builder.setView(dialogView);
            builder.setPositiveButton("OK", null);
            androidx.appcompat.app.AlertDialog dialog = builder.create();
            // The info dialog's OK button gets its dismiss behaviour from
            // AutoDismissDialogListenerAlt once the dialog is shown.
            dialog.setOnShowListener(new AutoDismissDialogListenerAlt(fragment, dialog));
            dialog.show();
        }
    }
}
