/*
 * Shows a Google map that follows the device's live GPS position while a stored hiking location,
 * chosen by the launching intent, is loaded for update. onCreate reads that row from
 * table_location and the map and location preferences, shows a loading dialog and requests the
 * map. onMapReady then registers a map-loaded listener and offers a settings dialog when GPS is
 * off. It also asks LocationManager for GPS updates delivered to this activity and applies the map
 * settings. Each fix reaching onLocationChanged is stored in latitude and longitude and moves the
 * camera there once the map exists. Updates are removed in onPause and requested again in
 * onResume, while onDestroy releases the ad view, the my-location layer, the cursor and the
 * database helper.
 */
package com.renvotor.advanced_hiking_tool;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.DrawerActionToggleAlt;
import android.util.Log;
import app.listeners.LocationLoadCallback;
import app.listeners.LocationSettingsClickListener2;
import app.listeners.TrackerDatabaseHelper;
import app.listeners.UpdateLocationClickListener2;
import app.listeners.UpdateLocationDismissListener;
import app.listeners.UpdateLocationNavListener;
import app.listeners.UpdateLocationNoOpListener;
import utils.MapTypeUtils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;

import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

import com.google.android.gms.maps.CameraUpdateFactory;

import androidx.core.content.ContextCompat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;

@SuppressWarnings("ALL")
public class Update_hiking_location_using_gps extends AppCompatActivity implements LocationListener, OnMapsSdkInitializedCallback {

    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;

    //  FloatingButtons
    public FloatingActionButton fabSave, fabInfo;

    //    GoogleMaps
    public GoogleMap googleMap;

    public Context appContext;

    //  SQLiteDatabase
    public TrackerDatabaseHelper dbHelper;

    /**
     * Cursor over the row being updated; opened in onCreate and closed in onDestroy only when it
     * is non-null.
     */
    public Cursor c;

    /**
     * idForUpdate is the requested id from the intent extra UPDATE_ID; id is the id read back from
     * the matching row, 0 when none matched.
     */
    public int id, idForUpdate;
    /**
     * Filled from the row only when exactly one row matches; otherwise null.
     */
    public String title, notes;
    public String statusForUpdate;
    public String updatedLongiValue, updatedLatiValue, updatedDateTime, updatedDateAndTime;
    public String longitudeText, updatedTitle, updatedNotes, latitudeText;

    //  preferences
    public boolean displayCompass, displayZoomLevel, myLocationButton, returnToList;
    /**
     * minimumTimeInterval and minimumDistance are passed straight to requestLocationUpdates, which
     * takes them as milliseconds and metres.
     */
    public int mapTypeValue, googleMapType, zoomValue, minimumTimeInterval, minimumDistance;
    public String mapTypeName;
    /**
     * Last GPS fix; both stay 0 until the first onLocationChanged and are updated even before the
     * map is ready.
     */
    public double longitude, latitude;

    /**
     * Shown from onCreate, before the map is requested; the map-loaded listener receives this
     * activity and can reach it here.
     */
    public ProgressDialog loadingDialog;
    // location update
    public LocationManager locationManager;

