/*
 * Shows one stored hiking location on a Google map and hands map taps, navigation items and button
 * presses to separate listener objects built with this activity. onCreate takes the row id from
 * the launching intent and loads that row from table_location into public fields. It then reads
 * map preferences, loads ads and requests the map. The map is set up only in the asynchronous
 * onMapReady callback, which uses those fields to set the map type and controls, show a loading
 * dialog, centre on the stored coordinates with a marker, and register the click listener. Because
 * the fields are public, every listener handed this activity can reach this shared state. The
 * cursor and database opened in onCreate stay open until onDestroy closes them.
 */
package com.renvotor.advanced_hiking_tool;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.ActivityDrawerToggle;
import app.listeners.LatLngOptions;
import app.listeners.MapClickListener;
import app.listeners.MapProgressDismissListener;
import app.listeners.TrackerDatabaseHelper;
import app.listeners.UpdateLocationClickListener;
import app.listeners.UpdateLocationMapCallback;
import app.listeners.UpdateNavListener;
import utils.MapTypeUtils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;

import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

import com.google.android.gms.maps.CameraUpdateFactory;

@SuppressWarnings("ALL")
public class Update_hiking_location_by_clicking_on_map extends AppCompatActivity implements OnMapsSdkInitializedCallback {

    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;

    //  FloatingButtons
    public FloatingActionButton fabSave, fabInfo;

    // GoogleMap
    public GoogleMap googleMap;
    /**
     * Created and shown inside onMapReady, so it is null until the map is ready; the map-loaded
     * listener receives this activity and can reach it here.
     */
    public ProgressDialog loadingDialog;
    public Snackbar snackbar;

    public Context appContext;

    //  SQLiteDatabase
    public TrackerDatabaseHelper dbHelper;
    public SQLiteDatabase db;

    /**
     * Cursor over the row being updated; opened in onCreate and kept open until onDestroy closes
     * it before the database.
     */
    public Cursor c;

    /**
     * idForUpdate is the requested row id from the intent extra UPDATE_ID; id is the id read back
     * from the matching row and stays 0 when no single row matched.
     */
    public int id, idForUpdate;

    public String statusForUpdate;
    /**
     * Text values of the stored row; latiValue and longiValue stay null when no row is found,
     * which makes onMapReady skip the camera move and the marker.
     */
    public String title, notes, longiValue, latiValue;
    public String updatedLongitude, updatedLatitude, updatedDateTime, updatedDateAndTime;

    //  preferences
    public int mapTypeValue, googleMapType, zoomValue;
    public String mapTypeName;
    public boolean displayCompass, displayZoomLevel, displayToolbar, returnToList;
    public boolean isLoading;

    public double tappedLongitude, tappedLatitude;

