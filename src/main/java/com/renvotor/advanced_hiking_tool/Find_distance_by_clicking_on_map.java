/*
 * Runs a map screen where the user builds a path point by point and then stores it. onCreate wires
 * up the drawer, the ads, the floating buttons and the preference values, then asks the map
 * fragment for its map; everything map-related happens later in onMapReady. The stacks, the
 * coordinate lists and the distance fields are shared state: taps add to them, clearDistances
 * takes the newest entry off them, and updateDistanceText and calculateDistance read the results.
 * Location updates are tied to the lifecycle: onPause stops them, and onResume starts them again
 * only once a map exists.
 */
package com.renvotor.advanced_hiking_tool;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.BigDecimalMath;
import app.listeners.CancelDialogListener2;
import app.listeners.DialogTitles;
import app.listeners.DismissDistanceDialogListener;
import app.listeners.DistanceCancelListener;
import app.listeners.DistanceLoadCallback;
import app.listeners.DistanceMapClickListener;
import app.listeners.DistanceMapDialogListener;
import app.listeners.ExitDialogListener;
import app.listeners.FindDistanceClickListener;
import app.listeners.FindDistanceDrawerToggle;
import app.listeners.FindDistanceNavigationListener;
import app.listeners.GeoMath;
import app.listeners.LocationSettingsClickListener;
import app.listeners.LocationSettingsOnClickListener;
import app.listeners.TrackerDatabaseHelper;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Stack;

import utils.MapTypeUtils;

/**
 * Measures a distance by tapping points on the map (DistanceMapClickListener adds each point and
 * recomputes the great-circle total) and saves it into table_distance with status "1", in the form
 * Update_distance_1 reads back. The buttons work as in Update_distance_1: the delete-last-point
 * button (clearButton) shows from the first point, the save button (undoButton) once a line exists.
 */
public class Find_distance_by_clicking_on_map extends AppCompatActivity implements LocationListener, OnMapsSdkInitializedCallback {

    /**
     * Static, so it is shared by every instance of this screen; it is null until the first
     * onMapReady assigns it.
     */
    public static BitmapDescriptor markerIcon;
    public GoogleMap map;
    /**
     * Newest entry on top; clearDistances pops a point and its marker together, and it pops a line
     * only when a point still remains after that.
     */
    public final Stack<LatLng> points = new Stack<>();
    public final Stack<Marker> markers = new Stack<>();
    public final Stack<Polyline> polylines = new Stack<>();
    // Index-aligned coordinates of the points, in tap order.
    public ArrayList<Double> latitudes = new ArrayList<>();
    public ArrayList<Double> longitudes = new ArrayList<>();
    /**
     * clearDistances lowers this before it checks clickingDisabled, and the delete button hides
     * once it reaches zero or less.
     */
    public int clickCount;
    // Set after a save: taps and the two buttons then no longer change the distance.
    public boolean clickingDisabled;
    public int lineColor;
    public float lineWidth;
    // Multiplier from metres to the display unit, as a decimal string.
    public String unitFactor;
    public String unitName;
    /**
     * totalDistanceKm is rebuilt from zero on every recompute; segmentDistanceKm holds only the
     * last segment that was added.
     */
    public double totalDistanceKm, segmentDistanceKm;
    /**
     * Rebuilt on each recompute with one slot per point, but only size minus one slots are filled,
     * one per segment, so the last slot stays 0.
     */
    public double[] startLatRadians, endLatRadians, startLngRadians, endLngRadians;
    /**
     * Total in the display unit, cut to 3 decimals; updateDistanceText shows it.
     */
    public BigDecimal distanceInUnit = new BigDecimal(0);
    // The stored value: metres, cut to 3 decimals.
    public BigDecimal distanceMeters = new BigDecimal(0);
    // fab_info; fab_save, which DistanceMapClickListener shows once a line exists and whose press
    // (FindDistanceClickListener) calls calculateDistance(); fab_delete_last_point, shown from the
    // first point, whose press calls clearDistances(this).
    public FloatingActionButton infoButton, undoButton, clearButton;
    public TextView distanceText, successText;
    /**
     * Shown while the map loads; the map-loaded callback receives this activity.
     */
    public ProgressDialog progressDialog;
    /**
     * May stay null; calculateDistance shows it only when it has been set.
     */
    public InterstitialAd adLoader;
    public AdView adView;
    public AdRequest adRequest;
    public Snackbar snackbar;
    public TrackerDatabaseHelper databaseHelper;
    public LocationManager locationManager;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;
    public Context appContext;
    /**
     * provider 0 selects the network provider and 1 the GPS; for any other value
     * requestLocationUpdates asks for nothing.
     */
    public int mapType, mapTypeCode, zoomLevel, provider;
    public String mapTypeName;
    public boolean displayCompass, displayZoomLevel, displayMapToolbar, displayCurrentLocation;

