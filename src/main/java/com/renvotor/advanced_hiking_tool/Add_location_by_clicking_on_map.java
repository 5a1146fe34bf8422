/*
 * Shows a map screen where the user picks a place by tapping, together with a navigation drawer,
 * banner and interstitial ads, a database helper and two floating buttons. onCreate wires the
 * views and requests the map asynchronously. Once the map is ready, onMapReady reads the default
 * shared preferences to set map type, zoom, controls and whether to follow the device location,
 * then shows a loading dialog and installs the tap handler. Location fixes arrive in
 * onLocationChanged, which recentres the camera. onResume registers for location updates and
 * onPause removes them, so fixes are handled only while the screen is in front. The activity
 * itself is handed to each helper listener object, and its fields are public.
 */
package com.renvotor.advanced_hiking_tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.AddLocationCallback;
import app.listeners.AddLocationCancelListener2;
import app.listeners.AddLocationClickListener;
import app.listeners.AddLocationMapDialogListener;
import app.listeners.AddLocationNavListener;
import app.listeners.DismissLocationDialogListener;
import app.listeners.DrawerActionToggle;
import app.listeners.GpsLocationSettingsOnClickListener;
import app.listeners.TrackerDatabaseHelper;
import app.listeners.LocationNoOpListener;
import app.listeners.MapClickListener2;
import app.listeners.NoOpAddLocationClickListener;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.MapsInitializer.Renderer;
import com.google.android.gms.maps.OnMapReadyCallback;

import utils.MapTypeUtils;

import com.google.android.gms.maps.CameraUpdateFactory;

