/*
 * Shows a saved hiking route on a Google map, then, as GPS fixes arrive, draws a line from the
 * route's last point to the current position and shows the straight-line distance, the speed and
 * an estimated remaining time. onCreate reads one row of table_hiking_route and the user's
 * preferences, then asks for the map. When the map is ready, onMapReady starts GPS updates and
 * draws either the stored multi-segment route through drawSavedRoute or the clicked-point route.
 * drawSavedRoute stores the last point of each segment in the segmentN fields, and
 * onLocationChanged reads them to choose where its live line starts, removing the previous live
 * line before adding the next one. onSensorChanged turns accelerometer and magnetometer readings
 * into a compass heading, and onPause and onResume stop and restart location and sensor updates.
 */
package com.renvotor.advanced_hiking_tool;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.content.Context;
import android.content.Intent;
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
import android.util.Log;
import android.view.Gravity;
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
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.DialogTitles;
import app.listeners.DoubleListHelper;
import app.listeners.LatLngOptions;
import app.listeners.NavigationCancelListener;
import app.listeners.NavigationDismissCallback2;
import app.listeners.NavigationDrawerToggle3;
import app.listeners.NavigationItemListener;
import app.listeners.NavigationLocationSettingsListener3;
import app.listeners.ReverseIndexer;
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
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.navigation.NavigationView;
import com.redinput.compassview.CompassView;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import filters.LowPassFilter;
import utils.MapTypeUtils;

/**
 * The activity is its own LocationListener, SensorEventListener and maps-initialized callback, so
 * GPS fixes, sensor readings and renderer setup all arrive on this object and share its public
 * fields. The fields are filled in a fixed order. onCreate loads the route strings and settings,
 * onMapReady and drawSavedRoute derive points from them, and onLocationChanged reads those points
 * on each fix. Code that changes one stage has to keep the fields the later stages read.
 */
public class Navigation_to_the_end extends AppCompatActivity implements LocationListener, SensorEventListener, OnMapsSdkInitializedCallback {
    /**
     * Opened in onCreate and closed in onDestroy, right after cursor12. The database stays open
     * for the activity's whole life because the cursor it produced is not closed until then
     * either.
     */
    public SQLiteDatabase db;
    /**
     * Holds the result of the single-row route query. Its values are copied into the string fields
     * straight away, but the cursor itself is only closed in onDestroy.
     */
    public Cursor cursor12;

    /**
     * Comma-separated latitude text from latitude_by_clicking_on_map. Only the statusForUpdate "1"
     * branch of onMapReady reads it, and that branch overwrites the field with the output of
     * StringTrimmer.trim before splitting it.
     */
    public String clickLatitudes;
    /**
     * Longitude text paired by index with clickLatitudes. It has to yield at least as many values
     * as the latitude list, because the drawing loop calls Longitudes.get(i) for every latitude
     * index.
     */
    public String clickLongitudes;

    /**
     * The 21 routeLatitudesN/routeLongitudesN pairs each hold one stored segment, read from the
     * columns latitude/longtitude through latitude20/longtitude20. A latitude text equal to "[]"
     * (compared without regard to case) marks an empty segment. drawSavedRoute skips such a
     * segment from 1 to 20, and the pattern of empty and non-empty fields decides which segment
     * end is used for the live line and the End marker. drawSavedRoute replaces each non-empty
     * field with its trimmed text, and it leaves fields equal to "[]" as they are.
     */
    public String routeLatitudes0;
    public String routeLongitudes0;
    public String routeLatitudes1;
    public String routeLongitudes1;
    public String routeLatitudes2;
    public String routeLongitudes2;
    public String routeLatitudes3;
    public String routeLongitudes3;
    public String routeLatitudes4;
    public String routeLongitudes4;
    public String routeLatitudes5;
    public String routeLongitudes5;
    public String routeLatitudes6;
    public String routeLongitudes6;
    public String routeLatitudes7;
    public String routeLongitudes7;
    public String routeLatitudes8;
    public String routeLongitudes8;
    public String routeLatitudes9;
    public String routeLongitudes9;
    public String routeLatitudes10;
    public String routeLongitudes10;
    public String routeLatitudes11;
    public String routeLongitudes11;
    public String routeLatitudes12;
    public String routeLongitudes12;
    public String routeLatitudes13;
    public String routeLongitudes13;
    public String routeLatitudes14;
    public String routeLongitudes14;
    public String routeLatitudes15;
    public String routeLongitudes15;
    public String routeLatitudes16;
    public String routeLongitudes16;
    public String routeLatitudes17;
    public String routeLongitudes17;
    public String routeLatitudes18;
    public String routeLongitudes18;
    public String routeLatitudes19;
    public String routeLongitudes19;
    public String routeLatitudes20;
    public String routeLongitudes20;
    /**
     * Chooses what onMapReady draws. "0" runs drawSavedRoute, "1" draws the clicked-point route,
     * and any other value draws nothing. When no row was loaded the field is null, and that also
     * draws nothing without throwing, because the literal is the receiver of equalsIgnoreCase
     * there.
     */
    public String statusForUpdate;
    /**
     * First point of segment 0 or of the clicked route, used for the initial camera position and
     * the Beginning marker. It is only assigned inside the drawing loops, so an empty point list
     * leaves it at 0.0.
     */
    public double startLatitude;
    /**
     * Last point of segment 0 or of the clicked route. onLocationChanged starts its live line here
     * in two cases: when every routeLatitudes field is an empty string, or when segment 0 is the
     * only segment that is not "[]".
     */
    public double endLatitude;
    public double startLongitude;
    public double endLongitude;
    /**
     * For N from 1 to 20, segmentNLatitude and segmentNLongitude receive the last point of stored
     * segment N (the fields routeLatitudesN and routeLongitudesN) in drawSavedRoute.
     * onLocationChanged uses the pair for the highest non-empty segment as the start of its live
     * line. The pair for an empty segment is never assigned and stays 0.0.
     */
    public double segment1Latitude;
    public double segment1Longitude;
    public double segment2Latitude;
    public double segment2Longitude;
    public double segment3Latitude;
    public double segment3Longitude;
    public double segment4Latitude;
    public double segment4Longitude;
    public double segment5Latitude;
    public double segment5Longitude;
    public double segment6Latitude;
    public double segment6Longitude;
    public double segment7Latitude;
    public double segment7Longitude;
    public double segment8Latitude;
    public double segment8Longitude;
    public double segment9Latitude;
    public double segment9Longitude;
    public double segment10Latitude;
    public double segment10Longitude;
    public double segment11Latitude;
    public double segment11Longitude;
    public double segment12Latitude;
    public double segment12Longitude;
    public double segment13Latitude;
    public double segment13Longitude;
    public double segment14Latitude;
    public double segment14Longitude;
    public double segment15Latitude;
    public double segment15Longitude;
    public double segment16Latitude;
    public double segment16Longitude;
    public double segment17Latitude;
    public double segment17Longitude;
    public double segment18Latitude;
    public double segment18Longitude;
    public double segment19Latitude;
    public double segment19Longitude;
    public double segment20Latitude;
    public double segment20Longitude;
    /**
     * End of the whole stored route, chosen in drawSavedRoute as the last point of the highest
     * non-empty segment and used only for the End marker. It stays null when none of the segment
     * patterns matches, and in that case no End marker is added.
     */
    public LatLng lastRouteLatLng;
    /**
     * Looked up from the platform fragment manager in onCreate. Its view is also searched in
     * onMapReady to move the map's control buttons.
     */
    public MapFragment mapFragment;
    /**
     * Application context, used for the Toast shown when the remaining-time branches fall through.
     */
    public Context appContext;
    /**
     * Value passed to GoogleMap.setMapType, converted from the map_type preference by
     * MapTypeUtils.toMapType. mapTypeName comes from the same index and only goes into the loading
     * dialog title.
     */
    public int mapTypeCode;
    public String mapTypeName;
    /**
     * Zoom used for every camera move in this class: the route start when the map loads, and the
     * current fix on each location update. Because each update moves the camera again, any zoom
     * the user sets lasts only until the next fix.
     */
    public int zoomLevel;
    /**
     * Passed as the minimum time between updates, which the LocationManager API reads in
     * milliseconds, in both requestLocationUpdates calls. minimumDistance is the matching minimum
     * distance, read by that API in meters.
     */
    public int minimumTimeInterval;
    public int minimumDistance;
    /**
     * Index from the speed_and_distance_unit preference. The two factor strings, the two unit
     * labels and unitMultiplier are all derived from this one value.
     */
    public int speedAndDistanceUnit;
    public LocationManager locationManager;
    public GoogleMap googleMap;
    public ProgressDialog pdia;
    public int routeId;
    public int mapType;
    /**
     * Decimal text multiplied into the distance in meters through new BigDecimal(String). It must
     * be a plain number string, because any other text throws NumberFormatException on the first
     * processed location update.
     */
    public String distanceFactor;
    /**
     * Appended directly after the distance digits, so any space between number and unit has to be
     * part of this label.
     */
    public String distanceUnitLabel;
    /**
     * Decimal text multiplied into the speed in meters per second. Like distanceFactor, it is
     * parsed by new BigDecimal(String) on every update.
     */
    public String speedFactor;
    public String speedUnitLabel;
    /**
     * Multiplies the quotient of distance and speed in the remaining-time branch. The rounded
     * product is parsed into timeinseconds and formatted by MapTypeUtils.formatDuration.
     */
    public int unitMultiplier;
    /**
     * Counts onLocationChanged calls that reached the end of the method. The remove() test at the
     * top of that method reads it, and updates dropped by the null-map check do not count.
     */
    public int redrawCount;
    /**
     * This is the line built on the latest update. On each later update, remove() is called on it
     * before the field is replaced.
     */
    public Polyline routePolyline;
    /**
     * lineWidth and lineColor are applied to every polyline drawn here: the stored segments, the
     * clicked route and each live line.
     */
    public float lineWidth;
    public int lineColor;
    /**
     * Straight-line distance in meters returned by Location.distanceTo. The float is widened
     * exactly into a BigDecimal before the unit conversion, so its binary rounding shows up in the
     * digits that get truncated.
     */
    public float distanceMeters;
    /**
     * Distance in the chosen unit, truncated to three decimals. It drives both the displayed text
     * and the choice among the remaining-time branches.
     */
    public BigDecimal distanceValue;
    /**
     * Speed in the chosen unit, truncated to one decimal. Its zero test in the first
     * remaining-time branch keeps the later division away from a zero divisor.
     */
    public BigDecimal speedValue;
    /**
     * These three are boxed Booleans, but they are filled from getBoolean, which returns a
     * primitive. They are therefore never null once onCreate has run, and the unboxing comparisons
     * in updateOverlayVisibility cannot throw.
     */
    public Boolean displayDistance;
    public Boolean displaySpeed;
    public Boolean displayRemainingTime;
    /**
     * displayCompass, displayZoomLevel, displayLocationButton and displayMapToolbar go straight to
     * the map's UiSettings in onMapReady. Changing them later has no effect, because they are not
     * re-applied.
     */
    public boolean displayCompass;
    public boolean displayZoomLevel;
    public boolean displayLocationButton;
    public boolean displayMapToolbar;
    public TextView distanceTextView;
    public TextView speedTextView;
    public TextView timeRemainingTextView;
    /**
     * When this is false, sensorManager stays null, no sensor listener is registered, and the
     * compass views are never looked up. onSensorChanged and onAccuracyChanged test it before
     * touching those views.
     */
    public boolean displayAdvancedCompass;
    /**
     * Heading in degrees, kept between 0 and 360 by the wrap step in onSensorChanged. It is passed
     * to compassView and, truncated, shown in the heading text.
     */
    public double azimuthDegrees = 0.0;
    public RelativeLayout distanceOnScreenLayout;
    public RelativeLayout speedOnScreenLayout;
    public RelativeLayout timeRemainingOnScreenLayout;
    /**
     * Filtered state kept between sensor events. LowPassFilter.filter receives each new reading
     * together with the matching array, and getRotationMatrix reads both arrays. Both start as
     * zeros, so the first heading is computed while one array still holds no reading at all.
     */
    public float[] accelerometerValues = new float[3];
    public float[] magnetometerValues = new float[3];
    /**
     * A 3 by 3 matrix stored as 9 floats, a size that getRotationMatrix and getOrientation both
     * accept. orientationAngles receives azimuth, pitch and roll in radians, and only index 0, the
     * azimuth, is used.
     */
    public float[] rotationMatrix = new float[9];
    public float[] orientationAngles = new float[3];
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    /**
     * Eight-point direction label appended to the heading text, with a leading space. It is only
     * reassigned when the integer heading falls into one of the listed ranges, so otherwise it
     * keeps its last value.
     */
    public String compassDirection;
    public CompassView compassView;
    public TextView bearingTextView;
    /**
     * Raw value from Location.getSpeed. The remaining-time branches test it together with the
     * truncated speedValue, because the two can differ: for example, a small nonzero speed can
     * truncate to 0.0.
     */
    public float speedMetersPerSecond;
    /**
     * Counts location updates that passed the null-map check. It only gates the overlay visibility
     * call.
     */
    public int locationUpdateCount;
    /**
     * drawerToggle is created in onCreate and used by onPostCreate, onConfigurationChanged and
     * onOptionsItemSelected. All three run after onCreate, so the field is set by the time they
     * read it.
     */
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public NavigationView navigationView;
    /**
     * Banner view that follows the activity lifecycle: pause in onPause, resume in onResume,
     * destroy in onDestroy.
     */
    public AdView adView;
    public Location routeStartLocation; // Location object for the route start point
    public Location routeEndLocation;   // Location object for the route end point

