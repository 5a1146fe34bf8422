package app.listeners;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Update_hiking_location_using_gps;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Wires the update dialog's buttons once shown: OK checks for a fix and a title, then writes the
 * location row; CANCEL cancels.
 */
public class UpdateLocationOnShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final EditText titleInput;
    public final EditText notesInput;
    public final Update_hiking_location_using_gps activity;

    public UpdateLocationOnShowListener(Update_hiking_location_using_gps activity,
                                        EditText titleInput, EditText notesInput, AlertDialog dialog) {

        this.activity = activity;
        this.titleInput = titleInput;
        this.notesInput = notesInput;
        this.dialog = dialog;
    }

    @Override
    public void onShow(final DialogInterface dialogInterface) {

        // Replacing the button's handler means OK no longer closes the dialog by itself, so it
        // stays open while the title is empty.
        Button ButtonPositive = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE);
        ButtonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // inform the user if there are no coordinates
                if (activity.latitude == 0.0d && activity.longitude == 0.0d || activity.latitude == 0.0d && activity.longitude == 0.0d) {

                    // Latitude and longitude both exactly 0.0 count as no fix yet; the dialog then
                    // closes without saving anything.
                    Snackbar snackbar = Snackbar.make(activity.drawerLayout, "There are not coordinates. Please enable the GPS or wait for signal.", Snackbar.LENGTH_LONG);
                    snackbar.setAction("Action", null);
                    activity.snackbar = snackbar;
                    View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(Color.parseColor("#ff7f27"));
                    TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                    textView.setTextSize(16);
                    textView.setTextColor(Color.WHITE);
                    activity.snackbar.show();
                    // Dismissed without saving, so the typed title and notes are dropped.
                    dialogInterface.dismiss();

                } else {
                    // Becomes 1 only when the title is non-empty; empty notes are accepted.
                    int IsCorrect = 0;

                    String title = titleInput.getText().toString();
                    if (title.isEmpty() || title.length() == 0 || title.equals("")) {
                        // The error shows on the field and the dialog stays open for another try.
                        titleInput.setError("Please complete the title.");
                    } else {
                        IsCorrect = 1;
                        // reset errors
                        titleInput.setError(null);
                    }
                    String notes = notesInput.getText().toString();

                    if (IsCorrect == 1) {
                        // get the new values from the form
                        activity.longitudeText = String.valueOf(activity.longitude);
                        activity.latitudeText = String.valueOf(activity.latitude);
                        activity.updatedNotes = notes;
                        activity.updatedTitle = title;
                        // Get current date and time and convert it to unix timestamp
                        Long date_time = System.currentTimeMillis();
                        // Change the format of date_time
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault());
                        // Convert the timestamp to long
                        Long date_longValue = new BigInteger(date_time.toString()).longValue();
                        // Convert long to date and get formatted date
                        Date date = new Date(date_longValue);
                        // Format for the date without the time
                        SimpleDateFormat date_time_format = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
                        // Update data to the database
                        SQLiteDatabase database = activity.dbHelper.getWritableDatabase();
                        // New value for date_time
                        ContentValues values = new ContentValues();
                        // Change the value on the location unix timestamp
                        values.put("date_time", date_time);
                        // Change the value on the selected day
                        values.put("date_and_time", dateFormat.format(date));
                        // Change the value on the selected day
                        values.put("date", date_time_format.format(date));
                        // Change the value on the new title
                        values.put("title", activity.updatedTitle);
                        // Change the value on the new notes
                        values.put("notes", activity.updatedNotes);
                        // Change the value on the new longitude
                        values.put("longtitude", activity.longitudeText);
                        // Change the value on the new latitude
                        values.put("latitude", activity.latitudeText);
                        // Change the status for update
                        values.put("status_for_update", activity.statusForUpdate);
                        // Only the row whose id equals locationId changes; the timestamp, both
                        // date texts, title, notes, coordinates and status are written in one
                        // call.
                        database.update("table_location", values, "id = ?",
                                new String[]{String.valueOf(activity.idForUpdate)});
                        // Inform the user for updating the row
                        Snackbar snackbar = Snackbar.make(activity.drawerLayout,
                                "The hiking location updated successfully.", Snackbar.LENGTH_LONG);
                        snackbar.setAction("Action", null);
                        activity.snackbar = snackbar;
                        View snackbarView = snackbar.getView();
                        snackbarView.setBackgroundColor(Color.parseColor("#22b14c"));
                        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                        textView.setTextSize(16);
                        textView.setTextColor(Color.WHITE);
                        activity.snackbar.show();
                        // disable the Save button
                        activity.fabSave.setEnabled(false);
                        // With Save disabled, the update dialog cannot be opened again from this
                        // screen after a successful save.
                        activity.fabSave.setColorDisabled(Color.rgb(16, 109, 209));
                        // show the success ImageView
                        activity.tv.setVisibility(View.VISIBLE);
                        // set back to the List
                        activity.returnToList = true;
                        //show ad
                        if (activity.adLoader != null) {
                            // An ad is shown only if one finished loading; the field is null
                            // otherwise.
                            activity.adLoader.show(activity);
                        }
                        // dismiss the dialog
                        dialog.dismiss();
                    }
                }
            }
        });

        Button ButtonNegative = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_NEGATIVE);
        ButtonNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog without writing anything.
                dialog.cancel();
            }
        });
    }
}
