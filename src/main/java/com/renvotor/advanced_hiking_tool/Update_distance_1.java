/*
 * Edits one stored distance record. onCreate reads the row whose id arrives in the intent from
 * table_distance. Once the map is ready, the stored latitude and longitude strings are parsed,
 * redrawn as markers joined by polylines, and the camera moves to the last point. The points,
 * markers and polylines stacks change together through addPoint and undoLastPoint, while latList
 * and lngList hold the coordinates that undoLastPoint measures and showSaveDialog writes back.
 * Saving updates the same row, sets saved so those two methods stop changing the map, and makes
 * the back key open the list screen in a cleared task.
 */
package com.renvotor.advanced_hiking_tool;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.BigDecimalMath;
import app.listeners.DecimalProductAppender;
import app.listeners.DialogTitles;
import app.listeners.DistanceResultCallback;
import app.listeners.DoubleListHelper;
import app.listeners.GeoMath;
import app.listeners.HikingDrawerToggle;
import app.listeners.LatLngOptions;
import app.listeners.MapClickDistanceListener;
import app.listeners.StringTrimmer;
import app.listeners.TrackerDatabaseHelper;
import app.listeners.UpdateDistanceClickListener2;
import app.listeners.UpdateDistanceMapListener;
import app.listeners.UpdateDistanceNavListener;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

import com.google.android.gms.maps.model.BitmapDescriptor;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Stack;


import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import utils.MapTypeUtils;

import com.google.android.gms.maps.CameraUpdateFactory;

/**
 * The helper listeners built in onCreate each receive this activity instance, and its state lives
 * in the public fields below; onMapsSdkInitialized is the renderer callback requested in onCreate.
 */
public class Update_distance_1 extends AppCompatActivity implements OnMapsSdkInitializedCallback {
    public static BitmapDescriptor markerIcon;
    public String distanceValue;
    public Double distanceReal;
    public String longitudesJson;
    public String latitudesJson;
    public String savedTitle;
    public String savedNotes;
    public String savedStatus;
    /**
     * recordId is the id read back from the matched row and is the key the save updates;
     * pointCount only drives the undo button, and the preference codes here are filled in
     * onMapReady.
     */
    public int recordId, pointCount, zoomLevel, distanceUnitCode, mapTypeCode, lineColor, mapType;
    public double startLatitude;
    /**
     * Becomes TRUE after a successful save; addPoint and undoLastPoint then leave the map, stacks
     * and coordinate lists untouched.
     */
    public Boolean saved = Boolean.FALSE;
    public boolean hasSaved, displayMapToolbar, displayZoomLevel, displayCompass;
    /**
     * updateId stays 0 unless the intent marks itself as an update; editCount is raised by each
     * undo and makes the save store distanceMeters instead of the original distance.
     */
    public int updateId, editCount;
    public float lineWidth;
    public double lastLongitude;
    /**
     * Path length in metres times the unit factor, cut to three decimals by undoLastPoint; it
     * stays 0 until the first undo, and refreshDistanceText displays it.
     */
    public BigDecimal distanceKm = new BigDecimal(0);
    public String originalDistance;
    public String statusForUpdate;
    public String distanceUnit, mapTypeName, distanceUnitLabel, title, notes, latitudes, longitudes;
    /**
     * Scratch arrays of per-point radians rebuilt on each undo; slot i describes the segment from
     * point i to i+1, so the last slot is never filled.
     */
    public double[] lat1Radians, lat2Radians;
    public double[] lng1Radians, lng2Radians;
    /**
     * Coordinates of the current path in degrees, in the same order as points; undoLastPoint drops
     * their last entries and the save writes them as list text.
     */
    public ArrayList<Double> latList, lngList;
    /**
     * Kept in step by addPoint and undoLastPoint: markers has one entry per point and polylines
     * one fewer, since the first point has no segment.
     */
    public final Stack<LatLng> points = new Stack<>();
    public final Stack<Polyline> polylines = new Stack<>();
    public final Stack<Marker> markers = new Stack<>();
    public double totalDistance;
    /**
     * Values parsed from the stored strings in onMapReady, paired by index to rebuild each
     * restored point.
     */
    public ArrayList<Double> latValues = new ArrayList<>();
    public ArrayList<Double> lngValues = new ArrayList<>();
    public GoogleMap map;
    public TextView distanceText, successText;
    public ProgressDialog loadingDialog;
    /**
     * Path length in metres, rounded down to three decimals, without the unit factor; this is what
     * the save stores once editCount is above zero.
     */
    public BigDecimal distanceMeters;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;
    public Context appContext;
    public AdView adView;
    public AdRequest adRequest;
    public InterstitialAd interstitialAd;
    public TrackerDatabaseHelper th;
    public FloatingActionButton infoButton, saveButton, deleteButton;
    /**
     * The cursor and database opened in onCreate stay open for the activity's life and are closed
     * in onDestroy; the save reuses db for its update.
     */
    public Cursor c;
    public SQLiteDatabase db;
    public Snackbar snackbar;