    public AdView adView;
    public InterstitialAd adLoader;
    public AdRequest adRequest;
    public Snackbar snackbar;
    public TextView tv;


    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.update_hiking_location_using_gps);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }

        appContext = this.getApplicationContext();

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // The toggle is registered as a drawer listener so it follows drawer slides; onPostCreate
        // and onConfigurationChanged keep its indicator in step.
        drawerToggle = new DrawerActionToggleAlt(this, this, drawerLayout, R.string.hello_world, R.string.hello_world);
        drawerLayout.addDrawerListener(drawerToggle);

        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        // Navigation item selections go to a listener built with this activity; a null tint keeps
        // the menu icons in their own colours.
        navigationView.setNavigationItemSelectedListener(new UpdateLocationNavListener(this));
        navigationView.setItemIconTintList(null);

        // Initializes the maps SDK; the result arrives in onMapsSdkInitialized()
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);


        // Load default value of boolean returnToList
        returnToList = false;

        appContext = this.getApplicationContext();

        ///////////////////////////////////////////////////////////////////////////////////////////////////////////
        // Banner ad
        ///////////////////////////////////////////////////////////////////////////////////////////////////////////

        adView = (AdView) findViewById(R.id.adView);
        //---------------------------
        adRequest = new AdRequest.Builder().build();
        //-----------------------
        adView.loadAd(adRequest);
        //-------------------
        InterstitialAd.load(appContext,"ca-app-pub-0000000000000000/0000000000", adRequest, new LocationLoadCallback(this));
        //-----------

        dbHelper = new TrackerDatabaseHelper(appContext);
        //-------------------------------------------------
        //Text view after successful GPS location
        tv = (TextView) findViewById(R.id.success);

        //  update point using gps

        String updateTag = getIntent().getStringExtra("id_for_update");

        // The extra must equal id_for_update, ignoring case, before UPDATE_ID is read; otherwise
        // idForUpdate keeps its default 0 and the query looks up id 0.
        if(updateTag.equalsIgnoreCase("id_for_update")){

            Intent i = getIntent();
            //id of the location to update
            idForUpdate = i.getIntExtra("UPDATE_ID", 0);

        }

        //  connect to database
        dbHelper = new TrackerDatabaseHelper(this);
        // The database is only a local, but dbHelper now refers to the helper that opened it, so
        // dbHelper.close in onDestroy closes it.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        //  return results from cursor and update database
        c = db.rawQuery("SELECT id, date_time, date_and_time, title, notes, longtitude, latitude, status_for_update"
                        + "  FROM table_location WHERE id = ?",
                new String[]{("" + idForUpdate)});

        // Row fields are filled only when exactly one row matches; the stored coordinates go into
        // locals and are not shown on this map, which follows the live GPS position instead.
        if (c.getCount() == 1) {
            c.moveToFirst();
            // The id column is read as a string and parsed, so a stored value that is not an
            // integer throws NumberFormatException here.
            id = Integer.parseInt(c.getString(c.getColumnIndexOrThrow("id")));
            String datetime = c.getString(c.getColumnIndexOrThrow("date_time"));
            String dateandtime = c.getString(c.getColumnIndexOrThrow("date_and_time"));
            title = c.getString(c.getColumnIndexOrThrow("title"));
            notes = c.getString(c.getColumnIndexOrThrow("notes"));
            String longiValue = c.getString(c.getColumnIndexOrThrow("longtitude"));
            String latiValue = c.getString(c.getColumnIndexOrThrow("latitude"));
            statusForUpdate = c.getString(c.getColumnIndexOrThrow("status_for_update"));
        }

        //  preferences

        //Getting the preference values from SharedPreferences
        SharedPreferences prefs = null;
        // All numeric settings are stored as strings and parsed, with defaults of 0 for map_type,
        // 18 for zoom_level, 5 for the time interval and 4 for the distance; MapTypeUtils then
        // converts the last two before they reach LocationManager.
        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        //Getting the map type value as int and convert to google map type int
        mapTypeValue = Integer.parseInt(prefs.getString("map_type", "0"));
        // MapTypeUtils turns the one stored map_type number into both the GoogleMap type constant
        // and the name used in the loading dialog title.
        googleMapType = MapTypeUtils.toMapType(mapTypeValue);
        mapTypeName = MapTypeUtils.toMapTypeName(mapTypeValue);

        //Getting the zoom level value
        zoomValue = MapTypeUtils.parseZoomLevel(prefs.getString("zoom_level", "18"));
        //Getting the minimum time interval
        // Location Updates
        minimumTimeInterval = MapTypeUtils.toMinTimeInterval(Integer.parseInt(prefs.getString("minimum_time_interval", "5")));
        //Getting the minimum distance
        // Location Updates
        minimumDistance = MapTypeUtils.toMinDistance(Integer.parseInt(prefs.getString("minimum_distance", "4")));
        displayCompass = prefs.getBoolean("display_compass", true);
        displayZoomLevel = prefs.getBoolean("display_zoom_level", true);
        // The my-location button defaults to on, like the compass and zoom controls.
        myLocationButton = prefs.getBoolean("display_location_button", true);
        // Keeping the screen on defaults to true; the flag is only ever added here, so it lasts
        // for as long as this window is shown.
        boolean keepScreenOn = prefs.getBoolean("gps_keep_the_screen_on", true);

        //  gps location

        //Check for keep_the_screen_on from the preferences page
        //Keeps the screen bright longer
        if (keepScreenOn) {
            // FLAG_KEEP_SCREEN_ON keeps the display awake only while this window is visible, not
            // after the activity leaves the screen.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        //Getting the location service from this context
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //Start the loading dialog depending on the map type
        loadingDialog = new ProgressDialog(this);
        //Setting the title of the dialog
        loadingDialog.setTitle(new StringBuilder().append(mapTypeName).append(" Map Loading...").toString());
        // With mapTypeName "Terrain", for example, the title reads "Terrain Map Loading..."; the
        // dialog is cancelable, so the user need not wait for the map.
        loadingDialog.setMessage("Please wait");
        loadingDialog.setCancelable(true);
        loadingDialog.show();

        //  google map
        final MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.fragment);

        // Map setup waits for this callback; until it runs googleMap is null and onLocationChanged
        // only stores the fix.
        mapFragment.getMapAsync(new OnMapReadyCallback() {

            @SuppressWarnings("deprecation")
            @Override
            public void onMapReady(GoogleMap gmap) {

                // Assigned first so that fixes arriving from now on can move the camera; the
                // GPS-off dialog below does not stop the update request that follows it.
                googleMap = gmap;

                //Listener implementation when map is completely loaded
                gmap.setOnMapLoadedCallback(new UpdateLocationDismissListener(Update_hiking_location_using_gps.this));

                //Check whether the gps location is enabled or not
                // if not, ask the preference to go to phone settings
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    //Builds the AlertDialog
                    AlertDialog.Builder gpsAlertBuilder = new AlertDialog.Builder(Update_hiking_location_using_gps.this);
                    //Sets the title of the dialog
                    gpsAlertBuilder.setTitle("LOCATION SETTINGS");
                    //Sets the message of the dialog
                    gpsAlertBuilder.setMessage("GPS Location is not enabled.\nDo you want to go to settings to enable it?");
                    //Sets the positive button for the dialog
                    gpsAlertBuilder.setPositiveButton("Location Settings", new LocationSettingsClickListener2(Update_hiking_location_using_gps.this));
                    //Sets the negative button for the dialog
                    gpsAlertBuilder.setNegativeButton("Cancel", new UpdateLocationNoOpListener(Update_hiking_location_using_gps.this));
                    //Show the gps settings alert dialog
                    gpsAlertBuilder.show();
                }

                //Get the current location from the input provider, interval and distance
                try {
                    //Register the current activity to be notified of location changes by the provided provider
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minimumTimeInterval, minimumDistance, Update_hiking_location_using_gps.this);
                } catch (SecurityException e) {
                    // Without a granted location permission, requestLocationUpdates throws
                    // SecurityException; it is only logged, so the map settings below are still
                    // applied, and onResume registers again only when permission has been granted.
                    Log.e("MYTAG", new StringBuilder().append("Location Error:").append(e.toString()).toString());
                }

                // Changing the map type based the preference
                googleMap.setMapType(googleMapType);

                // Shows or hide the zoom level on the map
                googleMap.getUiSettings().setZoomControlsEnabled(displayZoomLevel);

                // If show the compass or not based on user preference
                googleMap.getUiSettings().setCompassEnabled(displayCompass);

                // Showing the location button
                googleMap.getUiSettings().setMyLocationButtonEnabled(myLocationButton);
            }
        });

        //  Floating Action Button
        fabSave = (FloatingActionButton) findViewById(R.id.fab_save);
        fabInfo = (FloatingActionButton) findViewById(R.id.fab_info);

        FloatingActionMenu fabMenu = (FloatingActionMenu) findViewById(R.id.fab_menu);

        fabSave.setOnClickListener(new UpdateLocationClickListener2(this));
        fabInfo.setOnClickListener(new UpdateLocationClickListener2(this));

    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        renderer.ordinal();
    }

    /**
     * Called by LocationManager for each GPS fix that passes the minimum time and distance
     * settings.
     */
    @Override
    public void onLocationChanged(Location location) {
        //Getting latitude of the current location
        latitude = location.getLatitude();
        //Getting longitude of the current location
        longitude = location.getLongitude();
        //Creating a LatLng object for the current location
        LatLng latLng = new LatLng(latitude, longitude);
        // The position fields are set before this guard, so a fix that arrives before onMapReady
        // is still stored even though the camera cannot move.
        if (googleMap == null) {
            return;
        }

        // setMyLocationEnabled needs a location permission, so the my-location layer is switched
        // on only when fine or coarse access is granted.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            googleMap.setMyLocationEnabled(true);
        }
        //Move the camera to the current location
        CameraPosition cameraPosition = new CameraPosition(latLng, zoomValue, 0.0F, 0.0F);
        // Each fix re-centres the camera without animation at the preferred zoom, with tilt and
        // bearing reset to 0; a fix at 47.0, 8.0 with zoom 18 becomes the map centre at zoom 18.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * These provider callbacks are left empty, so status changes and GPS being switched on or off
     * do not change this screen.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Forwards the new configuration so the drawer toggle can adjust its indicator.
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
        //Inflates the menu into the option menu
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
        // Back closes an open drawer first; only when the drawer is closed does returnToList, set
        // false in onCreate, choose between finishing and going to the list.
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
        super.onPause();
        // Stops GPS delivery while the activity is paused, under the same permission check used to
        // register, so no fixes reach a hidden screen.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            locationManager.removeUpdates(this);
        }

        // The ad view pauses with the activity and resumes in onResume.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again on every resume, including the first one after onCreate; onMapReady also
        // registers this same listener with the same settings.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minimumTimeInterval, minimumDistance, this);
        }

        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first here, and the ad view, location layer, cursor and helper are
        // released after it.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }

        // The location layer is switched off only if a location permission is still held, as
        // setMyLocationEnabled requires, and only if the map ever became ready.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            if (googleMap != null) {
                googleMap.setMyLocationEnabled(false);
            }
        }

        //  close database
        if (c != null) {
            // The cursor is closed before the helper that owns its database.
            c.close();
        }
        // Closes the database opened through this helper in onCreate.
        dbHelper.close();
    }
}
