/*
 * The route row is loaded from table_hiking_route in onCreate, together with the display and unit
 * preferences, and the map is then requested asynchronously. Once the map is ready, the stored
 * segments are drawn and routePoints is filled, and GPS updates are requested. onLocationChanged
 * depends on googleMap and routePoints. It swaps the nearestMarker and yourRoute overlays on each
 * fix, using nn to know whether a previous pair exists. onPause and onResume stop and restart the
 * GPS and sensor listeners, and onDestroy closes the cursor and database opened in onCreate.
 */
package com.renvotor.advanced_hiking_tool;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.DialogTitles;
import app.listeners.DoubleListHelper;
import app.listeners.LatLngOptions;
import app.listeners.LocationSettingsDialogListener;
import app.listeners.MainNavigationListener;
import app.listeners.NavigationDrawerToggle;
import app.listeners.NearestPointCancelListener;
import app.listeners.NearestPointDismissCallback;
import app.listeners.StringTrimmer;
import app.listeners.TrackerDatabaseHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.navigation.NavigationView;
import com.redinput.compassview.CompassView;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import filters.LowPassFilter;
import utils.MapTypeUtils;

/**
 * Shows a saved hiking route on a map and guides to the route point nearest to the current
 * position, so the user can join the route and follow it. Each GPS fix picks the nearest of all
 * route points, marks it, draws a line from it to the current position and updates the distance,
 * speed and remaining-time readouts. An optional compass is driven by the accelerometer and
 * magnetometer. The route is read and drawn as in Navigation_to_the_beginning and _end.
 */
public class Navigation_to_the_nearest_point extends AppCompatActivity implements LocationListener, SensorEventListener, OnMapsSdkInitializedCallback {
    public ActionBarDrawerToggle toggle;
    public Context context;
    public DrawerLayout dl;
    public NavigationView nvDrawer;
    public SQLiteDatabase db;
    public Cursor data;
    public LocationManager locationManager;
    public GoogleMap googleMap;
    public MapFragment mapFragment;
    public ProgressDialog pd;
    public RelativeLayout r1;
    public RelativeLayout r2;
    public RelativeLayout r3;
    public TextView distance;
    public TextView speed;
    public TextView time;
    public AdView mAdView;
    /**
     * The raw latitude and longitude text of the stored segments. Index N matches column
     * latitudeN / longtitudeN, and index 0 matches column latitude / longtitude.
     */
    public String[] latitudeListTexts = new String[21];
    public String[] longitudeListTexts = new String[21];
    public String stringDataWithClickLatComma;
    public String stringDataWithClickLngComma;
    /**
     * "0" selects the stored segments and "1" the clicked points.
     */
    public String routeStatus;
    /**
     * This stays 0 unless the launching intent's "id_for_details_of_location" extra equals that
     * same text, whatever its case.
     */
    public int routeId;
    /**
     * Every point of the route in route order. The nearest point is chosen from these.
     */
    public ArrayList<LatLng> routePoints = new ArrayList<>();
    public LatLng nearestPoint;
    public Marker nearestMarker;
    /**
     * This is the line from the nearest point to the latest fix, replaced on every fix.
     */
    public Polyline yourRoute;
    /**
     * This counts handled fixes. From 1 on, yourRoute and nearestMarker are removed before the
     * next ones are drawn.
     */
    public int nn;
    public int mapType;
    public int mapTypeValue;
    public String mapTypeText;
    public int zoomLevel;
    public int miniTimeInterval;
    public int miniDistance;
    public int speedAndDistanceUnit;
    /**
     * This is decimal text fed to the BigDecimal string constructor, so it must parse as a number
     * or the distance readout throws NumberFormatException.
     */
    public String distanceFactor;
    public String distanceSuffix;
    public String speedFactor;
    public String speedUnitName;
    /**
     * This multiplies the distance-over-speed quotient to turn it into whole seconds for the
     * remaining-time readout.
     */
    public int distancem;
    public float lineWidth;
    public int lineColor;
    public Boolean displayDistance;
    public Boolean displaySpeed;
    public Boolean displayTime;
    public boolean displayMapCompass;
    public boolean displayZoomControls;
    public boolean displayCurrentLocation;
    public boolean displayMapToolbar;
    public boolean advancedCompass;
    public float distance_meter;
    public float speed1;
    /**
     * The distance is truncated, not rounded, to three decimals in the chosen unit.
     */
    public BigDecimal distanceInUnit;
    /**
     * The speed is truncated to one decimal. Zero here means remaining time shows as infinity.
     */
    public BigDecimal speedInUnit;
    public SensorManager mSensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    public float[] mGravity = new float[3];
    public float[] mGeomagnetic = new float[3];
    public float[] rotationMatrix = new float[9];
    public float[] orientation = new float[3];
    /**
     * This is kept in the range 0 (inclusive) to 360 (exclusive) degrees after the negative-angle
     * correction in onSensorChanged.
     */
    public double azimuth = 0.0;
    public String Bearing_text;
    public CompassView compassView;
    public TextView tv_bearing;