    /**
     * Removes the newest point and recomputes the whole path length from latList and lngList
     * rather than subtracting one segment. pointCount and the undo button change even after a
     * save, but the map, stacks and lists change only while saved is false and a point exists.
     */
    public static void undoLastPoint(Update_distance_1 activity) {
        activity.editCount++;
        activity.pointCount--;
        if (activity.pointCount <= 0) {
            activity.deleteButton.setVisibility(View.GONE);
        } else {
            activity.deleteButton.setVisibility(View.VISIBLE);
        }
        if (!activity.saved) {
            if (!activity.points.isEmpty()) {
                // The marker and point are popped together; the segment is popped only if a point
                // remains, because the very first point never got one.
                activity.markers.pop().remove();
                LatLng point = activity.points.pop();
                if (!activity.points.isEmpty() && !activity.polylines.isEmpty()) {
                    activity.polylines.pop().remove();
                }
                int points = activity.points.size();
                // With one point or none left there is no segment to save, so the save button is
                // hidden.
                if (points <= 1) {
                    activity.saveButton.setVisibility(View.GONE);
                } else {
                    activity.saveButton.setVisibility(View.VISIBLE);
                }
                // The total is rebuilt from zero over every consecutive pair; with fewer than two
                // points the loop is skipped and the shown distance becomes 0.
                activity.totalDistance = 0;
                activity.latList.remove(activity.latList.size() - 1);
                activity.lngList.remove(activity.lngList.size() - 1);

                if (activity.points.size() >= 2) {
                    activity.lat1Radians = new double[activity.latList.size()];
                    activity.lat2Radians = new double[activity.latList.size()];
                    activity.lng1Radians = new double[activity.latList.size()];
                    activity.lng2Radians = new double[activity.latList.size()];
                    // Each pass measures segment i between entries i and i+1; for three points the
                    // loop runs for i = 0 and 1 and adds both lengths.
                    for (int i = 0; i < activity.latList.size() - 1; i++) {
                        activity.lat1Radians[i] = activity.latList.get(i) * 0.017453292519943295;// one point's latitude in Radians
                        activity.lat2Radians[i] = activity.latList.get(i + 1) * 0.017453292519943295;// one point's latitude in Radians
                        activity.lng1Radians[i] = activity.lngList.get(i) * 0.017453292519943295; //one point's longitude in Radians
                        activity.lng2Radians[i] = activity.lngList.get(i + 1) * 0.017453292519943295; //one point's longitude in Radians
                        // u and v are the sine and cosine products of the two latitudes, which
                        // GeoMath.distance takes along with both longitudes.
                        double sinLat1 = Math.sin(activity.lat1Radians[i]);
                        double u = Math.sin(activity.lat2Radians[i]) * sinLat1;
                        double cosLat1 = Math.cos(activity.lat1Radians[i]);
                        double v = Math.cos(activity.lat2Radians[i]) * cosLat1;
                        // great-circle segment length on a sphere of radius 6371.01 km
                        double segment = GeoMath.distance(activity.lng2Radians[i], activity.lng1Radians[i], v, u, 6371.01);
                        activity.totalDistance += segment;
                    }
                }
                // Worked example: a total of 1.2345678 km becomes 1234.5678 m, and a factor of 1
                // gives 1234.567 after rounding down to three places; distanceMeters gets the same
                // 1234.567 without the factor.
                activity.distanceKm = BigDecimalMath.multiplyByInt(1000, new BigDecimal(activity.totalDistance));
                activity.distanceKm = activity.distanceKm.multiply(new BigDecimal(activity.distanceUnit));
                activity.distanceKm = activity.distanceKm.setScale(3, BigDecimal.ROUND_DOWN);
                BigDecimal multiplied = new BigDecimal(activity.totalDistance).multiply(new BigDecimal(1000));
                activity.distanceMeters = multiplied.setScale(3, BigDecimal.ROUND_DOWN);
                activity.refreshDistanceText();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_distance_1);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }

        appContext = getApplicationContext();
        latList = new ArrayList<Double>();
        lngList = new ArrayList<Double>();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        drawerToggle = new HikingDrawerToggle(this, this, drawerLayout, R.string.hello_world, R.string.hello_world);
        drawerLayout.addDrawerListener(drawerToggle);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new UpdateDistanceNavListener(this));
        navigationView.setItemIconTintList(null);

