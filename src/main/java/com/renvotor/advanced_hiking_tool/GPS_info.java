/*
 * Live GPS readout that registers itself as the GPS provider's LocationListener and turns each fix
 * into text for coordinates, altitude, accuracy, bearing, speed and a geocoded address. onCreate
 * reads unit, interval and altitude-model preferences into fields that onLocationChanged later
 * uses as BigDecimal factors and suffixes. It also prepares the GeoidModel singleton, whose offset
 * can correct the altitude. Location updates are requested in onCreate and onResume and removed in
 * onPause; a GNSS status callback is registered in onCreate and unregistered in onDestroy, and
 * onGpsStatusChanged counts satellites in view and in use. A navigation drawer and a banner ad are
 * wired through helper listeners.
 */
package com.renvotor.advanced_hiking_tool;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.content.ContextCompat;

import app.listeners.CancelDialogClickListener;
import app.listeners.DecimalProductAppender;
import app.listeners.GeoidModel;
import app.listeners.GpsInfoDismissListener;
import app.listeners.GpsInfoDrawerToggle;
import app.listeners.GpsInfoMenuListener;
import app.listeners.GpsInfoSatelliteCallback;
import app.listeners.LocationCancelListener;
import app.listeners.LocationSettingsListener2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import utils.MapTypeUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class GPS_info extends AppCompatActivity implements
        LocationListener, GpsStatus.Listener {
    public Context context;
    // UI elements
    public TextView latitudeText;
    public TextView longitudeText;
    public TextView altitudeText;
    public TextView accuracyText;
    public TextView bearingText;
    public TextView speedText;
    public TextView totalSatsText;
    public TextView usedSatsText;
    public TextView addressText;
    public TextView localityText;
    public TextView stateText;
    public TextView zipText;
    public TextView countryText;
    public TextView thoroughfareText;
    // Location data
    public double longitudeValue;
    public double latitudeValue;
    public LocationManager locationManager;
    public GpsStatus gpsStatus;
    /**
     * Starts at the same sentinel as UNSET_ALTITUDE; the double-to-int comparison works because
     * the int is widened. Once a geoid offset is stored here it is reused for every later fix of
     * this activity.
     */
    public double baseAltitude = -100000;
    public int UNSET_ALTITUDE = -100000;
    public int altitudeModel;
    public AdView adView;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public NavigationView navigationView;
    /**
     * The factors are kept as strings so they can be turned into exact BigDecimal values instead
     * of going through a double.
     */
    public String speedFactor;
    public String speedSuffix;
    public int speedUnitIndex;
    public String altitudeFactor;
    public String altitudeSuffix;
    public int altitudeUnitIndex;
    public String accuracyFactor;
    public String accuracySuffix;
    /**
     * This value and minDistance come from MapTypeUtils conversions of the preferences and are
     * passed unchanged to every requestLocationUpdates call.
     */
    public int minTimeInterval;
    public int minDistance;
    /**
     * Stays null unless a location permission was granted in onCreate, which is why onDestroy
     * checks it before unregistering.
     */
    private GpsInfoSatelliteCallback satelliteCallback;

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
        // Back first closes an open drawer; the leave-app dialog appears only when the drawer is
        // already closed.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle("Leave application?");
            adb.setMessage("Are you sure you want to leave the application?");
            adb.setIcon(R.drawable.exit2);
            adb.setPositiveButton("YES", new GpsInfoDismissListener(this));
            adb.setNegativeButton("NO", new CancelDialogClickListener(this));
            adb.show();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gps_info);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Mask 1 with value 1 turns on only the ActionBar option bit 1 (DISPLAY_USE_LOGO) and
            // leaves the others as set above.
            getSupportActionBar().setDisplayOptions(1, 1);
        }
        context = this.getApplicationContext();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // The same string resource serves as both the open and the close description of the
        // toggle.
        drawerToggle = new GpsInfoDrawerToggle(this, this, drawerLayout, R.string.hello_world, R.string.hello_world);
        drawerLayout.addDrawerListener(drawerToggle);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new GpsInfoMenuListener(this));
        navigationView.setItemIconTintList(null);
        //loading Ad
        adView = (AdView)findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        GeoidModel conv = GeoidModel.instance;
        //if the file is not yet moved to local phone memory, move it
        if (conv != null && !conv.geoidLoaded){
            // Runs only when the model exists but has not loaded its data yet, copying the data
            // file from external storage into the app's private files directory.
            conv.moveGeoidFile(Environment.getExternalStorageDirectory() + "/RenvoTor/data_file/WW15MGH.DAC", this.getApplicationContext().getFilesDir()+"/WW15MGH.DAC");
        }
        context = this.getApplicationContext();
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(getBaseContext());
        // These preferences are stored as strings, so they are parsed here; a non-numeric value
        // would throw NumberFormatException in onCreate. Defaults such as "5" and "4" go through
        // MapTypeUtils and are not used directly.
        minTimeInterval = MapTypeUtils.toMinTimeInterval(Integer.parseInt(preferences.getString("minimum_time_interval", "5")));
        minDistance = MapTypeUtils.toMinDistance(Integer.parseInt(preferences.getString("minimum_distance", "4")));
        speedUnitIndex = Integer.parseInt(preferences.getString("speed_unit", "0"));
        speedFactor = MapTypeUtils.getSpeedFactor(speedUnitIndex);
        speedSuffix = MapTypeUtils.getSpeedUnitName(speedUnitIndex);
        altitudeUnitIndex = Integer.parseInt(preferences.getString("altitude_unit", "0"));
        altitudeFactor = MapTypeUtils.getAltitudeFactor(altitudeUnitIndex);
        altitudeSuffix = MapTypeUtils.getAltitudeUnitName(altitudeUnitIndex);
        int accuracyUnitIndex = Integer.parseInt(preferences.getString("accuracy_unit", "0"));
        // Meters with factor 1 is the default, and any index other than 0 or 1 keeps it. For feet,
        // the factor is the number of feet in one meter, so 10 meters of accuracy shows as about
        // 32.8 feet.
        accuracyFactor = "1";
        accuracySuffix = " meters";
        if(accuracyUnitIndex == 0){
            accuracyFactor = "1";
            accuracySuffix = " meters";
        }else if(accuracyUnitIndex == 1){
            accuracyFactor = "3.280839895";
            accuracySuffix = " feet";
        }

        //0: raw GPS altitude; 1: altitude corrected by the geoid offset
        altitudeModel = Integer.parseInt(preferences.getString("alt_model", "1"));

        //check if we're supposed to keep the screen turned on
        if (preferences.getBoolean("gps_keep_the_screen_on", true)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        longitudeText = (TextView) findViewById(R.id.longtitude);
        latitudeText = (TextView) findViewById(R.id.latitude);
        altitudeText = (TextView) findViewById(R.id.altitude);
        accuracyText = (TextView) findViewById(R.id.accuracy);
        bearingText = (TextView) findViewById(R.id.bearing);
        speedText = (TextView) findViewById(R.id.speed);
        totalSatsText = (TextView) findViewById(R.id.total_sats);
        usedSatsText = (TextView) findViewById(R.id.used_sats);
        addressText = (TextView) findViewById(R.id.address);
        localityText = (TextView) findViewById(R.id.locality);
        stateText = (TextView) findViewById(R.id.state);
        zipText = (TextView) findViewById(R.id.zip);
        countryText = (TextView) findViewById(R.id.country);
        thoroughfareText = (TextView) findViewById(R.id.thoroughfare);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            // Either fine or coarse permission is enough to request GPS updates; a
            // SecurityException thrown anyway is only logged.
            if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION ) == PackageManager.PERMISSION_GRANTED)
                    || (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION ) == PackageManager.PERMISSION_GRANTED)){
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTimeInterval, minDistance,
                        this);
                // Register for satellites list updates
                satelliteCallback = new GpsInfoSatelliteCallback(this);
                locationManager.registerGnssStatusCallback(satelliteCallback);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // Check GPS is enabled
        if (!locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Show an error dialog that GPS is disabled...
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            // Shown whenever the GPS provider is off at creation time; the settings and cancel
            // actions are handled by the helper listeners.
            adb.setTitle("LOCATION SETTINGS");
            adb.setMessage("GPS Location is not enabled.\nDo you want to go to settings to enable it?");
            adb.setPositiveButton("Location Settings", new LocationSettingsListener2(this));
            adb.setNegativeButton("Cancel", new LocationCancelListener(this));
            adb.show();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Update location
        longitudeValue = location.getLongitude();
        // new BigDecimal(double) takes the exact binary value, ROUND_DOWN truncates toward zero to
        // 8 decimals, and toPlainString avoids exponent notation; for example 12.5 becomes
        // 12.50000000 and then 12.5.
        longitudeText.setText(new BigDecimal(longitudeValue).setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
        latitudeValue = location.getLatitude();
        latitudeText.setText(new BigDecimal(latitudeValue).setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
        if (location.hasAltitude()) {
            if(altitudeModel == 0) {
                StringBuilder builder = new StringBuilder();
                // Raw model: the altitude is rounded to whole meters before scaling, so
                // Double.toString turns a rounded 153 into "153.0" for the BigDecimal; it is then
                // multiplied by the unit factor at scale 0.
                DecimalProductAppender.appendProduct(
                        new BigDecimal(Double.toString(Math.round(location.getAltitude()))),
                        new BigDecimal(altitudeFactor), 0, BigDecimal.ROUND_DOWN, builder);
                // appends the suffix and shows the text
                altitudeText.setText(builder.append(altitudeSuffix).toString());
            } else if (altitudeModel == 1){
                // The geoid offset is looked up only at the first fix after the model has loaded,
                // and that single value is applied to all later fixes. Until then 0 is subtracted,
                // so the raw altitude is shown. Example: altitude 250.4 with offset 30.2 gives
                // round(220.2) = 220 meters.
                if(baseAltitude == UNSET_ALTITUDE) {
                    //if there is no model, just don't do anything
                    GeoidModel conv = GeoidModel.instance;
                    if (conv != null && conv.geoidLoaded) {
                        baseAltitude = conv.getOffset(latitudeValue, longitudeValue);
                    }
                }
                StringBuilder builder = new StringBuilder();
                DecimalProductAppender.appendProduct(
                        new BigDecimal(Double.toString(Math.round(location.getAltitude()-(baseAltitude == UNSET_ALTITUDE ? 0 : baseAltitude)))),
                        new BigDecimal(altitudeFactor), 0, BigDecimal.ROUND_DOWN, builder);
                altitudeText.setText(builder.append(altitudeSuffix).toString());
            }
        } else {
            altitudeText.setText("not available");
        }
        if (location.hasAccuracy()) {
            StringBuilder builder = new StringBuilder();
            // The float accuracy is widened to double and taken exactly, then scaled by the
            // accuracy factor with two decimals.
            DecimalProductAppender.appendProduct(
                    new BigDecimal(location.getAccuracy()),
                    new BigDecimal(accuracyFactor), 2, BigDecimal.ROUND_DOWN, builder);
            accuracyText.setText(builder.append(accuracySuffix).toString());
        } else {
            accuracyText.setText("not available");
        }
        if (location.hasBearing()) {
            // Bearing is truncated to whole degrees and followed by a degree sign.
            bearingText
                    .setText(new BigDecimal(location.getBearing()).setScale(0, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "\u00b0");
        } else {
            bearingText.setText("not available");
        }
        if (location.hasSpeed()) {
            float speed = location.getSpeed();
            StringBuilder builder = new StringBuilder();
            // Float.toString keeps the short decimal form of the speed instead of its binary
            // expansion. After multiplying and truncating to 2 decimals, a decimal point is always
            // present, so the regex strips only trailing zeros and a dangling point. With a factor
            // of 2, a speed of 3.5 gives 7.00, which is shown as "7".
            builder.append(new BigDecimal(Float.toString(speed)).multiply(
                    new BigDecimal(speedFactor)).setScale(2, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
            speedText.setText(builder.append(speedSuffix).toString());
        } else {
            speedText.setText("not available");
        }
        // Update address using geocoder
        Geocoder geocoder = new Geocoder(getBaseContext(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitudeValue, longitudeValue, 1);
            if (addresses != null && addresses.size() > 0) {
                Set<String> noduplicate = Collections.<String>emptySet();
                String address = "";
                // Joins every address line of the first result with spaces; the loop is skipped
                // when the result reports no lines, leaving an empty string.
                for (int i = 0; i <= addresses.get(0).getMaxAddressLineIndex(); i++) {
                    address += addresses.get(0).getAddressLine(i) + " ";
                }
                if (address.contains(",")) {
                    // Only the text before the first comma is kept, so "12 Main St, Springfield"
                    // is shown as "12 Main St".
                    address = address.substring(0, address.indexOf(','));
                }else if(noduplicate.size() > 0) {
                    address = new LinkedHashSet<String>(Arrays.asList(address.split(" ")))
                            .toString().replaceAll("(^\\[|\\]$)", "").replace(", ", " ");
                }
                addressText.setText(address);
                String locality = addresses.get(0).getLocality();
                if (locality == null) {
                    // Each missing address part is shown as "-" rather than left blank or set to
                    // the text "null".
                    localityText.setText("-");
                } else {
                    localityText.setText(locality);
                }
                String state = addresses.get(0).getAdminArea();
                if (state == null) {
                    stateText.setText("-");
                } else {
                    stateText.setText("" + state);
                }
                String zipcode = addresses.get(0).getPostalCode();
                if (zipcode == null) {
                    zipText.setText("-");
                } else {
                    zipText.setText(zipcode);
                }
                String country = addresses.get(0).getCountryName();
                if (country == null) {
                    countryText.setText("-");
                } else {
                    countryText.setText(country);
                }
                String thoroughfare = addresses.get(0).getThoroughfare();
                if (thoroughfare == null) {
                    thoroughfareText.setText("-");
                } else {
                    thoroughfareText.setText("" + thoroughfare);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The drawer toggle must see configuration changes so that its icon state matches the new
        // layout.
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
        if (adView != null) adView.destroy();
        // The callback is unregistered only when onCreate actually registered it.
        if (satelliteCallback != null) locationManager.unregisterGnssStatusCallback(satelliteCallback);
        super.onDestroy();
    }

    @Override
    public void onGpsStatusChanged(int event) {
        if(locationManager != null) {
            if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    || (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                // getGpsStatus(null) asks the manager to create a fresh status object each time,
                // and this only happens when a location permission is held.
                gpsStatus = locationManager.getGpsStatus(null);
            }
            switch (event) {
                case GpsStatus.GPS_EVENT_FIRST_FIX:
                case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                case GpsStatus.GPS_EVENT_STARTED:
                case GpsStatus.GPS_EVENT_STOPPED:
                    // All four handled events recount from scratch: every reported satellite
                    // counts as in view, and those flagged usedInFix also count as used. For
                    // example, 9 satellites with 6 in the fix show 9 and 6.
                    int satsInView = 0;
                    int satsUsed = 0;
                    Iterable<GpsSatellite> sats = gpsStatus.getSatellites();
                    Iterator<GpsSatellite> satI = sats.iterator();
                    while (satI.hasNext()) {
                        GpsSatellite satellite = satI.next();
                        satsInView++;
                        if (satellite.usedInFix()) {
                            satsUsed++;
                        }
                    }
                    totalSatsText.setText("" + satsInView);
                    usedSatsText.setText("" + satsUsed);
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pass the event to ActionBarDrawerToggle, if it returns
        // true, then it has handled the app icon touch event
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Uses the same permission check as onResume, so the updates removed here are the ones
        // requested there.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            // Stop location updates to save battery
            locationManager.removeUpdates(this);
        }
        // Pause ad
        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }

    /**
     * Provider on/off changes are not tracked while the screen is open; only onCreate checks
     * whether GPS is enabled.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume location updates when app resumes
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            // Requesting again with the same listener replaces the earlier request, so the request
            // from onCreate and this one do not stack.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTimeInterval, minDistance,
                    this);
        }
        // Resume ad
        if (adView != null) adView.resume();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
