/*
 * Loads one saved distance record by the id passed in the starting intent, splits its stored
 * latitude and longitude lists into the edit fields for points A and B, and reads map and
 * distance-unit settings from the default shared preferences. Pressing the find-address button
 * checks all four fields; only when every one passes does it reveal the map layout, draw start and
 * end markers joined by a line, and show the straight-line distance in the chosen unit. The cursor
 * and database opened in onCreate stay open until onDestroy closes them, while the drawer toggle,
 * back navigation and ad views are wired around this flow.
 */
package com.renvotor.advanced_hiking_tool;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DecimalProductAppender;
import app.listeners.DialogTitles;
import app.listeners.DoubleListHelper;
import app.listeners.DrawerActionToggleBase;
import app.listeners.DrawerNavigationListener2;
import app.listeners.LatLngOptions;
import app.listeners.StringTrimmer;
import app.listeners.TrackerDatabaseHelper;
import app.listeners.UpdateDismissListener;
import app.listeners.UpdateDistanceClickListener;
import app.listeners.UpdateDistanceLoadCallback;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

import java.math.BigDecimal;
import java.util.ArrayList;


import com.google.android.gms.maps.model.PolylineOptions;

import utils.MapTypeUtils;

import com.google.android.gms.maps.CameraUpdateFactory;

public class Update_distance_0 extends AppCompatActivity implements OnMapsSdkInitializedCallback {

    //Adding menu items
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    /**
     * Built in onCreate and then used by onPostCreate, onConfigurationChanged and
     * onOptionsItemSelected, so it must exist before any of those run.
     */
    public ActionBarDrawerToggle drawerToggle;
    public Context appContext;
    //Declaring variables
    public EditText longitudeEditA, latitudeEditA, longitudeEditB, latitudeEditB;
    public TextView distanceText;
    public Button findAddressButton;
    public ConstraintLayout addressAndMapLayout;
    public TextView successText;
    public ScrollView scrollMap;
    public GoogleMap googleMap;
    public Cursor cursor;
    /**
     * Hold the start and end point of the last fully valid check, with latitude and longitude at
     * the same index, since each valid press clears and refills them.
     */
    public ArrayList<Double> routeLatitudes, routeLongitudes;
    /**
     * Filled from the record's stored coordinate text in onCreate; indexes 0 and 1 feed points A
     * and B.
     */
    public ArrayList<Double> savedLatitudes = new ArrayList<>(), savedLongitudes = new ArrayList<>();
    public Snackbar snackbar;
    /**
     * Set to 1 when the matching field passes every check and reset to 0 at the start of each
     * press, so a field that was valid earlier cannot count again.
     */
    public int validLongitudeA = 0, validLatitudeA = 0, validLongitudeB = 0, validLatitudeB = 0;
    /**
     * Parsed coordinates, written only for fields that pass validation, so a failing field leaves
     * its previous value here.
     */
    public double latitudeA, longitudeA, latitudeB, longitudeB;
    //Declaring our database helper
    public SQLiteDatabase database;
    public TrackerDatabaseHelper databaseHelper;
    /**
     * longitudeText and latitudeText hold the comma-separated coordinate text read from the record
     * before it is split.
     */
    public String longitudeText, latitudeText, distanceColumn, title, dateTime, dateAndTime, notes, statusForUpdate;
    public ProgressDialog loadingDialog;

    //Map settings
    public String mapTypeName, distanceUnitSymbol, distanceUnitName, extraLabel, extraText;
    public Double distanceValue;
    /**
     * mapTypeCode and distanceUnitCode are the raw preference codes; mapType, zoomLevel, lineColor
     * and the unit fields are derived from preference values through MapTypeUtils.
     */
    public int mapType, zoomLevel, mapTypeCode, distanceUnitCode, lineColor;
    public float lineWidth;
    public boolean displayCompass, displayZoomLevel, displayMapToolbar;

    /**
     * Straight-line distance between the two points in metres, as returned by Location.distanceTo.
     */
    public float measuredDistance;
    /**
     * updateId comes from the UPDATE_ID intent extra and stays 0 when that extra is not read;
     * recordId is the id column of the loaded row.
     */
    public int updateId, recordId;
    /**
     * Set to false in onCreate; onBackPressed finishes the activity when it is false and starts
     * the distance list when it is true.
     */
    public boolean openedFromList;
    //Adding AdMob ads
    public AdView adView;
    public AdRequest adRequest;
    public InterstitialAd interstitialAd;
    public FloatingActionButton saveButton, infoButton;


