/*
 * Loads one row of table_distance by the id from the launching intent and reads the map and unit
 * settings from the default shared preferences. It fills the text views and parses the stored
 * latitude and longitude text into two parallel lists of doubles. When the map fragment hands over
 * its map, the activity applies the settings and shows a loading dialog that a map-loaded callback
 * receives. It then draws the polyline with start and end markers and places the camera on the
 * first point. The cursor and database opened in onCreate stay open until onDestroy closes them.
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
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.DecimalProductAppender;
import app.listeners.DetailsDistanceCallback;
import app.listeners.DetailsNavigationListener;
import app.listeners.DialogTitles;
import app.listeners.DistanceButtonsClickListener;
import app.listeners.DistanceDialogDismissCallback;
import app.listeners.DoubleListHelper;
import app.listeners.HikingDrawerToggle;
import app.listeners.LatLngOptions;
import app.listeners.StringTrimmer;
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
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.navigation.NavigationView;

import java.math.BigDecimal;
import java.util.ArrayList;

import utils.MapTypeUtils;

/**
 * Shows one saved distance: its title, notes, length and saved date, and its points joined by a
 * line on the map. The buttons (DistanceButtonsClickListener) show the info, open the update screen
 * that matches how the distance was made, or delete it.
 */
public class Details_of_distance extends AppCompatActivity implements OnMapsSdkInitializedCallback {

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;
    public Context appContext;
    public GoogleMap map;
    public ProgressDialog dialog;
    public ScrollView scrollMap;
    public TextView titleText, notesText, distanceText, savedOnText;
    public FloatingActionButton infoButton, updateButton, deleteButton;
    public AdView adView;
    public AdRequest adRequest;
    public InterstitialAd interstitialAd;
    public TrackerDatabaseHelper databaseHelper;
    public SQLiteDatabase database;
    /**
     * Kept open for the life of the activity and closed in onDestroy, together with database.
     */
    public Cursor cursor;
    /**
     * Stays 0 when the tag extra does not match, and the query then runs with id 0.
     */
    public int distanceId;
    /**
     * These stay null unless exactly one row matches the query.
     */
    public String title, notes, longitudes, latitudes, distance, dateAndTime, statusForUpdate;
    /**
     * Parallel lists where index i of each gives one map point. Both are filled in onCreate before
     * getMapAsync is called.
     */
    public ArrayList<Double> latValues = new ArrayList<>(), lngValues = new ArrayList<>();
    /**
     * mapTypeCode is the raw map_type preference, and mapType and mapTypeName are both derived
     * from it by MapTypeUtils.
     */
    public int mapType, mapTypeCode, zoomLevel, lineColor;
    public float lineWidth;
    /**
     * The unit factor is kept as text and later turned into a BigDecimal, so the product with the
     * distance is decimal rather than binary floating point.
     */
    public String mapTypeName, distanceUnitFactor, distanceUnitName;
    public boolean displayCompass, displayZoomLevel, displayMapToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details_of_distance);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }

        appContext = getApplicationContext();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // syncState in onPostCreate and onConfigurationChanged keep this toggle's icon matching
        // the drawer state.
        drawerToggle = new HikingDrawerToggle(this, this, drawerLayout, R.string.hello_world, R.string.hello_world);
        drawerLayout.addDrawerListener(drawerToggle);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new DetailsNavigationListener(this));
        navigationView.setItemIconTintList(null);

        // Asks for the latest renderer; the result comes back through onMapsSdkInitialized on this
        // activity.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);

        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The interstitial load result goes to DetailsDistanceCallback, which is given this
        // activity.
        InterstitialAd.load(appContext, "ca-app-pub-0000000000000000/0000000000", adRequest, new DetailsDistanceCallback(this));

        titleText = (TextView) findViewById(R.id.title);
        notesText = (TextView) findViewById(R.id.notes);
        distanceText = (TextView) findViewById(R.id.distance);
        savedOnText = (TextView) findViewById(R.id.saved_on);
        scrollMap = (ScrollView) findViewById(R.id.scrollMap);

        infoButton = (FloatingActionButton) findViewById(R.id.fab_info);
        updateButton = (FloatingActionButton) findViewById(R.id.fab_update);
        deleteButton = (FloatingActionButton) findViewById(R.id.fab_delete);
        FloatingActionMenu fabMenu = (FloatingActionMenu) findViewById(R.id.fab_menu);
        // Each button gets its own listener instance, and all three are bound to this activity.
        infoButton.setOnClickListener(new DistanceButtonsClickListener(this));
        updateButton.setOnClickListener(new DistanceButtonsClickListener(this));
        deleteButton.setOnClickListener(new DistanceButtonsClickListener(this));

        // The list sends the row id under DISTANCE_ID, with "id_for_display_all" as its own value.
        if (getIntent().getStringExtra("id_for_display_all").equalsIgnoreCase("id_for_display_all")) {
            distanceId = getIntent().getIntExtra("DISTANCE_ID", 0);
        }
        databaseHelper = new TrackerDatabaseHelper(appContext);
        // Queries go through this writable connection, which onDestroy closes after the cursor.
        database = new TrackerDatabaseHelper(this).getWritableDatabase();
        // The id is bound as a ? argument, made into text by concatenating it with an empty
        // string. Only the columns read by name below are used.
        cursor = database.rawQuery("SELECT id, date_time, date_and_time, title, notes, longtitude, latitude, distance, status_for_update "
                + " FROM table_distance WHERE id = ?", new String[]{"" + distanceId});
        // With zero or several matching rows nothing is read, and every string field keeps its
        // previous value.
        if (cursor.getCount() == 1) {
            cursor.moveToFirst();
            title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
            notes = cursor.getString(cursor.getColumnIndexOrThrow("notes"));
            longitudes = cursor.getString(cursor.getColumnIndexOrThrow("longtitude"));
            latitudes = cursor.getString(cursor.getColumnIndexOrThrow("latitude"));
            distance = cursor.getString(cursor.getColumnIndexOrThrow("distance"));
            dateAndTime = cursor.getString(cursor.getColumnIndexOrThrow("date_and_time"));
            statusForUpdate = cursor.getString(cursor.getColumnIndexOrThrow("status_for_update"));
        }

        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Preferences are stored as strings and parsed to int, so a non-numeric value throws
        // NumberFormatException. The defaults apply only when a key is absent.
        mapTypeCode = Integer.parseInt(p.getString("map_type", "0"));
        mapType = MapTypeUtils.toMapType(mapTypeCode);
        mapTypeName = MapTypeUtils.toMapTypeName(mapTypeCode);
        // The zoom text defaults to "18" and is parsed by MapTypeUtils.
        zoomLevel = MapTypeUtils.parseZoomLevel(p.getString("zoom_level", "18"));
        int distanceUnitCode = Integer.parseInt(p.getString("distance_unit", "1"));
        distanceUnitFactor = MapTypeUtils.getDistanceFactor(distanceUnitCode);
        distanceUnitName = MapTypeUtils.getDistanceUnitName(distanceUnitCode);
        // Line width and colour are stored as codes and mapped to real values by MapTypeUtils.
        lineWidth = MapTypeUtils.toLineWidth(Integer.parseInt(p.getString("line_width", "2")));
        lineColor = MapTypeUtils.toLineColor(Integer.parseInt(p.getString("line_color", "0")));
        displayCompass = p.getBoolean("display_compass", true);
        displayZoomLevel = p.getBoolean("display_zoom_level", true);
        displayMapToolbar = p.getBoolean("display_map_toolbar", false);

        titleText.setText(title);
        // Empty notes show as "-".
        notesText.setText(notes == null || notes.isEmpty() ? "-" : notes);
        StringBuilder distanceBuilder = new StringBuilder();
        // The stored distance is in metres; the unit factor turns it into the display unit.
        DecimalProductAppender.appendProduct(new BigDecimal(distance), new BigDecimal(distanceUnitFactor), 3, 1, distanceBuilder);
        // The unit name is appended straight after the number, so any space between them must come
        // from the name itself.
        distanceText.setText(distanceBuilder.append(distanceUnitName).toString());
        savedOnText.setText(dateAndTime);

        // The coordinate columns hold List.toString() text, "[a, b, ...]".
        String[] latArray = StringTrimmer.trim(latitudes, 1, 1).split(",");
        // The loop body is empty. addParsedValue receives each piece, the target list and the
        // current index, and its return value becomes the next index.
        for (int i = 0; i < latArray.length; i = DoubleListHelper.addParsedValue(latArray[i], latValues, i, 1)) ;
        String[] lngArray = StringTrimmer.trim(longitudes, 1, 1).split(",");
        for (int i = 0; i < lngArray.length; i = DoubleListHelper.addParsedValue(lngArray[i], lngValues, i, 1)) ;

        // Uses the framework fragment manager rather than the support one. The fragment with id
        // fragment must be a Snippet_window, or the cast throws ClassCastException.
        Snippet_window mapFragment = (Snippet_window) getFragmentManager().findFragmentById(R.id.fragment);
        // Touches on the map stop the ScrollView from taking the gesture.
        mapFragment.touchListener = new Snippet_window.TouchListener() {
            @Override
            public void onTouch() {
                scrollMap.requestDisallowInterceptTouchEvent(true);
            }
        };
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                // Removes any overlays already on the map before the route is drawn again.
                map.clear();
                map.setMapType(mapType);
                map.getUiSettings().setZoomControlsEnabled(displayZoomLevel);
                map.getUiSettings().setCompassEnabled(displayCompass);
                map.getUiSettings().setMapToolbarEnabled(displayMapToolbar);

                dialog = new ProgressDialog(Details_of_distance.this);
                DialogTitles.setDialogTitle(new StringBuilder(), mapTypeName, " Map Loading...", dialog);
                dialog.setMessage("Please wait");
                // The dialog is cancelable, so back dismisses it even before the map has loaded.
                dialog.setCancelable(true);
                dialog.show();
                map.setOnMapLoadedCallback(new DistanceDialogDismissCallback(Details_of_distance.this));

                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.width(lineWidth);
                polylineOptions.color(lineColor);
                // The lists are paired by index, so a longitude list shorter than the latitude
                // list throws IndexOutOfBoundsException.
                for (int i = 0; i < latValues.size(); i++) {
                    polylineOptions.add(new LatLng(latValues.get(i), lngValues.get(i)));
                }
                map.addPolyline(polylineOptions);
                // get(0) needs at least one point. With a single point, start and end are the same
                // LatLng.
                LatLng start = new LatLng(latValues.get(0), lngValues.get(0));
                LatLng end = new LatLng(latValues.get(latValues.size() - 1), lngValues.get(lngValues.size() - 1));
                MarkerOptions startMarker = LatLngOptions.create(start);
                startMarker.title("Start");
                // A hue of 120 equals BitmapDescriptorFactory.HUE_GREEN and 210 equals HUE_AZURE,
                // so the two markers differ in colour.
                startMarker.icon(BitmapDescriptorFactory.defaultMarker(120.0F));
                map.addMarker(startMarker);
                MarkerOptions endMarker = LatLngOptions.create(end);
                endMarker.title("End");
                endMarker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                map.addMarker(endMarker);
                // Jumps without animation to the start point at zoomLevel, with tilt and bearing
                // both 0.
                map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(start, zoomLevel, 0.0F, 0.0F)));
            }
        });
    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        renderer.ordinal();
    }

    @Override
    public void onBackPressed() {
        // Back only closes an open drawer; otherwise it finishes this activity instead of calling
        // super.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            finish();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button press so that it opens or closes the drawer.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause, and in onDestroy it is destroyed before
        // super.onDestroy.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        // The cursor is closed first because it reads through the database connection closed on
        // the next line.
        cursor.close();
        database.close();
    }
}
