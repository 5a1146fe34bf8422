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

import e.b_2;
import e.i_2;
import e.w;

import java.util.ArrayList;
import java.util.List;

import utils.MapTypeUtils;

import x2.t_2;

/**
 * Map screen that centers the camera on each location fix, using the provider and zoom level
 * chosen in preferences.
 */
public class Find_coordinates_by_clicking_on_map extends i_2
        implements
        LocationListener,
        n3.d_2 {


    public n3.a_2 map;

    public Context appContext;


    public Snackbar snackbar;
    public double latitude;
    public String addressText;
    public String latitudeText;
    public String longitudeText;
    public double longitude;

    public ArrayList<String> names;

    public Geocoder geocoder;
    public List<Address> addresses = null;
    public Address adds;
    public String searchText;
    public String placeText;
    public String coordinatesText;

    public FloatingActionMenu fabMenu;
    public FloatingActionButton fabInfo;

    public DrawerLayout drawerLayout;
    public b_2 drawerToggle;
    public NavigationView navigationView;

    public com.google.android.gms.ads.AdView adView;

    public ProgressDialog progressDialog;

    public SharedPreferences preferences;

    public LocationManager locationManager;

    /**
     * These are read from preferences once, when the map becomes ready. onLocationChanged uses
     * zoomLevel for every camera move.
     */
    public int mapType, mapTypeId, zoomLevel;

    /**
     * displayCurrentLocation is reread on every resume, so onPause and onDestroy act on the value
     * from the last resume.
     */
    public boolean displayCompass,
            displayZoomLevel,
            displayMapToolbar,
            displayCurrentLocation;

    public String mapTypeName;


    @Override
    public void onBackPressed() {
        // When the start-edge drawer check passes, back acts on the drawer only. The leave
        // confirmation appears otherwise.
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        if (drawerLayout.o(GravityCompat.START)) {
            drawerLayout.c(GravityCompat.START);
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


    @Override
    public void k(n3.b_2.a_2 latest) {

        latest.ordinal();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.find_coordinates_by_clicking_on_map);

        if (u() != null) {


            w bar = (w) u();


            bar.e.k(true);

            u().d(true);
            u().e(true);

            bar.h(1, 1);
        }

        appContext = getApplicationContext();

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);

        drawerToggle = new CoordinatesDrawerToggle(this, this, drawerLayout, R.string.hello_world, R.string.hello_world);

        drawerLayout.a(drawerToggle);


     navigationView = (NavigationView) findViewById(R.id.navigation_view);

        navigationView.setNavigationItemSelectedListener(new FindCoordinatesNavListener(this));

        navigationView.setItemIconTintList(null);

        n3.b_2.a(getApplicationContext(), n3.b_2.a_2.LATEST, Find_coordinates_by_clicking_on_map.this);

        appContext = getApplicationContext();
        adView = (AdView) findViewById(R.id.adView);

        c2.e_2.a_2 adRequestBuilder = new c2.e_2.a_2();
        c2.e_2 request = new c2.e_2(adRequestBuilder);

        adView.b(request);

        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        fabMenu = (FloatingActionMenu) findViewById(R.id.fab_menu);
        fabInfo = (FloatingActionButton) findViewById(R.id.fab_info);

        fabInfo.setOnClickListener(new FindCoordinatesDialogClickListener(this));
        fabMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (fabMenu.p)
                {
                    fabMenu.a(true);
                }
            }
        });

        MapFragment map = (MapFragment) getFragmentManager().findFragmentById(R.id.fragment);

        map.a(new n3.c_2() {
            @Override
            public void a(final n3.a_2 map) {


                // The field stays null until this callback runs. onLocationChanged and onDestroy
                // both dereference it.
                Find_coordinates_by_clicking_on_map.this.map = map;

                map.d();

              preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

                // Preferences hold these values as strings, hence the parse. A non-numeric stored
                // value throws NumberFormatException here.
                mapType = Integer.parseInt(preferences.getString("map_type","0"));

                mapTypeId = MapTypeUtils.n(mapType);

                mapTypeName = MapTypeUtils.m(mapType);

                zoomLevel = MapTypeUtils.x(preferences.getString("zoom_level","18"));

                displayCompass = preferences.getBoolean("display_compass", true);

                displayZoomLevel = preferences.getBoolean("display_zoom_level", true);

                displayMapToolbar = preferences.getBoolean("display_map_toolbar", false);

                displayCurrentLocation = preferences.getBoolean("display_current_location", true);

                if (displayCurrentLocation) {

                    // 0 selects the network provider and 1 selects GPS. Any other value registers
                    // no updates at all.
                    int provider = Integer.parseInt(preferences.getString("provider", "0"));

                    if (provider == 0) {

                        // The prompt does not block the request below. Updates are registered
                        // whether or not the provider is enabled.
                        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                            new AlertDialog.Builder(Find_coordinates_by_clicking_on_map.this)
                                    .setTitle("LOCATION SETTINGS")
                                    .setMessage("Display current location?\nIf you want to display the current location enable the network location.")
                                    .setPositiveButton("Location Settings", new CoordinatesLocationSettingsListener2(Find_coordinates_by_clicking_on_map.this))
                                    .setNegativeButton("Cancel", new CoordinatesMapNoOpListener(Find_coordinates_by_clicking_on_map.this))
                                    .show();
                        }

                        try {

                            // At most one update every 3000 ms, and only after 500 m of movement.
                            // Without location permission this throws SecurityException, and the
                            // map then gets no fixes.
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

                            // Same 3000 ms and 500 m limits as the network branch.
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 500, Find_coordinates_by_clicking_on_map.this);
                        } catch (SecurityException e) {

                            e.printStackTrace();
                        }
                    }
                }

                Find_coordinates_by_clicking_on_map.this.map.e().f(displayZoomLevel);

                Find_coordinates_by_clicking_on_map.this.map.e().a(displayCompass);

                Find_coordinates_by_clicking_on_map.this.map.e().d(displayMapToolbar);


                Find_coordinates_by_clicking_on_map.this.map.g(mapTypeId);


            progressDialog = new ProgressDialog(Find_coordinates_by_clicking_on_map.this);

                progressDialog.setTitle(new StringBuilder().append(mapTypeName).append(" Map Loading...").toString());
                progressDialog.setMessage("Please wait");


                // Cancelable, so the user can close the dialog with back if the map never finishes
                // loading.
                progressDialog.setCancelable(true);
                progressDialog.show();

                Find_coordinates_by_clicking_on_map.this.map.k(new DismissCoordinatesListener(Find_coordinates_by_clicking_on_map.this));

                map.j(new MapClickGeocodeListener(Find_coordinates_by_clicking_on_map.this));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);

        // This runs after onCreate, so drawerToggle is already assigned here.
        drawerToggle.h();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        drawerToggle.e();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // A true result from the toggle ends handling here. All other items go to the superclass.
        if (drawerToggle.f(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a long snackbar anchored to the drawer layout, with an #ff7f27 background and white 16
     * sp text.
     */
    public void showAddressNotFound() {

        snackbar = Snackbar
                .k(drawerLayout, "Address was not found. Please try again.", Snackbar.LENGTH_LONG);

        snackbar.l("Action", null);
        View sbView = snackbar.c;

        int color = android.graphics.Color.parseColor("#ff7f27");

        sbView.setBackgroundColor(color);
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextSize(16);
        textView.setTextColor(android.graphics.Color.WHITE);
        snackbar.n();
    }

    @Override
    public void onPause() {

        super.onPause();

        // This mirrors onResume. Updates are removed only if they could have been registered:
        // location display is on and at least one location permission is granted.
        if (displayCurrentLocation) {

            boolean a = a0.a_2.a(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean b = a0.a_2.a(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            if (a || b) {

                locationManager.removeUpdates(this);
            }
        }

        if (adView != null) {

            adView.c();
        }
    }

    @Override
    public void onResume() {

        super.onResume();


        // Reread here so a change made in settings while paused takes effect without recreating
        // the activity.
        preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        displayCurrentLocation = preferences.getBoolean("display_current_location", true);

        if (displayCurrentLocation) {
            int provider = Integer.parseInt(preferences.getString("provider", "0"));

            if (provider == 0) {

                boolean a = a0.a_2.a(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                boolean b = a0.a_2.a(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

                if (a || b) {

                    // The permission check guards this call instead of a try/catch. On first
                    // launch, both this call and the map-ready callback register this same
                    // listener.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 500, Find_coordinates_by_clicking_on_map.this);
                }

            } else if (provider == 1) {

                boolean a = a0.a_2.a(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                boolean b = a0.a_2.a(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

                if (a || b) {

                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 500, Find_coordinates_by_clicking_on_map.this);
                }
            }
        }

        if (adView != null) {

            adView.d();
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        if (displayCurrentLocation) {

            boolean a = a0.a_2.a(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean b = a0.a_2.a(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            if (a || b) {

                map.h(false);
            }
        }

        if (adView != null) {

            adView.a();
        }
    }

    @Override
    public void onLocationChanged(Location location) {

        boolean c = a0.a_2.a(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean d = a0.a_2.a(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (c || d) {

            map.h(true);
        }

        LatLng cameraTarget = new LatLng(location.getLatitude(), location.getLongitude());

        // Tilt and bearing are reset to 0 on every fix, so any user rotation or tilt is undone
        // when the next fix arrives.
        CameraPosition cameraPosition = new CameraPosition(cameraTarget, zoomLevel, 0, 0);
        map.c(t_2.a(cameraPosition));
    }

    /**
     * Required by LocationListener. Provider status, enable and disable events are ignored.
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
