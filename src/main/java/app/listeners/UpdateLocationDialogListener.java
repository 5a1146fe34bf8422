/*
 * Validates and saves edits to a stored hiking location from a dialog on the location details
 * page. When the dialog shows, it takes over both buttons so that invalid input leaves the dialog
 * open with inline errors. Longitude, latitude and title are each checked on their own, so all
 * problems are flagged in one tap. Only when all three pass is the row with the page's location id
 * updated in table_location. The update then shows a snackbar, may show an interstitial ad,
 * disables the page's navigate, update and delete buttons and one toolbar action, and closes the
 * dialog.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.renvotor.advanced_hiking_tool.R;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UpdateLocationDialogListener implements DialogInterface.OnShowListener
{
    public final EditText longitudeField;
    public final EditText latitudeField;
    public final EditText titleField;
    public final EditText notesField;
    /**
     * Source of the database helper, location id, status value and the views changed after a save.
     */
    public final LocationDetailsFragment page;
    public final androidx.appcompat.app.AlertDialog dialog;

    public UpdateLocationDialogListener(LocationDetailsFragment page, EditText longitudeField, EditText latitudeField, EditText titleField, EditText notesField, androidx.appcompat.app.AlertDialog dialog)
    {
        this.page = page;
        this.longitudeField = longitudeField;
        this.latitudeField = latitudeField;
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
                // Each flag starts false and becomes true only on the branch where its field
                // passes, so any error path leaves the save blocked.
                boolean longitudeflag = false;
                boolean latitudeflag = false;
                boolean titleflag = false;

                // Trimmed before checking, so surrounding spaces are dropped and the trimmed text
                // is what gets stored.
                String longitude = longitudeField.getText().toString().trim();
                if (longitude.matches(""))
                {
                    longitudeField.setError("Please complete the longtitude.");
                }
                else if ((longitude.matches("\\d+") || (longitude.matches("^[-]?[0-9]+((\\.)([0-9]+))?$"))))
                {
                    // Values with a decimal point go through the precision check and a double
                    // range check; whole numbers go to the float range check below.
                    if (longitude.matches("^[-]?[0-9]+(\\.)([0-9]+)$"))
                    {
                        // More than eight fractional digits fail: 23.123456789 has nine digits and
                        // is rejected, while 23.12345678 moves on to the range test.
                        if (!longitude.matches("([-]?[0-9]+[.][0-9]{1,8})"))
                        {
                            longitudeField.setError("The precision of longtitude must be until 8 digits.");
                            longitudeflag = false;
                        }
                        else
                        {
                            // The range is -180 to 180 inclusive, so 180.0 passes and 180.5 is
                            // rejected.
                            if ((Double.parseDouble(longitude) < -180 || Double.parseDouble(longitude) > 180))
                            {
                                longitudeField.setError("The longtitude is out of range. Please correct it.");
                            }
                            else
                            {
                                longitudeField.setError(null);
                                longitudeflag = true;
                            }
                        }
                    }
                    else
                    {
                        // A whole number such as 181 is out of range; -180 and 180 are accepted.
                        if ((Float.parseFloat(longitude) < -180 || Float.parseFloat(longitude) > 180))
                        {
                            longitudeField.setError("The longtitude is out of range. Please correct it.");
                        }
                        else
                        {
                            longitudeField.setError(null);
                            longitudeflag = true;
                        }
                    }
                }
                else
                {
                    longitudeField.setError("Invalid number format. Please correct it.");
                }
                // Latitude goes through the same steps as longitude, with the range narrowed to
                // -90 to 90.
                String latitude = latitudeField.getText().toString().trim();
                if (latitude.matches(""))
                {
                    latitudeField.setError("Please complete the latitude.");
                }
                else if ((latitude.matches("\\d+") || (latitude.matches("^[-]?[0-9]+((\\.)([0-9]+))?$"))))
                {
                    if (latitude.matches("^[-]?[0-9]+(\\.)([0-9]+)$"))
                    {
                        // For example, 45.123456789 fails on precision, while 45.12345678 moves on
                        // to the range test.
                        if (!latitude.matches("([-]?[0-9]+[.][0-9]{1,8})"))
                        {
                            latitudeField.setError("The precision of latitude must be until 8 digits.");
                            latitudeflag = false;
                        }
                        else
                        {
                            if ((Double.parseDouble(latitude) < -90 || Double.parseDouble(latitude) > 90))
                            {
                                latitudeField.setError("The latitude is out of range. Please correct it.");
                            }
                            else
                            {
                                latitudeField.setError(null);
                                latitudeflag = true;
                            }
                        }
                    }
                    else
                    {
                        // Whole-number latitudes like 91 or -91 are rejected here; 90 is allowed.
                        if ((Float.parseFloat(latitude) < -90 || Float.parseFloat(latitude) > 90))
                        {
                            latitudeField.setError("The latitude is out of range. Please correct it.");
                        }
                        else
                        {
                            latitudeField.setError(null);
                            latitudeflag = true;
                        }
                    }
                }
                else
                {
                    latitudeField.setError("Invalid number format. Please correct it.");
                }

                // The title is not trimmed, so only a truly empty string fails this check.
                String title = titleField.getText().toString();
                if (title.matches(""))
                {
                    titleField.setError("Please complete the title.");
                }
                else
                {
                    titleField.setError(null);
                    titleflag = true;
                }

                // Notes are optional and saved as typed, even when empty.
                String notes = notesField.getText().toString();

                if(longitudeflag == true && latitudeflag == true && titleflag == true)
                {
                    // One timestamp feeds the date_time column in milliseconds and both formatted
                    // date strings, so all three describe the same moment of the edit.
                    Long tsLong = System.currentTimeMillis();
                    SimpleDateFormat date_format = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault());
                    BigInteger date_big_1 = new BigInteger(tsLong.toString());
                    Date date_1 = new Date(date_big_1.longValue());
                    SimpleDateFormat date_format_1 = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());

                    Long id_1 = tsLong;
                    String date_and_time_update = date_format.format(date_1);
                    String date_update = date_format_1.format(date_1);

                    SQLiteDatabase db_write_update = page.databaseHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("date_time", id_1);
                    values.put("date_and_time", date_and_time_update);
                    values.put("date", date_update);
                    values.put("title", title);
                    values.put("notes", notes);
                    values.put("longtitude", longitude);
                    values.put("latitude", latitude);
                    // The status value is copied from the page rather than reset, unlike a new
                    // save, which writes "0".
                    values.put("status_for_update", page.statusForUpdate);

                    // Only the row whose id equals the page's location id is changed; the id is
                    // passed as a bound argument.
                    db_write_update.update("table_location", values, "id = ?",
                            new String[] {String.valueOf(page.locationId)});
                    page.snackbar = Snackbar.make(page.constraintLayout, R.string.tab1_snackbar, Snackbar.LENGTH_LONG).setAction("Action", null);
                    View snackbarView = page.snackbar.getView();
                    snackbarView.setBackgroundColor(Color.parseColor("#22b14c"));
                    TextView textView =(TextView)snackbarView.findViewById(R.id.snackbar_text);
                    textView.setTextSize(16);//to set the size of the text view
                    textView.setTextColor(Color.WHITE);
                    page.snackbar.show();
                    if (page.interstitialAd != null)
                    {
                        page.interstitialAd.show(page.getActivity());
                    }
                    // After a save, the navigate, update and delete buttons are disabled, each
                    // with its own disabled colour, and the success text is shown.
                    page.fabNavigate.setEnabled(false);
                    page.fabNavigate.setColorDisabled(Color.rgb(51, 181, 229));
                    page.fabUpdate.setEnabled(false);
                    page.fabUpdate.setColorDisabled(Color.rgb(42, 221, 34));
                    page.fabDelete.setEnabled(false);
                    page.fabDelete.setColorDisabled(Color.rgb(228, 72, 80));
                    page.successText.setVisibility(View.VISIBLE);

                    // Expects the toolbar's first child to be a LinearLayout with at least two
                    // children. The second child, a toolbar action, is made unclickable; any other
                    // layout would throw here.
                    View actionMenuItemView = page.detailsActivity.toolbar.getChildAt(0);
                    LinearLayout actionMenuItemViewLayout = (LinearLayout) actionMenuItemView;
                    View interestedActionMenuItemView = actionMenuItemViewLayout.getChildAt(1);
                    interestedActionMenuItemView.setClickable(false);

                    // Reached only on success; on any failed check the dialog stays open with its
                    // errors.
                    UpdateLocationDialogListener.this.dialog.dismiss();
                }
            }
        });
        Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        buttonNegative.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Cancelling rather than dismissing lets any cancel listener on the dialog run.
                UpdateLocationDialogListener.this.dialog.cancel();
            }
        });
    }
}