    /**
     * Removes the newest marker, point and connecting line, then recomputes the whole distance
     * from latitudes and longitudes, as Update_distance_1.undoLastPoint does.
     */
    public static void clearDistances(Find_distance_by_clicking_on_map activity) {
        // This decrement and the visibility change below run even when clickingDisabled is set;
        // only the geometry is guarded by the flag.
        activity.clickCount--;
        if (activity.clickCount <= 0) {
            activity.clearButton.setVisibility(View.GONE);
        } else {
            activity.clearButton.setVisibility(View.VISIBLE);
        }
        if (!activity.clickingDisabled) {
            // Stack.pop on an empty stack throws EmptyStackException, so with no points nothing is
            // removed.
            if (!activity.points.isEmpty()) {
                activity.markers.pop().remove();
                activity.points.pop();
                // The first point has no line, so there is none to remove with it.
                if (!activity.points.isEmpty() && !activity.polylines.isEmpty()) {
                    activity.polylines.pop().remove();
                }
                // Saving needs a line, so the save button needs at least two points.
                if (activity.points.size() <= 1) {
                    activity.undoButton.setVisibility(View.GONE);
                } else {
                    activity.undoButton.setVisibility(View.VISIBLE);
                }
                // Reset before the sum; without it the new total would be added on top of the old
                // one.
                activity.totalDistanceKm = 0;
                // Keeps the coordinate lists in step with the popped point. This relies on the
                // lists holding as many entries as points, since removing index -1 would throw.
                activity.latitudes.remove(activity.latitudes.size() - 1);
                activity.longitudes.remove(activity.longitudes.size() - 1);
                // With one point or none there are no segments, so the total stays 0 and both
                // distances become 0.
                if (activity.points.size() >= 2) {
                    activity.startLatRadians = new double[activity.latitudes.size()];
                    activity.endLatRadians = new double[activity.latitudes.size()];
                    activity.startLngRadians = new double[activity.latitudes.size()];
                    activity.endLngRadians = new double[activity.latitudes.size()];
                    // Sums consecutive pairs: with 3 points left, i runs 0 and 1, adding segments
                    // 0→1 and 1→2.
                    for (int i = 0; i < activity.latitudes.size() - 1; i++) {
                        // Degrees to radians
                        activity.startLatRadians[i] = activity.latitudes.get(i) * 0.017453292519943295;
                        activity.endLatRadians[i] = activity.latitudes.get(i + 1) * 0.017453292519943295;
                        activity.startLngRadians[i] = activity.longitudes.get(i) * 0.017453292519943295;
                        activity.endLngRadians[i] = activity.longitudes.get(i + 1) * 0.017453292519943295;
                        // Earth radius in kilometres
                        activity.segmentDistanceKm = GeoMath.distance(activity.endLngRadians[i], activity.startLngRadians[i],
                                Math.cos(activity.startLatRadians[i]) * Math.cos(activity.endLatRadians[i]),
                                Math.sin(activity.startLatRadians[i]) * Math.sin(activity.endLatRadians[i]), 6371.01);
                        activity.totalDistanceKm += activity.segmentDistanceKm;
                    }
                }
                // The total goes through multiplyByInt with 1000 and is multiplied by unitFactor,
                // which must parse as a decimal or new BigDecimal throws NumberFormatException.
                activity.distanceInUnit = BigDecimalMath.multiplyByInt(1000, new BigDecimal(activity.totalDistanceKm))
                        .multiply(new BigDecimal(activity.unitFactor)).setScale(3, BigDecimal.ROUND_DOWN);
                // Example: 1.2345678 km becomes 1234.5678 m, and ROUND_DOWN truncates it to
                // 1234.567; new BigDecimal(double) takes the exact binary value before scaling.
                activity.distanceMeters = new BigDecimal(activity.totalDistanceKm).multiply(new BigDecimal(1000))
                        .setScale(3, BigDecimal.ROUND_DOWN);
                // Below two points this clears the text instead of showing 0.
                activity.updateDistanceText();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_distance_by_clicking_on_map);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }

        appContext = getApplicationContext();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // Both accessibility descriptions of the drawer toggle use the same string resource.
        drawerToggle = new FindDistanceDrawerToggle(this, this, drawerLayout, R.string.hello_world, R.string.hello_world);
        drawerLayout.addDrawerListener(drawerToggle);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new FindDistanceNavigationListener(this));
        // A null tint list keeps each menu icon in its own colours.
        navigationView.setItemIconTintList(null);

