/*
 * Shows a Google map that follows the device's live GPS fix, inside a screen with a navigation
 * drawer, banner and interstitial ads, and save and info floating buttons. onCreate reads map and
 * tracking settings from the default shared preferences and shows a progress dialog. It then
 * requests the map asynchronously, and the ready callback warns when GPS is off, requests GPS
 * updates and applies the map type and UI toggles. Each fix lands in onLocationChanged, which
 * stores latitude and longitude in public fields and recentres the camera at the configured zoom.
 * The listener objects from app.listeners are each built with this activity. onPause drops
 * location updates and onResume requests them again.
 */
package com.renvotor.advanced_hiking_tool;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.AddLocationCancelListener;
import app.listeners.AddLocationDialogDismissListener;
import app.listeners.AddLocationGpsClickListener;
import app.listeners.AddLocationMenuListener;
import app.listeners.GpsDialogDismissListener;
import app.listeners.GpsDrawerToggle;
import app.listeners.GpsLocationCallback;
import app.listeners.GpsSettingsCancelListener;
import app.listeners.GpsSettingsOpenListener;
import app.listeners.TrackerDatabaseHelper;

import com.google.android.gms.ads.AdRequest;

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

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;

import utils.MapTypeUtils;

import com.google.android.gms.maps.CameraUpdateFactory;

import androidx.core.content.ContextCompat;

public class Add_location_using_gps extends AppCompatActivity implements LocationListener, OnMapsSdkInitializedCallback {
    public Context context;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;

    //--Database declaration and Text view declaration
    public TrackerDatabaseHelper db;
    /**
     * Never assigned in this class; the fields are public, so other code can fill them.
     */
    public String titleText, notesText, longitudeText, latitudeText;
    public TextView successText;

    //--Adview object declaration
    public AdView adView;
    public AdRequest adRequest;
    public InterstitialAd interstitialAd;
    public Snackbar snackbar;

    /**
     * Coordinates of the latest GPS fix, written by onLocationChanged. Both stay 0.0 until the
     * first fix arrives.
     */
    public double longitude, latitude;
    public LocationManager locationManager;

    public ProgressDialog progressDialog;
    /**
     * All derived from preferences in onCreate through MapTypeUtils and used by the map callback
     * and every requestLocationUpdates call.
     */
    public int mapTypeCode, mapTypeId, zoomLevel, minTimeInterval, minDistance;
    public String mapTypeName;
    public FloatingActionButton save, info;
    public GoogleMap map;

    /**
     * Read from preferences in onCreate and applied to the map's UI settings once the map is
     * ready.
     */
    public boolean displayCompass, displayLocationButton, displayZoomLevel;

