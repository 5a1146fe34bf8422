/*
 * Shows a stored hiking route on a map and, on each GPS fix, draws a line from the route's first
 * point to the current position and updates the distance, speed and remaining-time readouts.
 * onCreate reads the route row chosen by the intent's NAVIGATION_ID and the user's preferences
 * into fields, then requests the map asynchronously. Once onMapReady runs, the route is drawn
 * either by drawSavedRoute (status "0", up to 21 stored segments) or from the clicked-point
 * columns (status "1"), and both paths assign latitude_begin and longitude_begin.
 * onLocationChanged reads those begin fields, so every readout measures the direct distance back
 * to the start. With the advanced compass preference on, accelerometer and magnetometer events
 * feed onSensorChanged, which turns the device rotation into a heading label and compass strip;
 * onPause and onResume pair sensor and location registration, and onDestroy closes the cursor and
 * database opened in onCreate.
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.DialogTitles;
import app.listeners.DoubleListHelper;
import app.listeners.LatLngOptions;
import app.listeners.MainDrawerToggle2;
import app.listeners.NavigationBeginningNavListener;
import app.listeners.NavigationDismissListener;
import app.listeners.NavigationLocationSettingsListener2;
import app.listeners.NavigationNoOpListener;
import app.listeners.ReverseIndexer;
import app.listeners.StringTrimmer;
import app.listeners.TrackerDatabaseHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import filters.LowPassFilter;

import utils.MapTypeUtils;

import com.google.android.gms.maps.CameraUpdateFactory;

/**
 * Serves as its own LocationListener, SensorEventListener and Maps SDK initialization callback, so
 * this one instance is what requestLocationUpdates, registerListener and
 * MapsInitializer.initialize receive. Its state lives in public fields that onCreate fills, that
 * onMapReady and drawSavedRoute extend with route points, and that the fix and sensor callbacks
 * then update in place.
 */
public class Navigation_to_the_beginning extends AppCompatActivity implements LocationListener, SensorEventListener, OnMapsSdkInitializedCallback {
    /**
     * Drawer toggle built in onCreate; onPostCreate calls syncState, onConfigurationChanged
     * forwards the new configuration, and onOptionsItemSelected offers each action bar tap to it
     * first, which together keep the home indicator in step with the drawer.
     */
    public ActionBarDrawerToggle toggle;
    public Context context;
    public DrawerLayout dl;
    public NavigationView nvDrawer;
    /**
     * Writable handle opened in onCreate from a TrackerDatabaseHelper; it serves the single route
     * query and is closed in onDestroy only after the cursor that came from it.
     */
    public SQLiteDatabase db;
    /**
     * Cursor over the selected route row. It is not closed once the fields are copied out; it
     * stays open for the activity's life until onDestroy closes it ahead of db.
     */
    public Cursor data;
    public LocationManager locationManager;
    public GoogleMap googleMap;
    public MapFragment mapFragment;
    /**
     * Loading dialog shown in onCreate before the map is requested; setCancelable(true) lets the
     * back key close it, and onMapReady hands the activity to NavigationDismissListener as the
     * map's loaded callback.
     */
    public ProgressDialog pd;
    /**
     * Containers of the distance, speed and remaining-time readouts. onLocationChanged sets each
     * to VISIBLE or GONE from displayDistance, displaySpeed and displayTime on every handled fix,
     * so until the first fix they keep whatever visibility the layout gives them.
     */
    public RelativeLayout r1;
    public RelativeLayout r2;
    public RelativeLayout r3;
    /**
     * Readout TextViews that onLocationChanged writes on every handled fix; r1, r2 and r3 are the
     * containers around them.
     */
    public TextView distance;
    public TextView speed;
    public TextView time;
    /**
     * Banner ad view; onPause, onResume and onDestroy forward the activity lifecycle to it behind
     * null checks.
     */
    public AdView mAdView;
    /**
     * Segment 0 longitude text from the longtitude column. drawSavedRoute replaces it with its
     * StringTrimmer.trim result and splits that on commas; the pieces are paired by index with
     * segment 0's latitudes.
     */
    public String longitudeListText0;
    /**
     * Longitude texts of segments 1 to 20, read from longtitude1 to longtitude20. Only the
     * matching latitude text is tested against "[]", so each longitude list is expected to be
     * non-empty exactly when its latitude list is, and to have at least as many entries.
     */
    public String longitudeListText1;
    public String longitudeListText2;
    public String longitudeListText3;
    public String longitudeListText4;
    public String longitudeListText5;
    public String longitudeListText6;
    public String longitudeListText7;
    public String longitudeListText8;
    public String longitudeListText9;
    public String longitudeListText10;
    public String longitudeListText11;
    public String longitudeListText12;
    public String longitudeListText13;
    public String longitudeListText14;
    public String longitudeListText15;
    public String longitudeListText16;
    public String longitudeListText17;
    public String longitudeListText18;
    public String longitudeListText19;
    public String longitudeListText20;
    /**
     * Segment 0 latitude text. Unlike segments 1 to 20 it is trimmed and split with no "[]" test,
     * and its first point becomes latitude_begin, the start that every later fix measures from.
     */
    public String latitudeListText0;
    /**
     * Latitude texts of segments 1 to 20. The text "[]" marks an empty segment: drawSavedRoute
     * then skips its drawing and leaves the field unchanged, and the two end-marker chains read
     * these fields to find the last non-empty segment.
     */
    public String latitudeListText1;
    public String latitudeListText2;
    public String latitudeListText3;
    public String latitudeListText4;
    public String latitudeListText5;
    public String latitudeListText6;
    public String latitudeListText7;
    public String latitudeListText8;
    public String latitudeListText9;
    public String latitudeListText10;
    public String latitudeListText11;
    public String latitudeListText12;
    public String latitudeListText13;
    public String latitudeListText14;
    public String latitudeListText15;
    public String latitudeListText16;
    public String latitudeListText17;
    public String latitudeListText18;
    public String latitudeListText19;
    public String latitudeListText20;
    /**
     * Text of status_for_update. onMapReady draws the saved segments for "0" and the clicked
     * points for "1", compared ignoring case; any other value, including null when no row matched,
     * leaves the map without a route and latitude_begin at 0.0.
     */
    public String routeStatus;
    /**
     * Row id used in the WHERE clause. It stays at its default 0 unless the intent's
     * id_for_details_of_location extra equals its own key name, ignoring case, in which case
     * NAVIGATION_ID supplies it.
     */
    public int routeId;
    /**
     * GoogleMap map type applied in onMapReady, converted from the integer map_type preference by
     * MapTypeUtils.toMapType; mapTypeText holds the matching name for the loading dialog.
     */
    public int mapTypeValue;
    /**
     * Start of the route, assigned while onMapReady draws it from segment 0 or from the
     * clicked-point list. onLocationChanged reads it on every fix as the fixed end of the guide
     * line and of the distance; if neither route branch ran it stays 0.0.
     */
    public double latitude_begin;
    public double longitude_begin;
    /**
     * Last point of segment 0, or of the clicked list on the status "1" path, taken from
     * ReverseIndexer.getFromEnd with the latitude list and offset 1. drawSavedRoute uses it for
     * the End marker only when segment 0 is the sole non-empty segment.
     */
    public double latitude_end;
    public double longitude_end;
    /**
     * latitude_end1 to latitude_end20, with the matching longitude_endN fields, receive the
     * ReverseIndexer.getFromEnd result for segment N when that segment is drawn; segments left as
     * "[]" keep 0.0, and the end-point chain picks endN only when segment N is non-empty.
     */
    public double latitude_end1;
    public double longitude_end1;
    public double latitude_end2;
    public double longitude_end2;
    public double latitude_end3;
    public double longitude_end3;
    public double latitude_end4;
    public double longitude_end4;
    public double latitude_end5;
    public double longitude_end5;
    public double latitude_end6;
    public double longitude_end6;
    public double latitude_end7;
    public double longitude_end7;
    public double latitude_end8;
    public double longitude_end8;
    public double latitude_end9;
    public double longitude_end9;
    public double latitude_end10;
    public double longitude_end10;
    public double latitude_end11;
    public double longitude_end11;
    public double latitude_end12;
    public double longitude_end12;
    public double latitude_end13;
    public double longitude_end13;
    public double latitude_end14;
    public double longitude_end14;
    public double latitude_end15;
    public double longitude_end15;
    public double latitude_end16;
    public double longitude_end16;
    public double latitude_end17;
    public double longitude_end17;
    public double latitude_end18;
    public double longitude_end18;
    public double latitude_end19;
    public double longitude_end19;
    public double latitude_end20;
    public double longitude_end20;
    /**
     * Map type name from MapTypeUtils.toMapTypeName, used only as the prefix of the loading dialog
     * title.
     */
    public String mapTypeText;
    /**
     * Distance conversion factor kept as text, so new BigDecimal(distanceFactor) multiplies
     * exactly by the decimal written in the string rather than by a binary double approximation of
     * it.
     */
    public String distanceFactor;
    /**
     * Unit text appended straight after the distance number; no separator is added here, so any
     * space must be part of the suffix.
     */
    public String distanceSuffix;
    /**
     * Speed conversion factor, also kept as text for an exact BigDecimal multiplication;
     * speedUnitName is appended after the formatted speed.
     */
    public String speedFactor;
    public String speedUnitName;
    /**
     * Whole-number scale applied to distance divided by speed to get the figure passed to
     * MapTypeUtils.formatDuration; the remaining-time comment in onLocationChanged traces it with
     * 3600.
     */
    public int distancem;
    /**
     * Polyline width in the screen pixels PolylineOptions.width expects, shared with lineColor by
     * the stored route, the clicked route and the live guide line.
     */
    public float lineWidth;
    public int lineColor;
    /**
     * Zoom used when the camera is first placed on the route start and again on every fix, so each
     * fix resets any zoom the user set by hand.
     */
    public int zoomLevel;
    /**
     * Fix counter reset to 0 in onCreate and raised at the start of each fix handled after the map
     * is ready.
     */
    public int fixCount;
    public int mapType;
    public int speedAndDistanceUnit;
    /**
     * Minimum interval and distance between updates, passed unchanged as minTime and minDistance
     * to requestLocationUpdates in both onMapReady and onResume.
     */
    public int miniTimeInterval;
    public int miniDistance;
    /**
     * Meters from the route start to the latest fix as Location.distanceTo reports them, kept as a
     * float before unit conversion.
     */
    public float distance_meter;
    /**
     * Speed of the latest fix in meters per second from Location.getSpeed, which gives 0 when the
     * fix carries no speed.
     */
    public float speed1;
    /**
     * Converted distance cut to 3 decimals and converted speed cut to 1 decimal; their comparisons
     * with zero choose the remaining-time branch and their quotient feeds the estimate.
     */
    public BigDecimal distanceInUnit;
    public BigDecimal speedInUnit;
    /**
     * Latest accelerometer and magnetometer vectors. Each is passed to LowPassFilter.filter only
     * for events of its own sensor type, and both are read together on every event to build
     * rotationMatrix, so an event of one type reuses the other type's last values.
     */
    public float[] mGravity = new float[3];
    public float[] mGeomagnetic = new float[3];
    /**
     * 3x3 rotation matrix in 9 floats. SensorManager.getRotationMatrix leaves it unmodified when
     * it fails, for example while the gravity vector is still near zero, so orientation is then
     * computed from its previous contents.
     */
    public float[] rotationMatrix = new float[9];
    /**
     * Azimuth, pitch and roll in radians from SensorManager.getOrientation; only element 0, the
     * azimuth in the range -π to π, is used.
     */
    public float[] orientation = new float[3];
    /**
     * Boxed flags filled from getBoolean, which returns a primitive, so they hold a value by the
     * time onLocationChanged unboxes them.
     */
    public Boolean displayDistance;
    public Boolean displaySpeed;
    public Boolean displayTime;
    /**
     * Sensor service and the two sensors, set only when advancedCompass is on; otherwise they stay
     * null and the null checks in onPause and onResume skip them.
     */
    public SensorManager mSensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    /**
     * Count of fixes fully handled once the map was ready. It is raised at the end of
     * onLocationChanged, so from the second such fix on yourRoute holds the previous guide line to
     * remove.
     */
    public int nn;
    /**
     * End marker position chosen by the first chain at the end of drawSavedRoute; it stays null if
     * no branch of that chain matches, and then no branch of the marker chain matches either.
     */
    public LatLng newlatLngEnd;
    /**
     * Heading in degrees, recomputed from the rotation matrix on each sensor event; negative
     * values are lifted by 360 so the text and compassView get a value from 0 to 360.
     */
    public double azimuth = 0.0;
    public boolean displayMapCompass;
    /**
     * Compass strip from the layout, configured once in onCreate and moved by setDegrees on each
     * sensor event.
     */
    public com.redinput.compassview.CompassView compassView;
    /**
     * Sector label such as " NE", with a leading space so it sits apart from the degree sign in
     * the heading text.
     */
    public String Bearing_text;
    /**
     * Heading text view, written on each sensor event with the whole degrees and the sector label.
     */
    public TextView tv_bearing;
    /**
     * Map UI preferences read in onCreate and applied once in onMapReady through getUiSettings.
     */
    public boolean displayCurrentLocation;
    public boolean displayZoomControls;
    public boolean displayMapToolbar;
    /**
     * Handle of the guide line from the route start to the latest fix; each fix removes the
     * previous one before adding the next, so one guide line is on the map at a time.
     */
    public Polyline yourRoute;
    /**
     * Comma-separated clicked-point lists from the by_clicking_on_map columns, read whatever the
     * status but used only for status "1", where onMapReady replaces each with its
     * StringTrimmer.trim result before splitting.
     */
    public String stringDataWithClickLatComma;
    public String stringDataWithClickLngComma;
    /**
     * Advanced compass preference, read once in onCreate. It gates sensor setup there,
     * re-registration in onResume and unregistration in onPause, and onSensorChanged and
     * onAccuracyChanged do nothing while it is false.
     */
    public boolean advancedCompass;