    public AdView adView;
    public InterstitialAd adLoader;
    public AdRequest adRequest;
    public TextView tv;


    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.update_hiking_location_by_clicking_on_map);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }

        appContext = this.getApplicationContext();

        // The toggle is also registered as a drawer listener so it follows drawer slides;
        // onPostCreate and onConfigurationChanged keep its indicator in step.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        drawerToggle = new ActivityDrawerToggle(this, this, drawerLayout, R.string.hello_world, R.string.hello_world);
        drawerLayout.addDrawerListener(drawerToggle);

        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        // Navigation item selections go to a listener built with this activity; a null tint keeps
        // the menu icons in their own colours.
        navigationView.setNavigationItemSelectedListener(new UpdateNavListener(this));
        navigationView.setItemIconTintList(null);

        // Initializes the maps SDK; the result arrives in onMapsSdkInitialized()
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);

        appContext = this.getApplicationContext();
        // Load default value of boolean isLoading and returnToList
        isLoading = false;
        // returnToList starts false here, so back simply finishes this screen unless code holding
        // this activity sets it true.
        returnToList = false;

        tv = (TextView) findViewById(R.id.success);

        // Helper on the application context, kept in the field; the query below opens the database
        // through a separate local helper.
        dbHelper = new TrackerDatabaseHelper(appContext);
        //-------------------------------------------------

        // Load the banner ad
        ///////////////////////////////////////////////////////////////////////////////////////////////////////////
        // Banner ad
        ///////////////////////////////////////////////////////////////////////////////////////////////////////////

        adView = (AdView) findViewById(R.id.adView);
        //---------------------------
        adRequest = new AdRequest.Builder().build();
        //-----------------------
        adView.loadAd(adRequest);
        //-------------------
        InterstitialAd.load(appContext,"ca-app-pub-0000000000000000/0000000000", adRequest, new UpdateLocationMapCallback(this));
        //-----------

        //  update point by clicking on map

        String updateTag = getIntent().getStringExtra("id_for_update");

        // The extra must equal id_for_update, ignoring case, before UPDATE_ID is read; otherwise
        // idForUpdate keeps its default 0 and the query below looks up id 0.
        if(updateTag.equalsIgnoreCase("id_for_update")){

            Intent i = getIntent();
            //id of the location to update
            idForUpdate = i.getIntExtra("UPDATE_ID", 0);
        }

        //  connect to database
        TrackerDatabaseHelper dbHelper = new TrackerDatabaseHelper(this);
        // This local helper shadows the field of the same name; the database it opens is kept in
        // db so onDestroy can close it.
        db = dbHelper.getWritableDatabase();
        //  return results from cursor and update database
        c = db.rawQuery("SELECT id, date_time, date_and_time, title, notes, longtitude, latitude, status_for_update"
                        + "  FROM table_location WHERE id = ?",
                new String[]{(""
                        + idForUpdate)});

        // Fields are filled only when exactly one row matches the id; with no match every row
        // field keeps its default and onMapReady draws no marker.
        if (c.getCount() == 1) {
            c.moveToFirst();
            // The id column is read as a string and parsed, so a stored value that is not an
            // integer throws NumberFormatException here.
            id = Integer.parseInt(c.getString(c.getColumnIndexOrThrow("id")));
            String datetime = c.getString(c.getColumnIndexOrThrow("date_time"));
            String dateandtime = c.getString(c.getColumnIndexOrThrow("date_and_time"));
            title = c.getString(c.getColumnIndexOrThrow("title"));
            notes = c.getString(c.getColumnIndexOrThrow("notes"));
            longiValue = c.getString(c.getColumnIndexOrThrow("longtitude"));
            latiValue = c.getString(c.getColumnIndexOrThrow("latitude"));
            statusForUpdate = c.getString(c.getColumnIndexOrThrow("status_for_update"));
        }

        //---------------------------------
        //  preferences

        //Getting the preference values from SharedPreferences
        SharedPreferences prefs = null;
        // map_type and zoom_level are stored as strings, so they are parsed here, with defaults 0
        // and 18 when unset.
        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        //Getting the map type value as int and convert to google map type int
        mapTypeValue = Integer.parseInt(prefs.getString("map_type", "0"));
        // MapTypeUtils turns the one stored number into both the GoogleMap type constant and the
        // name used in the loading dialog title.
        googleMapType = MapTypeUtils.toMapType(mapTypeValue);
        mapTypeName = MapTypeUtils.toMapTypeName(mapTypeValue);

        //Getting the zoom level value
        zoomValue = MapTypeUtils.parseZoomLevel(prefs.getString("zoom_level", "18"));

        displayCompass = prefs.getBoolean("display_compass", true);
        displayZoomLevel = prefs.getBoolean("display_zoom_level", true);

        // The map toolbar defaults to off, while the compass and zoom controls default to on.
        displayToolbar = prefs.getBoolean("display_map_toolbar", false);



        //  google map
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.fragment);

        // Runs after onCreate returns, so every preference and row field above is already set when
        // the map is configured; until then googleMap is null.
        mapFragment.getMapAsync(new OnMapReadyCallback() {

            @Override
            public void onMapReady(GoogleMap gmap) {

                googleMap = gmap;

                // Removes anything already on the map so that only this row's marker is shown.
                gmap.clear();
                //Changing the map type based the preference
                googleMap.setMapType(googleMapType);

                //Shows or hide the zoom level on the map ui
                googleMap.getUiSettings().setZoomControlsEnabled(displayZoomLevel);
                //Shows or hide the compass
                googleMap.getUiSettings().setCompassEnabled(displayCompass);
                //Show the map - toolbar.
                googleMap.getUiSettings().setMapToolbarEnabled(displayToolbar);

                //Creates loading dialog with the title depending on map type
                loadingDialog = new ProgressDialog(Update_hiking_location_by_clicking_on_map.this);
                // With mapTypeName "Satellite", for example, the title reads "Satellite Map
                // Loading...".
                loadingDialog.setTitle(new StringBuilder().append(mapTypeName).append(
                        " Map Loading...").toString());
                loadingDialog.setMessage("Please wait");
                // Cancelable, so the user can dismiss the dialog without waiting for the map to
                // finish loading.
                loadingDialog.setCancelable(true);
                loadingDialog.show();

                //Listener implementation when map is completely loaded
                googleMap.setOnMapLoadedCallback(new MapProgressDismissListener(Update_hiking_location_by_clicking_on_map.this));

                // Both coordinates must have come from the row; Double.valueOf throws
                // NumberFormatException if either stored text is not a number.
                if (latiValue != null && longiValue != null) {
                    // Get the location from the given latitude, longitude and zoom level
                    LatLng newLocation = new LatLng(Double.valueOf(latiValue), Double.valueOf(longiValue));

                    // Change location on map
                    CameraPosition cameraPosition1 = new CameraPosition(newLocation, zoomValue, 0.0F, 0.0F);
                    // Jumps without animation to the stored point at the preferred zoom with zero
                    // tilt and bearing; the default zoom_level of 18 gives zoom 18.
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition1));

                    // Create marker
                    MarkerOptions markerOptions = LatLngOptions.create(newLocation);
                    markerOptions.title(title);
                    // Hue 0 is the red default marker.
                    markerOptions.icon(BitmapDescriptorFactory.defaultMarker(0.0F));
                    googleMap.addMarker(markerOptions);
                }

                // Set MapClickListener
                gmap.setOnMapClickListener(new MapClickListener(Update_hiking_location_by_clicking_on_map.this));
            }
        });



        fabSave = (FloatingActionButton) findViewById(R.id.fab_save);
        fabInfo = (FloatingActionButton) findViewById(R.id.fab_info);

        FloatingActionMenu fabMenu = (FloatingActionMenu) findViewById(R.id.fab_menu);

        // Each button gets its own instance of the same listener class, built with this activity
        // so the listener can read the shared fields.
        fabSave.setOnClickListener(new UpdateLocationClickListener(this));
        fabInfo.setOnClickListener(new UpdateLocationClickListener(this));
    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        renderer.ordinal();
    }

    /**
     * Forwards the new configuration so the drawer toggle can adjust its indicator.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        drawerToggle.onConfigurationChanged(configuration);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate and any state restore, so the toggle icon matches whether the drawer
        // is open.
        drawerToggle.syncState();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pass the event to the drawer toggle, if it returns
        // true, then it has handled the app icon touch event
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
        // Back closes an open drawer first; only when the drawer is closed does returnToList
        // choose between finishing and going to the list.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (!returnToList) {
            finish();
        } else if (returnToList) {
            // NEW_TASK with CLEAR_TASK removes every activity already in the task, this one
            // included, and makes the list screen the new root, so back from the list does not
            // come here.
            Intent intent = new Intent(this, Display_all_hiking_locations.class);
            //  clears back stack
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onPause() {
        // The ad view is paused before the activity pauses and resumed after it resumes, in mirror
        // order.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed before super.onDestroy; the cursor is closed before the
        // database it reads from.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        //  close cursor
        c.close();
        //  close database
        db.close();
    }
}
