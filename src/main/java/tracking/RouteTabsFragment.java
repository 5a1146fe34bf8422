package tracking;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.renvotor.advanced_hiking_tool.R;
import com.redinput.compassview.CompassView;

import filters.LowPassFilter;

import java.math.BigDecimal;
import java.util.ArrayList;

// Button handling for starting, pausing, resuming and stopping a route,
// plus the location and compass sensor callbacks that keep the display current.
public class RouteTabsFragment extends Fragment implements LocationListener, SensorEventListener, View.OnClickListener, n3.d_2 {

    // gates the compass updates in onSensorChanged
    public boolean logSensors;

    public n3.a_2 map;

    public ConstraintLayout rootLayout;

    /**
     * One slot per checkpoint, 0 to 20. onClick fills the slot matching checkpointIndex and stores
     * it under "editor_arrival_time_<n>" through the editor with the same number.
     */
    public Long arrivalTime0, arrivalTime1, arrivalTime2, arrivalTime3, arrivalTime4, arrivalTime5, arrivalTime6, arrivalTime7, arrivalTime8, arrivalTime9, arrivalTime10, arrivalTime11, arrivalTime12, arrivalTime13, arrivalTime14, arrivalTime15, arrivalTime16, arrivalTime17, arrivalTime18, arrivalTime19, arrivalTime20;

    // TextView variables

    public TextView bearingText;

    // CompassView variables

    public CompassView compassView;

    // SensorManager variables

    public float[] accelerometerValues = new float[3];
    public float[] magnetometerValues = new float[3];
    public float[] rotationMatrix = new float[9];
    public float[] orientationAngles = new float[3];
    /**
     * Holds 0 up to 360 after onSensorChanged normalizes it.
     */
    public double azimuthDegrees = 0;

    // used for Snackbar messages
    public Snackbar currentSnackbar;

    public ArrayList<BigDecimal> distances;

    /**
     * locationUpdateCount counts onLocationChanged calls. startClicks, pauseClicks and
     * resumeClicks decide which branch the stop, pause and resume buttons take.
     */
    public int startClicks, pauseClicks, resumeClicks, mapZoom, locationUpdateCount;

    public Long elapsedTimeMs, startTimeMillis;

    public SharedPreferences.Editor startClickEditor, pauseClickEditor, startTimeEditor, startStatsEditor, arrivalEditor0, arrivalEditor1, arrivalEditor2, arrivalEditor3, arrivalEditor4, arrivalEditor5, arrivalEditor6, arrivalEditor7, arrivalEditor8, arrivalEditor9, arrivalEditor10, arrivalEditor11, arrivalEditor12, arrivalEditor13, arrivalEditor14, arrivalEditor15, arrivalEditor16, arrivalEditor17, arrivalEditor18, arrivalEditor19, arrivalEditor20, elapsedTimeEditor;

    // TextView variables
    public String compassDirection;

    // Variables zur Positionsbestimmung und Positionsverfolgung

    // Instanzen von LocationManager, LocationListener und LocationSettings
    public LocationManager locationManager;

    public p3.f_2 locationSettings;

    public LocationListener trackingListener, fallbackListener;

    /**
     * These flags decide which listener c0 and the pause button remove. Start sets GPS to true and
     * fallback to false.
     */
    public Boolean gpsTrackingActive, fallbackTrackingActive;

    public Context appContext;

    /**
     * Passed to requestLocationUpdates as the minimum time in milliseconds and the minimum
     * distance in meters between updates.
     */
    public int minDistanceM, minTimeMs;

    /**
     * Raised by one per recorded checkpoint and kept at 20 or below by onClick.
     */
    public int checkpointIndex;

    public ArrayList<Double> altitudeSamples;

    public ArrayList<Double> speedSamples;

    // ImageButton variables

    public ImageButton startButton;
    public ImageButton stopButton;
    public ImageButton pauseButton;
    public ImageButton resumeButton;

    public Object lock;

    public Object extra;

    // AdMob variable
    public AdView myAdView;

