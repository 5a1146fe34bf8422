/*
 * Shows every saved hiking location as a marker on a Google map, on a screen with a navigation
 * drawer, an options menu and a banner ad. onCreate first counts the rows of table_location. It
 * then copies each row's columns into parallel string arrays indexed by row order, finishing
 * before the asynchronous map callback is requested, and that callback later reads the same arrays
 * to build markers. Map type and control visibility come from the default shared preferences. Each
 * marker carries the row id as its title and a LocationData tag, and taps on any info window go to
 * a single click listener.
 */
package com.renvotor.advanced_hiking_tool;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.DialogTitles;
import app.listeners.DisplayLocationsDialogListener;
import app.listeners.DismissLocationsListener;
import app.listeners.HikingDrawerToggle2;
import app.listeners.HikingLocationClickListener;
import app.listeners.LocationData;
import app.listeners.LocationsDialogCancelListener;
import app.listeners.LocationsDialogOkListener;
import app.listeners.MarkerInfoWindowAdapter;
import app.listeners.NavigationItemSelectedListener;
import app.listeners.TrackerDatabaseHelper;

import com.google.android.gms.ads.AdRequest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.MarkerOptions;

import utils.MapTypeUtils;

/**
 * Implements the Maps SDK renderer callback so this activity can be passed to
 * MapsInitializer.initialize in onCreate.
 */
public class Display_the_hiking_locations extends AppCompatActivity implements OnMapsSdkInitializedCallback {

    public Context appContext;
    public GoogleMap map;
    /**
     * Shared by the count query and the row query; each result is closed after it has been read.
     */
    public Cursor c;
    /**
     * Row count from the count query; it sizes every per-row array and bounds the marker loop. It
     * stays 0 for an empty table, so the arrays stay null and the loop body never runs.
     */
    public int recordCount;
    /**
     * readIndex is the write position while rows are copied in onCreate. markerIndex is the loop
     * counter in the map callback, and it is a field so the anonymous callback can assign it.
     */
    public int readIndex, markerIndex;
    public FloatingActionButton info_fab;
    public LinearLayout success;
    /**
     * Parallel arrays: index i of each one holds, as text, one column of the i-th row the row
     * query returned.
     */
    public String[] ids, dateTimes, dateAndTimes, dates, titles, notes, longitudes, latitudes;
    /**
     * Numeric form of ids, parsed row by row.
     */
    public int[] ids2;
    /**
     * Filled in the map callback from latitudes and longitudes.
     */
    public LatLng[] latLng;
    /**
     * Raw map_type preference value; setMaptypeValue and setMaptypeName are what MapTypeUtils
     * derives from it.
     */
    public int mapType;
    public int setMaptypeValue;
    public String setMaptypeName;
    /**
     * Created and shown in the map callback while map tiles load.
     */
    public ProgressDialog pD;
    public AdView mAdView;
    public boolean setDisplayZoomLevelValue, setDisplayCompassValue, setDisplayMapToolbarValue;

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;

    @Override
    public void onBackPressed() {
        // Back first closes an open start-side drawer. Only when the drawer is already closed does
        // it ask for confirmation.
        DrawerLayout layout = findViewById(R.id.drawerLayout);
        if (layout.isDrawerOpen(Gravity.START)) {
            layout.closeDrawer(Gravity.START);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(Display_the_hiking_locations.this);
            builder.setTitle("Leave application?");
            builder.setMessage("Are you sure you want to leave the application?");
            builder.setIcon(R.drawable.exit2);
            // What YES and NO do is decided by the two listener classes, which both receive this
            // activity.
            builder.setPositiveButton("YES", new LocationsDialogOkListener(this));
            builder.setNegativeButton("NO", new LocationsDialogCancelListener(this));
            builder.show();
        }
    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer lifecycleEvent) {
        // Only the LATEST renderer is matched, and it needs no action; any other renderer also
        // ends with nothing done.
        switch (lifecycleEvent) {
            case LATEST:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.display_the_hiking_locations);
        // Asks for the latest renderer and passes this activity as the callback, so the outcome
        // arrives in onMapsSdkInitialized.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);
        ActionBar toolbar;
        // The theme may provide no action bar, so it is configured only when one is present.
        if (getSupportActionBar() != null) {
            toolbar = getSupportActionBar();
            toolbar.setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Mask 1 with value 1 turns on only the lowest display-option bit and leaves every
            // other bit unchanged.
            toolbar.setDisplayOptions(1, 1);
        }

        appContext = this.getApplicationContext();

        drawerLayout = findViewById(R.id.drawerLayout);
        // The open and close descriptions both use the same string resource.
        drawerToggle = new HikingDrawerToggle2(Display_the_hiking_locations.this, Display_the_hiking_locations.this, drawerLayout, R.string.hello_world, R.string.hello_world);
        drawerLayout.addDrawerListener(drawerToggle);

        navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new NavigationItemSelectedListener(Display_the_hiking_locations.this));
        navigationView.setItemIconTintList(null);

