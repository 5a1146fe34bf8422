/*
 * Lets the user save a hiking location by typing its longitude, latitude, title and notes, with a
 * navigation drawer, a banner ad and a full-screen ad around the form. On each tap of the save
 * button, the click listener checks every field, shows errors on the fields that fail, and keeps
 * the accepted coordinate strings in fields. Only when all three required checks pass does it call
 * saveLocationDetails, which reads those stored strings, inserts one row and closes the database.
 * After a save, the form is locked, so each visit to the screen stores at most one location.
 */
package com.renvotor.advanced_hiking_tool;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.AddCoordinatesNavListener;
import app.listeners.CancelDialogListener4;
import app.listeners.FinishAddLocationDialogListener;
import app.listeners.LocationLoadCallback2;
import app.listeners.MainDrawerToggle2;
import app.listeners.TrackerDatabaseHelper;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Add_location_using_coordinates extends AppCompatActivity {
    public DrawerLayout a_l_u_c_drawerLayout;
    public ActionBarDrawerToggle a_l_u_c_drawerToggle;
    public Context c;
    public AdView a_l_u_c_adView;
    public AdRequest a_l_u_c_adRequest;
    public NavigationView a_l_u_c_navigationView;

    public EditText a_l_u_c_longitude_inputer, a_l_u_c_latitude_inputer,
            a_l_u_c_title_inputer, a_l_u_c_notes_inputer;
    public Button a_l_u_c_save;
    public TextView a_l_u_c_success;
    public TrackerDatabaseHelper a_l_u_c_databaseHelper;
    /**
     * Set to 1 by the save listener when the matching input passes every check in this tap, and
     * reset to 0 at the start of the next tap.
     */
    public int validate_a_l_u_c_longitude=0;
    public int validate_a_l_u_c_latitude=0;
    public int validate_a_l_u_c_title=0;
    /**
     * Hold the coordinate text exactly as typed once it passes validation; saveLocationDetails
     * reads these fields rather than taking them as parameters.
     */
    public String store_a_l_u_c_longtitude=null;
    public String store_a_l_u_c_latitude=null;
    public Snackbar feedback;
    public InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_location_using_coordinates);

        if (getSupportActionBar() != null) {
            //configure the action bar
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }

        c = getApplicationContext();

        //setup navigation drawer
        a_l_u_c_drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // The toggle links the drawer to the action bar's home button; onPostCreate,
        // onConfigurationChanged and onOptionsItemSelected below forward to it.
        a_l_u_c_drawerToggle = new MainDrawerToggle2(this,this, a_l_u_c_drawerLayout,R.string.hello_world, R.string.hello_world);
        a_l_u_c_drawerLayout.addDrawerListener(a_l_u_c_drawerToggle);

        a_l_u_c_navigationView = (NavigationView) findViewById(R.id.navigation_view);
        a_l_u_c_navigationView.setNavigationItemSelectedListener(new AddCoordinatesNavListener(this));
        a_l_u_c_navigationView.setItemIconTintList(null);

        //start to load AdView
        a_l_u_c_adView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder a_l_u_c_adRequestBuilder = new AdRequest.Builder();
        a_l_u_c_adRequest = a_l_u_c_adRequestBuilder.build();
        // The same request object is reused for the full-screen ad load below.
        a_l_u_c_adView.loadAd(a_l_u_c_adRequest);
        //end to load AdView

        //start to load full screen ad
        InterstitialAd.load(c, "ca-app-pub-0000000000000000/0000000000", a_l_u_c_adRequest, new LocationLoadCallback2(this));
        //end to load full screen ad
        //end start up functions

        c = getApplicationContext();
        a_l_u_c_longitude_inputer = (EditText) findViewById(R.id.longtitude);
        a_l_u_c_latitude_inputer = (EditText) findViewById(R.id.latitude);
        a_l_u_c_title_inputer = (EditText) findViewById(R.id.title);
        a_l_u_c_notes_inputer = (EditText) findViewById(R.id.notes);
        a_l_u_c_save = (Button) findViewById(R.id.save);
        a_l_u_c_success = (TextView) findViewById(R.id.success);

        // One helper serves the whole activity; each save opens and closes its own writable
        // handle, and the helper itself is closed in onDestroy.
        a_l_u_c_databaseHelper = new TrackerDatabaseHelper(c);

        a_l_u_c_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //validate all fields again on every tap
                validate_a_l_u_c_longitude=0;
                validate_a_l_u_c_latitude=0;
                validate_a_l_u_c_title=0;

                //validate longtitude
                String a_l_u_c_longitude_string = a_l_u_c_longitude_inputer.getText().toString();
                // matches("") is true only for empty text, so spaces alone pass this check and
                // then fail the number format check.
                if(a_l_u_c_longitude_string.matches("")){
                    a_l_u_c_longitude_inputer.setError("Please complete the longtitude.");
                }else{
                    // Accepts an optional minus, digits, and an optional dot followed by digits;
                    // for example "-12.5" and "180" pass, while "+5", ".5" and "1." fail.
                    if(!a_l_u_c_longitude_string.matches("\\d+") && !a_l_u_c_longitude_string.matches("[-]?[0-9]+((\\.)([0-9]+))?"))
                    {
                        a_l_u_c_longitude_inputer.setError("Invalid number format. Please correct it.");
                    }else{
                        // A decimal value may have 1 to 8 digits after the dot; for example
                        // "10.123456789" has 9 and is rejected, while "10.12345678" passes.
                        if(a_l_u_c_longitude_string.matches("[-]?[0-9]+(\\.)([0-9]+)") && !a_l_u_c_longitude_string.matches("([-]?[0-9]+[.][0-9]{1,8})")){
                            a_l_u_c_longitude_inputer.setError("The precision of longtitude must be until 8 digits.");

                        }else{
                            // Bounds are inclusive, so "-180" and "180" pass and "180.1" fails;
                            // the earlier regex checks guarantee parseDouble gets a well-formed
                            // number here.
                            if(Double.parseDouble(a_l_u_c_longitude_string)<-180 || Double.parseDouble(a_l_u_c_longitude_string)>180){
                                a_l_u_c_longitude_inputer.setError("The longtitude is out of range. Please correct it.");
                            }else{
                                validate_a_l_u_c_longitude=1;
                                store_a_l_u_c_longtitude = a_l_u_c_longitude_string;
                                a_l_u_c_longitude_inputer.setError(null);
                            }
                        }
                    }
                }

                //validate latitude
                String a_l_u_c_latitude_string = a_l_u_c_latitude_inputer.getText().toString();
                if(a_l_u_c_latitude_string.matches("")){
                    a_l_u_c_latitude_inputer.setError("Please complete the latitude.");
                }else{
                    // Same format and precision rules as for longitude, but with the range limited
                    // to -90 to 90 inclusive.
                    if(!a_l_u_c_latitude_string.matches("\\d+") && !a_l_u_c_latitude_string.matches("[-]?[0-9]+((\\.)([0-9]+))?"))
                    {
                        a_l_u_c_latitude_inputer.setError("Invalid number format. Please correct it.");
                    }else{
                        if(a_l_u_c_latitude_string.matches("[-]?[0-9]+(\\.)([0-9]+)") && !a_l_u_c_latitude_string.matches("([-]?[0-9]+[.][0-9]{1,8})")){
                            a_l_u_c_latitude_inputer.setError("The precision of latitude must be until 8 digits.");

                        }else{
                            if(Double.parseDouble(a_l_u_c_latitude_string)<-90 || Double.parseDouble(a_l_u_c_latitude_string)>90){
                                a_l_u_c_latitude_inputer.setError("The latitude is out of range. Please correct it.");
                            }else{
                                validate_a_l_u_c_latitude=1;
                                store_a_l_u_c_latitude = a_l_u_c_latitude_string;
                                a_l_u_c_latitude_inputer.setError(null);
                            }
                        }
                    }
                }

                // The title must be non-empty; notes are optional and are saved even when empty.
                String a_l_u_c_title_string = a_l_u_c_title_inputer.getText().toString();
                if(a_l_u_c_title_string.matches("")){
                    a_l_u_c_title_inputer.setError("Please complete the title.");
                }else{
                    validate_a_l_u_c_title=1;
                    a_l_u_c_title_inputer.setError(null);
                }

                String a_l_u_c_notes_string = a_l_u_c_notes_inputer.getText().toString();

                // The three fields are all checked before this test, so one tap can mark every
                // invalid field at once.
                if(validate_a_l_u_c_longitude==1 && validate_a_l_u_c_latitude==1 &&
                        validate_a_l_u_c_title==1) {

                    //insert data into database
                    Long a_l_u_c_t = System.currentTimeMillis();
                    // Gives day, full month name, year and 24-hour time in the device's locale;
                    // simple_format below keeps only the day, month and year.
                    SimpleDateFormat a_l_u_c_dateFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault());
                    Long a_l_u_c_tsLong = new BigInteger(a_l_u_c_t.toString()).longValue();
                    Date date = new java.util.Date(a_l_u_c_tsLong);
                    SimpleDateFormat simple_format = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());

                    //save the inputted data into database
                    saveLocationDetails(a_l_u_c_databaseHelper, a_l_u_c_t,
                            a_l_u_c_dateFormat.format(date), simple_format.format(date),
                            a_l_u_c_title_string, a_l_u_c_notes_string);

                    //start to notify the saving progress
                    feedback = Snackbar.make(a_l_u_c_drawerLayout,
                            "The hiking location saved successfully.", Snackbar.LENGTH_LONG);
                    feedback.setAction("Action", null);
                    feedback.getView().setBackgroundColor(Color.parseColor("#22b14c"));
                    TextView tv = (TextView) feedback.getView().findViewById(R.id.snackbar_text);
                    tv.setTextSize(16);
                    tv.setTextColor(Color.WHITE);
                    feedback.show();
                    //end to notify the saving progress

                    //start to load interstitial ad
                    if(mInterstitialAd != null){
                        mInterstitialAd.show(Add_location_using_coordinates.this);
                    }
                    //end to load interstitial ad

                    //disable the button after success save it into database
                    a_l_u_c_save.setEnabled(false);
                    a_l_u_c_longitude_inputer.setEnabled(false);
                    a_l_u_c_latitude_inputer.setEnabled(false);
                    a_l_u_c_title_inputer.setEnabled(false);
                    a_l_u_c_notes_inputer.setEnabled(false);
                    //end disable the button after success save it into database

                    a_l_u_c_success.setVisibility(View.VISIBLE);
                }
            }
            //end for button action
        });
    }

    /**
     * Builds one row for table_location from the arguments plus the stored coordinate strings,
     * which must have been set by a passing validation before this call. Coordinates are saved as
     * the typed text, not as parsed numbers, and status_for_update is always "1" for a new row.
     */
    private void saveLocationDetails(TrackerDatabaseHelper databaseHelper, long time,
                                     String a_l_u_c_dateAndTime, String a_l_u_c_date,
                                     String a_l_u_c_title_string, String a_l_u_c_notes_string) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("date_time", time);
        values.put("date_and_time", a_l_u_c_dateAndTime);
        values.put("date", a_l_u_c_date);
        values.put("title", a_l_u_c_title_string);
        values.put("notes", a_l_u_c_notes_string);
        values.put("longtitude", store_a_l_u_c_longtitude);
        values.put("latitude", store_a_l_u_c_latitude);
        values.put("status_for_update", "1");
        // The result of insert is not checked, so a failed insert still leads to the success
        // message in the caller.
        db.insert("table_location", null, values);
        db.close(); // Closing database connection
    }

    //below part is for navigation drawer
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the activity's saved state is restored, so the drawer indicator matches
        // whether the drawer is open.
        a_l_u_c_drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        a_l_u_c_drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets the first chance to handle the home button so that it opens or closes
        // the drawer; other items fall through to the default handling.
        if (a_l_u_c_drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout a_l_u_c_backpress_drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // Back first closes an open drawer; only with the drawer closed does it ask for
        // confirmation before leaving.
        if(a_l_u_c_backpress_drawerLayout.isDrawerOpen(GravityCompat.START)){
            a_l_u_c_backpress_drawerLayout.closeDrawer(GravityCompat.START);
        }else{
            AlertDialog.Builder a_l_u_c_alertDialogBuilder = new AlertDialog.Builder(this);
            a_l_u_c_alertDialogBuilder.setTitle("Leave application?");
            a_l_u_c_alertDialogBuilder.setMessage("Are you sure you want to leave the application?");
            a_l_u_c_alertDialogBuilder.setIcon(R.drawable.exit2);
            // On pressing YES button
            FinishAddLocationDialogListener a_l_u_c_yesListener = new FinishAddLocationDialogListener(this);
            a_l_u_c_alertDialogBuilder.setPositiveButton("YES", a_l_u_c_yesListener);

            // on pressing NO button
            CancelDialogListener4 a_l_u_c_noListener = new CancelDialogListener4(this);
            a_l_u_c_alertDialogBuilder.setNegativeButton("NO", a_l_u_c_noListener);

            // Showing Alert Message
            a_l_u_c_alertDialogBuilder.show();
        }
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        // Ad view lifecycle calls mirror the activity's; the null checks cover an ad view that was
        // never found.
        if (a_l_u_c_adView != null) {
            a_l_u_c_adView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (a_l_u_c_adView != null) {
            a_l_u_c_adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        if (a_l_u_c_adView != null) {
            a_l_u_c_adView.destroy();
        }
        super.onDestroy();
        // The helper is closed after super.onDestroy, once no further saves can run.
        a_l_u_c_databaseHelper.close();
    }
}
