/*
 * Shows the stored hiking routes on a Google map, framed by a navigation drawer, a banner ad and
 * an info button. onCreate counts the rows of table_hiking_route and copies every column of every
 * row into public parallel arrays indexed by row position. It then asks the map fragment for its
 * map, and setupMap runs once the map is ready. setupMap applies the map preferences and walks the
 * arrays using the shared field routeIndex. A recorded route (status "0") is drawn as up to 21
 * polyline segments with route markers, and a manually added route (status "1") as one polyline
 * with two markers. Clicking a marker's info window opens the detail screen of the route whose id
 * is the marker's title.
 */
package com.renvotor.advanced_hiking_tool;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;

import app.listeners.CancelDialogListener;
import app.listeners.TimeMath;
import app.listeners.DecimalProductAppender;
import app.listeners.DialogTitles;
import app.listeners.DisplayRoutesDrawerToggle;
import app.listeners.ElapsedCalculator2;
import app.listeners.ExitConfirmListener;
import app.listeners.TrackerDatabaseHelper;
import app.listeners.LocationFormData;
import app.listeners.NavigationDrawerListener;
import app.listeners.RoutesButtonClickListener;
import app.listeners.SnippetInfoWindowAdapter;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

import java.math.BigDecimal;
import java.util.ArrayList;

import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

import com.google.android.gms.maps.model.PolylineOptions;

import utils.MapTypeUtils;


/**
 * Entry k of every per-route array belongs to the k-th row returned by the route query in
 * onCreate. The arrays are filled there and only read or rewritten in setupMap and its helpers.
 * The activity implements OnMapsSdkInitializedCallback so it can pass itself to
 * MapsInitializer.initialize.
 */
public class Display_the_hiking_routes extends AppCompatActivity implements OnMapsSdkInitializedCallback {

    public AdView adView;
    /**
     * Write position used while cursor rows are copied into the arrays in onCreate. It starts at 0
     * and ends equal to the number of rows read.
     */
    public int rowIndex;
    /**
     * Row count from the SELECT count(*) query. It sizes every per-route array and bounds the
     * drawing loop in setupMap. When the table is empty it stays 0, and the arrays are then never
     * allocated and stay null.
     */
    public int routeCount;
    /**
     * Index of the route setupMap is drawing. parseWaypoints, drawSegment, markerSnippet,
     * addRouteMarker and isLastFilledSegment all read it instead of taking an index parameter.
     * They are only valid while setupMap's loop holds it between 0 and routeCount - 1.
     */
    public int routeIndex;
    public static final int FACTORY_DEFAULT = 0;

    /**
     * The same drawer that onBackPressed looks up again by id. It receives drawerToggle as its
     * drawer listener.
     */
    public DrawerLayout drawerLayout;

    public NavigationView navigationView;
    //
    public LatLng markerLatLng;
    /**
     * Position of the ending marker most recently placed for a recorded route. Each route
     * overwrites it.
     */
    public LatLng midpointLatLng;
    /**
     * Start and end positions of manually added routes (status "1"), indexed like the other
     * arrays. Entries for routes with any other status stay null.
     */
    public LatLng[] startPoints;
    public LatLng[] endPoints;
    //

    public ActionBarDrawerToggle drawerToggle;

    /**
     * Application context, used as the source of the Intent built when a marker's info window is
     * clicked.
     */
    public Context appContext;

    //
    public GoogleMap mapController;
    /**
     * Preference index of the map type. MapTypeUtils turns it into mapTypeCode for setMapType and
     * into mapTypeName for the loading dialog title.
     */
    public int mapType;
    public int mapTypeCode;
    public String mapTypeName;
    /**
     * Text returned by MapTypeUtils.getDistanceFactor for the chosen distance unit. Each distance
     * formatting parses it again with new BigDecimal, so it must hold plain decimal text.
     */
    public String distanceConversionFactor;
    public int distanceUnit;
    public String distanceUnitLabel;
    /**
     * Width and color applied to every polyline drawn in setupMap and drawSegment. Both are set
     * from preferences before any route is drawn.
     */
    public float lineWidth;
    public int lineColor;
    public boolean displayCompass;
    /**
     * These UI flags come from preferences: the zoom controls and compass default to on, and the
     * map toolbar defaults to off.
     */
    public boolean displayZoomLevel;
    public boolean displayMapToolbar;
    /**
     * Shown while the map loads; the OnMapLoadedCallback registered in setupMap dismisses it.
     */
    public ProgressDialog progressDialog;

    public FloatingActionButton infoButton;

    /**
     * Reused for both queries in onCreate. Each cursor is closed before the field is reassigned or
     * onCreate moves on.
     */
    public Cursor cursor;
    /**
     * Made visible only when the route table has no rows.
     */
    public LinearLayout successLayout;
    //

    public long[] routeIds;
    /**
     * Route ids as text. They become marker titles, which the info window click listener parses
     * back into a number.
     */
    public String[] routeIdStrings;
    public String[] dateTimes;
    /**
     * Supplies the header text that snippetAdapter writes into each marker tag's distance field.
     */
    public String[] dateAndTimes;

    /**
     * Start time, arrival time and duration text, copied into marker tags. Manually added routes
     * use only the first two.
     */
    public String[] startTimes;
    public String[] arrivalTimes;
    public String[] durations;
    public String[] maxSpeeds;
    public String[] avgSpeeds;
    public String[] maxAltitudes;
    public String[] minAltitudes;