        // Requests the latest map renderer; the result arrives in onMapsSdkInitialized.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);
        successText = (TextView) findViewById(R.id.success);
        distanceText = (TextView) findViewById(R.id.distance_text);
        // Opened for writing only when a distance is saved.
        databaseHelper = new TrackerDatabaseHelper(appContext);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The load result goes to DistanceLoadCallback, which receives this activity.
        InterstitialAd.load(appContext, "ca-app-pub-0000000000000000/0000000000", adRequest, new DistanceLoadCallback(this));

        // The unit and line style are needed by the first tap, so they are read before the map.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // parseInt throws NumberFormatException if a stored value is not numeric; the defaults
        // apply only when the key is absent.
        mapTypeCode = Integer.parseInt(preferences.getString("map_type", "0"));
        mapType = MapTypeUtils.toMapType(mapTypeCode);
        mapTypeName = MapTypeUtils.toMapTypeName(mapTypeCode);
        zoomLevel = MapTypeUtils.parseZoomLevel(preferences.getString("zoom_level", "18"));
        int distanceUnitCode = Integer.parseInt(preferences.getString("distance_unit", "1"));
        unitFactor = MapTypeUtils.getDistanceFactor(distanceUnitCode);
        unitName = MapTypeUtils.getDistanceUnitName(distanceUnitCode);
        lineWidth = MapTypeUtils.toLineWidth(Integer.parseInt(preferences.getString("line_width", "2")));
        lineColor = MapTypeUtils.toLineColor(Integer.parseInt(preferences.getString("line_color", "0")));
        displayCompass = preferences.getBoolean("display_compass", true);
        displayZoomLevel = preferences.getBoolean("display_zoom_level", true);
        displayMapToolbar = preferences.getBoolean("display_map_toolbar", false);
        displayCurrentLocation = preferences.getBoolean("display_current_location", true);
        provider = Integer.parseInt(preferences.getString("provider", "0"));

        FloatingActionMenu fabMenu = (FloatingActionMenu) findViewById(R.id.fab_menu);
        infoButton = (FloatingActionButton) findViewById(R.id.fab_info);
        // Each of the three buttons gets its own FindDistanceClickListener bound to this activity.
        undoButton = (FloatingActionButton) findViewById(R.id.fab_save);
        clearButton = (FloatingActionButton) findViewById(R.id.fab_delete_last_point);
        infoButton.setOnClickListener(new FindDistanceClickListener(this));
        undoButton.setOnClickListener(new FindDistanceClickListener(this));
        clearButton.setOnClickListener(new FindDistanceClickListener(this));

