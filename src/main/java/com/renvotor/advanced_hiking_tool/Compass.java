/*
 * Shows a compass bearing computed from the accelerometer and magnetometer, corrected to true
 * north once a GPS fix is available. Each sensor event updates the smoothed gravity or geomagnetic
 * array, rebuilds the rotation matrix and azimuth, and pushes the result in degrees to the
 * CompassView and a text label. GPS fixes only refresh geomagneticField, whose declination is
 * added to later bearings. Sensors and GPS are registered in onCreate and onResume. onPause stops
 * only GPS, while onStop and onDestroy stop both sensors and GPS.
 */
package com.renvotor.advanced_hiking_tool;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.GeomagneticField;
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import filters.LowPassFilter;

import app.listeners.CompassCancelListener;
import app.listeners.CompassDialogNoOpListener;
import app.listeners.CompassDrawerToggle;
import app.listeners.CompassExitListener;
import app.listeners.CompassLocationSettingsListener;
import app.listeners.CompassMenuListener;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import com.redinput.compassview.CompassView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;

import utils.MapTypeUtils;

import androidx.core.content.ContextCompat;

public class Compass extends AppCompatActivity implements SensorEventListener,LocationListener {

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;
    public AdView adView;
    /**
     * gravity and geomagnetic hold the filtered accelerometer and magnetometer readings, starting
     * at zero, and they persist across events so each one can be combined with the latest value of
     * the other.
     */
    public float[] gravity = new float[3];
    public float[] geomagnetic = new float[3];
    /**
     * A 3x3 rotation matrix in row order, filled by SensorManager.getRotationMatrix.
     */
    public float[] rotationMatrix = new float[9];
    /**
     * Azimuth, pitch and roll in radians; only the azimuth, index 0, is used.
     */
    public float[] orientation = new float[3];
    public SensorManager sensorManager;
    public Sensor accelerometer, magnetometer;
    public LocationManager locationManager;
    /**
     * Null until the first GPS fix, so until then bearings are magnetic rather than true.
     */
    public GeomagneticField geomagneticField;
    public TextView bearingText;
    public CompassView compassView;
    /**
     * The last computed bearing in degrees.
     */
    public double bearing = 0;
    public int minTimeInterval;
    public int minDistance;

