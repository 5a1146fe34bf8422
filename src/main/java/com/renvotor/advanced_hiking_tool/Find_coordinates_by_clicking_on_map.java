/*
 * Shows a map on which the user taps to get coordinates, while optionally following the device
 * location. onCreate builds the action bar, navigation drawer, banner ad and floating buttons,
 * then requests the map asynchronously. The ready callback applies saved preferences (map type,
 * zoom, UI controls, location provider), registers for location updates, shows a loading dialog
 * and installs load and click listeners that are built on this activity. Location fixes arrive in
 * onLocationChanged, which recentres the camera. onPause, onResume and onDestroy stop and restart
 * updates and pause, resume or release the ad and the dialog in step with the lifecycle.
 */
package com.renvotor.advanced_hiking_tool;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.CoordinatesMapDialogListener;
import app.listeners.CoordinatesLocationSettingsListener;
import app.listeners.CoordinatesMapNoOpListener;
import app.listeners.CoordinatesLocationSettingsListener2;
import app.listeners.CoordinatesDrawerToggle;
import app.listeners.FindCoordinatesNavListener;
import app.listeners.FinishActivityClickListener;
import app.listeners.FindCoordinatesCancelListener;
import app.listeners.FindCoordinatesDialogClickListener;
import app.listeners.DismissCoordinatesListener;
import app.listeners.MapClickGeocodeListener;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.List;

import utils.MapTypeUtils;

import com.google.android.gms.maps.CameraUpdateFactory;

import androidx.core.content.ContextCompat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

/**
 * Acts as the listener for whichever location provider is chosen, and as the callback for the Maps
 * SDK renderer initialization requested in onCreate.
 */