    /**
     * Title and notes of each route. Null or empty notes are shown as "-" in the marker tags.
     */
    public String[] titles;
    public String[] notes;
    /**
     * Distance as stored text, parsed with new BigDecimal whenever a marker tag is built, so it
     * must hold numeric text. distanceValues keeps the distance_double column; within this class
     * it is only loaded.
     */
    public String[] distances;
    public double[] distanceValues;
    /**
     * Point lists of manually added routes (status "1"), kept in the same bracketed text form as
     * the recorded segments.
     */
    public String[] clickLongitudes;
    public String[] clickLatitudes;
    /**
     * Recorded route segments 0 to 20, where the unnumbered arrays are segment 0. Each entry is a
     * bracketed, comma-separated list such as "[47.1, 47.2]", or exactly "[]" for an empty
     * segment. setupMap writes the unbracketed form back over each entry it parses.
     */
    public String[] longitudes;
    public String[] longitudes1;
    public String[] longitudes2;
    public String[] longitudes3;
    public String[] longitudes4;
    public String[] longitudes5;
    public String[] longitudes6;
    public String[] longitudes7;
    public String[] longitudes8;
    public String[] longitudes9;
    public String[] longitudes10;
    public String[] longitudes11;
    public String[] longitudes12;
    public String[] longitudes13;
    public String[] longitudes14;
    public String[] longitudes15;
    public String[] longitudes16;
    public String[] longitudes17;
    public String[] longitudes18;
    public String[] longitudes19;
    public String[] longitudes20;
    public String[] latitudes;
    public String[] latitudes1;
    public String[] latitudes2;
    public String[] latitudes3;
    public String[] latitudes4;
    public String[] latitudes5;
    public String[] latitudes6;
    public String[] latitudes7;
    public String[] latitudes8;
    public String[] latitudes9;
    public String[] latitudes10;
    public String[] latitudes11;
    public String[] latitudes12;
    public String[] latitudes13;
    public String[] latitudes14;
    public String[] latitudes15;
    public String[] latitudes16;
    public String[] latitudes17;
    public String[] latitudes18;
    public String[] latitudes19;
    public String[] latitudes20;
    /**
     * Per-route status text: "0" draws the recorded segments, "1" draws the manually added points,
     * and any other value draws nothing for that route.
     */
    public String[] statusesForUpdate;
    /**
     * Start points of segments 0, 1, 7 and 9, the only segments whose first point is recorded.
     * Each is set while its segment is parsed.
     */
    public double startLatitude0;
    public double startLongitude0;
    public double startLatitude1;
    public double startLongitude1;
    public double startLatitude7;
    public double startLongitude7;
    public double startLatitude9;
    public double startLongitude9;
    /**
     * Last point of each segment 0 to 20. Each is set while its segment is parsed and read
     * afterwards when setupMap places the ending marker.
     */
    public double endLatitude0;
    public double endLatitude1;
    public double endLatitude2;
    public double endLatitude3;
    public double endLatitude4;
    public double endLatitude5;
    public double endLatitude6;
    public double endLatitude7;
    public double endLatitude8;
    public double endLatitude9;
    public double endLatitude10;
    public double endLatitude11;
    public double endLatitude12;
    public double endLatitude13;
    public double endLatitude14;
    public double endLatitude15;
    public double endLatitude16;
    public double endLatitude17;
    public double endLatitude18;
    public double endLatitude19;
    public double endLatitude20;
    public double endLongitude0;
    public double endLongitude1;
    public double endLongitude2;
    public double endLongitude3;
    public double endLongitude4;
    public double endLongitude5;
    public double endLongitude6;
    public double endLongitude7;
    public double endLongitude8;
    public double endLongitude9;
    public double endLongitude10;
    public double endLongitude11;
    public double endLongitude12;
    public double endLongitude13;
    public double endLongitude14;
    public double endLongitude15;
    public double endLongitude16;
    public double endLongitude17;
    public double endLongitude18;
    public double endLongitude19;
    public double endLongitude20;


