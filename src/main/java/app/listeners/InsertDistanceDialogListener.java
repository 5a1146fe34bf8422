/*
 * Validates and saves a new distance record. Once the insert dialog is shown, its positive button
 * gets a handler that checks the title and copies the coordinates, truncated distance, title,
 * notes and timestamps into the activity's fields. It then inserts one row into table_distance,
 * locks the input controls, shows a green Snackbar, shows an interstitial ad if one has loaded,
 * and dismisses the dialog. The negative button cancels the dialog. The EditText fields and dialog
 * given to the constructor must belong to the dialog passed to onShow, since the handlers read
 * those fields and close that stored dialog.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.renvotor.advanced_hiking_tool.Find_distance_using_coordinates;
import com.renvotor.advanced_hiking_tool.R;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * This class launches when the application launches the
 * insert dialog and we want to modify the layout.
 */
public class InsertDistanceDialogListener implements DialogInterface.OnShowListener {

    // All class variables are final.
    public final Find_distance_using_coordinates activity;
    /**
     * Title and notes fields inside the dialog layout, read only when the positive button is
     * clicked.
     */
    public final EditText titleInput;
    public final EditText notesInput;
    public final AlertDialog dialog;

    public InsertDistanceDialogListener(
            Find_distance_using_coordinates findDistanceUsingCoordinates,
            EditText inputTitle,
            EditText inputNote,
            AlertDialog distanceDialog) {
        this.activity = findDistanceUsingCoordinates;
        this.titleInput = inputTitle;
        this.notesInput = inputNote;
        this.dialog = distanceDialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {

        // The buttons exist only after the dialog is shown, so the handlers are attached here. A
        // handler set with setOnClickListener also replaces the dialog's automatic dismissal, so a
        // failed title check leaves the dialog open.
        AlertDialog alertDialog = (AlertDialog) dialogInterface;
        Button myBtn = alertDialog.getButton(
                AlertDialog.BUTTON_POSITIVE);
        myBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Becomes 1 only when the title check passes, and the save block runs only in that
                // case.
                int ok = 0;

                // We don't allow an empty field.
                String titleNew = titleInput.getText().toString();
                // matches("") is true only for an empty string, so a title made only of spaces
                // passes and is saved.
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
                    // Insert into SQLite database.

                    // Listing latitudes and longitudes.
                    activity.pointATag = activity.longitudes.toString();
                    // Both coordinate lists are kept as their toString() text, which is what the
                    // longtitude and latitude columns receive.
                    activity.pointBTag = activity.latitudes.toString();

                    // Distance.
                    BigDecimal distance = new BigDecimal(activity.distanceMeters);
                    // Truncates to three decimals, then drops trailing zeros: 1234.56789 becomes
                    // 1234.567, giving "1234.567". 1500 becomes 1500.000 and, through
                    // toPlainString, "1500" rather than 1.5E+3.
                    activity.pointLabel = distance
                            .setScale(3, BigDecimal.ROUND_DOWN)
                            .stripTrailingZeros().toPlainString();
                    // The same truncated value parsed back to a double, so distance_real and the
                    // text distance column agree.
                    activity.cachedDistance =
                            Double.parseDouble(activity.pointLabel);

                    activity.unitLabel = titleNew; // title
                    activity.coordinateText = noteNew; // notes

                    // Getting current TimeStamp
                    Long tsLong = System.currentTimeMillis();
                    // New rows start with "0" in status_for_update.
                    activity.resultText = "0"; // Status for update.

                    // Formatting to readable format.
                    SimpleDateFormat sdf =
                            new SimpleDateFormat(
                                    "dd MMMM yyyy HH:mm:ss",
                                    Locale.getDefault());
                    // Converting through BigInteger yields the same millisecond value. As a
                    // result, date_time holds raw epoch milliseconds and date_and_time holds the
                    // same instant as locale-formatted text.
                    Long longDate = new BigInteger(tsLong.toString()).longValue();
                    Date resultDate = new Date(longDate);
                    String dateAndTime = sdf.format(resultDate);

                    // Saving the information in the SQL database.
                    SQLiteOpenHelper databaseHelper = activity.unitFormatter;
                    // One row is inserted with the column names below. The database is closed
                    // right after, so the next save opens it again.
                    SQLiteDatabase db = databaseHelper.getWritableDatabase();
                    ContentValues values2 = new ContentValues();
                    values2.put("date_time", tsLong);
                    values2.put("date_and_time", dateAndTime);
                    values2.put("title", activity.unitLabel);
                    values2.put("notes", activity.coordinateText);
                    values2.put("longtitude", activity.pointATag);
                    values2.put("latitude", activity.pointBTag);
                    values2.put("distance", activity.pointLabel);
                    values2.put("distance_real", activity.cachedDistance);
                    values2.put("status_for_update", activity.resultText);
                    db.insert("table_distance", null, values2);

                    // Closing database.
                    db.close();

                    String message = "The distance saved successfully.";

                    // Setup the Snackbar.
                    activity.snackbar =
                            Snackbar.make(activity.drawerLayout, message,
                                        Snackbar.LENGTH_LONG)
                                    .setAction("Action", null);
                    View snackbarView = activity.snackbar.getView();
                    String colorCode = "#22b14c";
                    snackbarView.setBackgroundColor(Color.parseColor(colorCode));
                    TextView snackTextView =
                            (TextView) snackbarView.findViewById(
                                    R.id.snackbar_text);
                    snackTextView.setTextSize(16);
                    snackTextView.setTextColor(Color.WHITE);
                    activity.snackbar.show();

                    // Don't let the user click on these elements.
                    activity.findAddressButton.setEnabled(false);
                    activity.longitudeA2.setEnabled(false);
                    activity.latitudeA2.setEnabled(false);
                    activity.longitudeB.setEnabled(false);
                    activity.latitudeB.setEnabled(false);
                    activity.saveFab.setEnabled(false);

                    // Change the background color of the disabled button.
                    activity.saveFab.setColorDisabled(Color.rgb(16,
                            109, 209));

                    // Show the success text.
                    activity.successView.setVisibility(View.VISIBLE);

                    // The ad is shown only if the load callback has stored one; otherwise the save
                    // completes without it.
                    if(activity.interstitialAd != null) {
                        activity.interstitialAd.show(
                                activity
                        );
                    }

                    // Dismiss the dialog.
                    dialog.dismiss();
                }
            }
        });

        // Uses cancel() rather than dismiss(), so any cancel listener on the dialog also runs.
        Button myBtnCancel = alertDialog.getButton(
                AlertDialog.BUTTON_NEGATIVE);
        myBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
    }
}