public class Find_coordinates_by_clicking_on_map extends AppCompatActivity
        implements
        LocationListener,
        OnMapsSdkInitializedCallback {


    /**
     * Set only inside the map-ready callback and null until then, which is why onLocationChanged
     * and onDestroy check it before use.
     */
    public GoogleMap map;

    public Context appContext;


    public Snackbar snackbar;
    /**
     * These fields are public, and the listener classes are all constructed with this activity, so
     * they can reach them; nothing in this class assigns the address fields apart from the null
     * initial list.
     */
    public double longitude;
    public String streetAddress;
    public String zip;
    public String state;
    public double latitude;

    public ArrayList<String> names;

    public Geocoder geocoder;
    public List<Address> addresses = null;
    public Address adds;
    public String locality;
    public String placeText;
    public String coordinatesText;
    public Address selectedAddress;
    public String fullAddress, country;

    public FloatingActionMenu fabMenu;
    public FloatingActionButton fabInfo;

    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public NavigationView navigationView;

    public com.google.android.gms.ads.AdView adView;

    public ProgressDialog progressDialog;

    public SharedPreferences preferences;

    public LocationManager locationManager;

    /**
     * mapType is the raw preference index; mapTypeId is the GoogleMap constant derived from it,
     * and zoomLevel is the camera zoom used for every location fix.
     */
    public int mapType, mapTypeId, zoomLevel;

    /**
     * Read from the default shared preferences; displayCurrentLocation also decides whether
     * onPause and onDestroy touch the location manager and the map.
     */
    public boolean displayCompass,
            displayZoomLevel,
            displayMapToolbar,
            displayCurrentLocation;

    public String mapTypeName;


    /**
     * Back first closes an open drawer; only when the drawer is closed does it ask for
     * confirmation before finishing.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {

            new AlertDialog.Builder(this)
                    .setTitle("Leave application?")
                    .setMessage("Are you sure you want to leave the application?")
                    .setIcon(R.drawable.exit2)
                    .setPositiveButton("YES", new FinishActivityClickListener(this))
                    .setNegativeButton("NO", new FindCoordinatesCancelListener(this))
                    .show();
        }
    }


    /**
     * Receives the renderer after MapsInitializer.initialize in onCreate; the value is read, but
     * nothing is kept from it.
     */
    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer latest) {

        latest.ordinal();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.find_coordinates_by_clicking_on_map);

        // getSupportActionBar returns null when the theme supplies no action bar, so all bar setup
        // is guarded.
        if (getSupportActionBar() != null) {


            ActionBar bar = getSupportActionBar();


            bar.setHomeButtonEnabled(true);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            bar.setDisplayOptions(1, 1);
        }

        appContext = getApplicationContext();

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);

        // The toggle ties the home button to the drawer; it must exist before onPostCreate,
        // onConfigurationChanged and onOptionsItemSelected use it.
        drawerToggle = new CoordinatesDrawerToggle(this, this, drawerLayout, R.string.hello_world, R.string.hello_world);

        // Registering the toggle as a drawer listener keeps its indicator in step as the drawer
        // slides.
        drawerLayout.addDrawerListener(drawerToggle);


     navigationView = (NavigationView) findViewById(R.id.navigation_view);

        navigationView.setNavigationItemSelectedListener(new FindCoordinatesNavListener(this));

        // A null tint list keeps the menu icons in their own colours instead of the default tint.
        navigationView.setItemIconTintList(null);

        // Requests the latest renderer; the result comes back through onMapsSdkInitialized, which
        // is why this activity implements that callback.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, Find_coordinates_by_clicking_on_map.this);

        appContext = getApplicationContext();
        adView = (AdView) findViewById(R.id.adView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest request = adRequestBuilder.build();

        adView.loadAd(request);

        // Obtained before the map callback and onResume, both of which register updates with it.
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        fabMenu = (FloatingActionMenu) findViewById(R.id.fab_menu);
        fabInfo = (FloatingActionButton) findViewById(R.id.fab_info);

        fabInfo.setOnClickListener(new FindCoordinatesDialogClickListener(this));
        // Tapping the menu's own button closes it, with animation, when it is open.
        fabMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (fabMenu.isOpened())
                {
                    fabMenu.close(true);
                }
            }
        });

        // This local variable shadows the map field; the field is assigned only inside the
        // callback below.
        MapFragment map = (MapFragment) getFragmentManager().findFragmentById(R.id.fragment);

        map.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(final GoogleMap map) {


                Find_coordinates_by_clicking_on_map.this.map = map;

                // Removes any overlays before the preferences are applied.
                map.clear();

              preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

                // Preference values are stored as strings, so they are parsed; map_type defaults
                // to "0" and is mapped by MapTypeUtils to both a GoogleMap type constant and a
                // name used in the loading title.
                mapType = Integer.parseInt(preferences.getString("map_type","0"));

                mapTypeId = MapTypeUtils.toMapType(mapType);

                mapTypeName = MapTypeUtils.toMapTypeName(mapType);

                // Zoom defaults to "18" when the preference is unset.
                zoomLevel = MapTypeUtils.parseZoomLevel(preferences.getString("zoom_level","18"));

                displayCompass = preferences.getBoolean("display_compass", true);

                displayZoomLevel = preferences.getBoolean("display_zoom_level", true);

                displayMapToolbar = preferences.getBoolean("display_map_toolbar", false);

                displayCurrentLocation = preferences.getBoolean("display_current_location", true);

                if (displayCurrentLocation) {

                    // Provider 0 selects the network provider and 1 selects GPS; any other value
                    // registers no updates.
                    int provider = Integer.parseInt(preferences.getString("provider", "0"));

                    if (provider == 0) {

                        // When the provider is off, a dialog offers the location settings, but
                        // updates are still requested right after, without waiting for the user's
                        // answer.
                        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                            new AlertDialog.Builder(Find_coordinates_by_clicking_on_map.this)
                                    .setTitle("LOCATION SETTINGS")
                                    .setMessage("Display current location?\nIf you want to display the current location enable the network location.")
                                    .setPositiveButton("Location Settings", new CoordinatesLocationSettingsListener2(Find_coordinates_by_clicking_on_map.this))
                                    .setNegativeButton("Cancel", new CoordinatesMapNoOpListener(Find_coordinates_by_clicking_on_map.this))
                                    .show();
                        }

                        try {

                            // At most one update every 3000 ms and 500 m; a SecurityException from
                            // missing permission is caught and only printed, so map setup
                            // continues.
                            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 500, Find_coordinates_by_clicking_on_map.this);
                        } catch (SecurityException e) {

                            e.printStackTrace();
                        }

                    } else if (provider == 1) {

                        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            new AlertDialog.Builder(Find_coordinates_by_clicking_on_map.this)
                                    .setTitle("LOCATION SETTINGS")
                                    .setMessage("Display current location?\nIf you want to display the current location enable the GPS.")
                                    .setPositiveButton("Location Settings", new CoordinatesLocationSettingsListener(Find_coordinates_by_clicking_on_map.this))
                                    .setNegativeButton("Cancel", new CoordinatesMapDialogListener(Find_coordinates_by_clicking_on_map.this))
                                    .show();
                        }

                        try {

                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 500, Find_coordinates_by_clicking_on_map.this);
                        } catch (SecurityException e) {

                            e.printStackTrace();
                        }
                    }
                }

                // Controls follow the preferences read above; the map toolbar defaults to off, the
                // compass and zoom buttons to on.
                Find_coordinates_by_clicking_on_map.this.map.getUiSettings().setZoomControlsEnabled(displayZoomLevel);

                Find_coordinates_by_clicking_on_map.this.map.getUiSettings().setCompassEnabled(displayCompass);

                Find_coordinates_by_clicking_on_map.this.map.getUiSettings().setMapToolbarEnabled(displayMapToolbar);


                Find_coordinates_by_clicking_on_map.this.map.setMapType(mapTypeId);


            // Cancelable, so the user can dismiss it with back; its title is the map type name
            // followed by " Map Loading...".
            progressDialog = new ProgressDialog(Find_coordinates_by_clicking_on_map.this);

                progressDialog.setTitle(new StringBuilder().append(mapTypeName).append(" Map Loading...").toString());
                progressDialog.setMessage("Please wait");


                progressDialog.setCancelable(true);
                progressDialog.show();

                // Both the load callback and the click listener get this activity, through which
                // they can reach progressDialog, map and the public fields.
                Find_coordinates_by_clicking_on_map.this.map.setOnMapLoadedCallback(new DismissCoordinatesListener(Find_coordinates_by_clicking_on_map.this));

                // Uses the callback parameter, which is the same object as the map field assigned
                // above.
                map.setOnMapClickListener(new MapClickGeocodeListener(Find_coordinates_by_clicking_on_map.this));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);

        // Syncs the drawer indicator with the drawer state after any state restore.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        // Forwarded so the toggle can adjust its indicator to the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toggle consumes home-button taps to open or close the drawer; all other items fall
        // through to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a long snackbar anchored to the drawer layout, with a fixed background colour and 16sp
     * white text, found through the snackbar's own text view id.
     */
    public void showAddressNotFound() {

        snackbar = Snackbar
                .make(drawerLayout, "Address was not found. Please try again.", Snackbar.LENGTH_LONG);

        snackbar.setAction("Action", null);
        View sbView = snackbar.getView();

        int color = android.graphics.Color.parseColor("#ff7f27");

        sbView.setBackgroundColor(color);
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextSize(16);
        textView.setTextColor(android.graphics.Color.WHITE);
        snackbar.show();
    }

    @Override
    public void onPause() {

        super.onPause();

        // Updates are removed only when the flag is set and either location permission is held;
        // removeUpdates drops every registration of this listener, whichever provider it used.
        if (displayCurrentLocation) {

            boolean a = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean b = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            if (a || b) {

                locationManager.removeUpdates(this);
            }
        }

        if (adView != null) {

            adView.pause();
        }
    }

    @Override
    public void onResume() {

        super.onResume();


        // Preferences are re-read so a change made while paused, such as switching provider or
        // turning location off, takes effect on return; map type and zoom are not re-read here.
        preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        displayCurrentLocation = preferences.getBoolean("display_current_location", true);

        if (displayCurrentLocation) {
            int provider = Integer.parseInt(preferences.getString("provider", "0"));

            if (provider == 0) {

                boolean a = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                boolean b = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

                // Either coarse or fine permission is enough to register; without both, no request
                // is made.
                if (a || b) {

                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 500, Find_coordinates_by_clicking_on_map.this);
                }

            } else if (provider == 1) {

                boolean a = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                boolean b = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

                if (a || b) {

                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 500, Find_coordinates_by_clicking_on_map.this);
                }
            }
        }

        if (adView != null) {

            adView.resume();
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        if (displayCurrentLocation) {

            boolean a = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean b = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            // The my-location layer is turned off only when a map exists and permission is held.
            if ((a || b) && map != null) {

                map.setMyLocationEnabled(false);
            }
        }

        // A dialog still showing is dismissed so its window does not outlive the activity.
        if (progressDialog != null && progressDialog.isShowing()) {

            progressDialog.dismiss();
        }

        if (adView != null) {

            adView.destroy();
        }
    }

    /**
     * Each fix turns on the my-location layer when permitted and moves the camera without
     * animation, at the saved zoom with no bearing or tilt; for example, a fix at 46.5, 7.9 with
     * zoomLevel 18 centres the map there at zoom 18.
     */
    @Override
    public void onLocationChanged(Location location) {

        // Fixes that arrive before the map is ready are dropped.
        if (map == null) {
            return;
        }

        boolean c = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean d = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (c || d) {

            map.setMyLocationEnabled(true);
        }

        LatLng cameraTarget = new LatLng(location.getLatitude(), location.getLongitude());

        CameraPosition cameraPosition = new CameraPosition(cameraTarget, zoomLevel, 0, 0);
        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Required by LocationListener; status and provider changes are not handled.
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
}