    /**
     * Back first closes an open drawer. Only when the drawer is already closed does it ask whether
     * to leave.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder exitDialog =
                    new AlertDialog.Builder(Display_the_hiking_routes.this);
            // exitDialogParams refers to the same builder object as exitDialog, so the settings
            // made through it are the ones show() uses.
            AlertDialog.Builder exitDialogParams = exitDialog;
            exitDialogParams.setTitle("Leave application?");
            exitDialogParams.setMessage("Are you sure you want to leave the application?");
            exitDialogParams.setIcon(R.drawable.exit2);
            // What YES and NO do is left to ExitConfirmListener and CancelDialogListener, which
            // both receive this activity.
            exitDialogParams.setPositiveButton("YES", new ExitConfirmListener(Display_the_hiking_routes.this));
            exitDialogParams.setNegativeButton("NO", new CancelDialogListener(Display_the_hiking_routes.this));

            exitDialog.show();
        }
    }


    /**
     * Called by MapsInitializer once the renderer has been chosen. Map drawing does not wait for
     * it, because setupMap is driven by getMapAsync instead.
     */
    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer lifecycleEvent) {
        lifecycleEvent.ordinal();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set first, because every findViewById below reads views from it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.display_the_hiking_routes);

        // This activity is passed as the callback, which is why it implements
        // OnMapsSdkInitializedCallback and overrides onMapsSdkInitialized.
        MapsInitializer.initialize(
                getApplicationContext(),
                MapsInitializer.Renderer.LATEST,
                this);

        //
        if (getSupportActionBar() != null) {
            // These calls run only when getSupportActionBar() returns non-null.
            ActionBar bar = getSupportActionBar();
            // Clicks on the home button reach onOptionsItemSelected, which hands them to
            // drawerToggle first.
            bar.setHomeButtonEnabled(true);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(
                    1,
                    1);
        }

        //
        appContext = getApplicationContext();

        //
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);

        //
        drawerToggle =
                new DisplayRoutesDrawerToggle(
                        Display_the_hiking_routes.this,
                        Display_the_hiking_routes.this,
                        drawerLayout,
                        R.string.hello_world,
                        R.string.hello_world);
        // Registers the toggle as the drawer's listener, so it follows drawer open and close
        // events.
        drawerLayout.addDrawerListener(((DisplayRoutesDrawerToggle) drawerToggle));


        //
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        // set a listener to handle item clicks in the menu:
        navigationView.setNavigationItemSelectedListener(
                new NavigationDrawerListener(
                        Display_the_hiking_routes.this));
        // A null tint list keeps the menu icons in their own colors instead of tinting them.
        navigationView.setItemIconTintList(null);


        //
        appContext = getApplicationContext();

        //
        adView = (AdView) findViewById(R.id.adView);
        // Builds a default ad request with no added parameters and starts loading the banner.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequestBuilt = adRequestBuilder.build();
        adView.loadAd(adRequestBuilt);


        //
        rowIndex = 0;

        //
        FloatingActionMenu actionMenu =
                (FloatingActionMenu) findViewById(R.id.fab_menu);
        // The info button gets a RoutesButtonClickListener bound to this activity. The floating
        // menu is looked up, but no listener is attached to it here.
        infoButton =
                (FloatingActionButton) findViewById(R.id.fab_info);
        successLayout =
                (LinearLayout) findViewById(R.id.success);
        //
        infoButton.setOnClickListener(
                new RoutesButtonClickListener(Display_the_hiking_routes.this));

        //
        TrackerDatabaseHelper databaseHelper = new TrackerDatabaseHelper(Display_the_hiking_routes.this);
        // Both queries below use this one writable database handle. databaseHelper.close() runs
        // after all reads are done.
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        //
        cursor = db.rawQuery("SELECT count(*)  FROM table_hiking_route", null);
        // A count(*) query returns exactly one row, so moveToFirst lands on it and column 0 holds
        // the count. For example, three stored routes give "3", and routeCount becomes 3.
        if (cursor != null) {
            cursor.moveToFirst();
            int count = Integer.parseInt(cursor.getString(0));
            routeCount = count;
            cursor.close();
        }

        if (routeCount == 0) {
            // if no routes have been entered in the database at the moment:
            successLayout.setVisibility(View.VISIBLE);
        } else {
            // Every per-route array is allocated with exactly routeCount slots before the rows are
            // read, so the rows fill indexes 0 to routeCount - 1 in query order.
            if (routeCount > 0) {
                //
                routeIds = new long[routeCount];
                routeIdStrings = new String[routeCount];
                dateTimes = new String[routeCount];
                dateAndTimes = new String[routeCount];
                titles = new String[routeCount];
                notes = new String[routeCount];

                clickLongitudes = new String[routeCount];
                clickLatitudes = new String[routeCount];
                latitudes = new String[routeCount];
                longitudes = new String[routeCount];
                latitudes1 = new String[routeCount];
                longitudes1 = new String[routeCount];
                latitudes2 = new String[routeCount];
                longitudes2 = new String[routeCount];
                latitudes3 = new String[routeCount];
                longitudes3 = new String[routeCount];
                latitudes4 = new String[routeCount];
                longitudes4 = new String[routeCount];
                latitudes5 = new String[routeCount];
                longitudes5 = new String[routeCount];
                latitudes6 = new String[routeCount];
                longitudes6 = new String[routeCount];
                latitudes7 = new String[routeCount];
                longitudes7 = new String[routeCount];
                latitudes8 = new String[routeCount];
                longitudes8 = new String[routeCount];
                latitudes9 = new String[routeCount];
                longitudes9 = new String[routeCount];
                latitudes10 = new String[routeCount];
                longitudes10 = new String[routeCount];
                latitudes11 = new String[routeCount];
                longitudes11 = new String[routeCount];
                latitudes12 = new String[routeCount];
                longitudes12 = new String[routeCount];
                latitudes13 = new String[routeCount];
                longitudes13 = new String[routeCount];
                latitudes14 = new String[routeCount];
                longitudes14 = new String[routeCount];
                latitudes15 = new String[routeCount];
                longitudes15 = new String[routeCount];
                latitudes16 = new String[routeCount];
                longitudes16 = new String[routeCount];
                latitudes17 = new String[routeCount];
                longitudes17 = new String[routeCount];
                latitudes18 = new String[routeCount];
                longitudes18 = new String[routeCount];
                latitudes19 = new String[routeCount];
                longitudes19 = new String[routeCount];
                latitudes20 = new String[routeCount];
                longitudes20 = new String[routeCount];

                distances = new String[routeCount];
                distanceValues = new double[routeCount];
                startTimes = new String[routeCount];
                arrivalTimes = new String[routeCount];
                durations = new String[routeCount];

                maxSpeeds = new String[routeCount];
                avgSpeeds = new String[routeCount];
                maxAltitudes = new String[routeCount];
                minAltitudes = new String[routeCount];

                statusesForUpdate = new String[routeCount];
                //
                startPoints = new LatLng[routeCount];
                endPoints = new LatLng[routeCount];


                //
                cursor = db.rawQuery(
                        "SELECT id, " +
                                "date_time, " +
                                "date_and_time, " +
                                "title, " +
                                "longtitude_by_clicking_on_map, " +
                                "latitude_by_clicking_on_map, " +
                                "longtitude, " +
                                "latitude, " +
                                "longtitude1, " +
                                "latitude1, " +
                                "longtitude2, " +
                                "latitude2, " +
                                "longtitude3, " +
                                "latitude3, " +
                                "longtitude4, " +
                                "latitude4, " +
                                "longtitude5, " +
                                "latitude5, " +
                                "longtitude6, " +
                                "latitude6, " +
                                "longtitude7, " +
                                "latitude7, " +
                                "longtitude8, " +
                                "latitude8, " +
                                "longtitude9, " +
                                "latitude9, " +
                                "longtitude10, " +
                                "latitude10, " +
                                "longtitude11, " +
                                "latitude11, " +
                                "longtitude12, " +
                                "latitude12, " +
                                "longtitude13, " +
                                "latitude13, " +
                                "longtitude14, " +
                                "latitude14, " +
                                "longtitude15, " +
                                "latitude15, " +
                                "longtitude16, " +
                                "latitude16, " +
                                "longtitude17, " +
                                "latitude17, " +
                                "longtitude18, " +
                                "latitude18, " +
                                "longtitude19, " +
                                "latitude19, " +
                                "longtitude20, " +
                                "latitude20, " +
                                "notes, " +
                                "distance, " +
                                "distance_double, " +
                                "start_time, " +
                                "arrival_time, " +
                                "duration, " +
                                "max_speed, " +
                                "avg_speed, " +
                                "max_altitude, " +
                                "min_altitude, " +
                                "status_for_update " +
                                "FROM table_hiking_route",
                        null);

                //
                while (cursor.moveToNext()) {
                    // Columns are found by name with getColumnIndexOrThrow, so a missing column
                    // throws instead of reading the wrong one.
                    routeIdStrings[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                    // Long.parseLong throws if the stored id is null or not numeric.
                    routeIds[rowIndex] = Long.parseLong(routeIdStrings[rowIndex]);
                    dateTimes[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("date_time"));
                    dateAndTimes[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("date_and_time"));
                    titles[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("title"));

                    notes[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("notes"));

                    // The table's column names are spelled "longtitude"; the Java arrays holding
                    // them are named longitudes.
                    clickLongitudes[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude_by_clicking_on_map"));
                    clickLatitudes[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude_by_clicking_on_map"));
                    longitudes[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude"));
                    latitudes[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude"));
                    longitudes1[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude1"));
                    latitudes1[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude1"));
                    longitudes2[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude2"));
                    latitudes2[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude2"));
                    longitudes3[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude3"));
                    latitudes3[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude3"));
                    longitudes4[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude4"));
                    latitudes4[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude4"));
                    longitudes5[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude5"));
                    latitudes5[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude5"));
                    longitudes6[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude6"));
                    latitudes6[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude6"));
                    longitudes7[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude7"));
                    latitudes7[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude7"));
                    longitudes8[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude8"));
                    latitudes8[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude8"));
                    longitudes9[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude9"));
                    latitudes9[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude9"));
                    longitudes10[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude10"));
                    latitudes10[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude10"));
                    longitudes11[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude11"));
                    latitudes11[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude11"));
                    longitudes12[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude12"));
                    latitudes12[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude12"));
                    longitudes13[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude13"));
                    latitudes13[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude13"));
                    longitudes14[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude14"));
                    latitudes14[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude14"));
                    longitudes15[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude15"));
                    latitudes15[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude15"));
                    longitudes16[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude16"));
                    latitudes16[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude16"));
                    longitudes17[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude17"));
                    latitudes17[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude17"));
                    longitudes18[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude18"));
                    latitudes18[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude18"));
                    longitudes19[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude19"));
                    latitudes19[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude19"));
                    longitudes20[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("longtitude20"));
                    latitudes20[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("latitude20"));

                    //
                    distances[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("distance"));
                    // distance_double is read as a number, while the distance column is kept as
                    // text.
                    distanceValues[rowIndex] = cursor.getDouble(cursor.getColumnIndexOrThrow("distance_double"));
                    //
                    startTimes[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("start_time"));
                    arrivalTimes[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("arrival_time"));
                    durations[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("duration"));
                    //
                    maxSpeeds[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("max_speed"));
                    avgSpeeds[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("avg_speed"));
                    maxAltitudes[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("max_altitude"));
                    minAltitudes[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("min_altitude"));

                    //
                    statusesForUpdate[rowIndex] = cursor.getString(cursor.getColumnIndexOrThrow("status_for_update"));

                    //
                    rowIndex++;
                } // end of while (cursor.moveToNext())
                // Closed after the last row. rowIndex now equals the number of rows copied.
                cursor.close();


            } // end of if (routeCount > 0)
        } // end of else
        // Runs on both branches, after every read has finished.
        databaseHelper.close();

        //
        Snippet_window_f_d_t_h_r mapFragment =
                (Snippet_window_f_d_t_h_r) getFragmentManager().findFragmentById(R.id.fragment);
        // The map arrives asynchronously. All arrays are filled before this call, so setupMap
        // always sees complete data. With routeCount 0, setupMap only configures the map and sets
        // the click listener.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mapHandle) {
                setupMap(mapHandle);
            }
        });

    } // end of onCreate()

    /**
     * Configures the map from preferences and then draws all routes. clear() first removes earlier
     * markers and polylines, so a repeated call does not draw a second copy on top of the first.
     */
    public final void setupMap(GoogleMap googleMapHandle) {
        mapController = googleMapHandle;
        mapController.clear();
        //
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Preferences are stored as strings and parsed with Integer.parseInt. A missing key falls
        // back to its default text; for example, no "map_type" entry gives "0", so mapType is 0.
        mapType = Integer.parseInt(sharedPreferences.getString("map_type", "0"));
        mapTypeCode = MapTypeUtils.toMapType(mapType);
        mapTypeName = MapTypeUtils.toMapTypeName(mapType);
        MapTypeUtils.parseZoomLevel(sharedPreferences.getString("zoom_level", "18"));
        distanceUnit = Integer.parseInt(sharedPreferences.getString("distance_unit", "1"));
        distanceConversionFactor = MapTypeUtils.getDistanceFactor(distanceUnit);
        int speedUnit = Integer.parseInt(sharedPreferences.getString("speed_unit", "0"));
        distanceUnitLabel = MapTypeUtils.getDistanceUnitName(distanceUnit);

        //
        int lineWidthLevel = Integer.parseInt(sharedPreferences.getString("line_width", "2"));
        lineWidth = MapTypeUtils.toLineWidth(lineWidthLevel);
        int lineColorLevel = Integer.parseInt(sharedPreferences.getString("line_color", "0"));
        lineColor = MapTypeUtils.toLineColor(lineColorLevel);

        //
        displayCompass = sharedPreferences.getBoolean("display_compass", true);
        displayZoomLevel = sharedPreferences.getBoolean("display_zoom_level", true);
        displayMapToolbar = sharedPreferences.getBoolean("display_map_toolbar", false);

        //
        GoogleMap map = mapController;
        // Map type and UI controls are applied before any overlay is added.
        map.setMapType(mapTypeCode);
        mapController.getUiSettings().setZoomControlsEnabled(displayZoomLevel);
        mapController.getUiSettings().setCompassEnabled(displayCompass);
        mapController.getUiSettings().setMapToolbarEnabled(displayMapToolbar);

        //
        progressDialog =
                new ProgressDialog(Display_the_hiking_routes.this);
        // The dialog title is built by DialogTitles.setDialogTitle from mapTypeName and the text "
        // Map Loading...".
        DialogTitles.setDialogTitle(
                new StringBuilder(), mapTypeName, " Map Loading...",
                progressDialog);
        progressDialog.setMessage("Please wait");
        // Because the dialog is cancelable, the user can close it before the map finishes loading.
        progressDialog.setCancelable(true);
        progressDialog.show();
        // onMapLoaded fires after the map has finished rendering, and it closes the loading
        // dialog.
        mapController.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                progressDialog.dismiss();
            }
        });

        //
        String[] latitudesForArrayedWaypointString;
        String[] longitudesForArrayedWaypointString;
        ArrayList<Double> longitudesArrayListeWaypoints;
        ArrayList<Double> latitudesArrayListeWaypoints;

        // the latitude lists of the route segments, in recording order
        String[][] latitudeSegments = {
                latitudes, latitudes1, latitudes2, latitudes3, latitudes4, latitudes5, latitudes6,
                latitudes7, latitudes8, latitudes9, latitudes10, latitudes11, latitudes12, latitudes13,
                latitudes14, latitudes15, latitudes16, latitudes17, latitudes18, latitudes19, latitudes20};

        // latitudeSegments holds references to the arrays, not copies of their strings, so
        // isLastFilledSegment sees the unbracketed text written back during parsing. That text
        // does not equal "[]", so a parsed segment still counts as filled. With routeCount 0 the
        // array holds nulls, which does no harm because the loop never runs.
        routeIndex = 0;
        // Each route is handled according to its status. The shared fields markerLatLng,
        // midpointLatLng and the start and end fields are overwritten from route to route.
        while (routeIndex < routeCount) {

            //
            if (statusesForUpdate[routeIndex].equalsIgnoreCase("0")) {

                //
                if (!latitudes[routeIndex].equalsIgnoreCase("[]")) {
                    // Cuts off the first and last character, which are the brackets. For example,
                    // "[47.1, 47.2]" becomes "47.1, 47.2", and split(",") plus trim() then yield
                    // 47.1 and 47.2. The cut text replaces the array entry.
                    latitudes[routeIndex] =
                            latitudes[routeIndex].substring(1, latitudes[routeIndex].length() - 1);

                    // Double.valueOf throws NumberFormatException for any item that is not a
                    // number, including an empty item between two commas.
                    latitudesForArrayedWaypointString = latitudes[routeIndex].split(",");
                    latitudesArrayListeWaypoints = new ArrayList<>();
                    for (String latitudesArrayedString : latitudesForArrayedWaypointString) {
                        latitudesArrayListeWaypoints.add(Double.valueOf(latitudesArrayedString.trim()));
                    }

                    //
                    longitudes[routeIndex] =
                            ElapsedCalculator2.substringBySpan(
                                    longitudes[routeIndex], 1,
                                    longitudes[routeIndex], 1);
                    // Longitudes are cut with ElapsedCalculator2.substringBySpan, the same helper
                    // parseWaypoints uses. They are paired with the latitudes by position.
                    longitudesForArrayedWaypointString = longitudes[routeIndex].split(",");
                    longitudesArrayListeWaypoints = new ArrayList<>();
                    for (String latitudesArrayedString : longitudesForArrayedWaypointString) {
                        longitudesArrayListeWaypoints.add(Double.valueOf(latitudesArrayedString.trim()));
                    }

                    //
                    PolylineOptions polylineOptions =
                            new PolylineOptions();
                    // Only the latitude list was checked against "[]". The longitude list must
                    // have at least as many entries, or get(i) throws.
                    polylineOptions.width(lineWidth);
                    polylineOptions.color(lineColor);
                    int i = 0;
                    while (i < latitudesArrayListeWaypoints.size()) {
                        // The start and end fields receive the same values on every pass. After
                        // the loop they hold the first and last point of segment 0.
                        startLatitude0 = (double) latitudesArrayListeWaypoints.get(0);
                        startLongitude0 = (double) longitudesArrayListeWaypoints.get(0);
                        endLatitude0 = (double) latitudesArrayListeWaypoints.get(latitudesArrayListeWaypoints.size() - 1);
                        endLongitude0 = (double) longitudesArrayListeWaypoints.get(latitudesArrayListeWaypoints.size() - 1);
                        polylineOptions.add(new LatLng(
                                (double) latitudesArrayListeWaypoints.get(i),
                                (double) longitudesArrayListeWaypoints.get(i)));
                        i++;
                    }
                    // Segment 0 is drawn before its start marker and before segments 1 to 20.
                    mapController.addPolyline(polylineOptions);

                    // starting marker of the route
                    markerLatLng = new LatLng(startLatitude0, startLongitude0);
                    // Green start marker (hue 120), added only when segment 0 holds points.
                    addRouteMarker(markerLatLng, 120.0F);
                }

                // Segments 1 to 20 go through parseWaypoints and drawSegment in turn. Each keeps
                // its last point in its end fields so the ending-marker checks below can use it.
                if (!latitudes1[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes1);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes1);
                    // Segment 1, like segments 7 and 9, also records its first point and sets
                    // markerLatLng.
                    startLatitude1 = segmentLatitudes.get(0);
                    startLongitude1 = segmentLongitudes.get(0);
                    endLatitude1 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    // The end longitude is read at the latitude list's last index, so both lists
                    // must have the same length.
                    endLongitude1 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                    markerLatLng = new LatLng(startLatitude1, startLongitude1);
                }
                if (!latitudes2[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes2);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes2);
                    endLatitude2 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    endLongitude2 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                }
                if (!latitudes3[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes3);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes3);
                    endLatitude3 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    endLongitude3 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                }
                if (!latitudes4[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes4);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes4);
                    endLatitude4 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    endLongitude4 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                }
                if (!latitudes5[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes5);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes5);
                    endLatitude5 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    endLongitude5 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                }
                if (!latitudes6[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes6);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes6);
                    endLatitude6 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    endLongitude6 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                }
                // Segment 7 records its first point in the same way as segment 1.
                if (!latitudes7[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes7);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes7);
                    startLatitude7 = segmentLatitudes.get(0);
                    startLongitude7 = segmentLongitudes.get(0);
                    endLatitude7 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    endLongitude7 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                    markerLatLng = new LatLng(startLatitude7, startLongitude7);
                }
                if (!latitudes8[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes8);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes8);
                    endLatitude8 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    endLongitude8 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                }
                // Segment 9 records its first point in the same way as segments 1 and 7.
                if (!latitudes9[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes9);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes9);
                    startLatitude9 = segmentLatitudes.get(0);
                    startLongitude9 = segmentLongitudes.get(0);
                    endLatitude9 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    endLongitude9 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                    markerLatLng = new LatLng(startLatitude9, startLongitude9);
                }
                if (!latitudes10[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes10);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes10);
                    endLatitude10 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    endLongitude10 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                }
                if (!latitudes11[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes11);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes11);
                    endLatitude11 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    endLongitude11 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                }
                if (!latitudes12[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes12);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes12);
                    endLatitude12 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    endLongitude12 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                }
                if (!latitudes13[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes13);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes13);
                    endLatitude13 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    endLongitude13 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                }
                if (!latitudes14[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes14);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes14);
                    endLatitude14 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    endLongitude14 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                }
                if (!latitudes15[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes15);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes15);
                    endLatitude15 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    endLongitude15 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                }
                if (!latitudes16[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes16);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes16);
                    endLatitude16 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    endLongitude16 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                }
                if (!latitudes17[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes17);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes17);
                    endLatitude17 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    endLongitude17 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                }
                if (!latitudes18[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes18);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes18);
                    endLatitude18 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    endLongitude18 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                }
                if (!latitudes19[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes19);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes19);
                    endLatitude19 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    endLongitude19 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                }
                // Segment 20 is the last segment stored for each route.
                if (!latitudes20[routeIndex].equalsIgnoreCase("[]")) {
                    ArrayList<Double> segmentLatitudes = parseWaypoints(latitudes20);
                    ArrayList<Double> segmentLongitudes = parseWaypoints(longitudes20);
                    endLatitude20 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    endLongitude20 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    drawSegment(segmentLatitudes, segmentLongitudes);
                }

                // ending marker, placed at the end of the last recorded segment
                if (isLastFilledSegment(latitudeSegments, 0)) {
                    // isLastFilledSegment is true for at most one index: the last of an unbroken
                    // run of filled segments starting at 0. With segments 0, 1 and 2 filled and
                    // the rest "[]", only index 2 passes, and the marker goes to endLatitude2 and
                    // endLongitude2. If segment 0 is empty or there is a gap between filled
                    // segments, no index passes and no ending marker is added.
                    midpointLatLng = new LatLng(endLatitude0, endLongitude0);
                    // Azure ending marker (hue 210). It carries the same kind of tag data as the
                    // start marker.
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 1)) {
                    midpointLatLng = new LatLng(endLatitude1, endLongitude1);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 2)) {
                    midpointLatLng = new LatLng(endLatitude2, endLongitude2);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 3)) {
                    midpointLatLng = new LatLng(endLatitude3, endLongitude3);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 4)) {
                    midpointLatLng = new LatLng(endLatitude4, endLongitude4);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 5)) {
                    midpointLatLng = new LatLng(endLatitude5, endLongitude5);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 6)) {
                    midpointLatLng = new LatLng(endLatitude6, endLongitude6);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 7)) {
                    midpointLatLng = new LatLng(endLatitude7, endLongitude7);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 8)) {
                    midpointLatLng = new LatLng(endLatitude8, endLongitude8);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 9)) {
                    midpointLatLng = new LatLng(endLatitude9, endLongitude9);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 10)) {
                    // Each check reads end fields set earlier in this same pass, because passing
                    // the check requires that segment to be filled.
                    midpointLatLng = new LatLng(endLatitude10, endLongitude10);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 11)) {
                    midpointLatLng = new LatLng(endLatitude11, endLongitude11);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 12)) {
                    midpointLatLng = new LatLng(endLatitude12, endLongitude12);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 13)) {
                    midpointLatLng = new LatLng(endLatitude13, endLongitude13);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 14)) {
                    midpointLatLng = new LatLng(endLatitude14, endLongitude14);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 15)) {
                    midpointLatLng = new LatLng(endLatitude15, endLongitude15);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 16)) {
                    midpointLatLng = new LatLng(endLatitude16, endLongitude16);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 17)) {
                    midpointLatLng = new LatLng(endLatitude17, endLongitude17);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 18)) {
                    midpointLatLng = new LatLng(endLatitude18, endLongitude18);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 19)) {
                    midpointLatLng = new LatLng(endLatitude19, endLongitude19);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                if (isLastFilledSegment(latitudeSegments, 20)) {
                    midpointLatLng = new LatLng(endLatitude20, endLongitude20);
                    addRouteMarker(midpointLatLng, 210.0F);
                }
                //

            } else {
                // Status "1" routes keep their points in the clicked-point columns and are drawn
                // as one polyline with a start marker and an end marker.
                if (statusesForUpdate[routeIndex].equalsIgnoreCase("1")) {
                    // Applies the same bracket cutting used for recorded segments, here to the
                    // clicked-point latitudes and longitudes.
                    clickLatitudes[routeIndex] =
                            ElapsedCalculator2.substringBySpan(
                                    clickLatitudes[routeIndex], 1,
                                    clickLatitudes[routeIndex], 1);
                    String[] clickLatitudesForArrayedWaypointString = clickLatitudes[routeIndex].split(",");
                    ArrayList<Double> clickLatitudesArrayListeWaypoints = new ArrayList<>();
                    for (String latitudesArrayedString : clickLatitudesForArrayedWaypointString) {
                        clickLatitudesArrayListeWaypoints.add(Double.valueOf(latitudesArrayedString.trim()));
                    }

                    //
                    clickLongitudes[routeIndex] =
                            ElapsedCalculator2.substringBySpan(
                                    clickLongitudes[routeIndex], 1,
                                    clickLongitudes[routeIndex], 1);
                    String[] clickLongitudesForArrayedWaypointString = clickLongitudes[routeIndex].split(",");
                    ArrayList<Double> clickLongitudesArrayListeWaypoints = new ArrayList<>();
                    for (String latitudesArrayedString : clickLongitudesForArrayedWaypointString) {
                        clickLongitudesArrayListeWaypoints.add(Double.valueOf(latitudesArrayedString.trim()));
                    }

                    //
                    double[] startLatitudeArrayForClickeds = new double[routeCount];
                    double[] startLongitudeArrayForClickeds = new double[routeCount];
                    double[] endLatitudeArrayForClickeds = new double[routeCount];
                    double[] endLongitudeArrayForClickeds = new double[routeCount];

                    //
                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.width(lineWidth);
                    polylineOptions.color(lineColor);
                    int i = 0;
                    // Pairs the points by index, so the longitude list must be at least as long as
                    // the latitude list. The start and end slots get the same values on every
                    // pass.
                    while (i < clickLatitudesArrayListeWaypoints.size()) {
                        startLatitudeArrayForClickeds[routeIndex] =
                                (double) clickLatitudesArrayListeWaypoints.get(0);
                        startLongitudeArrayForClickeds[routeIndex] =
                                (double) clickLongitudesArrayListeWaypoints.get(0);
                        endLatitudeArrayForClickeds[routeIndex] =
                                (double) clickLatitudesArrayListeWaypoints.get(clickLatitudesArrayListeWaypoints.size() - 1);
                        endLongitudeArrayForClickeds[routeIndex] =
                                (double) clickLongitudesArrayListeWaypoints.get(clickLatitudesArrayListeWaypoints.size() - 1);
                        polylineOptions.add(new LatLng(
                                (double) clickLatitudesArrayListeWaypoints.get(i),
                                (double) clickLongitudesArrayListeWaypoints.get(i)));
                        i++;
                    }
                    mapController.addPolyline(polylineOptions);
                    //

                    //
                    String markerTitle = titles[routeIndex];
                    String markerSnippet;
                    // Null or empty notes become "-", following the same rule as markerSnippet.
                    if (notes[routeIndex] == null || notes[routeIndex].isEmpty() || notes[routeIndex].length() == 0 || notes[routeIndex].equals("")) {
                        markerSnippet = "-";
                    } else {
                        if (notes[routeIndex] != null) {
                            markerSnippet = notes[routeIndex];
                        } else {
                            markerSnippet = "-";
                        }
                    }
                    String startTime = startTimes[routeIndex];
                    String arrivalTime = arrivalTimes[routeIndex];
                    //
                    StringBuilder distanceBuilder = new StringBuilder();
                    // The stored distance and distanceConversionFactor are both parsed as
                    // BigDecimal. A null or non-numeric distance makes this constructor throw
                    // before any marker of the route is added.
                    DecimalProductAppender.appendProduct(
                            new BigDecimal(distances[routeIndex]), new BigDecimal(distanceConversionFactor),
                            3, 1, distanceBuilder);
                    // Manually added routes have no duration here, so this fixed text fills the
                    // address field where recorded routes put their duration.
                    String mapLocation = "N/A (added manually)";
                    String distanceHeader = dateAndTimes[routeIndex];
                    //
                    LocationFormData markerTag =
                            new LocationFormData();
                    // The tag fields are filled as in addRouteMarker: title, then the note snippet
                    // as description, start time in the longitude field, arrival time in the notes
                    // field, and distance text with its unit in the latitude field.
                    markerTag.setTitle(markerTitle);
                    markerTag.setDescription(markerSnippet);
                    markerTag.setLongitude(startTime);
                    markerTag.setNotes(arrivalTime);
                    markerTag.setLatitude(distanceBuilder.append(" ").append(distanceUnitLabel).toString());
                    markerTag.setAddress(mapLocation);
                    //
                    SnippetInfoWindowAdapter infoWindowAdapter =
                            snippetAdapter(
                                    markerTag,
                                    distanceHeader,
                                    Display_the_hiking_routes.this);
                    // GoogleMap keeps only one info window adapter at a time, so this replaces
                    // whatever an earlier route set.
                    mapController.setInfoWindowAdapter(infoWindowAdapter);

                    //
                    // note that there are 2 markers for the same route
                    startPoints[routeIndex] =
                            new LatLng(
                                    startLatitudeArrayForClickeds[routeIndex],
                                    startLongitudeArrayForClickeds[routeIndex]);
                    endPoints[routeIndex] =
                            new LatLng(
                                    endLatitudeArrayForClickeds[routeIndex],
                                    endLongitudeArrayForClickeds[routeIndex]);

                    // starting and ending marker
                    MarkerOptions markerStartOptions = new MarkerOptions();
                    // Both markers are titled with the route id text, which the info window click
                    // listener parses back into the id.
                    markerStartOptions.title(routeIdStrings[routeIndex]);
                    markerStartOptions.position(startPoints[routeIndex]);
                    markerStartOptions.icon(BitmapDescriptorFactory.defaultMarker(120.0F));
                    Marker markerStart = mapController.addMarker(markerStartOptions);

                    MarkerOptions markerStopOptions = new MarkerOptions();
                    markerStopOptions.position(endPoints[routeIndex]);
                    markerStopOptions.title(routeIdStrings[routeIndex]);
                    markerStopOptions.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                    Marker markerStop = mapController.addMarker(markerStopOptions);

                    // Both markers share one tag object, so they carry the same information.
                    markerStart.setTag(markerTag);
                    markerStop.setTag(markerTag);
                } // end of if (statusesForUpdate[routeIndex].equalsIgnoreCase("1") [for clicked markers])
            } // end of else

            //
            routeIndex++;
        } // end of while (routeIndex < routeCount)

        // opens the details of the route whose marker info window is clicked
        mapController.setOnInfoWindowClickListener(
                new GoogleMap.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick(Marker markerHandle) {
                        // Integer.parseInt requires the title to be an integer within int range.
                        // Every marker added in this class is titled with its route id.
                        Intent intent =
                                new Intent(appContext,
                                        Details_of_hiking_route.class);
                        // The extra keyed "id_for_display_all", with the same text as its value,
                        // is sent along with the route id under "FISHING_ROUTE_ID".
                        intent.putExtra("id_for_display_all",
                                "id_for_display_all");
                        intent.putExtra("FISHING_ROUTE_ID", Integer.parseInt(markerHandle.getTitle()));
                        startActivity(intent);

                    }
                });
        //

    } // end of setupMap()

    // Strips the surrounding brackets from the current route's stored coordinate list and parses its values.
    private ArrayList<Double> parseWaypoints(String[] coordinates) {
        // The cut text replaces the array entry for the current route. isLastFilledSegment later
        // compares that entry with "[]", which a bracketless list of numbers does not equal.
        coordinates[routeIndex] =
                ElapsedCalculator2.substringBySpan(
                        coordinates[routeIndex], 1,
                        coordinates[routeIndex], 1);
        String[] arrayedWaypointString = coordinates[routeIndex].split(",");
        ArrayList<Double> waypoints = new ArrayList<>();
        // For example, "12.5,13.0" splits into "12.5" and "13.0", giving [12.5, 13.0]. A blank
        // item such as the one in "12.5,,13.0" throws NumberFormatException.
        for (String arrayedString : arrayedWaypointString) {
            waypoints.add(Double.valueOf(arrayedString.trim()));
        }
        // Returns a new list on every call. Callers keep the latitude list and the longitude list
        // side by side.
        return waypoints;
    }

    // Draws a further segment of a recorded route; the info window adapter set here carries no marker data.
    private void drawSegment(ArrayList<Double> segmentLatitudes, ArrayList<Double> segmentLongitudes) {
        // Uses the line width and color set in setupMap, so it must only run after those fields
        // are assigned.
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(lineWidth);
        polylineOptions.color(lineColor);
        // Each latitude is paired with the longitude at the same index. A shorter longitude list
        // makes get(i) throw.
        for (int i = 0; i < segmentLatitudes.size(); i++) {
            polylineOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
        }
        mapController.addPolyline(polylineOptions);
        TimeMath.multiplyAndFormat(
                new BigDecimal(distances[routeIndex]), new BigDecimal(distanceConversionFactor), 3, 1);
        markerSnippet();
        // After setupMap's loop, the adapter in effect is whichever one was set last, here or in
        // addRouteMarker.
        mapController.setInfoWindowAdapter(new SnippetInfoWindowAdapter(Display_the_hiking_routes.this));
    }

    // True when the segments up to lastSegment hold coordinates and all later segments are empty.
    private boolean isLastFilledSegment(String[][] latitudeSegments, int lastSegment) {
        // Walks all 21 segment arrays for the current route and returns false at the first segment
        // that breaks the pattern "filled up to lastSegment, empty after it". For example, with
        // segments 0 and 1 filled and lastSegment 0, segment 1 is not empty and 1 <= 0 is false.
        // empty == false then matches, so it returns false.
        for (int segment = 0; segment < latitudeSegments.length; segment++) {
            boolean empty = latitudeSegments[segment][routeIndex].equalsIgnoreCase("[]");
            // The two sides are equal exactly when a segment inside the range is empty or a
            // segment after it is filled.
            if (empty == (segment <= lastSegment)) {
                return false;
            }
        }
        // Reached only when every segment fits the pattern, so the method holds for one
        // lastSegment at most.
        return true;
    }

    /**
     * Reads only notes[routeIndex]: it returns "-" for null or empty notes, and otherwise the
     * notes text unchanged.
     */
    private String markerSnippet() {
        String markerSnippet;
        if (notes[routeIndex] == null || notes[routeIndex].isEmpty() || notes[routeIndex].length() == 0 || notes[routeIndex].equals("")) {
            markerSnippet = "-";
        } else {
            if (notes[routeIndex] != null) {
                markerSnippet = notes[routeIndex];
            } else {
                markerSnippet = "-";
            }
        }
        return markerSnippet;
    }

    // Adds a marker of the current recorded route at the given position, with its info window data.
    private void addRouteMarker(LatLng position, float hue) {
        // A new tag is built for each marker, so the start and end markers of a recorded route
        // hold separate objects with equal content.
        LocationFormData markerTag = new LocationFormData();
        markerTag.setTitle(titles[routeIndex]);
        StringBuilder distanceBuilder = new StringBuilder();
        DecimalProductAppender.appendProduct(
                new BigDecimal(distances[routeIndex]), new BigDecimal(distanceConversionFactor),
                3, 1, distanceBuilder);
        // The distance text is the formatted value, a space and the unit label, stored in the
        // tag's latitude field.
        markerTag.setLatitude(distanceBuilder.append(" ").append(distanceUnitLabel).toString());
        markerTag.setDescription(markerSnippet());
        markerTag.setLongitude(startTimes[routeIndex]);
        markerTag.setNotes(arrivalTimes[routeIndex]);
        // Recorded routes carry their duration in the address field.
        markerTag.setAddress(durations[routeIndex]);
        SnippetInfoWindowAdapter infoWindowAdapter =
                snippetAdapter(
                        markerTag,
                        dateAndTimes[routeIndex],
                        Display_the_hiking_routes.this);
        // Set before the marker is added. It replaces the adapter set by any earlier call.
        mapController.setInfoWindowAdapter(infoWindowAdapter);

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(position);
        markerOptions.title(routeIdStrings[routeIndex]);
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(hue));
        // addMarker returns the new marker, which receives the tag directly. Its title is the
        // route id the click listener relies on.
        mapController.addMarker(markerOptions).setTag(markerTag);
    }

    // Puts the header text into the tag's distance field, which has no setter, and returns a new
    // info window adapter for this screen.
    private static SnippetInfoWindowAdapter snippetAdapter(LocationFormData markerTag, String header, Context context) {
        // Writes straight into the public distance field of the tag passed in, so the caller's
        // object is changed rather than a copy.
        markerTag.distance = header;
        // The adapter receives only the context. The route data travels with the marker tags.
        return new SnippetInfoWindowAdapter(context);
    }

    //
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // syncState runs after the activity state has been restored, so the toggle's indicator
        // matches whether the drawer is open.
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }
    //

    //
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards configuration changes to the toggle so its indicator is refreshed.
        drawerToggle.onConfigurationChanged(newConfig);
    }
    //

    //
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Inflates R.menu.menu_main into the action bar. Returning true makes the menu visible.
        menuInflater.inflate(R.menu.menu_main, menu);
        return true;
    }
    //

    //
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toggle gets the first chance at each item, which is how the home button opens and
        // closes the drawer. Any other item falls through to the default handling.
        if (drawerToggle.onOptionsItemSelected(menuItem)) {
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
    //


}
