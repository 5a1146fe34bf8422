/*
 * Lets the user type latitude and longitude for two points and checks each field. When all four
 * pass, it draws both points joined by a line on an embedded Google map and shows the distance
 * between them. onCreate reads display and unit settings from the default preferences into fields,
 * sets up the drawer, the banner and interstitial ads, and registers the button handler. That
 * handler validates the four EditTexts into the double fields, then asks the map fragment for its
 * GoogleMap, where the drawing and the distance calculation happen. The remaining lifecycle
 * methods forward events to the drawer toggle and the banner ad, and Back asks for confirmation
 * before leaving.
 */
package com.renvotor.advanced_hiking_tool;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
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

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.DialogTitles;
import app.listeners.DistanceCancelListener2;
import app.listeners.DistanceDialogClickListener;
import app.listeners.DistanceDismissListener;
import app.listeners.FindDistanceDrawerToggle2;
import app.listeners.FindDistanceLoadCallback;
import app.listeners.FindDistanceNavListener;
import app.listeners.FinishFindDistanceDialogListener;
import app.listeners.LatLngOptions;
import app.listeners.DecimalProductAppender;
import app.listeners.TrackerDatabaseHelper;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;

import utils.MapTypeUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public class Find_distance_using_coordinates extends AppCompatActivity implements OnMapsSdkInitializedCallback{

    public TextView distanceView, successView;
    /**
     * Point A's boxes carry the 2 suffix and store into longitudeA and latitudeA, while point B's
     * values from the boxes longitudeB and latitudeB go to longitudeB2 and latitudeB2.
     */
    public EditText longitudeA2, latitudeA2, longitudeB, latitudeB;
    public double longitudeA, latitudeA, longitudeB2, latitudeB2;
    public Button findAddressButton;
    public InterstitialAd interstitialAd;
    /**
     * Last computed distance in meters from Location.distanceTo, before it is multiplied by the
     * unit factor.
     */
    public float distanceMeters;
    public AdRequest adRequest;
    /**
     * Each flag is reset to 0 on every press and set to 1 once its field passes. After a later
     * invalid entry, the map and distance are not redrawn.
     */
    public int longitudeAValid, latitudeAValid, longitudeBValid, latitudeBValid;
    public ConstraintLayout addressAndMapLayout;
    public GoogleMap map;
    /**
     * Refilled on each accepted press with point A then point B, so index 0 is A and index 1 is B
     * in both lists.
     */
    public ArrayList<Double> latitudes;
    public ArrayList<Double> longitudes;
    // Distance Unit
    public String distanceUnit;

    public TrackerDatabaseHelper unitFormatter;


    // Drawerlayout
    public Context context;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public NavigationView navigationView;
    public ProgressDialog progressDialog;

    public Snackbar snackbar;
    public String coordinateText;
    public String resultText;
    public String distanceUnitName;
    public String pointATag;
    public String pointBTag;
    public String pointLabel;
    public String unitLabel;
    public Double cachedDistance;
    /**
     * The indexes come from string preferences; mapType and mapTypeName are derived from
     * mapTypeIndex through MapTypeUtils in onCreate.
     */
    public int mapType, mapTypeIndex, distanceUnitIndex;
    public String mapTypeName;
    public int zoomLevel;
    /**
     * Width and colour applied to the A–B polyline each time the map is drawn.
     */
    public float lineWidth;
    public int lineColor;
    public FloatingActionButton saveFab, infoFab;
    public AdView adView;
    public boolean displayCompass, displayZoomLevel, displayMapToolbar;
    public ScrollView scrollMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_distance_using_coordinates);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }
        // Instance
        context = getApplicationContext();
        drawerLayout = findViewById(R.id.drawerLayout);
        // Kept in a field because onPostCreate, onConfigurationChanged and onOptionsItemSelected
        // must all forward to the same toggle.
        drawerToggle = new FindDistanceDrawerToggle2(this, this, drawerLayout, R.string.hello_world, R.string.hello_world);
        drawerLayout.addDrawerListener(drawerToggle);
        navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new FindDistanceNavListener(this));
        navigationView.setItemIconTintList(null);
        // Requests the latest map renderer; the outcome is reported to onMapsSdkInitialized on
        // this activity.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);
        context = getApplicationContext();
        longitudeA2 = findViewById(R.id.longtitude_point_a);
        latitudeA2 = findViewById(R.id.latitude_point_a);
        longitudeB = findViewById(R.id.longtitude_point_b);
        latitudeB = findViewById(R.id.latitude_point_b);
        distanceView = findViewById(R.id.distance);
        findAddressButton = findViewById(R.id.find_address);
        addressAndMapLayout = findViewById(R.id.address_and_map_was_found);
        successView = findViewById(R.id.success);
        latitudes = new ArrayList<>();
        longitudes = new ArrayList<>();
        unitFormatter = new TrackerDatabaseHelper(context);
        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // The banner loads at once, and its pause, resume and destroy follow the activity
        // lifecycle in the overrides below.
        adView.loadAd(adRequest);
        // Loading is asynchronous; the result is delivered to FindDistanceLoadCallback, which is
        // given this activity.
        InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", adRequest, new FindDistanceLoadCallback(this));
        SharedPreferences prefDistanceCalculator = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Initiate prefer variables
        mapTypeIndex = Integer.parseInt(prefDistanceCalculator.getString("map_type", "0"));
        mapType = MapTypeUtils.toMapType(mapTypeIndex);
        mapTypeName = MapTypeUtils.toMapTypeName(mapTypeIndex);
        zoomLevel = MapTypeUtils.parseZoomLevel(prefDistanceCalculator.getString("zoom_level", "18"));
        distanceUnitIndex = Integer.parseInt(prefDistanceCalculator.getString("distance_unit", "1"));
        // distanceUnit is kept as a decimal string and later becomes the BigDecimal factor that
        // multiplies the distance in meters; distanceUnitName is the suffix appended to the
        // result.
        distanceUnit = MapTypeUtils.getDistanceFactor(distanceUnitIndex);
        distanceUnitName = MapTypeUtils.getDistanceUnitName(distanceUnitIndex);
        int lineWidthIndex = Integer.parseInt(prefDistanceCalculator.getString("line_width", "2"));
        lineWidth = MapTypeUtils.toLineWidth(lineWidthIndex);
        int lineColorIndex = Integer.parseInt(prefDistanceCalculator.getString("line_color", "0"));
        lineColor = MapTypeUtils.toLineColor(lineColorIndex);
        // Google map api
        displayCompass = prefDistanceCalculator.getBoolean("display_compass", true);
        displayZoomLevel = prefDistanceCalculator.getBoolean("display_zoom_level", true);
        displayMapToolbar = prefDistanceCalculator.getBoolean("display_map_toolbar", false);
        saveFab = findViewById(R.id.fab_save);
        infoFab = findViewById(R.id.fab_info);
        final FloatingActionMenu fabMenu = findViewById(R.id.fab_menu);
        // Registering Events
        saveFab.setOnClickListener(new DistanceDialogClickListener(this));
        infoFab.setOnClickListener(new DistanceDialogClickListener(this));
        findAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting the flags first means an earlier successful press cannot count for
                // fields that fail now.
                longitudeAValid = latitudeAValid = longitudeBValid = latitudeBValid = 0;
                String longAText = longitudeA2.getText().toString();
                // matches("") is true only for an empty field, which is reported as incomplete and
                // leaves its flag at 0.
                if (longAText.matches("")) {
                    longitudeA2.setError("Please complete the longtitude.");
                } else if (!longAText.matches("\\d+")) {
                    // Allow Double .Format
                    if (!longAText.matches("[-]?[0-9]+((\\.)([0-9]+))?")) {
                        // Rejects anything other than an optional minus, digits and an optional
                        // dot followed by digits; for example "+5", ".5", "5." and "1e3" all fail
                        // here.
                        longitudeA2.setError("Invalid number format. Please correct it.");
                    } else {
                        // The left test is false for a fraction of 1 to 8 digits and the right one
                        // requires a fraction, so only a fraction longer than 8 digits is
                        // rejected: "12.123456789" gets this error, while "12.12345678" and "-12"
                        // go on to the range check.
                        if (!longAText.matches("([-]?[0-9]+[.][0-9]{1,8})") && longAText.matches("[-]?[0-9]+(\\.)([0-9]+)")) {
                            longitudeA2.setError("The precision of longtitude must be until 8 digits.");
                        } else {
                            // Litmit the range
                            if (Double.parseDouble(longAText) < -180 || Double.parseDouble(longAText) > 180) {
                                // For example "-200" passes the format and precision tests but
                                // lies below -180, so it ends here.
                                longitudeA2.setError("The longtitude is out of range. Please correct it.");
                            } else {
                                longitudeAValid = 1;
                                // The flag and value are set only after every check passes; on any
                                // failure longitudeA keeps its value from the last accepted press.
                                longitudeA = Double.parseDouble(longAText);
                                longitudeA2.setError(null);
                            }
                        }
                    }
                } else {
                    // Only plain digit strings such as "45" reach this branch. They have no dot
                    // and no sign, so this precision test cannot fire and only the upper bound of
                    // the range check can reject them, for example "181".
                    if (!longAText.matches("([-]?[0-9]+[.][0-9]{1,8})") && longAText.matches("[-]?[0-9]+(\\.)([0-9]+)")) {
                        longitudeA2.setError("The precision of longtitude must be until 8 digits.");
                    } else {
                        // Litmit the range
                        if (Float.parseFloat(longAText) < -180 || Float.parseFloat(longAText) > 180) {
                            // A digit string too long for a float parses to infinity and is
                            // rejected here as out of range.
                            longitudeA2.setError("The longtitude is out of range. Please correct it.");
                        } else {
                            longitudeAValid = 1;
                            longitudeA = Double.parseDouble(longAText);
                            longitudeA2.setError(null);
                        }
                    }
                }
                // Point A's latitude goes through the same chain as its longitude, with the range
                // narrowed to -90 to 90.
                String latAText = latitudeA2.getText().toString();
                if (latAText.matches("")) {
                    latitudeA2.setError("Please complete the latitude.");
                } else if (!latAText.matches("\\d+")) {
                    // Allow Double .Format
                    if (!latAText.matches("[-]?[0-9]+((\\.)([0-9]+))?")) {
                        latitudeA2.setError("Invalid number format. Please correct it.");
                    } else {                        
                        if (!latAText.matches("([-]?[0-9]+[.][0-9]{1,8})") && latAText.matches("[-]?[0-9]+(\\.)([0-9]+)")) {
                            latitudeA2.setError("The precision of latitude must be until 8 digits.");
                        } else {
                            // Litmit the range
                            if (Double.parseDouble(latAText) < -90 || Double.parseDouble(latAText) > 90) {
                                latitudeA2.setError("The latitude is out of range. Please correct it.");
                            } else {
                                latitudeAValid = 1;
                                latitudeA = Double.parseDouble(latAText);
                                latitudeA2.setError(null);
                            }
                        }
                    }
                } else {
                    if (!latAText.matches("([-]?[0-9]+[.][0-9]{1,8})") && latAText.matches("[-]?[0-9]+(\\.)([0-9]+)")) {
                        latitudeA2.setError("The precision of latitude must be until 8 digits.");
                    } else {
                        // Litmit the range
                        if (Float.parseFloat(latAText) < -90 || Float.parseFloat(latAText) > 90) {
                            latitudeA2.setError("The latitude is out of range. Please correct it.");
                        } else {
                            latitudeAValid = 1;
                            latitudeA = Double.parseDouble(latAText);
                            latitudeA2.setError(null);
                        }
                    }
                }
                // Point B's longitude repeats point A's checks and stores into longitudeB2.
                String longBText = longitudeB.getText().toString();
                if (longBText.matches("")) {
                    longitudeB.setError("Please complete the longtitude.");
                } else if (!longBText.matches("\\d+")) {
                    // Allow Double .Format
                    if (!longBText.matches("[-]?[0-9]+((\\.)([0-9]+))?")) {
                        longitudeB.setError("Invalid number format. Please correct it.");
                    } else {
                        if (!longBText.matches("([-]?[0-9]+[.][0-9]{1,8})") && longBText.matches("[-]?[0-9]+(\\.)([0-9]+)")) {
                            longitudeB.setError("The precision of longtitude must be until 8 digits.");
                        } else {
                            // Litmit the range
                            if (Double.parseDouble(longBText) < -180 || Double.parseDouble(longBText) > 180) {
                                longitudeB.setError("The longtitude is out of range. Please correct it.");
                            } else {
                                longitudeBValid = 1;
                                longitudeB2 = Double.parseDouble(longBText);
                                longitudeB.setError(null);
                            }
                        }
                    }
                } else {
                    if (!longBText.matches("([-]?[0-9]+[.][0-9]{1,8})") && longBText.matches("[-]?[0-9]+(\\.)([0-9]+)")) {
                        longitudeB.setError("The precision of longtitude must be until 8 digits.");
                    } else {
                        // Litmit the range
                        if (Float.parseFloat(longBText) < -180 || Float.parseFloat(longBText) > 180) {
                            longitudeB.setError("The longtitude is out of range. Please correct it.");
                        } else {
                            longitudeBValid = 1;
                            longitudeB2 = Double.parseDouble(longBText);
                            longitudeB.setError(null);
                        }
                    }
                }
                // Point B's latitude repeats the checks with the -90 to 90 range and stores into
                // latitudeB2.
                String latBText = latitudeB.getText().toString();
                if (latBText.matches("")) {
                    latitudeB.setError("Please complete the latitude.");
                } else if (!latBText.matches("\\d+")) {
                    // Allow Double .Format
                    if (!latBText.matches("[-]?[0-9]+((\\.)([0-9]+))?")) {
                        latitudeB.setError("Invalid number format. Please correct it.");
                    } else {                       
                        if (!latBText.matches("([-]?[0-9]+[.][0-9]{1,8})") && latBText.matches("[-]?[0-9]+(\\.)([0-9]+)")) {
                            latitudeB.setError("The precision of latitude must be until 8 digits.");
                        } else {
                            // Litmit the range
                            if (Double.parseDouble(latBText) < -90 || Double.parseDouble(latBText) > 90) {
                                latitudeB.setError("The latitude is out of range. Please correct it.");
                            } else {
                                latitudeBValid = 1;
                                latitudeB2 = Double.parseDouble(latBText);
                                latitudeB.setError(null);
                            }
                        }
                    }
                } else {                  
                    if (!latBText.matches("([-]?[0-9]+[.][0-9]{1,8})") && latBText.matches("[-]?[0-9]+(\\.)([0-9]+)")) {
                        latitudeB.setError("The precision of latitude must be until 8 digits.");
                    } else {
                        // Litmit the range
                        if (Float.parseFloat(latBText) < -90 || Float.parseFloat(latBText) > 90) {
                            latitudeB.setError("The latitude is out of range. Please correct it.");
                        } else {
                            latitudeBValid = 1;
                            latitudeB2 = Double.parseDouble(latBText);
                            latitudeB.setError(null);
                        }
                    }
                }
                // The map and distance appear only when all four fields are accepted in this
                // press.
                if (longitudeAValid == 1 && latitudeAValid == 1 && longitudeBValid == 1 && latitudeBValid == 1) {
                    addressAndMapLayout.setVisibility(View.VISIBLE);
                    // Clearing first keeps each list at exactly two entries however often the
                    // button is pressed.
                    latitudes.clear();
                    longitudes.clear();
                    latitudes.add(latitudeA);
                    latitudes.add(latitudeB2);
                    longitudes.add(longitudeA);
                    longitudes.add(longitudeB2);
                    // Both lookups return the same fragment; the cast to Snippet_window holds only
                    // if the layout's fragment is that class, otherwise ClassCastException is
                    // thrown on the first accepted press.
                    MapFragment fragment = (Snippet_window) getFragmentManager().findFragmentById(R.id.fragment);

                    // This scrollView can help us mantain scrollView when we touch on map.
                    scrollMap = findViewById(R.id.scrollMap);
                    
                    Snippet_window mapFragment = (Snippet_window) getFragmentManager().findFragmentById(R.id.fragment);
                    // This move MapView
                    mapFragment.touchListener = new Snippet_window.TouchListener() {
                        @Override
                        public void onTouch() {
                            scrollMap.requestDisallowInterceptTouchEvent(true);
                        }
                    };
 
                    // The callback may run after this handler returns and reads the coordinate
                    // fields at that moment, not a copy taken here.
                    fragment.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            map = googleMap;

                            // Clearing all markers and lines first means a repeated press shows
                            // only the current pair.
                            map.clear();
                            map.setMapType(mapType);
                            // The zoom controls, compass and map toolbar follow the preference
                            // toggles read in onCreate.
                            map.getUiSettings().setZoomControlsEnabled(displayZoomLevel);
                            map.getUiSettings().setCompassEnabled(displayCompass);
                            map.getUiSettings().setMapToolbarEnabled(displayMapToolbar);

                            // A new progress dialog is built on each map callback;
                            // DistanceDismissListener, given this activity, is registered below as
                            // the map-loaded callback.
                            Find_distance_using_coordinates.this.progressDialog = new ProgressDialog(Find_distance_using_coordinates.this);
                            DialogTitles.setDialogTitle(new StringBuilder(), mapTypeName, " Map Loading...",
                                    Find_distance_using_coordinates.this.progressDialog);
                            Find_distance_using_coordinates.this.progressDialog.setMessage("Please wait");
                            Find_distance_using_coordinates.this.progressDialog.setCancelable(true);
                            Find_distance_using_coordinates.this.progressDialog.show();

                            map.setOnMapLoadedCallback(new DistanceDismissListener(Find_distance_using_coordinates.this));

                            LatLng first = new LatLng(latitudeA, longitudeA);
                            LatLng second = new LatLng(latitudeB2, longitudeB2);
                            // The camera centres on point A only, at zoomLevel with no tilt or
                            // bearing, so point B can fall outside the view at high zoom levels.
                            CameraPosition cameraPosition = new CameraPosition(first, zoomLevel, 0.0F, 0.0F);
                            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                            MarkerOptions markerA = LatLngOptions.create(first);
                            markerA.title("Point A");
                            // Marker hues are degrees on the colour wheel: 120 is the library's
                            // green and 210 its azure, so A and B look different.
                            markerA.icon(BitmapDescriptorFactory.defaultMarker(120.0F));
                            map.addMarker(markerA);
                            MarkerOptions markerB = LatLngOptions.create(second);
                            markerB.title("Point B");
                            markerB.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                            map.addMarker(markerB);

                            PolylineOptions polyline = new PolylineOptions();
                            polyline.add(first, second);
                            polyline.width(lineWidth);
                            polyline.color(lineColor);
                            map.addPolyline(polyline);

                            Location locationA = new Location("");                      
                            locationA.setLatitude(latitudeA);
                            // Sets the longitude of point A and creates the location of point B
                            locationA.setLongitude(longitudeA); Location locationB = new Location("");

                            locationB.setLatitude(latitudeB2);
                            locationB.setLongitude(longitudeB2);
                            // Converting distance to meter..
                            distanceMeters = locationA.distanceTo(locationB);
                            StringBuilder distanceText = new StringBuilder();
                            // new BigDecimal(float) carries the float's exact binary value, and
                            // new BigDecimal(distanceUnit) throws NumberFormatException if the
                            // unit string is not a decimal number.
                            DecimalProductAppender.appendProduct(new BigDecimal(distanceMeters),
                                    new BigDecimal(distanceUnit), 3, 1, distanceText);
                            // The unit name is appended directly after the number, with no
                            // separator added here.
                            distanceView.setText(distanceText.append(distanceUnitName).toString());

                        }
                    });
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawerLayout);
        // Back first closes an open drawer; only when the drawer is closed does it ask before
        // leaving, with each dialog button handled by its own listener given this activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Leave application?");
            builder.setMessage("Are you sure you want to leave the application?");
            builder.setIcon(R.drawable.exit2);
            builder.setPositiveButton("YES", new FinishFindDistanceDialogListener(this));
            builder.setNegativeButton("NO", new DistanceCancelListener2(this));
            builder.show();
        }
    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer event) {
        event.ordinal();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the drawer toggle can update its indicator after a configuration change
        // such as rotation.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items from this menu reach onOptionsItemSelected, which offers each one to the drawer
        // toggle first so the home button opens and closes the drawer.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // The banner is destroyed before super.onDestroy, while the activity still exists.
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The banner is paused before the activity pauses and, in onResume, resumed only after
            // the activity has resumed.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // syncState runs after state restoration so the toggle indicator matches whether the
        // drawer is open.
        drawerToggle.syncState();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
