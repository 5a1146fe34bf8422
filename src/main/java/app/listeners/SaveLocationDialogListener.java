/*
 * Wires the save form for a location picked on the map once its dialog is shown. OK first checks
 * that a map point exists, treating both coordinates at zero as none, and otherwise shows an error
 * snackbar and closes the form; next it requires a non-blank title, flagging the field and keeping
 * the dialog open when it is missing. A valid save truncates the coordinates to text, stamps the
 * current time, inserts one row into table_location, reports success, disables the activity's save
 * button and shows an interstitial ad if one is held. CANCEL cancels the dialog.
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
import com.renvotor.advanced_hiking_tool.Add_location_by_clicking_on_map;
import com.renvotor.advanced_hiking_tool.R;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SaveLocationDialogListener implements DialogInterface.OnShowListener {
    public final Add_location_by_clicking_on_map activity;
    public final EditText titleInput;
    public final EditText notesInput;
    /**
     * The same dialog whose buttons are wired in onShow, kept so the button handlers can close it.
     */
    public final AlertDialog dialog;

    public SaveLocationDialogListener(Add_location_by_clicking_on_map activity, EditText titleInput, EditText notesInput, AlertDialog dialog) {
        this.activity = activity;
        this.titleInput = titleInput;
        this.notesInput = notesInput;
        this.dialog = dialog;
    }

    @Override
    public void onShow(final DialogInterface dialogInterface) {

        // Buttons are fetched here because an AlertDialog creates them only when shown; replacing
        // their click listeners removes the default close-on-press, so each handler decides itself
        // whether the dialog closes.
        AlertDialog dialog2 = (AlertDialog) dialogInterface;
        Button positiveButton2 = dialog2.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // No point has been picked on the map yet
                if (activity.latitude == 0 && activity.longitude == 0) {
                    if (activity.latitude != 0 && activity.longitude != 0) {

                    } else {
                        {
                            // Error snackbar anchored to the activity's drawer layout and kept on
                            // the activity; the form is then closed so the user can tap the map
                            // first.
                            activity.snackbar = Snackbar.make(activity.drawerLayout, "There are not coordinates. Please click on map.", Snackbar.LENGTH_LONG);
                            activity.snackbar.setAction("Action", null);
                            View sBView = activity.snackbar.getView();
                            int colorString = Color.parseColor("#ff7f27");
                            sBView.setBackgroundColor(colorString);
                            TextView snackTextView = sBView.findViewById(R.id.snackbar_text);
                            snackTextView.setTextSize(16);
                            snackTextView.setTextColor(Color.WHITE);
                            activity.snackbar.show();
                            dialogInterface.dismiss();
                        }
                    }
                } else {
                    // Both inputs are trimmed, so a title made only of spaces counts as empty and
                    // the stored text has no leading or trailing whitespace.
                    String titleInputText = titleInput.getText().toString().trim();
                    String notesInputText = notesInput.getText().toString().trim();
                    if (titleInputText.isEmpty() || titleInputText.length() == 0 || titleInputText.equals("")) {
                        titleInput.setError("Please complete the title.");
                        // titleStatus lives on the activity and is read just below; 0 skips the
                        // save and leaves the dialog open with the field error showing.
                        activity.titleStatus = 0;
                    } else {
                        activity.titleStatus = 1;
                        // Clearing the error removes a message left by an earlier failed press.
                        titleInput.setError(null);
                    }

                    if (activity.titleStatus == 1) {
                        // Truncates toward zero to 8 decimals, working from the double's exact
                        // binary value. 45.1 gives "45.1", 0.3 gives "0.29999999", and 100.0
                        // gives "100" (plain, not "1E+2") after the zeros are stripped.
                        activity.longitudeText = new BigDecimal(activity.longitude).setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
                        // Latitude goes through the same truncation; both coordinates are stored
                        // as text, not as numbers.
                        activity.latitudeText = new BigDecimal(activity.latitude).setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
                        activity.notesText = notesInputText;
                        activity.titleText = titleInputText;

                        // Current time in epoch milliseconds, read once so the raw value and both
                        // formatted strings describe the same instant.
                        Long dateTime2 = System.currentTimeMillis();
                        // Two-digit day, full month name in the device locale, four-digit year,
                        // then 24-hour time with seconds; the second pattern below drops the time
                        // part.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault());
                        // The BigInteger round trip yields the same long, so date holds exactly
                        // dateTime2.
                        BigInteger dateTimeBigInteger = new BigInteger(dateTime2.toString());
                        long dateTime3 = dateTimeBigInteger.longValue();
                        Date date = new Date(dateTime3);
                        SimpleDateFormat simpleDateFormat2  = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());                     String simpleDateFormatString = simpleDateFormat.format(date);
                        String simpleDateFormatString2 = simpleDateFormat2.format(date);
                        // getWritableDatabase can create or upgrade the database on first use; the
                        // handle is closed right after the single insert.
                        SQLiteOpenHelper database = activity.database;
                        SQLiteDatabase writableDatabase = database.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("date_time", dateTime2);
                        values.put("date_and_time", simpleDateFormatString);
                        values.put("date", simpleDateFormatString2);
                        values.put("title", activity.titleText);
                        values.put("notes", activity.notesText);
                        // Column names here, including longtitude, have to match the table's
                        // schema exactly for the insert to succeed.
                        values.put("longtitude", activity.longitudeText);
                        values.put("latitude", activity.latitudeText);
                        values.put("status_for_update", "2");
                        writableDatabase.insert("table_location", null, values);
                        writableDatabase.close();

                        // Success snackbar with the same styling as the error one but a different
                        // background color.
                        activity.snackbar = Snackbar.make(activity.drawerLayout, "The hiking location saved successfully.", Snackbar.LENGTH_LONG);
                        activity.snackbar.setAction("Action", null);
                        View sBView = activity.snackbar.getView();
                        int colorString = Color.parseColor("#22b14c");
                        sBView.setBackgroundColor(colorString);
                        TextView snackTextView = sBView.findViewById(R.id.snackbar_text);
                        snackTextView.setTextSize(16);
                        snackTextView.setTextColor(Color.WHITE);
                        activity.snackbar.show();

                        // A disabled save button blocks another save from this screen;
                        // setColorDisabled gives it the shown color while disabled.
                        activity.saveButton.setEnabled(false);
                        activity.saveButton.setColorDisabled(0xFF106DD1);
                        activity.successText.setVisibility(View.VISIBLE);
                        // The interstitial is shown only when the activity holds an ad; otherwise
                        // this step is skipped.
                        if (activity.interstitialAd != null) {
                            activity.interstitialAd.show(activity);
                        }
                        // Only the success path closes the form; a missing title leaves it open
                        // for correction.
                        dialog.dismiss();
                    }
                }
            }
        });

        Button negativeButton2 = dialog2.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel instead of dismiss, so any cancel listener set on the dialog runs as
                // well.
                dialog.cancel();
            }
        });
    }
}
