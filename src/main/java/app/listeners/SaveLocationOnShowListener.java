/*
 * Drives the dialog that saves the activity's current GPS position as a named location. Once the
 * dialog shows, it replaces both button handlers so that a failed title check keeps the dialog
 * open. A save reads the coordinates from the activity, requires a non-empty title and inserts one
 * row into table_location. It then shows a success snackbar, disables the save button, reveals the
 * success text and shows an interstitial ad when one is held. With no position yet, it reports
 * that and closes the dialog.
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

import com.google.android.material.snackbar.Snackbar;
import com.renvotor.advanced_hiking_tool.Add_location_using_gps;
import com.renvotor.advanced_hiking_tool.R;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SaveLocationOnShowListener implements DialogInterface.OnShowListener
{
    /**
     * Title and notes inputs inside the dialog; they are read only when the positive button is
     * clicked.
     */
    public final EditText titleField;
    public final EditText notesField;
    public final Add_location_using_gps activity;//reference to accessed elements from activity class
    /**
     * The dialog closed by both buttons; the onShow argument is used only to reach the buttons.
     */
    public final androidx.appcompat.app.AlertDialog dialog;

    public SaveLocationOnShowListener(Add_location_using_gps activity, EditText titleField, EditText notesField, androidx.appcompat.app.AlertDialog dialog)
    {
        this.activity = activity;//reference to accessed elements from activity class
        this.titleField = titleField;
        this.notesField = notesField;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog)
    {
        androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) dialog;
        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        buttonPositive.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A position of exactly zero for both latitude and longitude counts as no fix yet.
                // If only one is zero, as with latitude 0 and longitude 23.5, the save proceeds.
                if((activity.longitude == 0 && activity.latitude == 0))
                {
                    if (!(activity.latitude != 0 && activity.longitude != 0))
                    {
                        // Shown in orange on the drawer layout. The dialog is then dismissed, so
                        // the user must reopen it once a fix arrives.
                        activity.snackbar = Snackbar.make(activity.drawerLayout, "There are not coordinates. Please enable the GPS or wait for signal.", Snackbar.LENGTH_LONG).setAction("Action", null);
                        View snackbarView = activity.snackbar.getView();
                        snackbarView.setBackgroundColor(Color.parseColor("#ff7f27"));
                        TextView textView =(TextView)snackbarView.findViewById(R.id.snackbar_text);
                        textView.setTextSize(16);//to set the size of the text view
                        textView.setTextColor(Color.WHITE);
                        activity.snackbar.show();
                        dialog.dismiss();
                    }
                }
                else
                {
                    String title = titleField.getText().toString();
                    boolean title_check = true;

                    // An empty title sets an inline error and keeps the dialog open; the title is
                    // not trimmed, so whitespace alone passes.
                    if(title.isEmpty()||title.length()==0||title.equals(""))
                    {
                        titleField.setError("Please complete the title.");
                        title_check = false;
                    }
                    else
                    {
                        titleField.setError(null);
                    }
                    String notes = notesField.getText().toString();

                    if(title_check == true)
                    {
                        // Coordinates are stored as text made by String.valueOf from the
                        // activity's numeric fields, so 23.5 is saved as "23.5".
                        activity.longitudeText = String.valueOf(activity.longitude);
                        activity.latitudeText = String.valueOf(activity.latitude);
                        activity.notesText = notes;
                        activity.titleText = title;
                        // One timestamp supplies the date_time column in milliseconds and the two
                        // formatted date strings. Those strings use the device's default locale,
                        // so their text depends on the language setting.
                        Long tsLong = System.currentTimeMillis();
                        SimpleDateFormat date_format = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault());
                        BigInteger date_big_1 = new BigInteger(tsLong.toString());
                        Date date_1 = new Date(date_big_1.longValue());
                        SimpleDateFormat date_format_1 = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());

                        Long id = tsLong;
                        String date_and_time_save = date_format.format(date_1);
                        String date_save = date_format_1.format(date_1);

                        SQLiteDatabase db_write = activity.db.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("date_time", id);
                        values.put("date_and_time", date_and_time_save);
                        values.put("date", date_save);
                        values.put("title", activity.titleText);
                        values.put("notes", activity.notesText);
                        values.put("longtitude", activity.longitudeText);
                        values.put("latitude", activity.latitudeText);
                        // New rows start with "0" in status_for_update; the update dialog later
                        // writes the page's own value into the same column.
                        values.put("status_for_update", "0");

                        db_write.insert("table_location", null, values);//which table, name of values that are set to null, contentvalues
                        db_write.close();
                        activity.snackbar = Snackbar.make(activity.drawerLayout, "The hiking location saved successfully.", Snackbar.LENGTH_LONG).setAction("Action", null);
                        View snackbarView = activity.snackbar.getView();
                        snackbarView.setBackgroundColor(Color.parseColor("#22b14c"));
                        TextView textView =(TextView)snackbarView.findViewById(R.id.snackbar_text);
                        textView.setTextSize(16);//to set the size of the text view
                        textView.setTextColor(Color.WHITE);
                        activity.snackbar.show();
                        // Disabling the save button after one successful save stops a second tap
                        // from inserting another row for the same position.
                        activity.save.setEnabled(false);
                        activity.save.setColorDisabled(Color.rgb(16, 109, 209));
                        activity.successText.setVisibility(View.VISIBLE);
                        // The ad is shown only when the activity holds a non-null one; the dialog
                        // is dismissed afterwards either way.
                        if (activity.interstitialAd != null)
                        {
                            activity.interstitialAd.show(activity);
                        }
                        SaveLocationOnShowListener.this.dialog.dismiss();
                    }
                }
            }
        });
        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        buttonNegative.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Cancel rather than dismiss, so any cancel listener on the dialog also runs.
                SaveLocationOnShowListener.this.dialog.cancel();
            }
        });
    }
}