    /**
     * The first back press closes an open drawer; only a press with the drawer closed asks whether
     * to leave.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
        if(drawer.isDrawerOpen(Gravity.START)){
            drawer.closeDrawer(Gravity.START);
        }else {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

            dialogBuilder.setTitle("Leave application?");
            dialogBuilder.setMessage("Are you sure you want to leave the application?");
            dialogBuilder.setIcon(R.drawable.exit2);
            dialogBuilder.setPositiveButton("YES", new CompassExitListener(this));
            dialogBuilder.setNegativeButton("NO", new CompassCancelListener(this));
            dialogBuilder.show();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.compass);
        /*
         * Action Bar Code starts
         */
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }
        /*
         * Action Bar Code ends
         */
        Context context = getApplicationContext();

        //--Navigation Drawable
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // The same string resource serves as both the open and the close description for the
        // drawer toggle.
        drawerToggle = new CompassDrawerToggle(this, Compass.this, drawerLayout, R.string.hello_world, R.string.hello_world);
        drawerLayout.addDrawerListener(drawerToggle);
        /*
         * Navigation bar initialization
         */
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new CompassMenuListener(this));
        //disabling the colour of the navigation icon
        navigationView.setItemIconTintList(null);
        //--Setting Ads to the banner Ad view
        context = getApplicationContext();
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // Both sensors use the normal delay; onResume registers them again with the same rate.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);

        //--Map related declarations starts
        SharedPreferences sharedPerf = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Preferences hold numbers as strings, so a non-numeric stored value would make
        // Integer.parseInt throw. The defaults "5" and "4" are converted by MapTypeUtils into the
        // GPS minimum time and distance.
        String minTimeIntervalStr2 = sharedPerf.getString("minimum_time_interval","5");
        int minTimeIntervalInt = Integer.parseInt(minTimeIntervalStr2);
        minTimeInterval = MapTypeUtils.toMinTimeInterval(minTimeIntervalInt);
        String minDistanceStr2 = sharedPerf.getString("minimum_distance","4");
        int minDistanceInt = Integer.parseInt(minDistanceStr2);
        minDistance = MapTypeUtils.toMinDistance(minDistanceInt);

        compassView = (CompassView)findViewById(R.id.compass);
        bearingText = (TextView)findViewById(R.id.bearing);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //-- Code to check Location is enabled starts
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Compass.this);
            alertDialogBuilder.setTitle("LOCATION SETTINGS");
            alertDialogBuilder.setMessage("Use GPS to improve the accuracy.\nGPS Location is not enabled.\nDo you want to go to settings to enable it?");
            alertDialogBuilder.setPositiveButton("Location Settings", new CompassLocationSettingsListener(Compass.this));
            alertDialogBuilder.setNegativeButton("Cancel", new CompassDialogNoOpListener(Compass.this));
            alertDialogBuilder.show();
        }
        try {
            // Throws SecurityException when no location permission is granted; then only the log
            // entry is written and the compass runs on magnetic north.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTimeInterval, minDistance, this);

        } catch(SecurityException e) {
            Log.e("MYTAG", "Location Error:" + e.toString());
        }
    }

    /**
     * Accepts only accelerometer and magnetometer events. Every event recomputes the bearing from
     * the latest stored values of both sensors.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {

        boolean success = false;
        if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
           // The raw values and the stored array both go to LowPassFilter.filter, and the arrays
           // are then read below as the smoothed readings.
           LowPassFilter.filter(event.values, gravity);
            gravity[0] = gravity[0];
            gravity[1] = gravity[1];
            gravity[2] = gravity[2];
            success = true;
        }
        else if(event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            LowPassFilter.filter(event.values, geomagnetic);
            geomagnetic[0] = geomagnetic[0];
            geomagnetic[1] = geomagnetic[1];
            geomagnetic[2] = geomagnetic[2];
            success = true;
        }
        // If getRotationMatrix fails, for example while gravity is still all zeros before the
        // first accelerometer event, it leaves rotationMatrix unchanged and its false result is
        // ignored.
        SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic);
        SensorManager.getOrientation(rotationMatrix, orientation);
        // The azimuth lies between -π and π radians, so bearing is between -180 and 180 degrees
        // here.
        bearing = Math.toDegrees(orientation[0]);
        // Declination is positive east of true north; adding it turns the magnetic bearing into a
        // true bearing.
        if(geomagneticField!=null)
            bearing+=geomagneticField.getDeclination();
        // Wraps negatives into 0 to 360. For example, an azimuth of -90 with a declination of 3
        // gives -87, which becomes 273.
        if(bearing < 0)
        {
            bearing = 360 + bearing;
        }
        compassView.setBearing((float)bearing);
        // The view is redrawn only when one of the two sensors delivered the event, which is every
        // case given the registered sensors.
        if(success)
        {
            compassView.postInvalidate();
        }
        // The int cast truncates, so 273.9 is shown as 273 followed by a degree sign.
        bearingText.setText("" + (int)bearing + "\u00B0");

    }

    /**
     * Accuracy changes for either sensor are received but not acted on.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        switch(sensor.getType()){
            case Sensor.TYPE_MAGNETIC_FIELD:

                break;
            case Sensor.TYPE_ACCELEROMETER:

                break;
        }
    }

    /**
     * Syncs the drawer indicator with the drawer's restored open or closed state.
     */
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

    /**
     * Releases the ad, then unregisters both sensors and the GPS listener.
     */
    @Override
    public void onDestroy() {
        if (adView != null) adView.destroy();
        super.onDestroy();
        sensorManager.unregisterListener(this, accelerometer);
        sensorManager.unregisterListener(this, magnetometer);
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Rebuilds the field model at the fix's latitude, longitude and altitude in metres for the
        // current time. The next sensor event picks up its declination.
        geomagneticField = new GeomagneticField(
                (float)location.getLatitude(),
                (float)location.getLongitude(),
                (float)location.getAltitude(),
                System.currentTimeMillis());
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Lets the drawer toggle handle the home button first; other items fall through to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops only GPS; the sensors keep running until onStop.
     */
    @Override
    public void onPause(){
        super.onPause();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            locationManager.removeUpdates(this);
        if (adView != null) adView.pause();
    }

    /**
     * Registers both sensors again, and GPS when a location permission is held, using the stored
     * interval and distance.
     */
    @Override
    public void onResume(){
        super.onResume();
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,minTimeInterval, minDistance,this);
        if (adView != null) adView.resume();
    }

    /**
     * Unregisters both sensors and GPS once the screen is no longer visible; onResume registers
     * them again on return.
     */
    @Override
    public void onStop() {
        super.onStop();
        sensorManager.unregisterListener(this, accelerometer);
        sensorManager.unregisterListener(this, magnetometer);
        locationManager.removeUpdates(this);
    }
}