    // onCreate
    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass setup runs first so the AppCompat delegate exists before setContentView
        // and the findViewById calls below.
        super.onCreate(savedInstanceState);
        // Layout and action bar
        setContentView(R.layout.navigation_to_the_beginning);
        // getSupportActionBar returns null when the theme has no action bar, so the up-arrow
        // settings are applied only when one is present; the drawer toggle uses the home button
        // they enable.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }

        // The application context outlives this activity; it is what the Toast in
        // onLocationChanged and the first TrackerDatabaseHelper receive.
        context = getApplicationContext();

        // NavigationView + NavigationViewListener implementation + ActionBarDrawerToggle + DrawerLayout //
        dl = findViewById(R.id.drawerLayout);
        // The toggle is built on dl and registered as its drawer listener so it sees slide, open
        // and close events; hello_world is passed as both the open and the close description.
        toggle = new MainDrawerToggle2(this, this, dl, R.string.hello_world, R.string.hello_world);
        dl.addDrawerListener(toggle);
        nvDrawer = findViewById(R.id.navigation_view);
        // Drawer item taps are handled by NavigationBeginningNavListener, which is given this
        // activity.
        nvDrawer.setNavigationItemSelectedListener(new NavigationBeginningNavListener(this));
        // A null tint list turns off the default icon tint, so each menu icon keeps its own
        // colors.
        nvDrawer.setItemIconTintList(null);

