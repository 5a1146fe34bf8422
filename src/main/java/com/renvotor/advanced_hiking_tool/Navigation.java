/*
 * Shows a map that guides the user from the current GPS fix to one saved destination, with
 * optional distance, speed, time-remaining and compass overlays. onCreate reads the destination
 * row from the local database and the preferences, shows a loading dialog and asks for the map
 * asynchronously; once the map is ready it requests GPS updates. Each fix then redraws a straight
 * line to the destination and recomputes distance, speed and remaining time with BigDecimal. When
 * the advanced compass preference is on, accelerometer and magnetometer events drive the heading
 * text and the compass view. The lifecycle callbacks pause and resume location and sensor
 * listening, and close the database on destroy.
 */
package com.renvotor.advanced_hiking_tool;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.content.Context;
import android.content.SharedPreferences;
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
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.DrawerActionToggle;
import android.util.Log;
import app.listeners.LatLngOptions;
import app.listeners.NavigationDismissCallback;
import app.listeners.NavigationLocationSettingsListener;
import app.listeners.NavigationMenuListener2;
import app.listeners.NavigationNoOpClickListener;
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
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.navigation.NavigationView;
import com.redinput.compassview.CompassView;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;

import filters.LowPassFilter;
import utils.MapTypeUtils;

/**
 * The activity is its own location listener, sensor listener and maps SDK init callback, so this
 * same instance is handed to the location manager, the sensor manager and MapsInitializer.
 */
public class Navigation extends AppCompatActivity implements LocationListener, SensorEventListener, OnMapsSdkInitializedCallback {

    /**
     * Set only when the advanced compass preference is on; the lifecycle methods test it for null
     * to know whether sensor listening is in use.
     */
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    /**
     * Latest sensor readings for x, y and z; both arrays start at zero and are passed to the
     * filter on each event.
     */
    public float[] accelerometerValues = new float[3];
    public float[] magneticValues = new float[3];
    /**
     * A 3x3 rotation matrix in row order, filled by SensorManager.getRotationMatrix and read by
     * getOrientation.
     */
    public float[] mR = new float[9];
    /**
     * Azimuth, pitch and roll in radians as written by getOrientation; only the azimuth is used.
     */
    public float[] orientationAngles = new float[3];
    /**
     * Heading in degrees, kept in the range 0 to 360 by the shift in onSensorChanged.
     */
    public double azimuthDegrees = 0;

    public TextView bearingText;
    public int mapTypeId;
    public String compassDirection;

    /**
     * The unit factors are kept as decimal strings because they become BigDecimal divisors, and
     * the suffixes are appended to the shown values; all four come from the same unit index.
     */
    public String distanceUnitFactor;
    public String distanceUnitSuffix;
    public String speedUnitFactor;
    public String speedUnitSuffix;
    /**
     * Passed to requestLocationUpdates, which reads these values as milliseconds and meters.
     */
    public int minimumTimeInterval;
    public int minimumDistance;
    /**
     * Multiplies the distance-over-speed quotient before it is parsed as a long for the
     * time-remaining text.
     */
    public int timeUnitMultiplier;
    public float lineWidth;
    public int lineColor;
    /**
     * Boxed flags read from preferences; they set the visibility of the three overlays on each
     * fix.
     */
    public Boolean displayDistance;
    public Boolean displaySpeed;
    public Boolean displayRemainingTime;
    public boolean displayCompass;
    public boolean displayZoomLevel;
    public boolean displayLocationButton;
    public boolean displayMapToolbar;
    public boolean displayAdvancedCompass;


    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;
    public LocationManager locationManager;
    public ProgressDialog progressDialog;
    public GoogleMap googleMap;
    public MapFragment mapFragment;
    /**
     * The line from the previous fix, which is removed before a new one is added.
     */
    public Polyline myLine;
    public RelativeLayout distanceOnScreenLayout;
    public RelativeLayout speedOnScreenLayout;
    public RelativeLayout timeRemainingOnScreenLayout;