    /**
     * map.h gets false here and true in onLocationChanged, both behind the same fine-or-coarse
     * permission check.
     */
    @Override
    public void W() {
        super.W();
        if (myAdView != null) {
            myAdView.a();
        }

        if (a0.a_2.a(appContext, "android.permission.ACCESS_FINE_LOCATION") == 0 || a0.a_2.a(appContext, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            map.h(false);
        }
    }

    /**
     * Removes the active tracking listener first and then the fragment's own registration, both
     * only when the permission check passes. The ad view is handled regardless of permission.
     */
    @Override
    public void c0() {
        super.c0();

        // Standortaktualisierungen einstellen
        if (a0.a_2.a(appContext, "android.permission.ACCESS_FINE_LOCATION") == 0 || a0.a_2.a(appContext, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            if (gpsTrackingActive) {
                // Entfernung des Standort-Listeners
                locationManager.removeUpdates(trackingListener);
            } else {
                if (fallbackTrackingActive) {
                    // Entfernung des Standort-Listeners
                    locationManager.removeUpdates(fallbackListener);
                }
            }

            // Registrierung von LocationListener löschen
            locationManager.removeUpdates(this);
        }

        if (myAdView != null) {
            myAdView.c();
        }
    }

    /**
     * Re-registers only the fragment itself for GPS updates with the same minTimeMs and
     * minDistanceM. trackingListener is registered by the start button.
     */
    @Override
    public void d0() {
        super.d0();

        // Standortaktualisierungen fortsetzen
        if (a0.a_2.a(appContext, "android.permission.ACCESS_FINE_LOCATION") == 0 || a0.a_2.a(appContext, "android.permission.ACCESS_COARSE_LOCATION") == 0) {

            // Die Standort-Listener neu anmelden
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTimeMs, minDistanceM, (LocationListener) this);
        }

        if (myAdView != null) {
            myAdView.d();
        }
    }

    @Override // View.OnClickListener
    public void onClick(View buttonClicked) {
        // Each case handles one of the four buttons. Ids not listed are ignored.
        switch (buttonClicked.getId()) {

            case R.id.pause:

                // A checkpoint is recorded only once pauseClicks is at least 2. Below that, the
                // press just shows the pause Snackbar and changes no tracking state or preferences
                // here.
                if (pauseClicks >= 2) {

                    // Standortaktualisierungen einstellen
                    if (a0.a_2.a(s(), "android.permission.ACCESS_FINE_LOCATION") == 0 || a0.a_2.a(s(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {

                        // gpsTrackingActive takes precedence. fallbackListener is removed only
                        // when GPS tracking is off. Both removals are skipped unless the call
                        // returns 0 for the fine or the coarse location permission.
                        if (gpsTrackingActive) {
                            // beende Standort-Listener
                            locationManager.removeUpdates(trackingListener);

                        } else {
                            if (fallbackTrackingActive) {
                                // beende Standort-Listener
                                locationManager.removeUpdates(fallbackListener);
                            }
                        }

                    }

                    // increase checkpoint index for passing this checkpoint and proceeding to the next one
                    ++checkpointIndex;

                    // This 0 is overwritten by whichever block below matches the new index. No
                    // block changes checkpointIndex to another value, so at most one slot is
                    // written per press. For example, index 4 becomes 5 above, then only the 5
                    // block runs and stores "editor_click_pause" as 5.
                    pauseClickEditor.putInt("editor_click_pause", 0);
                    pauseClickEditor.apply();

                    // Make pauseButton invisible
                    pauseButton.setVisibility(View.GONE);

                    // Visibility von resumeButton
                    resumeButton.setVisibility(View.VISIBLE);

                    // checkpointIndex 0
                    if (checkpointIndex == 0) {

                        // the elapsed tracking time
                        elapsedTimeMs = (System.currentTimeMillis() - startTimeMillis);

                        elapsedTimeEditor.putLong("editor_time_0", elapsedTimeMs);
                        elapsedTimeEditor.apply();

                        arrivalTime0 = System.currentTimeMillis();

                        arrivalEditor0.putLong("editor_arrival_time_0", arrivalTime0);
                        arrivalEditor0.apply();

                        checkpointIndex = 0;
                        pauseClickEditor.putInt("editor_click_pause", 0);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 1
                    if (checkpointIndex == 1) {

                        arrivalTime1 = System.currentTimeMillis();

                        arrivalEditor1.putLong("editor_arrival_time_1", arrivalTime1);
                        arrivalEditor1.apply();

                        checkpointIndex = 1;
                        pauseClickEditor.putInt("editor_click_pause", 1);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 2
                    if (checkpointIndex == 2) {

                        arrivalTime2 = System.currentTimeMillis();

                        arrivalEditor2.putLong("editor_arrival_time_2", arrivalTime2);
                        arrivalEditor2.apply();

                        checkpointIndex = 2;
                        pauseClickEditor.putInt("editor_click_pause", 2);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 3
                    if (checkpointIndex == 3) {

                        arrivalTime3 = System.currentTimeMillis();

                        arrivalEditor3.putLong("editor_arrival_time_3", arrivalTime3);
                        arrivalEditor3.apply();

                        checkpointIndex = 3;
                        pauseClickEditor.putInt("editor_click_pause", 3);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 4
                    if (checkpointIndex == 4) {

                        arrivalTime4 = System.currentTimeMillis();

                        arrivalEditor4.putLong("editor_arrival_time_4", arrivalTime4);
                        arrivalEditor4.apply();

                        checkpointIndex = 4;
                        pauseClickEditor.putInt("editor_click_pause", 4);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 5
                    if (checkpointIndex == 5) {

                        arrivalTime5 = System.currentTimeMillis();

                        arrivalEditor5.putLong("editor_arrival_time_5", arrivalTime5);
                        arrivalEditor5.apply();

                        checkpointIndex = 5;
                        pauseClickEditor.putInt("editor_click_pause", 5);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 6
                    if (checkpointIndex == 6) {

                        arrivalTime6 = System.currentTimeMillis();

                        arrivalEditor6.putLong("editor_arrival_time_6", arrivalTime6);
                        arrivalEditor6.apply();

                        checkpointIndex = 6;
                        pauseClickEditor.putInt("editor_click_pause", 6);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 7
                    if (checkpointIndex == 7) {

                        arrivalTime7 = System.currentTimeMillis();

                        arrivalEditor7.putLong("editor_arrival_time_7", arrivalTime7);
                        arrivalEditor7.apply();

                        checkpointIndex = 7;
                        pauseClickEditor.putInt("editor_click_pause", 7);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 8
                    if (checkpointIndex == 8) {

                        arrivalTime8 = System.currentTimeMillis();

                        arrivalEditor8.putLong("editor_arrival_time_8", arrivalTime8);
                        arrivalEditor8.apply();

                        checkpointIndex = 8;
                        pauseClickEditor.putInt("editor_click_pause", 8);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 9
                    if (checkpointIndex == 9) {

                        arrivalTime9 = System.currentTimeMillis();

                        arrivalEditor9.putLong("editor_arrival_time_9", arrivalTime9);
                        arrivalEditor9.apply();

                        checkpointIndex = 9;
                        pauseClickEditor.putInt("editor_click_pause", 9);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 10
                    if (checkpointIndex == 10) {

                        arrivalTime10 = System.currentTimeMillis();

                        arrivalEditor10.putLong("editor_arrival_time_10", arrivalTime10);
                        arrivalEditor10.apply();

                        checkpointIndex = 10;
                        pauseClickEditor.putInt("editor_click_pause", 10);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 11
                    if (checkpointIndex == 11) {

                        arrivalTime11 = System.currentTimeMillis();

                        arrivalEditor11.putLong("editor_arrival_time_11", arrivalTime11);
                        arrivalEditor11.apply();

                        checkpointIndex = 11;
                        pauseClickEditor.putInt("editor_click_pause", 11);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 12
                    if (checkpointIndex == 12) {

                        arrivalTime12 = System.currentTimeMillis();

                        arrivalEditor12.putLong("editor_arrival_time_12", arrivalTime12);
                        arrivalEditor12.apply();

                        checkpointIndex = 12;
                        pauseClickEditor.putInt("editor_click_pause", 12);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 13
                    if (checkpointIndex == 13) {

                        arrivalTime13 = System.currentTimeMillis();

                        arrivalEditor13.putLong("editor_arrival_time_13", arrivalTime13);
                        arrivalEditor13.apply();

                        checkpointIndex = 13;
                        pauseClickEditor.putInt("editor_click_pause", 13);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 14
                    if (checkpointIndex == 14) {

                        arrivalTime14 = System.currentTimeMillis();

                        arrivalEditor14.putLong("editor_arrival_time_14", arrivalTime14);
                        arrivalEditor14.apply();

                        checkpointIndex = 14;
                        pauseClickEditor.putInt("editor_click_pause", 14);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 15
                    if (checkpointIndex == 15) {

                        arrivalTime15 = System.currentTimeMillis();

                        arrivalEditor15.putLong("editor_arrival_time_15", arrivalTime15);
                        arrivalEditor15.apply();

                        checkpointIndex = 15;
                        pauseClickEditor.putInt("editor_click_pause", 15);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 16
                    if (checkpointIndex == 16) {

                        arrivalTime16 = System.currentTimeMillis();

                        arrivalEditor16.putLong("editor_arrival_time_16", arrivalTime16);
                        arrivalEditor16.apply();

                        checkpointIndex = 16;
                        pauseClickEditor.putInt("editor_click_pause", 16);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 17
                    if (checkpointIndex == 17) {

                        arrivalTime17 = System.currentTimeMillis();

                        arrivalEditor17.putLong("editor_arrival_time_17", arrivalTime17);
                        arrivalEditor17.apply();

                        checkpointIndex = 17;
                        pauseClickEditor.putInt("editor_click_pause", 17);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 18
                    if (checkpointIndex == 18) {

                        arrivalTime18 = System.currentTimeMillis();

                        arrivalEditor18.putLong("editor_arrival_time_18", arrivalTime18);
                        arrivalEditor18.apply();

                        checkpointIndex = 18;
                        pauseClickEditor.putInt("editor_click_pause", 18);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 19
                    if (checkpointIndex == 19) {

                        arrivalTime19 = System.currentTimeMillis();

                        arrivalEditor19.putLong("editor_arrival_time_19", arrivalTime19);
                        arrivalEditor19.apply();

                        checkpointIndex = 19;
                        pauseClickEditor.putInt("editor_click_pause", 19);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 20 and above
                    if (checkpointIndex >= 20) {

                        arrivalTime20 = System.currentTimeMillis();

                        arrivalEditor20.putLong("editor_arrival_time_20", arrivalTime20);
                        arrivalEditor20.apply();

                        // This block catches every index above 19 and clamps it back to 20, so
                        // slot 20 is rewritten by each further checkpoint. For example, 20 becomes
                        // 21 above and returns to 20 here, overwriting arrivalTime20.
                        checkpointIndex = 20;
                        pauseClickEditor.putInt("editor_click_pause", 20);
                        pauseClickEditor.apply();
                    }

                    // After the reset, the next pause press takes the Snackbar branch unless
                    // pauseClicks is raised to 2 again.
                    pauseClicks = 0;

                } else if (pauseClicks <= 1) {

                    currentSnackbar = Snackbar.make(rootLayout, R.string.a_h_r_snackbar_pause, Snackbar.LENGTH_INDEFINITE);
                    currentSnackbar.setAction("OK", new PauseSnackbarListener(this));

                    // change snackbar text color
                    int snackbarTextId = R.id.snackbar_text;
                    int snackbarActionTextId = R.id.snackbar_action;

                    View snackbarView = currentSnackbar.c;
                    TextView snackbarTextView = snackbarView.findViewById(snackbarTextId);
                    TextView snackbarActionTextView = snackbarView.findViewById(snackbarActionTextId);
                    currentSnackbar.m(Color.WHITE);
                    snackbarActionTextView.setTextColor(Color.parseColor("#ff7f27"));
                    snackbarActionTextView.setTextSize(20);
                    snackbarTextView.setMaxLines(9);
                    snackbarTextView.setTextSize(16);
                    snackbarTextView.setTextColor(Color.WHITE);

                    // show Snackbar
                    currentSnackbar.n();

                }
                break;

            case R.id.resume:

                ++resumeClicks;

                // Presses 1 to 19 resume recording and swap the pause and resume buttons. The 20th
                // press resumes but hides both, leaving only stop. From the 21st press on, nothing
                // happens.
                if (resumeClicks <= 19) {

                    startRecording();

                    // Make resumeButton invisible after clicking on it
                    resumeButton.setVisibility(View.GONE);

                    // Make pauseButton visible
                    pauseButton.setVisibility(View.VISIBLE);
                } else if (resumeClicks == 20) {

                    startRecording();

                    // Make pauseButton invisible
                    pauseButton.setVisibility(View.GONE);

                    // Make resumeButton invisible
                    resumeButton.setVisibility(View.GONE);

                    // Make stopButton visible
                    stopButton.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.start:

                // Start needs at least one onLocationChanged call, since that is the only place
                // locationUpdateCount grows. Before the first fix, only the start Snackbar is
                // shown.
                if (locationUpdateCount == 0) {

                    currentSnackbar = Snackbar.make(rootLayout, R.string.a_h_r_snackbar_start, Snackbar.LENGTH_INDEFINITE);
                    currentSnackbar.setAction("OK", new StartSnackbarListener(this));

                    // change snackbar text color
                    int snackbarTextId = R.id.snackbar_text;
                    int snackbarActionTextId = R.id.snackbar_action;

                    View snackbarView = currentSnackbar.c;
                    TextView snackbarTextView = snackbarView.findViewById(snackbarTextId);
                    TextView snackbarActionTextView = snackbarView.findViewById(snackbarActionTextId);
                    currentSnackbar.m(Color.WHITE);
                    snackbarActionTextView.setTextColor(Color.parseColor("#ff7f27"));
                    snackbarActionTextView.setTextSize(20);
                    snackbarTextView.setMaxLines(3);
                    snackbarTextView.setTextSize(16);
                    snackbarTextView.setTextColor(Color.WHITE);

                    // show Snackbar
                    currentSnackbar.n();

                } else if (locationUpdateCount >= 1) {

                    // Setzen Sie die Boolean-Werte der Variablen auf true oder false
                    gpsTrackingActive = true;
                    // With these values, c0 and the pause button remove trackingListener rather
                    // than fallbackListener.
                    fallbackTrackingActive = false;

                    // Setting startClicks to 0
                    startClickEditor.putInt("editor_click_start", 0);
                    startClickEditor.apply();

                    // Save the start time
                    startTimeMillis = System.currentTimeMillis();

                    // Save the start time in SharedPreferences
                    startTimeEditor.putLong("editor_start_time", startTimeMillis);
                    startTimeEditor.apply();

                    // This listener, not the fragment itself, is what c0 and the pause button
                    // remove while gpsTrackingActive is true.
                    trackingListener = new GpsLocationListener(this);

                    // Standortaktualisierungen über GPS starten
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTimeMs, minDistanceM, (LocationListener) trackingListener);

                    // Remember that the start button was pressed
                    startStatsEditor.putBoolean("press_start_button_for_stats", true);
                    startStatsEditor.apply();

                    // Make stopButton visible
                    stopButton.setVisibility(View.VISIBLE);

                    // Make startButton invisible
                    startButton.setVisibility(View.GONE);

                    // Make pauseButton visible
                    pauseButton.setVisibility(View.VISIBLE);

                }
                break;

            case R.id.stop:

                // The save dialog opens only when startClicks is at least 2. Otherwise the stop
                // Snackbar is shown and nothing is saved.
                if (startClicks >= 2) {

                    // Show alert dialog to write title & description for track
                    LayoutInflater addLayoutInflaterDialog = LayoutInflater.from(appContext);
                    View mView = addLayoutInflaterDialog.inflate(R.layout.custom_dialog_add_hiking_route, null);
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(appContext);
                    alertDialogBuilder.setView(mView);

                    final EditText input_title = mView.findViewById(R.id.input_title);
                    input_title.setTextColor(Color.BLACK);
                    input_title.setHintTextColor(Color.GRAY);

                    final EditText input_notes = mView.findViewById(R.id.input_notes);
                    input_notes.setTextColor(Color.BLACK);
                    input_notes.setHintTextColor(Color.GRAY);

                    // Being non-cancelable, the dialog can only be closed through OK, which saves
                    // the title and notes, or Cancel.
                    alertDialogBuilder
                            .setCancelable(false)
                            .setPositiveButton("OK",
                                    new SaveRouteListener(this, input_title, input_notes))
                            .setNegativeButton("Cancel",
                                    new CancelDialogListener(this));

                    // create alert dialog
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();

                } else if (startClicks <= 1) {

                    currentSnackbar = Snackbar.make(rootLayout, R.string.a_h_r_snackbar_stop, Snackbar.LENGTH_INDEFINITE);
                    currentSnackbar.setAction("OK", new StopSnackbarListener(this));

                    // change snackbar text color
                    int snackbarTextId = R.id.snackbar_text;
                    int snackbarActionTextId = R.id.snackbar_action;

                    View snackbarView = currentSnackbar.c;
                    TextView snackbarTextView = snackbarView.findViewById(snackbarTextId);
                    TextView snackbarActionTextView = snackbarView.findViewById(snackbarActionTextId);
                    currentSnackbar.m(Color.WHITE);
                    snackbarActionTextView.setTextColor(Color.parseColor("#ff7f27"));
                    snackbarActionTextView.setTextSize(20);
                    snackbarTextView.setMaxLines(2);
                    snackbarTextView.setTextSize(16);
                    snackbarTextView.setTextColor(Color.WHITE);

                    // show Snackbar
                    currentSnackbar.n();

                }
                break;
        }
    }

    @Override // LocationListener
    public void onLocationChanged(@NonNull Location location) {
        // This counter is what unlocks the start button, so it must grow before any early return
        // is added here.
        ++locationUpdateCount;

        if (a0.a_2.a(s(), "android.permission.ACCESS_FINE_LOCATION") == 0 || a0.a_2.a(s(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            map.h(true);
        }

        // Create a LatLng object from the location
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

        // mapZoom is an int, so only whole zoom levels are possible.
        float zoom_level = mapZoom;

        // The camera is recentred on every fix with bearing and tilt reset to 0. This discards any
        // rotation or tilt the user applied since the last update.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(zoom_level).bearing(0f).tilt(0f).build();
        map.c(x2.t_2.a(cameraPosition));
    }

    @Override // SensorEventListener
    public void onSensorChanged(SensorEvent sensorEvent) {

        // Set only for accelerometer or magnetic-field events. Other sensor types still recompute
        // the heading from the last stored values, but skip postInvalidate.
        boolean updateOrientationAngles = false;

        if (logSensors) {

            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                LowPassFilter.filter(sensorEvent.values, accelerometerValues);
                accelerometerValues[0] = accelerometerValues[0];
                accelerometerValues[1] = accelerometerValues[1];
                accelerometerValues[2] = accelerometerValues[2];
                updateOrientationAngles = true;
            } else if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                LowPassFilter.filter(sensorEvent.values, magnetometerValues);
                magnetometerValues[0] = magnetometerValues[0];
                magnetometerValues[1] = magnetometerValues[1];
                magnetometerValues[2] = magnetometerValues[2];
                updateOrientationAngles = true;
            }

            // Uses the latest stored readings of both sensors, so each event combines a fresh
            // value of one sensor with the previous value of the other.
            SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues);
            SensorManager.getOrientation(rotationMatrix, orientationAngles);

            // radian to degree
            azimuthDegrees = Math.toDegrees(orientationAngles[0]);

            // toDegrees of the azimuth gives -180 to 180. Adding 360 to negatives maps it to 0 up
            // to 360, for example -90 becomes 270.
            if (azimuthDegrees < 0) {
                azimuthDegrees += 360;
            }

            // The text and compass degrees below are still set on every event while logSensors is
            // true. Only the redraw request depends on the sensor type.
            if (updateOrientationAngles) {
                compassView.postInvalidate();
            }

            // The cast truncates, so 22.9 becomes 22 and still counts as N.
            int azimuth = (int) azimuthDegrees;

            // Eight 45-degree sectors, with N wrapping across 0 (338 to 359 and 0 to 22). A value
            // outside 0 to 359 matches no branch and leaves compassDirection at its previous
            // value.
            if ((azimuth >= 338 && azimuth <= 359) || (azimuth >= 0 && azimuth <= 22)) {
                compassDirection = " N";
            } else if (azimuth >= 23 && azimuth <= 67) {
                compassDirection = " NE";
            } else if (azimuth >= 68 && azimuth <= 112) {
                compassDirection = " E";
            } else if (azimuth >= 113 && azimuth <= 157) {
                compassDirection = " SE";
            } else if (azimuth >= 158 && azimuth <= 202) {
                compassDirection = " S";
            } else if (azimuth >= 203 && azimuth <= 247) {
                compassDirection = " SW";
            } else if (azimuth >= 248 && azimuth <= 292) {
                compassDirection = " W";
            } else if (azimuth >= 293 && azimuth <= 337) {
                compassDirection = " NW";
            }

            // For example, an azimuth of 270 shows "Heading 270° W". 0x00B0 is the degree sign.
            bearingText.setText("Heading " + azimuth + (char) 0x00B0 + (compassDirection));

            // Update the compass
            compassView.setDegrees((float) azimuthDegrees);
        }
    }

}
