/*
 * Reads the map settings from the default shared preferences once in onCreate, then waits for the
 * button. Each press validates both typed fields and stores the accepted numbers in longitude and
 * latitude. Only when both pass does it call findAddress, which reverse-geocodes the point, fills
 * the address fields and reveals the map area. The map fragment is then set up asynchronously:
 * earlier markers are cleared, a loading dialog is shown, the camera moves and one marker is added
 * whose info window reads those fields. An empty result or an IOException goes to
 * showAddressNotFound instead.
 */
package com.renvotor.advanced_hiking_tool;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.AddressInfoWindowAdapter;
import app.listeners.CancelAddressDialogListener;
import app.listeners.FindAddressDismissListener;
import app.listeners.FindAddressDrawerToggle;
import app.listeners.FindAddressNavListener;
import app.listeners.FinishAddressOnClickListener;
import app.listeners.LatLngOptions;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import utils.MapTypeUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Takes a typed coordinate pair, checks it as Find_distance_using_coordinates does, looks up its
 * address and shows the point on a map. The marker's window holds the address parts.
 */
public class Find_address_using_coordinates extends AppCompatActivity implements OnMapsSdkInitializedCallback {

    public EditText longitudeInput, latitudeInput;
    /**
     * Written only when the matching field passes, so each holds the last accepted value;
     * findAddress passes them to the geocoder latitude first.
     */
    public double longitude, latitude;
    /**
     * Each flag is reset to 0 on every press and set to 1 once its field passes, as in
     * Find_distance_using_coordinates.
     */
    public int longitudeValid, latitudeValid;
    public Button findAddressButton;
    public ConstraintLayout addressAndMapLayout;
    public GoogleMap map;

    // Address parts read by AddressInfoWindowAdapter
    public String fullAddress;
    public String streetAddress;
    public String locality;
    public String state;
    public String zip;
    public String country;