    /**
     * Builds the whole screen, loads the stored route and settings, sets up the optional compass
     * sensors and then requests the map. Map-dependent work is deferred to onMapReady, because
     * googleMap does not exist until then. The settings fields read in this method are all
     * assigned before getMapAsync is called, so the callback finds them ready.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before any findViewById call below, or those calls return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_to_the_end);
        // getSupportActionBar returns null for a theme without an action bar, so the up-button
        // setup is skipped in that case instead of throwing.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }
        appContext = getApplicationContext();

        drawerLayout = findViewById(R.id.drawerLayout);

        drawerToggle = new NavigationDrawerToggle3(this, this, drawerLayout, R.string.hello_world, R.string.hello_world);
        // Registering the toggle as a drawer listener lets it follow the drawer's open and close
        // events. onPostCreate syncs its icon once the state is restored.
        drawerLayout.addDrawerListener(drawerToggle);

        navigationView = findViewById(R.id.navigation_view);
        // NavigationItemListener receives this activity as its argument and handles taps on the
        // drawer's menu items.
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));
        // A null tint list stops NavigationView from tinting the menu icons, so they draw in their
        // own colors.
        navigationView.setItemIconTintList(null);

        // Asks for the latest map renderer. This activity is the callback, so onMapsSdkInitialized
        // is called when initialization finishes.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);

        appContext = getApplicationContext();
        adView = findViewById(R.id.adView);
        // Starts loading a banner with a default request. The matching pause, resume and destroy
        // calls are in the lifecycle methods further down.
        adView.loadAd(new AdRequest.Builder().build());
        new TrackerDatabaseHelper(appContext);

        // Both counters start at 0, so the first location update neither calls routePolyline.remove()
        // nor finds an earlier line.
        redrawCount = 0;
        locationUpdateCount = 0;

        //Get the widget reference from xml layout
        distanceTextView = (TextView) findViewById(R.id.distance);
        speedTextView = (TextView) findViewById(R.id.speed);
        timeRemainingTextView = (TextView) findViewById(R.id.time_remaining);

        // Each RelativeLayout wraps one of the three text views, and it is the layout that
        // updateOverlayVisibility shows or removes. The text views themselves are filled on every
        // update even while their layout is hidden.
        distanceOnScreenLayout = (RelativeLayout) findViewById(R.id.distance_on_screen);
        speedOnScreenLayout = (RelativeLayout) findViewById(R.id.speed_on_screen);
        timeRemainingOnScreenLayout = (RelativeLayout) findViewById(R.id.time_remaining_on_screen);

        //Get the intent
        Intent intent12 = getIntent();
        //Get the intent extra
        if (intent12.getStringExtra("id_for_details_of_location").equalsIgnoreCase("id_for_details_of_location")) {
            //Receive data from extra
            routeId = intent12.getIntExtra("NAVIGATION_ID", 0);
        }

        // Load the saved route coordinates from the database
        db = new TrackerDatabaseHelper(this).getWritableDatabase();
        // routeId is taken from the NAVIGATION_ID extra only when the id_for_details_of_location
        // extra equals its own key, ignoring case; otherwise it stays 0. That string extra has to
        // be present, because equalsIgnoreCase is called on it. The id is bound as a selection
        // argument, so it is never spliced into the SQL text.
        cursor12 = db.rawQuery("SELECT longtitude_by_clicking_on_map, latitude_by_clicking_on_map, longtitude, latitude, longtitude1, latitude1, longtitude2, latitude2, longtitude3, latitude3, longtitude4, latitude4, longtitude5, latitude5, longtitude6, latitude6, longtitude7, latitude7, longtitude8, latitude8, longtitude9, latitude9, longtitude10, latitude10, longtitude11, latitude11, longtitude12, latitude12, longtitude13, latitude13, longtitude14, latitude14, longtitude15, latitude15, longtitude16, latitude16, longtitude17, latitude17, longtitude18, latitude18, longtitude19, latitude19, longtitude20, latitude20, status_for_update  FROM table_hiking_route WHERE id = ?", new String[]{"" + routeId});
        // The copies happen only when exactly one row matches. With zero or several rows every
        // string field stays null. The rest of the class expects the row to be there, because
        // onLocationChanged calls equalsIgnoreCase on these fields, and that throws on null.
        if (cursor12.getCount() == 1) {
            cursor12.moveToFirst();
            // getColumnIndexOrThrow throws IllegalArgumentException for a name that is not in the
            // SELECT list. Every name read here must therefore match the query text above
            // character for character, spelling included.
            this.clickLongitudes = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude_by_clicking_on_map"));
            this.clickLatitudes = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude_by_clicking_on_map"));
            this.routeLongitudes0 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude"));
            this.routeLatitudes0 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude"));
            this.routeLongitudes1 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude1"));
            this.routeLatitudes1 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude1"));
            this.routeLongitudes2 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude2"));
            this.routeLatitudes2 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude2"));
            this.routeLongitudes3 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude3"));
            this.routeLatitudes3 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude3"));
            this.routeLongitudes4 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude4"));
            this.routeLatitudes4 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude4"));
            this.routeLongitudes5 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude5"));
            this.routeLatitudes5 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude5"));
            this.routeLongitudes6 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude6"));
            this.routeLatitudes6 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude6"));
            this.routeLongitudes7 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude7"));
            this.routeLatitudes7 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude7"));
            this.routeLongitudes8 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude8"));
            this.routeLatitudes8 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude8"));
            this.routeLongitudes9 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude9"));
            this.routeLatitudes9 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude9"));
            this.routeLongitudes10 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude10"));
            this.routeLatitudes10 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude10"));
            this.routeLongitudes11 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude11"));
            this.routeLatitudes11 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude11"));
            this.routeLongitudes12 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude12"));
            this.routeLatitudes12 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude12"));
            this.routeLongitudes13 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude13"));
            this.routeLatitudes13 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude13"));
            this.routeLongitudes14 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude14"));
            this.routeLatitudes14 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude14"));
            this.routeLongitudes15 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude15"));
            this.routeLatitudes15 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude15"));
            this.routeLongitudes16 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude16"));
            this.routeLatitudes16 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude16"));
            this.routeLongitudes17 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude17"));
            this.routeLatitudes17 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude17"));
            this.routeLongitudes18 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude18"));
            this.routeLatitudes18 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude18"));
            this.routeLongitudes19 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude19"));
            this.routeLatitudes19 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude19"));
            this.routeLongitudes20 = cursor12.getString(cursor12.getColumnIndexOrThrow("longtitude20"));
            this.routeLatitudes20 = cursor12.getString(cursor12.getColumnIndexOrThrow("latitude20"));
            // Read last. Its value picks the drawing path in onMapReady.
            this.statusForUpdate = cursor12.getString(cursor12.getColumnIndexOrThrow("status_for_update"));
        }

        // The list preferences are stored as strings and converted with Integer.parseInt, so a
        // non-numeric stored value throws NumberFormatException here in onCreate. The second
        // argument of each getString is the value used when the key has never been saved.
        SharedPreferences mapSettings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        String mapTypePreference = mapSettings.getString("map_type","0");
        // With nothing stored, map_type falls back to "0", giving mapType 0 before the two
        // conversions below.
        mapType = Integer.parseInt(mapTypePreference);
        // Both conversions take the same index, so the type the map shows and the type named in
        // the loading title come from one setting.
        mapTypeCode = MapTypeUtils.toMapType(mapType);
        mapTypeName = MapTypeUtils.toMapTypeName(mapType);

        String zoomLevelPreference = mapSettings.getString("zoom_level","18");
        // Unlike the other numeric settings, the zoom text is handed to MapTypeUtils without being
        // parsed here. Any parsing or fallback for it happens inside parseZoomLevel.
        zoomLevel = MapTypeUtils.parseZoomLevel(zoomLevelPreference);

        String minimumTimeIntervalPreference = mapSettings.getString("minimum_time_interval","5");
        // The stored index, "5" by default, is converted by MapTypeUtils rather than used
        // directly. Both requestLocationUpdates calls pass the converted value.
        minimumTimeInterval = MapTypeUtils.toMinTimeInterval(Integer.parseInt(minimumTimeIntervalPreference));

        String minimumDistancePreference = mapSettings.getString("minimum_distance","4");
        // The stored index defaults to "4" and is likewise converted by MapTypeUtils before it
        // reaches requestLocationUpdates.
        minimumDistance = MapTypeUtils.toMinDistance(Integer.parseInt(minimumDistancePreference));

        String speedAndDistanceUnitPreference = mapSettings.getString("speed_and_distance_unit","1");
        // This one index feeds five derived values: the two factor strings used in BigDecimal
        // arithmetic, the two labels appended to the displayed numbers, and unitMultiplier for the
        // remaining-time calculation.
        speedAndDistanceUnit = Integer.parseInt(speedAndDistanceUnitPreference);
        distanceFactor = MapTypeUtils.getDistanceFactor(speedAndDistanceUnit);
        distanceUnitLabel = MapTypeUtils.getDistanceUnitName(speedAndDistanceUnit);
        speedFactor = MapTypeUtils.getSpeedFactor(speedAndDistanceUnit);
        speedUnitLabel = MapTypeUtils.getSpeedUnitName(speedAndDistanceUnit);
        unitMultiplier = MapTypeUtils.getDistanceMultiplier(speedAndDistanceUnit);


        String lineWidthPreference = mapSettings.getString("line_width","2");
        // The width index defaults to "2" and the color index to "0". MapTypeUtils turns them into
        // the float width and the int color used for every polyline.
        lineWidth = MapTypeUtils.toLineWidth(Integer.parseInt(lineWidthPreference));

        String lineColorPreference = mapSettings.getString("line_color","0");
        lineColor = MapTypeUtils.toLineColor(Integer.parseInt(lineColorPreference));

        // These defaults decide behavior on first run. Distance, speed, remaining time, compass,
        // zoom controls and the location button default to shown; the map toolbar defaults to
        // hidden.
        displayDistance = mapSettings.getBoolean("display_distance",true);

        displaySpeed = mapSettings.getBoolean("display_speed",true);

        displayRemainingTime = mapSettings.getBoolean("display_remaining_time",true);

        displayCompass = mapSettings.getBoolean("display_compass",true);

        displayZoomLevel = mapSettings.getBoolean("display_zoom_level",true);

        displayLocationButton = mapSettings.getBoolean("display_location_button",true);

        displayMapToolbar = mapSettings.getBoolean("display_map_toolbar",false);

        boolean keepTheScreenOn = mapSettings.getBoolean("navigation_keep_the_screen_on",true);
        // FLAG_KEEP_SCREEN_ON only acts while this window is visible. It is never cleared here, so
        // it ends when the activity's window goes away.
        if (keepTheScreenOn == true)
        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        displayAdvancedCompass = mapSettings.getBoolean("display_advanced_compass",true);

        // Everything in this block depends on the advanced compass being on. When it is off,
        // sensorManager, compassView and bearingTextView stay null, and the later null test and
        // flag tests depend on that.
        if (displayAdvancedCompass == true)
        {
            // Initialize the sensor manager and sensors
            sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            // getDefaultSensor returns null on a device that lacks the sensor type. The references
            // are kept so that onResume can register the same two sensors again.
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

            // Register the sensor listeners
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            // Registration happens here and again in onResume. onPause drops both sensors with one
            // unregisterListener call on this listener.
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);

            // Initialize the CompassView
            compassView = (CompassView) findViewById(R.id.compass);
            bearingTextView = (TextView) findViewById(R.id.bearing_text);

            LinearLayout compassAndHeading;
            compassAndHeading = (LinearLayout) findViewById(R.id.compass_and_heading);
            // The compass container is made visible only in this branch. With the feature off it
            // keeps whatever visibility the layout gives it.
            compassAndHeading.setVisibility(View.VISIBLE);

            // Set up the compass
            int fontSize = (int) (getResources().getDisplayMetrics().scaledDensity * 15);  // Font size in pixels
            // The cast in fontSize applies to the product, so a density of 2.75 gives 41 px, and
            // 1.5 gives 22 px.
            compassView.setTextSize(fontSize);
            // argb with alpha 79 out of 255 gives black at about 31 percent opacity behind the
            // compass. The white line and text colors and the red marker are fully opaque ARGB
            // literals.
            compassView.setBackgroundColor(Color.argb(79, 0, 0, 0));
            compassView.setLineColor(0xFFFFFFFF);
            compassView.setTextColor(0xFFFFFFFF);
            compassView.setShowMarker(true);
            compassView.setMarkerColor(0xFFFF0000);
            compassView.setRangeDegrees(270.0f);
        }

        // Find the location manager
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Show the loading information
        pdia = new ProgressDialog(this);
        // DialogTitles receives a fresh StringBuilder, the map type label, the suffix text and the
        // dialog. The dialog is shown before the map is requested, so it is on screen while the
        // map loads.
        DialogTitles.setDialogTitle(new StringBuilder(), mapTypeName, " Map Loading...", pdia);
        pdia.setMessage("Please wait");
        // Being cancelable, the dialog can be dismissed with the back key even if the map never
        // finishes loading.
        pdia.setCancelable(true);
        pdia.show();

        // MapFragment belongs to the platform fragment classes, so it is found through
        // getFragmentManager rather than the support fragment manager.
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.fragment);
        // The callback runs on the main thread once the map exists. Everything that needs
        // googleMap in this method happens inside it.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            // Configures the map and, depending on statusForUpdate, draws the stored or clicked
            // route. Location requests made here deliver their callbacks through the main thread's
            // message queue, so they run only after this method returns, by which time the route
            // points have been filled in.
            @Override
            public void onMapReady(GoogleMap __googleMap) {
                // Assigned first. Once this is set, onLocationChanged stops returning early, and
                // drawSavedRoute below also dereferences it.
                googleMap = __googleMap;
                // NavigationDismissCallback2 receives this activity and is invoked when the map
                // finishes loading.
                googleMap.setOnMapLoadedCallback(new NavigationDismissCallback2(Navigation_to_the_end.this));
                // With GPS off, only the settings dialog is shown and no updates are requested
                // here. When the user comes back from the settings screen, onResume requests GPS
                // updates again.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Navigation_to_the_end.this);
                    alertDialogBuilder.setTitle("LOCATION SETTINGS");
                    alertDialogBuilder.setMessage("GPS Location is not enabled.\n" +
                            "Do you want to go to settings to enable it?");
                    NavigationLocationSettingsListener3 settingsListener = new NavigationLocationSettingsListener3(Navigation_to_the_end.this);
                    alertDialogBuilder.setPositiveButton("Location Settings", settingsListener);
                    NavigationCancelListener cancelListener = new NavigationCancelListener(Navigation_to_the_end.this);
                    alertDialogBuilder.setNegativeButton("Cancel", cancelListener);
                    alertDialogBuilder.show();
                }

                // This is a second independent check rather than an else branch, so the provider
                // state is read again. No Looper is passed, so updates arrive on the calling main
                // thread through onLocationChanged.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    try {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                minimumTimeInterval, minimumDistance, Navigation_to_the_end.this);
                    } catch (SecurityException exception) {
                        // A missing permission is only logged under MYTAG. The map setup and route
                        // drawing below still run, and the map stays without live updates until
                        // onResume requests them again.
                        Log.e("MYTAG", new StringBuilder().append("Location Error:").append(exception.toString()).toString());
                    }
                }

                // Set map type
                googleMap.setMapType(mapTypeCode);

                // Set zoom controls
                googleMap.getUiSettings().setZoomControlsEnabled(displayZoomLevel);

                // Set compass
                googleMap.getUiSettings().setCompassEnabled(displayCompass);

                // Set location button
                googleMap.getUiSettings().setMyLocationButtonEnabled(displayLocationButton);

                // Set map toolbar
                googleMap.getUiSettings().setMapToolbarEnabled(displayMapToolbar);



                // Move the Google Maps control buttons to the bottom left
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mapFragment.getView().findViewById(Integer.parseInt("2")).getLayoutParams();
                // addRule(verb, RelativeLayout.TRUE) sets a parent-alignment rule and
                // addRule(verb, 0) clears one. The top, right and end alignments are removed so
                // that they cannot conflict with pinning the view to the bottom-left.
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
                lp.addRule(RelativeLayout.ALIGN_END, 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);//set the Left
                // setMargins and setMarginStart take raw pixels, not density-independent units.
                // The 80 px bottom gap and 35 px start gap therefore look smaller on denser
                // screens.
                lp.setMargins(0, 0, 0, 80);//set the Margins
                lp.setMarginStart(35);//set the Start Margins

                // The literal is the receiver in both tests, so a null status drawing nothing
                // never throws here.
                if ("0".equalsIgnoreCase(statusForUpdate)) {
                    drawSavedRoute();
                } else if ("1".equalsIgnoreCase(statusForUpdate)) {
                    // The field is overwritten with the trimmed text, which is then split on
                    // commas into the pieces passed to DoubleListHelper.
                    clickLatitudes = StringTrimmer.trim(clickLatitudes, 1, 1);
                    String[] items = clickLatitudes.split(",");

                    List<Double> Latitudes = new ArrayList<Double>();

                    // The loop has no update clause of its own. i moves only to the value
                    // addParsedValue returns, so that value must be greater than i for the loop to
                    // end. The method also receives the list to fill.
                    for (int i = 0; i < items.length; i = DoubleListHelper.addParsedValue(items[i], Latitudes, i, 1)) {
                    }

                    clickLongitudes = StringTrimmer.trim(clickLongitudes, 1, 1);
                    String[] items2 = clickLongitudes.split(",");

                    List<Double> Longitudes = new ArrayList<Double>();

                    // The same index-returning helper fills the longitude list, which must end up
                    // at least as long as the latitude list for the pairing below.
                    for (int i = 0; i < items2.length; i = DoubleListHelper.addParsedValue(items2[i], Longitudes, i, 1)) {
                    }

                    PolylineOptions rectOptions = new PolylineOptions();
                    rectOptions.width(lineWidth); // Width from Options menu
                    rectOptions.color(lineColor); // Color from Options menu

                    // start and end are reassigned with the same values on every pass. When the
                    // latitude list is empty the loop never runs, both pairs keep their earlier
                    // values, 0.0 on first use, and the markers land there.
                    for (int i = 0; i < Latitudes.size(); i++) {
                        startLatitude = Latitudes.get(0);
                        startLongitude = Longitudes.get(0);
                        endLatitude = (Double) ReverseIndexer.getFromEnd(Latitudes, 1, Latitudes);
                        // Both calls pass Latitudes as their first argument. Only the third
                        // argument differs, the list the value is taken from.
                        endLongitude = (Double) ReverseIndexer.getFromEnd(Latitudes, 1, Longitudes);


                        rectOptions.add(new LatLng(
                                Latitudes.get(i), Longitudes.get(i)));
                    }

                    // The returned Polyline is not kept, so this route line stays on the map for
                    // the activity's whole life. Only the live line in routePolyline is replaced
                    // on updates.
                    googleMap.addPolyline(rectOptions);

                    LatLng startPoint = new LatLng(startLatitude, startLongitude);
                    // endPoint is built from the fields set in the loop. onLocationChanged reads
                    // the same endLatitude and endLongitude for the live line when every stored
                    // segment field is an empty string.
                    LatLng endPoint = new LatLng(endLatitude, endLongitude);

                    // set initial camera position
                    CameraPosition initialPosition = new CameraPosition(startPoint, zoomLevel, 0, 0);
                    // The map opens on the route start at the configured zoom, with tilt and
                    // bearing 0. The first processed location update then moves the camera to the
                    // current fix.
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(initialPosition));

                    MarkerOptions beginningMarker = LatLngOptions.create(startPoint);
                    beginningMarker.title("Beginning");
                    // Marker hue 120 is the library's HUE_GREEN value; the End marker below uses
                    // 210, HUE_AZURE.
                    beginningMarker.icon(BitmapDescriptorFactory.defaultMarker(120f));
                    googleMap.addMarker(beginningMarker);
                    MarkerOptions endMarker = LatLngOptions.create(endPoint);
                    endMarker.title("End");
                    endMarker.icon(BitmapDescriptorFactory.defaultMarker(210f));
                    googleMap.addMarker(endMarker);
                }
            }
        });
    }

    /**
     * Runs for each GPS fix. It updates the live line from the route's last point to the fix,
     * refreshes the three text overlays and counts the update. It relies on the fields that
     * onMapReady and drawSavedRoute set, and it must keep the order: remove the old line, add the
     * new one, then increment redrawCount.
     */
    @Override
    public void onLocationChanged(Location currentLocation) {
        if (googleMap == null) {
            // Fixes that arrive before onMapReady, for example from the request made in onResume,
            // are dropped here without touching either counter. The first processed fix is
            // therefore always treated as the first update.
            return;
        }

        // Either fine or coarse permission is enough. onDestroy uses the same test before the
        // matching googleMap.setMyLocationEnabled(false).
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {

            // Only show the current location button if we have permissions for location
            googleMap.setMyLocationEnabled(true);
        }

        // locationUpdateCount starts at 0 and only grows here, so the test below passes on every
        // update short of int overflow. The overlays are therefore shown or hidden from the first
        // processed fix on.
        locationUpdateCount++;

        if (locationUpdateCount >= 1) {

            // The display flags do not change while the activity runs, so each call after the
            // first sets the same visibility again.
            updateOverlayVisibility();
        }

        // From the second update on, routePolyline refers to the line built on the previous
        // update, and remove() is called on it here. This has to happen before one of the blocks below
        // assigns the new line to the field, because afterwards the old reference is gone.
        // redrawCount is only incremented at the end of this method, so the first update skips
        // this call.
        if (redrawCount >= 1) {
            routePolyline.remove();
        }

        LatLng currentPoint = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

        // Set initial camera position
        CameraPosition initialPosition = new CameraPosition(currentPoint, zoomLevel, 0, 0);
        // The camera follows each fix at the configured zoom with tilt and bearing reset to 0, so
        // a user's pan or rotation lasts only until the next update.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(initialPosition));

        // This test compares with the empty string, while every test in the else part compares
        // with "[]". When all 21 latitude fields are empty, the live line starts at endLatitude
        // and endLongitude: the last point found by whichever drawing path ran in onMapReady, or
        // 0.0 if neither set it.
        if (
                (routeLatitudes0.equalsIgnoreCase("")) && (routeLatitudes1.equalsIgnoreCase("")) && (routeLatitudes2.equalsIgnoreCase("")) && (routeLatitudes3.equalsIgnoreCase("")) && (routeLatitudes4.equalsIgnoreCase("")) && (routeLatitudes5.equalsIgnoreCase("")) && (routeLatitudes6.equalsIgnoreCase("")) && (routeLatitudes7.equalsIgnoreCase("")) && (routeLatitudes8.equalsIgnoreCase("")) && (routeLatitudes9.equalsIgnoreCase("")) && (routeLatitudes10.equalsIgnoreCase("")) && (routeLatitudes11.equalsIgnoreCase("")) && (routeLatitudes12.equalsIgnoreCase("")) && (routeLatitudes13.equalsIgnoreCase("")) && (routeLatitudes14.equalsIgnoreCase("")) && (routeLatitudes15.equalsIgnoreCase("")) && (routeLatitudes16.equalsIgnoreCase("")) && (routeLatitudes17.equalsIgnoreCase("")) && (routeLatitudes18.equalsIgnoreCase("")) && (routeLatitudes19.equalsIgnoreCase("")) && (routeLatitudes20.equalsIgnoreCase(""))
        )
        {

            LatLng endPoint = new LatLng(endLatitude, endLongitude);

            PolylineOptions rectOptions = new PolylineOptions();
            // The options list the route end first, then the current fix, so the line runs from
            // the fixed route point to the moving position.
            rectOptions.add(endPoint, currentPoint); // Route from the end point to the current location
            rectOptions.width(lineWidth); // Width from Options menu
            rectOptions.color(lineColor); // Color from Options menu

            routePolyline = googleMap.addPolyline(rectOptions);

            // New Location objects are built on every update, and only latitude and longitude are
            // set. Those two values are all that distanceTo reads to compute the distance below.
            routeStartLocation = new Location("");
            routeStartLocation.setLatitude(endLatitude);
            routeStartLocation.setLongitude(endLongitude); routeEndLocation = new Location("");

            routeEndLocation.setLatitude(currentLocation.getLatitude());
            routeEndLocation.setLongitude(currentLocation.getLongitude());
        }
        else
        {
            // Each of the 21 tests in this else part requires segments 0 through k to be non-empty
            // and segments k+1 through 20 to equal "[]". Tests for different k exclude each other,
            // so at most one block runs per update. If none passes, for example when an "[]"
            // segment sits between non-empty ones, no line is added and the two Location fields
            // keep their previous values, which the distance step below needs to have been set at
            // least once. Here k is 0.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && (routeLatitudes1.equalsIgnoreCase("[]")) && (routeLatitudes2.equalsIgnoreCase("[]")) && (routeLatitudes3.equalsIgnoreCase("[]")) && (routeLatitudes4.equalsIgnoreCase("[]")) && (routeLatitudes5.equalsIgnoreCase("[]")) && (routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                // With only segment 0 present, its last point is endLatitude and endLongitude,
                // which drawSavedRoute takes from the end of its Latitudes and Longitudes lists.
                LatLng endPoint = new LatLng(endLatitude, endLongitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(endPoint, currentPoint); // Route from the end point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);

                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(endLatitude);
                routeStartLocation.setLongitude(endLongitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 1: segments 0 and 1 hold data. The start is segment1Latitude and
            // segment1Longitude, which drawSavedRoute filled from the last entries of its locals
            // Latitudes2 and Longitudes2.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && (routeLatitudes2.equalsIgnoreCase("[]")) && (routeLatitudes3.equalsIgnoreCase("[]")) && (routeLatitudes4.equalsIgnoreCase("[]")) && (routeLatitudes5.equalsIgnoreCase("[]")) && (routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentOnePoint = new LatLng(segment1Latitude, segment1Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentOnePoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);
                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment1Latitude);
                routeStartLocation.setLongitude(segment1Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 2: segments 0 to 2 hold data. The start is segment2Latitude and
            // segment2Longitude, taken from the end of Latitudes3 and Longitudes3 in
            // drawSavedRoute.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && (routeLatitudes3.equalsIgnoreCase("[]")) && (routeLatitudes4.equalsIgnoreCase("[]")) && (routeLatitudes5.equalsIgnoreCase("[]")) && (routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentTwoPoint = new LatLng(segment2Latitude, segment2Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentTwoPoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);
                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment2Latitude);
                routeStartLocation.setLongitude(segment2Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 3: the start is segment3Latitude and segment3Longitude, the last point of the
            // lists Latitudes4 and Longitudes4 parsed from routeLatitudes3 and routeLongitudes3.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && (routeLatitudes4.equalsIgnoreCase("[]")) && (routeLatitudes5.equalsIgnoreCase("[]")) && (routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentThreePoint = new LatLng(segment3Latitude, segment3Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentThreePoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);
                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment3Latitude);
                routeStartLocation.setLongitude(segment3Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 4: the start is segment4Latitude and segment4Longitude, filled from Latitudes5
            // and Longitudes5, which drawSavedRoute parsed from routeLatitudes4 and
            // routeLongitudes4.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && (routeLatitudes5.equalsIgnoreCase("[]")) && (routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentFourPoint = new LatLng(segment4Latitude, segment4Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentFourPoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);
                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment4Latitude);
                routeStartLocation.setLongitude(segment4Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 5: segments 0 to 5 hold data and 6 to 20 equal "[]". The start is
            // segment5Latitude and segment5Longitude.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && (routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentFivePoint = new LatLng(segment5Latitude, segment5Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentFivePoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);
                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment5Latitude);
                routeStartLocation.setLongitude(segment5Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 6: the start is segment6Latitude and segment6Longitude, the last point of
            // Latitudes7 and Longitudes7 in drawSavedRoute.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentSixPoint = new LatLng(segment6Latitude, segment6Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentSixPoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);

                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment6Latitude);
                routeStartLocation.setLongitude(segment6Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 7: the start is segment7Latitude and segment7Longitude, from the end of
            // Latitudes8 and Longitudes8.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentSevenPoint = new LatLng(segment7Latitude, segment7Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentSevenPoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);

                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment7Latitude);
                routeStartLocation.setLongitude(segment7Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 8: segments 0 to 8 hold data. The start is segment8Latitude and
            // segment8Longitude, read from Latitudes9 and Longitudes9.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentEightPoint = new LatLng(segment8Latitude, segment8Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentEightPoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);

                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment8Latitude);
                routeStartLocation.setLongitude(segment8Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 9: the start is segment9Latitude and segment9Longitude, which drawSavedRoute set
            // from the last entries of Latitudes10 and Longitudes10.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentNinePoint = new LatLng(segment9Latitude, segment9Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentNinePoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);

                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment9Latitude);
                routeStartLocation.setLongitude(segment9Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 10: the start is segment10Latitude and segment10Longitude, from Latitudes11 and
            // Longitudes11 parsed out of routeLatitudes10 and routeLongitudes10.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentTenPoint = new LatLng(segment10Latitude, segment10Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentTenPoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);

                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment10Latitude);
                routeStartLocation.setLongitude(segment10Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 11: segments 0 to 11 hold data and 12 to 20 equal "[]". The start is
            // segment11Latitude and segment11Longitude.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentElevenPoint = new LatLng(segment11Latitude, segment11Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentElevenPoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);

                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment11Latitude);
                routeStartLocation.setLongitude(segment11Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 12: the start is segment12Latitude and segment12Longitude, the last point of
            // Latitudes13 and Longitudes13.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentTwelvePoint = new LatLng(segment12Latitude, segment12Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentTwelvePoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);

                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment12Latitude);
                routeStartLocation.setLongitude(segment12Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 13: the start is segment13Latitude and segment13Longitude, taken from the end of
            // Latitudes14 and Longitudes14.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentThirteenPoint = new LatLng(segment13Latitude, segment13Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentThirteenPoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);

                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment13Latitude);
                routeStartLocation.setLongitude(segment13Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 14: segments 0 to 14 hold data. The start is segment14Latitude and
            // segment14Longitude, read from Latitudes15 and Longitudes15.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentFourteenPoint = new LatLng(segment14Latitude, segment14Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentFourteenPoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);

                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment14Latitude);
                routeStartLocation.setLongitude(segment14Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 15: the start is segment15Latitude and segment15Longitude, set from the last
            // entries of Latitudes16 and Longitudes16.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && !(routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentFifteenPoint = new LatLng(segment15Latitude, segment15Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentFifteenPoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);

                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment15Latitude);
                routeStartLocation.setLongitude(segment15Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 16: the start is segment16Latitude and segment16Longitude, from Latitudes17 and
            // Longitudes17 parsed out of routeLatitudes16 and routeLongitudes16.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && !(routeLatitudes15.equalsIgnoreCase("[]")) && !(routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentSixteenPoint = new LatLng(segment16Latitude, segment16Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentSixteenPoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);

                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment16Latitude);
                routeStartLocation.setLongitude(segment16Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 17: segments 0 to 17 hold data and 18 to 20 equal "[]". The start is
            // segment17Latitude and segment17Longitude.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && !(routeLatitudes15.equalsIgnoreCase("[]")) && !(routeLatitudes16.equalsIgnoreCase("[]")) && !(routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentSeventeenPoint = new LatLng(segment17Latitude, segment17Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentSeventeenPoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);

                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment17Latitude);
                routeStartLocation.setLongitude(segment17Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 18: the start is segment18Latitude and segment18Longitude, the last point of
            // Latitudes19 and Longitudes19.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && !(routeLatitudes15.equalsIgnoreCase("[]")) && !(routeLatitudes16.equalsIgnoreCase("[]")) && !(routeLatitudes17.equalsIgnoreCase("[]")) && !(routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentEighteenPoint = new LatLng(segment18Latitude, segment18Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentEighteenPoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);

                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment18Latitude);
                routeStartLocation.setLongitude(segment18Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 19: only segment 20 equals "[]". The start is segment19Latitude and
            // segment19Longitude, from the end of Latitudes20 and Longitudes20.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && !(routeLatitudes15.equalsIgnoreCase("[]")) && !(routeLatitudes16.equalsIgnoreCase("[]")) && !(routeLatitudes17.equalsIgnoreCase("[]")) && !(routeLatitudes18.equalsIgnoreCase("[]")) && !(routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentNineteenPoint = new LatLng(segment19Latitude, segment19Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentNineteenPoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);

                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment19Latitude);
                routeStartLocation.setLongitude(segment19Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
            // k = 20: all 21 segments hold data. The start is segment20Latitude and
            // segment20Longitude, the last point of Latitudes21 and Longitudes21.
            if (
                    !(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && !(routeLatitudes15.equalsIgnoreCase("[]")) && !(routeLatitudes16.equalsIgnoreCase("[]")) && !(routeLatitudes17.equalsIgnoreCase("[]")) && !(routeLatitudes18.equalsIgnoreCase("[]")) && !(routeLatitudes19.equalsIgnoreCase("[]")) && !(routeLatitudes20.equalsIgnoreCase("[]"))
            )
            {

                LatLng segmentTwentyPoint = new LatLng(segment20Latitude, segment20Longitude);

                PolylineOptions rectOptions = new PolylineOptions();
                rectOptions.add(segmentTwentyPoint, currentPoint); // Route from the segment's last point to the current location
                rectOptions.width(lineWidth); // Width from Options menu
                rectOptions.color(lineColor); // Color from Options menu

                routePolyline = googleMap.addPolyline(rectOptions);

                routeStartLocation = new Location("");
                routeStartLocation.setLatitude(segment20Latitude);
                routeStartLocation.setLongitude(segment20Longitude); routeEndLocation = new Location("");

                routeEndLocation.setLatitude(currentLocation.getLatitude());
                routeEndLocation.setLongitude(currentLocation.getLongitude());
            }
        }

        // Set the distance and format
        distanceMeters = routeStartLocation.distanceTo(routeEndLocation); // Calculate distance

        // Convert the distance from meters to the selected unit
        distanceValue = new BigDecimal(new BigDecimal(distanceMeters).multiply(new BigDecimal(distanceFactor)).setScale(3, BigDecimal.ROUND_DOWN).toPlainString());

        // distanceValue is distanceMeters times distanceFactor, truncated toward zero to three
        // decimals and rebuilt from its plain string. For example, 1234.5678f meters widens
        // exactly to 1234.5677490234375. With a factor of "0.001" the product is
        // 1.2345677490234375, which truncates to 1.234. String concatenation uses
        // BigDecimal.toString, which keeps the scale of 3, so a distance of 2 is shown as 2.000
        // followed by the label.
        String formattedDistance = distanceValue + distanceUnitLabel; // Set the distance and unit text

        // The text is set even while its layout is hidden, so turning the overlay on later shows
        // an up-to-date value.
        distanceTextView.setText(formattedDistance); // Output to user interface

        //In this section, we change the location data to display it in the device's speed textView
        speedMetersPerSecond = currentLocation.getSpeed();
        // Float.toString gives the short decimal form, so 1.4f becomes "1.4" rather than its exact
        // binary value 1.39999997615814208984375. With a factor of "3.6" that gives 5.04,
        // truncated to one decimal as 5.0. Truncation can turn a small nonzero speed into 0.0.
        speedValue = new BigDecimal(new BigDecimal(Float.toString(speedMetersPerSecond)).multiply(new BigDecimal(speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString());

        // formatSpeed receives the truncated value as a double. The label is appended after its
        // result on the next line.
        String formattedSpeed = MapTypeUtils.formatSpeed(speedValue.doubleValue());
        speedTextView.setText(new StringBuilder().append("").append(formattedSpeed).append(speedUnitLabel).toString());

        //In this section, we calculate the remaining time from the distance and the current speed
        int divideMode = 4;
        // divideMode 4 is the value of BigDecimal.ROUND_HALF_UP, used by the division in the third
        // branch. timeinseconds keeps 0 unless that branch runs.
        long timeinseconds = 0;

        // BigDecimal.compareTo returns exactly -1, 0 or 1 and ignores scale. So == 1 means greater
        // than zero, and a distance of 0.000 counts as zero. The branches test the raw float
        // speed, and a speedValue cut to 0.0 counts as zero. Zero speed with distance left shows infinity. Zero
        // distance shows "You arrived" at any speed. Only a moving update with distance left gets
        // a computed time.
        if ((speedMetersPerSecond == 0 || speedValue.compareTo(new BigDecimal(0)) == 0) && distanceValue.compareTo(new BigDecimal(0)) == 1)
        {
            // getInfinity returns the infinity symbol of the default locale. It is shown when
            // there is distance left but no usable speed to divide by.
            timeRemainingTextView.setText(DecimalFormatSymbols.getInstance().getInfinity());
        }
        else if ((speedMetersPerSecond == 0 && distanceValue.compareTo(new BigDecimal(0)) == 0) || (speedMetersPerSecond != 0 && distanceValue.compareTo(new BigDecimal(0)) == 0))
        {
            // The two disjuncts together cover zero distance at any speed, so arrival depends only
            // on distanceValue reaching 0.000.
            timeRemainingTextView.setText("You arrived");
        }
        else if (speedMetersPerSecond != 0 && distanceValue.compareTo(new BigDecimal(0)) == 1)
        {
            // speedValue cannot be zero here, because the first branch already took every case
            // with distance left and a zero speedValue. The quotient is kept to 5 decimals with
            // half-up rounding. For example, a distance of 1.234 and a speed of 5.0 give 0.24680.
            BigDecimal time = distanceValue.divide(speedValue,5,divideMode);
            BigDecimal unitm = new BigDecimal(unitMultiplier);
            // With a unitMultiplier of 3600, the quotient 0.24680 becomes 888.48000.
            BigDecimal timeInHours = time.multiply(unitm);
            // Rounding to scale 0, half-up, turns 888.48000 into 888 and 888.5 into 889. Every
            // value reaching parseLong is therefore a whole number.
            BigDecimal roundedTime = timeInHours.setScale(0,BigDecimal.ROUND_HALF_UP);
            // stripTrailingZeros can switch to a negative scale: 900 becomes 9E+2. toPlainString
            // on the next line writes it back as "900", which Long.parseLong accepts.
            BigDecimal finalTime = roundedTime.stripTrailingZeros();
            String finalTimeString = finalTime.toPlainString();
            timeinseconds = Long.parseLong(finalTimeString);
            // formatDuration receives whole seconds, 888 in the example above.
            String timeText = MapTypeUtils.formatDuration(timeinseconds);
            timeRemainingTextView.setText(timeText);
        }
        else
        {
            // None of the branches above matches only when distanceValue is below zero. Since
            // distanceTo never returns a negative value, that takes a negative distanceFactor.
            Toast.makeText(appContext, "Something wrong occurred",
                    Toast.LENGTH_SHORT).show();
        }
        // This counts completed updates and gates the routePolyline.remove() call at the top, so it
        // must stay after the blocks that assign routePolyline.
        redrawCount++;
    }

    /**
     * Turns accelerometer and magnetometer events into a heading. It filters the new reading into
     * the matching state array, derives the azimuth from both arrays, wraps it into degrees from 0
     * to 360, and updates the heading text and the compass view. Each event of either sensor type
     * produces a fresh heading from the latest state of both.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // compassView and bearingTextView are only looked up when this flag is true, so everything
        // that touches them stays inside the test.
        if (displayAdvancedCompass == true)
        {
            // The flag is true only when the event came from one of the two handled sensor types.
            // It then triggers a redraw of the compass view.
            boolean isRotationUpdated = false;

            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Update the accelerometer readings
                LowPassFilter.filter(event.values, accelerometerValues);
                System.arraycopy(accelerometerValues, 0, accelerometerValues, 0, accelerometerValues.length);
                isRotationUpdated = true;
            } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                // Update the magnetometer readings
                LowPassFilter.filter(event.values, magnetometerValues);
                System.arraycopy(magnetometerValues, 0, magnetometerValues, 0, magnetometerValues.length);
                isRotationUpdated = true;
            }

            // Calculate the rotation matrix
            SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues);
            // Calculate the orientation values
            SensorManager.getOrientation(rotationMatrix, orientationAngles);

            // Convert radians to degrees and Handle the wrap around for azimuth degree values
            // (-180 to 180) -> (0 to 360)
            azimuthDegrees = orientationAngles[0];
            // orientationAngles[0] is the azimuth in radians, from -π to π. toDegrees maps it to
            // -180 to 180, and the step below adds 360 to negative values. For example, -0.5 rad
            // is about -28.65°, which becomes 331.35°.
            azimuthDegrees = Math.toDegrees(azimuthDegrees);

            if (azimuthDegrees < 0.0) {
                // A tiny negative azimuth, such as -1e-15, plus 360 rounds to exactly 360.0 in
                // double arithmetic. That is why the integer heading below can reach 360.
                azimuthDegrees += 360;
            }

            if (isRotationUpdated == true) {
                // postInvalidate asks the view to redraw from any thread. It is skipped for events
                // of other sensor types.
                compassView.postInvalidate();
            }

            // The cast truncates toward zero, so 22.9° shows as 22 (N) and 23.0° as 23 (NE). For
            // the example, 331.35° shows as 331.
            int azimuthToDisplay = (int) azimuthDegrees;

            // Each label covers 45 integer degrees centered on a multiple of 45. N wraps around:
            // 338 to 359 plus 0 to 22. An integer heading of 360 matches none of the ranges and
            // leaves compassDirection unchanged.
            if ((azimuthToDisplay >= 338 && azimuthToDisplay <= 359) || (azimuthToDisplay >= 0 && azimuthToDisplay <= 22)) {
                compassDirection = " N";
            } else if (azimuthToDisplay >= 23 && azimuthToDisplay <= 67) {
                compassDirection = " NE";
            } else if (azimuthToDisplay >= 68 && azimuthToDisplay <= 112) {
                compassDirection = " E";
            } else if (azimuthToDisplay >= 113 && azimuthToDisplay <= 157) {
                compassDirection = " SE";
            } else if (azimuthToDisplay >= 158 && azimuthToDisplay <= 202) {
                compassDirection = " S";
            } else if (azimuthToDisplay >= 203 && azimuthToDisplay <= 247) {
                compassDirection = " SW";
            } else if (azimuthToDisplay >= 248 && azimuthToDisplay <= 292) {
                compassDirection = " W";
            } else if (azimuthToDisplay >= 293 && azimuthToDisplay <= 337) {
                // 331 from the earlier example falls in 293 to 337, giving " NW".
                compassDirection = " NW";
            }

            StringBuilder bearingText = new StringBuilder();
            bearingText.append("Heading ");
            bearingText.append(azimuthToDisplay);
            bearingText.append("\u00b0");

            bearingTextView.setText(bearingText.append(compassDirection).toString());

            float degrees = (float) azimuthDegrees;
            // The view receives the unrounded float heading, so the dial can sit between whole
            // degrees while the text shows the truncated integer.
            compassView.setDegrees(degrees);
        }
    }

    /**
     * Draws segment 0 and every non-empty segment from 1 to 20 as separate polylines. It records
     * the first point of segment 0, the last point of every segment and the end of the whole route
     * in fields, then moves the camera to the start and adds a Beginning marker and at most one
     * End marker. onMapReady calls it only for status "0", after googleMap is set.
     */
    public void drawSavedRoute() {
        // Segment 0 is parsed without an "[]" test, unlike segments 1 to 20. The field is
        // overwritten with its trimmed text, and the later comparisons in this method and in
        // onLocationChanged see that text.
        routeLatitudes0 = StringTrimmer.trim(routeLatitudes0, 1, 1);
        String[] items = routeLatitudes0.split(",");

        List<Double> Latitudes = new ArrayList<Double>();

        // As in onMapReady, the loop advances only by the index returned from addParsedValue.
        for (int i = 0; i < items.length; i = DoubleListHelper.addParsedValue(items[i], Latitudes, i, 1)) {
        }

        routeLongitudes0 = StringTrimmer.trim(routeLongitudes0, 1, 1);
        String[] items2 = routeLongitudes0.split(",");

        List<Double> Longitudes = new ArrayList<Double>();

        for (int i = 0; i < items2.length; i = DoubleListHelper.addParsedValue(items2[i], Longitudes, i, 1)) {
        }

        LatLng[] drawRouteinPoints = new LatLng[Latitudes.size()];

        for (int i = 0; i < Latitudes.size(); i++) {
            drawRouteinPoints[i] = new LatLng(
                    Latitudes.get(i), Longitudes.get(i));
        }

        PolylineOptions rectOptions = new PolylineOptions();
        rectOptions.width(lineWidth); // Width from the Options menu
        rectOptions.color(lineColor); // Color from the Options menu

        // start and end are reassigned with the same values on every pass. An empty list leaves
        // them at their previous values, 0.0 at first, and the Beginning marker then lands at
        // those coordinates.
        for (int i = 0; i < Latitudes.size(); i++) {
            startLatitude = Latitudes.get(0);
            startLongitude = Longitudes.get(0);
            endLatitude = (Double) ReverseIndexer.getFromEnd(Latitudes, 1, Latitudes);
            endLongitude = (Double) ReverseIndexer.getFromEnd(Latitudes, 1, Longitudes);
            rectOptions.add(new LatLng(
                    Latitudes.get(i), Longitudes.get(i)));
        }

        // The result is not stored, so the stored route lines remain until the activity ends. The
        // live line in routePolyline is kept separate from them.
        googleMap.addPolyline(rectOptions);

        // Segment 1. Fields routeLatitudes1 and routeLongitudes1 become the locals Latitudes2 and
        // Longitudes2, whose last point goes into segment1Latitude and segment1Longitude: the
        // locals are numbered one higher than the fields. An "[]" field is not trimmed, so it
        // still reads "[]" in the later tests.
        if (!(routeLatitudes1.equalsIgnoreCase("[]"))) {
            routeLatitudes1 = StringTrimmer.trim(routeLatitudes1, 1, 1);
            String[] items3 = routeLatitudes1.split(",");

            List<Double> Latitudes2 = new ArrayList<Double>();

            for (int i = 0; i < items3.length; i = DoubleListHelper.addParsedValue(items3[i], Latitudes2, i, 1)) {
            }

            routeLongitudes1 = StringTrimmer.trim(routeLongitudes1, 1, 1);
            String[] items4 = routeLongitudes1.split(",");

            List<Double> Longitudes2 = new ArrayList<Double>();

            for (int i = 0; i < items4.length; i = DoubleListHelper.addParsedValue(items4[i], Longitudes2, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu

            // The last-point pair is rewritten on every pass with the same value. An empty list
            // leaves segment1Latitude and segment1Longitude at 0.0, and each line is a separate
            // polyline, unjoined to the previous segment.
            for (int j = 0; j < Latitudes2.size(); j++) {
                segment1Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes2, 1, Latitudes2);
                segment1Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes2, 1, Longitudes2);
                rectOptions2.add(new LatLng(
                        Latitudes2.get(j), Longitudes2.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }

        // Segment 2: fields routeLatitudes2 and routeLongitudes2, locals Latitudes3 and
        // Longitudes3, with the last point stored in segment2Latitude and segment2Longitude.
        if (!(routeLatitudes2.equalsIgnoreCase("[]"))) {
            routeLatitudes2 = StringTrimmer.trim(routeLatitudes2, 1, 1);
            String[] items5 = routeLatitudes2.split(",");

            List<Double> Latitudes3 = new ArrayList<Double>();

            for (int i = 0; i < items5.length; i = DoubleListHelper.addParsedValue(items5[i], Latitudes3, i, 1)) {
            }

            routeLongitudes2 = StringTrimmer.trim(routeLongitudes2, 1, 1);
            String[] items6 = routeLongitudes2.split(",");

            List<Double> Longitudes3 = new ArrayList<Double>();

            for (int i = 0; i < items6.length; i = DoubleListHelper.addParsedValue(items6[i], Longitudes3, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu


            for (int j = 0; j < Latitudes3.size(); j++) {
                segment2Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes3, 1, Latitudes3);
                segment2Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes3, 1, Longitudes3);
                rectOptions2.add(new LatLng(
                        Latitudes3.get(j), Longitudes3.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }
        // Segment 3: fields routeLatitudes3 and routeLongitudes3, locals Latitudes4 and
        // Longitudes4, with the last point stored in segment3Latitude and segment3Longitude.
        if (!(routeLatitudes3.equalsIgnoreCase("[]"))) {
            routeLatitudes3 = StringTrimmer.trim(routeLatitudes3, 1, 1);
            String[] items7 = routeLatitudes3.split(",");

            List<Double> Latitudes4 = new ArrayList<Double>();

            for (int i = 0; i < items7.length; i = DoubleListHelper.addParsedValue(items7[i], Latitudes4, i, 1)) {
            }

            routeLongitudes3 = StringTrimmer.trim(routeLongitudes3, 1, 1);
            String[] items8 = routeLongitudes3.split(",");

            List<Double> Longitudes4 = new ArrayList<Double>();

            for (int i = 0; i < items8.length; i = DoubleListHelper.addParsedValue(items8[i], Longitudes4, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu


            for (int j = 0; j < Latitudes4.size(); j++) {
                segment3Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes4, 1, Latitudes4);
                segment3Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes4, 1, Longitudes4);
                rectOptions2.add(new LatLng(
                        Latitudes4.get(j), Longitudes4.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }

        // Segment 4: fields routeLatitudes4 and routeLongitudes4, locals Latitudes5 and
        // Longitudes5, with the last point stored in segment4Latitude and segment4Longitude.
        if (!(routeLatitudes4.equalsIgnoreCase("[]"))) {
            routeLatitudes4 = StringTrimmer.trim(routeLatitudes4, 1, 1);
            String[] items9 = routeLatitudes4.split(",");

            List<Double> Latitudes5 = new ArrayList<Double>();

            for (int i = 0; i < items9.length; i = DoubleListHelper.addParsedValue(items9[i], Latitudes5, i, 1)) {
            }

            routeLongitudes4 = StringTrimmer.trim(routeLongitudes4, 1, 1);
            String[] items10 = routeLongitudes4.split(",");

            List<Double> Longitudes5 = new ArrayList<Double>();

            for (int i = 0; i < items10.length; i = DoubleListHelper.addParsedValue(items10[i], Longitudes5, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu


            for (int j = 0; j < Latitudes5.size(); j++) {
                segment4Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes5, 1, Latitudes5);
                segment4Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes5, 1, Longitudes5);
                rectOptions2.add(new LatLng(
                        Latitudes5.get(j), Longitudes5.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }

        // Segment 5: fields routeLatitudes5 and routeLongitudes5, locals Latitudes6 and
        // Longitudes6, with the last point stored in segment5Latitude and segment5Longitude.
        if (!(routeLatitudes5.equalsIgnoreCase("[]"))) {
            routeLatitudes5 = StringTrimmer.trim(routeLatitudes5, 1, 1);
            String[] items11 = routeLatitudes5.split(",");

            List<Double> Latitudes6 = new ArrayList<Double>();

            for (int i = 0; i < items11.length; i = DoubleListHelper.addParsedValue(items11[i], Latitudes6, i, 1)) {
            }

            routeLongitudes5 = StringTrimmer.trim(routeLongitudes5, 1, 1);
            String[] items12 = routeLongitudes5.split(",");

            List<Double> Longitudes6 = new ArrayList<Double>();

            for (int i = 0; i < items12.length; i = DoubleListHelper.addParsedValue(items12[i], Longitudes6, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu


            for (int j = 0; j < Latitudes6.size(); j++) {
                segment5Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes6, 1, Latitudes6);
                segment5Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes6, 1, Longitudes6);
                rectOptions2.add(new LatLng(
                        Latitudes6.get(j), Longitudes6.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }

        // Segment 6: fields routeLatitudes6 and routeLongitudes6, locals Latitudes7 and
        // Longitudes7, with the last point stored in segment6Latitude and segment6Longitude.
        if (!(routeLatitudes6.equalsIgnoreCase("[]"))) {
            routeLatitudes6 = StringTrimmer.trim(routeLatitudes6, 1, 1);
            String[] items13 = routeLatitudes6.split(",");

            List<Double> Latitudes7 = new ArrayList<Double>();

            for (int i = 0; i < items13.length; i = DoubleListHelper.addParsedValue(items13[i], Latitudes7, i, 1)) {
            }

            routeLongitudes6 = StringTrimmer.trim(routeLongitudes6, 1, 1);
            String[] items14 = routeLongitudes6.split(",");

            List<Double> Longitudes7 = new ArrayList<Double>();

            for (int i = 0; i < items14.length; i = DoubleListHelper.addParsedValue(items14[i], Longitudes7, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu


            for (int j = 0; j < Latitudes7.size(); j++) {
                segment6Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes7, 1, Latitudes7);
                segment6Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes7, 1, Longitudes7);
                rectOptions2.add(new LatLng(
                        Latitudes7.get(j), Longitudes7.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }

        // Segment 7: fields routeLatitudes7 and routeLongitudes7, locals Latitudes8 and
        // Longitudes8, with the last point stored in segment7Latitude and segment7Longitude.
        if (!(routeLatitudes7.equalsIgnoreCase("[]"))) {
            routeLatitudes7 = StringTrimmer.trim(routeLatitudes7, 1, 1);
            String[] items15 = routeLatitudes7.split(",");

            List<Double> Latitudes8 = new ArrayList<Double>();

            for (int i = 0; i < items15.length; i = DoubleListHelper.addParsedValue(items15[i], Latitudes8, i, 1)) {
            }

            routeLongitudes7 = StringTrimmer.trim(routeLongitudes7, 1, 1);
            String[] items16 = routeLongitudes7.split(",");

            List<Double> Longitudes8 = new ArrayList<Double>();

            for (int i = 0; i < items16.length; i = DoubleListHelper.addParsedValue(items16[i], Longitudes8, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu


            for (int j = 0; j < Latitudes8.size(); j++) {
                segment7Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes8, 1, Latitudes8);
                segment7Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes8, 1, Longitudes8);
                rectOptions2.add(new LatLng(
                        Latitudes8.get(j), Longitudes8.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }

        // Segment 8: fields routeLatitudes8 and routeLongitudes8, locals Latitudes9 and
        // Longitudes9, with the last point stored in segment8Latitude and segment8Longitude.
        if (!(routeLatitudes8.equalsIgnoreCase("[]"))) {
            routeLatitudes8 = StringTrimmer.trim(routeLatitudes8, 1, 1);
            String[] items17 = routeLatitudes8.split(",");

            List<Double> Latitudes9 = new ArrayList<Double>();

            for (int i = 0; i < items17.length; i = DoubleListHelper.addParsedValue(items17[i], Latitudes9, i, 1)) {
            }

            routeLongitudes8 = StringTrimmer.trim(routeLongitudes8, 1, 1);
            String[] items18 = routeLongitudes8.split(",");

            List<Double> Longitudes9 = new ArrayList<Double>();

            for (int i = 0; i < items18.length; i = DoubleListHelper.addParsedValue(items18[i], Longitudes9, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu


            for (int j = 0; j < Latitudes9.size(); j++) {
                segment8Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes9, 1, Latitudes9);
                segment8Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes9, 1, Longitudes9);
                rectOptions2.add(new LatLng(
                        Latitudes9.get(j), Longitudes9.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }

        // Segment 9: fields routeLatitudes9 and routeLongitudes9, locals Latitudes10 and
        // Longitudes10, with the last point stored in segment9Latitude and segment9Longitude.
        if (!(routeLatitudes9.equalsIgnoreCase("[]"))) {
            routeLatitudes9 = StringTrimmer.trim(routeLatitudes9, 1, 1);
            String[] items19 = routeLatitudes9.split(",");

            List<Double> Latitudes10 = new ArrayList<Double>();

            for (int i = 0; i < items19.length; i = DoubleListHelper.addParsedValue(items19[i], Latitudes10, i, 1)) {
            }

            routeLongitudes9 = StringTrimmer.trim(routeLongitudes9, 1, 1);
            String[] items20 = routeLongitudes9.split(",");

            List<Double> Longitudes10 = new ArrayList<Double>();

            for (int i = 0; i < items20.length; i = DoubleListHelper.addParsedValue(items20[i], Longitudes10, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu

            for (int j = 0; j < Latitudes10.size(); j++) {
                segment9Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes10, 1, Latitudes10);
                segment9Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes10, 1, Longitudes10);
                rectOptions2.add(new LatLng(
                        Latitudes10.get(j), Longitudes10.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }

        // Segment 10: fields routeLatitudes10 and routeLongitudes10, locals Latitudes11 and
        // Longitudes11, with the last point stored in segment10Latitude and segment10Longitude.
        if (!(routeLatitudes10.equalsIgnoreCase("[]"))) {
            routeLatitudes10 = StringTrimmer.trim(routeLatitudes10, 1, 1);
            String[] items21 = routeLatitudes10.split(",");

            List<Double> Latitudes11 = new ArrayList<Double>();

            for (int i = 0; i < items21.length; i = DoubleListHelper.addParsedValue(items21[i], Latitudes11, i, 1)) {
            }

            routeLongitudes10 = StringTrimmer.trim(routeLongitudes10, 1, 1);
            String[] items22 = routeLongitudes10.split(",");

            List<Double> Longitudes11 = new ArrayList<Double>();

            for (int i = 0; i < items22.length; i = DoubleListHelper.addParsedValue(items22[i], Longitudes11, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu

            for (int j = 0; j < Latitudes11.size(); j++) {
                segment10Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes11, 1, Latitudes11);
                segment10Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes11, 1, Longitudes11);
                rectOptions2.add(new LatLng(
                        Latitudes11.get(j), Longitudes11.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }

        // Segment 11: fields routeLatitudes11 and routeLongitudes11, locals Latitudes12 and
        // Longitudes12, with the last point stored in segment11Latitude and segment11Longitude.
        if (!(routeLatitudes11.equalsIgnoreCase("[]"))) {
            routeLatitudes11 = StringTrimmer.trim(routeLatitudes11, 1, 1);
            String[] items23 = routeLatitudes11.split(",");

            List<Double> Latitudes12 = new ArrayList<Double>();

            for (int i = 0; i < items23.length; i = DoubleListHelper.addParsedValue(items23[i], Latitudes12, i, 1)) {
            }

            routeLongitudes11 = StringTrimmer.trim(routeLongitudes11, 1, 1);
            String[] items24 = routeLongitudes11.split(",");

            List<Double> Longitudes12 = new ArrayList<Double>();

            for (int i = 0; i < items24.length; i = DoubleListHelper.addParsedValue(items24[i], Longitudes12, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu

            for (int j = 0; j < Latitudes12.size(); j++) {
                segment11Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes12, 1, Latitudes12);
                segment11Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes12, 1, Longitudes12);
                rectOptions2.add(new LatLng(
                        Latitudes12.get(j), Longitudes12.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }

        // Segment 12: fields routeLatitudes12 and routeLongitudes12, locals Latitudes13 and
        // Longitudes13, with the last point stored in segment12Latitude and segment12Longitude.
        if (!(routeLatitudes12.equalsIgnoreCase("[]"))) {
            routeLatitudes12 = StringTrimmer.trim(routeLatitudes12, 1, 1);
            String[] items25 = routeLatitudes12.split(",");

            List<Double> Latitudes13 = new ArrayList<Double>();

            for (int i = 0; i < items25.length; i = DoubleListHelper.addParsedValue(items25[i], Latitudes13, i, 1)) {
            }

            routeLongitudes12 = StringTrimmer.trim(routeLongitudes12, 1, 1);
            String[] items26 = routeLongitudes12.split(",");

            List<Double> Longitudes13 = new ArrayList<Double>();

            for (int i = 0; i < items26.length; i = DoubleListHelper.addParsedValue(items26[i], Longitudes13, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu

            for (int j = 0; j < Latitudes13.size(); j++) {
                segment12Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes13, 1, Latitudes13);
                segment12Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes13, 1, Longitudes13);
                rectOptions2.add(new LatLng(
                        Latitudes13.get(j), Longitudes13.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }

        // Segment 13: fields routeLatitudes13 and routeLongitudes13, locals Latitudes14 and
        // Longitudes14, with the last point stored in segment13Latitude and segment13Longitude.
        if (!(routeLatitudes13.equalsIgnoreCase("[]"))) {
            routeLatitudes13 = StringTrimmer.trim(routeLatitudes13, 1, 1);
            String[] items27 = routeLatitudes13.split(",");

            List<Double> Latitudes14 = new ArrayList<Double>();

            for (int i = 0; i < items27.length; i = DoubleListHelper.addParsedValue(items27[i], Latitudes14, i, 1)) {
            }

            routeLongitudes13 = StringTrimmer.trim(routeLongitudes13, 1, 1);
            String[] items28 = routeLongitudes13.split(",");

            List<Double> Longitudes14 = new ArrayList<Double>();

            for (int i = 0; i < items28.length; i = DoubleListHelper.addParsedValue(items28[i], Longitudes14, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu

            for (int j = 0; j < Latitudes14.size(); j++) {
                segment13Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes14, 1, Latitudes14);
                segment13Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes14, 1, Longitudes14);
                rectOptions2.add(new LatLng(
                        Latitudes14.get(j), Longitudes14.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }

        // Segment 14: fields routeLatitudes14 and routeLongitudes14, locals Latitudes15 and
        // Longitudes15, with the last point stored in segment14Latitude and segment14Longitude.
        if (!(routeLatitudes14.equalsIgnoreCase("[]"))) {
            routeLatitudes14 = StringTrimmer.trim(routeLatitudes14, 1, 1);
            String[] items29 = routeLatitudes14.split(",");

            List<Double> Latitudes15 = new ArrayList<Double>();

            for (int i = 0; i < items29.length; i = DoubleListHelper.addParsedValue(items29[i], Latitudes15, i, 1)) {
            }

            routeLongitudes14 = StringTrimmer.trim(routeLongitudes14, 1, 1);
            String[] items30 = routeLongitudes14.split(",");

            List<Double> Longitudes15 = new ArrayList<Double>();

            for (int i = 0; i < items30.length; i = DoubleListHelper.addParsedValue(items30[i], Longitudes15, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu

            for (int j = 0; j < Latitudes15.size(); j++) {
                segment14Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes15, 1, Latitudes15);
                segment14Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes15, 1, Longitudes15);
                rectOptions2.add(new LatLng(
                        Latitudes15.get(j), Longitudes15.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }
        // Segment 15: fields routeLatitudes15 and routeLongitudes15, locals Latitudes16 and
        // Longitudes16, with the last point stored in segment15Latitude and segment15Longitude.
        if (!(routeLatitudes15.equalsIgnoreCase("[]"))) {
            routeLatitudes15 = StringTrimmer.trim(routeLatitudes15, 1, 1);
            String[] items31 = routeLatitudes15.split(",");

            List<Double> Latitudes16 = new ArrayList<Double>();

            for (int i = 0; i < items31.length; i = DoubleListHelper.addParsedValue(items31[i], Latitudes16, i, 1)) {
            }

            routeLongitudes15 = StringTrimmer.trim(routeLongitudes15, 1, 1);
            String[] items32 = routeLongitudes15.split(",");

            List<Double> Longitudes16 = new ArrayList<Double>();

            for (int i = 0; i < items32.length; i = DoubleListHelper.addParsedValue(items32[i], Longitudes16, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu

            for (int j = 0; j < Latitudes16.size(); j++) {
                segment15Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes16, 1, Latitudes16);
                segment15Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes16, 1, Longitudes16);
                rectOptions2.add(new LatLng(
                        Latitudes16.get(j), Longitudes16.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }
        // Segment 16: fields routeLatitudes16 and routeLongitudes16, locals Latitudes17 and
        // Longitudes17, with the last point stored in segment16Latitude and segment16Longitude.
        if (!(routeLatitudes16.equalsIgnoreCase("[]"))) {
            routeLatitudes16 = StringTrimmer.trim(routeLatitudes16, 1, 1);
            String[] items33 = routeLatitudes16.split(",");

            List<Double> Latitudes17 = new ArrayList<Double>();

            for (int i = 0; i < items33.length; i = DoubleListHelper.addParsedValue(items33[i], Latitudes17, i, 1)) {
            }

            routeLongitudes16 = StringTrimmer.trim(routeLongitudes16, 1, 1);
            String[] items34 = routeLongitudes16.split(",");

            List<Double> Longitudes17 = new ArrayList<Double>();

            for (int i = 0; i < items34.length; i = DoubleListHelper.addParsedValue(items34[i], Longitudes17, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu

            for (int j = 0; j < Latitudes17.size(); j++) {
                segment16Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes17, 1, Latitudes17);
                segment16Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes17, 1, Longitudes17);
                rectOptions2.add(new LatLng(
                        Latitudes17.get(j), Longitudes17.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }

        // Segment 17: fields routeLatitudes17 and routeLongitudes17, locals Latitudes18 and
        // Longitudes18, with the last point stored in segment17Latitude and segment17Longitude.
        if (!(routeLatitudes17.equalsIgnoreCase("[]"))) {
            routeLatitudes17 = StringTrimmer.trim(routeLatitudes17, 1, 1);
            String[] items35 = routeLatitudes17.split(",");

            List<Double> Latitudes18 = new ArrayList<Double>();

            for (int i = 0; i < items35.length; i = DoubleListHelper.addParsedValue(items35[i], Latitudes18, i, 1)) {
            }

            routeLongitudes17 = StringTrimmer.trim(routeLongitudes17, 1, 1);
            String[] items36 = routeLongitudes17.split(",");

            List<Double> Longitudes18 = new ArrayList<Double>();

            for (int i = 0; i < items36.length; i = DoubleListHelper.addParsedValue(items36[i], Longitudes18, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu

            for (int j = 0; j < Latitudes18.size(); j++) {
                segment17Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes18, 1, Latitudes18);
                segment17Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes18, 1, Longitudes18);
                rectOptions2.add(new LatLng(
                        Latitudes18.get(j), Longitudes18.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }

        // Segment 18: fields routeLatitudes18 and routeLongitudes18, locals Latitudes19 and
        // Longitudes19, with the last point stored in segment18Latitude and segment18Longitude.
        if (!(routeLatitudes18.equalsIgnoreCase("[]"))) {
            routeLatitudes18 = StringTrimmer.trim(routeLatitudes18, 1, 1);
            String[] items37 = routeLatitudes18.split(",");

            List<Double> Latitudes19 = new ArrayList<Double>();

            for (int i = 0; i < items37.length; i = DoubleListHelper.addParsedValue(items37[i], Latitudes19, i, 1)) {
            }

            routeLongitudes18 = StringTrimmer.trim(routeLongitudes18, 1, 1);
            String[] items38 = routeLongitudes18.split(",");

            List<Double> Longitudes19 = new ArrayList<Double>();

            for (int i = 0; i < items38.length; i = DoubleListHelper.addParsedValue(items38[i], Longitudes19, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu

            for (int j = 0; j < Latitudes19.size(); j++) {
                segment18Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes19, 1, Latitudes19);
                segment18Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes19, 1, Longitudes19);
                rectOptions2.add(new LatLng(
                        Latitudes19.get(j), Longitudes19.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }

        // Segment 19: fields routeLatitudes19 and routeLongitudes19, locals Latitudes20 and
        // Longitudes20, with the last point stored in segment19Latitude and segment19Longitude.
        if (!(routeLatitudes19.equalsIgnoreCase("[]"))) {
            routeLatitudes19 = StringTrimmer.trim(routeLatitudes19, 1, 1);
            String[] items39 = routeLatitudes19.split(",");

            List<Double> Latitudes20 = new ArrayList<Double>();

            for (int i = 0; i < items39.length; i = DoubleListHelper.addParsedValue(items39[i], Latitudes20, i, 1)) {
            }

            routeLongitudes19 = StringTrimmer.trim(routeLongitudes19, 1, 1);
            String[] items40 = routeLongitudes19.split(",");

            List<Double> Longitudes20 = new ArrayList<Double>();

            for (int i = 0; i < items40.length; i = DoubleListHelper.addParsedValue(items40[i], Longitudes20, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu

            for (int j = 0; j < Latitudes20.size(); j++) {
                segment19Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes20, 1, Latitudes20);
                segment19Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes20, 1, Longitudes20);
                rectOptions2.add(new LatLng(
                        Latitudes20.get(j), Longitudes20.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }

        // Segment 20, the last one: fields routeLatitudes20 and routeLongitudes20, locals
        // Latitudes21 and Longitudes21, with the last point stored in segment20Latitude and
        // segment20Longitude.
        if (!(routeLatitudes20.equalsIgnoreCase("[]"))) {
            routeLatitudes20 = StringTrimmer.trim(routeLatitudes20, 1, 1);
            String[] items41 = routeLatitudes20.split(",");

            List<Double> Latitudes21 = new ArrayList<Double>();

            for (int i = 0; i < items41.length; i = DoubleListHelper.addParsedValue(items41[i], Latitudes21, i, 1)) {
            }

            routeLongitudes20 = StringTrimmer.trim(routeLongitudes20, 1, 1);
            String[] items42 = routeLongitudes20.split(",");

            List<Double> Longitudes21 = new ArrayList<Double>();

            for (int i = 0; i < items42.length; i = DoubleListHelper.addParsedValue(items42[i], Longitudes21, i, 1)) {
            }

            PolylineOptions rectOptions2 = new PolylineOptions();
            rectOptions2.width(lineWidth); //Width from the options menu
            rectOptions2.color(lineColor); //Color from the options menu

            for (int j = 0; j < Latitudes21.size(); j++) {
                segment20Latitude = (Double) ReverseIndexer.getFromEnd(Latitudes21, 1, Latitudes21);
                segment20Longitude = (Double) ReverseIndexer.getFromEnd(Latitudes21, 1, Longitudes21);
                rectOptions2.add(new LatLng(
                        Latitudes21.get(j), Longitudes21.get(j)));
            }

            googleMap.addPolyline(rectOptions2);
        }

        // The start comes only from segment 0, whichever later segments exist.
        LatLng startPoint = new LatLng(startLatitude, startLongitude);

        // The 21 tests here use the same exclusive pattern as onLocationChanged: segments 0 to k
        // hold data and k+1 to 20 equal "[]". At most one of them sets lastRouteLatLng, and with a
        // gap between non-empty segments none does and the field stays null. For k = 0 the end is
        // segment 0's last point.
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && (routeLatitudes1.equalsIgnoreCase("[]")) && (routeLatitudes2.equalsIgnoreCase("[]")) && (routeLatitudes3.equalsIgnoreCase("[]")) && (routeLatitudes4.equalsIgnoreCase("[]")) && (routeLatitudes5.equalsIgnoreCase("[]")) && (routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(endLatitude, endLongitude);
        }
        // k = 1: the route ends at the last point of segment 1.
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && (routeLatitudes2.equalsIgnoreCase("[]")) && (routeLatitudes3.equalsIgnoreCase("[]")) && (routeLatitudes4.equalsIgnoreCase("[]")) && (routeLatitudes5.equalsIgnoreCase("[]")) && (routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment1Latitude, segment1Longitude);
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && (routeLatitudes3.equalsIgnoreCase("[]")) && (routeLatitudes4.equalsIgnoreCase("[]")) && (routeLatitudes5.equalsIgnoreCase("[]")) && (routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment2Latitude, segment2Longitude);
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && (routeLatitudes4.equalsIgnoreCase("[]")) && (routeLatitudes5.equalsIgnoreCase("[]")) && (routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment3Latitude, segment3Longitude);
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && (routeLatitudes5.equalsIgnoreCase("[]")) && (routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment4Latitude, segment4Longitude);
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && (routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment5Latitude, segment5Longitude);
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment6Latitude, segment6Longitude);
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment7Latitude, segment7Longitude);
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment8Latitude, segment8Longitude);
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment9Latitude, segment9Longitude);
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment10Latitude, segment10Longitude);
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment11Latitude, segment11Longitude);
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment12Latitude, segment12Longitude);
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment13Latitude, segment13Longitude);
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment14Latitude, segment14Longitude);
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && !(routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment15Latitude, segment15Longitude);
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && !(routeLatitudes15.equalsIgnoreCase("[]")) && !(routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment16Latitude, segment16Longitude);
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && !(routeLatitudes15.equalsIgnoreCase("[]")) && !(routeLatitudes16.equalsIgnoreCase("[]")) && !(routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment17Latitude, segment17Longitude);
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && !(routeLatitudes15.equalsIgnoreCase("[]")) && !(routeLatitudes16.equalsIgnoreCase("[]")) && !(routeLatitudes17.equalsIgnoreCase("[]")) && !(routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment18Latitude, segment18Longitude);
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && !(routeLatitudes15.equalsIgnoreCase("[]")) && !(routeLatitudes16.equalsIgnoreCase("[]")) && !(routeLatitudes17.equalsIgnoreCase("[]")) && !(routeLatitudes18.equalsIgnoreCase("[]")) && !(routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment19Latitude, segment19Longitude);
        }
        // k = 20: all segments hold data and the route ends at segment 20's last point.
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && !(routeLatitudes15.equalsIgnoreCase("[]")) && !(routeLatitudes16.equalsIgnoreCase("[]")) && !(routeLatitudes17.equalsIgnoreCase("[]")) && !(routeLatitudes18.equalsIgnoreCase("[]")) && !(routeLatitudes19.equalsIgnoreCase("[]")) && !(routeLatitudes20.equalsIgnoreCase("[]")))
        {
            lastRouteLatLng = new LatLng(segment20Latitude, segment20Longitude);
        }

        // Set initial camera position
        CameraPosition initialPosition = new CameraPosition(startPoint, zoomLevel, 0, 0);
        // The camera opens on the route start with tilt and bearing 0. The first processed fix in
        // onLocationChanged moves it to the current position.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(initialPosition));

        // The Beginning marker is added unconditionally, even when startPoint is still 0.0, 0.0.
        MarkerOptions beginningMarker = new MarkerOptions();
        beginningMarker.position(startPoint);
        beginningMarker.title("Beginning");
        beginningMarker.icon(BitmapDescriptorFactory.defaultMarker(120f));
        googleMap.addMarker(beginningMarker);

        // Each End-marker test repeats, word for word, the test that set lastRouteLatLng above,
        // and the fields do not change in between. So whenever a marker is added, lastRouteLatLng
        // was set by the matching test. At most one End marker appears.
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && (routeLatitudes1.equalsIgnoreCase("[]")) && (routeLatitudes2.equalsIgnoreCase("[]")) && (routeLatitudes3.equalsIgnoreCase("[]")) && (routeLatitudes4.equalsIgnoreCase("[]")) && (routeLatitudes5.equalsIgnoreCase("[]")) && (routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && (routeLatitudes2.equalsIgnoreCase("[]")) && (routeLatitudes3.equalsIgnoreCase("[]")) && (routeLatitudes4.equalsIgnoreCase("[]")) && (routeLatitudes5.equalsIgnoreCase("[]")) && (routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && (routeLatitudes3.equalsIgnoreCase("[]")) && (routeLatitudes4.equalsIgnoreCase("[]")) && (routeLatitudes5.equalsIgnoreCase("[]")) && (routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && (routeLatitudes4.equalsIgnoreCase("[]")) && (routeLatitudes5.equalsIgnoreCase("[]")) && (routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && (routeLatitudes5.equalsIgnoreCase("[]")) && (routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && (routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && (routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && (routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && (routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && (routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && (routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && (routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && (routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && (routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && (routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && !(routeLatitudes15.equalsIgnoreCase("[]")) && (routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && !(routeLatitudes15.equalsIgnoreCase("[]")) && !(routeLatitudes16.equalsIgnoreCase("[]")) && (routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && !(routeLatitudes15.equalsIgnoreCase("[]")) && !(routeLatitudes16.equalsIgnoreCase("[]")) && !(routeLatitudes17.equalsIgnoreCase("[]")) && (routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && !(routeLatitudes15.equalsIgnoreCase("[]")) && !(routeLatitudes16.equalsIgnoreCase("[]")) && !(routeLatitudes17.equalsIgnoreCase("[]")) && !(routeLatitudes18.equalsIgnoreCase("[]")) && (routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && !(routeLatitudes15.equalsIgnoreCase("[]")) && !(routeLatitudes16.equalsIgnoreCase("[]")) && !(routeLatitudes17.equalsIgnoreCase("[]")) && !(routeLatitudes18.equalsIgnoreCase("[]")) && !(routeLatitudes19.equalsIgnoreCase("[]")) && (routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
        if (!(routeLatitudes0.equalsIgnoreCase("[]")) && !(routeLatitudes1.equalsIgnoreCase("[]")) && !(routeLatitudes2.equalsIgnoreCase("[]")) && !(routeLatitudes3.equalsIgnoreCase("[]")) && !(routeLatitudes4.equalsIgnoreCase("[]")) && !(routeLatitudes5.equalsIgnoreCase("[]")) && !(routeLatitudes6.equalsIgnoreCase("[]")) && !(routeLatitudes7.equalsIgnoreCase("[]")) && !(routeLatitudes8.equalsIgnoreCase("[]")) && !(routeLatitudes9.equalsIgnoreCase("[]")) && !(routeLatitudes10.equalsIgnoreCase("[]")) && !(routeLatitudes11.equalsIgnoreCase("[]")) && !(routeLatitudes12.equalsIgnoreCase("[]")) && !(routeLatitudes13.equalsIgnoreCase("[]")) && !(routeLatitudes14.equalsIgnoreCase("[]")) && !(routeLatitudes15.equalsIgnoreCase("[]")) && !(routeLatitudes16.equalsIgnoreCase("[]")) && !(routeLatitudes17.equalsIgnoreCase("[]")) && !(routeLatitudes18.equalsIgnoreCase("[]")) && !(routeLatitudes19.equalsIgnoreCase("[]")) && !(routeLatitudes20.equalsIgnoreCase("[]")))
        {
            MarkerOptions endMarker = new MarkerOptions();
            googleMap.addMarker(endMarker.position(lastRouteLatLng).title("End").icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }
    }

    /**
     * Called once the renderer request made in onCreate completes.
     */
    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer type) {
        // The ordinal is computed and discarded, so the renderer type has no effect on the rest of
        // the class.
        type.ordinal();
    }

    /**
     * Both cases only break, so accuracy changes from either sensor leave the heading logic as it
     * is.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (displayAdvancedCompass == true)
        {
            switch (sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    break;
            }
        }
    }

    /**
     * Back first closes an open drawer. Only when the drawer is already closed does it end the
     * activity.
     */
    @Override
    public void onBackPressed()
    {
        // A fresh lookup of the same view that the drawerLayout field already holds.
        DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);

        if (drawerLayout.isDrawerOpen(Gravity.START))
        {
            drawerLayout.closeDrawer(Gravity.START);
        }
        else
        {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The toggle has to see the new configuration too, so its icon and drawer state follow
        // rotation or other changes.
        super.onConfigurationChanged(newConfig);

        // Pass the configuration change to the drawer toggle
        drawerToggle.onConfigurationChanged(newConfig);
    }
    /**
     * Returning true makes the menu_main items appear in the action bar or overflow.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; if this adds items to the action bar, it puts them in the items
        getMenuInflater().inflate(com.renvotor.advanced_hiking_tool.R.menu.menu_main, menu);
        return true;
    }

    /**
     * Releases the banner, turns off the map's location layer and closes the cursor and the
     * database. cursor12 and db are assigned unconditionally in onCreate, so both are non-null
     * here once onCreate has completed.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (adView != null)
        {
            adView.destroy();
        }
        // googleMap is still null if the map never became ready. setMyLocationEnabled needs a
        // location permission, which is why the same permission test guards the call here as in
        // onLocationChanged.
        if (googleMap != null && (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED))
        {
            googleMap.setMyLocationEnabled(false);
        }
        // The cursor is closed before the database it came from.
        cursor12.close();
        db.close();
    }

    // Respond to Options menu selections
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes taps on the home or up button and opens or closes the drawer. Other
        // items fall through to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Stops location and sensor delivery while the activity is not in front, so no fixes or
     * headings are processed in the background. onResume restarts both.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        if (adView != null)
        {
            adView.pause();
        }
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)
        {
            // removeUpdates with this listener cancels every request made for it, both the one
            // from onMapReady and the one from onResume.
            locationManager.removeUpdates(Navigation_to_the_end.this);
        }
        if (sensorManager != null)
        {
            // unregisterListener with only the listener removes both sensors at once.
            // sensorManager is null when the advanced compass is off, which skips this step.
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * onPostCreate runs after onCreate and after any restored state, so the toggle can sync its
     * icon with the drawer's real open state.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Sync the toggle state after onRestoreInstanceState has occurred
        drawerToggle.syncState();
    }
    /**
     * Turning GPS off while the screen is open is ignored. The settings dialog is offered only
     * once, from onMapReady.
     */
    @Override
    public void onProviderDisabled(String arg0) {
    }
    /**
     * Re-enabling a provider is also ignored here. Updates resume through the existing request or
     * the next onResume.
     */
    @Override
    public void onProviderEnabled(String s) {
    }


    /**
     * Runs on the first start as well, before the map is ready. Fixes from that request are
     * dropped by the null-map check in onLocationChanged. On return from the location settings
     * screen this call also restarts GPS updates.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        // Either permission is accepted, matching the tests in onPause, onDestroy and
        // onLocationChanged. Unlike the request in onMapReady, this call has no try-catch and does
        // not check whether GPS is enabled.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)
        {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    minimumTimeInterval, minimumDistance,Navigation_to_the_end.this);
        }
        // The sensors are registered again only when the advanced compass created sensorManager in
        // onCreate.
        if (sensorManager != null)
        {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (adView != null)
        {
            adView.resume();
        }
    }
    /**
     * Provider status changes are ignored, and no state in this class depends on them.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Applies the three display settings to their overlay layouts on every processed location
     * update. GONE also frees the layout space, whereas INVISIBLE would keep it. For a non-null
     * Boolean the else-if test is equivalent to a plain else, and these fields are never null
     * here.
     */
    public void updateOverlayVisibility()
    {
        if (displayDistance == true)
        {
            distanceOnScreenLayout.setVisibility(View.VISIBLE);
        }
        else if (displayDistance == false)
        {
            distanceOnScreenLayout.setVisibility(View.GONE);
        }
        if (displaySpeed == true)
        {
            speedOnScreenLayout.setVisibility(View.VISIBLE);
        }
        else if (displaySpeed == false)
        {
            speedOnScreenLayout.setVisibility(View.GONE);
        }
        if (displayRemainingTime == true)
        {
            timeRemainingOnScreenLayout.setVisibility(View.VISIBLE);
        }
        else if (displayRemainingTime == false)
        {
            timeRemainingOnScreenLayout.setVisibility(View.GONE);
        }
    }
}