        // Ad
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);
        context = getApplicationContext();
        // The banner view from the layout gets a default AdRequest here; the later lifecycle
        // methods pass pause, resume and destroy on to it.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        new TrackerDatabaseHelper(context);
        // Both counters start at 0, so the first handled fix has no earlier guide line to remove
        // and fixCount reaches 1 on it.
        nn = 0;
        fixCount = 0;

        // TextViews that receive the converted values; r1, r2 and r3 below are the containers
        // whose visibility follows the display preferences.
        distance = findViewById(R.id.distance);
        speed = findViewById(R.id.speed);
        time = findViewById(R.id.time_remaining);
        r1 = findViewById(R.id.distance_on_screen);
        r2 = findViewById(R.id.speed_on_screen);
        r3 = findViewById(R.id.time_remaining_on_screen);

        // Navigation-id
        Intent intent = getIntent();
        String strtext = intent.getStringExtra("id_for_details_of_location");
        // The launching intent must carry this string extra: a missing extra leaves strtext null
        // and the equalsIgnoreCase call on it throws, while any value other than the key name
        // itself leaves routeId at 0.
        if (strtext.equalsIgnoreCase("id_for_details_of_location")) {
            // 0 is also the fallback when NAVIGATION_ID is absent from the intent.
            routeId = getIntent().getIntExtra("NAVIGATION_ID", 0);
        }

        // A second TrackerDatabaseHelper, built on the activity, opens the database that db keeps
        // until onDestroy.
        db = new TrackerDatabaseHelper(this).getWritableDatabase();
        // The route id is bound as a string parameter; the SELECT lists the two clicked-point
        // columns, 21 longitude and latitude pairs and status_for_update, 45 columns in all.
        data = db.rawQuery("SELECT longtitude_by_clicking_on_map, latitude_by_clicking_on_map, longtitude, latitude, longtitude1, latitude1, longtitude2, latitude2, longtitude3, latitude3, longtitude4, latitude4, longtitude5, latitude5, longtitude6, latitude6, longtitude7, latitude7, longtitude8, latitude8, longtitude9, latitude9, longtitude10, latitude10, longtitude11, latitude11, longtitude12, latitude12, longtitude13, latitude13, longtitude14, latitude14, longtitude15, latitude15, longtitude16, latitude16, longtitude17, latitude17, longtitude18, latitude18, longtitude19, latitude19, longtitude20, latitude20, status_for_update FROM table_hiking_route WHERE id = ?",
                new String[]{"" + routeId});
        // The row count decides below whether any field is filled at all.
        int data_count = data.getCount();

        // Only an exact single-row match is read; with no row the list texts and routeStatus stay
        // null, which makes onMapReady skip both route branches.
        if (data_count == 1) {
            // A fresh cursor sits before the first row, so moveToFirst is needed before any
            // getString.
            data.moveToFirst();
            // ID 0
            stringDataWithClickLngComma = data.getString(data.getColumnIndexOrThrow("longtitude_by_clicking_on_map"));
            // getColumnIndexOrThrow fails with IllegalArgumentException for a name absent from the
            // SELECT list, so each name here must match the query exactly, including the
            // longtitude spelling.
            stringDataWithClickLatComma = data.getString(data.getColumnIndexOrThrow("latitude_by_clicking_on_map"));
            // Segment 0 texts; drawSavedRoute takes the route start and its first end candidate
            // from these.
            longitudeListText0 = data.getString(data.getColumnIndexOrThrow("longtitude"));
            latitudeListText0 = data.getString(data.getColumnIndexOrThrow("latitude"));
            // ID 1
            longitudeListText1 = data.getString(data.getColumnIndexOrThrow("longtitude1"));
            // Segments 1 to 20 are copied the same way, column by column, with no check of their
            // contents at this point; the "[]" tests happen only in drawSavedRoute.
            latitudeListText1 = data.getString(data.getColumnIndexOrThrow("latitude1"));
            // ID 2
            longitudeListText2 = data.getString(data.getColumnIndexOrThrow("longtitude2"));
            latitudeListText2 = data.getString(data.getColumnIndexOrThrow("latitude2"));
            // ID 3
            longitudeListText3 = data.getString(data.getColumnIndexOrThrow("longtitude3"));
            latitudeListText3 = data.getString(data.getColumnIndexOrThrow("latitude3"));
            // ID 4
            longitudeListText4 = data.getString(data.getColumnIndexOrThrow("longtitude4"));
            latitudeListText4 = data.getString(data.getColumnIndexOrThrow("latitude4"));
            // ID 5
            longitudeListText5 = data.getString(data.getColumnIndexOrThrow("longtitude5"));
            latitudeListText5 = data.getString(data.getColumnIndexOrThrow("latitude5"));
            // ID 6
            longitudeListText6 = data.getString(data.getColumnIndexOrThrow("longtitude6"));
            latitudeListText6 = data.getString(data.getColumnIndexOrThrow("latitude6"));
            // ID 7
            longitudeListText7 = data.getString(data.getColumnIndexOrThrow("longtitude7"));
            latitudeListText7 = data.getString(data.getColumnIndexOrThrow("latitude7"));
            // ID 8
            longitudeListText8 = data.getString(data.getColumnIndexOrThrow("longtitude8"));
            latitudeListText8 = data.getString(data.getColumnIndexOrThrow("latitude8"));
            // ID 9
            longitudeListText9 = data.getString(data.getColumnIndexOrThrow("longtitude9"));
            latitudeListText9 = data.getString(data.getColumnIndexOrThrow("latitude9"));
            // ID 10
            longitudeListText10 = data.getString(data.getColumnIndexOrThrow("longtitude10"));
            latitudeListText10 = data.getString(data.getColumnIndexOrThrow("latitude10"));
            // ID 11
            longitudeListText11 = data.getString(data.getColumnIndexOrThrow("longtitude11"));
            latitudeListText11 = data.getString(data.getColumnIndexOrThrow("latitude11"));
            // ID 12
            longitudeListText12 = data.getString(data.getColumnIndexOrThrow("longtitude12"));
            latitudeListText12 = data.getString(data.getColumnIndexOrThrow("latitude12"));
            // ID 13
            longitudeListText13 = data.getString(data.getColumnIndexOrThrow("longtitude13"));
            latitudeListText13 = data.getString(data.getColumnIndexOrThrow("latitude13"));
            // ID 14
            longitudeListText14 = data.getString(data.getColumnIndexOrThrow("longtitude14"));
            latitudeListText14 = data.getString(data.getColumnIndexOrThrow("latitude14"));
            // ID 15
            longitudeListText15 = data.getString(data.getColumnIndexOrThrow("longtitude15"));
            latitudeListText15 = data.getString(data.getColumnIndexOrThrow("latitude15"));
            // ID 16
            longitudeListText16 = data.getString(data.getColumnIndexOrThrow("longtitude16"));
            latitudeListText16 = data.getString(data.getColumnIndexOrThrow("latitude16"));
            // ID 17
            longitudeListText17 = data.getString(data.getColumnIndexOrThrow("longtitude17"));
            latitudeListText17 = data.getString(data.getColumnIndexOrThrow("latitude17"));
            // ID 18
            longitudeListText18 = data.getString(data.getColumnIndexOrThrow("longtitude18"));
            latitudeListText18 = data.getString(data.getColumnIndexOrThrow("latitude18"));
            // ID 19
            longitudeListText19 = data.getString(data.getColumnIndexOrThrow("longtitude19"));
            latitudeListText19 = data.getString(data.getColumnIndexOrThrow("latitude19"));
            // ID 20
            longitudeListText20 = data.getString(data.getColumnIndexOrThrow("longtitude20"));
            // Segment 20 is the last pair the query selects; a route with more parts would need
            // the SELECT, these fields and drawSavedRoute extended together.
            latitudeListText20 = data.getString(data.getColumnIndexOrThrow("latitude20"));
            // Status For Update
            routeStatus = data.getString(data.getColumnIndexOrThrow("status_for_update"));
        }

        // Method to get all saved settings values
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        // Map type
        mapType = Integer.parseInt(sp.getString("map_type", "0"));
        // map_type is stored as a string preference and parsed to int, so a non-numeric stored
        // value throws NumberFormatException here; the same holds for each Integer.parseInt of a
        // preference below.
        mapTypeValue = MapTypeUtils.toMapType(mapType);
        // The name is used only for the loading dialog title built further down.
        mapTypeText = MapTypeUtils.toMapTypeName(mapType);
        // Zoom_level
        zoomLevel = MapTypeUtils.parseZoomLevel(sp.getString("zoom_level", "18"));
        // Minimum Time Interval
        miniTimeInterval = MapTypeUtils.toMinTimeInterval(Integer.parseInt(sp.getString("minimum_time_interval", "5")));
        // Minimum Distance
        miniDistance = MapTypeUtils.toMinDistance(Integer.parseInt(sp.getString("minimum_distance", "4")));
        // Speed and distance unit
        speedAndDistanceUnit = Integer.parseInt(sp.getString("speed_and_distance_unit", "1"));
        // Distance conversion factor
        distanceFactor = MapTypeUtils.getDistanceFactor(speedAndDistanceUnit);
        // Distance suffix
        distanceSuffix = MapTypeUtils.getDistanceUnitName(speedAndDistanceUnit);
        // Speed conversion factor
        speedFactor = MapTypeUtils.getSpeedFactor(speedAndDistanceUnit);
        // Speed Measurement Text next to speed value in Navigation_to_the_beginning
        speedUnitName = MapTypeUtils.getSpeedUnitName(speedAndDistanceUnit);
        // Multiplier for the remaining time calculation
        distancem = MapTypeUtils.getDistanceMultiplier(speedAndDistanceUnit);
        // Line width
        lineWidth = MapTypeUtils.toLineWidth(Integer.parseInt(sp.getString("line_width", "2")));
        // Line color
        lineColor = MapTypeUtils.toLineColor(Integer.parseInt(sp.getString("line_color", "0")));
        // Display Distance (on screen)
        displayDistance = sp.getBoolean("display_distance", true);
        // Display speed (on screen)
        displaySpeed = sp.getBoolean("display_speed", true);
        // Display remaining time (on screen)
        displayTime = sp.getBoolean("display_remaining_time", true);
        // Display map compass
        displayMapCompass = sp.getBoolean("display_compass", true);
        // Display zoom controls
        displayZoomControls = sp.getBoolean("display_zoom_level", true);
        // Display current location
        displayCurrentLocation = sp.getBoolean("display_location_button", true);
        // Display map toolbar
        displayMapToolbar = sp.getBoolean("display_map_toolbar", false);
        // Navigation_keep_the_screen_on
        if (sp.getBoolean("navigation_keep_the_screen_on", true)) {
            // The flag holds only while this window is visible, and it is set before the map loads
            // so the screen stays on for the whole navigation.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  // Keep the screen on
        }
        // Display advanced compass (Compass sensor)
        advancedCompass = sp.getBoolean("display_advanced_compass", true);
        // Sensors and the compass row are set up only when the preference is on; otherwise
        // mSensorManager stays null, which the checks in onPause and onResume cover.
        if (advancedCompass) {
            // If the device lacks one of the two sensors, getDefaultSensor returns null for it and
            // registerListener returns false for that sensor, so only the other type of event
            // arrives.
            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            accelerometer = mSensorManager
                    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = mSensorManager
                    .getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            // Both sensors report to this activity at SENSOR_DELAY_NORMAL; onResume repeats the
            // registration after each onPause removes it.
            mSensorManager.registerListener(this, accelerometer,
                    SensorManager.SENSOR_DELAY_NORMAL);
            mSensorManager.registerListener(this, magnetometer,
                    SensorManager.SENSOR_DELAY_NORMAL);

            // Compass view //
            compassView = findViewById(R.id.compass);
            // The heading text view lives in the same row as the compass strip and is written on
            // every sensor event.
            tv_bearing = findViewById(R.id.bearing_text);
            LinearLayout distance_on_screen_layout = findViewById(R.id.compass_and_heading);
            // The compass and heading row is made visible only on this path.
            distance_on_screen_layout.setVisibility(View.VISIBLE);
            // The cast applies to the product, so a density of 2.625 gives a text size of 39.
            compassView.setTextSize((int) (getResources().getDisplayMetrics().scaledDensity * 15));
            // Alpha 79 of 255, about 31 percent opacity, gives a translucent black strip behind
            // the white lines and text.
            compassView.setBackgroundColor(Color.argb(79, 0, 0, 0));
            compassView.setLineColor(Color.WHITE);
            compassView.setTextColor(Color.WHITE);
            compassView.setShowMarker(true);
            // A red marker is enabled on the strip; onSensorChanged feeds the view through
            // setDegrees.
            compassView.setMarkerColor(Color.RED);
            compassView.setRangeDegrees(270.0F);
        }

        // The location service is fetched here, before any callback uses it; onMapReady, onPause
        // and onResume all go through this field.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Progress Dialog //
        pd = new ProgressDialog(this);
        DialogTitles.setDialogTitle(new StringBuilder(), mapTypeText, " Map Loading...", pd);
        // The dialog's title comes from DialogTitles with mapTypeText; the message stays fixed
        // while the map loads.
        pd.setMessage("Please wait");
        pd.setCancelable(true);
        // The dialog is shown before getMapAsync so it is up during the wait for onMapReady.
        pd.show();

        // Find the Map Fragment //
        mapFragment = (MapFragment) this.getFragmentManager().findFragmentById(R.id.fragment);

        // Load the map (callback runs when the map is ready) //
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            // Callback logic //
            @SuppressWarnings("MissingPermission")
            @Override
            public void onMapReady(final GoogleMap googleMap) {

                // The callback's map is stored in the field; onLocationChanged returns early until
                // this assignment, so fixes that arrive before the map is ready are dropped.
                Navigation_to_the_beginning.this.googleMap = googleMap;
                // NavigationDismissListener is given this activity and registered to run once the
                // map has finished rendering.
                Navigation_to_the_beginning.this.googleMap.setOnMapLoadedCallback(new NavigationDismissListener(Navigation_to_the_beginning.this));

                // Check if GPS is enabled // If not, offer to open the settings //
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // When GPS is off the user gets a dialog: the positive button goes to
                    // NavigationLocationSettingsListener2 and the negative to
                    // NavigationNoOpListener, each given this activity.
                    AlertDialog.Builder builder = new AlertDialog.Builder(Navigation_to_the_beginning.this);
                    builder.setTitle("LOCATION SETTINGS");
                    builder.setMessage("GPS Location is not enabled.\nDo you want to go to settings to enable it?");
                    builder.setPositiveButton("Location Settings", new NavigationLocationSettingsListener2(Navigation_to_the_beginning.this));
                    builder.setNegativeButton("Cancel", new NavigationNoOpListener(Navigation_to_the_beginning.this));
                    builder.show();
                }

                // Request GPS updates //
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // With GPS off no request is made here; the next onResume requests updates
                    // again whatever the provider state.
                    try {
                        // onResume may already have registered this listener; a repeat request
                        // with the same listener replaces the earlier one rather than adding a
                        // second.
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, miniTimeInterval, miniDistance, Navigation_to_the_beginning.this);
                    } catch (SecurityException ex) {
                        // A missing location permission surfaces here as SecurityException and is
                        // only logged under MYTAG, so the map still loads, just without fixes.
                        Log.e("MYTAG", new StringBuilder().append("Location Error:").append(ex.toString()).toString());
                    }
                }

                // Map type and UI controls come from the preferences read in onCreate; the map's
                // own compass is separate from the sensor compass strip.
                Navigation_to_the_beginning.this.googleMap.setMapType(mapTypeValue);
                Navigation_to_the_beginning.this.googleMap.getUiSettings().setZoomControlsEnabled(displayZoomControls);
                Navigation_to_the_beginning.this.googleMap.getUiSettings().setCompassEnabled(displayMapCompass);
                // The my-location button only does something once setMyLocationEnabled(true) has
                // been called on the first handled fix.
                Navigation_to_the_beginning.this.googleMap.getUiSettings().setMyLocationButtonEnabled(displayCurrentLocation);
                Navigation_to_the_beginning.this.googleMap.getUiSettings().setMapToolbarEnabled(displayMapToolbar);

                // Adjust the position of Map Compass, My location, and Zoom button //
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mapFragment.getView()
                        .findViewById(Integer.parseInt("2")).getLayoutParams();
                // These layout edits need the map fragment's view to contain a child with id 2
                // laid out in a RelativeLayout; that control is moved to the bottom left.
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE); // Align to the bottom
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE); // Align to the left
                // adjust location
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
                params.addRule(RelativeLayout.ALIGN_END, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                // setMargins and setMarginStart take raw pixels, so the 80 and 35 offsets vary in
                // physical size with screen density.
                params.setMargins(0, 0, 0, 80); // (Left, Top, Right, Bottom)
                params.setMarginStart(35);

                // Status For Update = 0 // Draw Route From The Database //
                if ("0".equalsIgnoreCase(routeStatus)) {
                    // drawSavedRoute draws on the googleMap field, so it must run after the
                    // assignment at the top of this callback.
                    drawSavedRoute();
                }

                // Status For Update = 1 // Draw Route From The Clicked Points //
                else if ("1".equalsIgnoreCase(routeStatus)) {
                    // Build the route from comma separated values stored in the database
                    // Latitude
                    stringDataWithClickLatComma = StringTrimmer.trim(stringDataWithClickLatComma, 1, 1);

                    // String.split drops trailing empty strings, so a trailing comma adds no
                    // entry, while an empty string still gives one empty entry.
                    String[] rawLatDatabaseEntries = stringDataWithClickLatComma.split(",");
                    ArrayList<Double> listWithDatabaseEntries1 = new ArrayList<>();

                    // The loop has no body: DoubleListHelper.addParsedValue gets the current
                    // entry, the target list, the index and 1, and its return value becomes the
                    // next index, so how far each step advances is up to that helper.
                    for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries[i], listWithDatabaseEntries1, i, 1)) {
                    }

                    // Longitude //
                    stringDataWithClickLngComma = StringTrimmer.trim(stringDataWithClickLngComma, 1, 1);

                    // Longitudes are prepared the same way and must end up with at least as many
                    // entries as the latitudes, because the polyline loop indexes both lists with
                    // the latitude index.
                    String[] rawLngDatabaseEntries = stringDataWithClickLngComma.split(",");
                    ArrayList<Double> listWithDatabaseEntries2 = new ArrayList<>();

                    for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries[i], listWithDatabaseEntries2, i, 1)) {
                    }

                    // Create The Polyline (Begin Latitude / Longitude & End Latitude / Longitude)
                    PolylineOptions lineOptions = new PolylineOptions();

                    // Width and color come from the preferences, so a clicked route is drawn like
                    // a saved route.
                    lineOptions.width(lineWidth);

                    lineOptions.color(lineColor);

                    // Runs once per latitude entry; an empty list leaves the begin and end fields
                    // as they were and adds a polyline with no points.
                    for (int i = 0; i < listWithDatabaseEntries1.size(); i++) {
                        // The begin and end assignments do not depend on i, so every pass stores
                        // the same values; only the point added at the bottom uses the index.
                        latitude_begin = listWithDatabaseEntries1.get(0);
                        longitude_begin = listWithDatabaseEntries2.get(0);
                        // ReverseIndexer.getFromEnd is passed the latitude list first in both
                        // calls, with the latitude list last for latitude_end and the longitude
                        // list last for longitude_end; the result is cast to Double and unboxed.
                        latitude_end = (Double) ReverseIndexer.getFromEnd(listWithDatabaseEntries1, 1, listWithDatabaseEntries1);
                        longitude_end = (Double) ReverseIndexer.getFromEnd(listWithDatabaseEntries1, 1, listWithDatabaseEntries2);
                        // listWithDatabaseEntries2.get(i) throws IndexOutOfBoundsException when
                        // the longitude list is shorter than the latitude list.
                        LatLng newLatLong = new LatLng(listWithDatabaseEntries1.get(i), listWithDatabaseEntries2.get(i)); // Point built from the stored latitude and longitude values
                        lineOptions.add(newLatLong); // Add the point to the polyline
                    }

                    // Draw the polyline on the map
                    googleMap.addPolyline(lineOptions);

                    // Custom Marker
                    LatLng latLngBegin = new LatLng(latitude_begin, longitude_begin);
                    // Both markers use the fields set in the loop, so with an empty list they land
                    // at whatever those fields held, 0.0 by default.
                    LatLng latLngEnd = new LatLng(latitude_end, longitude_end);

                    // Zoom from preferences, tilt 0 and bearing 0: the route opens north-up at its
                    // start, and moveCamera jumps there without animation.
                    CameraPosition newCp_1 = new CameraPosition(latLngBegin, zoomLevel, 0.0F, 0.0F);
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(newCp_1));

                    // LatLngOptions.create builds the marker options from the start position; the
                    // title and icon are set on its result.
                    MarkerOptions beginPoint = LatLngOptions.create(latLngBegin);
                    beginPoint.title("Beginning");
                    // Hue 120 equals BitmapDescriptorFactory.HUE_GREEN, marking the start.
                    beginPoint.icon(BitmapDescriptorFactory.defaultMarker(120.0F));
                    googleMap.addMarker(beginPoint);

                    MarkerOptions endPoint = LatLngOptions.create(latLngEnd);
                    endPoint.title("End");
                    // Hue 210 equals BitmapDescriptorFactory.HUE_AZURE, which sets the end apart
                    // from the green start.
                    endPoint.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                    googleMap.addMarker(endPoint);

                }
            }
        });

    }

    // Location
    @Override
    public void onLocationChanged(Location location) {
        // Fixes that arrive before onMapReady stored the map are dropped whole, without counting
        // them in fixCount or nn.
        if (googleMap == null) {
            return;
        }
        //noinspection MissingPermission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The my-location layer needs a granted location permission, so it is turned on only
            // when fine or coarse location is held; it is switched off again in onDestroy.
            googleMap.setMyLocationEnabled(true);
        }

        fixCount = fixCount + 1;

        // Because fixCount was raised just above, this block runs on each handled fix and
        // reapplies the three display preferences to r1, r2 and r3.
        if (fixCount >= 1) {
            if (displayDistance) {
                r1.setVisibility(View.VISIBLE);
            } else if (!displayDistance) {
                r1.setVisibility(View.GONE);
            }

            if (displaySpeed) {
                r2.setVisibility(View.VISIBLE);
            } else if (!displaySpeed) {
                r2.setVisibility(View.GONE);
            }

            if (displayTime) {
                r3.setVisibility(View.VISIBLE);
            } else if (!displayTime) {
                r3.setVisibility(View.GONE);
            }

        }

        // Remove the previous direction line
        if (nn >= 1) {
            // yourRoute is set at the end of every handled fix, so from nn 1 onward it holds the
            // last guide line; removing it first keeps a single line on screen.
            yourRoute.remove();
        }

        // The camera recenters on every fix at zoomLevel with tilt and bearing 0, overriding any
        // pan, zoom or rotation the user made since the last fix.
        LatLng newLatLong = new LatLng(location.getLatitude(), location.getLongitude());
        CameraPosition newCp_1 = new CameraPosition(newLatLong, zoomLevel, 0.0F, 0.0F);
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(newCp_1));

        // The start comes from the begin fields assigned while the route was drawn in onMapReady.
        LatLng latLngBegin = new LatLng(latitude_begin, longitude_begin);

        // Line from the beginning of the route to the current position
        PolylineOptions lineOptions = new PolylineOptions();
        // Two points only: a straight segment from the route start to the fix, not a path that
        // follows the route.
        lineOptions.add(latLngBegin, newLatLong);
        lineOptions.width(lineWidth);
        lineOptions.color(lineColor);
        // Keeping the returned Polyline is what lets the next fix remove it.
        yourRoute = googleMap.addPolyline(lineOptions);


        // Two Location objects with an empty provider name carry just the coordinates that
        // distanceTo needs.
        Location locationA = new Location("");
        locationA.setLatitude(latitude_begin);
        locationA.setLongitude(longitude_begin);
        Location locationB = new Location("");
        locationB.setLatitude(location.getLatitude());
        locationB.setLongitude(location.getLongitude());

        // Set Text 1(Distance) //
        distance_meter = locationA.distanceTo(locationB);

        // new BigDecimal(float) takes the exact binary value: 12.3f becomes
        // 12.30000019073486328125, and times a factor of "1" cut by ROUND_DOWN to 3 decimals it is
        // 12.300. Re-parsing the plain string keeps that value and scale.
        distanceInUnit = new BigDecimal(new BigDecimal(distance_meter).multiply(new BigDecimal(distanceFactor)).setScale(3, BigDecimal.ROUND_DOWN).toPlainString());
        // BigDecimal.toString prints the three decimals, so the text reads like 12.300 followed
        // directly by distanceSuffix.
        distance.setText(distanceInUnit + distanceSuffix);

        // Set Text 2(Speed) //

        speed1 = location.getSpeed();

        // Float.toString gives the short decimal form, so 1.25f enters as 1.25; with a factor of
        // "2" the product 2.50 is cut by ROUND_DOWN to one decimal, giving 2.5.
        speedInUnit = new BigDecimal(new BigDecimal(Float.toString(speed1)).multiply(new BigDecimal(speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString());

        // The speed text is MapTypeUtils.formatSpeed of the cut value followed by speedUnitName.
        speed.setText(new StringBuilder().append("").append(MapTypeUtils.formatSpeed(speedInUnit.doubleValue())).append(speedUnitName).toString());

        // Set Text 3(Remaining Time) //
        if ((speed1 == 0 || speedInUnit.compareTo(new BigDecimal(0)) == 0) && distanceInUnit.compareTo(new BigDecimal(0)) == 1) {
            // Chosen while the distance is above zero but either speed is zero, including a
            // nonzero raw speed that cuts to 0.0: 0.04 m/s with a factor of "1" gives 0.0, so the
            // locale's infinity symbol is shown instead of dividing by zero.
            time.setText(DecimalFormatSymbols.getInstance().getInfinity());
        } else if ((speed1 == 0 && distanceInUnit.compareTo(new BigDecimal(0)) == 0) || (speed1 != 0 && distanceInUnit.compareTo(new BigDecimal(0)) == 0)) {
            // Any distance that cuts to 0.000 counts as arrival whatever the speed; 0.0004 units,
            // for example, rounds down to zero and lands here.
            time.setText("You arrived");
        } else if (speed1 != 0 && distanceInUnit.compareTo(new BigDecimal(0)) == 1) {
            // The quotient is cut to 5 decimals with ROUND_HALF_UP, scaled by
            // distancem, then rounded half up to a whole number. For example, 1.500 / 4.5 =
            // 0.33333, and with distancem 3600 that gives 1199.98800, which rounds to 1200.
            // stripTrailingZeros turns 1200 into 1.2E+3, so toPlainString is what keeps the text
            // as "1200" for Long.parseLong; plain toString would make parseLong throw
            // NumberFormatException.
            String num = distanceInUnit.divide(speedInUnit, 5, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(distancem)).setScale(0, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
            // The first branch has already taken a zero speedInUnit, so the divide above never
            // meets a zero divisor, and num is a whole-number string that Long.parseLong accepts.
            String Eta;
            Eta = MapTypeUtils.formatDuration(Long.parseLong(num));
            time.setText(Eta);
        } else {
            // Reached only when distanceInUnit is below zero, since each zero or positive distance
            // is caught by a branch above; the Toast uses the application context.
            Toast.makeText(context, "Something wrong occurred", Toast.LENGTH_SHORT).show();
        }

        // Raised last, so a fix handled up to here makes the next one remove its guide line.
        nn++;
    }

    /**
     * Provider on and off events are ignored; the GPS check in onMapReady is the one place that
     * reacts to GPS being off.
     */
    @Override
    public void onProviderDisabled(String s) {
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    /**
     * Status changes are ignored too.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The superclass runs first so any restored drawer state is in place before the toggle
        // reads it.
        super.onPostCreate(savedInstanceState);
        // syncState after creation makes the indicator match whether the drawer is open.
        toggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle reloads its resources for the new configuration.
        toggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home button tap by opening or closing the drawer; other items
        // fall through to the superclass.
        if (toggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true displays the inflated menu_main.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open start drawer; only with the drawer already closed does it
        // finish the activity.
        DrawerLayout drawer = findViewById(R.id.drawerLayout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // finish ends the activity directly, which leads to onPause and onDestroy releasing
            // sensors, location updates and the database.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed with the activity so it stops its work.
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }

        //noinspection MissingPermission
        if (googleMap != null && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            // setMyLocationEnabled requires a granted permission, hence the check; googleMap is
            // still null when the activity is destroyed before onMapReady.
            googleMap.setMyLocationEnabled(false);
        }

        // The cursor is closed before the database it was read from; both were opened in onCreate,
        // so this relies on onCreate having got that far.
        data.close();
        db.close();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdView != null) {
            // Ads pause while the activity is not in front.
            mAdView.pause();
        }

        if (advancedCompass && mSensorManager != null) {
            // unregisterListener with only the listener removes it from every sensor, stopping
            // both compass feeds while the activity is paused.
            mSensorManager.unregisterListener(this);
        }

        //noinspection MissingPermission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Updates are removed only when a location permission is held; the same check guards
            // the request in onResume.
            locationManager.removeUpdates(this);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onResume() {
        // The superclass call comes first, before any listener is registered again.
        super.onResume();
        //noinspection MissingPermission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // GPS updates are requested on every resume when a permission is held, whether or not
            // the provider is enabled; the first onResume may run before onMapReady, and
            // onLocationChanged drops fixes until the map exists.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, miniTimeInterval, miniDistance, this);
        }

        if (mAdView != null) {
            // The ad resumes with the activity.
            mAdView.resume();
        }

        // The same sensors fetched in onCreate are registered again, undoing onPause.
        if (advancedCompass && mSensorManager != null) {
            mSensorManager.registerListener(this, accelerometer,
                    SensorManager.SENSOR_DELAY_NORMAL);
            mSensorManager.registerListener(this, magnetometer,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events that arrive while the preference is off are ignored.
        if (advancedCompass) {

            // nDeg marks whether this event came from one of the two compass sensor types.
            int nDeg = 0;

            // Accelerometer events update only mGravity; mGeomagnetic keeps its last value.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

                // LowPassFilter
                LowPassFilter.filter(event.values, mGravity);

                mGravity[0] = mGravity[0];
                mGravity[1] = mGravity[1];
                mGravity[2] = mGravity[2];
                // Setting nDeg here and in the magnetic branch means the strip is redrawn after
                // either kind of update.
                nDeg = 1;

            } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {

                // LowPassFilter
                LowPassFilter.filter(event.values, mGeomagnetic);

                mGeomagnetic[0] = mGeomagnetic[0];
                mGeomagnetic[1] = mGeomagnetic[1];
                mGeomagnetic[2] = mGeomagnetic[2];
                // Magnetic events update only mGeomagnetic, leaving mGravity as the accelerometer
                // last set it.
                nDeg = 1;
            }

            //noinspection ConstantConditions
            SensorManager.getRotationMatrix(rotationMatrix, null, mGravity, mGeomagnetic);
            // The inclination argument is null because only the rotation is needed; the boolean
            // result of getRotationMatrix is not checked, so on failure orientation comes from the
            // matrix as it was.
            SensorManager.getOrientation(rotationMatrix, orientation);

            // orientation[0] is the azimuth in radians, from -π to π.
            azimuth = orientation[0]; // Orientation
            azimuth = Math.toDegrees(azimuth); // Convert from radians to degrees // Degrees
            // An azimuth of -π/2 radians gives -90 degrees, and adding 360 makes 270, which falls
            // in the W sector below.
            if (azimuth < 0) {
                azimuth += 360;
            }

            if (nDeg == 1) {
                // postInvalidate may be called from any thread and asks compassView to redraw on
                // the UI thread.
                compassView.postInvalidate();
            }

            // The cast drops the fraction, so 67.9 selects case 67 (" NE") and 68.0 selects case
            // 68 (" E"); each label covers 45 whole degrees.
            switch ((int) azimuth) {
                // N spans 338 to 359 and 0 to 22: 22 plus 23 values, 45 in all, centred on 0.
                case 338:
                case 339:
                case 340:
                case 341:
                case 342:
                case 343:
                case 344:
                case 345:
                case 346:
                case 347:
                case 348:
                case 349:
                case 350:
                case 351:
                case 352:
                case 353:
                case 354:
                case 355:
                case 356:
                case 357:
                case 358:
                case 359:
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                    Bearing_text = " N";
                    break;
                // NE covers 23 through 67, centred on 45.
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                case 50:
                case 51:
                case 52:
                case 53:
                case 54:
                case 55:
                case 56:
                case 57:
                case 58:
                case 59:
                case 60:
                case 61:
                case 62:
                case 63:
                case 64:
                case 65:
                case 66:
                case 67:
                    Bearing_text = " NE";
                    break;
                // E covers 68 through 112, centred on 90.
                case 68:
                case 69:
                case 70:
                case 71:
                case 72:
                case 73:
                case 74:
                case 75:
                case 76:
                case 77:
                case 78:
                case 79:
                case 80:
                case 81:
                case 82:
                case 83:
                case 84:
                case 85:
                case 86:
                case 87:
                case 88:
                case 89:
                case 90:
                case 91:
                case 92:
                case 93:
                case 94:
                case 95:
                case 96:
                case 97:
                case 98:
                case 99:
                case 100:
                case 101:
                case 102:
                case 103:
                case 104:
                case 105:
                case 106:
                case 107:
                case 108:
                case 109:
                case 110:
                case 111:
                case 112:
                    Bearing_text = " E";
                    break;
                // SE covers 113 through 157, centred on 135.
                case 113:
                case 114:
                case 115:
                case 116:
                case 117:
                case 118:
                case 119:
                case 120:
                case 121:
                case 122:
                case 123:
                case 124:
                case 125:
                case 126:
                case 127:
                case 128:
                case 129:
                case 130:
                case 131:
                case 132:
                case 133:
                case 134:
                case 135:
                case 136:
                case 137:
                case 138:
                case 139:
                case 140:
                case 141:
                case 142:
                case 143:
                case 144:
                case 145:
                case 146:
                case 147:
                case 148:
                case 149:
                case 150:
                case 151:
                case 152:
                case 153:
                case 154:
                case 155:
                case 156:
                case 157:
                    Bearing_text = " SE";
                    break;
                // S covers 158 through 202, centred on 180.
                case 158:
                case 159:
                case 160:
                case 161:
                case 162:
                case 163:
                case 164:
                case 165:
                case 166:
                case 167:
                case 168:
                case 169:
                case 170:
                case 171:
                case 172:
                case 173:
                case 174:
                case 175:
                case 176:
                case 177:
                case 178:
                case 179:
                case 180:
                case 181:
                case 182:
                case 183:
                case 184:
                case 185:
                case 186:
                case 187:
                case 188:
                case 189:
                case 190:
                case 191:
                case 192:
                case 193:
                case 194:
                case 195:
                case 196:
                case 197:
                case 198:
                case 199:
                case 200:
                case 201:
                case 202:
                    Bearing_text = " S";
                    break;
                // SW covers 203 through 247, centred on 225.
                case 203:
                case 204:
                case 205:
                case 206:
                case 207:
                case 208:
                case 209:
                case 210:
                case 211:
                case 212:
                case 213:
                case 214:
                case 215:
                case 216:
                case 217:
                case 218:
                case 219:
                case 220:
                case 221:
                case 222:
                case 223:
                case 224:
                case 225:
                case 226:
                case 227:
                case 228:
                case 229:
                case 230:
                case 231:
                case 232:
                case 233:
                case 234:
                case 235:
                case 236:
                case 237:
                case 238:
                case 239:
                case 240:
                case 241:
                case 242:
                case 243:
                case 244:
                case 245:
                case 246:
                case 247:
                    Bearing_text = " SW";
                    break;
                // W covers 248 through 292, centred on 270.
                case 248:
                case 249:
                case 250:
                case 251:
                case 252:
                case 253:
                case 254:
                case 255:
                case 256:
                case 257:
                case 258:
                case 259:
                case 260:
                case 261:
                case 262:
                case 263:
                case 264:
                case 265:
                case 266:
                case 267:
                case 268:
                case 269:
                case 270:
                case 271:
                case 272:
                case 273:
                case 274:
                case 275:
                case 276:
                case 277:
                case 278:
                case 279:
                case 280:
                case 281:
                case 282:
                case 283:
                case 284:
                case 285:
                case 286:
                case 287:
                case 288:
                case 289:
                case 290:
                case 291:
                case 292:
                    Bearing_text = " W";
                    break;
                // NW covers 293 through 337, which meets the N range at 338.
                case 293:
                case 294:
                case 295:
                case 296:
                case 297:
                case 298:
                case 299:
                case 300:
                case 301:
                case 302:
                case 303:
                case 304:
                case 305:
                case 306:
                case 307:
                case 308:
                case 309:
                case 310:
                case 311:
                case 312:
                case 313:
                case 314:
                case 315:
                case 316:
                case 317:
                case 318:
                case 319:
                case 320:
                case 321:
                case 322:
                case 323:
                case 324:
                case 325:
                case 326:
                case 327:
                case 328:
                case 329:
                case 330:
                case 331:
                case 332:
                case 333:
                case 334:
                case 335:
                case 336:
                case 337:
                    Bearing_text = " NW";
                    break;
            }

            tv_bearing.setText(new StringBuilder().append("Heading ").append((int) azimuth).append("\u00b0").append(Bearing_text).toString());

            // The compass strip gets the fractional heading, while the text shows only whole
            // degrees.
            compassView.setDegrees((float) azimuth);

        }

    }

    /**
     * Draws segment 0 and each non-empty segment 1 to 20 as separate polylines, then places the
     * camera and the markers. It reads the list texts filled in onCreate and writes latitude_begin
     * and the end fields; it needs googleMap already set by onMapReady and expects segment 0 to
     * hold at least one point.
     */
    public void drawSavedRoute() {

        // Segment 0 is trimmed and drawn with no "[]" test, unlike segments 1 to 20.
        latitudeListText0 = StringTrimmer.trim(latitudeListText0, 1, 1);

        // Latitude and longitude texts are split independently and paired by index, so the two
        // lists must line up entry for entry.
        String[] rawLatDatabaseEntries = latitudeListText0.split(",");
        ArrayList<Double> latDatabaseEntries = new ArrayList<>();

        // Empty loop body again: addParsedValue is handed each raw entry with latDatabaseEntries
        // and the index, and returns the next index.
        for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries[i], latDatabaseEntries, i, 1)) {
        }

        // Part 2 //
        longitudeListText0 = StringTrimmer.trim(longitudeListText0, 1, 1);

        // The longitude text is trimmed the same way; a different count of pieces than the
        // latitudes breaks the index pairing below.
        String[] rawLngDatabaseEntries = longitudeListText0.split(",");
        ArrayList<Double> lngDatabaseEntries = new ArrayList<>();

        for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries[i], lngDatabaseEntries, i, 1)) {
        }

        // Create The Polyline Options
        LatLng[] points1 = new LatLng[latDatabaseEntries.size()];
        for (int i = 0; i < latDatabaseEntries.size(); i++) {
            points1[i] = new LatLng(latDatabaseEntries.get(i), lngDatabaseEntries.get(i));
        }

        // Each segment gets its own PolylineOptions with the shared width and color, so segments
        // are separate lines and are not joined to one another.
        PolylineOptions lineOptions1 = new PolylineOptions();
        lineOptions1.width(lineWidth);
        lineOptions1.color(lineColor);

        // The begin and end assignments repeat on each pass with the same values; only segment 0
        // writes latitude_begin, so the route start is the first point of segment 0.
        for (int j = 0; j < latDatabaseEntries.size(); j++) {
            latitude_begin = latDatabaseEntries.get(0);
            longitude_begin = lngDatabaseEntries.get(0);
            // The same ReverseIndexer.getFromEnd pattern as in onMapReady: latitude list first in
            // both calls, latitude or longitude list last.
            latitude_end = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries, 1, latDatabaseEntries);
            longitude_end = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries, 1, lngDatabaseEntries);
            // Points are added in list order, so the line runs from the first stored point to the
            // last.
            lineOptions1.add(new LatLng(latDatabaseEntries.get(j), lngDatabaseEntries.get(j)));
        }

        // Draw the polyline
        googleMap.addPolyline(lineOptions1);

        // Segment 1
        if (!latitudeListText1.equalsIgnoreCase("[]")) {

            // Segment 1 is processed only if its latitude text is not "[]"; each of segments 1 to
            // 20 repeats this block, writing only its own latitude_endN and longitude_endN and
            // never the begin fields.
            latitudeListText1 = StringTrimmer.trim(latitudeListText1, 1, 1);

            String[] rawLatDatabaseEntries1 = latitudeListText1.split(",");
            ArrayList<Double> latDatabaseEntries1 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries1.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries1[i], latDatabaseEntries1, i, 1)) {
            }

            // Part 2 //
            longitudeListText1 = StringTrimmer.trim(longitudeListText1, 1, 1);

            String[] rawLngDatabaseEntries1 = longitudeListText1.split(",");
            ArrayList<Double> lngDatabaseEntries1 = new ArrayList<>();

            // Longitude pieces go into a list local to this block, so nothing from one segment
            // leaks into the next.
            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries1.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries1[i], lngDatabaseEntries1, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions2 = new PolylineOptions();
            // Every segment uses the same width and color as segment 0.
            lineOptions2.width(lineWidth);
            lineOptions2.color(lineColor);

            for (int j = 0; j < latDatabaseEntries1.size(); j++) {
                // Stores this segment's end candidate; the chain after segment 20 decides whether
                // it becomes the End marker.
                latitude_end1 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries1, 1, latDatabaseEntries1);
                longitude_end1 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries1, 1, lngDatabaseEntries1);
                lineOptions2.add(new LatLng(latDatabaseEntries1.get(j), lngDatabaseEntries1.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions2);
        }

        // Segment 2
        if (!latitudeListText2.equalsIgnoreCase("[]")) {

            // Segment 2 follows the segment 1 steps with lineOptions3; the PolylineOptions number
            // runs one above the segment number throughout.
            latitudeListText2 = StringTrimmer.trim(latitudeListText2, 1, 1);

            String[] rawLatDatabaseEntries2 = latitudeListText2.split(",");
            ArrayList<Double> latDatabaseEntries2 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries2.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries2[i], latDatabaseEntries2, i, 1)) {
            }

            // Part 2 //
            longitudeListText2 = StringTrimmer.trim(longitudeListText2, 1, 1);

            String[] rawLngDatabaseEntries2 = longitudeListText2.split(",");
            ArrayList<Double> lngDatabaseEntries2 = new ArrayList<>();

            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries2.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries2[i], lngDatabaseEntries2, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions3 = new PolylineOptions();

            lineOptions3.width(lineWidth);
            lineOptions3.color(lineColor);

            for (int j = 0; j < latDatabaseEntries2.size(); j++) {
                // Read by the chain only when segments 0 to 2 are non-empty and 3 to 20 are "[]".
                latitude_end2 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries2, 1, latDatabaseEntries2);
                longitude_end2 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries2, 1, lngDatabaseEntries2);
                lineOptions3.add(new LatLng(latDatabaseEntries2.get(j), lngDatabaseEntries2.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions3);
        }

        // Segment 3
        if (!latitudeListText3.equalsIgnoreCase("[]")) {

            // Segment 3: a field that started as "[]" is never reassigned, which the end-point
            // chain relies on when it tests the fields again.
            latitudeListText3 = StringTrimmer.trim(latitudeListText3, 1, 1);

            String[] rawLatDatabaseEntries3 = latitudeListText3.split(",");
            ArrayList<Double> latDatabaseEntries3 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries3.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries3[i], latDatabaseEntries3, i, 1)) {
            }

            // Part 2 //
            longitudeListText3 = StringTrimmer.trim(longitudeListText3, 1, 1);

            String[] rawLngDatabaseEntries3 = longitudeListText3.split(",");
            ArrayList<Double> lngDatabaseEntries3 = new ArrayList<>();

            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries3.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries3[i], lngDatabaseEntries3, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions4 = new PolylineOptions();

            lineOptions4.width(lineWidth);
            lineOptions4.color(lineColor);

            for (int j = 0; j < latDatabaseEntries3.size(); j++) {
                // Read by the chain only when segments 0 to 3 are non-empty and the rest are "[]".
                latitude_end3 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries3, 1, latDatabaseEntries3);
                longitude_end3 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries3, 1, lngDatabaseEntries3);
                lineOptions4.add(new LatLng(latDatabaseEntries3.get(j), lngDatabaseEntries3.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions4);
        }

        // Segment 4
        if (!latitudeListText4.equalsIgnoreCase("[]")) {

            // Segment 4; its split results, lists and options are local to this block, so only
            // latitude_end4, longitude_end4 and the trimmed texts outlive it.
            latitudeListText4 = StringTrimmer.trim(latitudeListText4, 1, 1);

            String[] rawLatDatabaseEntries4 = latitudeListText4.split(",");
            ArrayList<Double> latDatabaseEntries4 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries4.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries4[i], latDatabaseEntries4, i, 1)) {
            }

            // Part 2 //
            longitudeListText4 = StringTrimmer.trim(longitudeListText4, 1, 1);

            String[] rawLngDatabaseEntries4 = longitudeListText4.split(",");
            ArrayList<Double> lngDatabaseEntries4 = new ArrayList<>();

            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries4.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries4[i], lngDatabaseEntries4, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions5 = new PolylineOptions();

            lineOptions5.width(lineWidth);
            lineOptions5.color(lineColor);

            for (int j = 0; j < latDatabaseEntries4.size(); j++) {
                // The value is recomputed on each pass of the loop, but the result does not change
                // with j.
                latitude_end4 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries4, 1, latDatabaseEntries4);
                longitude_end4 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries4, 1, lngDatabaseEntries4);
                lineOptions5.add(new LatLng(latDatabaseEntries4.get(j), lngDatabaseEntries4.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions5);
        }

        // Segment 5
        if (!latitudeListText5.equalsIgnoreCase("[]")) {

            latitudeListText5 = StringTrimmer.trim(latitudeListText5, 1, 1);

            String[] rawLatDatabaseEntries5 = latitudeListText5.split(",");
            ArrayList<Double> latDatabaseEntries5 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries5.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries5[i], latDatabaseEntries5, i, 1)) {
            }

            // Part 2 //
            longitudeListText5 = StringTrimmer.trim(longitudeListText5, 1, 1);

            String[] rawLngDatabaseEntries5 = longitudeListText5.split(",");
            ArrayList<Double> lngDatabaseEntries5 = new ArrayList<>();

            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries5.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries5[i], lngDatabaseEntries5, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions6 = new PolylineOptions();

            lineOptions6.width(lineWidth);
            lineOptions6.color(lineColor);

            for (int j = 0; j < latDatabaseEntries5.size(); j++) {
                latitude_end5 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries5, 1, latDatabaseEntries5);
                longitude_end5 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries5, 1, lngDatabaseEntries5);
                lineOptions6.add(new LatLng(latDatabaseEntries5.get(j), lngDatabaseEntries5.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions6);
        }

        // Segment 6
        if (!latitudeListText6.equalsIgnoreCase("[]")) {

            // Segment 6: a longitude list shorter than its latitude list makes get(j) below throw
            // IndexOutOfBoundsException.
            latitudeListText6 = StringTrimmer.trim(latitudeListText6, 1, 1);

            String[] rawLatDatabaseEntries6 = latitudeListText6.split(",");
            ArrayList<Double> latDatabaseEntries6 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries6.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries6[i], latDatabaseEntries6, i, 1)) {
            }

            // Part 2 //
            longitudeListText6 = StringTrimmer.trim(longitudeListText6, 1, 1);

            String[] rawLngDatabaseEntries6 = longitudeListText6.split(",");
            ArrayList<Double> lngDatabaseEntries6 = new ArrayList<>();

            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries6.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries6[i], lngDatabaseEntries6, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions7 = new PolylineOptions();

            lineOptions7.width(lineWidth);
            lineOptions7.color(lineColor);

            for (int j = 0; j < latDatabaseEntries6.size(); j++) {
                // Feeds the End marker only if segment 6 is the last of an unbroken run of
                // non-empty segments.
                latitude_end6 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries6, 1, latDatabaseEntries6);
                longitude_end6 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries6, 1, lngDatabaseEntries6);
                lineOptions7.add(new LatLng(latDatabaseEntries6.get(j), lngDatabaseEntries6.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions7);
        }

        // Segment 7
        if (!latitudeListText7.equalsIgnoreCase("[]")) {

            latitudeListText7 = StringTrimmer.trim(latitudeListText7, 1, 1);

            String[] rawLatDatabaseEntries7 = latitudeListText7.split(",");
            ArrayList<Double> latDatabaseEntries7 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries7.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries7[i], latDatabaseEntries7, i, 1)) {
            }

            // Part 2 //
            longitudeListText7 = StringTrimmer.trim(longitudeListText7, 1, 1);

            String[] rawLngDatabaseEntries7 = longitudeListText7.split(",");
            ArrayList<Double> lngDatabaseEntries7 = new ArrayList<>();

            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries7.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries7[i], lngDatabaseEntries7, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions8 = new PolylineOptions();

            lineOptions8.width(lineWidth);
            lineOptions8.color(lineColor);

            for (int j = 0; j < latDatabaseEntries7.size(); j++) {
                latitude_end7 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries7, 1, latDatabaseEntries7);
                longitude_end7 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries7, 1, lngDatabaseEntries7);
                lineOptions8.add(new LatLng(latDatabaseEntries7.get(j), lngDatabaseEntries7.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions8);
        }

        // Segment 8
        if (!latitudeListText8.equalsIgnoreCase("[]")) {

            latitudeListText8 = StringTrimmer.trim(latitudeListText8, 1, 1);

            String[] rawLatDatabaseEntries8 = latitudeListText8.split(",");
            ArrayList<Double> latDatabaseEntries8 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries8.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries8[i], latDatabaseEntries8, i, 1)) {
            }

            // Part 2 //
            longitudeListText8 = StringTrimmer.trim(longitudeListText8, 1, 1);

            String[] rawLngDatabaseEntries8 = longitudeListText8.split(",");
            ArrayList<Double> lngDatabaseEntries8 = new ArrayList<>();

            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries8.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries8[i], lngDatabaseEntries8, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions9 = new PolylineOptions();

            lineOptions9.width(lineWidth);
            lineOptions9.color(lineColor);

            for (int j = 0; j < latDatabaseEntries8.size(); j++) {
                latitude_end8 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries8, 1, latDatabaseEntries8);
                longitude_end8 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries8, 1, lngDatabaseEntries8);
                lineOptions9.add(new LatLng(latDatabaseEntries8.get(j), lngDatabaseEntries8.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions9);
        }

        // Segment 9
        if (!latitudeListText9.equalsIgnoreCase("[]")) {

            latitudeListText9 = StringTrimmer.trim(latitudeListText9, 1, 1);

            String[] rawLatDatabaseEntries9 = latitudeListText9.split(",");
            ArrayList<Double> latDatabaseEntries9 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries9.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries9[i], latDatabaseEntries9, i, 1)) {
            }

            // Part 2 //
            longitudeListText9 = StringTrimmer.trim(longitudeListText9, 1, 1);

            String[] rawLngDatabaseEntries9 = longitudeListText9.split(",");
            ArrayList<Double> lngDatabaseEntries9 = new ArrayList<>();

            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries9.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries9[i], lngDatabaseEntries9, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions10 = new PolylineOptions();

            lineOptions10.width(lineWidth);
            lineOptions10.color(lineColor);

            for (int j = 0; j < latDatabaseEntries9.size(); j++) {
                latitude_end9 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries9, 1, latDatabaseEntries9);
                longitude_end9 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries9, 1, lngDatabaseEntries9);
                lineOptions10.add(new LatLng(latDatabaseEntries9.get(j), lngDatabaseEntries9.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions10);
        }

        // Segment 10
        if (!latitudeListText10.equalsIgnoreCase("[]")) {

            // Segment 10, same steps; each non-empty segment adds one polyline, so a route with
            // all 21 segments filled is drawn as 21 separate lines.
            latitudeListText10 = StringTrimmer.trim(latitudeListText10, 1, 1);

            String[] rawLatDatabaseEntries10 = latitudeListText10.split(",");
            ArrayList<Double> latDatabaseEntries10 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries10.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries10[i], latDatabaseEntries10, i, 1)) {
            }

            // Part 2 //
            longitudeListText10 = StringTrimmer.trim(longitudeListText10, 1, 1);

            String[] rawLngDatabaseEntries10 = longitudeListText10.split(",");
            ArrayList<Double> lngDatabaseEntries10 = new ArrayList<>();

            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries10.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries10[i], lngDatabaseEntries10, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions11 = new PolylineOptions();

            lineOptions11.width(lineWidth);
            lineOptions11.color(lineColor);

            for (int j = 0; j < latDatabaseEntries10.size(); j++) {
                // Used for the End marker only when segments 0 to 10 are non-empty and 11 to 20
                // are "[]".
                latitude_end10 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries10, 1, latDatabaseEntries10);
                longitude_end10 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries10, 1, lngDatabaseEntries10);
                lineOptions11.add(new LatLng(latDatabaseEntries10.get(j), lngDatabaseEntries10.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions11);
        }

        // Segment 11
        if (!latitudeListText11.equalsIgnoreCase("[]")) {

            latitudeListText11 = StringTrimmer.trim(latitudeListText11, 1, 1);

            String[] rawLatDatabaseEntries11 = latitudeListText11.split(",");
            ArrayList<Double> latDatabaseEntries11 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries11.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries11[i], latDatabaseEntries11, i, 1)) {
            }

            // Part 2 //
            longitudeListText11 = StringTrimmer.trim(longitudeListText11, 1, 1);

            String[] rawLngDatabaseEntries11 = longitudeListText11.split(",");
            ArrayList<Double> lngDatabaseEntries11 = new ArrayList<>();

            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries11.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries11[i], lngDatabaseEntries11, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions12 = new PolylineOptions();

            lineOptions12.width(lineWidth);
            lineOptions12.color(lineColor);

            for (int j = 0; j < latDatabaseEntries11.size(); j++) {
                latitude_end11 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries11, 1, latDatabaseEntries11);
                longitude_end11 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries11, 1, lngDatabaseEntries11);
                lineOptions12.add(new LatLng(latDatabaseEntries11.get(j), lngDatabaseEntries11.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions12);
        }

        // Segment 12
        if (!latitudeListText12.equalsIgnoreCase("[]")) {

            latitudeListText12 = StringTrimmer.trim(latitudeListText12, 1, 1);

            String[] rawLatDatabaseEntries12 = latitudeListText12.split(",");
            ArrayList<Double> latDatabaseEntries12 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries12.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries12[i], latDatabaseEntries12, i, 1)) {
            }

            // Part 2 //
            longitudeListText12 = StringTrimmer.trim(longitudeListText12, 1, 1);

            String[] rawLngDatabaseEntries12 = longitudeListText12.split(",");
            ArrayList<Double> lngDatabaseEntries12 = new ArrayList<>();

            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries12.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries12[i], lngDatabaseEntries12, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions13 = new PolylineOptions();

            lineOptions13.width(lineWidth);
            lineOptions13.color(lineColor);

            for (int j = 0; j < latDatabaseEntries12.size(); j++) {
                latitude_end12 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries12, 1, latDatabaseEntries12);
                longitude_end12 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries12, 1, lngDatabaseEntries12);
                lineOptions13.add(new LatLng(latDatabaseEntries12.get(j), lngDatabaseEntries12.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions13);
        }

        // Segment 13
        if (!latitudeListText13.equalsIgnoreCase("[]")) {

            latitudeListText13 = StringTrimmer.trim(latitudeListText13, 1, 1);

            String[] rawLatDatabaseEntries13 = latitudeListText13.split(",");
            ArrayList<Double> latDatabaseEntries13 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries13.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries13[i], latDatabaseEntries13, i, 1)) {
            }

            // Part 2 //
            longitudeListText13 = StringTrimmer.trim(longitudeListText13, 1, 1);

            String[] rawLngDatabaseEntries13 = longitudeListText13.split(",");
            ArrayList<Double> lngDatabaseEntries13 = new ArrayList<>();

            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries13.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries13[i], lngDatabaseEntries13, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions14 = new PolylineOptions();

            lineOptions14.width(lineWidth);
            lineOptions14.color(lineColor);

            for (int j = 0; j < latDatabaseEntries13.size(); j++) {
                latitude_end13 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries13, 1, latDatabaseEntries13);
                longitude_end13 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries13, 1, lngDatabaseEntries13);
                lineOptions14.add(new LatLng(latDatabaseEntries13.get(j), lngDatabaseEntries13.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions14);
        }

        // Segment 14
        if (!latitudeListText14.equalsIgnoreCase("[]")) {

            latitudeListText14 = StringTrimmer.trim(latitudeListText14, 1, 1);

            String[] rawLatDatabaseEntries14 = latitudeListText14.split(",");
            ArrayList<Double> latDatabaseEntries14 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries14.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries14[i], latDatabaseEntries14, i, 1)) {
            }

            // Part 2 //
            longitudeListText14 = StringTrimmer.trim(longitudeListText14, 1, 1);

            String[] rawLngDatabaseEntries14 = longitudeListText14.split(",");
            ArrayList<Double> lngDatabaseEntries14 = new ArrayList<>();

            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries14.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries14[i], lngDatabaseEntries14, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions15 = new PolylineOptions();

            lineOptions15.width(lineWidth);
            lineOptions15.color(lineColor);

            for (int j = 0; j < latDatabaseEntries14.size(); j++) {
                latitude_end14 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries14, 1, latDatabaseEntries14);
                longitude_end14 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries14, 1, lngDatabaseEntries14);
                lineOptions15.add(new LatLng(latDatabaseEntries14.get(j), lngDatabaseEntries14.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions15);
        }

        // Segment 15
        if (!latitudeListText15.equalsIgnoreCase("[]")) {

            // Segment 15; a non-empty text is overwritten with its trimmed form, so calling
            // drawSavedRoute a second time would trim the already trimmed text again.
            latitudeListText15 = StringTrimmer.trim(latitudeListText15, 1, 1);

            String[] rawLatDatabaseEntries15 = latitudeListText15.split(",");
            ArrayList<Double> latDatabaseEntries15 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries15.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries15[i], latDatabaseEntries15, i, 1)) {
            }

            // Part 2 //
            longitudeListText15 = StringTrimmer.trim(longitudeListText15, 1, 1);

            String[] rawLngDatabaseEntries15 = longitudeListText15.split(",");
            ArrayList<Double> lngDatabaseEntries15 = new ArrayList<>();

            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries15.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries15[i], lngDatabaseEntries15, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions16 = new PolylineOptions();

            lineOptions16.width(lineWidth);
            lineOptions16.color(lineColor);

            for (int j = 0; j < latDatabaseEntries15.size(); j++) {
                // Picked by the chain when segment 15 is the last non-empty segment of an unbroken
                // run.
                latitude_end15 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries15, 1, latDatabaseEntries15);
                longitude_end15 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries15, 1, lngDatabaseEntries15);
                lineOptions16.add(new LatLng(latDatabaseEntries15.get(j), lngDatabaseEntries15.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions16);
        }

        // Segment 16
        if (!latitudeListText16.equalsIgnoreCase("[]")) {

            latitudeListText16 = StringTrimmer.trim(latitudeListText16, 1, 1);

            String[] rawLatDatabaseEntries16 = latitudeListText16.split(",");
            ArrayList<Double> latDatabaseEntries16 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries16.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries16[i], latDatabaseEntries16, i, 1)) {
            }

            // Part 2 //
            longitudeListText16 = StringTrimmer.trim(longitudeListText16, 1, 1);

            String[] rawLngDatabaseEntries16 = longitudeListText16.split(",");
            ArrayList<Double> lngDatabaseEntries16 = new ArrayList<>();

            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries16.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries16[i], lngDatabaseEntries16, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions17 = new PolylineOptions();

            lineOptions17.width(lineWidth);
            lineOptions17.color(lineColor);

            for (int j = 0; j < latDatabaseEntries16.size(); j++) {
                latitude_end16 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries16, 1, latDatabaseEntries16);
                longitude_end16 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries16, 1, lngDatabaseEntries16);
                lineOptions17.add(new LatLng(latDatabaseEntries16.get(j), lngDatabaseEntries16.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions17);
        }

        // Segment 17
        if (!latitudeListText17.equalsIgnoreCase("[]")) {

            latitudeListText17 = StringTrimmer.trim(latitudeListText17, 1, 1);

            String[] rawLatDatabaseEntries17 = latitudeListText17.split(",");
            ArrayList<Double> latDatabaseEntries17 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries17.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries17[i], latDatabaseEntries17, i, 1)) {
            }

            // Part 2 //
            longitudeListText17 = StringTrimmer.trim(longitudeListText17, 1, 1);

            String[] rawLngDatabaseEntries17 = longitudeListText17.split(",");
            ArrayList<Double> lngDatabaseEntries17 = new ArrayList<>();

            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries17.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries17[i], lngDatabaseEntries17, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions18 = new PolylineOptions();

            lineOptions18.width(lineWidth);
            lineOptions18.color(lineColor);

            for (int j = 0; j < latDatabaseEntries17.size(); j++) {
                latitude_end17 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries17, 1, latDatabaseEntries17);
                longitude_end17 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries17, 1, lngDatabaseEntries17);
                lineOptions18.add(new LatLng(latDatabaseEntries17.get(j), lngDatabaseEntries17.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions18);
        }

        // Segment 18
        if (!latitudeListText18.equalsIgnoreCase("[]")) {

            latitudeListText18 = StringTrimmer.trim(latitudeListText18, 1, 1);

            String[] rawLatDatabaseEntries18 = latitudeListText18.split(",");
            ArrayList<Double> latDatabaseEntries18 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries18.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries18[i], latDatabaseEntries18, i, 1)) {
            }

            // Part 2 //
            longitudeListText18 = StringTrimmer.trim(longitudeListText18, 1, 1);

            String[] rawLngDatabaseEntries18 = longitudeListText18.split(",");
            ArrayList<Double> lngDatabaseEntries18 = new ArrayList<>();

            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries18.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries18[i], lngDatabaseEntries18, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions19 = new PolylineOptions();

            lineOptions19.width(lineWidth);
            lineOptions19.color(lineColor);

            for (int j = 0; j < latDatabaseEntries18.size(); j++) {
                latitude_end18 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries18, 1, latDatabaseEntries18);
                longitude_end18 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries18, 1, lngDatabaseEntries18);
                lineOptions19.add(new LatLng(latDatabaseEntries18.get(j), lngDatabaseEntries18.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions19);
        }

        // Segment 19
        if (!latitudeListText19.equalsIgnoreCase("[]")) {

            latitudeListText19 = StringTrimmer.trim(latitudeListText19, 1, 1);

            String[] rawLatDatabaseEntries19 = latitudeListText19.split(",");
            ArrayList<Double> latDatabaseEntries19 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries19.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries19[i], latDatabaseEntries19, i, 1)) {
            }

            // Part 2 //
            longitudeListText19 = StringTrimmer.trim(longitudeListText19, 1, 1);

            String[] rawLngDatabaseEntries19 = longitudeListText19.split(",");
            ArrayList<Double> lngDatabaseEntries19 = new ArrayList<>();

            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries19.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries19[i], lngDatabaseEntries19, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions20 = new PolylineOptions();

            lineOptions20.width(lineWidth);
            lineOptions20.color(lineColor);

            for (int j = 0; j < latDatabaseEntries19.size(); j++) {
                latitude_end19 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries19, 1, latDatabaseEntries19);
                longitude_end19 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries19, 1, lngDatabaseEntries19);
                lineOptions20.add(new LatLng(latDatabaseEntries19.get(j), lngDatabaseEntries19.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions20);
        }

        // Segment 20
        if (!latitudeListText20.equalsIgnoreCase("[]")) {

            // Segment 20, the last column pair the query reads; its end values are used when all
            // 21 segments are non-empty.
            latitudeListText20 = StringTrimmer.trim(latitudeListText20, 1, 1);

            String[] rawLatDatabaseEntries20 = latitudeListText20.split(",");
            ArrayList<Double> latDatabaseEntries20 = new ArrayList<>();

            for (int i = 0, rawLatDatabaseEntriesLength = rawLatDatabaseEntries20.length; i < rawLatDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLatDatabaseEntries20[i], latDatabaseEntries20, i, 1)) {
            }

            // Part 2 //
            longitudeListText20 = StringTrimmer.trim(longitudeListText20, 1, 1);

            String[] rawLngDatabaseEntries20 = longitudeListText20.split(",");
            ArrayList<Double> lngDatabaseEntries20 = new ArrayList<>();

            for (int i = 0, rawLngDatabaseEntriesLength = rawLngDatabaseEntries20.length; i < rawLngDatabaseEntriesLength; i = DoubleListHelper.addParsedValue(rawLngDatabaseEntries20[i], lngDatabaseEntries20, i, 1)) {
            }

            // Create The Polyline Options
            PolylineOptions lineOptions21 = new PolylineOptions();
            lineOptions21.width(lineWidth);

            lineOptions21.color(lineColor);

            for (int j = 0; j < latDatabaseEntries20.size(); j++) {
                // The final end candidate; no later segment exists to supersede it.
                latitude_end20 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries20, 1, latDatabaseEntries20);
                longitude_end20 = (Double) ReverseIndexer.getFromEnd(latDatabaseEntries20, 1, lngDatabaseEntries20);
                lineOptions21.add(new LatLng(latDatabaseEntries20.get(j), lngDatabaseEntries20.get(j)));
            }

            // Draw the polyline
            googleMap.addPolyline(lineOptions21);

        }

        // Both chains below test the same conditions in the same order: segment 0 not "[]",
        // segments 1 to N not "[]" and N+1 to 20 equal to "[]". The first picks latitude_endN for
        // newlatLngEnd, the second adds the End marker there. When the non-empty segments do not
        // form an unbroken run from 0, such as 1 empty and 2 non-empty, neither chain matches and
        // no End marker is drawn.
        LatLng latLngBegin = new LatLng(latitude_begin, longitude_begin);

        // The end point is the last point of the last non-empty segment
        if (!latitudeListText0.equalsIgnoreCase("[]") && (latitudeListText1.equalsIgnoreCase("[]")) && (latitudeListText2.equalsIgnoreCase("[]")) && (latitudeListText3.equalsIgnoreCase("[]")) && (latitudeListText4.equalsIgnoreCase("[]")) && (latitudeListText5.equalsIgnoreCase("[]")) && (latitudeListText6.equalsIgnoreCase("[]")) && (latitudeListText7.equalsIgnoreCase("[]")) && (latitudeListText8.equalsIgnoreCase("[]")) && (latitudeListText9.equalsIgnoreCase("[]")) && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]")))      {newlatLngEnd = new LatLng(latitude_end, longitude_end);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && (latitudeListText2.equalsIgnoreCase("[]")) && (latitudeListText3.equalsIgnoreCase("[]")) && (latitudeListText4.equalsIgnoreCase("[]")) && (latitudeListText5.equalsIgnoreCase("[]")) && (latitudeListText6.equalsIgnoreCase("[]")) && (latitudeListText7.equalsIgnoreCase("[]")) && (latitudeListText8.equalsIgnoreCase("[]")) && (latitudeListText9.equalsIgnoreCase("[]")) && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]")))      {newlatLngEnd = new LatLng(latitude_end1, longitude_end1);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && (latitudeListText3.equalsIgnoreCase("[]")) && (latitudeListText4.equalsIgnoreCase("[]")) && (latitudeListText5.equalsIgnoreCase("[]")) && (latitudeListText6.equalsIgnoreCase("[]")) && (latitudeListText7.equalsIgnoreCase("[]")) && (latitudeListText8.equalsIgnoreCase("[]")) && (latitudeListText9.equalsIgnoreCase("[]")) && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]")))       {newlatLngEnd = new LatLng(latitude_end2, longitude_end2);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && (latitudeListText4.equalsIgnoreCase("[]")) && (latitudeListText5.equalsIgnoreCase("[]")) && (latitudeListText6.equalsIgnoreCase("[]")) && (latitudeListText7.equalsIgnoreCase("[]")) && (latitudeListText8.equalsIgnoreCase("[]")) && (latitudeListText9.equalsIgnoreCase("[]")) && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]")))       {newlatLngEnd = new LatLng(latitude_end3, longitude_end3);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && (latitudeListText5.equalsIgnoreCase("[]")) && (latitudeListText6.equalsIgnoreCase("[]")) && (latitudeListText7.equalsIgnoreCase("[]")) && (latitudeListText8.equalsIgnoreCase("[]")) && (latitudeListText9.equalsIgnoreCase("[]")) && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]")))     {newlatLngEnd = new LatLng(latitude_end4, longitude_end4);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && (latitudeListText6.equalsIgnoreCase("[]")) && (latitudeListText7.equalsIgnoreCase("[]")) && (latitudeListText8.equalsIgnoreCase("[]")) && (latitudeListText9.equalsIgnoreCase("[]")) && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]")))    {newlatLngEnd = new LatLng(latitude_end5, longitude_end5);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && (latitudeListText7.equalsIgnoreCase("[]")) && (latitudeListText8.equalsIgnoreCase("[]")) && (latitudeListText9.equalsIgnoreCase("[]")) && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]")))   {newlatLngEnd = new LatLng(latitude_end6, longitude_end6);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && (latitudeListText8.equalsIgnoreCase("[]")) && (latitudeListText9.equalsIgnoreCase("[]")) && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]")))  {newlatLngEnd = new LatLng(latitude_end7, longitude_end7);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && (latitudeListText9.equalsIgnoreCase("[]")) && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]")))   {newlatLngEnd = new LatLng(latitude_end8, longitude_end8);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]")))  {newlatLngEnd = new LatLng(latitude_end9, longitude_end9);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {newlatLngEnd = new LatLng(latitude_end10, longitude_end10);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]")))  {newlatLngEnd = new LatLng(latitude_end11, longitude_end11);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && !latitudeListText12.equalsIgnoreCase("[]") && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {newlatLngEnd = new LatLng(latitude_end12, longitude_end12);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && !latitudeListText12.equalsIgnoreCase("[]") && !latitudeListText13.equalsIgnoreCase("[]") && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {newlatLngEnd = new LatLng(latitude_end13, longitude_end13);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && !latitudeListText12.equalsIgnoreCase("[]") && !latitudeListText13.equalsIgnoreCase("[]") && !latitudeListText14.equalsIgnoreCase("[]") && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {newlatLngEnd = new LatLng(latitude_end14, longitude_end14);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && !latitudeListText12.equalsIgnoreCase("[]") && !latitudeListText13.equalsIgnoreCase("[]") && !latitudeListText14.equalsIgnoreCase("[]") && !latitudeListText15.equalsIgnoreCase("[]") && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {newlatLngEnd = new LatLng(latitude_end15, longitude_end15);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && !latitudeListText12.equalsIgnoreCase("[]") && !latitudeListText13.equalsIgnoreCase("[]") && !latitudeListText14.equalsIgnoreCase("[]") && !latitudeListText15.equalsIgnoreCase("[]") && !latitudeListText16.equalsIgnoreCase("[]") && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {newlatLngEnd = new LatLng(latitude_end16, longitude_end16);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && !latitudeListText12.equalsIgnoreCase("[]") && !latitudeListText13.equalsIgnoreCase("[]") && !latitudeListText14.equalsIgnoreCase("[]") && !latitudeListText15.equalsIgnoreCase("[]") && !latitudeListText16.equalsIgnoreCase("[]") && !latitudeListText17.equalsIgnoreCase("[]") && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {newlatLngEnd = new LatLng(latitude_end17, longitude_end17);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && !latitudeListText12.equalsIgnoreCase("[]") && !latitudeListText13.equalsIgnoreCase("[]") && !latitudeListText14.equalsIgnoreCase("[]") && !latitudeListText15.equalsIgnoreCase("[]") && !latitudeListText16.equalsIgnoreCase("[]") && !latitudeListText17.equalsIgnoreCase("[]") && !latitudeListText18.equalsIgnoreCase("[]") && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {newlatLngEnd = new LatLng(latitude_end18, longitude_end18);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && !latitudeListText12.equalsIgnoreCase("[]") && !latitudeListText13.equalsIgnoreCase("[]") && !latitudeListText14.equalsIgnoreCase("[]") && !latitudeListText15.equalsIgnoreCase("[]") && !latitudeListText16.equalsIgnoreCase("[]") && !latitudeListText17.equalsIgnoreCase("[]") && !latitudeListText18.equalsIgnoreCase("[]") && !latitudeListText19.equalsIgnoreCase("[]") && (latitudeListText20.equalsIgnoreCase("[]"))) {newlatLngEnd = new LatLng(latitude_end19, longitude_end19);}

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && !latitudeListText12.equalsIgnoreCase("[]") && !latitudeListText13.equalsIgnoreCase("[]") && !latitudeListText14.equalsIgnoreCase("[]") && !latitudeListText15.equalsIgnoreCase("[]") && !latitudeListText16.equalsIgnoreCase("[]") && !latitudeListText17.equalsIgnoreCase("[]") && !latitudeListText18.equalsIgnoreCase("[]") && !latitudeListText19.equalsIgnoreCase("[]") && !latitudeListText20.equalsIgnoreCase("[]")) {newlatLngEnd = new LatLng(latitude_end20, longitude_end20);}

        // The camera is placed on the start rather than the end, at the preference zoom with tilt
        // and bearing 0.
        CameraPosition newCp_1 = new CameraPosition(latLngBegin, zoomLevel, 0.0F, 0.0F);
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(newCp_1));

        // The start marker is added in every case, before the End marker is decided.
        MarkerOptions startPoint1 = new MarkerOptions();
        startPoint1.position(latLngBegin);
        startPoint1.title("Beginning");
        // Hue 120, the same green start marker as on the clicked-point path.
        startPoint1.icon(BitmapDescriptorFactory.defaultMarker(120.0F));
        googleMap.addMarker(startPoint1);

        // Every branch adds the same End marker at newlatLngEnd with hue 210; only the condition
        // differs, mirroring the branch above that set newlatLngEnd.
        if (!latitudeListText0.equalsIgnoreCase("[]") && (latitudeListText1.equalsIgnoreCase("[]")) && (latitudeListText2.equalsIgnoreCase("[]")) && (latitudeListText3.equalsIgnoreCase("[]")) && (latitudeListText4.equalsIgnoreCase("[]")) && (latitudeListText5.equalsIgnoreCase("[]")) && (latitudeListText6.equalsIgnoreCase("[]")) && (latitudeListText7.equalsIgnoreCase("[]")) && (latitudeListText8.equalsIgnoreCase("[]")) && (latitudeListText9.equalsIgnoreCase("[]")) && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]")))     {
            MarkerOptions endPoint = new MarkerOptions();
            // Position, title and icon are set in one chained call on a fresh MarkerOptions.
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && (latitudeListText2.equalsIgnoreCase("[]")) && (latitudeListText3.equalsIgnoreCase("[]")) && (latitudeListText4.equalsIgnoreCase("[]")) && (latitudeListText5.equalsIgnoreCase("[]")) && (latitudeListText6.equalsIgnoreCase("[]")) && (latitudeListText7.equalsIgnoreCase("[]")) && (latitudeListText8.equalsIgnoreCase("[]")) && (latitudeListText9.equalsIgnoreCase("[]")) && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]")))      {
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && (latitudeListText3.equalsIgnoreCase("[]")) && (latitudeListText4.equalsIgnoreCase("[]")) && (latitudeListText5.equalsIgnoreCase("[]")) && (latitudeListText6.equalsIgnoreCase("[]")) && (latitudeListText7.equalsIgnoreCase("[]")) && (latitudeListText8.equalsIgnoreCase("[]")) && (latitudeListText9.equalsIgnoreCase("[]")) && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && (latitudeListText4.equalsIgnoreCase("[]")) && (latitudeListText5.equalsIgnoreCase("[]")) && (latitudeListText6.equalsIgnoreCase("[]")) && (latitudeListText7.equalsIgnoreCase("[]")) && (latitudeListText8.equalsIgnoreCase("[]")) && (latitudeListText9.equalsIgnoreCase("[]")) && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && (latitudeListText5.equalsIgnoreCase("[]")) && (latitudeListText6.equalsIgnoreCase("[]")) && (latitudeListText7.equalsIgnoreCase("[]")) && (latitudeListText8.equalsIgnoreCase("[]")) && (latitudeListText9.equalsIgnoreCase("[]")) && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && (latitudeListText6.equalsIgnoreCase("[]")) && (latitudeListText7.equalsIgnoreCase("[]")) && (latitudeListText8.equalsIgnoreCase("[]")) && (latitudeListText9.equalsIgnoreCase("[]")) && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && (latitudeListText7.equalsIgnoreCase("[]")) && (latitudeListText8.equalsIgnoreCase("[]")) && (latitudeListText9.equalsIgnoreCase("[]")) && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))){
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && (latitudeListText8.equalsIgnoreCase("[]")) && (latitudeListText9.equalsIgnoreCase("[]")) && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))){
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && (latitudeListText9.equalsIgnoreCase("[]")) && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && (latitudeListText10.equalsIgnoreCase("[]")) && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && (latitudeListText11.equalsIgnoreCase("[]")) && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && (latitudeListText12.equalsIgnoreCase("[]")) && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && !latitudeListText12.equalsIgnoreCase("[]") && (latitudeListText13.equalsIgnoreCase("[]")) && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && !latitudeListText12.equalsIgnoreCase("[]") && !latitudeListText13.equalsIgnoreCase("[]") && (latitudeListText14.equalsIgnoreCase("[]")) && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && !latitudeListText12.equalsIgnoreCase("[]") && !latitudeListText13.equalsIgnoreCase("[]") && !latitudeListText14.equalsIgnoreCase("[]") && (latitudeListText15.equalsIgnoreCase("[]")) && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && !latitudeListText12.equalsIgnoreCase("[]") && !latitudeListText13.equalsIgnoreCase("[]") && !latitudeListText14.equalsIgnoreCase("[]") && !latitudeListText15.equalsIgnoreCase("[]") && (latitudeListText16.equalsIgnoreCase("[]")) && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && !latitudeListText12.equalsIgnoreCase("[]") && !latitudeListText13.equalsIgnoreCase("[]") && !latitudeListText14.equalsIgnoreCase("[]") && !latitudeListText15.equalsIgnoreCase("[]") && !latitudeListText16.equalsIgnoreCase("[]") && (latitudeListText17.equalsIgnoreCase("[]")) && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && !latitudeListText12.equalsIgnoreCase("[]") && !latitudeListText13.equalsIgnoreCase("[]") && !latitudeListText14.equalsIgnoreCase("[]") && !latitudeListText15.equalsIgnoreCase("[]") && !latitudeListText16.equalsIgnoreCase("[]") && !latitudeListText17.equalsIgnoreCase("[]") && (latitudeListText18.equalsIgnoreCase("[]")) && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && !latitudeListText12.equalsIgnoreCase("[]") && !latitudeListText13.equalsIgnoreCase("[]") && !latitudeListText14.equalsIgnoreCase("[]") && !latitudeListText15.equalsIgnoreCase("[]") && !latitudeListText16.equalsIgnoreCase("[]") && !latitudeListText17.equalsIgnoreCase("[]") && !latitudeListText18.equalsIgnoreCase("[]") && (latitudeListText19.equalsIgnoreCase("[]")) && (latitudeListText20.equalsIgnoreCase("[]"))) {
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && !latitudeListText12.equalsIgnoreCase("[]") && !latitudeListText13.equalsIgnoreCase("[]") && !latitudeListText14.equalsIgnoreCase("[]") && !latitudeListText15.equalsIgnoreCase("[]") && !latitudeListText16.equalsIgnoreCase("[]") && !latitudeListText17.equalsIgnoreCase("[]") && !latitudeListText18.equalsIgnoreCase("[]") && !latitudeListText19.equalsIgnoreCase("[]") && (latitudeListText20.equalsIgnoreCase("[]"))) {
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

        else if (!latitudeListText0.equalsIgnoreCase("[]") && !latitudeListText1.equalsIgnoreCase("[]") && !latitudeListText2.equalsIgnoreCase("[]") && !latitudeListText3.equalsIgnoreCase("[]") && !latitudeListText4.equalsIgnoreCase("[]") && !latitudeListText5.equalsIgnoreCase("[]") && !latitudeListText6.equalsIgnoreCase("[]") && !latitudeListText7.equalsIgnoreCase("[]") && !latitudeListText8.equalsIgnoreCase("[]") && !latitudeListText9.equalsIgnoreCase("[]") && !latitudeListText10.equalsIgnoreCase("[]") && !latitudeListText11.equalsIgnoreCase("[]") && !latitudeListText12.equalsIgnoreCase("[]") && !latitudeListText13.equalsIgnoreCase("[]") && !latitudeListText14.equalsIgnoreCase("[]") && !latitudeListText15.equalsIgnoreCase("[]") && !latitudeListText16.equalsIgnoreCase("[]") && !latitudeListText17.equalsIgnoreCase("[]") && !latitudeListText18.equalsIgnoreCase("[]") && !latitudeListText19.equalsIgnoreCase("[]") && !latitudeListText20.equalsIgnoreCase("[]")) {
            // The last branch covers all 21 segments non-empty, where newlatLngEnd came from
            // latitude_end20.
            MarkerOptions endPoint = new MarkerOptions();
            googleMap.addMarker(endPoint.position(newlatLngEnd).title("End").icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Accuracy changes have no effect; the getType result is discarded.
        if (advancedCompass) {
            sensor.getType();
        }
    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        // Called after MapsInitializer.initialize in onCreate with the renderer in use; the
        // ordinal is read and discarded, so the callback changes nothing.
        renderer.ordinal();
    }

}