        appContext = this.getApplicationContext();
        mAdView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        mAdView.loadAd(adRequest);

        readIndex = 0;

        FloatingActionMenu fmenu = findViewById(R.id.fab_menu);
        info_fab = findViewById(R.id.fab_info);
        success = findViewById(R.id.success);

        // Taps on the info button are handled by DisplayLocationsDialogListener, which receives
        // this activity.
        info_fab.setOnClickListener(new DisplayLocationsDialogListener(this));

        TrackerDatabaseHelper trackerDatabaseHelper = new TrackerDatabaseHelper(this);
        SQLiteDatabase sqLiteDatabase = trackerDatabaseHelper.getWritableDatabase();
        // count(*) yields one row with one column, which is read as text and parsed; a table of 3
        // rows gives recordCount 3.
        String selectQuery = "SELECT count(*)  FROM table_location";
        c = sqLiteDatabase.rawQuery(selectQuery, null);
        if (c != null) {
            c.moveToFirst();
            recordCount = Integer.parseInt(c.getString(0));
            c.close();
        }
        trackerDatabaseHelper.close();
        // With no rows, the success layout is made visible and no arrays are created. The map
        // still loads, just without markers.
        if (recordCount == 0) {
            success.setVisibility(View.VISIBLE);
        } else if (recordCount > 0) {

            ids2 = new int[recordCount];
            ids = new String[recordCount];
            dateTimes = new String[recordCount];
            dateAndTimes = new String[recordCount];
            dates = new String[recordCount];
            titles = new String[recordCount];
            notes = new String[recordCount];
            longitudes = new String[recordCount];
            latitudes = new String[recordCount];
            latLng = new LatLng[recordCount];
            trackerDatabaseHelper = new TrackerDatabaseHelper(this);
            sqLiteDatabase = trackerDatabaseHelper.getWritableDatabase();
            // Column names must match the table exactly, including longtitude;
            // getColumnIndexOrThrow throws IllegalArgumentException for a name it cannot find.
            c = sqLiteDatabase.rawQuery("SELECT id, date_time, date_and_time, date, title, notes, longtitude, latitude, status_for_update " + " FROM table_location", null);
            // The cursor starts before the first row, so the first moveToNext lands on row 0; rows
            // are stored in the order the query returns them.
            while (c.moveToNext()) {
                ids[readIndex] = c.getString(c.getColumnIndexOrThrow("id"));
                // Integer.parseInt throws NumberFormatException when an id is null or not a whole
                // number.
                ids2[readIndex] = Integer.parseInt(ids[readIndex]);
                dateTimes[readIndex] = c.getString(c.getColumnIndexOrThrow("date_time"));
                dateAndTimes[readIndex] = c.getString(c.getColumnIndexOrThrow("date_and_time"));
                dates[readIndex] = c.getString(c.getColumnIndexOrThrow("date"));
                notes[readIndex] = c.getString(c.getColumnIndexOrThrow("notes"));
                titles[readIndex] = c.getString(c.getColumnIndexOrThrow("title"));
                longitudes[readIndex] = c.getString(c.getColumnIndexOrThrow("longtitude"));
                latitudes[readIndex] = c.getString(c.getColumnIndexOrThrow("latitude"));
                readIndex++;
            }
            c.close();
            trackerDatabaseHelper.close();
        }

