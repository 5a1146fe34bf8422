/*
 * Robolectric tests that record a route on Add_hiking_route. Fixes sent through Ui.fix feed the
 * tracking fragment, and its Start, Pause, Resume and Stop buttons drive the recording. The OK of
 * the title dialog writes a row to table_hiking_route, which the tests read back through
 * TrackerDatabaseHelper. The stats tab is read from onlineStatsFragment's views, and lifecycle
 * steps use the controller that open stores. Idling the main looper advances the time that
 * app.listeners sees, which is how pauses are shown not to count.
 */
package com.renvotor.advanced_hiking_tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.listeners.GeoidModel;
import app.listeners.TrackerDatabaseHelper;
import app.listeners.TrackingFragment;

import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

/**
 * Record a hiking route with GPS on Add_hiking_route (tabs "Hiking route" and "Online stats").
 * app.listeners is instrumented so that its System.currentTimeMillis() follows the looper clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.listeners")
public class TrackingTest {

    @Before
    public void noGeoidLoaded() {
        // The app keeps the loaded geoid in a static field; each test starts without one.
        GeoidModel.instance = new GeoidModel();
    }

    /**
     * Set by open and kept so that a test can later drive the same activity through pause, stop,
     * restart and resume.
     */
    private ActivityController<Add_hiking_route> controller;

    /** Opens the screen as Add_hiking_route_welcome does, after the given settings and "a fix every 0 s". */
    private Add_hiking_route open(String... settings) {
        Ui.grantLocation();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        // Ui.fix stamps no elapsed realtime, so with the default interval of 5 s only one fix would pass
        editor.putString("minimum_time_interval", "0");
        // Settings come as key/value pairs and are all stored as strings; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < settings.length; i += 2) {
            editor.putString(settings[i], settings[i + 1]);
        }
        editor.commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Add_hiking_route.class);
        // setup takes the activity from creation through resume before it is returned.
        controller = Robolectric.buildActivity(Add_hiking_route.class, intent).setup();
        Ui.settle();
        return controller.get();
    }

    private static void tap(Add_hiking_route activity, int id) {
        activity.findViewById(id).performClick();
        Ui.settle();
    }

    private static String snackbar(Add_hiking_route activity) {
        // Asserts that the fragment's current snackbar is shown before reading the text, so text
        // left over from a dismissed snackbar fails the test.
        assertTrue(activity.hikingRouteFragment.currentSnackbar.isShown());
        return Ui.text(activity, R.id.snackbar_text);
    }

    private static String stat(Add_hiking_route activity, int id) {
        // Looks the id up only within the stats fragment's own view.
        return ((TextView) activity.onlineStatsFragment.getView().findViewById(id)).getText().toString();
    }

    private static long routeCount(Context context) {
        // Opens a new helper for each count and closes the database afterwards; 0 means no route
        // was saved.
        try (SQLiteDatabase db = new TrackerDatabaseHelper(context).getReadableDatabase()) {
            return DatabaseUtils.queryNumEntries(db, "table_hiking_route");
        }
    }

    private static ContentValues onlyRoute(Context context) {
        try (SQLiteDatabase db = new TrackerDatabaseHelper(context).getReadableDatabase();
             Cursor c = db.rawQuery("SELECT * FROM table_hiking_route", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            ContentValues row = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(c, row);
            return row;
        }
    }

    /** The EGM96 15' grid layout that GeoidModel reads: 721 rows from 90N, 1440 columns from 0E, centimetres. */
    private static void writeGeoid(File file, boolean varying) throws IOException {
        // Writes ROWS × COLUMNS big-endian shorts; the flat grid is 4700 cm, i.e. 47 m everywhere,
        // otherwise each value is height(row, column).
        file.getParentFile().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            for (int row = 0; row < GeoidModel.ROWS; row++) {
                for (int column = 0; column < GeoidModel.COLUMNS; column++) {
                    out.writeShort(varying ? height(row, column) : 4700);
                }
            }
        }
    }

    /**
     * Varies along both axes so that interpolation weights show: height(4, 8) = 12 − 16 = −4 cm,
     * height(4, 9) = −6, and height(360, 1439) = 1080 − 78 = 1002. Values run from −98 to 2160 and
     * fit a short.
     */
    private static int height(int row, int column) {
        return row * 3 - (column % 50) * 2;
    }

    @Test
    public void recordsPausesResumesStopsAndSavesOneRoute() {
        Add_hiking_route activity = open();
        // "Normal Map Loading..." is closed once the map has loaded
        assertSame(activity.hikingRouteFragment.progressDialog, Ui.latestDialog());
        assertFalse(Ui.latestDialog().isShowing());
        // This fix comes before Start and is not stored: min_altitude below is 510, not 500, and
        // the fix at 525 sent while paused is left out too.
        Ui.fix(48.000, 17.0, 500, 2f);
        tap(activity, R.id.start);
        Ui.fix(48.001, 17.0, 510, 2f);
        Ui.fix(48.002, 17.0, 520, 2f);
        tap(activity, R.id.pause);
        Ui.fix(48.0025, 17.0, 525, 2f);
        // A minute of looper time passes while paused, and none of it shows in duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        tap(activity, R.id.resume);
        Ui.fix(48.003, 17.0, 530, 2f);
        Ui.fix(48.004, 17.0, 540, 3f);
        // Stop with enough points opens the title dialog, and its OK saves the typed title and
        // notes.
        tap(activity, R.id.stop);
        AlertDialog dialog = (AlertDialog) Ui.latestDialog();
        ((EditText) dialog.findViewById(R.id.input_title)).setText("Morning walk");
        ((EditText) dialog.findViewById(R.id.input_notes)).setText("Ridge");
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        ContentValues row = onlyRoute(activity);
        assertEquals("Morning walk", row.getAsString("title"));
        assertEquals("Ridge", row.getAsString("notes"));
        assertEquals("0", row.getAsString("status_for_update"));
        // segment 0 until the pause, segment 1 from the resume; the fix taken while paused is left out
        assertEquals("[48.001, 48.002]", row.getAsString("latitude"));
        assertEquals("[17.0, 17.0]", row.getAsString("longtitude"));
        assertEquals("[48.003, 48.004]", row.getAsString("latitude1"));
        assertEquals("[17.0, 17.0]", row.getAsString("longtitude1"));
        assertEquals("[]", row.getAsString("latitude2"));
        assertEquals("[]", row.getAsString("latitude_by_clicking_on_map"));
        // metres along the points: 0.003 degrees of latitude
        assertEquals(333.585, Double.parseDouble(row.getAsString("distance")), 0.01);
        assertEquals(333.585, Double.parseDouble(row.getAsString("distance_double")), 0.01);
        // the minute of pause is not counted: 3 s before it, 4 s after it (to OK)
        assertEquals("00:00:07", row.getAsString("duration"));
        // Start and arrival times are stored as text made of hh:mm:ss, a two-digit day, a word and
        // a four-digit year; only that shape is checked.
        assertTrue(row.getAsString("start_time").matches("\\d\\d:\\d\\d:\\d\\d \\d\\d \\S+ \\d{4}"));
        assertTrue(row.getAsString("arrival_time").matches("\\d\\d:\\d\\d:\\d\\d \\d\\d \\S+ \\d{4}"));
        // max_speed is the 3 m/s of the last fix; the altitudes span the recorded fixes, 510 to
        // 540.
        assertEquals("3", row.getAsString("max_speed"));
        assertEquals(47.14, Double.parseDouble(row.getAsString("avg_speed")), 0.02);
        assertEquals("540", row.getAsString("max_altitude"));
        assertEquals("510", row.getAsString("min_altitude"));

        // on the screen: a line per segment, the success text, and the buttons off
        TrackingFragment tracking = activity.hikingRouteFragment;
        // One polyline per segment: segments 0 and 1 hold two points each, and a third line exists
        // but is empty.
        List<Polyline> lines = tracking.mapController.getPolylines();
        assertEquals(2, lines.get(0).getPoints().size());
        assertEquals(2, lines.get(1).getPoints().size());
        assertEquals(0, lines.get(2).getPoints().size());
        assertEquals(activity.getString(R.string.a_h_r_snackbar_success), snackbar(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.success).getVisibility());
        assertFalse(activity.findViewById(R.id.stop).isEnabled());
    }

    @Test
    public void statsTabShowsTheRecordingInTheChosenUnitsAndStopsTheClockWhilePaused() throws IOException {
        // altitude model 1 (the default) takes the geoid height, 47 m in this grid, off the GPS altitude
        writeGeoid(new File(Environment.getExternalStorageDirectory(), "RenvoTor/data_file/WW15MGH.DAC"), false);
        // Distances in miles ("2"), speed in km/h ("1") and altitude in metres ("0").
        Add_hiking_route activity = open("distance_unit", "2", "speed_unit", "1", "altitude_unit", "0");
        // With the flat 47 m grid, the fixes at 510 and 520 m give a minimum of 463 and a maximum
        // and current elevation of 473; the 500 m fix before Start is not counted.
        Ui.fix(48.000, 17.0, 500, 1.5f);
        tap(activity, R.id.start);
        Ui.fix(48.001, 17.0, 510, 1.5f);
        Ui.fix(48.002, 17.0, 520, 1.5f);

        TabLayout.Tab tab = ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1);
        assertEquals("Online stats", tab.getText().toString());
        tab.select();
        Ui.settle();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("0.069", stat(activity, R.id.distance)); // 111.19 m
        assertEquals("mi", stat(activity, R.id.distance_unit_text_view));
        assertEquals("5.4", stat(activity, R.id.speed)); // 1.5 m/s
        assertEquals("km/h", stat(activity, R.id.speed_unit));
        assertEquals("473", stat(activity, R.id.elevation));
        assertEquals("473", stat(activity, R.id.max_altitude));
        assertEquals("463", stat(activity, R.id.min_altitude));
        assertEquals("00:00:04", stat(activity, R.id.time));

        // Pausing freezes the clock: a minute of looper time later the stats still read 4 s. After
        // resuming and one more fix they read 6 s and 0.138 mi, which is 222.39 m / 1609.344.
        tap(activity, R.id.pause);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("00:00:04", stat(activity, R.id.time));
        tap(activity, R.id.resume);
        Ui.fix(48.003, 17.0, 530, 1.5f);
        assertEquals("00:00:06", stat(activity, R.id.time));
        assertEquals("0.138", stat(activity, R.id.distance));
    }

    @Test
    public void statsTabShowsASpeedOf2Point3MetresPerSecondAsItIs() {
        // Speed unit "0" shows metres per second.
        Add_hiking_route activity = open("speed_unit", "0");
        Ui.fix(48.000, 17.0, 500, 2.3f);
        tap(activity, R.id.start);
        Ui.fix(48.001, 17.0, 510, 2.3f);
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Ui.settle();
        // 2.3f is 2.2999999523... in binary; cut to one decimal that was 2.2
        assertEquals("2.3", stat(activity, R.id.speed));
        assertEquals("m/s", stat(activity, R.id.speed_unit));
    }

    // Leaving the app for a moment goes on recording; once the route is saved, coming back takes no points.
    @Test
    public void recordingGoesOnAfterTheAppComesBackUntilTheRouteIsSaved() {
        Add_hiking_route activity = open();
        TrackingFragment tracking = activity.hikingRouteFragment;
        Ui.fix(48.000, 17.0, 500, 2f);
        tap(activity, R.id.start);
        Ui.fix(48.001, 17.0, 510, 2f);
        // A full stop-and-restart lifecycle while recording; the fix after it is still stored,
        // making two points in segment 0.
        controller.pause().stop().restart().start().resume();
        Ui.settle();
        Ui.fix(48.002, 17.0, 520, 2f);
        assertEquals(2, tracking.trackLat0.size());

        tap(activity, R.id.stop);
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // After the route is saved, the same lifecycle and another fix leave segment 0 at two
        // points.
        controller.pause().stop().restart().start().resume();
        Ui.settle();
        Ui.fix(48.003, 17.0, 530, 2f);
        assertEquals(2, tracking.trackLat0.size());
    }

    @Test
    public void buttonsWaitForEnoughFixesAndCancelKeepsRecording() {
        Add_hiking_route activity = open();
        // Start with no fix yet is refused with the start snackbar and the button stays; the
        // snackbar's OK dismisses it.
        tap(activity, R.id.start);
        assertEquals(activity.getString(R.string.a_h_r_snackbar_start), snackbar(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.start).getVisibility());
        activity.findViewById(R.id.snackbar_action).performClick(); // OK
        Ui.settle();
        assertFalse(activity.hikingRouteFragment.currentSnackbar.isShown());

        Ui.fix(48.000, 17.0, 500, 2f);
        // After one fix Start takes effect and hides. Pause with a single recorded point shows the
        // pause snackbar and Resume stays hidden. Stop shows the stop snackbar without a new
        // dialog, since the latest dialog is unchanged.
        tap(activity, R.id.start);
        assertEquals(View.GONE, activity.findViewById(R.id.start).getVisibility());
        Ui.fix(48.001, 17.0, 510, 2f);
        tap(activity, R.id.pause);
        assertEquals(activity.getString(R.string.a_h_r_snackbar_pause), snackbar(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.resume).getVisibility());
        Dialog before = Ui.latestDialog();
        tap(activity, R.id.stop);
        assertEquals(activity.getString(R.string.a_h_r_snackbar_stop), snackbar(activity));
        assertSame(before, Ui.latestDialog());

        // with two fixes Stop asks for a title; Cancel saves nothing and the recording goes on
        Ui.fix(48.002, 17.0, 520, 2f);
        tap(activity, R.id.stop);
        Dialog dialog = Ui.latestDialog();
        assertNotSame(before, dialog);
        // With a second point, Stop opens the dialog; NEGATIVE closes it with nothing saved, and
        // the later fix still joins segment 0 as its third point.
        Ui.tapDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertEquals(0, routeCount(activity));
        Ui.fix(48.003, 17.0, 530, 2f);
        assertEquals(3, activity.hikingRouteFragment.trackLat0.size());
    }

    @Test
    public void resumesAtMostTwentyTimesIntoSegmentsOneToTwenty() {
        Add_hiking_route activity = open();
        Ui.fix(48.000, 17.0, 500, 2f);
        tap(activity, R.id.start);
        // Each pass records two points into the current segment, then pauses and resumes; pass i
        // fills segment i at latitude 48.0 + i·0.01.
        for (int segment = 0; segment < 20; segment++) {
            Ui.fix(48.0 + segment * 0.01, 17.0, 500, 2f);
            Ui.fix(48.0 + segment * 0.01, 17.001, 500, 2f);
            tap(activity, R.id.pause);
            tap(activity, R.id.resume);
        }
        // after the 20th resume only Stop is left
        assertEquals(View.GONE, activity.findViewById(R.id.pause).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.resume).getVisibility());
        // Points after the 20th resume go to segment 20, stored as latitude20 and longtitude20.
        Ui.fix(49.0, 17.0, 500, 2f);
        Ui.fix(49.0, 17.001, 500, 2f);
        tap(activity, R.id.stop);
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        ContentValues row = onlyRoute(activity);
        assertEquals("[48.0, 48.0]", row.getAsString("latitude"));
        assertEquals("[48.01, 48.01]", row.getAsString("latitude1"));
        assertEquals("[48.19, 48.19]", row.getAsString("latitude19"));
        assertEquals("[49.0, 49.0]", row.getAsString("latitude20"));
        assertEquals("[17.0, 17.001]", row.getAsString("longtitude20"));
    }

    @Test
    public void compassHeadingNamesItsSector() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        Add_hiking_route activity = open();
        // flat on the table, top pointing at the azimuth; the readings are smoothed, so send a few
        int[] azimuths = {100, 300, 350};
        String[] names = {" E", " NW", " N"};
        for (int i = 0; i < azimuths.length; i++) {
            double a = Math.toRadians(azimuths[i]);
            for (int n = 0; n < 40; n++) {
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(accelerometer).setValues(new float[] {0f, 0f, 9.81f}).build());
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                        .setValues(new float[] {(float) (-20 * Math.sin(a)), (float) (20 * Math.cos(a)), -40f}).build());
            }
            String text = Ui.text(activity, R.id.bearing_text);
            assertTrue(text, text.endsWith((char) 0x00B0 + names[i]));
            // The number between "Heading " and the degree sign must lie within 1 of the azimuth
            // sent.
            int degrees = Integer.parseInt(text.substring("Heading ".length(), text.indexOf((char) 0x00B0)));
            assertEquals(text, azimuths[i], degrees, 1);
        }
    }

    @Test
    public void geoidHeightIsInterpolatedBetweenGridPoints() throws IOException {
        // The grid is written under a download folder and handed to moveGeoidFile with a
        // destination in the files directory; geoidLoaded must then be true.
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File source = new File(dir, "download/WW15MGH.DAC");
        writeGeoid(source, true);
        GeoidModel model = new GeoidModel();
        model.moveGeoidFile(source.getPath(), new File(dir, "WW15MGH.DAC").getPath());
        assertTrue(model.geoidLoaded);

        // a grid point: 89N 2E is row 4, column 8 (centimetres to metres)
        assertEquals(height(4, 8) / 100.0, model.getOffset(89, 2), 1e-9);
        // the middle of a cell is the mean of its corners; a quarter along a row weighs 3:1
        assertEquals((height(4, 8) + height(4, 9) + height(5, 8) + height(5, 9)) / 400.0, model.getOffset(88.875, 2.125), 1e-9);
        // At 4 grid points per degree, 89N is row 4, 2E is column 8, and 88.875, 2.125 fall at row
        // 4.5, column 8.5. 2.0625 is column 8.25, so columns 8 and 9 weigh 0.75 and 0.25.
        assertEquals((0.75 * height(4, 8) + 0.25 * height(4, 9)) / 100.0, model.getOffset(89, 2.0625), 1e-9);
        // west longitudes count from 360 down, and the last column joins the first
        assertEquals(height(360, 1439) / 100.0, model.getOffset(0, -0.25), 1e-9);
        // Longitude −0.125 becomes 359.875, i.e. column 1439.5, halfway between the last column
        // and column 0; −0.25 gives exactly column 1439, and latitude 0 is row 360.
        assertEquals((height(360, 1439) + height(360, 0)) / 200.0, model.getOffset(0, -0.125), 1e-9);
        // the poles are the first and the last row
        assertEquals(height(0, 4) / 100.0, model.getOffset(90, 1), 1e-9);
        // Latitude −90 maps to row 720, the last of the 721; longitude 1 is column 4.
        assertEquals(height(720, 4) / 100.0, model.getOffset(-90, 1), 1e-9);

        // no file: the model stays unloaded, and the altitude is left as it is
        GeoidModel none = new GeoidModel();
        none.moveGeoidFile(new File(dir, "missing.DAC").getPath(), new File(dir, "none.DAC").getPath());
        assertFalse(none.geoidLoaded);
    }
}