public class Add_location_by_clicking_on_map extends AppCompatActivity implements LocationListener, OnMapsSdkInitializedCallback {
    /**
     * Null until onMapReady assigns it; onLocationChanged and onDestroy check for null before
     * using it.
     */
    public GoogleMap map;
    /**
     * Raw index from the map_type preference string (default "0"); MapTypeUtils turns it into the
     * GoogleMap constant and a display name.
     */
    public int mapType;
    public int googleMapType;
    public String mapTypeName;
    public boolean displayZoomLevel;
    /**
     * Zoom used for every camera move in onLocationChanged, parsed from the zoom_level preference
     * with default "18".
     */
    public int zoomLevel;
    /**
     * Set in onMapReady and again in onResume; onPause and onDestroy touch location only when it
     * is true.
     */
    public boolean displayCurrentLocation;
    public boolean displayCompass;
    public boolean displayMapToolbar;
    public LocationManager locationManager;
    public FloatingActionButton saveButton;
    public FloatingActionButton infoButton;
    public com.google.android.gms.ads.AdView adView;
    public SharedPreferences preferences;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public NavigationView navigationView;
    public AdRequest adRequest;
    public InterstitialAd interstitialAd;
    public android.content.Context appContext;
    /**
     * Shown in onMapReady and kept up until the map's loaded callback runs.
     */
    public android.app.ProgressDialog loadingDialog;
    public android.widget.TextView successText;
    /**
     * Opened in onCreate and closed in onDestroy.
     */
    public TrackerDatabaseHelper database;
    public com.google.android.material.snackbar.Snackbar snackbar;
    public String locationName;
    public String locationDescription;
    public String locationDate;
    public String locationTime;
    public int locationId;
    public double latitude;
    public double longitude;
    public int titleStatus;
    public String titleText, notesText, longitudeText, latitudeText;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_location_by_clicking_on_map);
        // The action bar can be absent depending on the theme, so the up button is configured only
        // when it exists.
        if(getSupportActionBar()!=null){
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }


        appContext = getApplicationContext();
        drawerLayout =(DrawerLayout) findViewById(R.id.drawerLayout);
        // Links the drawer to the action-bar home button; onPostCreate syncs it, and
        // onConfigurationChanged and onOptionsItemSelected forward to it.
        drawerToggle = new DrawerActionToggle(this,this,drawerLayout,R.string.hello_world,R.string.hello_world);
        drawerLayout.addDrawerListener(drawerToggle);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new AddLocationNavListener(this));
        navigationView.setItemIconTintList(null);
        // Asks for the latest map renderer; the outcome is reported to onMapsSdkInitialized on
        // this activity.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);
        //ads
        appContext = this.getApplicationContext();
        adView = findViewById(R.id.adView);

        AdRequest.Builder builder = new AdRequest.Builder();
        adRequest = new
                AdRequest.Builder().build();
        // The same request object serves both the banner here and the interstitial load below.
        adView.loadAd(adRequest);

        // The interstitial loads asynchronously, and its result goes to an AddLocationCallback
        // built with this activity.
        InterstitialAd.load(appContext, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest, new AddLocationCallback(this));
        //database
        database=new TrackerDatabaseHelper(appContext);
        successText = (android.widget.TextView) findViewById(R.id.success);
        //location provider
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //maps
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.fragment);
        // All map setup lives in this callback because the GoogleMap exists only once the fragment
        // has prepared it; until then the map field stays null.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                Add_location_by_clicking_on_map.this.map = map;
                // Removes any markers or shapes so each ready map starts empty.
                Add_location_by_clicking_on_map.this.map.clear();
                //get map settings
                preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                // Preferences hold these numbers as strings, so a non-numeric stored value makes
                // parseInt throw NumberFormatException here.
                mapType = Integer.parseInt(preferences.getString("map_type", "0"));
                googleMapType = MapTypeUtils.toMapType(mapType);
                mapTypeName = MapTypeUtils.toMapTypeName(mapType);
                zoomLevel = MapTypeUtils.parseZoomLevel(preferences.getString("zoom_level", "18"));
                displayCompass = preferences.getBoolean("display_compass", true);
                displayZoomLevel = preferences.getBoolean("display_zoom_level", true);
                displayMapToolbar = preferences.getBoolean("display_map_toolbar", false);
                displayCurrentLocation = preferences.getBoolean("display_current_location", true);
                //add current location to map

                if (displayCurrentLocation) {

                    // Provider 0 selects the network provider and 1 selects GPS; any other value
                    // requests no updates from this callback.
                    int providerType = Integer.parseInt(preferences.getString("provider", "0"));
                    if (providerType == 0) {
                        //Network provider
                        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                            // A disabled provider only triggers this settings prompt; the update
                            // request below still runs either way.
                            androidx.appcompat.app.AlertDialog.Builder locationAlertDialog = new androidx.appcompat.app.AlertDialog.Builder(Add_location_by_clicking_on_map.this);
                            locationAlertDialog.setTitle("LOCATION SETTINGS");
                            locationAlertDialog.setMessage("Display current location?\nIf you want to display the current location enable the network location.");
                            locationAlertDialog.setPositiveButton("Location Settings", new GpsLocationSettingsOnClickListener(Add_location_by_clicking_on_map.this));
                            locationAlertDialog.setNegativeButton("Cancel", new NoOpAddLocationClickListener(Add_location_by_clicking_on_map.this));
                            locationAlertDialog.show();
                        }
                        try {
                            // Fixes arrive at most every 3000 ms and only after 500 m of movement.
                            // Without location permission, the SecurityException is caught and
                            // printed, and the map is then not followed.
                            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 500, Add_location_by_clicking_on_map.this);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    } else if (providerType == 1) {
                        //GPS_provider

                        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            androidx.appcompat.app.AlertDialog.Builder locationAlertDialog = new androidx.appcompat.app.AlertDialog.Builder(Add_location_by_clicking_on_map.this);
                            locationAlertDialog.setTitle("LOCATION SETTINGS");
                            locationAlertDialog.setMessage("Display current location?\nIf you want to display the current location enable the GPS.");
                            locationAlertDialog.setPositiveButton("Location Settings", new GpsLocationSettingsOnClickListener(Add_location_by_clicking_on_map.this));
                            locationAlertDialog.setNegativeButton("Cancel", new LocationNoOpListener(Add_location_by_clicking_on_map.this));
                            locationAlertDialog.show();
                        }
                        try {
                            // Same interval and distance as the network branch.
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 500, Add_location_by_clicking_on_map.this);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                }

                Add_location_by_clicking_on_map.this.map.getUiSettings().setZoomControlsEnabled(displayZoomLevel);
                Add_location_by_clicking_on_map.this.map.getUiSettings().setCompassEnabled(displayCompass);
                Add_location_by_clicking_on_map.this.map.getUiSettings().setMapToolbarEnabled(displayMapToolbar);
                Add_location_by_clicking_on_map.this.map.setMapType(googleMapType);
                //ProgressDialog
                loadingDialog = new android.app.ProgressDialog(Add_location_by_clicking_on_map.this);
                loadingDialog.setTitle(new StringBuilder().append(mapTypeName).append(" Map Loading...").toString());
                loadingDialog.setMessage("Please wait");
                // Cancelable, so the user can dismiss the dialog before the map finishes loading.
                loadingDialog.setCancelable(true);
                loadingDialog.show();
                // Dismissal is left to the loaded callback, which runs once the map has finished
                // rendering.
                Add_location_by_clicking_on_map.this.map.setOnMapLoadedCallback(new DismissLocationDialogListener(Add_location_by_clicking_on_map.this));
                // Taps on the map go to a MapClickListener2 built with this activity.
                map.setOnMapClickListener(new MapClickListener2(Add_location_by_clicking_on_map.this));
            }
        });
        //fab menu
        saveButton = (FloatingActionButton) findViewById(R.id.fab_save);
        infoButton = (FloatingActionButton) findViewById(R.id.fab_info);
        FloatingActionMenu fabMenu = (FloatingActionMenu) findViewById(R.id.fab_menu);
        // fab save action
        saveButton.setOnClickListener(new AddLocationClickListener(this));
        // fab more info action
        infoButton.setOnClickListener(new AddLocationClickListener(this));
    }//On create

    @Override
    public void onBackPressed() {

        // Back first closes an open drawer; only when the drawer is closed does it ask whether to
        // leave.
        androidx.drawerlayout.widget.DrawerLayout drawer = (androidx.drawerlayout.widget.DrawerLayout) findViewById(R.id.drawerLayout);
        if (drawer.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
            drawer.closeDrawer(androidx.core.view.GravityCompat.START);
        } else {

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                    Add_location_by_clicking_on_map.this);
            builder.setTitle("Leave application?");
            builder.setMessage("Are you sure you want to leave the application?");
            builder.setIcon(R.drawable.exit2);
            // Both answers are handled by listener objects built with this activity.
            builder.setPositiveButton("YES", new AddLocationMapDialogListener(Add_location_by_clicking_on_map.this));
            builder.setNegativeButton("NO", new AddLocationCancelListener2(Add_location_by_clicking_on_map.this));
            builder.show();
        }
    }
    @Override
    public void onLocationChanged(Location location) {
        // The map is only available once it has finished loading
        if (map == null) {
            return;
        }
        // The my-location layer needs a location permission, and either fine or coarse is enough.
        // Without one, the camera still moves.
        if ((android.content.pm.PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION))
                || (android.content.pm.PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION))) {
            map.setMyLocationEnabled(true);
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Centres on the fix at zoomLevel, with tilt 0 (looking straight down) and bearing 0
        // (north up); for example, zoomLevel 18 gives close street-level detail.
        CameraPosition cameraPosition = new CameraPosition(latLng, zoomLevel, 0.0f, 0.0f);
        // moveCamera jumps without animation, and every new fix recentres the view, so any panning
        // by the user is overridden at the next update.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Provider state changes are ignored here; the prompts in onMapReady are the only provider
     * checks.
     */
    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onMapsSdkInitialized(Renderer event) {
        // No event needs handling
        event.ordinal();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the preference so that a change made while paused takes effect.
        preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        displayCurrentLocation = preferences.getBoolean("display_current_location", true);
        if (displayCurrentLocation) {
            // Unlike onMapReady, this path checks permission first and shows no settings prompt.
            // Registering the same listener again replaces its earlier request, so the request
            // made in onMapReady is not doubled.
            int providerType = Integer.parseInt(preferences.getString("provider", "0"));

            if (providerType == 0) {
                //Network provider
                if ((android.content.pm.PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION))
                        || (android.content.pm.PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION))) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 500, this);
                }
            } else if (providerType == 1) {
                //GPS_provider

                if ((android.content.pm.PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION))
                        || (android.content.pm.PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION))) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 500, this);
                }
            }
        }
        // Banner ads are resumed and paused along with the activity.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Removes every update request for this listener while paused, using the
        // displayCurrentLocation value last read in onResume.
        if (displayCurrentLocation) {
            if ((android.content.pm.PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION))
                    || (android.content.pm.PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION))) {
                locationManager.removeUpdates(this);
            }
        }
        if (adView != null) {
            adView.pause();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // map is null if the activity is destroyed before onMapReady ran.
        if (displayCurrentLocation && map != null) {
            if ((android.content.pm.PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION))
                    || (android.content.pm.PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION))) {
                map.setMyLocationEnabled(false);
            }
        }
        if (adView != null) {
            adView.destroy();
        }
        // Closes the helper opened in onCreate.
        database.close();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the change so the drawer toggle can adjust its icon.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing after state restore makes the toggle icon match whether the drawer is open.
        drawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home-button tap to open or close the drawer; other items fall
        // through to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        //Handle action buttons
        return super.onOptionsItemSelected(item);
    }


}//End
