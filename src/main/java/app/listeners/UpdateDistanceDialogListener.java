/*
 * Validates and saves edits to an existing distance record. When the edit dialog is shown, its
 * positive button gets a handler that checks the title and copies coordinates, truncated distance,
 * title, notes and timestamps into the activity's fields. It then updates the table_distance row
 * whose id equals activity.recordId. On success it locks the inputs and save button, shows a green
 * Snackbar, sets openedFromList, shows the interstitial ad if loaded and dismisses the dialog. The
 * negative button cancels the dialog.
 */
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
import com.renvotor.advanced_hiking_tool.Update_distance_0;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UpdateDistanceDialogListener implements DialogInterface.OnShowListener {

    // All class variables are final.
    public final Update_distance_0 activity;
    public final EditText titleInput;
    public final EditText notesInput;
    public final AlertDialog dialog;

    public UpdateDistanceDialogListener(
            Update_distance_0 updateDistance,
            EditText inputTitle,
            EditText inputNote,
            AlertDialog distanceDialog) {

        this.activity = updateDistance;
        this.titleInput = inputTitle;
        this.notesInput = inputNote;
        this.dialog = distanceDialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {

        // getButton returns buttons only once the dialog is showing. The click handler set below
        // also replaces the automatic dismissal, so the dialog stays open while the title is
        // empty.
        AlertDialog alertDialog = (AlertDialog) dialogInterface;
        Button myBtn = alertDialog.getButton(
                AlertDialog.BUTTON_POSITIVE
        );

        myBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Set to 1 only after the title check passes, and the update runs only then.
                int ok = 0;

                // We don't allow an empty field.
                String titleNew = titleInput.getText().toString();
                // Only the empty string matches, so a title of spaces still counts as filled in.
                if (titleNew.matches("")) {
                    titleInput.setError("Please complete the title.");
                } else {
                    // Completed.
                    titleInput.setError(null);
                    ok = 1;
                }

                // The note can be an empty field.
                String noteNew = notesInput.getText().toString();
                if (ok == 1) {
                    // Save into SQLite database.

                    // Listing latitudes and longitudes.
                    activity.dateTime = activity.routeLongitudes.toString();
                    // dateTime receives the longitudes text and dateAndTime the latitudes text;
                    // they are written to the longtitude and latitude columns below.
                    activity.dateAndTime = activity.routeLatitudes.toString();

                    // Distance.
                    BigDecimal distance = new BigDecimal(activity.measuredDistance);
                    // Same truncation as on insert: three decimals without rounding up, then
                    // trailing zeros dropped. For example, 12.3459 gives "12.345" and 2.5 gives
                    // "2.5".
                    activity.distanceColumn = distance
                            .setScale(3, BigDecimal.ROUND_DOWN)
                            .stripTrailingZeros().toPlainString();
                    // Parsed back from the truncated text so distance_real matches the stored
                    // distance string.
                    activity.distanceValue =
                            Double.parseDouble(activity.distanceColumn);

                    activity.statusForUpdate = titleNew;
                    activity.extraText = noteNew;

                    // Getting current TimeStamp
                    Long tsLong = System.currentTimeMillis();
                    // An update also writes "0" into status_for_update.
                    activity.extraLabel = "0";

                    // Formatting to readable format.
                    SimpleDateFormat sdf =
                            new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault());
                    // The round trip through BigInteger keeps the same milliseconds, so the raw
                    // and formatted timestamps describe one moment.
                    Long longDate = new BigInteger(tsLong.toString()).longValue();
                    Date resultDate = new Date(longDate);
                    String dateAndTime = sdf.format(resultDate);

                    // Update the SQL database with the new values.
                    SQLiteDatabase db = activity.databaseHelper.getWritableDatabase();
                    ContentValues valuesUpdated = new ContentValues();
                    valuesUpdated.put("date_time", tsLong);
                    valuesUpdated.put("date_and_time", dateAndTime);
                    valuesUpdated.put("title", activity.statusForUpdate);
                    valuesUpdated.put("notes", activity.extraText);
                    valuesUpdated.put("longtitude", activity.dateTime);
                    valuesUpdated.put("latitude", activity.dateAndTime);
                    valuesUpdated.put("distance", activity.distanceColumn);
                    valuesUpdated.put("distance_real", activity.distanceValue);
                    valuesUpdated.put("status_for_update", activity.extraLabel);

                    db.update("table_distance", valuesUpdated, "id = ?",
                            new String[]{String.valueOf(
                                    activity.recordId)});

                    String message = "The distance updated successfully.";

                    // Setup the Snackbar.
                    activity.snackbar = Snackbar.make(activity.drawerLayout, message,
                            Snackbar.LENGTH_LONG)
                            .setAction("Action", null);
                    View snackbarView = activity.snackbar.getView();
                    String colorCode = "#22b14c";
                    snackbarView.setBackgroundColor(Color.parseColor(colorCode));
                    TextView snackTextView =
                            (TextView) snackbarView.findViewById(R.id.snackbar_text);
                    snackTextView.setTextSize(16);
                    snackTextView.setTextColor(Color.WHITE);
                    activity.snackbar.show();

                    // Don't let the user click on these elements.
                    activity.findAddressButton.setEnabled(false);
                    activity.longitudeEditA.setEnabled(false);
                    activity.latitudeEditA.setEnabled(false);
                    activity.longitudeEditB.setEnabled(false);
                    activity.latitudeEditB.setEnabled(false);
                    activity.saveButton.setEnabled(false);

                    // Change the background color of the disabled button.
                    activity.saveButton.setColorDisabled(Color.rgb(16,
                            109, 209));

                    // Show the success text.
                    activity.successText.setVisibility(View.VISIBLE);

                    // Set only on the success path, after the row has been updated.
                    activity.openedFromList = true;

                    // Shown only when an ad was loaded earlier; otherwise the dialog just closes.
                    if (activity.interstitialAd != null) {
                        activity.interstitialAd.show(
                                activity
                        );
                    }

                    // Dismiss the dialog.
                    dialog.dismiss();
                }
            }
        });

        Button myBtnCancel = alertDialog.getButton(
                AlertDialog.BUTTON_NEGATIVE);
        // cancel() rather than dismiss(), so any cancel listener on the dialog runs too.
        myBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
    }
}