        // The cast requires the layout's fragment to be a Snippet_window_f_d_t_h_l. The callback
        // below reads the arrays filled above.
        Snippet_window_f_d_t_h_l mapFragment = (Snippet_window_f_d_t_h_l) getFragmentManager().findFragmentById(R.id.fragment);
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                // Clears anything already drawn before the preferences are applied and markers are
                // added.
                map.clear();
                SharedPreferences mapTypeSelected = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                // map_type is stored as a string; the default "0" parses to 0, and MapTypeUtils
                // turns that into both the map type constant and its display name.
                String mapTypeSelect = mapTypeSelected.getString("map_type", "0");
                mapType = Integer.parseInt(mapTypeSelect);
                setMaptypeValue = MapTypeUtils.toMapType(mapType);
                setMaptypeName = MapTypeUtils.toMapTypeName(mapType);
                MapTypeUtils.parseZoomLevel(mapTypeSelected.getString("zoom_level", "18"));
                // When these preferences are unset, compass and zoom controls default to on and
                // the map toolbar to off.
                setDisplayCompassValue = mapTypeSelected.getBoolean("display_compass", true);
                setDisplayZoomLevelValue = mapTypeSelected.getBoolean("display_zoom_level", true);
                setDisplayMapToolbarValue = mapTypeSelected.getBoolean("display_map_toolbar", false);
                map.setMapType(setMaptypeValue);
                map.getUiSettings().setZoomControlsEnabled(setDisplayZoomLevelValue);
                map.getUiSettings().setCompassEnabled(setDisplayCompassValue);
                map.getUiSettings().setMapToolbarEnabled(setDisplayMapToolbarValue);
                pD = new ProgressDialog(Display_the_hiking_locations.this);
                // The dialog title joins the map type name with a loading suffix through
                // DialogTitles.
                DialogTitles.setDialogTitle(new StringBuilder(), setMaptypeName, " Map Loading...", pD);
                pD.setMessage("Please wait");
                // Cancelable, so the user can dismiss it with back before loading ends.
                pD.setCancelable(true);
                pD.show();
                // Registered before any marker is added; the map-loaded listener receives this
                // activity.
                map.setOnMapLoadedCallback(new DismissLocationsListener(Display_the_hiking_locations.this));
                // Runs recordCount times. With recordCount 0 the body never runs, so the null
                // arrays are never touched.
                for (markerIndex = 0; markerIndex < recordCount; markerIndex++) {

                    // LatLng takes latitude first. Double.valueOf throws on null or non-numeric
                    // text, which ends the callback and leaves the remaining rows without markers.
                    latLng[markerIndex] = new LatLng(Double.valueOf(latitudes[markerIndex]), Double.valueOf(longitudes[markerIndex]));
                    LocationData locationData = new LocationData();
                    locationData.title = titles[markerIndex];
                    locationData.longitude = longitudes[markerIndex];
                    locationData.latitude = latitudes[markerIndex];
                    // Null and empty notes both become "-"; any other text is kept as it is.
                    locationData.notes = ((((notes[markerIndex] == null) || (notes[markerIndex].isEmpty())) || (notes[markerIndex].length()
                            == 0)) || (notes[markerIndex].equals(""))) ? "-" : (notes[markerIndex]);
                    locationData.dateAndTime = dateAndTimes[markerIndex];

                    // Each pass installs a new adapter instance, so the map keeps only the last
                    // one; with no rows, none is set.
                    MarkerInfoWindowAdapter markerInfoWindowAdapter = new MarkerInfoWindowAdapter(Display_the_hiking_locations.this);
                    map.setInfoWindowAdapter(markerInfoWindowAdapter);
                    MarkerOptions markerOptions = new MarkerOptions();
                    // The row id becomes the marker title, and the details for the info window
                    // travel in the tag.
                    markerOptions.title(ids[markerIndex]);
                    markerOptions.position(latLng[markerIndex]);
                    // A hue of 210 degrees, the value of BitmapDescriptorFactory.HUE_AZURE.
                    markerOptions.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                    map.addMarker(markerOptions).setTag(locationData);
                }
                // One listener serves every marker's info window; it is set once, after the loop.
                map.setOnInfoWindowClickListener(new HikingLocationClickListener(Display_the_hiking_locations.this));
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards configuration changes so the drawer indicator matches the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes home-button taps that open or close the drawer; any other item goes
        // to the default handling.
        if(drawerToggle.onOptionsItemSelected(item)){
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Brings the toggle indicator in line with the drawer state once the restored state has
        // been applied.
        drawerToggle.syncState();
    }
}