        // The chosen map renderer is reported back through onMapsSdkInitialized().
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);
        appContext = getApplicationContext();
        successText = (TextView) findViewById(R.id.success);
        distanceText = (TextView) findViewById(R.id.distance_text);

        hasSaved = false;
        th = new TrackerDatabaseHelper(appContext);
        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        // The interstitial loads in the background and its result goes to DistanceResultCallback;
        // the save shows interstitialAd only when that field is non-null.
        InterstitialAd.load(appContext, "ca-app-pub-0000000000000000/0000000000", adRequest, new DistanceResultCallback(this));

        pointCount = 0;
        editCount = 0;

        FloatingActionMenu fab_menu = (FloatingActionMenu) findViewById(R.id.fab_menu);

        infoButton = findViewById(R.id.fab_info);
        saveButton = findViewById(R.id.fab_save);
        deleteButton = findViewById(R.id.fab_delete_last_point);

        // The save and delete listeners set here are replaced below, because a view keeps only its
        // latest click listener; the info button keeps this one.
        saveButton.setOnClickListener(new UpdateDistanceClickListener2(this));
        infoButton.setOnClickListener(new UpdateDistanceClickListener2(this));
        deleteButton.setOnClickListener(new UpdateDistanceClickListener2(this));

        // The extra is dereferenced directly, so the starting intent must supply it; UPDATE_ID is
        // read only when the extra equals id_for_update, ignoring case, and otherwise updateId
        // stays 0.
        String s = getIntent().getStringExtra("id_for_update");
        if (s.equalsIgnoreCase("id_for_update")) {
            updateId = getIntent().getIntExtra("UPDATE_ID", 0);
        }
        TrackerDatabaseHelper th = new TrackerDatabaseHelper(this);
        db = th.getWritableDatabase();
        // The id is bound as a string parameter, and the record fields below are filled only when
        // exactly one row matches.
        c = db.rawQuery("SELECT id, date_time, date_and_time, title, notes, longtitude, latitude, distance, status_for_update  FROM table_distance WHERE id = ?", new String[]{updateId + ""});
        if (c.getCount() == 1) {
            c.moveToFirst();
            recordId = Integer.parseInt(c.getString(c.getColumnIndexOrThrow("id")));
            String dateTime = c.getString(c.getColumnIndexOrThrow("date_time"));
            String dateAndTime = c.getString(c.getColumnIndexOrThrow("date_and_time"));
            title = c.getString(c.getColumnIndexOrThrow("title"));
            notes = c.getString(c.getColumnIndexOrThrow("notes"));
            longitudes = c.getString(c.getColumnIndexOrThrow("longtitude"));
            latitudes = c.getString(c.getColumnIndexOrThrow("latitude"));
            originalDistance = c.getString(c.getColumnIndexOrThrow("distance"));
            statusForUpdate = c.getString(c.getColumnIndexOrThrow("status_for_update"));
        }

        ((Snippet_window_update_distance_by_clicking_on_map) getFragmentManager().findFragmentById(R.id.fragment))
                .getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        // Preferences are read here with defaults such as map type 0, zoom 18 and
                        // unit 1, so a missing setting still yields a value.
                        map = googleMap;
                        map.clear();
                        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        mapTypeCode = Integer.parseInt(sp.getString("map_type", "0"));
                        mapType = MapTypeUtils.toMapType(mapTypeCode);
                        mapTypeName = MapTypeUtils.toMapTypeName(mapTypeCode);
                        zoomLevel = MapTypeUtils.parseZoomLevel(sp.getString("zoom_level", "18"));
                        distanceUnitCode = Integer.parseInt(sp.getString("distance_unit", "1"));
                        // distanceUnit is a numeric string later used as a BigDecimal multiplier,
                        // and distanceUnitLabel follows every distance shown.
                        distanceUnit = MapTypeUtils.getDistanceFactor(distanceUnitCode);
                        distanceUnitLabel = MapTypeUtils.getDistanceUnitName(distanceUnitCode);
                        lineWidth = MapTypeUtils.toLineWidth(Integer.parseInt(sp.getString("line_width", "2")));
                        lineColor = MapTypeUtils.toLineColor(Integer.parseInt(sp.getString("line_color", "0")));
                        displayCompass = sp.getBoolean("display_compass", true);
                        displayZoomLevel = sp.getBoolean("display_zoom_level", true);
                        displayMapToolbar = sp.getBoolean("display_map_toolbar", false);
                        map.setMapType(mapType);//Type Hybrid, Satellite, Terrain.etc.
                        map.getUiSettings().setZoomControlsEnabled(displayZoomLevel); //zoom control - plus and minus zoom
                        map.getUiSettings().setCompassEnabled(displayCompass); // compass shown as set in the preferences
                        map.getUiSettings().setMapToolbarEnabled(displayMapToolbar);

                        // Shown while the map loads; UpdateDistanceMapListener is registered with
                        // this activity as the map-loaded callback.
                        loadingDialog = new ProgressDialog(Update_distance_1.this);
                        DialogTitles.setDialogTitle(new StringBuilder(), mapTypeName, " Map Loading...", loadingDialog);
                        loadingDialog.setMessage("Please wait");
                        loadingDialog.setCancelable(true);
                        loadingDialog.show();
                        map.setOnMapLoadedCallback(new UpdateDistanceMapListener(Update_distance_1.this));
                        // The stored strings are the list text written by the save, such as [1.5,
                        // 2.5]; the helper is called with 1 and 1 before the rest is split on
                        // commas.
                        latitudes = StringTrimmer.trim(latitudes, 1, 1);
                        String latitudesValue[] = latitudes.split(",");
                        // the helper parses one entry into the list and returns the next index
                        for (int i = 0; i < latitudesValue.length; i = DoubleListHelper.addParsedValue(latitudesValue[i], latValues, i, 1)) {
                        }
                        longitudes = StringTrimmer.trim(longitudes, 1, 1);
                        String longitudesValue[] = longitudes.split(",");
                        for (int i = 0; i < longitudesValue.length; i = DoubleListHelper.addParsedValue(longitudesValue[i], lngValues, i, 1)) {
                        }
                        LatLng latLng[] = new LatLng[latValues.size()];
                        for (int i = 0; i < latValues.size(); i++) {
                            latLng[i] = new LatLng(latValues.get(i).doubleValue(), lngValues.get(i).doubleValue());
                        }
                        // lastLat and lastLng end as the final stored point, which the camera
                        // centres on; with no stored points they stay 0 and the camera goes to
                        // 0,0.
                        double lastLat = 0, lastLng = 0;
                        // The icon must be set before addPoint runs, because every marker built
                        // there reads markerIcon.
                        markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.marker);
                        for (int i = 0; i < latValues.size(); i++) {
                            lastLat = latValues.get(0).doubleValue();
                            lastLng = lngValues.get(0).doubleValue();
                            lastLat = latValues.get(i).doubleValue();
                            lastLng = lngValues.get(i).doubleValue();
                            // addPoint draws the marker and segment and fills the stacks, while
                            // latList and lngList get the same coordinates so a later undo can
                            // measure the path.
                            addPoint(new LatLng(latValues.get(i).doubleValue(), lngValues.get(i).doubleValue()));
                            latList.add(latValues.get(i));
                            lngList.add(lngValues.get(i));
                        }
                        LatLng lastLatLng = new LatLng(lastLat, lastLng);
                        CameraPosition cam_pos = new CameraPosition(lastLatLng, zoomLevel, 0, 0);
                        map.moveCamera(CameraUpdateFactory.newCameraPosition(cam_pos));
                        // Attached after the restore loop, so the stacks already hold the stored
                        // path when map clicks start arriving.
                        map.setOnMapClickListener(new MapClickDistanceListener(Update_distance_1.this));
                        StringBuilder builder = new StringBuilder();
                        // This runs after the addPoint calls, so it overwrites what
                        // refreshDistanceText wrote from distanceKm, which is still 0 here; the
                        // label shows stored distance times the unit factor, then a space and the
                        // unit.
                        DecimalProductAppender.appendProduct(new BigDecimal(originalDistance), new BigDecimal(distanceUnit), 3, 1, builder);
                        distanceText.setText(builder.append(" ").append(distanceUnitLabel).toString());
                    }
                });
        // Replaces the listener set above, so tapping save opens the dialog below.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSaveDialog();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                undoLastPoint(Update_distance_1.this);
            }
        });
    }

    /**
     * Appends one point: draws a segment from the current top point when one exists, then a flat
     * marker, and pushes both so undo can pop them in reverse order. It leaves latList, lngList
     * and distanceKm alone, so refreshDistanceText shows the last value computed by undo, or 0.
     */
    public void addPoint(LatLng location) {
        pointCount++;
        // Whenever pointCount is at least one after the increment, the undo button ends visible.
        if (pointCount >= 1) {
            deleteButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }
        if (!saved) {
            if (!points.isEmpty()) {
                Stack<Polyline> stack = polylines;
                PolylineOptions lineOptions = new PolylineOptions();
                lineOptions.color(lineColor);
                lineOptions.width(lineWidth);
                lineOptions.add(points.peek());
                lineOptions.add(location);
                Polyline polyline = map.addPolyline(lineOptions);
                stack.push(polyline);
                // Inside this branch points already holds an entry, so the save button appears
                // once a second point arrives.
                if (points.size() >= 1) {
                    saveButton.setVisibility(View.VISIBLE);
                } else {
                    saveButton.setVisibility(View.GONE);
                }
            }
            Stack<Marker> stack = markers;
            GoogleMap map = this.map;
            MarkerOptions markerOptions = LatLngOptions.create(location);
            markerOptions.flat(true);
            markerOptions.icon(markerIcon);
            Marker marker = map.addMarker(markerOptions);
            stack.push(marker);
            points.push(location);
            refreshDistanceText();
        }
    }

    /**
     * Opens the edit form prefilled with the stored title and notes; the OK handler is attached in
     * onShow so an empty title keeps the dialog open, since a listener passed to the builder would
     * dismiss it on every press.
     */
    public void showSaveDialog() {
        View v = (View) getLayoutInflater().inflate(R.layout.custom_dialog_update, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(v);
        builder.setPositiveButton("OK", null);
        builder.setNegativeButton("CANCEL", null);
        final AlertDialog dialog = builder.create();
        final EditText distanceInput = (EditText) v.findViewById(R.id.input_distance);
        distanceInput.setText(title);
        distanceInput.setTextColor(Color.BLACK);
        distanceInput.setHintTextColor(Color.GRAY);

        final EditText notesInput = (EditText) v.findViewById(R.id.input_notes);
        notesInput.setText(notes);
        notesInput.setTextColor(Color.BLACK);
        notesInput.setHintTextColor(Color.GRAY);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                AlertDialog d = (AlertDialog) dialogInterface;
                // -1 is the positive button and -2 the negative one; getButton returns them only
                // after the dialog is shown.
                Button button = d.getButton(-1);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String title = distanceInput.getText().toString();
                        boolean valid = false;
                        // matches("") is true only for an empty title, so a title made of spaces
                        // passes.
                        if (title.matches("")) {
                            distanceInput.setError("Please complete the title.");
                        } else {
                            distanceInput.setError(null);
                            valid = true;
                        }
                        String notes = notesInput.getText().toString();
                        if (valid) {
                            longitudesJson = lngList.toString();
                            latitudesJson = latList.toString();
                            // With no undo, the stored distance string is saved with only trailing
                            // zeros removed, so 1234.500 becomes 1234.5; after an undo, the
                            // recomputed metres are saved instead, without the unit factor.
                            if (editCount == 0) {
                                BigDecimal orignalDistanceBd = new BigDecimal(originalDistance);
                                distanceValue = orignalDistanceBd.stripTrailingZeros().toPlainString();
                            } else if (editCount > 0) {
                                distanceValue = distanceMeters.stripTrailingZeros().toPlainString();
                            }
                            // distance keeps the text form and distance_real holds the same value
                            // as a double.
                            distanceReal = Double.parseDouble(distanceValue);
                            savedTitle = title;
                            savedNotes = notes;
                            long dateTime = System.currentTimeMillis();
                            savedStatus = statusForUpdate;
                            // The timestamp is stored raw in date_time and as readable text in
                            // date_and_time, formatted in the device locale.
                            String dateAndTime = (new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault()))
                                    .format((new Date(new BigInteger(Long.toString(dateTime)).longValue())));
                            SQLiteDatabase writableDatabase = db;
                            ContentValues values = new ContentValues();
                            values.put("date_time", Long.valueOf(dateTime));
                            values.put("date_and_time", dateAndTime);
                            values.put("title", savedTitle);
                            values.put("notes", savedNotes);
                            values.put("longtitude", longitudesJson);
                            values.put("latitude", latitudesJson);
                            values.put("distance", distanceValue);
                            values.put("distance_real", distanceReal);
                            values.put("status_for_update", savedStatus);
                            // Only the row with the id read in onCreate is changed; the database
                            // stays open for onDestroy to close.
                            writableDatabase.update("table_distance", values, "id = ?",
                                    new String[]{String.valueOf(recordId)});
                            snackbar = Snackbar.make(drawerLayout, "The distance updated successfully.", Snackbar.LENGTH_LONG);
                            snackbar.setAction("Action", null);
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#22b14c"));
                            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                            textView.setTextSize(16);
                            textView.setTextColor(Color.WHITE);
                            snackbar.show();
                            // Disabling both buttons and setting saved ends editing on this
                            // screen; hasSaved changes what the back key does.
                            saveButton.setEnabled(false);
                            saveButton.setColorDisabled(Color.rgb(16, 109, 209));
                            deleteButton.setEnabled(false);
                            deleteButton.setColorDisabled(Color.rgb(255, 0, 0));
                            saved = Boolean.TRUE;
                            successText.setVisibility(View.VISIBLE);
                            hasSaved = true;
                            // The interstitial is shown only if the field has been set by the time
                            // of saving.
                            if (interstitialAd != null) {
                                interstitialAd.show(Update_distance_1.this);
                            }
                            dialog.dismiss();
                        }
                    }
                });
                Button cancelButton = d.getButton(-2);
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (!hasSaved) {
                finish();
            } else {
                if (hasSaved) {
                    Intent intent = new Intent(this, Display_all_distances.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the drawer toggle in step with orientation or size changes.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        c.close();
        db.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle consumes the home button press to open or close the drawer.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Ad loading is paused here and resumed in onResume, following the activity.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // syncState runs after state restore so the toggle icon matches whether the drawer is
        // open.
        drawerToggle.syncState();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Blank below two points, since no segment exists yet; otherwise distanceKm is shown with the
     * unit label appended directly, without the space used in onMapReady.
     */
    public void refreshDistanceText() {
        if (points.size() < 2) {
            distanceText.setText("");
        } else if (points.size() >= 2) {
            distanceText.setText(
                    new StringBuilder(distanceKm.toPlainString()).append(distanceUnitLabel).toString());
        }
    }
}