    /**
     * The renderer reported by the Maps SDK arrives here, but both branches only break, so no
     * renderer-specific setup follows.
     */
    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer lifecycleEvent) {
        switch (lifecycleEvent) {
            case LATEST:

                break;


            default:
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_distance_0);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }

        appContext = this.getApplicationContext();

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);

        // The same string resource serves as both the open and the close description of the drawer
        // toggle.
        drawerToggle = new DrawerActionToggleBase(this, this, drawerLayout, R.string.hello_world, R.string.hello_world);
        drawerLayout.addDrawerListener(drawerToggle);

        navigationView = (NavigationView) findViewById(R.id.navigation_view);

        navigationView.setNavigationItemSelectedListener(new DrawerNavigationListener2(this));

        navigationView.setItemIconTintList(null);

        // Requests the latest map renderer; the SDK reports the result back through
        // onMapsSdkInitialized on this activity.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);

        appContext = this.getApplicationContext();

        //Assigning variables
        this.openedFromList = false;
        longitudeEditA = (EditText) findViewById(R.id.longtitude_point_a);
        latitudeEditA = (EditText) findViewById(R.id.latitude_point_a);
        longitudeEditB = (EditText) findViewById(R.id.longtitude_point_b);
        latitudeEditB = (EditText) findViewById(R.id.latitude_point_b);
        distanceText = (TextView) findViewById(R.id.distance);
        findAddressButton = (Button) findViewById(R.id.find_address);
        addressAndMapLayout = (ConstraintLayout) findViewById(R.id.address_and_map_was_found);
        successText = (TextView) findViewById(R.id.success);
        routeLatitudes = new ArrayList<Double>();
        routeLongitudes = new ArrayList<Double>();

        this.databaseHelper = new TrackerDatabaseHelper(appContext);

        //Ads
        adView = findViewById(R.id.adView);
        // One request object is shared by the banner ad and the interstitial load below, whose
        // result goes to an UpdateDistanceLoadCallback given this activity.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //Interstacial ads
        InterstitialAd.load(appContext, "ca-app-pub-0000000000000000/0000000000", this.adRequest, new UpdateDistanceLoadCallback(this));


        final Intent intent = getIntent();
        // The id_for_update extra must be present, since equalsIgnoreCase is called on it
        // directly; when its text differs from id_for_update, updateId stays 0 and the query looks
        // for id 0.
        String validId = intent.getStringExtra("id_for_update");
        if (validId.equalsIgnoreCase("id_for_update")) {

            this.updateId = getIntent().getIntExtra("UPDATE_ID", 0);
        }
        int columnsLength;
        // A new helper opens its own writable database here, which onDestroy closes together with
        // the cursor.
        database = new TrackerDatabaseHelper(this).getWritableDatabase();
        // The id is passed as a bound argument rather than joined into the SQL text, and the WHERE
        // clause limits the result to rows with that id.
        cursor = database.rawQuery("SELECT id, date_time, date_and_time, title, notes, longtitude, latitude, distance, status_for_update " +
                " FROM table_distance WHERE id = ?", new String[]{"" + updateId});
        columnsLength = cursor.getCount();

        // The fields are filled only when exactly one row matches; the coordinate parsing below
        // needs latitudeText and longitudeText to have been set by this block.
        if (columnsLength == 1) {
            cursor.moveToFirst();
            // The id column is read as text and parsed, so it must hold a decimal integer or
            // parseInt throws.
            recordId = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("id")));
            String notNeeded_dateTime = cursor.getString(cursor.getColumnIndexOrThrow("date_time"));
            String notNeeded_dateAndTime = cursor.getString(cursor.getColumnIndexOrThrow("date_and_time"));
            title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
            notes = cursor.getString(cursor.getColumnIndexOrThrow("notes"));
            longitudeText = cursor.getString(cursor.getColumnIndexOrThrow("longtitude"));
            latitudeText = cursor.getString(cursor.getColumnIndexOrThrow("latitude"));
            String notNeeded_distance = cursor.getString(cursor.getColumnIndexOrThrow("distance"));
            String notNeeded_statusForUpdate = cursor.getString(cursor.getColumnIndexOrThrow("status_for_update"));
        }


        this.latitudeText = StringTrimmer.trim(this.latitudeText, 1, 1);
        String[] latArray = latitudeText.split(",");
        // The loop body is empty: DoubleListHelper.addParsedValue is given piece i,
        // savedLatitudes, i and count, and its return value becomes the next i, so the loop
        // advances only through that call and ends once the returned index reaches the piece
        // count.
        for (int i = 0, len = latArray.length, count = 1; i < len; i = DoubleListHelper.addParsedValue(latArray[i], savedLatitudes, i, count)) ;


        // get(0) and get(1) need at least two parsed latitudes. BigDecimal.valueOf uses the
        // shortest decimal form of the double, and toPlainString after stripTrailingZeros avoids
        // exponent notation: 10.0 strips to 1E+1 but prints as 10, and 45.50 prints as 45.5.
        latitudeEditA.setText("" + BigDecimal.valueOf(savedLatitudes.get(0)).stripTrailingZeros().toPlainString());
        latitudeEditB.setText("" + BigDecimal.valueOf(savedLatitudes.get(1)).stripTrailingZeros().toPlainString());


        //Split our saved longtitude into array
        this.longitudeText = StringTrimmer.trim(this.longitudeText, 1, 1);
        String[] lonArray = longitudeText.split(",");
        // Same empty-body loop as for latitudes, filling savedLongitudes; the two fields below
        // again need at least two values.
        for (int i = 0, len = lonArray.length, count = 1; i < len; i = DoubleListHelper.addParsedValue(lonArray[i], savedLongitudes, i, count)) ;

        //Assign longitude values to place them to appropriate edittext

        longitudeEditA.setText("" + BigDecimal.valueOf(savedLongitudes.get(0)).stripTrailingZeros().toPlainString());
        longitudeEditB.setText("" + BigDecimal.valueOf(savedLongitudes.get(1)).stripTrailingZeros().toPlainString());


        // Each numeric preference is stored as a string and parsed with Integer.parseInt, so a
        // non-numeric stored value throws; the defaults apply only when a key is absent.
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        mapTypeCode = Integer.parseInt(p.getString("map_type", "0"));
        mapType = MapTypeUtils.toMapType(mapTypeCode);
        mapTypeName = MapTypeUtils.toMapTypeName(mapTypeCode);
        zoomLevel = MapTypeUtils.parseZoomLevel(p.getString("zoom_level", "18"));
        distanceUnitCode = Integer.parseInt(p.getString("distance_unit", "1"));
        // distanceUnitSymbol receives the value of getDistanceFactor; it is later turned into a
        // BigDecimal and combined with the metre distance, so it must be a numeric string.
        distanceUnitSymbol = MapTypeUtils.getDistanceFactor(distanceUnitCode);
        distanceUnitName = MapTypeUtils.getDistanceUnitName(distanceUnitCode);
        lineWidth = MapTypeUtils.toLineWidth(Integer.parseInt(p.getString("line_width", "2")));
        lineColor = MapTypeUtils.toLineColor(Integer.parseInt(p.getString("line_color", "0")));
        displayCompass = p.getBoolean("display_compass", true);
        displayZoomLevel = p.getBoolean("display_zoom_level", true);
        displayMapToolbar = p.getBoolean("display_map_toolbar", false);


        this.saveButton = (FloatingActionButton) findViewById(R.id.fab_save);
        this.infoButton = (FloatingActionButton) findViewById(R.id.fab_info);

        final FloatingActionMenu floatingActionMenu = (FloatingActionMenu) findViewById(R.id.fab_menu);

        // The save and info buttons each get their own UpdateDistanceClickListener bound to this
        // activity.
        saveButton.setOnClickListener(new UpdateDistanceClickListener(this));
        infoButton.setOnClickListener(new UpdateDistanceClickListener(this));


        //Find address button listener
        findAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flags first means the map step below runs only if all four fields
                // pass during this press.
                validLongitudeA = 0;
                validLatitudeA = 0;
                validLongitudeB = 0;
                validLatitudeB = 0;
                //Check if we have correct point values and save them in variables before displaying our route in a google map
                // Check longtitude for first point
                String longtitudeValueA = String.valueOf(longitudeEditA.getText());
                // Each field goes through the same steps: empty text first, then a format check
                // accepting an optional minus, digits, and an optional dot followed by digits, so
                // inputs such as +3, .5 or 12. get the invalid-format message.
                if (longtitudeValueA.matches("")) {
                    longitudeEditA.setError("Please complete the longtitude.");
                } else if (longtitudeValueA.matches("\\d+") || longtitudeValueA.matches("[-]?[0-9]+((\\.)([0-9]+))?")) {
                    // Inputs with a fraction must have at most 8 digits after the dot and are
                    // range-checked with Double; whole numbers skip the precision check, are
                    // range-checked with Float and stored via Double. For example 12.123456789
                    // fails on precision, while 180 and -180.0 both pass.
                    if (longtitudeValueA.matches("[-]?[0-9]+(\\.)([0-9]+)")) {
                        //Format is valid until 0.0000000X
                        if (longtitudeValueA.matches("([-]?[0-9]+[.][0-9]{1,8})")) {
                            // The range check and the stored value both parse with Double.
                            // The bounds are inclusive, so -180 and 180 are accepted.
                            if (Double.parseDouble(longtitudeValueA) < -180 || Double.parseDouble(longtitudeValueA) > 180) {
                                longitudeEditA.setError("The longtitude is out of range. Please correct it.");
                            } else {
                                // Only this path and the whole-number path set the flag and store
                                // the value, each also clearing any earlier error on the field.
                                validLongitudeA = 1;
                                longitudeA = Double.parseDouble(longtitudeValueA);
                                longitudeEditA.setError(null);
                            }
                        } else {
                            longitudeEditA.setError("The precision of longtitude must be until 8 digits.");
                        }
                    } else {
                        //Data type is correct
                        if (Float.parseFloat(longtitudeValueA) < -180 || Float.parseFloat(longtitudeValueA) > 180) {
                            longitudeEditA.setError("The longtitude is out of range. Please correct it.");
                        } else {
                            validLongitudeA = 1;
                            longitudeA = Double.parseDouble(longtitudeValueA);
                            longitudeEditA.setError(null);
                        }
                    }
                } else {
                    longitudeEditA.setError("Invalid number format. Please correct it.");
                }

                // Check latitude for first point
                String latitudeValueA = String.valueOf(latitudeEditA.getText());
                // Latitude A follows the longitude rules with inclusive bounds of -90 and 90: 90
                // passes, 90.00000001 does not.
                if (latitudeValueA.matches("")) {
                    latitudeEditA.setError("Please complete the latitude.");
                } else if (latitudeValueA.matches("\\d+") || latitudeValueA.matches("[-]?[0-9]+((\\.)([0-9]+))?")) {
                    if (latitudeValueA.matches("[-]?[0-9]+(\\.)([0-9]+)")) {
                        //Format is valid until 0.0000000X
                        if (latitudeValueA.matches("([-]?[0-9]+[.][0-9]{1,8})")) {
                            if (Double.parseDouble(latitudeValueA) < -90 || Double.parseDouble(latitudeValueA) > 90) {
                                latitudeEditA.setError("The latitude is out of range. Please correct it.");
                            } else {
                                validLatitudeA = 1;
                                latitudeA = Double.parseDouble(latitudeValueA);
                                latitudeEditA.setError(null);
                            }

                        } else {
                            latitudeEditA.setError("The precision of latitude must be until 8 digits.");
                        }
                    } else {
                        //Data type is correct
                        if (Float.parseFloat(latitudeValueA) < -90 || Float.parseFloat(latitudeValueA) > 90) {
                            latitudeEditA.setError("The latitude is out of range. Please correct it.");
                        } else {
                            validLatitudeA = 1;
                            latitudeA = Double.parseDouble(latitudeValueA);
                            latitudeEditA.setError(null);
                        }
                    }
                } else {
                    latitudeEditA.setError("Invalid number format. Please correct it.");
                }

                // Check longtitude for second point
                String longtitudeValueB = String.valueOf(longitudeEditB.getText());
                // Point B's longitude repeats the point A checks with the same messages and
                // bounds.
                if (longtitudeValueB.matches("")) {
                    longitudeEditB.setError("Please complete the longtitude.");
                } else if (longtitudeValueB.matches("\\d+") || longtitudeValueB.matches("[-]?[0-9]+((\\.)([0-9]+))?")) {
                    if (longtitudeValueB.matches("[-]?[0-9]+(\\.)([0-9]+)")) {
                        //Format is valid until 0.0000000X
                        if (longtitudeValueB.matches("([-]?[0-9]+[.][0-9]{1,8})")) {
                            if (Double.parseDouble(longtitudeValueB) < -180 || Double.parseDouble(longtitudeValueB) > 180) {
                                longitudeEditB.setError("The longtitude is out of range. Please correct it.");
                            } else {
                                validLongitudeB = 1;
                                longitudeB = Double.parseDouble(longtitudeValueB);
                                longitudeEditB.setError(null);
                            }
                        } else {
                            longitudeEditB.setError("The precision of longtitude must be until 8 digits.");
                        }
                    } else {
                        //Data type is correct
                        if (Float.parseFloat(longtitudeValueB) < -180 || Float.parseFloat(longtitudeValueB) > 180) {
                            longitudeEditB.setError("The longtitude is out of range. Please correct it.");
                        } else {
                            validLongitudeB = 1;
                            longitudeB = Double.parseDouble(longtitudeValueB);
                            longitudeEditB.setError(null);
                        }
                    }
                } else {
                    longitudeEditB.setError("Invalid number format. Please correct it.");
                }

                // Check latitude for second point
                String latitudeValueB = String.valueOf(latitudeEditB.getText());
                // Point B's latitude repeats the point A latitude checks with the same bounds.
                if (latitudeValueB.matches("")) {
                    latitudeEditB.setError("Please complete the latitude.");
                } else if (latitudeValueB.matches("\\d+") || latitudeValueB.matches("[-]?[0-9]+((\\.)([0-9]+))?")) {
                    if (latitudeValueB.matches("[-]?[0-9]+(\\.)([0-9]+)")) {
                        //Format is valid until 0.0000000X
                        if (latitudeValueB.matches("([-]?[0-9]+[.][0-9]{1,8})")) {
                            if (Double.parseDouble(latitudeValueB) < -90 || Double.parseDouble(latitudeValueB) > 90) {
                                latitudeEditB.setError("The latitude is out of range. Please correct it.");
                            } else {
                                validLatitudeB = 1;
                                latitudeB = Double.parseDouble(latitudeValueB);
                                latitudeEditB.setError(null);
                            }
                        } else {
                            latitudeEditB.setError("The precision of latitude must be until 8 digits.");
                        }
                    } else {
                        //Data type is correct
                        if (Float.parseFloat(latitudeValueB) < -90 || Float.parseFloat(latitudeValueB) > 90) {
                            latitudeEditB.setError("The latitude is out of range. Please correct it.");
                        } else {
                            validLatitudeB = 1;
                            latitudeB = Double.parseDouble(latitudeValueB);
                            latitudeEditB.setError(null);
                        }
                    }
                } else {
                    latitudeEditB.setError("Invalid number format. Please correct it.");
                }


                // If any flag is still 0, the errors set above stay on the failing fields and the
                // map and distance text are left as they were.
                if (validLongitudeA == 1 && validLatitudeA == 1 && validLongitudeB == 1 && validLatitudeB == 1) {

                    //Display address and map layout
                    addressAndMapLayout.setVisibility(View.VISIBLE);
                    //Show our selected destination on google maps
                    routeLatitudes.clear();
                    // Clearing before adding keeps each list at two entries, start then end,
                    // however many valid presses occur.
                    routeLongitudes.clear();

                    routeLatitudes.add(latitudeA);
                    routeLatitudes.add(latitudeB);
                    routeLongitudes.add(longitudeA);
                    routeLongitudes.add(longitudeB);

                    // The fragment in R.id.fragment is cast to Snippet_window, so that slot must
                    // hold that type; it is fetched again below to set its touch listener.
                    MapFragment mapFragment = (Snippet_window) getFragmentManager().findFragmentById(R.id.fragment);

                    scrollMap = (ScrollView) findViewById(R.id.scrollMap);

                    Snippet_window mWrapperFragment = (Snippet_window) (getFragmentManager()
                            .findFragmentById(R.id.fragment));
                    // The listener field is overwritten on each valid press, so the fragment holds
                    // one listener at a time.
                    mWrapperFragment.touchListener = new Snippet_window.TouchListener() {
                        @Override
                        public void onTouch() {
                            // Asking the scroll view not to intercept lets drags on the map pan
                            // the map instead of scrolling the page.
                            scrollMap.requestDisallowInterceptTouchEvent(true);
                        }
                    };

                    // Each valid press registers a new callback, and the drawing below runs once
                    // the map is ready, using the coordinate fields as they stand at that moment.
                    mapFragment.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap g) {
                            googleMap = g;

                            // Clearing first removes the markers and line from an earlier press so
                            // they do not pile up.
                            googleMap.clear();
                            googleMap.setMapType(mapType);
                            googleMap.getUiSettings().setZoomControlsEnabled(displayZoomLevel);
                            googleMap.getUiSettings().setCompassEnabled(displayCompass);
                            googleMap.getUiSettings().setMapToolbarEnabled(displayMapToolbar);

                            // A new cancelable loading dialog is shown on each ready callback; the
                            // map-loaded callback receives this activity, which holds the dialog
                            // in loadingDialog.
                            loadingDialog = new ProgressDialog(Update_distance_0.this);
                            DialogTitles.setDialogTitle(new StringBuilder(), mapTypeName, " Map Loading...", loadingDialog);
                            loadingDialog.setMessage("Please wait");
                            loadingDialog.setCancelable(true);
                            loadingDialog.show();
                            googleMap.setOnMapLoadedCallback(new UpdateDismissListener(Update_distance_0.this));

                            final LatLng start_point = new LatLng(latitudeA, longitudeA);
                            final LatLng end_point = new LatLng(latitudeB, longitudeB);
                            // The camera is centred on the start point at the preferred zoom with
                            // no tilt or bearing, so the end point can lie off screen when the
                            // points are far apart.
                            CameraPosition userLocation = new CameraPosition(start_point, zoomLevel, 0.0F, 0.0F);
                            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(userLocation));
                            MarkerOptions startMarker = LatLngOptions.create(start_point);
                            startMarker.title("Start");
                            // Marker hues are degrees on the colour wheel, so 120 and 210 give the
                            // start and end markers different colours.
                            startMarker.icon(BitmapDescriptorFactory.defaultMarker(120.0F));
                            googleMap.addMarker(startMarker);
                            MarkerOptions endMarker = LatLngOptions.create(end_point);
                            endMarker.title("End");
                            endMarker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                            googleMap.addMarker(endMarker);

                            PolylineOptions polylineOptions = new PolylineOptions();
                            // The line joins the two points directly, with width and colour taken
                            // from the preferences.
                            polylineOptions.add(start_point, end_point);
                            polylineOptions.width(lineWidth);
                            polylineOptions.color(lineColor);
                            googleMap.addPolyline(polylineOptions);


                            //Calculate the distance between the two points
                            Location saved_location = new Location("");
                            // Only latitude and longitude are set on both locations, so the
                            // distance below ignores altitude.
                            saved_location.setLatitude(latitudeA);
                            saved_location.setLongitude(longitudeA);
                            Location location = new Location("");
                            location.setLatitude(latitudeB);
                            location.setLongitude(longitudeB);

                            // distanceTo returns metres as a float; for example two points 0.01
                            // degrees of latitude apart on the same meridian give roughly 1100
                            // metres.
                            measuredDistance = saved_location.distanceTo(location);
                            //Display distance
                            TextView textNotification = distanceText;
                            StringBuilder notificationBuilder = new StringBuilder();
                            // The float metre value and the unit factor are passed as BigDecimals,
                            // together with 3 and 1, to DecimalProductAppender, which writes into
                            // the builder before the unit name is appended; new BigDecimal on the
                            // float keeps its exact binary value rather than a rounded decimal.
                            DecimalProductAppender.appendProduct(new BigDecimal(measuredDistance), new BigDecimal(distanceUnitSymbol), 3, 1, notificationBuilder);
                            textNotification.setText(notificationBuilder.append(distanceUnitName).toString());
                        }
                    });
                }
            }
        });

    }

    /**
     * Back first closes an open drawer; otherwise it finishes the activity, or, when
     * openedFromList is true, starts Display_all_distances.
     */
    @Override
    public void onBackPressed() {
        //Closing our drawer layout
        DrawerLayout drawerLayout;
        drawerLayout = findViewById(R.id.drawerLayout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START); //close the drawer
        else if (this.openedFromList == false) {
            finish();
        } else if (this.openedFromList == true) {
            Intent intent = new Intent(this, Display_all_distances.class);
            // NEW_TASK together with CLEAR_TASK clears the existing task, so the list starts in a
            // fresh task and back from it does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }


    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing after state restore makes the toggle icon match whether the drawer is open.
        drawerToggle.syncState();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarding configuration changes keeps the toggle's icon and state in step after a
        // rotation.
        drawerToggle.onConfigurationChanged(newConfig);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The banner resumes after the activity does, and onPause below pauses it before the
        // activity pauses, so it only runs while the activity is in the foreground.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed before the superclass call, and the cursor and database opened
        // in onCreate are closed after it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        cursor.close();
        database.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle sees each item first and consumes the home button; any other item goes
        // to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