    /**
     * The first back press closes an open drawer; only a press with the drawer closed asks whether
     * to leave.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawerLayout);
        if(drawer.isDrawerOpen(Gravity.START)){
            drawer.closeDrawer(Gravity.START);
        }else {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

            dialogBuilder.setTitle("Leave application?");
            dialogBuilder.setMessage("Are you sure you want to leave the application?");
            dialogBuilder.setIcon(R.drawable.exit2);
            dialogBuilder.setPositiveButton("YES", new AddLocationDialogDismissListener(this));
            dialogBuilder.setNegativeButton("NO", new AddLocationCancelListener(this));

            dialogBuilder.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_location_using_gps);

        // The action bar can be null, for example under a theme without one, so every call on it
        // is guarded.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }

        // The application context is used for ads and the database so they do not hold on to this
        // activity.
        context = getApplicationContext();

        //--Navigation Drawable
        drawerLayout = findViewById(R.id.drawerLayout);
        // The same string resource serves as both the open and the close description for the
        // drawer toggle.
        drawerToggle = new GpsDrawerToggle(this, Add_location_using_gps.this, drawerLayout, R.string.hello_world, R.string.hello_world);
        drawerLayout.addDrawerListener(drawerToggle);
        /*
         * Navigation bar initialization
         */
        navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new AddLocationMenuListener(this));
        // A null tint list keeps the menu icons in their own colours instead of a uniform tint.
        navigationView.setItemIconTintList(null);

        // Requests the LATEST map renderer; the outcome is delivered to onMapsSdkInitialized.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, Add_location_using_gps.this);

        //--Setting Ads to the banner Ad view
        context = getApplicationContext();
        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Loads the interstitial asynchronously with the same request; GpsLocationCallback
        // receives the loaded ad or the failure.
        InterstitialAd.load(
                context,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest,
                new GpsLocationCallback(Add_location_using_gps.this));

        //-- Database Initialization
        db = new TrackerDatabaseHelper(context);

        //-- TextView initialization
        successText = findViewById(R.id.success);

        //--Map related declarations starts
        SharedPreferences sharedPerf = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Preferences hold numbers as strings, so each is parsed; a non-numeric stored value would
        // make Integer.parseInt throw and abort onCreate.
        String mapType2 = sharedPerf.getString("map_type","0");
        mapTypeCode = Integer.parseInt(mapType2);
        mapTypeId = MapTypeUtils.toMapType(mapTypeCode);
        mapTypeName = MapTypeUtils.toMapTypeName(mapTypeCode);
        String zoomLevelStr = sharedPerf.getString("zoom_level","18");
        zoomLevel = MapTypeUtils.parseZoomLevel(zoomLevelStr);
        // With the defaults "5" and "4", parseInt yields 5 and 4, which MapTypeUtils turns into
        // the minimum time and distance passed to requestLocationUpdates.
        String minTimeIntervalStr2 = sharedPerf.getString("minimum_time_interval","5");
        int minTimeIntervalInt = Integer.parseInt(minTimeIntervalStr2);
        minTimeInterval = MapTypeUtils.toMinTimeInterval(minTimeIntervalInt);
        String minDistanceStr2 = sharedPerf.getString("minimum_distance","4");
        int minDistanceInt = Integer.parseInt(minDistanceStr2);
        minDistance = MapTypeUtils.toMinDistance(minDistanceInt);
        displayCompass = sharedPerf.getBoolean("display_compass",true);
        displayZoomLevel = sharedPerf.getBoolean("display_zoom_level",true);
        displayLocationButton = sharedPerf.getBoolean("display_location_button",true);

        // Defaults to true, so the screen stays on unless the user turns the setting off; the flag
        // belongs to this window only.
        boolean keepScreenOn = sharedPerf.getBoolean("gps_keep_the_screen_on",true);
        if (keepScreenOn){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        //--Map related declaration Ends

        locationManager  = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        //--Google map fragment add
        progressDialog = new ProgressDialog(this);
        // For example, a map type name of "Satellite" gives the title "Satellite Map Loading...".
        // The dialog is cancelable so the user can dismiss it if the map never loads.
        progressDialog.setTitle("" + mapTypeName + " Map Loading...");
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(true);
        progressDialog.show();

        // This is the framework fragment manager and MapFragment, not the support versions, so the
        // layout's fragment must be a framework MapFragment for the cast to succeed.
        MapFragment mapFragment = (MapFragment) getFragmentManager()
                .findFragmentById(R.id.fragment);
        // Everything that touches the map happens inside this callback, because the map field
        // stays null until it runs.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                // GpsDialogDismissListener runs once the map has finished loading its tiles.
                map.setOnMapLoadedCallback(new GpsDialogDismissListener(Add_location_using_gps.this));

                //-- Code to check Location is enabled and set Map type starts
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Add_location_using_gps.this);
                    alertDialogBuilder.setTitle("LOCATION SETTINGS");
                    alertDialogBuilder.setMessage("GPS Location is not enabled.\nDo you want to go to settings to enable it?");
                    alertDialogBuilder.setPositiveButton("Location Settings", new GpsSettingsOpenListener(Add_location_using_gps.this));
                    alertDialogBuilder.setNegativeButton("Cancel", new GpsSettingsCancelListener(Add_location_using_gps.this));
                    alertDialogBuilder.show();
                }

                if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                {
                    try {
                        // Throws SecurityException when no location permission is granted; that
                        // case is only logged, and the map still gets its type and UI settings.
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTimeInterval, minDistance, Add_location_using_gps.this);

                    } catch(SecurityException e) {
                        Log.e("MYTAG", "Location Error:" + e.toString());
                    }
                }
                // The map type and controls are applied whether or not GPS is enabled.
                map.setMapType(mapTypeId);
                map.getUiSettings().setZoomControlsEnabled(displayZoomLevel);
                map.getUiSettings().setCompassEnabled(displayCompass);
                map.getUiSettings().setMyLocationButtonEnabled(displayLocationButton);
            }
        });
        //-- Code to check Location is enabled and set Map type ends

        //-- Floating action button code
        save = findViewById(R.id.fab_save);
        info = findViewById(R.id.fab_info);
        final FloatingActionMenu fam = findViewById(R.id.fab_menu);

        //--Action on Dialog events -- Saving details- code starts
        save.setOnClickListener(new AddLocationGpsClickListener(this));
        info.setOnClickListener(new AddLocationGpsClickListener(this));
    }

    /**
     * Runs on every GPS fix. The coordinates are stored before the null check, so a fix that
     * arrives before the map is ready is still recorded. onResume can start updates before
     * onMapReady has run.
     */
    @Override
    public void onLocationChanged(Location location) {
        longitude = location.getLongitude();
        latitude = location.getLatitude();
        if (map == null) {
            return;
        }

        // setMyLocationEnabled throws SecurityException without a location permission, so the
        // blue-dot layer is enabled only when one is granted.
        if (         ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }

        LatLng latLng = new LatLng(latitude, longitude);
        // Bearing and tilt are fixed at 0, so each fix also undoes any rotation or tilt. A fix at
        // 48.2, 16.37 with zoomLevel 18 jumps the camera there at zoom 18 with no animation.
        CameraPosition cameraPosition = new CameraPosition(latLng, zoomLevel, 0, 0);
        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Nothing is done for the LATEST renderer; the callback only receives the renderer that was
     * chosen.
     */
    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer lifecycle) {
        switch(lifecycle){
            case LATEST:

                break;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Syncs the drawer indicator with the drawer's restored open or closed state.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Releases the banner ad, turns off the my-location layer under the same permission check it
     * was enabled with, and closes the database helper.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        if (adView != null) { adView.destroy(); }
        if (map != null && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))
            map.setMyLocationEnabled(false);
        db.close();
    }

    /**
     * Lets the drawer toggle handle the home button first; other items fall through to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops GPS updates while the screen is not in the foreground.
     */
    @Override
    public void onPause(){
        super.onPause();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            locationManager.removeUpdates(this);
        if (adView != null) adView.pause();
    }

    /**
     * Registers for updates again with the stored interval and distance. Repeating the call with
     * the same listener replaces the earlier request instead of adding a second one.
     */
    @Override
    public void onResume(){
        super.onResume();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,minTimeInterval, minDistance,this);
        if (adView != null) adView.resume();
    }
}