    /**
     * Application context, used to build the Geocoder.
     */
    public Context context;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public NavigationView navigationView;
    /**
     * A new dialog is created on every map-ready callback; the field holds the latest one.
     */
    public ProgressDialog dialog;
    public Snackbar snackbar;
    public AdView adView;
    /**
     * mapTypeIndex is the stored preference parsed as an int; MapTypeUtils turns it into the value
     * given to setMapType and the name used in the loading dialog's title.
     */
    public int mapType, mapTypeIndex;
    public String mapTypeName;
    /**
     * Camera zoom used for every search, taken from the zoom_level preference with "18" as the
     * default text.
     */
    public int zoomLevel;
    /**
     * Read once in onCreate, so preference changes take effect the next time the activity is
     * created.
     */
    public boolean displayCompass, displayZoomLevel, displayMapToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_address_using_coordinates);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }
        context = getApplicationContext();
        drawerLayout = findViewById(R.id.drawerLayout);
        drawerToggle = new FindAddressDrawerToggle(this, this, drawerLayout, R.string.hello_world, R.string.hello_world);
        drawerLayout.addDrawerListener(drawerToggle);
        navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new FindAddressNavListener(this));
        navigationView.setItemIconTintList(null);
        // Requests the latest map renderer before any map is created; the SDK reports the renderer
        // actually used through onMapsSdkInitialized.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);
        longitudeInput = findViewById(R.id.longtitude);
        latitudeInput = findViewById(R.id.latitude);
        findAddressButton = findViewById(R.id.find_address);
        addressAndMapLayout = findViewById(R.id.address_and_map_was_found);
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // The preference is stored as a string, so Integer.parseInt converts it. An unset
        // preference gives index 0, and text that is not an integer throws NumberFormatException
        // here.
        mapTypeIndex = Integer.parseInt(preferences.getString("map_type", "0"));
        mapType = MapTypeUtils.toMapType(mapTypeIndex);
        mapTypeName = MapTypeUtils.toMapTypeName(mapTypeIndex);
        zoomLevel = MapTypeUtils.parseZoomLevel(preferences.getString("zoom_level", "18"));
        displayCompass = preferences.getBoolean("display_compass", true);
        displayZoomLevel = preferences.getBoolean("display_zoom_level", true);
        // Defaults when unset: compass and zoom controls on, map toolbar off.
        displayMapToolbar = preferences.getBoolean("display_map_toolbar", false);

        findAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same chain per field as Find_distance_using_coordinates: empty, number format,
                // at most 8 decimals, range. Both fields show their own error in one press.
                longitudeValid = latitudeValid = 0;
                String longText = longitudeInput.getText().toString();
                // matches("") is true only when the field is empty.
                if (longText.matches("")) {
                    longitudeInput.setError("Please complete the longtitude.");
                } else if (!longText.matches("[-]?[0-9]+((\\.)([0-9]+))?")) {
                    longitudeInput.setError("Invalid number format. Please correct it.");
                } else if (!longText.matches("([-]?[0-9]+[.][0-9]{1,8})") && longText.matches("[-]?[0-9]+(\\.)([0-9]+)")) {
                    longitudeInput.setError("The precision of longtitude must be until 8 digits.");
                } else if (Double.parseDouble(longText) < -180 || Double.parseDouble(longText) > 180) {
                    longitudeInput.setError("The longtitude is out of range. Please correct it.");
                } else {
                    longitudeValid = 1;
                    longitude = Double.parseDouble(longText);
                    longitudeInput.setError(null);
                }
                String latText = latitudeInput.getText().toString();
                if (latText.matches("")) {
                    latitudeInput.setError("Please complete the latitude.");
                } else if (!latText.matches("[-]?[0-9]+((\\.)([0-9]+))?")) {
                    latitudeInput.setError("Invalid number format. Please correct it.");
                } else if (!latText.matches("([-]?[0-9]+[.][0-9]{1,8})") && latText.matches("[-]?[0-9]+(\\.)([0-9]+)")) {
                    latitudeInput.setError("The precision of latitude must be until 8 digits.");
                } else if (Double.parseDouble(latText) < -90 || Double.parseDouble(latText) > 90) {
                    latitudeInput.setError("The latitude is out of range. Please correct it.");
                } else {
                    latitudeValid = 1;
                    latitude = Double.parseDouble(latText);
                    latitudeInput.setError(null);
                }
                // A failed field leaves its flag at 0, so no lookup runs until both fields pass in
                // the same press.
                if (longitudeValid == 1 && latitudeValid == 1) {
                    findAddress();
                }
            }
        });
    }

    /**
     * Reverse-geocodes the accepted coordinates. Missing parts are shown as "-". With no result
     * the orange snackbar is shown and the map is left as it was.
     */
    public void findAddress() {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // A synchronous call that takes latitude before longitude and asks for at most one
            // result.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                // getMaxAddressLineIndex returns -1 when the address has no lines, so the first
                // line is read only when at least one exists.
                fullAddress = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "-";
                locality = address.getLocality() == null ? "-" : address.getLocality();
                state = address.getAdminArea() == null ? "-" : address.getAdminArea();
                zip = address.getPostalCode() == null ? "-" : address.getPostalCode();
                country = address.getCountryName() == null ? "-" : address.getCountryName();
                addressAndMapLayout.setVisibility(View.VISIBLE);
                // MapFragment is a framework fragment, so it is found through getFragmentManager
                // rather than the support manager.
                MapFragment fragment = (MapFragment) getFragmentManager().findFragmentById(R.id.fragment);
                // The callback runs after findAddress has returned and reads the fields and
                // preference values as they are at that moment.
                fragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        map = googleMap;
                        // Clearing first leaves only this search's marker on a map reused from an
                        // earlier press.
                        map.clear();
                        map.setMapType(mapType);
                        map.getUiSettings().setZoomControlsEnabled(displayZoomLevel);
                        map.getUiSettings().setCompassEnabled(displayCompass);
                        map.getUiSettings().setMapToolbarEnabled(displayMapToolbar);

                        dialog = new ProgressDialog(Find_address_using_coordinates.this);
                        dialog.setTitle(new StringBuilder().append(mapTypeName).append(" Map Loading...").toString());
                        dialog.setMessage("Please wait");
                        // Cancelable, so Back can close the dialog before the map has loaded.
                        dialog.setCancelable(true);
                        dialog.show();
                        // The dialog field is assigned and shown before this load callback is
                        // registered.
                        map.setOnMapLoadedCallback(new FindAddressDismissListener(Find_address_using_coordinates.this));

                        LatLng point = new LatLng(latitude, longitude);
                        // Tilt and bearing of 0 give a top-down, north-up view centred on the
                        // point at the preferred zoom.
                        CameraPosition cameraPosition = new CameraPosition(point, zoomLevel, 0.0F, 0.0F);
                        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        MarkerOptions markerOptions = LatLngOptions.create(point);
                        markerOptions.title("The address");
                        map.addMarker(markerOptions);
                        // Every address field is assigned before getMapAsync is called, so all of
                        // them are filled when the info window is built.
                        map.setInfoWindowAdapter(new AddressInfoWindowAdapter(Find_address_using_coordinates.this));
                    }
                });
            } else {
                showAddressNotFound();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException, such as an unreachable geocoding service, gets the same message as
            // an empty result.
            showAddressNotFound();
        }
    }

    /**
     * Long snackbar anchored to the drawer layout, #ff7f27 background and white 16 sp text.
     */
    public void showAddressNotFound() {
        snackbar = Snackbar.make(drawerLayout, "Address was not found. Please try again.", Snackbar.LENGTH_LONG);
        // A null listener shows the label without attaching an action to it.
        snackbar.setAction("Action", null);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(android.graphics.Color.parseColor("#ff7f27"));
        // snackbar_text is the Material Snackbar's own message view, reached through the
        // snackbar's root view.
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextSize(16);
        textView.setTextColor(android.graphics.Color.WHITE);
        snackbar.show();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawerLayout);
        // An open drawer takes the back press; otherwise the YES and NO buttons go to two
        // listeners built with this activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Leave application?");
            builder.setMessage("Are you sure you want to leave the application?");
            builder.setIcon(R.drawable.exit2);
            builder.setPositiveButton("YES", new FinishAddressOnClickListener(this));
            builder.setNegativeButton("NO", new CancelAddressDialogListener(this));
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
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // This activity holds no cursor or database, so only the ad is released before
        // super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button press to open or close the drawer; other items fall
        // through to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the drawer indicator after creation and any state restore.
        drawerToggle.syncState();
    }

    @Override
    public void onResume() {
        // The ad resumes only after super.onResume, mirroring the pause order.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
