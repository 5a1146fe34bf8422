/*
 * Lets the user draw a route by clicking on the map and then save it. onCreate wires the drawer,
 * the ad, the database and the three floating buttons, then waits for the map. The map callback
 * reads the display, unit and location settings and only afterwards attaches
 * HikingRouteMapListener, so clicks never run before unitFactor and the other settings exist.
 * handleDeleteClick shrinks the shared point stacks and coordinate lists and recomputes the
 * distance, which updateViews shows. showSaveDialog writes the points as one database row and then
 * sets mapClicksDisabled. Location updates only recentre the camera.
 */
package com.renvotor.advanced_hiking_tool;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.AddRouteClickListener;
import app.listeners.AddRouteFinishListener;
import app.listeners.AddRouteMapNoOpListener;
import app.listeners.BigDecimalMath;
import app.listeners.CancelDialogListener3;
import app.listeners.DecimalUtils;
import app.listeners.GeoMath;
import app.listeners.HikingRoute;
import app.listeners.HikingRouteMapListener;
import app.listeners.LocationSettingsDialogListener2;
import app.listeners.NavigationDrawerToggle2;
import app.listeners.NavigationItemSelectedListener;
import app.listeners.RouteCancelListener;
import app.listeners.RouteLocationSettingsListener;
import app.listeners.TrackerDatabaseHelper;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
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
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Stack;

import utils.MapTypeUtils;

/**
 * Screen for making a new hiking route by clicking on the map. Each click adds a point with its
 * marker and a line from the previous point (HikingRouteMapListener), the delete button removes
 * the last point, and the save dialog writes the clicked points as a new row of
 * table_hiking_route with status "1".
 */
public class Add_hiking_route_by_clicking_on_map extends AppCompatActivity implements LocationListener, OnMapsSdkInitializedCallback {

    public GoogleMap map;
    /**
     * This field is static, so one icon is shared by every instance of this screen. It is set in
     * onMapReady.
     */
    public static BitmapDescriptor markerIcon;
    /**
     * One entry per accepted click: markers and clickedPoints stay the same size, polylines holds
     * one entry fewer.
     */
    public final Stack<LatLng> clickedPoints = new Stack<>();
    public final Stack<Marker> markers = new Stack<>();
    public final Stack<Polyline> polylines = new Stack<>();
    /**
     * The clicked coordinates cut to 8 decimals, in click order. They are saved as their
     * ArrayList.toString() text.
     */
    public ArrayList<Double> latitudes = new ArrayList<>();
    public ArrayList<Double> longitudes = new ArrayList<>();
    /**
     * handleDeleteClick lowers this on every call, whether or not a point is removed. The delete
     * button's visibility follows this counter, not the stack size.
     */
    public int clickCount;
    /**
     * Set after a successful save, so that the saved route can no longer be changed here.
     */
    public boolean mapClicksDisabled;
    /**
     * These scratch arrays are rebuilt on each recount. Slot i holds the two ends of segment i in
     * radians, and the last slot of each array stays 0.
     */
    public double[] lat1Radians;
    public double[] lat2Radians;
    public double[] lon1Radians;
    public double[] lon2Radians;
    /**
     * Kilometres, because the earth radius is given in kilometres.
     */
    public double totalDistance;
    public double segmentDistance;
    /**
     * The total in the distance unit of the settings, as shown.
     */
    public BigDecimal convertedDistance = new BigDecimal(0);
    /**
     * This is decimal text read from the settings in onMapReady. It is parsed with new BigDecimal
     * each time the distance is converted.
     */
    public String unitFactor;
    public String distanceUnitName;
    /**
     * The setting as parsed from its string; unitFactor and distanceUnitName are derived from it.
     */
    public int distanceUnit;

    public int mapType;
    public int googleMapType;
    public String mapTypeName;
    public int zoomLevel;
    public int lineColor;
    public float lineWidth;
    public boolean displayCompass;
    public boolean displayZoomLevel;
    public boolean displayMapToolbar;
    public boolean displayCurrentLocation;
    public SharedPreferences preferences;
    public LocationManager locationManager;
    public ProgressDialog loadingDialog;

    public FloatingActionButton infoButton;
    public FloatingActionButton saveButton;
    public FloatingActionButton deleteButton;
    public TextView distanceText;
    public TextView successText;
    public Snackbar snackbar;

    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public NavigationView navigationView;
    public AdView adView;
    public AdRequest adRequest;
    public Context appContext;
    /**
     * Opened in onCreate and closed in onDestroy; showSaveDialog writes the route through it.
     */
    public TrackerDatabaseHelper database;