        ((Snippet_window_update_distance_by_clicking_on_map) getFragmentManager().findFragmentById(R.id.fragment))
                .getMapAsync(new OnMapReadyCallback() {
                    // Runs asynchronously after onCreate has returned, so map stays null until
                    // then; onLocationChanged and onResume check for that.
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        map = googleMap;
                        // Starts from an empty map, so no markers or lines are left over.
                        map.clear();
                        map.setMapType(mapType);
                        map.getUiSettings().setZoomControlsEnabled(displayZoomLevel);
                        map.getUiSettings().setCompassEnabled(displayCompass);
                        map.getUiSettings().setMapToolbarEnabled(displayMapToolbar);

                        progressDialog = new ProgressDialog(Find_distance_by_clicking_on_map.this);
                        // Puts the map type name in front of the loading title.
                        DialogTitles.setDialogTitle(new StringBuilder(), mapTypeName, " Map Loading...", progressDialog);
                        progressDialog.setMessage("Please wait");
                        progressDialog.setCancelable(true);
                        progressDialog.show();
                        // The dialog is shown before this callback is set, so a fast load still
                        // finds a dialog to act on.
                        map.setOnMapLoadedCallback(new DismissDistanceDialogListener(Find_distance_by_clicking_on_map.this));

                        // BitmapDescriptorFactory needs the Maps SDK to be ready, so the icon is
                        // made here rather than in onCreate.
                        markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.marker);
                        // Taps are handled only from this point on; taps made before the map is
                        // ready are not recorded.
                        map.setOnMapClickListener(new DistanceMapClickListener(Find_distance_by_clicking_on_map.this));

                        // The current position is shown as on the other map-tap screens: 0 is the
                        // network provider, 1 the GPS. The prompt does not block the request.
                        if (displayCurrentLocation) {
                            if (provider == 0 && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                                new AlertDialog.Builder(Find_distance_by_clicking_on_map.this)
                                        .setTitle("LOCATION SETTINGS")
                                        .setMessage("Display current location?\nIf you want to display the current location enable the network location.")
                                        .setPositiveButton("Location Settings", new LocationSettingsClickListener(Find_distance_by_clicking_on_map.this))
                                        .setNegativeButton("Cancel", new DistanceMapDialogListener(Find_distance_by_clicking_on_map.this))
                                        .show();
                            } else if (provider == 1 && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                new AlertDialog.Builder(Find_distance_by_clicking_on_map.this)
                                        .setTitle("LOCATION SETTINGS")
                                        .setMessage("Display current location?\nIf you want to display the current location enable the GPS.")
                                        .setPositiveButton("Location Settings", new LocationSettingsOnClickListener(Find_distance_by_clicking_on_map.this))
                                        .setNegativeButton("Cancel", new DistanceCancelListener(Find_distance_by_clicking_on_map.this))
                                        .show();
                            }
                            // Runs whether or not a prompt was shown, so with the provider off no
                            // fix arrives until the user turns it on.
                            requestLocationUpdates();
                        }
                    }
                });
    }

    /**
     * At most one update every 3000 ms and after 500 m, from the provider chosen in preferences.
     * Without location permission the request throws and the map shows no position.
     */
    public void requestLocationUpdates() {
        try {
            if (provider == 0) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 500, this);
            } else if (provider == 1) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 500, this);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the total in the display unit once there are two points; fewer points show nothing.
     */
    public void updateDistanceText() {
        // One point alone gives no distance, so the field is left empty.
        if (points.size() < 2) {
            distanceText.setText("");
        } else {
            // unitName is appended directly, so any space must be part of unitName; for example
            // "1234.567" followed by the unit name.
            distanceText.setText(new StringBuilder(distanceInUnit.toPlainString()).append(unitName).toString());
        }
    }

    /**
     * Asks for a title and notes, then saves the tapped points and the distance in metres as a new
     * table_distance row with status "1". An empty title leaves the dialog open with an error.
     */
    public void calculateDistance() {
        // Inflated with no parent, because the dialog supplies the container through setView.
        View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog_save_distance_using_coordinates, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        // The null listeners are replaced in onShow; a default positive button would always close
        // the dialog, even on an empty title.
        builder.setPositiveButton("OK", null);
        builder.setNegativeButton("CANCEL", null);
        final AlertDialog dialog = builder.create();
        final EditText titleInput = (EditText) dialogView.findViewById(R.id.input_distance);
        titleInput.setTextColor(Color.BLACK);
        titleInput.setHintTextColor(Color.GRAY);
        final EditText notesInput = (EditText) dialogView.findViewById(R.id.input_notes);
        notesInput.setTextColor(Color.BLACK);
        notesInput.setHintTextColor(Color.GRAY);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // getButton returns the buttons only after the dialog has been shown, so the
                // handlers are attached here.
                Button okButton = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String title = titleInput.getText().toString();
                        // Matches only a truly empty string, so a title made only of spaces is
                        // accepted.
                        if (title.matches("")) {
                            titleInput.setError("Please complete the title.");
                            return;
                        }
                        titleInput.setError(null);
                        String notes = notesInput.getText().toString();
                        // The truncated metres without trailing zeros, e.g. 1234.500 becomes
                        // "1234.5"; the same string feeds both distance columns.
                        String distance = distanceMeters.stripTrailingZeros().toPlainString();
                        long dateTime = System.currentTimeMillis();
                        // The BigInteger round trip gives back the same long, so the formatted
                        // text matches date_time exactly.
                        String dateAndTime = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault())
                                .format(new Date(new BigInteger(Long.toString(dateTime)).longValue()));
                        SQLiteDatabase db = databaseHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        // Stores the raw epoch milliseconds alongside the formatted text.
                        values.put("date_time", Long.valueOf(dateTime));
                        values.put("date_and_time", dateAndTime);
                        values.put("title", title);
                        values.put("notes", notes);
                        // Each list is stored as its toString text, e.g. "[47.1, 47.2]", in tap
                        // order.
                        values.put("longtitude", longitudes.toString());
                        values.put("latitude", latitudes.toString());
                        values.put("distance", distance);
                        // A numeric copy of the same value in metres.
                        values.put("distance_real", Double.parseDouble(distance));
                        values.put("status_for_update", "1");
                        // The connection is closed right after the single insert.
                        db.insert("table_distance", null, values);
                        db.close();

                        snackbar = Snackbar.make(drawerLayout, "The distance saved successfully.", Snackbar.LENGTH_LONG);
                        snackbar.setAction("Action", null);
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(Color.parseColor("#22b14c"));
                        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                        textView.setTextSize(16);
                        textView.setTextColor(Color.WHITE);
                        snackbar.show();

                        // Once saved, taps no longer add points and both buttons are disabled.
                        clickingDisabled = true;
                        // Disabled colours are set so that both buttons keep their look while
                        // inactive.
                        undoButton.setEnabled(false);
                        undoButton.setColorDisabled(Color.rgb(16, 109, 209));
                        clearButton.setEnabled(false);
                        clearButton.setColorDisabled(Color.rgb(255, 0, 0));
                        successText.setVisibility(View.VISIBLE);
                        if (adLoader != null) {
                            adLoader.show(Find_distance_by_clicking_on_map.this);
                        }
                        // Reached only after a successful insert; an empty title returns earlier
                        // and leaves the dialog open.
                        dialog.dismiss();
                    }
                });
                Button cancelButton = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_NEGATIVE);
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
            }
        });
        dialog.show();
    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        renderer.ordinal();
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open drawer; only with the drawer closed does the exit
        // prompt appear.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Leave application?");
            builder.setMessage("Are you sure you want to leave the application?");
            builder.setIcon(R.drawable.exit2);
            builder.setPositiveButton("YES", new ExitDialogListener(this));
            builder.setNegativeButton("NO", new CancelDialogListener2(this));
            builder.show();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates can arrive before onMapReady; they are dropped until the map exists.
        if (map == null) {
            return;
        }
        try {
            // Called on every fix; without location permission it throws SecurityException, which
            // is caught, and the camera still moves.
            map.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Each fix recentres the camera at zoomLevel with tilt and bearing 0, undoing any panning
        // by the user.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoomLevel, 0.0F, 0.0F)));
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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The drawer icon has to follow configuration changes such as rotation.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home icon first, opening or closing the drawer.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Brings the drawer icon in line with the drawer state after any restore.
        drawerToggle.syncState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates stopped in onPause start again once the map exists.
        if (map != null && displayCurrentLocation) {
            requestLocationUpdates();
        }
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // Stops updates while the screen is hidden; without this the listener would keep receiving
        // fixes in the background.
        locationManager.removeUpdates(this);
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the banner ad before the activity is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