    // onCreate
    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen has the same views as the other navigation screens.
        setContentView(R.layout.navigation);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }

        context = getApplicationContext();

        // NavigationView + NavigationViewListener implementation + ActionBarDrawerToggle + DrawerLayout //
        dl = findViewById(R.id.drawerLayout);
        toggle = new NavigationDrawerToggle(this, this, dl, R.string.hello_world, R.string.hello_world);
        dl.addDrawerListener(toggle);
        nvDrawer = findViewById(R.id.navigation_view);
        nvDrawer.setNavigationItemSelectedListener(new MainNavigationListener(this));
        nvDrawer.setItemIconTintList(null);

        // Ad
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        // Zero marks that no nearest-point marker or direction line has been drawn yet, so the
        // first fix has nothing to remove.
        nn = 0;

        distance = findViewById(R.id.distance);
        speed = findViewById(R.id.speed);
        time = findViewById(R.id.time_remaining);
        r1 = findViewById(R.id.distance_on_screen);
        r2 = findViewById(R.id.speed_on_screen);
        r3 = findViewById(R.id.time_remaining_on_screen);

        // Navigation-id
        Intent intent = getIntent();
        String strtext = intent.getStringExtra("id_for_details_of_location");
        if (strtext.equalsIgnoreCase("id_for_details_of_location")) {
            routeId = intent.getIntExtra("NAVIGATION_ID", 0);
        }

        // The database and the cursor stay open for the life of the activity, as in the sibling
        // screens; onDestroy closes them.
        db = new TrackerDatabaseHelper(this).getWritableDatabase();
        // routeId is bound as a string parameter. The longtitude column names are spelled as the
        // table defines them.
        data = db.rawQuery("SELECT longtitude_by_clicking_on_map, latitude_by_clicking_on_map, longtitude, latitude, longtitude1, latitude1, longtitude2, latitude2, longtitude3, latitude3, longtitude4, latitude4, longtitude5, latitude5, longtitude6, latitude6, longtitude7, latitude7, longtitude8, latitude8, longtitude9, latitude9, longtitude10, latitude10, longtitude11, latitude11, longtitude12, latitude12, longtitude13, latitude13, longtitude14, latitude14, longtitude15, latitude15, longtitude16, latitude16, longtitude17, latitude17, longtitude18, latitude18, longtitude19, latitude19, longtitude20, latitude20, status_for_update FROM table_hiking_route WHERE id = ?",
                new String[]{"" + routeId});

        // Only an exact single match fills the fields. With no row, every list text and
        // routeStatus stay null, nothing is drawn and no nearest point is ever found.
        if (data.getCount() == 1) {
            data.moveToFirst();
            stringDataWithClickLngComma = data.getString(data.getColumnIndexOrThrow("longtitude_by_clicking_on_map"));
            stringDataWithClickLatComma = data.getString(data.getColumnIndexOrThrow("latitude_by_clicking_on_map"));
            // Segment 0 is in columns longtitude / latitude, segment N in longtitudeN / latitudeN.
            for (int n = 0; n <= 20; n++) {
                // For example, n = 0 reads columns "longtitude" and "latitude", and n = 7 reads
                // "longtitude7" and "latitude7".
                String column = n == 0 ? "" : "" + n;
                longitudeListTexts[n] = data.getString(data.getColumnIndexOrThrow("longtitude" + column));
                latitudeListTexts[n] = data.getString(data.getColumnIndexOrThrow("latitude" + column));
            }
            routeStatus = data.getString(data.getColumnIndexOrThrow("status_for_update"));
        }

        // Method to get all saved settings values
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Preference values are stored as strings and parsed here. A non-numeric value throws
        // NumberFormatException, and the defaults apply only when a key is absent.
        mapType = Integer.parseInt(sp.getString("map_type", "0"));
        mapTypeValue = MapTypeUtils.toMapType(mapType);
        mapTypeText = MapTypeUtils.toMapTypeName(mapType);
        zoomLevel = MapTypeUtils.parseZoomLevel(sp.getString("zoom_level", "18"));
        miniTimeInterval = MapTypeUtils.toMinTimeInterval(Integer.parseInt(sp.getString("minimum_time_interval", "5")));
        miniDistance = MapTypeUtils.toMinDistance(Integer.parseInt(sp.getString("minimum_distance", "4")));
        speedAndDistanceUnit = Integer.parseInt(sp.getString("speed_and_distance_unit", "1"));
        distanceFactor = MapTypeUtils.getDistanceFactor(speedAndDistanceUnit);
        distanceSuffix = MapTypeUtils.getDistanceUnitName(speedAndDistanceUnit);
        speedFactor = MapTypeUtils.getSpeedFactor(speedAndDistanceUnit);
        speedUnitName = MapTypeUtils.getSpeedUnitName(speedAndDistanceUnit);
        distancem = MapTypeUtils.getDistanceMultiplier(speedAndDistanceUnit);
        lineWidth = MapTypeUtils.toLineWidth(Integer.parseInt(sp.getString("line_width", "2")));
        lineColor = MapTypeUtils.toLineColor(Integer.parseInt(sp.getString("line_color", "0")));
        displayDistance = sp.getBoolean("display_distance", true);
        displaySpeed = sp.getBoolean("display_speed", true);
        displayTime = sp.getBoolean("display_remaining_time", true);
        displayMapCompass = sp.getBoolean("display_compass", true);
        displayZoomControls = sp.getBoolean("display_zoom_level", true);
        displayCurrentLocation = sp.getBoolean("display_location_button", true);
        displayMapToolbar = sp.getBoolean("display_map_toolbar", false);
        if (sp.getBoolean("navigation_keep_the_screen_on", true)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  // Keep the screen on
        }
        advancedCompass = sp.getBoolean("display_advanced_compass", true);
        // The accelerometer and magnetometer are registered here and again in onResume. Only this
        // setting creates mSensorManager, and the pause and resume code checks mSensorManager for
        // null.
        if (advancedCompass) {
            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            mSensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            mSensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);

            // Compass view //
            compassView = findViewById(R.id.compass);
            tv_bearing = findViewById(R.id.bearing_text);
            LinearLayout compass_and_heading = findViewById(R.id.compass_and_heading);
            compass_and_heading.setVisibility(View.VISIBLE);
            // This converts 15 scaled pixels to device pixels, so the compass text follows the
            // user's font-size setting.
            compassView.setTextSize((int) (getResources().getDisplayMetrics().scaledDensity * 15));
            // An alpha of 79 out of 255 gives a roughly one-third-opaque black behind the compass.
            compassView.setBackgroundColor(Color.argb(79, 0, 0, 0));
            compassView.setLineColor(Color.WHITE);
            compassView.setTextColor(Color.WHITE);
            compassView.setShowMarker(true);
            compassView.setMarkerColor(Color.RED);
            compassView.setRangeDegrees(270.0F);
        }

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Progress Dialog //
        pd = new ProgressDialog(this);
        DialogTitles.setDialogTitle(new StringBuilder(), mapTypeText, " Map Loading...", pd);
        pd.setMessage("Please wait");
        // The dialog is cancelable, so the user can back out of it before the map has finished
        // loading.
        pd.setCancelable(true);
        pd.show();

        // Find the Map Fragment //
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.fragment);
        // Everything that needs the map, such as drawing the route, placing markers and requesting
        // GPS, waits for this callback. Until then googleMap is null and onLocationChanged returns
        // early.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @SuppressWarnings("MissingPermission")
            @Override
            public void onMapReady(GoogleMap map) {
                googleMap = map;
                googleMap.setOnMapLoadedCallback(new NearestPointDismissCallback(Navigation_to_the_nearest_point.this));

                // Check if GPS is enabled // If not, offer to open the settings //
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Navigation_to_the_nearest_point.this);
                    builder.setTitle("LOCATION SETTINGS");
                    builder.setMessage("GPS Location is not enabled.\nDo you want to go to settings to enable it?");
                    builder.setPositiveButton("Location Settings", new LocationSettingsDialogListener(Navigation_to_the_nearest_point.this));
                    builder.setNegativeButton("Cancel", new NearestPointCancelListener(Navigation_to_the_nearest_point.this));
                    builder.show();
                }

                // Request GPS updates //
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    try {
                        // A second request for the same listener replaces the one made in
                        // onResume, so fixes are not delivered twice.
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, miniTimeInterval, miniDistance, Navigation_to_the_nearest_point.this);
                    } catch (SecurityException ex) {
                        Log.e("MYTAG", new StringBuilder().append("Location Error:").append(ex.toString()).toString());
                    }
                }

                googleMap.setMapType(mapTypeValue);
                googleMap.getUiSettings().setZoomControlsEnabled(displayZoomControls);
                googleMap.getUiSettings().setCompassEnabled(displayMapCompass);
                googleMap.getUiSettings().setMyLocationButtonEnabled(displayCurrentLocation);
                googleMap.getUiSettings().setMapToolbarEnabled(displayMapToolbar);

                // Adjust the position of Map Compass, My location, and Zoom button //
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mapFragment.getView()
                        .findViewById(Integer.parseInt("2")).getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
                params.addRule(RelativeLayout.ALIGN_END, 0);
                // This moves the button moved just above to the bottom-left, 80 px up from the
                // bottom and 35 px in from the start edge.
                params.setMargins(0, 0, 0, 80);
                params.setMarginStart(35);

                // Status For Update = 0 // Draw the stored segments; a segment never recorded is "[]" //
                if ("0".equalsIgnoreCase(routeStatus)) {
                    for (int n = 0; n <= 20; n++) {
                        // Only the latitude text is checked for "[]". The longitude text at the
                        // same index is assumed to be empty or filled along with it.
                        if (!latitudeListTexts[n].equalsIgnoreCase("[]")) {
                            drawRoutePart(latitudeListTexts[n], longitudeListTexts[n]);
                        }
                    }
                }
                // Status For Update = 1 // Draw Route From The Clicked Points //
                else if ("1".equalsIgnoreCase(routeStatus)) {
                    drawRoutePart(stringDataWithClickLatComma, stringDataWithClickLngComma);
                }

                // When no route point was parsed, there is no camera move and no beginning or end
                // marker.
                if (!routePoints.isEmpty()) {
                    LatLng latLngBegin = routePoints.get(0);
                    LatLng latLngEnd = routePoints.get(routePoints.size() - 1);
                    // A tilt and bearing of zero give a flat, north-up view centred on the route's
                    // first point.
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLngBegin, zoomLevel, 0.0F, 0.0F)));

                    MarkerOptions beginPoint = LatLngOptions.create(latLngBegin);
                    beginPoint.title("Beginning");
                    // A hue of 120 (green) marks the beginning and 210 (azure) marks the end, so
                    // the two are distinct from the red nearest-point marker.
                    beginPoint.icon(BitmapDescriptorFactory.defaultMarker(120.0F));
                    googleMap.addMarker(beginPoint);

                    MarkerOptions endPoint = LatLngOptions.create(latLngEnd);
                    endPoint.title("End");
                    endPoint.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                    googleMap.addMarker(endPoint);
                }
            }
        });
    }

    /**
     * Parses one stored "[a, b, ...]" pair of latitude and longitude lists, draws it as one
     * polyline and adds its points to routePoints.
     */
    public void drawRoutePart(String latitudeListText, String longitudeListText) {
        // The output of StringTrimmer.trim(text, 1, 1) is split on commas into raw entries.
        String[] rawLatDatabaseEntries = StringTrimmer.trim(latitudeListText, 1, 1).split(",");
        ArrayList<Double> latDatabaseEntries = new ArrayList<>();
        // The loop body is empty. The value returned by DoubleListHelper.addParsedValue becomes
        // the next index, so that helper decides how far each step advances.
        for (int i = 0; i < rawLatDatabaseEntries.length; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries[i], latDatabaseEntries, i, 1)) {
        }
        String[] rawLngDatabaseEntries = StringTrimmer.trim(longitudeListText, 1, 1).split(",");
        ArrayList<Double> lngDatabaseEntries = new ArrayList<>();
        for (int i = 0; i < rawLngDatabaseEntries.length; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries[i], lngDatabaseEntries, i, 1)) {
        }

        PolylineOptions lineOptions = new PolylineOptions();
        lineOptions.width(lineWidth);
        lineOptions.color(lineColor);
        // The latitude count drives the loop. If the longitude list is shorter, get throws
        // IndexOutOfBoundsException.
        for (int j = 0; j < latDatabaseEntries.size(); j++) {
            LatLng point = new LatLng(latDatabaseEntries.get(j), lngDatabaseEntries.get(j));
            lineOptions.add(point);
            // Points are appended in the order the segments are drawn. The first point of the
            // lowest-numbered non-empty segment therefore becomes the beginning, and the last
            // point of the highest becomes the end.
            routePoints.add(point);
        }
        // Each call adds its own polyline, so separate segments are not joined on the map.
        googleMap.addPolyline(lineOptions);
    }

    /**
     * The route point with the shortest straight-line distance to the given position, or null
     * while the route has no points.
     */
    public LatLng findNearestPoint(double latitude, double longitude) {
        LatLng nearest = null;
        // Starting from Float.MAX_VALUE means the first point always becomes the first candidate.
        float nearestDistance = Float.MAX_VALUE;
        float[] results = new float[1];
        for (LatLng point : routePoints) {
            Location.distanceBetween(latitude, longitude, point.latitude, point.longitude, results);
            // The comparison is strict, so ties keep the earlier point. If points 3 and 8 are both
            // 50 m away, point 3 is returned. Each fix scans every route point.
            if (results[0] < nearestDistance) {
                nearestDistance = results[0];
                nearest = point;
            }
        }
        return nearest;
    }

    // Location
    @Override
    public void onLocationChanged(Location location) {
        // The map is not ready yet; later fixes are handled once it is.
        if (googleMap == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // My-location is switched on again at every fix while either location permission is
            // granted.
            googleMap.setMyLocationEnabled(true);
        }

        // The readout panels change visibility only when a fix arrives. Until the first fix, they
        // keep the visibility set in the layout.
        r1.setVisibility(displayDistance ? View.VISIBLE : View.GONE);
        r2.setVisibility(displaySpeed ? View.VISIBLE : View.GONE);
        r3.setVisibility(displayTime ? View.VISIBLE : View.GONE);

        // Remove the previous direction line and nearest-point marker
        if (nn >= 1) {
            yourRoute.remove();
            nearestMarker.remove();
        }

        LatLng newLatLong = new LatLng(location.getLatitude(), location.getLongitude());
        // The camera recentres on every fix, so any manual panning is undone at the next update.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(newLatLong, zoomLevel, 0.0F, 0.0F)));

        nearestPoint = findNearestPoint(location.getLatitude(), location.getLongitude());
        // Without route points there is nothing to navigate to.
        if (nearestPoint == null) {
            return;
        }

        MarkerOptions target = LatLngOptions.create(nearestPoint);
        target.title("Nearest point");
        // A hue of 0 (red) marks the nearest point.
        target.icon(BitmapDescriptorFactory.defaultMarker(0.0F));
        nearestMarker = googleMap.addMarker(target);

        // Line from the nearest route point to the current position
        PolylineOptions lineOptions = new PolylineOptions();
        lineOptions.add(nearestPoint, newLatLong);
        lineOptions.width(lineWidth);
        lineOptions.color(lineColor);
        yourRoute = googleMap.addPolyline(lineOptions);

        Location locationA = new Location("");
        locationA.setLatitude(nearestPoint.latitude);
        locationA.setLongitude(nearestPoint.longitude);
        Location locationB = new Location("");
        locationB.setLatitude(location.getLatitude());
        locationB.setLongitude(location.getLongitude());

        // Set Text 1(Distance) //
        distance_meter = locationA.distanceTo(locationB);
        // new BigDecimal(float) keeps the float's exact binary value, and setScale(3, ROUND_DOWN)
        // cuts off its long tail. For example, 1234.5678 m with a factor of 0.001 would show
        // 1.234.
        distanceInUnit = new BigDecimal(new BigDecimal(distance_meter).multiply(new BigDecimal(distanceFactor)).setScale(3, BigDecimal.ROUND_DOWN).toPlainString());
        distance.setText(distanceInUnit + distanceSuffix);

        // Set Text 2(Speed) //
        speed1 = location.getSpeed();
        // Float.toString gives the short decimal text of the speed, so 1.1f becomes exactly 1.1
        // rather than its binary expansion. For example, 1.38 m/s with a factor of 3.6 is 4.968,
        // which is truncated to 4.9.
        speedInUnit = new BigDecimal(new BigDecimal(Float.toString(speed1)).multiply(new BigDecimal(speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString());
        speed.setText(new StringBuilder().append("").append(MapTypeUtils.formatSpeed(speedInUnit.doubleValue())).append(speedUnitName).toString());

        // Set Text 3(Remaining Time) //
        if ((speed1 == 0 || speedInUnit.compareTo(new BigDecimal(0)) == 0) && distanceInUnit.compareTo(new BigDecimal(0)) == 1) {
            // This shows the default locale's infinity symbol, because no arrival time can be
            // computed at zero speed.
            time.setText(DecimalFormatSymbols.getInstance().getInfinity());
        } else if (distanceInUnit.compareTo(new BigDecimal(0)) == 0) {
            time.setText("You arrived");
        } else if (speed1 != 0 && distanceInUnit.compareTo(new BigDecimal(0)) == 1) {
            // distance / speed in the chosen units, times distancem, gives whole seconds.
            String num = distanceInUnit.divide(speedInUnit, 5, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(distancem)).setScale(0, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
            // setScale(0) leaves an integer, so its plain text always parses as a long. For
            // example, 1.500 divided by 4.5 is 0.33333, and that times distancem, rounded half-up,
            // is the number of seconds.
            time.setText(MapTypeUtils.formatDuration(Long.parseLong(num)));
        } else {
            Toast.makeText(context, "Something wrong occurred", Toast.LENGTH_SHORT).show();
        }

        // Early returns skip this increment, so nn counts only the fixes that actually drew a
        // marker and a line.
        nn++;
    }

    @Override
    public void onProviderDisabled(String s) {
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // This brings the drawer indicator in line with a drawer state that may have been restored
        // during onCreate.
        toggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        toggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (toggle.onOptionsItemSelected(item)) {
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
        // Unlike the launcher screen, back with the drawer closed leaves at once, without asking
        // for confirmation.
        DrawerLayout drawer = findViewById(R.id.drawerLayout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
        // googleMap stays null if the map never became ready, and my-location can only be changed
        // while a location permission is held.
        if (googleMap != null && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            googleMap.setMyLocationEnabled(false);
        }
        // The cursor and database opened in onCreate are closed here, so nothing may read them
        // after onDestroy.
        data.close();
        db.close();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdView != null) {
            mAdView.pause();
        }
        if (mSensorManager != null) {
            // This removes this listener from every sensor it was registered for, both the
            // accelerometer and the magnetometer.
            mSensorManager.unregisterListener(this);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // GPS updates stop while the screen is not in the foreground. onResume requests them
            // again.
            locationManager.removeUpdates(this);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // This also runs on first start, before the map is ready. Fixes that arrive that early
            // are dropped by the null check in onLocationChanged.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, miniTimeInterval, miniDistance, this);
        }
        if (mSensorManager != null) {
            mSensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            mSensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (advancedCompass) {
            boolean isSensorChanged = false;
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Each event refreshes only the input of its own sensor type. The rotation matrix
                // below is rebuilt from the latest values of both inputs.
                LowPassFilter.filter(event.values, mGravity);
                isSensorChanged = true;
            } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                LowPassFilter.filter(event.values, mGeomagnetic);
                isSensorChanged = true;
            }
            SensorManager.getRotationMatrix(rotationMatrix, null, mGravity, mGeomagnetic);
            SensorManager.getOrientation(rotationMatrix, orientation);
            // orientation[0] is the azimuth in radians from -π to π. Adding 360 to negative values
            // maps it to the 0 to 360 range. For example, -90.4° becomes 269.6°, which is shown as
            // 269 and " W".
            azimuth = Math.toDegrees(orientation[0]);
            if (azimuth < 0) {
                azimuth += 360;
            }
            if (isSensorChanged) {
                // Only accelerometer and magnetometer events redraw the compass.
                compassView.postInvalidate();
            }
            // 45° sectors centred on each direction, with N wrapping across 0.
            int direction = (int) azimuth;
            // Each direction covers a 45° sector: 22 is N, 23 is NE, 337 is NW and 338 is N again.
            // The int cast truncates, so 22.9 still counts as N.
            if (direction >= 338 || direction <= 22) {
                Bearing_text = " N";
            } else if (direction <= 67) {
                Bearing_text = " NE";
            } else if (direction <= 112) {
                Bearing_text = " E";
            } else if (direction <= 157) {
                Bearing_text = " SE";
            } else if (direction <= 202) {
                Bearing_text = " S";
            } else if (direction <= 247) {
                Bearing_text = " SW";
            } else if (direction <= 292) {
                Bearing_text = " W";
            } else {
                Bearing_text = " NW";
            }
            tv_bearing.setText(new StringBuilder().append("Heading ").append(direction).append("\u00b0").append(Bearing_text).toString());
            compassView.setDegrees((float) azimuth);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (advancedCompass) {
            sensor.getType();
        }
    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        renderer.ordinal();
    }
}
