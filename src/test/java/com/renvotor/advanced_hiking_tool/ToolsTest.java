/*
 * Robolectric tests that drive the tool screens GPS_info, Compass,
 * Find_coordinates_by_clicking_on_map and Find_address_using_coordinates through shadowed
 * location, sensor and geocoder services, then read back what they show. Each test starts a screen
 * through start or the Ui helpers and feeds it fixes, sensor events or typed text. It then checks
 * views, dialogs, snackbars or the next started intent. Geocoder lookups go to the KnownAddresses
 * shadow, whose static list setUp empties. GeoidModel.instance is replaced before and after each
 * test, so a grid loaded here does not carry over through that shared static. Preferences are
 * committed before a screen starts, so its creation already reads them.
 */
package com.renvotor.advanced_hiking_tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapSurface;
import com.redinput.compassview.CompassView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.listeners.GeoidModel;

/** The tools: location-settings prompts, coordinates and address by map tap, address of typed coordinates, compass, GPS info. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ToolsTest.KnownAddresses.class)
public class ToolsTest {

    /** A geocoder that knows the addresses put into {@link #known}, each at its own point. */
    @Implements(Geocoder.class)
    public static class KnownAddresses {
        /**
         * Static and therefore shared by every test in the run; setUp clears it, so each test sees
         * only the addresses it adds itself.
         */
        static final List<Address> known = new ArrayList<>();

        /**
         * Replaces Geocoder.getFromLocation. It returns, in insertion order, up to maxResults
         * known addresses lying within 1e-5 degrees of the query on both axes, and an empty list
         * rather than null when none match. Example: a known point at 10.5002, 20.2503 and a tap
         * at 10.4998, 20.2497 differ by 0.0004 and 0.0006, far over the tolerance, so that tap
         * finds nothing.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> found = new ArrayList<>();
            for (Address a : known) {
                if (Math.abs(a.getLatitude() - latitude) < 1e-5 && Math.abs(a.getLongitude() - longitude) < 1e-5 && found.size() < maxResults) {
                    found.add(a);
                }
            }
            return found;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        KnownAddresses.known.clear();
        GeoidModel.instance = new GeoidModel(); // as in a fresh app process: no geoid grid loaded
    }

    @After
    public void tearDown() {
        GeoidModel.instance = new GeoidModel(); // the model is shared with other test classes: leave it without the test grid
    }

    /**
     * Builds a US-locale address whose text fields each appear verbatim in some assertion below;
     * only the coordinates vary, so the shadow geocoder matches it at exactly one point.
     */
    private static Address address(double latitude, double longitude) {
        Address a = new Address(Locale.US);
        a.setAddressLine(0, "12 High St, Springfield, IL 62701, USA");
        a.setThoroughfare("High St");
        a.setLocality("Springfield");
        a.setAdminArea("Illinois");
        a.setPostalCode("62701");
        a.setCountryName("United States");
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        return a;
    }

    /**
     * Builds the screen from an explicit intent through Robolectric's setup, which takes it from
     * creation through resume, and lets Ui.settle run before the activity is handed back.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        Ui.settle();
        return activity;
    }

    /** Whether a view under root shows the text (e.g. a snackbar). */
    private static boolean showsText(View root, String text) {
        // A TextView counts only if its whole text equals the target and isShown is true, which
        // also needs its ancestors visible, so a hidden or dismissed snackbar text does not match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return true;
        }
        // Otherwise the children are walked depth-first and the walk stops at the first match; a
        // leaf that is not a TextView yields false.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The shown AlertDialog whose message contains the text. */
    private static androidx.appcompat.app.AlertDialog shownAlert(String message) {
        // Walks every dialog Robolectric recorded as shown, skipping ones since dismissed and any
        // that are not androidx AlertDialogs. The message only has to contain the text and the
        // first match wins; null means no such prompt is up.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof androidx.appcompat.app.AlertDialog && d.isShowing()) {
                TextView m = d.findViewById(android.R.id.message);
                if (m != null && m.getText().toString().contains(message)) {
                    return (androidx.appcompat.app.AlertDialog) d;
                }
            }
        }
        return null;
    }

    /** Whether a dialog (e.g. "Normal Map Loading...") still covers the screen. */
    private static boolean anyDialogShowing() {
        // True as soon as any recorded dialog is still showing, whatever its kind.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** A fix from a provider, with a bearing (Ui.fix sends GPS fixes without one). */
    private static void fix(String provider, double latitude, double longitude, float bearing) {
        // The altitude of 100 m, accuracy of 5 m and speed of 2.5 m/s set here are where the
        // conversions in gpsInfoConvertsUnits start: 100 m shows as 328ft and 2.5 m/s as 9km/h.
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(100);
        location.setAccuracy(5f);
        location.setSpeed(2.5f);
        location.setBearing(bearing);
        location.setTime(System.currentTimeMillis());
        // The location goes out through the shadow LocationManager for the given provider, and
        // settling afterwards lets the screen update its views before the caller asserts.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        Ui.settle();
    }

    // With GPS and network off, each tool screen prompts; "Location Settings" opens the
    // system settings and keeps the screen.
    @Test
    public void locationSettingsPromptsOpenSystemSettings() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Each row holds the screen class, the "provider" preference value written before starting
        // it, and text its prompt must contain. The map screen appears twice: value "0" makes it
        // ask for network location and "1" for GPS.
        Object[][] screens = {
                {GPS_info.class, "0", "GPS Location is not enabled.\nDo you want to go to settings to enable it?"},
                {Compass.class, "0", "Use GPS to improve the accuracy."},
                {Find_coordinates_by_clicking_on_map.class, "0", "If you want to display the current location enable the network location."},
                {Find_coordinates_by_clicking_on_map.class, "1", "If you want to display the current location enable the GPS."}};
        for (Object[] screen : screens) {
            // commit writes synchronously, so the value is already stored when start creates the
            // screen.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("provider", (String) screen[1]).commit();
            @SuppressWarnings("unchecked")
            Activity activity = start((Class<? extends Activity>) screen[0]);
            androidx.appcompat.app.AlertDialog prompt = shownAlert((String) screen[2]);
            assertNotNull(screen[0] + " prompt", prompt);
            // The positive button must start an intent with ACTION_LOCATION_SOURCE_SETTINGS, while
            // the tool screen stays open instead of finishing.
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Ui.settle();
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, Ui.nextStarted().getAction());
            assertFalse(activity.isFinishing());
        }
    }

    // The map shows the current location; a tap where the geocoder knows an address puts
    // a marker there whose window shows the coordinates and the address; a tap elsewhere shows the
    // orange snackbar; the info button shows its dialog.
    @Test
    public void mapTapShowsCoordinatesAndAddress() {
        Ui.grantLocation();
        // The known address sits at 10.5002, 20.2503, near but not at the fix at 10.5, 20.25, so
        // the camera centre and the address point stay distinct.
        KnownAddresses.known.add(address(10.5002, 20.2503));
        Find_coordinates_by_clicking_on_map activity = start(Find_coordinates_by_clicking_on_map.class);
        MapSurface surface = Ui.map(activity);
        GoogleMap map = activity.map;
        assertFalse(anyDialogShowing());

        // A network fix without a bearing; the camera must then centre on it to within 1e-9
        // degrees.
        fix(LocationManager.NETWORK_PROVIDER, 10.5, 20.25, 0f);
        assertEquals(View.VISIBLE, surface.findViewById(2).getVisibility()); // the my-location button
        assertEquals(10.5, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(20.25, map.getCameraPosition().target.longitude, 1e-9);

        // The first tap at an unknown point shows the not-found snackbar. The second tap at the
        // same point finds no marker to open, so no info window with street_address exists.
        Ui.tapMap(surface, map, 10.4998, 20.2497);
        assertTrue(showsText(activity.getWindow().getDecorView(), "Address was not found. Please try again."));
        Ui.tapMap(surface, map, 10.4998, 20.2497);
        assertNull(surface.findViewById(R.id.street_address)); // no marker there

        // Here the first tap places the marker at the known point and the second, on that marker,
        // opens its info window; its views are then read from the map surface.
        Ui.tapMap(surface, map, 10.5002, 20.2503);
        Ui.tapMap(surface, map, 10.5002, 20.2503); // the marker
        assertEquals("The coordinates and the address", Ui.text(surface, R.id.title));
        assertEquals(10.5002, Double.parseDouble(Ui.text(surface, R.id.latitude)), 1e-6);
        assertEquals(20.2503, Double.parseDouble(Ui.text(surface, R.id.longtitude)), 1e-6);
        assertEquals("12 High St", Ui.text(surface, R.id.street_address));
        assertEquals("Springfield", Ui.text(surface, R.id.locality));
        assertEquals("Illinois", Ui.text(surface, R.id.state));
        assertEquals("62701", Ui.text(surface, R.id.zip));
        assertEquals("United States", Ui.text(surface, R.id.country));
        assertEquals("12 High St, Springfield, IL 62701, USA", Ui.text(surface, R.id.full_address));

        // The info button opens a dialog that its positive button closes, leaving nothing covering
        // the screen.
        activity.findViewById(R.id.fab_info).performClick();
        Ui.settle();
        assertTrue(Ui.latestDialog().isShowing());
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(anyDialogShowing());
    }

    // Typed coordinates with a known address show the map with a marker whose window holds the address.
    @Test
    public void typedCoordinatesShowTheirAddress() {
        // Known at exactly the point typed below, so the lookup succeeds.
        KnownAddresses.known.add(address(10.5, 20.25));
        Find_address_using_coordinates activity = start(Find_address_using_coordinates.class);
        ((EditText) activity.findViewById(R.id.longtitude)).setText("20.25");
        ((EditText) activity.findViewById(R.id.latitude)).setText("10.5");
        // Both fields are filled before the click. The found-address area turning VISIBLE and no
        // dialog remaining show that the lookup and the map loading have finished.
        activity.findViewById(R.id.find_address).performClick();
        Ui.settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.address_and_map_was_found).getVisibility());
        assertFalse(anyDialogShowing());
        // Tapping the marker point opens its info window titled "The address"; only the address
        // fields are checked in it.
        Ui.tapMap(Ui.map(activity), activity.map, 10.5, 20.25); // the marker
        MapSurface surface = Ui.map(activity);
        assertEquals("The address", Ui.text(surface, R.id.title));
        assertEquals("12 High St", Ui.text(surface, R.id.street_address));
        assertEquals("Springfield", Ui.text(surface, R.id.locality));
        assertEquals("Illinois", Ui.text(surface, R.id.state));
        assertEquals("62701", Ui.text(surface, R.id.zip));
        assertEquals("United States", Ui.text(surface, R.id.country));
        assertEquals("12 High St, Springfield, IL 62701, USA", Ui.text(surface, R.id.full_address));
    }

    // The address rules: an empty field and a latitude out of range are refused with their errors, and
    // no address is looked up; coordinates with no known address show the snackbar.
    @Test
    public void typedCoordinatesAreValidated() {
        // The only known address is at 10.5, 20.25, so the -10.5 typed later differs from it only
        // in sign and must not match.
        KnownAddresses.known.add(address(10.5, 20.25));
        Find_address_using_coordinates activity = start(Find_address_using_coordinates.class);
        EditText longitude = activity.findViewById(R.id.longtitude);
        EditText latitude = activity.findViewById(R.id.latitude);
        View find = activity.findViewById(R.id.find_address);

        // Only the longitude is filled, so the empty latitude is refused with its error and the
        // result area stays GONE.
        longitude.setText("20.25");
        find.performClick();
        Ui.settle();
        assertEquals("Please complete the latitude.", latitude.getError().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.address_and_map_was_found).getVisibility());

        // 91 exceeds the 90-degree latitude limit; the error lands on the latitude field only, and
        // the longitude keeps none.
        latitude.setText("91");
        find.performClick();
        Ui.settle();
        assertEquals("The latitude is out of range. Please correct it.", latitude.getError().toString());
        assertNull(longitude.getError());
        assertEquals(View.GONE, activity.findViewById(R.id.address_and_map_was_found).getVisibility());

        // A valid latitude clears the error, but the lookup at -10.5, 20.25 finds nothing, so the
        // snackbar shows and the result area stays hidden.
        latitude.setText("-10.5");
        find.performClick();
        Ui.settle();
        assertNull(latitude.getError());
        assertTrue(showsText(activity.getWindow().getDecorView(), "Address was not found. Please try again."));
        assertEquals(View.GONE, activity.findViewById(R.id.address_and_map_was_found).getVisibility());
    }

    /**
     * Sends the given number of accelerometer-then-magnetometer pairs, all for one heading;
     * callers below send 60 pairs, or just one.
     */
    private static void sendHeading(SensorManager sm, Sensor accelerometer, Sensor magnetometer, double degrees, int times) {
        // Phone flat, its top pointing the given degrees clockwise from magnetic north.
        double heading = Math.toRadians(degrees);
        // Gravity straight along z means lying flat, and the horizontal field is rotated by the
        // heading. For 300.5 degrees that gives x = -20·sin(300.5°) ≈ 17.23 and y = 20·cos(300.5°)
        // ≈ 10.15, with a z of -40 µT pointing into the ground.
        float[] field = {(float) (-20 * Math.sin(heading)), (float) (20 * Math.cos(heading)), -40f};
        for (int i = 0; i < times; i++) {
            shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {0f, 0f, 9.81f}).build());
            shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(field).build());
        }
    }

    // Accelerometer and magnetometer events give the heading shown; a GPS fix adds the
    // declination; the compass still turns after the user went to the settings and came back.
    @Test
    public void sensorEventsGiveTheHeadingShown() {
        Ui.grantLocation();
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sm).addSensor(accelerometer);
        shadowOf(sm).addSensor(magnetometer);
        ActivityController<Compass> controller = Robolectric.buildActivity(Compass.class, new Intent(app, Compass.class)).setup();
        Compass activity = controller.get();

        // The bearing text drops the fraction, so 300.5 shows as "300°", while the compass dial
        // keeps 300.5 to within 0.1.
        sendHeading(sm, accelerometer, magnetometer, 300.5, 60);
        assertEquals("300\u00B0", Ui.text(activity, R.id.bearing));
        assertEquals(300.5f, ((CompassView) activity.findViewById(R.id.compass)).getDegrees(), 0.1f);

        // After a GPS fix at 47.5N 19E and 100 m, the shown heading is the magnetic one plus the
        // declination GeomagneticField gives there at the current time, cut to whole degrees.
        Ui.fix(47.5, 19.0, 100, 0f);
        float declination = new GeomagneticField(47.5f, 19.0f, 100f, System.currentTimeMillis()).getDeclination();
        sendHeading(sm, accelerometer, magnetometer, 300.5, 1);
        assertEquals((int) (300.5 + declination) + "\u00B0", Ui.text(activity, R.id.bearing));

        // Runs the activity through pause, stop, restart, start and resume, as when coming back
        // from settings. A new heading of 80.5 must still reach the text, corrected by the same
        // declination.
        controller.pause().stop().restart().start().resume();
        sendHeading(sm, accelerometer, magnetometer, 80.5, 60);
        assertEquals((int) (80.5 + declination) + "\u00B0", Ui.text(activity, R.id.bearing));
    }

    /** Writes the geoid grid where GPS_info copies it from: each point 10 cm per row from the north plus 1 cm per column from 0E. */
    private static void writeGeoidGrid() throws Exception {
        // The grid sits under external storage in RenvoTor/data_file; mkdirs creates the folders
        // if they are missing.
        File file = new File(Environment.getExternalStorageDirectory() + "/RenvoTor/data_file/WW15MGH.DAC");
        file.getParentFile().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new java.io.BufferedOutputStream(new FileOutputStream(file)))) {
            // 721 × 1440 big-endian shorts, 2,076,480 bytes in all; the largest value, 10·720 +
            // 1439 = 8639, still fits a short.
            for (int row = 0; row < 721; row++) {
                for (int column = 0; column < 1440; column++) {
                    out.writeShort(10 * row + column);
                }
            }
        }
    }

    // A fix gives the GPS info texts: coordinates cut to 8 decimals, altitude above the
    // geoid (alt_model 1), accuracy, speed, satellites and the address.
    @Test
    public void fixGivesGpsInfo() throws Exception {
        // The grid is written before GPS_info starts, so the screen has it to take the geoid
        // height from.
        writeGeoidGrid();
        Ui.grantLocation();
        // The known address sits at exactly the fix's coordinates, so the address texts fill in.
        KnownAddresses.known.add(address(47.123456789, -120.987654321));
        GPS_info activity = start(GPS_info.class);
        // The screen must keep the display on while open, through FLAG_KEEP_SCREEN_ON on its
        // window.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // The latitude proves the digits are cut, not rounded: rounding 47.123456789 to 8 decimals
        // would give 47.12345679.
        Ui.fix(47.123456789, -120.987654321, 180, 2.5f);
        assertEquals("47.12345678", Ui.text(activity, R.id.latitude));
        assertEquals("-120.98765432", Ui.text(activity, R.id.longtitude));
        // geoid at row (90 - 47.1234...) * 4 = 171.506, column (360 - 120.9876...) * 4 = 956.049: 26.71 m; 180 - 26.71 rounds to 153
        assertEquals("153m", Ui.text(activity, R.id.altitude));
        assertEquals("5 meters", Ui.text(activity, R.id.accuracy));
        assertEquals("2.5m/s", Ui.text(activity, R.id.speed));
        assertEquals("not available", Ui.text(activity, R.id.bearing));
        assertEquals("12 High St", Ui.text(activity, R.id.address));
        assertEquals("High St", Ui.text(activity, R.id.thoroughfare));
        assertEquals("Springfield", Ui.text(activity, R.id.locality));
        assertEquals("Illinois", Ui.text(activity, R.id.state));
        assertEquals("62701", Ui.text(activity, R.id.zip));
        assertEquals("United States", Ui.text(activity, R.id.country));

        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Two GPS satellites are reported and only the first has its used-in-fix flag set, hence 2
        // in total and 1 used.
        shadowOf(lm).simulateGnssStatus(new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 1, 30f, 10f, 20f, true, true, true, false, 0f, false, 0f)
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 2, 20f, 10f, 20f, true, true, false, false, 0f, false, 0f).build());
        Ui.settle();
        assertEquals("2", Ui.text(activity, R.id.total_sats));
        assertEquals("1", Ui.text(activity, R.id.used_sats));
    }

    // The GPS info rules: unit settings convert the texts (feet, km/h), alt_model 0 shows the raw
    // altitude, and so does alt_model 1 while no geoid grid is loaded; the bearing is cut to degrees.
    @Test
    public void gpsInfoConvertsUnits() {
        // Unit choice "1" for altitude, accuracy and speed, with alt_model "0" taking the GPS
        // altitude unchanged.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("alt_model", "0").putString("altitude_unit", "1")
                .putString("accuracy_unit", "1").putString("speed_unit", "1").commit();
        Ui.grantLocation();
        GPS_info activity = start(GPS_info.class);
        fix(LocationManager.GPS_PROVIDER, 47.5, 19.0, 359.9f);
        // 100 m is 328.08 ft, shown as 328ft; 5 m is 16.404 ft, shown with one decimal; 2.5 m/s is
        // 9 km/h; a bearing of 359.9 is cut, not rounded, to 359°.
        assertEquals("328ft", Ui.text(activity, R.id.altitude));
        assertEquals("16.4 feet", Ui.text(activity, R.id.accuracy));
        assertEquals("9km/h", Ui.text(activity, R.id.speed));
        assertEquals("359\u00b0", Ui.text(activity, R.id.bearing));

        // A new screen with alt_model "1" still shows 328ft, since setUp left GeoidModel without a
        // grid and this test writes none.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("alt_model", "1").commit();
        activity = start(GPS_info.class);
        fix(LocationManager.GPS_PROVIDER, 47.5, 19.0, 0f);
        assertEquals("328ft", Ui.text(activity, R.id.altitude));
    }
}
