/*
 * Validates and saves edits to a hiking location from an AlertDialog. When the dialog is shown,
 * its positive button gets a handler that checks the title, chooses the new coordinates and writes
 * the row with fresh timestamps to table_location through the activity's database helper. The
 * handler then updates the activity's snackbar, save button, text view, flags and ad. The negative
 * button cancels. Most state lives in public fields of Update_hiking_location_by_clicking_on_map,
 * which this listener both reads and writes.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Update_hiking_location_by_clicking_on_map;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UpdateDialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Dismissed after a successful save and cancelled from the negative button.
     */
    public final AlertDialog dialog;

    public final EditText notesInput;

    public final EditText titleInput;

    public final Update_hiking_location_by_clicking_on_map activity;

    public UpdateDialogShowListener(Update_hiking_location_by_clicking_on_map updateActivity, EditText title,
                                    EditText notes, AlertDialog alertDialog) {
        activity = updateActivity;
        titleInput = title;
        notesInput = notes;
        dialog = alertDialog;
    }

    public void onShow(DialogInterface dialogInterface) {
        AlertDialog shownDialog = (AlertDialog) dialogInterface;
        // Replacing the positive button's handler after show stops the dialog from closing on its
        // own, so an empty title keeps it open with an error.
        shownDialog.getButton(-1)
                .setOnClickListener(
                        new View.OnClickListener() {
                            public void onClick(View view) {
                                boolean titleFilled;

                                String title = titleInput.getText().toString();
                                // All three conditions test the same thing, a non-empty string, so
                                // a title made only of spaces still counts as filled.
                                if (!title.isEmpty() && title.length() != 0
                                        && !title.equals("")) {
                                    titleFilled = true;
                                    titleInput.setError(null);
                                } else {
                                    titleFilled = false;
                                    titleInput.setError("Please complete the title.");
                                }
                                String notes = notesInput.getText().toString();
                                // Only a filled title leads to a save; otherwise the handler ends
                                // with the error shown and the dialog still open.
                                if (titleFilled == true) {
                                    // When isLoading is true, the tapped position is used,
                                    // truncated toward zero to 8 decimal places and stripped of
                                    // trailing zeros. For example, 12.3456789012 becomes
                                    // 12.34567890 and then 12.3456789. Otherwise the coordinates
                                    // already held are kept.
                                    if (activity.isLoading) {
                                        activity.updatedLongitude = new BigDecimal(
                                                activity.tappedLongitude).setScale(8, BigDecimal.ROUND_DOWN)
                                                .stripTrailingZeros().toPlainString();
                                        activity.updatedLatitude = new BigDecimal(
                                                activity.tappedLatitude).setScale(8, BigDecimal.ROUND_DOWN)
                                                .stripTrailingZeros().toPlainString();
                                    } else {
                                        activity.updatedLongitude = activity.longiValue;
                                        activity.updatedLatitude = activity.latiValue;
                                    }
                                    activity.notes = notes;
                                    activity.title = title;
                                    // One reading of the clock feeds the stored millisecond value
                                    // and both formatted strings, so all three describe the same
                                    // instant.
                                    long currentTime = System.currentTimeMillis();
                                    // Day, full month name, year and 24-hour time, in the device's
                                    // default locale.
                                    SimpleDateFormat dateFormatter = new SimpleDateFormat(
                                            "dd MMMM yyyy HH:mm:ss",
                                            Locale.getDefault());
                                    BigInteger bigInteger = new BigInteger(
                                            String.valueOf(currentTime));
                                    long millis = bigInteger.longValue();
                                    Date date = new Date(millis);
                                    SimpleDateFormat dateFormatter2 = new SimpleDateFormat(
                                            "dd MMMM yyyy",
                                            Locale.getDefault());
                                    SQLiteOpenHelper dbHelper = activity.dbHelper;
                                    long timestamp = currentTime;
                                    String dateTime = dateFormatter.format(date);
                                    String dateString = dateFormatter2.format(date);
                                    String titleText = activity.title;
                                    String notesText = activity.notes;
                                    String longitudeText = activity.updatedLongitude;
                                    String latitudeText = activity.updatedLatitude;

                                    String status = activity.statusForUpdate;

                                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                                    // date_time holds epoch milliseconds, while date_and_time and
                                    // date hold the formatted text; status_for_update is copied
                                    // unchanged from the activity.
                                    ContentValues values = new ContentValues();
                                    values.put("date_time", timestamp);
                                    values.put("date_and_time", dateTime);
                                    values.put("date", dateString);
                                    values.put("title", titleText);
                                    values.put("notes", notesText);
                                    values.put("longtitude", longitudeText);
                                    values.put("latitude", latitudeText);
                                    values.put("status_for_update", status);
                                    // Updates only the row whose id equals idForUpdate, which is
                                    // bound as a query argument.
                                    db.update("table_location", values, "id = ?", new String[] { String.valueOf(activity.idForUpdate) });
                                    // The snackbar is anchored to the activity's drawer layout and
                                    // stored on the activity before it is styled and shown.
                                    Snackbar snackbar = Snackbar.make(
                                            activity.drawerLayout,
                                            "The hiking location updated successfully.",
                                            Snackbar.LENGTH_LONG);
                                    snackbar.setAction("Action", null);
                                    activity.snackbar = snackbar;
                                    View snackbarLayout = snackbar.getView();
                                    snackbarLayout.setBackgroundColor(
                                            Color.parseColor("#22b14c"));
                                    // snackbar_text is the message view inside the snackbar
                                    // layout, so the size and color below apply to the message.
                                    TextView snackbarView = (TextView) snackbarLayout
                                            .findViewById(
                                                    R.id.snackbar_text);
                                    snackbarView.setTextSize(16);
                                    snackbarView.setTextColor(
                                            Color.parseColor("#FFFFFF"));

                                    activity.snackbar.show();
                                    // After a save, the save button is disabled and given its
                                    // disabled color, so it stops accepting clicks.
                                    activity.fabSave.setEnabled(false);
                                    activity.fabSave
                                            .setColorDisabled(Color.rgb(16, 109,
                                                    209));
                                    activity.tv.setVisibility(View.VISIBLE);
                                    // returnToList is set for the activity to act on. The
                                    // interstitial is shown only when adLoader is not null.
                                    activity.returnToList = true;
                                    if (activity.adLoader != null) {
                                        activity.adLoader.show(activity);
                                    }
                                    // Dismissed only after every step of a successful save has
                                    // run.
                                    dialog.dismiss();

                                }
                            }
                        });

        // -2 is DialogInterface.BUTTON_NEGATIVE; cancel() runs any cancel listener on the dialog
        // and then dismisses it.
        shownDialog.getButton(-2)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.cancel();
                            }
                        });
    }
}