    /**
     * updateCounter counts handled fixes and tells onLocationChanged whether myLine already
     * exists; fixCounter gates the overlay visibility step.
     */
    public int updateCounter;
    public int fixCounter;
    public int zoomLevel;
    /**
     * Destination row id; it keeps its default of 0 unless the intent carries the expected marker
     * extra.
     */
    public long rowId;
    public int mapTypeParameter;
    public int unitIndex;

    /**
     * Opened in onCreate and held until onDestroy closes both.
     */
    public Cursor cursor;
    public SQLiteDatabase database;
    public double currentLongitude;
    public double currentLatitude;
    /**
     * Destination coordinates as read from the database, parsed to double again on each fix.
     */
    public String hikingLongitude;
    public String hikingLatitude;
    public CompassView compassView;
    public TextView distanceView;
    public TextView speedView;
    public TextView timeRemainingView;
    public float distance;
    public BigDecimal distanceMeters;
    public BigDecimal speedMetersPerSecond;
    public float speed;
    public String mapTypeName;
    public Context appCtx;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation);

        // Set the Navigation as our up arrow
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setHomeButtonEnabled(true);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setDisplayOptions(1, 1);
        }

        appCtx = getApplicationContext();

        //Find drawer view & connect NavigationView in Drawer
        drawerLayout = findViewById(R.id.drawerLayout);

        //Setup toggle to display the hamburger icon with nice animation
        drawerToggle = new DrawerActionToggle(this, this, drawerLayout, R.string.hello_world, R.string.hello_world);
        // Registering the toggle as a drawer listener lets it animate the icon as the drawer
        // slides; onPostCreate and onConfigurationChanged keep it in sync.
        drawerLayout.addDrawerListener(drawerToggle);
        navigationView = findViewById(R.id.navigation_view);
        // Menu selections are handled by a separate listener that receives this activity.
        navigationView.setNavigationItemSelectedListener(new NavigationMenuListener2(this));
        // A null tint list shows the menu icons in their own colors instead of the default tint.
        navigationView.setItemIconTintList(null);


        // Requests the latest map renderer; the result comes back through onMapsSdkInitialized on
        // this activity.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);

        appCtx = getApplicationContext();
        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        // The ad view is paused, resumed and destroyed along with the activity in the lifecycle
        // methods below.
        adView.loadAd(adRequest);

        TrackerDatabaseHelper trackerDatabaseHelper = new TrackerDatabaseHelper(appCtx);

        // Both counters start at zero for each new activity instance, so the first fix does not
        // try to remove a line.
        updateCounter = 0;
        fixCounter = 0;

        distanceView = (TextView) findViewById(R.id.distance);
        speedView = (TextView) findViewById(R.id.speed);
        timeRemainingView = (TextView) findViewById(R.id.time_remaining);
        distanceOnScreenLayout = findViewById(R.id.distance_on_screen);
        speedOnScreenLayout = findViewById(R.id.speed_on_screen);
        timeRemainingOnScreenLayout = findViewById(R.id.time_remaining_on_screen);

        //get extras from the intent
        String intentInfo = getIntent().getStringExtra("id_for_details_of_hiking_location");
        // The string extra must equal its own key for the row id to be read; otherwise rowId keeps
        // 0 and the query below looks up that id.
        if (intentInfo.equalsIgnoreCase("id_for_details_of_hiking_location")) {
            rowId = getIntent().getIntExtra("NAVIGATION_ID", 0);
        }
        //  get latitude and longitude of destination location from the database
        String getTableValues = "SELECT longtitude, latitude  FROM table_location WHERE id = ?";
        // The database and cursor are kept as fields, not local variables, so onDestroy can close
        // them.
        database = (new TrackerDatabaseHelper(this)).getWritableDatabase();
        // The row id is bound as a string argument to the placeholder.
        cursor = (database).rawQuery(getTableValues,new String[]{""+(rowId)});

        // Coordinates are read only when exactly one row matches; with zero or several rows the
        // two strings stay null.
        if (cursor.getCount() == 1) {
            cursor.moveToFirst();
            hikingLongitude = cursor.getString(cursor.getColumnIndexOrThrow("longtitude"));
            hikingLatitude = cursor.getString(cursor.getColumnIndexOrThrow("latitude"));
        }
        // Must run before the compass setup, the dialog title and the map callback, since all of
        // them read fields it sets.
        getSharedPreferences();
        // Sensors are registered here only when the advanced compass is on; otherwise
        // sensorManager stays null and the compass layout keeps the visibility from its layout
        // file.
        if (displayAdvancedCompass) {
            sensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            // Both sensors feed onSensorChanged, and a heading needs a reading from each.
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
            compassView = findViewById(R.id.compass);
            bearingText = findViewById(R.id.bearing_text);
            LinearLayout headingAndCompass = findViewById(R.id.compass_and_heading);
            headingAndCompass.setVisibility(LinearLayout.VISIBLE);
            // The cast applies to the product, so a density of 2.625 gives 39.
            compassView.setTextSize((int) (getResources().getDisplayMetrics().scaledDensity * 15));
            // Alpha 79 of 255 gives a translucent black backing behind the white lines and text.
            compassView.setBackgroundColor(Color.argb(79, 0, 0, 0));
            compassView.setLineColor(Color.WHITE);
            compassView.setTextColor(Color.WHITE);
            compassView.setShowMarker(true);
            compassView.setMarkerColor(Color.RED);
            compassView.setRangeDegrees(270);
        }
        /*Location manager used to check the GPS status*/
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        /*Progress dialog*/
        progressDialog = new ProgressDialog(this);
        // The title names the selected map type, which getSharedPreferences set just above.
        StringBuilder dialogTitle = new StringBuilder();
        dialogTitle.append(mapTypeName);
        dialogTitle.append(" Map Loading...");
        progressDialog.setTitle(dialogTitle.toString());
        progressDialog.setMessage("Please wait");
        // Cancelable, so the user can dismiss it before the map finishes loading.
        progressDialog.setCancelable(true);
        progressDialog.show();
        //call an instance of the google maps api
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.fragment);
        // The map arrives asynchronously; until this callback sets googleMap, onLocationChanged
        // returns early.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                googleMap = map;

                // Runs once the map has finished rendering; the callback receives this activity.
                googleMap.setOnMapLoadedCallback(new NavigationDismissCallback(Navigation.this));

                /*Open location settings*/
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    /*If the GPS is not enabled at present, request to enable*/
                    final AlertDialog.Builder mAlert = new AlertDialog.Builder(Navigation.this);
                    mAlert.setTitle("LOCATION SETTINGS");
                    mAlert.setMessage("GPS Location is not enabled.\nDo you want to go to settings to enable it?");
                    mAlert.setPositiveButton("Location Settings", new NavigationLocationSettingsListener(Navigation.this));
                    mAlert.setNegativeButton("Cancel", new NavigationNoOpClickListener(Navigation.this));
                    mAlert.show();
                }
                /*Request for location updates*/
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    try {
                        // Requesting updates throws SecurityException without location permission;
                        // it is logged and the map is still configured below.
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minimumTimeInterval, minimumDistance, Navigation.this);
                    } catch (SecurityException e) {
                        Log.e("MYTAG", new StringBuilder("Location Error:").append(e.toString()).toString());
                    }
                }

                // Map type and UI controls come from the preference fields set in
                // getSharedPreferences.
                googleMap.setMapType(mapTypeId);
                googleMap.getUiSettings().setZoomControlsEnabled(displayZoomLevel);
                googleMap.getUiSettings().setCompassEnabled(displayCompass);
                googleMap.getUiSettings().setMyLocationButtonEnabled(displayLocationButton);
                googleMap.getUiSettings().setMapToolbarEnabled(displayMapToolbar);

                // Finds the child view with id 2 inside the map fragment's view and re-anchors it:
                // bottom and left rules are added, and the right, top, end and align-end rules are
                // cleared by setting them to 0.
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams)  Navigation.this.mapFragment.getView().findViewById(Integer.parseInt("2")).getLayoutParams();
                rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
                rlp.addRule(RelativeLayout.ALIGN_END, 0);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                // Margins are in pixels: 80 above the bottom edge and 35 on the start side.
                rlp.setMargins(0, 0, 0, 80);
                rlp.setMarginStart(35);
            }
        });
    }

    //set values fetched from shared preferences
    private void getSharedPreferences() {
        // These preferences are stored as strings, so each numeric one is parsed with
        // Integer.parseInt, and a stored non-number throws NumberFormatException; the second
        // argument of each call is the default when the key was never set.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        mapTypeParameter = Integer.parseInt((preferences.getString("map_type", "0")));
        // The raw index is turned into the map type id and its display name; the other raw values
        // below are converted the same way.
        mapTypeId = MapTypeUtils.toMapType(mapTypeParameter);
        mapTypeName = MapTypeUtils.toMapTypeName(mapTypeParameter);
        zoomLevel = MapTypeUtils.parseZoomLevel((preferences.getString("zoom_level", "18")));
        int minimumTimeIntervalParameter = Integer.parseInt((preferences.getString("minimum_time_interval", "5")));
        minimumTimeInterval = MapTypeUtils.toMinTimeInterval(minimumTimeIntervalParameter);
        int minimumDistanceParameter = Integer.parseInt((preferences.getString("minimum_distance", "4")));
        minimumDistance = MapTypeUtils.toMinDistance(minimumDistanceParameter);
        // One unit index selects the distance and speed factors, their suffixes and the time
        // multiplier together, so they stay consistent with each other.
        unitIndex = Integer.parseInt((preferences.getString("speed_and_distance_unit", "1")));
        distanceUnitFactor = MapTypeUtils.getDistanceUnitFactor(unitIndex);
        distanceUnitSuffix = MapTypeUtils.getDistanceUnitName(unitIndex);
        speedUnitFactor = MapTypeUtils.getSpeedUnitFactor(unitIndex);
        speedUnitSuffix = MapTypeUtils.getSpeedUnitName(unitIndex);
        timeUnitMultiplier = MapTypeUtils.getTimeUnitMultiplier(unitIndex);
        int lineWidthParameter = Integer.parseInt((preferences.getString("line_width", "2")));
        lineWidth = MapTypeUtils.toLineWidth(lineWidthParameter);
        int lineColorParameter = Integer.parseInt((preferences.getString("line_color", "0")));
        lineColor = MapTypeUtils.toLineColor(lineColorParameter);
        displayDistance = preferences.getBoolean("display_distance",true);
        displaySpeed = preferences.getBoolean("display_speed",true);
        displayRemainingTime = preferences.getBoolean("display_remaining_time",true);
        displayCompass = preferences.getBoolean("display_compass",true);
        displayZoomLevel = preferences.getBoolean("display_zoom_level",true);
        displayLocationButton = preferences.getBoolean("display_location_button",true);
        displayMapToolbar = preferences.getBoolean("display_map_toolbar",false);
        boolean displayScreenOn = preferences.getBoolean("navigation_keep_the_screen_on",true);
        // The flag keeps the display on while this window is visible; nothing in this class clears
        // it.
        if (displayScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Read here so that onCreate can test it right after this call and decide whether to
        // register the sensors.
        displayAdvancedCompass = preferences.getBoolean("display_advanced_compass", true);
    }


    /**
     * Handles each GPS fix: updates the overlays, redraws the destination marker and line, and
     * recomputes distance, speed and remaining time.
     */
    @Override
    public void onLocationChanged(Location location) {
        // Updates can arrive through the request in onResume before the map callback has run, so
        // nothing is drawn until googleMap is set.
        if (googleMap == null) {
            return;
        }
        //check the location permissions
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // The location layer needs either location permission; without one it stays off, but
            // the rest of the method still runs.
            googleMap.setMyLocationEnabled(true);
        }
        fixCounter++;
        // The counter is incremented just before, so this block runs on every fix and re-applies
        // the preference flags.
        if (fixCounter >= 1) {
            if (displayDistance) {
                distanceOnScreenLayout.setVisibility(RelativeLayout.VISIBLE);
            }else if(!displayDistance) {
                distanceOnScreenLayout.setVisibility(RelativeLayout.GONE);
            }
            if (displaySpeed) {
                speedOnScreenLayout.setVisibility(RelativeLayout.VISIBLE);
            }else if (!displaySpeed) {
                speedOnScreenLayout.setVisibility(RelativeLayout.GONE);
            }
            if (displayRemainingTime) {
                timeRemainingOnScreenLayout.setVisibility(RelativeLayout.VISIBLE);
            } else if(!displayRemainingTime) {
                timeRemainingOnScreenLayout.setVisibility(RelativeLayout.GONE);
            }
        }
        // Removes the line from the previous fix so that only one line is shown; on the first fix
        // myLine is still null, which is why updateCounter is checked first.
        if (updateCounter >= 1) {
            myLine.remove();
        }
        // The stored strings are parsed on every fix; a non-numeric value throws
        // NumberFormatException.
        LatLng hikingLatLng = new LatLng(Double.valueOf(hikingLatitude), Double.valueOf(hikingLongitude));
        CameraPosition cameraPosition = new CameraPosition(hikingLatLng, zoomLevel, 0, 0);
        // The camera moves to the destination and then to the current fix, so the view ends
        // centered on the user at the configured zoom, with tilt and bearing 0.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        MarkerOptions target = LatLngOptions.create(hikingLatLng);
        target.title("Destination");
        target.icon(BitmapDescriptorFactory.defaultMarker(0f));
        googleMap.addMarker(target);

        currentLongitude = location.getLongitude();
        currentLatitude = location.getLatitude();
        LatLng myLatLng = new LatLng(currentLatitude, currentLongitude);
        CameraPosition cameraPosition2 = new CameraPosition(myLatLng, zoomLevel, 0, 0);
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition2));

        PolylineOptions lineOptions = new PolylineOptions();
        // Two points only: a straight segment from the destination to the current fix, styled with
        // the width and color from preferences.
        lineOptions.add(hikingLatLng, myLatLng);
        lineOptions.width(lineWidth);
        lineOptions.color(lineColor);
        myLine = googleMap.addPolyline(lineOptions);
        //calculate distance
        Location locationA = new Location("");
        locationA.setLatitude(Double.valueOf(hikingLatitude));
        locationA.setLongitude(Double.valueOf(hikingLongitude));
        Location locationB = new Location("");
        locationB.setLatitude(currentLatitude);
        locationB.setLongitude(currentLongitude);
        distance = locationA.distanceTo(locationB);
        distanceMeters = new BigDecimal(distance);
        BigDecimal distanceFactor = new BigDecimal(distanceUnitFactor);
        // ROUND_DOWN truncates, so the distance is truncated to 3 decimals, never rounded
        // up. With a factor of 1000, 1234.5678 m shows as 1.234. This also cuts the long exact
        // expansion that new BigDecimal(float) produces.
        BigDecimal divisionResult1 = distanceMeters.divide(distanceFactor, 3, BigDecimal.ROUND_DOWN);
        distanceMeters = divisionResult1;
        // The truncated value is shown with its unit suffix, and the time-remaining branches below
        // test this same value.
        distanceView.setText(distanceMeters + distanceUnitSuffix);
        speed = location.getSpeed();
        // Built from the float's decimal string, so 1.1f becomes exactly 1.1 rather than the long
        // binary expansion that new BigDecimal(float) gives.
        speedMetersPerSecond = new BigDecimal(Float.toString(speed));
        BigDecimal speedFactor = new BigDecimal(speedUnitFactor);
        // Truncates to one decimal: 2.75 with a factor of 1 gives 2.7. The shown speed and the
        // time estimate both use this truncated value.
        BigDecimal divisionResult = speedMetersPerSecond.divide(speedFactor, 1, BigDecimal.ROUND_DOWN);
        speedMetersPerSecond = divisionResult;

        double speedDouble = speedMetersPerSecond.doubleValue();
        String speedFormattedString = MapTypeUtils.formatSpeed(speedDouble);
        StringBuilder speedShort = new StringBuilder();
        speedShort.append(speedFormattedString);
        speedShort.append(speedUnitSuffix);
        speedView.setText(speedShort.toString());

        // a speed that rounds down to zero counts as standing still
        if ((speed == 0 || speedMetersPerSecond.compareTo(new BigDecimal(0)) == 0) && (distanceMeters.compareTo(new BigDecimal(0)) == 1)) {
            // Moving too slowly to measure while still away from the target, so the remaining time
            // shows the locale's infinity symbol.
            timeRemainingView.setText(DecimalFormatSymbols.getInstance().getInfinity());
        } else if (((speed == 0) && (distanceMeters.compareTo(new BigDecimal(0)) == 0)) ||
                ((speed != 0) && (distanceMeters.compareTo(new BigDecimal(0)) == 0))) {
            // Both halves of the condition need a truncated distance of zero, so arrival is shown
            // whatever the speed; with a factor of 1000, 0.4 m truncates to 0.000.
            timeRemainingView.setText("You arrived");
        } else if ((speed != 0) && (distanceMeters.compareTo(new BigDecimal(0)) == 1)) {
            //calculate remaining time if the distances and speed are different from zero
            BigDecimal timeStep1 = distanceMeters.divide(speedMetersPerSecond, 5, BigDecimal.ROUND_HALF_UP);
            // ROUND_HALF_UP at 5 decimals. If the distance is 1.234 and the
            // speed is 4.0, the quotient is 0.30850. With a multiplier of 3600000 that becomes
            // 1110600.00000, which rounding half up makes a whole 1110600.
            BigDecimal timeStep2 = timeStep1.multiply(new BigDecimal(timeUnitMultiplier));
            BigDecimal timeStep3 = timeStep2.setScale(0, BigDecimal.ROUND_HALF_UP);
            // stripTrailingZeros can leave a negative scale, turning 1110600 into 1.1106E+6, so
            // toPlainString is needed to get the digits that Long.parseLong accepts.
            BigDecimal timeStep4 = timeStep3.stripTrailingZeros();
            String timeRemaining = timeStep4.toPlainString();
            long timeRemainingMilliSeconds = Long.parseLong(timeRemaining);
            timeRemainingView.setText(MapTypeUtils.formatTimeRemaining(timeRemainingMilliSeconds));
        } else {
            // Reached only for a negative truncated distance, since every zero or positive
            // distance is matched by one of the branches above.
            Toast.makeText(appCtx, "Something wrong occurred", Toast.LENGTH_SHORT).show();

        }


        // Counted only after myLine has been set, which the removal check near the top relies on.
        updateCounter++;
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
    //resume navigationActivity
    public void onResume() {
        super.onResume();
        /*Check the location permissions*/
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // Re-requests the updates removed in onPause; this also runs right after onCreate,
            // possibly before the map is ready, which onLocationChanged checks for.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minimumTimeInterval, minimumDistance, this);
        }
        if (adView != null) adView.resume();
        // Non-null only when the advanced compass is on; both sensors are registered again after
        // onPause unregistered them.
        if (sensorManager != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
        }

    }

    @Override
    //pause navigationActivity
    public void onPause() {
        super.onPause();
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // Stops GPS updates while the activity is not in the foreground, behind the same
            // permission check as onResume.
            locationManager.removeUpdates(this);
        }
        if (adView != null) adView.pause();
        if (sensorManager != null) {
            // Unregisters this listener from every sensor at once.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    //destroy navigationactivity
    public void onDestroy() {
        if (adView != null) adView.destroy();
        //check the location permissions
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // Turns off the location layer only if the map was delivered.
            if (googleMap != null) googleMap.setMyLocationEnabled(false);
        }
        // The cursor and database opened in onCreate stay open for the whole life of the activity
        // and are closed after the superclass call.
        super.onDestroy();
        //close the database connection
        cursor.close();
        database.close();
    }

    @Override
    public boolean onOptionsItemSelected (@NonNull MenuItem item){
        // The drawer toggle takes the home button tap to open or close the drawer; other items go
        // to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //close the navigation drawer if it is open, otherwise finish
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);
        // Back first closes an open drawer, and only a second press finishes the activity.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            finish();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Syncing after the superclass call makes the toggle icon match the drawer's restored open
        // or closed state.
        super.onPostCreate(savedInstanceState);
        // sync the toggle state after onRestoreInstanceState
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // pass any configuration changes to drawer toggles
        drawerToggle.onConfigurationChanged(newConfig);
    }

    //inflate the options menu
    @Override
    public boolean onCreateOptionsMenu(final Menu mmi) {
        final MenuInflater menuInflater = getMenuInflater();
        // Returning true makes the inflated menu visible.
        menuInflater.inflate(R.menu.menu_main, mmi);
        return true;
    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        renderer.ordinal();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Each event updates only the reading for its own sensor type; the heading is then rebuilt
        // from the latest values of both.
        if (displayAdvancedCompass) {
            boolean isSensorChanged = false;
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // The stored array is passed to the filter along with the new values; the code
                // below reads only the stored array.
                LowPassFilter.filter(sensorEvent.values, accelerometerValues);
                accelerometerValues[0] = accelerometerValues[0];
                accelerometerValues[1] = accelerometerValues[1];
                accelerometerValues[2] = accelerometerValues[2];
                isSensorChanged = true;

            } else if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                LowPassFilter.filter(sensorEvent.values, magneticValues);
                magneticValues[0] = magneticValues[0];
                magneticValues[1] = magneticValues[1];
                magneticValues[2] = magneticValues[2];
                isSensorChanged = true;
            }

            // The inclination matrix is not needed, so null is passed; the rotation matrix feeds
            // getOrientation, whose first angle is the azimuth in radians from -π to π.
            SensorManager.getRotationMatrix(mR, null, accelerometerValues, magneticValues);
            SensorManager.getOrientation(mR, orientationAngles);
            azimuthDegrees = orientationAngles[0];
            azimuthDegrees = Math.toDegrees(azimuthDegrees);
            // Moves negative angles into the upper half: -90 degrees becomes 270, so the heading
            // falls in 0 to 360.
            if (azimuthDegrees < 0) {
                azimuthDegrees = azimuthDegrees + 360.0;
            }
            // The compass is redrawn only when the event came from one of the two handled sensor
            // types.
            if (isSensorChanged) {
                compassView.postInvalidate();
            }
            // Truncated to a whole degree, so 22.9 becomes 22 and still counts as N.
            int direction = (int) azimuthDegrees;
            // Eight 45-degree sectors centered on the compass points; north wraps across 0 and
            // covers 338 to 359 and 0 to 22.
            if (((direction >= 338) && (direction <= 359)) || ((direction >= 0) && (direction <= 22))) {
                compassDirection = " N";
            } else if ((direction >= 23) && (direction <= 67)) {
                compassDirection = " NE";
            } else if ((direction >= 68) && (direction <= 112)) {
                compassDirection = " E";
            } else if ((direction >= 113) && (direction <= 157)) {
                compassDirection = " SE";
            } else if ((direction >= 158) && (direction <= 202)) {
                compassDirection = " S";
            } else if ((direction >= 203) && (direction <= 247)) {
                compassDirection = " SW";
            } else if ((direction >= 248) && (direction <= 292)) {
                compassDirection = " W";
            } else if ((direction >= 293) && (direction <= 337)) {
                compassDirection = " NW";
            }
            StringBuilder compassShort = new StringBuilder();
            compassShort.append("Heading ");
            compassShort.append(direction);
            // Adds the degree sign after the number, giving text such as Heading 45° NE.
            compassShort.append("" + '\u00B0');
            compassShort.append(compassDirection);
            bearingText.setText(compassShort.toString());
            // The dial gets the untruncated heading, while the text shows the whole degree.
            compassView.setDegrees((float) (azimuthDegrees));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (displayAdvancedCompass) {
            sensor.getType();
        }
    }
}
