/*
 * Robolectric tests for the four navigation screens. Each test stores a location or route row with
 * insert, recordedRoute or tappedRoute, then opens a screen through open with the extras its
 * caller uses. It then pushes compass readings with heading and GPS locations with fix, and checks
 * the shown heading and readouts with assertReadouts and the target line and marker with
 * assertTarget. setUp has to run first, because heading fetches the two sensors it registers. One
 * fix reaches every screen opened so far in a test, which readoutsInEachUnit and
 * settingsHideTheReadoutsAndTheCompass rely on to check several screens with one location.
 */
package com.renvotor.advanced_hiking_tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.listeners.TrackerDatabaseHelper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The navigation screens: a saved location, the beginning, the end and the nearest point of a
 * saved route, each started as its caller starts it, then driven by GPS fixes and compass sensor events.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** What Add_hiking_route_by_clicking_on_map writes into the 42 segment columns of a tapped route. */
    private static final String TAPPED_ROUTE_SEGMENT = "";

    /**
     * Grants location and adds the two sensor types that heading fetches by type; with no sensor
     * of a type registered, getDefaultSensor would return null and heading could not build its
     * events.
     */
    @Before
    public void setUp() {
        Ui.grantLocation();
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
    }

    @Test
    public void navigateToSavedLocation() {
        // The target sits at latitude 46.3712, longitude 14.4215, given as text like every value
        // insert stores.
        long id = insert("table_location", "title", "Hut", "notes", "", "longtitude", "14.4215", "latitude", "46.3712", "status_for_update", "0");
        Navigation screen = open(Navigation.class, "id_for_details_of_hiking_location", id);

        // The expected headings in these tests equal the negated atan2(east, north), taken mod 360
        // and cut to whole degrees: here -atan2(-10, 20) = 26.57, so 26, which falls in the NE
        // sector.
        heading(-10f, 20f);
        assertEquals("Heading 26\u00b0 NE", Ui.text(screen, R.id.bearing_text));
        // This point is 0.01 degrees north of the target, about 6371 km x 0.01 x pi / 180 = 1.11
        // km. The speed is 1.5 m/s x 3.6 = 5.4 km/h, and 1111 m / 1.5 m/s is about 741 s, a little
        // over twelve minutes.
        fix(46.3812, 14.4215, 1.5f);
        assertReadouts(screen, "1.111km", "5.4km/h", "00:12:20");
        assertTarget(screen.googleMap, 46.3712, 14.4215, "Destination");
        // With speed 0 the remaining time is shown as the infinity sign, not as a number.
        fix(46.3712, 14.4415, 0f);
        assertReadouts(screen, "1.538km", "0.0km/h", "\u221e");
        // Standing on the target gives 0.000km and the arrival text in place of a time; 1.2 m/s x
        // 3.6 = 4.32, shown as 4.3km/h.
        fix(46.3712, 14.4215, 1.2f);
        assertReadouts(screen, "0.000km", "4.3km/h", "You arrived");
        // Back must finish the screen.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void navigateToBeginningOfRecordedRoute() {
        // The first segment begins at 46.40, 14.50, which the screen has to take as the beginning;
        // the second segment lies further on.
        long id = recordedRoute(new double[]{46.40, 14.50, 46.401, 14.501, 46.402, 14.503}, new double[]{46.404, 14.505, 46.406, 14.507});
        Navigation_to_the_beginning screen = open(Navigation_to_the_beginning.class, "id_for_details_of_location", id);

        // -atan2(20, -10) = -116.57, plus 360 gives 243.43, so the screen shows 243 and SW.
        heading(20f, -10f);
        assertEquals("Heading 243\u00b0 SW", Ui.text(screen, R.id.bearing_text));
        // This point is 0.01 degrees south of the beginning, giving the same 1.111km from the
        // other side.
        fix(46.39, 14.50, 1.5f);
        assertReadouts(screen, "1.111km", "5.4km/h", "00:12:21");
        assertTarget(screen.googleMap, 46.40, 14.50, "Beginning");
        fix(46.39, 14.52, 0f);
        assertReadouts(screen, "1.897km", "0.0km/h", "\u221e");
        fix(46.40, 14.50, 1.2f);
        assertReadouts(screen, "0.000km", "4.3km/h", "You arrived");
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void navigateToEndOfTappedRoute() {
        // Three tapped points; the last one, 46.325, 14.335, is the end.
        long id = tappedRoute(46.30, 14.30, 46.31, 14.32, 46.325, 14.335);
        Navigation_to_the_end screen = open(Navigation_to_the_end.class, "id_for_details_of_location", id);

        // -atan2(10, 20) = -26.57, plus 360 gives 333.43, so the screen shows 333 and NW.
        heading(10f, 20f);
        assertEquals("Heading 333\u00b0 NW", Ui.text(screen, R.id.bearing_text));
        // This point is 0.01 degrees north of the end.
        fix(46.335, 14.335, 1.5f);
        assertReadouts(screen, "1.111km", "5.4km/h", "00:12:21");
        assertTarget(screen.googleMap, 46.325, 14.335, "End");
        fix(46.335, 14.355, 0f);
        assertReadouts(screen, "1.899km", "0.0km/h", "\u221e");
        fix(46.325, 14.335, 1.2f);
        assertReadouts(screen, "0.000km", "4.3km/h", "You arrived");
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void navigateToNearestPointOfRoute() {
        // The nearest point can lie in either segment; for the first location below it is 46.406,
        // 14.507 in the second segment.
        long id = recordedRoute(new double[]{46.40, 14.50, 46.401, 14.501}, new double[]{46.404, 14.505, 46.406, 14.507, 46.41, 14.51});
        Navigation_to_the_nearest_point screen = open(Navigation_to_the_nearest_point.class, "id_for_details_of_location", id);

        // -atan2(-3.5, -20) = 170.07, so the screen shows 170 and S.
        heading(-3.5f, -20f);
        assertEquals("Heading 170\u00b0 S", Ui.text(screen, R.id.bearing_text));
        // 400 m at 1.5 m/s takes about 267 s, the 00:04:27 shown.
        fix(46.405, 14.512, 1.5f);
        assertReadouts(screen, "0.400km", "5.4km/h", "00:04:27");
        assertTarget(screen.googleMap, 46.406, 14.507, "Nearest point");
        fix(46.39, 14.49, 0f);
        assertReadouts(screen, "1.351km", "0.0km/h", "\u221e");
        // This location is the last point of the second segment, which is itself a route point, so
        // the walker has arrived.
        fix(46.41, 14.51, 1.2f);
        assertReadouts(screen, "0.000km", "4.3km/h", "You arrived");
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void endIsTheLastPointOfTheLastRecordedSegment() {
        // Tries every segment count from 1 to 21, the number of segment column pairs recordedRoute
        // writes, so the end must come from whichever segment is the last one filled.
        for (int segments = 1; segments <= 21; segments++) {
            double[][] route = new double[segments][];
            for (int n = 0; n < segments; n++) {
                // Segment n runs from latitude 46.0 + 0.01n to 0.005 degrees further north, all
                // along longitude 14.0.
                route[n] = new double[]{46.0 + n * 0.01, 14.0, 46.0 + n * 0.01 + 0.005, 14.0};
            }
            // The last point of the last segment: for 3 segments, 46.0 + 0.02 + 0.005 = 46.025.
            double endLatitude = 46.0 + (segments - 1) * 0.01 + 0.005;
            Navigation_to_the_end screen = open(Navigation_to_the_end.class, "id_for_details_of_location", recordedRoute(route));
            // This point is 0.01 degrees north of the expected end, so 1.111km shows only if that
            // end was picked.
            fix(endLatitude + 0.01, 14.0, 1.5f);
            // The message names the segment count that failed.
            assertEquals(segments + " segments", "1.111km", Ui.text(screen, R.id.distance));
            assertTarget(screen.googleMap, endLatitude, 14.0, "End");
        }
    }

    @Test
    public void targetsOfTappedRoutes() {
        // A tapped route keeps its points in the _by_clicking_on_map columns, not in the segment
        // columns.
        long id = tappedRoute(46.30, 14.30, 46.31, 14.32, 46.325, 14.335);
        Navigation_to_the_beginning beginning = open(Navigation_to_the_beginning.class, "id_for_details_of_location", id);
        fix(46.29, 14.30, 1.5f);
        assertEquals("1.111km", Ui.text(beginning, R.id.distance));
        assertTarget(beginning.googleMap, 46.30, 14.30, "Beginning");
        // This screen is opened in the same test, so the next location reaches both screens; only
        // the nearest point screen is checked after it.
        Navigation_to_the_nearest_point nearest = open(Navigation_to_the_nearest_point.class, "id_for_details_of_location", id);
        // This point is 0.001 degrees off the middle tapped point in both directions: about 0.111
        // km north and 0.077 km east, 0.135 km together.
        fix(46.311, 14.321, 1.5f);
        assertEquals("0.135km", Ui.text(nearest, R.id.distance));
        assertTarget(nearest.googleMap, 46.31, 14.32, "Nearest point");
    }

    @Test
    public void readoutsInEachUnit() {
        long location = insert("table_location", "title", "Hut", "notes", "", "longtitude", "14.4215", "latitude", "46.3712", "status_for_update", "0");
        // The route begins at the hut's own point, so both screens measure the same 0.01 degrees
        // from the one location below.
        long route = recordedRoute(new double[]{46.3712, 14.4215, 46.38, 14.43});
        // Each row holds the unit setting, distance, speed, time on Navigation and time on the
        // beginning screen. 1111.586 m is 0.690 mi and 1111.586 / 0.3048 = 3646.937 ft; 1.5 m/s is
        // 3.3 mph and 4.9 ft/s.
        String[][] expected = {
                {"0", "1111.586m", "1.5m/s", "00:12:21", "00:12:21"},
                {"2", "0.690mi", "3.3mph", "00:12:32", "00:12:33"},
                {"3", "3646.937ft", "4.9ft/s", "00:12:24", "00:12:24"}};
        for (String[] unit : expected) {
            // commit writes synchronously, so the setting is stored before the screens below are
            // built.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("speed_and_distance_unit", unit[0]).commit();
            // Each pass builds two new screens; the earlier ones stay open and also get the
            // location, but only the new pair is checked.
            Navigation navigation = open(Navigation.class, "id_for_details_of_hiking_location", location);
            Navigation_to_the_beginning beginning = open(Navigation_to_the_beginning.class, "id_for_details_of_location", route);
            fix(46.3812, 14.4215, 1.5f);
            assertReadouts(navigation, unit[1], unit[2], unit[3]);
            assertReadouts(beginning, unit[1], unit[2], unit[4]);
        }
    }

    @Test
    public void gpsOffOffersTheLocationSettings() {
        // With the GPS provider off, every screen must show the prompt as soon as it opens.
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        long location = insert("table_location", "title", "Hut", "notes", "", "longtitude", "14.4215", "latitude", "46.3712", "status_for_update", "0");
        long route = recordedRoute(new double[]{46.40, 14.50, 46.401, 14.501});
        // Each screen is checked right after it opens, since assertSettingsOffered reads only the
        // latest dialog and the latest started intent.
        open(Navigation.class, "id_for_details_of_hiking_location", location);
        assertSettingsOffered();
        open(Navigation_to_the_beginning.class, "id_for_details_of_location", route);
        assertSettingsOffered();
        open(Navigation_to_the_end.class, "id_for_details_of_location", route);
        assertSettingsOffered();
        open(Navigation_to_the_nearest_point.class, "id_for_details_of_location", route);
        assertSettingsOffered();
    }

    @Test
    public void settingsHideTheReadoutsAndTheCompass() {
        // Turns off the three readouts and the compass; the settings are committed before any
        // screen is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("display_distance", false).putBoolean("display_speed", false)
                .putBoolean("display_remaining_time", false).putBoolean("display_advanced_compass", false).commit();
        long location = insert("table_location", "title", "Hut", "notes", "", "longtitude", "14.4215", "latitude", "46.3712", "status_for_update", "0");
        long route = recordedRoute(new double[]{46.40, 14.50, 46.401, 14.501});
        List<Activity> screens = List.of(
                open(Navigation.class, "id_for_details_of_hiking_location", location),
                open(Navigation_to_the_beginning.class, "id_for_details_of_location", route),
                open(Navigation_to_the_end.class, "id_for_details_of_location", route),
                open(Navigation_to_the_nearest_point.class, "id_for_details_of_location", route));
        // Sensor events and a location still arrive, so the views must stay hidden after updates
        // too.
        heading(-10f, 20f);
        fix(46.39, 14.50, 1.5f);
        for (Activity screen : screens) {
            // The distance text is still written, in km by default, even though its container is
            // hidden.
            assertTrue(Ui.text(screen, R.id.distance).endsWith("km"));
            for (int id : new int[]{R.id.distance_on_screen, R.id.speed_on_screen, R.id.time_remaining_on_screen, R.id.compass_and_heading}) {
                // The class name in the message tells which screen kept a view shown.
                assertEquals(screen.getClass().getSimpleName(), View.GONE, screen.findViewById(id).getVisibility());
            }
        }
    }

    private static void assertSettingsOffered() {
        // The cast fails if the latest dialog is not the AndroidX AlertDialog.
        AlertDialog prompt = (AlertDialog) Ui.latestDialog();
        assertEquals("GPS Location is not enabled.\nDo you want to go to settings to enable it?",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // The positive button must start the system location settings screen.
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, Ui.nextStarted().getAction());
    }

    private static void assertReadouts(Activity screen, String distance, String speed, String timeRemaining) {
        // The three values are joined into one string, so a failure shows all three at once.
        assertEquals(distance + " | " + speed + " | " + timeRemaining, Ui.text(screen, R.id.distance)
                + " | " + Ui.text(screen, R.id.speed) + " | " + Ui.text(screen, R.id.time_remaining));
        // The distance container must be visible when the settings allow it, unlike in
        // settingsHideTheReadoutsAndTheCompass.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.distance_on_screen).getVisibility());
    }

    /** The line of the last fix starts at the target, and a marker with the given title stands there. */
    private static void assertTarget(GoogleMap map, double latitude, double longitude, String title) {
        List<Polyline> lines = map.getPolylines();
        // The newest line is the last in the list, and its first point must be the target.
        assertEquals(new LatLng(latitude, longitude), lines.get(lines.size() - 1).getPoints().get(0));
        boolean found = false;
        for (Marker marker : map.getMarkers()) {
            // |= keeps scanning all markers; the title and the position have to match on the same
            // marker.
            found |= title.equals(marker.getTitle()) && marker.getPosition().equals(new LatLng(latitude, longitude));
        }
        assertTrue(title + " marker", found);
    }

    /** A GPS fix some seconds after the last, so that the screens' minimum time interval lets it through. */
    private static void fix(double latitude, double longitude, float speed) {
        // Runs pending main-thread work and moves the clock that SystemClock.elapsedRealtimeNanos
        // reads forward by 30 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setSpeed(speed);
        // An accuracy of 5 metres.
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The shadow hands the location to the registered location listeners of every open screen.
        shadowOf(manager).simulateLocation(location);
        Ui.settle();
    }

    /** The phone lies flat; the horizontal magnetic field has these east and north parts. */
    private static void heading(float east, float north) {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // Gravity of 9.81 straight along z means the phone lies flat and face up, so only the
        // magnetic x and y parts set the heading; -40 is the vertical field part.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.81f}).setTimestamp(1).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[]{east, north, -40f}).setTimestamp(2).build());
        Ui.settle();
    }

    /** A route recorded with GPS (status "0"): each segment is latitude, longitude pairs. */
    private static long recordedRoute(double[]... segments) {
        // Status 0 and empty tapped-point lists; the segment columns are appended below.
        List<String> columns = new ArrayList<>(List.of("title", "Recorded", "notes", "",
                "longtitude_by_clicking_on_map", "[]", "latitude_by_clicking_on_map", "[]", "status_for_update", "0"));
        // Writes 21 segments, n = 0 to 20: the columns longtitude and latitude for n = 0, then
        // longtitude1, latitude1 up to longtitude20, latitude20, 42 columns in all.
        for (int n = 0; n <= 20; n++) {
            List<Double> latitudes = new ArrayList<>();
            List<Double> longitudes = new ArrayList<>();
            // Because n < segments.length sits in the loop test, the lists stay empty past the
            // given segments, so those columns hold "[]"; an odd count in a segment would read
            // past its end.
            for (int i = 0; n < segments.length && i < segments[n].length; i += 2) {
                latitudes.add(segments[n][i]);
                longitudes.add(segments[n][i + 1]);
            }
            String suffix = n == 0 ? "" : "" + n;
            // List.toString gives the stored form, such as [46.4, 46.401].
            columns.addAll(List.of("longtitude" + suffix, longitudes.toString(), "latitude" + suffix, latitudes.toString()));
        }
        return insert("table_hiking_route", columns.toArray(new String[0]));
    }

    /** A route made by tapping the map (status "1"): latitude, longitude pairs. */
    private static long tappedRoute(double... points) {
        List<Double> latitudes = new ArrayList<>();
        List<Double> longitudes = new ArrayList<>();
        // Splits the pairs into latitude and longitude lists; an odd count throws.
        for (int i = 0; i < points.length; i += 2) {
            latitudes.add(points[i]);
            longitudes.add(points[i + 1]);
        }
        List<String> columns = new ArrayList<>(List.of("title", "Tapped", "notes", "",
                "longtitude_by_clicking_on_map", longitudes.toString(), "latitude_by_clicking_on_map", latitudes.toString(),
                "status_for_update", "1"));
        // All 42 segment columns get the same value, because a tapped route keeps no segments.
        for (int n = 0; n <= 20; n++) {
            String suffix = n == 0 ? "" : "" + n;
            columns.addAll(List.of("longtitude" + suffix, TAPPED_ROUTE_SEGMENT, "latitude" + suffix, TAPPED_ROUTE_SEGMENT));
        }
        return insert("table_hiking_route", columns.toArray(new String[0]));
    }

    private static long insert(String table, String... columnsAndValues) {
        ContentValues values = new ContentValues();
        // Arguments alternate column and value; every value is stored as text.
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put(columnsAndValues[i], columnsAndValues[i + 1]);
        }
        // Uses a new helper for each insert and closes the database before returning;
        // SQLiteDatabase.insert returns -1 if the row could not be stored.
        SQLiteDatabase db = new TrackerDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        long id = db.insert(table, null, values);
        db.close();
        return id;
    }

    /** Starts a navigation screen as its caller does: the key extra holding its own name, and the row id. */
    private static <T extends Activity> T open(Class<T> screen, String key, long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // The key extra holds its own name as its value, for example
        // id_for_details_of_hiking_location mapped to id_for_details_of_hiking_location.
        intent.putExtra(key, key);
        // The row id goes in as an int; the ids in these tests are small, so the cast keeps them.
        intent.putExtra("NAVIGATION_ID", (int) id);
        // setup() runs the create, start and resume steps; settle then runs the work they queued.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Ui.settle();
        return activity;
    }
}