    /**
     * Removes the last clicked point with its marker and line and sums the remaining segments
     * again.
     */
    public static void handleDeleteClick(Add_hiking_route_by_clicking_on_map activity) {
        // The counter falls before the checks below, so it also falls when nothing is removed.
        // With one counted point left, 1 - 1 = 0 hides the button.
        activity.clickCount--;
        // The delete button is hidden once no counted points remain.
        if (activity.clickCount <= 0) {
            activity.deleteButton.setVisibility(View.GONE);
        } else {
            activity.deleteButton.setVisibility(View.VISIBLE);
        }

        // After a save, or when no points remain, nothing else changes and the views are not
        // refreshed.
        if (!activity.mapClicksDisabled && !activity.clickedPoints.isEmpty()) {
            // The marker and the point are popped together, which keeps both stacks the same size.
            activity.markers.pop().remove();
            activity.clickedPoints.pop();
            // The first point has a marker but no line, so a line is removed only while a point
            // remains.
            if (!activity.clickedPoints.isEmpty()) {
                if (!activity.polylines.isEmpty())
                    activity.polylines.pop().remove();
            }
            // Saving needs at least 2 points.
            if (activity.clickedPoints.size() <= 1)
                activity.saveButton.setVisibility(View.GONE);
            else
                activity.saveButton.setVisibility(View.VISIBLE);

            // remove(int) drops the last entry by index, matching the point just popped.
            activity.latitudes.remove(activity.latitudes.size() - 1);
            activity.longitudes.remove(activity.longitudes.size() - 1);

            // The distance is summed again over the remaining points, as the map listener does.
            activity.totalDistance = 0;
            // With 0 or 1 points left, the total stays 0.
            if (activity.clickedPoints.size() >= 2) {
                // The arrays are sized to all points, but only size - 1 segments are filled. With
                // 3 points, i runs over 0 and 1, and two segments are summed.
                activity.lat1Radians = new double[activity.latitudes.size()];
                activity.lat2Radians = new double[activity.latitudes.size()];
                activity.lon1Radians = new double[activity.latitudes.size()];
                activity.lon2Radians = new double[activity.latitudes.size()];
                for (int i = 0; i < (activity.latitudes.size() - 1); i++) {
                    // Degrees become radians: 45 × π/180 ≈ 0.7854.
                    activity.lat1Radians[i] = activity.latitudes.get(i) * (Math.PI / 180);
                    activity.lat2Radians[i] = activity.latitudes.get(i + 1) * (Math.PI / 180);
                    activity.lon1Radians[i] = activity.longitudes.get(i) * (Math.PI / 180);
                    activity.lon2Radians[i] = activity.longitudes.get(i + 1) * (Math.PI / 180);
                    double sinProduct = Math.sin(activity.lat1Radians[i]) * Math.sin(activity.lat2Radians[i]);
                    double cosProduct = Math.cos(activity.lat1Radians[i]) * Math.cos(activity.lat2Radians[i]);
                    // GeoMath gets both longitudes, the products of the two latitudes' cosines and
                    // sines, and the radius 6371.01, so each segment comes out in kilometres.
                    activity.segmentDistance = GeoMath.distance(activity.lon2Radians[i], activity.lon1Radians[i], cosProduct, sinProduct, 6371.01);
                    activity.totalDistance += activity.segmentDistance;
                }
            }
            // Kilometres times 1000 give metres, and multiplying by unitFactor gives the chosen
            // unit; the result is cut toward zero to 3 decimals. For example, 1.5 km with a factor
            // of "1" gives 1500, shown as 1500.000.
            activity.convertedDistance = BigDecimalMath.multiplyByInt(1000, new BigDecimal(activity.totalDistance)).multiply(new BigDecimal(activity.unitFactor)).setScale(3, BigDecimal.ROUND_DOWN);

            // Shows the new total, or clears it when fewer than 2 points remain.
            activity.updateViews();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_hiking_route_by_clicking_on_map);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }

        // The application context outlives this activity, and the database helper is built with
        // it.
        appContext = getApplicationContext();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // The toggle is synced in onPostCreate and told of configuration changes in
        // onConfigurationChanged.
        drawerToggle = new NavigationDrawerToggle2(this, this, drawerLayout, R.string.hello_world, R.string.hello_world);
        drawerLayout.addDrawerListener(drawerToggle);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new NavigationItemSelectedListener(this));
        navigationView.setItemIconTintList(null);
        // Requests the LATEST renderer. The result arrives in onMapsSdkInitialized.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);

        adView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        database = new TrackerDatabaseHelper(appContext);
        successText = (TextView) findViewById(R.id.success);
        distanceText = (TextView) findViewById(R.id.distance_text);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // The screen starts with no points and with clicks allowed.
        clickCount = 0;
        mapClicksDisabled = false;

        FloatingActionMenu fabMenu = (FloatingActionMenu) findViewById(R.id.fab_menu);
        infoButton = (FloatingActionButton) findViewById(R.id.fab_info);
        saveButton = (FloatingActionButton) findViewById(R.id.fab_save);
        deleteButton = (FloatingActionButton) findViewById(R.id.fab_delete_last_point);
        // Each button gets its own AddRouteClickListener instance, built with this activity.
        infoButton.setOnClickListener(new AddRouteClickListener(this));
        saveButton.setOnClickListener(new AddRouteClickListener(this));
        deleteButton.setOnClickListener(new AddRouteClickListener(this));

        ((Snippet_window_update_hiking_route_by_clicking_on_map) getFragmentManager()
                .findFragmentById(R.id.fragment)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // map stays null until this callback runs; onLocationChanged and onDestroy test
                // for that.
                map = googleMap;
                // Removes any overlays before the settings are applied.
                map.clear();

                preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                // List settings are stored as strings and parsed here, so text that is not an
                // integer would throw NumberFormatException. The defaults apply when a key is
                // missing.
                mapType = Integer.parseInt(preferences.getString("map_type", "0"));
                googleMapType = MapTypeUtils.toMapType(mapType);
                mapTypeName = MapTypeUtils.toMapTypeName(mapType);
                // The default is "18". Every camera move in onLocationChanged uses this zoom.
                zoomLevel = MapTypeUtils.parseZoomLevel(preferences.getString("zoom_level", "18"));
                // The unit factor turns metres into the distance unit of the settings.
                distanceUnit = Integer.parseInt(preferences.getString("distance_unit", "1"));
                unitFactor = MapTypeUtils.getDistanceFactor(distanceUnit);
                distanceUnitName = MapTypeUtils.getDistanceUnitName(distanceUnit);
                lineWidth = MapTypeUtils.toLineWidth(Integer.parseInt(preferences.getString("line_width", "2")));
                lineColor = MapTypeUtils.toLineColor(Integer.parseInt(preferences.getString("line_color", "0")));
                displayCompass = preferences.getBoolean("display_compass", true);
                displayZoomLevel = preferences.getBoolean("display_zoom_level", true);
                displayMapToolbar = preferences.getBoolean("display_map_toolbar", false);
                displayCurrentLocation = preferences.getBoolean("display_current_location", true);

                if (displayCurrentLocation) {
                    // 0 selects the network provider and 1 selects GPS.
                    int providerType = Integer.parseInt(preferences.getString("provider", "0"));
                    // A provider value other than 0 or 1 requests no updates at all.
                    if (providerType == 0) {
                        //Network provider
                        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                            // The dialog only offers to open the settings. Updates are requested
                            // right after it in either case.
                            AlertDialog.Builder locationAlertDialog = new AlertDialog.Builder(Add_hiking_route_by_clicking_on_map.this);
                            locationAlertDialog.setTitle("LOCATION SETTINGS");
                            locationAlertDialog.setMessage("Display current location?\nIf you want to display the current location enable the network location.");
                            locationAlertDialog.setPositiveButton("Location Settings", new LocationSettingsDialogListener2(Add_hiking_route_by_clicking_on_map.this));
                            locationAlertDialog.setNegativeButton("Cancel", new AddRouteMapNoOpListener(Add_hiking_route_by_clicking_on_map.this));
                            locationAlertDialog.show();
                        }
                        try {
                            // At most one update every 3000 ms, and only after 500 m of movement.
                            // Without location permission the SecurityException is caught and
                            // printed, and the map setup goes on.
                            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 500, Add_hiking_route_by_clicking_on_map.this);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    } else if (providerType == 1) {
                        //GPS_provider
                        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            // This branch works like the network one, but uses the Route listeners
                            // for the two dialog buttons.
                            AlertDialog.Builder locationAlertDialog = new AlertDialog.Builder(Add_hiking_route_by_clicking_on_map.this);
                            locationAlertDialog.setTitle("LOCATION SETTINGS");
                            locationAlertDialog.setMessage("Display current location?\nIf you want to display the current location enable the GPS.");
                            locationAlertDialog.setPositiveButton("Location Settings", new RouteLocationSettingsListener(Add_hiking_route_by_clicking_on_map.this));
                            locationAlertDialog.setNegativeButton("Cancel", new RouteCancelListener(Add_hiking_route_by_clicking_on_map.this));
                            locationAlertDialog.show();
                        }
                        try {
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 500, Add_hiking_route_by_clicking_on_map.this);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                }

                map.getUiSettings().setZoomControlsEnabled(displayZoomLevel);
                map.getUiSettings().setCompassEnabled(displayCompass);
                map.getUiSettings().setMapToolbarEnabled(displayMapToolbar);
                map.setMapType(googleMapType);
                // Shown until the map has loaded. It is cancelable, so Back can close it sooner.
                // Its title is mapTypeName followed by " Map Loading...".
                loadingDialog = new ProgressDialog(Add_hiking_route_by_clicking_on_map.this);
                loadingDialog.setTitle(new StringBuilder().append(mapTypeName).append(" Map Loading...").toString());
                loadingDialog.setMessage("Please wait");
                loadingDialog.setCancelable(true);
                loadingDialog.show();
                map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                    @Override
                    public void onMapLoaded() {
                        loadingDialog.dismiss();
                    }
                });
                // Built from the drawable each time the map becomes ready. Because the field is
                // static, this replaces any icon set by an earlier instance.
                markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.marker);
                // Clicks add points only from here on, once the settings above are read.
                map.setOnMapClickListener(new HikingRouteMapListener(Add_hiking_route_by_clicking_on_map.this));
            }
        });
    }

    /**
     * Shows the distance of the clicked route once it has at least 2 points.
     */
    public void updateViews() {
        // With 2 or more points, the text is convertedDistance in plain notation, a space, and
        // then distanceUnitName, for example 1500.000 followed by the unit name.
        if (clickedPoints.size() < 2) {
            distanceText.setText("");
        } else {
            StringBuilder displayText = new StringBuilder();
            displayText.append(convertedDistance.toPlainString());
            displayText.append(" ");
            displayText.append(distanceUnitName);
            distanceText.setText(displayText.toString());
        }
    }

    /**
     * Asks for the title and notes, then writes the clicked points as a new route.
     */
    public void showSaveDialog() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent, since the dialog supplies its own frame.
        final View dialogLayout = inflater.inflate(R.layout.custom_dialog_a_h_r_b_c_o_m, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(dialogLayout);
        alertDialogBuilder.setPositiveButton("OK", null);
        alertDialogBuilder.setNegativeButton("CANCEL", null);
        final AlertDialog dialog = alertDialogBuilder.create();

        final EditText titleEditText = (EditText) dialogLayout.findViewById(R.id.input_title);
        titleEditText.setTextColor(Color.BLACK);
        titleEditText.setHintTextColor(Color.GRAY);
        final EditText notesEditText = (EditText) dialogLayout.findViewById(R.id.input_notes);
        notesEditText.setTextColor(Color.BLACK);
        notesEditText.setHintTextColor(Color.GRAY);

        // The buttons are wired after show, so that OK with an empty title keeps the dialog open
        // with an error.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String title = titleEditText.getText().toString();
                        // matches("") is true only for a string of length 0, so a title made only
                        // of spaces is accepted.
                        if (title.matches("")) {
                            titleEditText.setError("Please complete the title.");
                        } else {
                            titleEditText.setError(null);
                            String notes = notesEditText.getText().toString();

                            // The BigInteger round trip gives back the same long, so date is the
                            // current time. l1 itself is also stored in the row.
                            Long l1 = System.currentTimeMillis();
                            Date date = new Date(new BigInteger(l1.toString()).longValue());
                            // Three renderings of the same moment, with month names in the device
                            // locale: date then time, date only, and time then date.
                            String dateAndTime = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault()).format(date);
                            String dateText = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date);
                            String timeText = new SimpleDateFormat("HH:mm:ss dd MMMM yyyy", Locale.getDefault()).format(date);
                            // The distance is stored in metres, as text and as a number.
                            String distanceToSave = BigDecimalMath.multiplyByInt(1000, new BigDecimal(totalDistance)).setScale(10, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
                            double distanceDouble = DecimalUtils.multiplyToDouble(1000, new BigDecimal(totalDistance), 5, 1);
                            // The clicked points go into the by_clicking_on_map columns as
                            // "[a, b, ...]"; the 42 recorded-segment columns stay empty text "",
                            // which is how the readers of status "1" rows (Navigation_to_the_end)
                            // tell a clicked route from a recorded one. Duration, speeds and
                            // altitudes are empty, which the details show as added manually.
                            database.insertRoute(new HikingRoute(0, l1, dateAndTime, dateText, title, notes,
                                    longitudes.toString(), latitudes.toString(),
                                    "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                    "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                    "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                    distanceToSave, distanceDouble, timeText, timeText, "", "", "", "", "", "1"));

                            snackbar = Snackbar.make(drawerLayout, R.string.a_h_r_snackbar_success, Snackbar.LENGTH_LONG);
                            // With a null listener the snackbar shows no action button.
                            snackbar.setAction("Action", null);
                            View snackbarView = snackbar.getView();
                            snackbarView.setBackgroundColor(Color.parseColor("#22b14c"));
                            // snackbar_text is the text view inside the Material snackbar,
                            // restyled here to white 16sp on a green background.
                            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                            textView.setTextSize(16);
                            textView.setTextColor(Color.WHITE);
                            snackbar.show();
                            // The saved route can no longer be changed on this screen.
                            saveButton.setEnabled(false);
                            saveButton.setColorDisabled(Color.rgb(16, 109, 209));
                            deleteButton.setEnabled(false);
                            deleteButton.setColorDisabled(Color.rgb(255, 0, 0));
                            // From here on handleDeleteClick removes nothing. Whether further map
                            // clicks are ignored is up to the map listener.
                            mapClicksDisabled = true;
                            successText.setVisibility(View.VISIBLE);
                            // Only a successful save closes the dialog. A second save cannot
                            // follow, because the save button is now disabled.
                            dialog.dismiss();
                        }
                    }
                });
                ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel closes the dialog without writing anything, so the points stay
                        // and can still be saved.
                        dialog.cancel();
                    }
                });
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
        // Back closes an open drawer first. Only with the drawer closed does it ask to leave.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(Add_hiking_route_by_clicking_on_map.this);
            builder.setTitle("Leave application?");
            builder.setMessage("Are you sure you want to leave the application?");
            builder.setIcon(R.drawable.exit2);
            builder.setPositiveButton("YES", new AddRouteFinishListener(Add_hiking_route_by_clicking_on_map.this));
            builder.setNegativeButton("NO", new CancelDialogListener3(Add_hiking_route_by_clicking_on_map.this));
            builder.show();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Location updates that arrive before onMapReady are ignored.
        if (map == null) {
            return;
        }
        // The my-location layer is turned on only with fine or coarse permission, because
        // setMyLocationEnabled throws SecurityException without one.
        if ((PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION))
                || (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION))) {
            map.setMyLocationEnabled(true);
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        CameraPosition cameraPosition = new CameraPosition(latLng, zoomLevel, 0.0f, 0.0f);
        // Each location update recentres the camera at zoomLevel with tilt and bearing 0,
        // replacing the view the user had.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Provider state changes are ignored; only location updates are used.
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
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        renderer.ordinal();
    }

    @Override
    public void onResume() {
        // The setting is read again so that a change made in the settings screen applies when the
        // user returns.
        super.onResume();
        preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        displayCurrentLocation = preferences.getBoolean("display_current_location", true);
        if (displayCurrentLocation) {
            // Unlike in onMapReady, updates are requested here only when a permission is granted,
            // so requestLocationUpdates is not reached without one.
            int providerType = Integer.parseInt(preferences.getString("provider", "0"));
            if ((PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION))
                    || (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION))) {
                if (providerType == 0) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 500, this);
                } else if (providerType == 1) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 500, this);
                }
            }
        }
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the flag as last read in onResume. Updates stop while the screen is not in the
        // foreground.
        if (displayCurrentLocation) {
            if ((PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION))
                    || (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION))) {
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
        // map is null if onMapReady never ran. The flag and the permission are checked again
        // before the location layer is turned off.
        if (displayCurrentLocation && map != null) {
            if ((PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION))
                    || (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION))) {
                map.setMyLocationEnabled(false);
            }
        }
        if (adView != null) {
            adView.destroy();
        }
        // Closed last. The helper was opened in onCreate and is not used after this point.
        database.close();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle recomputes its icon after rotation or another configuration change.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate and any restored state, so the toggle icon matches the drawer's
        // actual state.
        drawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home button tap by opening or closing the drawer. Other items get
        // the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
