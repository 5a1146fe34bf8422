/*
 * Records a hike on a map tab as up to 21 polyline segments and hands the finished route to
 * SaveRouteListener for storage. onCreateView resets the recording counters in the default
 * SharedPreferences, creates the per-segment lists, loads the geoid grid, sets up compass sensors
 * and ads, and asks for the map. onMapReady then reads the user's settings, registers the fragment
 * for GPS updates and adds the overlays mapOverlay0 to mapOverlay20. The fragment's own location
 * callback only counts updates and moves the camera. Once an update has arrived, start registers a
 * GpsLocationListener on segment 0, each accepted pause removes it, and each resume registers it
 * again on the next segment. The times go to editor_start_time, editor_arrival_time_N,
 * editor_resume_time_N, editor_click_pause and editor_click_resume, from which
 * SaveRouteListener.recordedTime sums the time in motion.
 */
package app.listeners;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.app.ProgressDialog;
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
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.snackbar.Snackbar;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Snippet_window_a_h_r;
import com.redinput.compassview.CompassView;

import filters.LowPassFilter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import utils.MapTypeUtils;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Acts as its own LocationListener (update count and camera), SensorEventListener (compass), click
 * listener for the start, pause, resume and stop buttons, and Maps SDK initialisation callback.
 * The distance helpers further down read only lists that their callers must have filled.
 */
public class TrackingFragment extends androidx.fragment.app.Fragment implements LocationListener, SensorEventListener, View.OnClickListener, OnMapsSdkInitializedCallback {

    /**
     * The default preferences. The settings are read from them, and the recording counters and
     * times are written to them for SaveRouteListener and the stats tab to read.
     */
    public SharedPreferences sharedPreferences;
    /**
     * Null until onMapReady runs. onLocationChanged returns early while it is null, and onDestroy
     * checks it before it turns the location layer off.
     */
    public GoogleMap mapController;
    public Object trackingState;
    public Snippet_window_a_h_r snippetFragment;
    /**
     * Shared options for all 21 overlays. onMapReady sets colour and width on it before any
     * overlay is added, and it carries no points, so every overlay starts empty.
     */
    public PolylineOptions polylineOptions;
    public SensorManager sensorManager;
    public AdRequest adRequest;
    /**
     * Per-segment latitude lists, where the number is the segment. selectSegment hands the running
     * pair to the tracking listener, and SaveRouteListener stores each list's toString() text, so
     * an untouched segment is saved as [].
     */
    public ArrayList<Double> trackLat0, trackLat1, trackLat2, trackLat3, trackLat4, trackLat5, trackLat6;
    public ArrayList<Double> trackLat7, trackLat8, trackLat9, trackLat10, trackLat11, trackLat12, trackLat13;
    public ArrayList<Double> trackLat14, trackLat15, trackLat16, trackLat17, trackLat18, trackLat19, trackLat20;
    /**
     * Longitude partners of trackLat0 to trackLat6. trackLon7 to trackLon20 are declared further
     * down, and each must stay the same length as its latitude list.
     */
    public ArrayList<Double> trackLon0, trackLon1, trackLon2, trackLon3, trackLon4, trackLon5, trackLon6;
    public ArrayList<BigDecimal> speedsStage7, speedsStage8, speedsStage9, speedsStage10, speedsStage11, speedsStage12, speedsStage13;
    public ArrayList<BigDecimal> speedsStage14, speedsStage15, speedsStage16, speedsStage17, speedsStage18, speedsStage19, speedsStage20;
    public ArrayList<BigDecimal> altitudesStage0, altitudesStage1, altitudesStage2, altitudesStage3, altitudesStage4, altitudesStage5, altitudesStage6;
    public ArrayList<BigDecimal> altitudesStage7, altitudesStage8, altitudesStage9, altitudesStage10, altitudesStage11, altitudesStage12, altitudesStage13;
    public ArrayList<BigDecimal> altitudesStage14, altitudesStage15, altitudesStage16, altitudesStage17, altitudesStage18, altitudesStage19, altitudesStage20;
    public ArrayList<BigDecimal> distancesStage0, distancesStage1, distancesStage2, distancesStage3, distancesStage4, distancesStage5, distancesStage6;
    public ArrayList<BigDecimal> distancesStage7, distancesStage8, distancesStage9, distancesStage10, distancesStage11, distancesStage12;
    public SharedPreferences.Editor editor_resume_Stage8, editor_pause, editor_resume, editor_resume_Stage11;
    public SharedPreferences.Editor editor_map_type, editor_line_width, editor_line_color, editor_min_time;
    public SharedPreferences.Editor editor_min_distance, editor_alt_model, editor_compass, editor_resume_Stage19;
    public SharedPreferences.Editor editor_locationButton;
    public SharedPreferences.Editor editor_10, editor_11, editor_12, editor_13;
    public SharedPreferences.Editor editor_14, editor_15, editor_16, editor_17, editor_18;
    public SharedPreferences.Editor editor_19, editor_20, editor_21, editor_22;
    public SharedPreferences.Editor editor_23, editor_24;
    public SharedPreferences.Editor editor_resume_click, editor_sample, editor_elevation, editor_point, editor_route, editor_segment;
    public SharedPreferences.Editor editor_25, editor_26, editor_27, editor_28, editor_29, editor_30;
    public SharedPreferences.Editor editor_gps, editor_time_interval, editor_min_accuracy, editor_stats, editor_routeStage;
    public SharedPreferences.Editor speedEditor, maxAltitudeEditor, minAltitudeEditor, altitudeEditor, distanceEditor;
    public ArrayList<Double> trackLon7, trackLon8, trackLon9, trackLon10, trackLon11, trackLon12, trackLon13;
    public ArrayList<Double> trackLon14, trackLon15, trackLon16, trackLon17, trackLon18, trackLon19, trackLon20;
    public ArrayList<BigDecimal> speedsStage0, speedsStage1, speedsStage2, speedsStage3, speedsStage4, speedsStage5, speedsStage6;
    public ArrayList<BigDecimal> distancesStage13, distancesStage14, distancesStage15, distancesStage16, distancesStage17, distancesStage18, distancesStage19, distancesStage20;
    public ArrayList<BigDecimal> speedsKmh, displayDistances;
    /**
     * SaveRouteListener divides maxSpeed by 3.6 to store m/s, so it is held in km/h. A null value
     * is saved as "0".
     */
    public BigDecimal maxSpeed, maxAltitude, minAltitude;
    /**
     * baseMinAltitude is passed unchanged into the saved route by SaveRouteListener.
     */
    public String baseMinAltitude, currentAltitude;
    public float currentSpeed;
    /**
     * stopClicks is reset to 0 in onCreateView. mapTypeValue is the map_type setting, mapTypeCode
     * is the value given to setMapType, and altitudeMode is the alt_model setting, which defaults
     * to 1.
     */
    public int stopClicks, mapTypeValue, mapTypeCode, altitudeMode;
    /**
     * Used as the first part of the "Map Loading..." dialog title, for example "<name> Map
     * Loading...".
     */
    public String mapTypeName;
    /**
     * Read in onMapReady. Each flag switches one of the map's own controls: the compass, the zoom
     * buttons or the my-location button.
     */
    public boolean displayCompass, displayZoomLevel, displayLocationButton;
    /**
     * Made visible by SaveRouteListener once the route has been stored.
     */
    public TextView successText;
    /**
     * Created in onCreateView. SaveRouteListener calls insertRoute on it to store the finished
     * route.
     */
    public TrackerDatabaseHelper dbHelper;

    /**
     * Builds the view and resets all recording state. Because the counters live in shared
     * preferences, every new view starts with no start, no resume and pause index -1, even if a
     * route was left half recorded.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_hiking_route_display_on_map, container, false);
        // Asks for the LATEST map renderer, with this fragment as the callback that
        // onMapsSdkInitialized answers.
        MapsInitializer.initialize(getContext(), MapsInitializer.Renderer.LATEST, this);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Each edit() call gives a separate Editor. Each one is applied right after its own puts,
        // and apply writes only the values put on that editor.
        startStatsEditor = sharedPreferences.edit();
        startClickEditor = sharedPreferences.edit();
        editor_resume_click = sharedPreferences.edit();
        pauseClickEditor = sharedPreferences.edit();
        startTimeEditor = sharedPreferences.edit();
        elapsedTimeEditor = sharedPreferences.edit();
        distanceEditor = sharedPreferences.edit();
        editor_sample = sharedPreferences.edit();
        editor_elevation = sharedPreferences.edit();
        speedEditor = sharedPreferences.edit();
        editor_point = sharedPreferences.edit();
        editor_route = sharedPreferences.edit();
        editor_segment = sharedPreferences.edit();
        editor_resume_Stage8 = sharedPreferences.edit();
        editor_pause = sharedPreferences.edit();
        editor_resume = sharedPreferences.edit();
        editor_resume_Stage11 = sharedPreferences.edit();
        editor_map_type = sharedPreferences.edit();
        editor_line_width = sharedPreferences.edit();
        editor_line_color = sharedPreferences.edit();
        editor_min_time = sharedPreferences.edit();
        editor_min_distance = sharedPreferences.edit();
        editor_alt_model = sharedPreferences.edit();
        editor_compass = sharedPreferences.edit();
        editor_resume_Stage19 = sharedPreferences.edit();
        editor_locationButton = sharedPreferences.edit();
        editor_10 = sharedPreferences.edit();
        editor_11 = sharedPreferences.edit();
        editor_12 = sharedPreferences.edit();
        editor_13 = sharedPreferences.edit();
        editor_14 = sharedPreferences.edit();
        editor_15 = sharedPreferences.edit();
        editor_16 = sharedPreferences.edit();
        editor_17 = sharedPreferences.edit();
        editor_18 = sharedPreferences.edit();
        editor_19 = sharedPreferences.edit();
        editor_20 = sharedPreferences.edit();
        editor_21 = sharedPreferences.edit();
        editor_22 = sharedPreferences.edit();
        editor_23 = sharedPreferences.edit();
        editor_24 = sharedPreferences.edit();
        editor_25 = sharedPreferences.edit();
        editor_26 = sharedPreferences.edit();
        editor_27 = sharedPreferences.edit();
        editor_28 = sharedPreferences.edit();
        editor_29 = sharedPreferences.edit();
        editor_30 = sharedPreferences.edit();
        editor_gps = sharedPreferences.edit();
        editor_time_interval = sharedPreferences.edit();
        editor_min_accuracy = sharedPreferences.edit();
        editor_stats = sharedPreferences.edit();
        editor_routeStage = sharedPreferences.edit();
        arrivalEditor0 = sharedPreferences.edit();
        arrivalEditor1 = sharedPreferences.edit();
        arrivalEditor2 = sharedPreferences.edit();
        arrivalEditor3 = sharedPreferences.edit();
        arrivalEditor4 = sharedPreferences.edit();
        arrivalEditor5 = sharedPreferences.edit();
        arrivalEditor6 = sharedPreferences.edit();
        arrivalEditor7 = sharedPreferences.edit();
        arrivalEditor8 = sharedPreferences.edit();
        arrivalEditor9 = sharedPreferences.edit();
        arrivalEditor10 = sharedPreferences.edit();
        arrivalEditor11 = sharedPreferences.edit();
        arrivalEditor12 = sharedPreferences.edit();
        arrivalEditor13 = sharedPreferences.edit();
        arrivalEditor14 = sharedPreferences.edit();
        arrivalEditor15 = sharedPreferences.edit();
        arrivalEditor16 = sharedPreferences.edit();
        arrivalEditor17 = sharedPreferences.edit();
        arrivalEditor18 = sharedPreferences.edit();
        arrivalEditor19 = sharedPreferences.edit();
        arrivalEditor20 = sharedPreferences.edit();
        maxAltitudeEditor = sharedPreferences.edit();
        minAltitudeEditor = sharedPreferences.edit();
        altitudeEditor = sharedPreferences.edit();
        // pointCount starts at 0 for each new view.
        pointCount = 0;
        appContext = getContext();
        // Recording starts out off: press_start_button_for_stats is false and editor_click_start
        // is 0, so readers of these keys see no running recording until start is pressed.
        startStatsEditor.putBoolean("press_start_button_for_stats", false);
        startStatsEditor.apply();
        startClickEditor.putInt("editor_click_start", 0);
        startClickEditor.apply();

        pauseButton = (ImageButton) view.findViewById(R.id.pause);
        resumeButton = (ImageButton) view.findViewById(R.id.resume);
        startButton = (ImageButton) view.findViewById(R.id.start);
        stopButton = (ImageButton) view.findViewById(R.id.stop);
        // All four buttons go to onClick, which tells them apart by view id.
        pauseButton.setOnClickListener(this);
        resumeButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);

        // A fresh options object per view. onMapReady adds colour and width and builds every
        // overlay from it.
        polylineOptions = new PolylineOptions();
        // Both flags start false, so onPause removes only the fragment's own listener until start
        // is pressed.
        fallbackTrackingActive = gpsTrackingActive = Boolean.FALSE;
        stopClicks = 0;
        // With editor_click_resume at 0 and editor_click_pause at -1,
        // SaveRouteListener.recordedTime sees one open segment that runs from editor_start_time up
        // to now.
        editor_resume_click.putInt("editor_click_resume", 0);
        editor_resume_click.apply();
        // -1 means no pause yet. The first accepted pause raises it to 0 and writes
        // editor_arrival_time_0.
        checkpointIndex = -1;
        pauseClickEditor.putInt("editor_click_pause", checkpointIndex);
        pauseClickEditor.apply();
        // These counters live in fields, not preferences, and restart with each view. Pause and
        // stop test pauseClicks and startClicks against 2, and resumeClicks numbers the segments.
        pauseClicks = 0;
        startClicks = 0;
        resumeClicks = 0;
        speedsStage0 = new ArrayList<>();
        speedsStage1 = new ArrayList<>();
        speedsStage2 = new ArrayList<>();
        speedsStage3 = new ArrayList<>();
        speedsStage4 = new ArrayList<>();
        speedsStage5 = new ArrayList<>();
        speedsStage6 = new ArrayList<>();
        speedsStage7 = new ArrayList<>();
        speedsStage8 = new ArrayList<>();
        speedsStage9 = new ArrayList<>();
        speedsStage10 = new ArrayList<>();
        speedsStage11 = new ArrayList<>();
        speedsStage12 = new ArrayList<>();
        speedsStage13 = new ArrayList<>();
        speedsStage14 = new ArrayList<>();
        speedsStage15 = new ArrayList<>();
        speedsStage16 = new ArrayList<>();
        speedsStage17 = new ArrayList<>();
        speedsStage18 = new ArrayList<>();
        speedsStage19 = new ArrayList<>();
        speedsStage20 = new ArrayList<>();

        altitudesStage0 = new ArrayList<>();
        altitudesStage1 = new ArrayList<>();
        altitudesStage2 = new ArrayList<>();
        altitudesStage3 = new ArrayList<>();
        altitudesStage4 = new ArrayList<>();
        altitudesStage5 = new ArrayList<>();
        altitudesStage6 = new ArrayList<>();
        altitudesStage7 = new ArrayList<>();
        altitudesStage8 = new ArrayList<>();
        altitudesStage9 = new ArrayList<>();
        altitudesStage10 = new ArrayList<>();
        altitudesStage11 = new ArrayList<>();
        altitudesStage12 = new ArrayList<>();
        altitudesStage13 = new ArrayList<>();
        altitudesStage14 = new ArrayList<>();
        altitudesStage15 = new ArrayList<>();
        altitudesStage16 = new ArrayList<>();
        altitudesStage17 = new ArrayList<>();
        altitudesStage18 = new ArrayList<>();
        altitudesStage19 = new ArrayList<>();
        altitudesStage20 = new ArrayList<>();

        distancesStage0 = new ArrayList<>();
        distancesStage1 = new ArrayList<>();
        distancesStage2 = new ArrayList<>();
        distancesStage3 = new ArrayList<>();
        distancesStage4 = new ArrayList<>();
        distancesStage5 = new ArrayList<>();
        distancesStage6 = new ArrayList<>();
        distancesStage7 = new ArrayList<>();
        distancesStage8 = new ArrayList<>();
        distancesStage9 = new ArrayList<>();
        distancesStage10 = new ArrayList<>();
        distancesStage11 = new ArrayList<>();
        distancesStage12 = new ArrayList<>();
        distancesStage13 = new ArrayList<>();
        distancesStage14 = new ArrayList<>();
        distancesStage15 = new ArrayList<>();
        distancesStage16 = new ArrayList<>();
        distancesStage17 = new ArrayList<>();
        distancesStage18 = new ArrayList<>();
        distancesStage19 = new ArrayList<>();
        distancesStage20 = new ArrayList<>();

        // Copy the geoid data file into app storage unless it is already loaded
        GeoidModel calculator = GeoidModel.instance;
        // GeoidModel.instance is static, so once a grid has loaded in this process, later views
        // skip the copy and the load.
        if(calculator != null){
            if (!calculator.geoidLoaded) {
                // The source is in shared storage and the target is in the app's files directory.
                // moveGeoidFile copies only when the source exists, then loads the target if it
                // holds at least 2 × 721 × 1440 = 2,076,480 bytes, so a copy left by an earlier
                // run still loads.
                String file = Environment.getExternalStorageDirectory()+"/RenvoTor/data_file/WW15MGH.DAC";
                String output = getActivity().getFilesDir()+"/WW15MGH.DAC";

                calculator.moveGeoidFile(file, output);
            }
        }

        // display_advanced_compass, default true, decides whether the sensors are registered and
        // the compass panel is shown. When it is false, sensorManager stays null, so onPause and
        // onResume skip the sensor calls and onSensorChanged does nothing.
        logSensors = sharedPreferences.getBoolean("display_advanced_compass", true);
        if (logSensors) {

            sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            // Both sensors report to this fragment at SENSOR_DELAY_NORMAL. onPause unregisters
            // them and onResume registers them again.
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);

            compassView = view.findViewById(R.id.compass);
            bearingText = view.findViewById(R.id.bearing_text);

            LinearLayout compass_and_heading = view.findViewById(R.id.compass_and_heading);

            // The panel is made visible only on this path, so without the advanced compass it is
            // left as the layout declares it.
            compass_and_heading.setVisibility(View.VISIBLE);
            float scale= getResources().getDisplayMetrics().scaledDensity;
            // The cast applies to the product, so a scaledDensity of 2.75 gives a text size of 41.
            compassView.setTextSize((int) (scale * 15));
            // Black at alpha 79 of 255 (about 31 % opaque), with white lines, white text and a red
            // marker drawn over it.
            compassView.setBackgroundColor(Color.argb(79, 0, 0, 0));
            compassView.setLineColor(Color.WHITE);
            compassView.setTextColor(Color.WHITE);
            compassView.setShowMarker(true);
            compassView.setMarkerColor(Color.RED);
            compassView.setRangeDegrees(270);
        }

        // Kept hidden until SaveRouteListener shows it after a save.
        successText = (TextView) view.findViewById(R.id.success);
        // myAdView outlives a view of the same fragment instance, so the banner from an earlier
        // view is destroyed before the new one is looked up.
        if (myAdView != null) {
            myAdView.destroy();
        }
        myAdView = (AdView) view.findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // One AdRequest serves both the banner load and the interstitial load below.
        adRequest = adRequestBuilder.build();
        myAdView.loadAd(adRequest);
        InterstitialAd.load(appContext, "ca-app-pub-0000000000000000/0000000000", adRequest, new ContentLoadCallback(this));
        dbHelper = new TrackerDatabaseHelper(appContext);
        // Anchor view for every snackbar this fragment shows.
        rootLayout = (ConstraintLayout) view.findViewById(R.id.constraintlayout);

        // Fresh empty lists for all 21 segments. List N is what selectSegment(N) hands out, so an
        // overlay and its lists always share the same number.
        trackLat0 = new ArrayList<>();
        trackLon0 = new ArrayList<>();
        trackLat1 = new ArrayList<>();
        trackLon1 = new ArrayList<>();
        trackLat2 = new ArrayList<>();
        trackLon2 = new ArrayList<>();
        trackLat3 = new ArrayList<>();
        trackLon3 = new ArrayList<>();
        trackLat4 = new ArrayList<>();
        trackLon4 = new ArrayList<>();
        trackLat5 = new ArrayList<>();
        trackLon5 = new ArrayList<>();
        trackLat6 = new ArrayList<>();
        trackLon6 = new ArrayList<>();
        trackLat7 = new ArrayList<>();
        trackLon7 = new ArrayList<>();
        trackLat8 = new ArrayList<>();
        trackLon8 = new ArrayList<>();
        trackLat9 = new ArrayList<>();
        trackLon9 = new ArrayList<>();
        trackLat10 = new ArrayList<>();
        trackLon10 = new ArrayList<>();
        trackLat11 = new ArrayList<>();
        trackLon11 = new ArrayList<>();
        trackLat12 = new ArrayList<>();
        trackLon12 = new ArrayList<>();
        trackLat13 = new ArrayList<>();
        trackLon13 = new ArrayList<>();
        trackLat14 = new ArrayList<>();
        trackLon14 = new ArrayList<>();
        trackLat15 = new ArrayList<>();
        trackLon15 = new ArrayList<>();
        trackLat16 = new ArrayList<>();
        trackLon16 = new ArrayList<>();
        trackLat17 = new ArrayList<>();
        trackLon17 = new ArrayList<>();
        trackLat18 = new ArrayList<>();
        trackLon18 = new ArrayList<>();
        trackLat19 = new ArrayList<>();
        trackLon19 = new ArrayList<>();
        trackLat20 = new ArrayList<>();
        trackLon20 = new ArrayList<>();
        // lat14 and distanceExtra are the input lists of calcPathDistance14, and they start empty
        // here.
        lat14 = new ArrayList<>();
        distanceExtra = new ArrayList<>();
        altitudeSamplesBase = new ArrayList<>();
        speedsKmh = new ArrayList<>();
        displayDistances = new ArrayList<>();
        new ArrayList<>();
        // Start refuses to begin until onLocationChanged has raised this count above 0.
        locationUpdateCount = 0;
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // The map lives in a child fragment and arrives asynchronously. All map-dependent setup,
        // including the overlays that selectSegment needs, therefore waits for onMapReady.
        snippetFragment = (Snippet_window_a_h_r) getChildFragmentManager().findFragmentById(R.id.fragment);
        snippetFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(final GoogleMap googleMap) {

                mapController = googleMap;
                // The settings are stored as strings, so each numeric setting goes through
                // Integer.parseInt, which throws NumberFormatException on a non-numeric value.
                // map_type defaults to "0".
                mapTypeValue = Integer.parseInt(sharedPreferences.getString("map_type", "0"));
                mapTypeCode = MapTypeUtils.toMapType(mapTypeValue);
                mapTypeName = MapTypeUtils.toMapTypeName(mapTypeValue);
                // Zoom used for every camera move in onLocationChanged. The default setting is
                // "18".
                mapZoom = MapTypeUtils.parseZoomLevel(sharedPreferences.getString("zoom_level", "18"));

                // Both update thresholds come from preferences through MapTypeUtils. minTimeMs and
                // minDistanceM then feed every requestLocationUpdates call, including those made
                // by start, resume and onResume.
                String text_minimum_time = sharedPreferences.getString("minimum_time_interval", "5");
                minTimeMs = MapTypeUtils.toMinTimeInterval(Integer.parseInt(text_minimum_time));

                String text_minimum_dist = sharedPreferences.getString("minimum_distance", "4");
                minDistanceM = MapTypeUtils.toMinDistance(Integer.parseInt(text_minimum_dist));

                // Width and colour are set on polylineOptions further down, before any overlay is
                // created, so all 21 segments look alike.
                String text_line_width = sharedPreferences.getString("line_width", "2");
                lineWidth = MapTypeUtils.toLineWidth(Integer.parseInt(text_line_width));
                String text_line_color = sharedPreferences.getString("line_color", "0");
                lineColor = MapTypeUtils.toLineColor(Integer.parseInt(text_line_color));

                displayCompass = sharedPreferences.getBoolean("display_compass", true);
                displayZoomLevel = sharedPreferences.getBoolean("display_zoom_level", true);
                displayLocationButton = sharedPreferences.getBoolean("display_location_button", true);

                // The keep-screen-on flag is only ever added here, never cleared.
                boolean keep_screen_on = sharedPreferences.getBoolean("gps_keep_the_screen_on", true);
                if (keep_screen_on) {
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }

                // alt_model defaults to "1", the model under which the geoid height from
                // getDistance is subtracted from the GPS altitude.
                altitudeMode = Integer.parseInt(sharedPreferences.getString("alt_model", "1"));
                // The prompt only informs the user. Registration for updates below happens whether
                // or not the user follows it to the settings.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(appContext);
                    alertDialogBuilder.setTitle("LOCATION SETTINGS");
                    alertDialogBuilder.setMessage("GPS Location is not enabled.\nDo you want to go to settings to enable it?");
                    // The positive button goes to LocationSettingsListener, and Cancel to
                    // LocationCancelListener, which only dismisses the dialog.
                    LocationSettingsListener settingsListener = new LocationSettingsListener(TrackingFragment.this);
                    alertDialogBuilder.setPositiveButton("Location Settings", settingsListener);
                    LocationCancelListener cancelListener = new LocationCancelListener(TrackingFragment.this);
                    alertDialogBuilder.setNegativeButton("Cancel", cancelListener);
                    alertDialogBuilder.show();

                }
                // Without location permission the SecurityException is only printed. No update
                // then reaches the fragment, locationUpdateCount stays 0, and start keeps showing
                // its hint.
                try {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            minTimeMs, minDistanceM, TrackingFragment.this);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }

                // The value comes from MapTypeUtils.toMapType for the stored setting.
                mapController.setMapType(mapTypeCode);

                mapController.getUiSettings().setZoomControlsEnabled(displayZoomLevel);
                mapController.getUiSettings().setCompassEnabled(displayCompass);
                mapController.getUiSettings().setMyLocationButtonEnabled(displayLocationButton);

                // Move the map's built-in controls (view ids 2 and 1) to the bottom end
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) snippetFragment.getView().findViewById(Integer.parseInt("2")).getLayoutParams();
                // The rules are changed on the control's own params: bottom and end are switched
                // on, while left, right, top and end-of-sibling are cleared with 0.
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_END, 0);
                // The one-argument addRule sets ALIGN_PARENT_RIGHT again after it was cleared
                // above, so the control sits at the right as well as at the end.
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // Margins are in pixels: 100 above and 460 below.
                params.setMargins(0, 100, 0, 460);

                // The second control gets the same rules, with a 200-pixel bottom margin only.
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) snippetFragment.getView().findViewById(Integer.parseInt("1")).getLayoutParams();
                params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params1.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                params1.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                params1.addRule(RelativeLayout.ALIGN_END, 0);
                params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params1.setMargins(0, 0, 0, 200);

                // Shown before the loaded callback is set. MapLoadedCallback dismisses it, and
                // setCancelable(true) also lets the user close it sooner.
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setTitle(new StringBuilder().append(mapTypeName).append(" Map Loading...").toString());
                progressDialog.setMessage("Please wait");
                progressDialog.setCancelable(true);
                progressDialog.show();
                googleMap.setOnMapLoadedCallback(new MapLoadedCallback(TrackingFragment.this));

                polylineOptions.color(lineColor);
                polylineOptions.width(lineWidth);
                // All 21 overlays are added here from the same empty options. locationSettings
                // starts on overlay 0, which selectSegment(0) also picks when start is pressed.
                mapOverlay0 = mapController.addPolyline(polylineOptions);
                locationSettings = mapOverlay0;
                mapOverlay1 = mapController.addPolyline(polylineOptions);
                mapOverlay2 = mapController.addPolyline(polylineOptions);
                mapOverlay3 = mapController.addPolyline(polylineOptions);
                mapOverlay4 = mapController.addPolyline(polylineOptions);
                mapOverlay5 = mapController.addPolyline(polylineOptions);
                mapOverlay6 = mapController.addPolyline(polylineOptions);
                mapOverlay7 = mapController.addPolyline(polylineOptions);
                mapOverlay8 = mapController.addPolyline(polylineOptions);
                mapOverlay9 = mapController.addPolyline(polylineOptions);
                mapOverlay10 = mapController.addPolyline(polylineOptions);
                mapOverlay11 = mapController.addPolyline(polylineOptions);
                mapOverlay12 = mapController.addPolyline(polylineOptions);
                mapOverlay13 = mapController.addPolyline(polylineOptions);
                mapOverlay14 = mapController.addPolyline(polylineOptions);
                mapOverlay15 = mapController.addPolyline(polylineOptions);
                mapOverlay16 = mapController.addPolyline(polylineOptions);
                mapOverlay17 = mapController.addPolyline(polylineOptions);
                mapOverlay18 = mapController.addPolyline(polylineOptions);
                mapOverlay19 = mapController.addPolyline(polylineOptions);
                mapOverlay20 = mapController.addPolyline(polylineOptions);
            }
        });

        return view;
    }

    // Button handling for starting, pausing, resuming and stopping a route,
    // plus the location and compass sensor callbacks that keep the display current.

    // gates the compass updates in onSensorChanged
    public boolean logSensors;


    public ConstraintLayout rootLayout;

    /**
     * The pause moment of each checkpoint 0 to 20, also written to editor_arrival_time_N by the
     * matching block in onClick.
     */
    public Long arrivalTime0, arrivalTime1, arrivalTime2, arrivalTime3, arrivalTime4, arrivalTime5, arrivalTime6, arrivalTime7, arrivalTime8, arrivalTime9, arrivalTime10, arrivalTime11, arrivalTime12, arrivalTime13, arrivalTime14, arrivalTime15, arrivalTime16, arrivalTime17, arrivalTime18, arrivalTime19, arrivalTime20;

    // TextView variables

    public TextView bearingText;

    // CompassView variables

    public CompassView compassView;

    // SensorManager variables

    public double azimuthDegrees = 0;

    // used for Snackbar messages
    public Snackbar currentSnackbar;

    public ArrayList<BigDecimal> distances;

    /**
     * The stop button opens the save dialog only when startClicks is 2 or more.
     */
    public int startClicks;
    /**
     * The pause button stops recording only when pauseClicks is 2 or more. It is reset to 0 after
     * each accepted pause.
     */
    public int pauseClicks;
    /**
     * Counted up on each resume click and used as the number of the segment that the resume opens.
     */
    public int resumeClicks;
    /**
     * Parsed once in onMapReady from zoom_level.
     */
    public int mapZoom;
    /**
     * Counts updates delivered to the fragment itself. Start only checks whether it is still 0.
     */
    public int locationUpdateCount;

    /**
     * startTimeMillis is set by start and printed by SaveRouteListener as the start time.
     * elapsedTimeMs is set only at the first accepted pause, as the time since start.
     */
    public Long elapsedTimeMs, startTimeMillis;

    /**
     * Each of these comes from its own edit() call in onCreateView and writes one kind of key,
     * such as editor_click_pause or editor_arrival_time_N.
     */
    public SharedPreferences.Editor startClickEditor, pauseClickEditor, startTimeEditor, startStatsEditor, arrivalEditor0, arrivalEditor1, arrivalEditor2, arrivalEditor3, arrivalEditor4, arrivalEditor5, arrivalEditor6, arrivalEditor7, arrivalEditor8, arrivalEditor9, arrivalEditor10, arrivalEditor11, arrivalEditor12, arrivalEditor13, arrivalEditor14, arrivalEditor15, arrivalEditor16, arrivalEditor17, arrivalEditor18, arrivalEditor19, arrivalEditor20, elapsedTimeEditor;

    // TextView variables
    public String compassDirection;

    // Variables zur Positionsbestimmung und Positionsverfolgung

    // Instanzen von LocationManager, LocationListener und LocationSettings
    public LocationManager locationManager;

    /**
     * The overlay of the running segment, pointed at mapOverlayN by selectSegment.
     */
    public Polyline locationSettings;

    /**
     * A new GpsLocationListener is made on each start. Start, resume and onResume register it, and
     * pause, onPause and SaveRouteListener remove it.
     */
    public LocationListener trackingListener;
    public LocationListener fallbackListener;

    /**
     * These flags decide which listener onPause and the pause button remove. Start sets GPS to true and
     * fallback to false.
     */
    public boolean gpsTrackingActive;
    public boolean fallbackTrackingActive;

    /**
     * getContext() kept from onCreateView for permission checks, dialogs, the interstitial load
     * and the database helper.
     */
    public Context appContext;

    /**
     * Both thresholds stay 0 until onMapReady has read them from preferences.
     */
    public int minDistanceM;
    public int minTimeMs;

    /**
     * -1 before the first accepted pause, then 0 to 20, never above 20.
     */
    public int checkpointIndex;

    public ArrayList<Double> altitudeSamples;

    /**
     * computeTrackDistance3 pairs its entries, at the same index, with distanceStage12 as the
     * second coordinate.
     */
    public ArrayList<Double> speedSamples;

    // ImageButton variables

    public ImageButton startButton;
    /**
     * The state of these buttons encodes the recording state. onResume tests
     * stopButton.isEnabled() and the visibility of resumeButton.
     */
    public ImageButton stopButton;
    public ImageButton pauseButton;
    public ImageButton resumeButton;

    public Object lock;

    public Object extra;

    // AdMob variable
    public AdView myAdView;

    /**
     * Turns the my-location layer off only when the map is ready and a location permission is
     * held, because setMyLocationEnabled throws SecurityException without one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myAdView != null) {
            myAdView.destroy();
        }

        if (mapController != null && (ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)) {
            mapController.setMyLocationEnabled(false);
        }
    }

    /**
     * Stops location, ad and sensor updates while the fragment is hidden. onResume restores them.
     */
    @Override
    public void onPause() {
        super.onPause();

        // Standortaktualisierungen einstellen
        if (ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // Only one recording listener is removed, chosen by the flags with gpsTrackingActive
            // checked first. The fragment's own listener is removed after it either way.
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
            myAdView.pause();
        }

        // sensorManager is set only when the advanced compass is on.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * Re-registers the fragment itself for GPS updates with the same minTimeMs and minDistanceM,
     * and trackingListener too while a recording runs and is not yet saved. trackingListener is
     * first registered by the start button.
     */
    @Override
    public void onResume() {
        // On the first resume onMapReady may not have run yet, so minTimeMs and minDistanceM can
        // still be 0 for this registration.
        super.onResume();

        // Standortaktualisierungen fortsetzen
        if (ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {

            // Die Standort-Listener neu anmelden
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTimeMs, minDistanceM, this);
            // An enabled stop button means the route is not yet saved, since SaveRouteListener
            // disables it. A resume button that is not visible means the recording is not paused.
            // Both must hold before trackingListener is registered again.
            if (gpsTrackingActive && stopButton.isEnabled() && resumeButton.getVisibility() != View.VISIBLE) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTimeMs, minDistanceM, trackingListener);
            }
        }

        if (myAdView != null) {
            myAdView.resume();
        }

        // The same sensors as in onCreateView, at the same rate.
        if (sensorManager != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * One handler for the four buttons, each with a guard. Pause needs pauseClicks of at least 2,
     * start needs at least one location update, and stop needs startClicks of at least 2; when the
     * guard fails a hint snackbar is shown. Resume acts on its first 20 clicks only.
     */
    @Override // View.OnClickListener
    public void onClick(View buttonClicked) {
        switch (buttonClicked.getId()) {

            case R.id.pause:

                // Below 2 the else branch only shows the pause hint.
                if (pauseClicks >= 2) {

                    // Standortaktualisierungen einstellen
                    if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {

                        // gpsTrackingActive takes precedence. fallbackListener is removed only
                        // when GPS tracking is off. Both removals are skipped unless the call
                        // returns PERMISSION_GRANTED for the fine or the coarse location permission.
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

                    // 0 is put first, then the matching block below overwrites it with the new
                    // index. For example, after the third accepted pause the stored value is 2.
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

                        // Only the first pause stores the time since start (editor_time_0). For
                        // example, a start at 1000 ms and a pause at 61000 ms store 60000.
                        // startTimeMillis must have been set by start before this runs.
                        elapsedTimeEditor.putLong("editor_time_0", elapsedTimeMs);
                        elapsedTimeEditor.apply();

                        // recordedTime closes segment 0 at this moment. Each later block does the
                        // same for its own segment N.
                        arrivalTime0 = System.currentTimeMillis();

                        arrivalEditor0.putLong("editor_arrival_time_0", arrivalTime0);
                        arrivalEditor0.apply();

                        // Setting checkpointIndex to the value it already holds keeps every later
                        // if test false, so only one block runs per pause even though the tests
                        // are not chained with else.
                        checkpointIndex = 0;
                        pauseClickEditor.putInt("editor_click_pause", 0);
                        pauseClickEditor.apply();
                    }

                    // checkpointIndex 1
                    if (checkpointIndex == 1) {

                        // The second accepted pause closes segment 1, the one the first resume
                        // opened.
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

                        // The resume branch hides the pause button after the 20th resume, so with
                        // the buttons this block is reached once, on the 21st accepted pause. The
                        // >= test also pins any higher index to 20.
                        arrivalTime20 = System.currentTimeMillis();

                        arrivalEditor20.putLong("editor_arrival_time_20", arrivalTime20);
                        arrivalEditor20.apply();

                        checkpointIndex = 20;
                        pauseClickEditor.putInt("editor_click_pause", 20);
                        pauseClickEditor.apply();
                    }

                    // Reset, so the next pause again shows the hint until pauseClicks reaches 2.
                    pauseClicks = 0;

                } else if (pauseClicks <= 1) {

                    // LENGTH_INDEFINITE keeps the hint up until its OK (PauseSnackbarListener)
                    // dismisses it or a new snackbar replaces it.
                    currentSnackbar = Snackbar.make(rootLayout, R.string.a_h_r_snackbar_pause, Snackbar.LENGTH_INDEFINITE);
                    currentSnackbar.setAction("OK", new PauseSnackbarListener(this));

                    // change snackbar text color
                    int snackbarTextId = R.id.snackbar_text;
                    int snackbarActionTextId = R.id.snackbar_action;

                    View snackbarView = currentSnackbar.getView();
                    TextView snackbarTextView = snackbarView.findViewById(snackbarTextId);
                    TextView snackbarActionTextView = snackbarView.findViewById(snackbarActionTextId);
                    // setActionTextColor sets white, then the next line recolours the same action
                    // TextView with the parsed colour, so the parsed colour is what shows.
                    currentSnackbar.setActionTextColor(Color.WHITE);
                    snackbarActionTextView.setTextColor(Color.parseColor("#ff7f27"));
                    snackbarActionTextView.setTextSize(20);
                    // The pause hint may run to 9 lines. The start hint allows 3 and the stop hint
                    // 2.
                    snackbarTextView.setMaxLines(9);
                    snackbarTextView.setTextSize(16);
                    snackbarTextView.setTextColor(Color.WHITE);

                    // show Snackbar
                    currentSnackbar.show();

                }
                break;

            case R.id.resume:

                // Counted before the test, so the first resume is 1 and opens segment 1.
                ++resumeClicks;

                // Resumes 1 to 19 open their segment and swap back to the pause button.
                if (resumeClicks <= 19) {

                    startRecording();

                    // Make resumeButton invisible after clicking on it
                    resumeButton.setVisibility(View.GONE);

                    // Make pauseButton visible
                    pauseButton.setVisibility(View.VISIBLE);
                } else if (resumeClicks == 20) {

                    // The 20th resume opens the last segment, 20, and hides both pause and resume,
                    // so only stop is left. No later click can reach resume.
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

                // With no update yet delivered to the fragment, start only shows a hint and leaves
                // every recording field untouched.
                if (locationUpdateCount == 0) {

                    currentSnackbar = Snackbar.make(rootLayout, R.string.a_h_r_snackbar_start, Snackbar.LENGTH_INDEFINITE);
                    currentSnackbar.setAction("OK", new StartSnackbarListener(this));

                    // change snackbar text color
                    int snackbarTextId = R.id.snackbar_text;
                    int snackbarActionTextId = R.id.snackbar_action;

                    View snackbarView = currentSnackbar.getView();
                    TextView snackbarTextView = snackbarView.findViewById(snackbarTextId);
                    TextView snackbarActionTextView = snackbarView.findViewById(snackbarActionTextId);
                    currentSnackbar.setActionTextColor(Color.WHITE);
                    snackbarActionTextView.setTextColor(Color.parseColor("#ff7f27"));
                    snackbarActionTextView.setTextSize(20);
                    snackbarTextView.setMaxLines(3);
                    snackbarTextView.setTextSize(16);
                    snackbarTextView.setTextColor(Color.WHITE);

                    // show Snackbar
                    currentSnackbar.show();

                } else if (locationUpdateCount >= 1) {

                    // Setzen Sie die Boolean-Werte der Variablen auf true oder false
                    gpsTrackingActive = true;
                    // With these values, onPause and the pause button remove trackingListener rather
                    // than fallbackListener.
                    fallbackTrackingActive = false;

                    // Setting startClicks to 0
                    startClickEditor.putInt("editor_click_start", 0);
                    // editor_click_start is put to 0 again, the same value onCreateView wrote.
                    startClickEditor.apply();

                    // Save the start time
                    startTimeMillis = System.currentTimeMillis();

                    // Save the start time in SharedPreferences
                    startTimeEditor.putLong("editor_start_time", startTimeMillis);
                    // recordedTime begins segment 0 at this value.
                    startTimeEditor.apply();

                    // The points go to segment 0 until the first resume
                    selectSegment(0);

                    // This listener, not the fragment itself, is what onPause and the pause button
                    // remove while gpsTrackingActive is true.
                    trackingListener = new GpsLocationListener(this);

                    // Standortaktualisierungen über GPS starten
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTimeMs, minDistanceM, trackingListener);

                    // Remember that the start button was pressed
                    startStatsEditor.putBoolean("press_start_button_for_stats", true);
                    // Set back to false by SaveRouteListener once the route is stored.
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

                // With startClicks below 2, the stop hint is shown instead of the save dialog.
                if (startClicks >= 2) {

                    // Show alert dialog to write title & description for track
                    LayoutInflater addLayoutInflaterDialog = LayoutInflater.from(appContext);
                    // Inflated with the context kept from onCreateView. input_title and
                    // input_notes below are handed to SaveRouteListener, which reads their text on
                    // OK.
                    View mView = addLayoutInflaterDialog.inflate(R.layout.custom_dialog_add_hiking_route, null);
                    // A framework AlertDialog, unlike the appcompat builder used for the GPS
                    // prompt.
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(appContext);
                    alertDialogBuilder.setView(mView);

                    final EditText input_title = mView.findViewById(R.id.input_title);
                    input_title.setTextColor(Color.BLACK);
                    input_title.setHintTextColor(Color.GRAY);

                    final EditText input_notes = mView.findViewById(R.id.input_notes);
                    input_notes.setTextColor(Color.BLACK);
                    input_notes.setHintTextColor(Color.GRAY);

                    // Not cancelable, so only OK or Cancel closes it. OK goes to
                    // SaveRouteListener, which removes trackingListener, stores the route and
                    // disables all four buttons.
                    alertDialogBuilder
                            .setCancelable(false)
                            .setPositiveButton("OK",
                                    new SaveRouteListener(this, input_title, input_notes))
                            .setNegativeButton("Cancel",
                                    new CancelOnClickListener(this));

                    // create alert dialog
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();

                } else if (startClicks <= 1) {

                    // The stop hint, built like the pause and start hints, with
                    // StopSnackbarListener on its OK.
                    currentSnackbar = Snackbar.make(rootLayout, R.string.a_h_r_snackbar_stop, Snackbar.LENGTH_INDEFINITE);
                    currentSnackbar.setAction("OK", new StopSnackbarListener(this));

                    // change snackbar text color
                    int snackbarTextId = R.id.snackbar_text;
                    int snackbarActionTextId = R.id.snackbar_action;

                    View snackbarView = currentSnackbar.getView();
                    TextView snackbarTextView = snackbarView.findViewById(snackbarTextId);
                    TextView snackbarActionTextView = snackbarView.findViewById(snackbarActionTextId);
                    currentSnackbar.setActionTextColor(Color.WHITE);
                    snackbarActionTextView.setTextColor(Color.parseColor("#ff7f27"));
                    snackbarActionTextView.setTextSize(20);
                    snackbarTextView.setMaxLines(2);
                    snackbarTextView.setTextSize(16);
                    snackbarTextView.setTextColor(Color.WHITE);

                    // show Snackbar
                    currentSnackbar.show();

                }
                break;
        }
    }

    /**
     * The latitude and longitude lists of the segment being recorded (its overlay is
     * locationSettings), which GpsLocationListener extends on each fix.
     */
    public ArrayList<Double> currentTrackLat, currentTrackLon;

    /**
     * Resume: recording goes on in the next segment, numbered by resumeClicks (1 to 20). The
     * resume count and time go to the keys the stats tab reads, and the tracking listener that
     * pause removed is registered again.
     */
    public void startRecording() {
        // Must run before the listener is registered again, so the first update of the new segment
        // already lands in the new lists and overlay. For example, the fifth resume selects
        // segment 5.
        selectSegment(resumeClicks);

        editor_resume_click.putInt("editor_click_resume", resumeClicks);
        editor_resume_click.apply();

        // The key suffix is the segment number. Resume 3 writes editor_resume_time_3, which
        // recordedTime uses as the start of segment 3.
        editor_resume.putLong("editor_resume_time_" + resumeClicks, System.currentTimeMillis());
        editor_resume.apply();

        // Standortaktualisierungen über GPS fortsetzen
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTimeMs, minDistanceM, trackingListener);
    }

    // Points the recording at segment 0 to 20: overlay mapOverlayN and lists trackLatN/trackLonN.
    public void selectSegment(int segment) {
        // The lists are rebuilt from the current fields on every call. segment must be 0 to 20,
        // since 21 or more throws IndexOutOfBoundsException, and the overlays are null until
        // onMapReady has run.
        List<Polyline> overlays = Arrays.asList(mapOverlay0, mapOverlay1, mapOverlay2, mapOverlay3, mapOverlay4,
                mapOverlay5, mapOverlay6, mapOverlay7, mapOverlay8, mapOverlay9, mapOverlay10, mapOverlay11,
                mapOverlay12, mapOverlay13, mapOverlay14, mapOverlay15, mapOverlay16, mapOverlay17, mapOverlay18,
                mapOverlay19, mapOverlay20);
        List<ArrayList<Double>> latitudes = Arrays.asList(trackLat0, trackLat1, trackLat2, trackLat3, trackLat4,
                trackLat5, trackLat6, trackLat7, trackLat8, trackLat9, trackLat10, trackLat11, trackLat12,
                trackLat13, trackLat14, trackLat15, trackLat16, trackLat17, trackLat18, trackLat19, trackLat20);
        List<ArrayList<Double>> longitudes = Arrays.asList(trackLon0, trackLon1, trackLon2, trackLon3, trackLon4,
                trackLon5, trackLon6, trackLon7, trackLon8, trackLon9, trackLon10, trackLon11, trackLon12,
                trackLon13, trackLon14, trackLon15, trackLon16, trackLon17, trackLon18, trackLon19, trackLon20);
        // The running segment's overlay. onMapReady first points it at mapOverlay0.
        locationSettings = overlays.get(segment);
        currentTrackLat = latitudes.get(segment);
        currentTrackLon = longitudes.get(segment);
    }

    /**
     * The fragment's own listener: it counts updates for the start guard and keeps the camera on
     * the newest position. It adds nothing to the route.
     */
    @Override // LocationListener
    public void onLocationChanged(@NonNull Location location) {
        // Counted before the map check, so updates that arrive before onMapReady still let start
        // proceed.
        ++locationUpdateCount;

        if (mapController == null) {
            return;
        }

        if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            // Switched on at every update once the map exists. Permission is checked each time,
            // because setMyLocationEnabled throws SecurityException without it.
            mapController.setMyLocationEnabled(true);
        }

        // Create a LatLng object from the location
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

        float zoom_level = mapZoom;

        // The camera jumps to each new position without animation, with bearing 0 and tilt 0, so
        // north is up and the view is flat, at the zoom_level setting.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(zoom_level).bearing(0f).tilt(0f).build();
        mapController.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Turns accelerometer and magnetometer readings into a heading, shown in bearingText and on
     * compassView.
     */
    @Override // SensorEventListener
    public void onSensorChanged(SensorEvent sensorEvent) {

        // Events of other sensor types leave this false, but the heading below is still recomputed
        // from the stored arrays.
        boolean updateOrientationAngles = false;

        if (logSensors) {

            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // LowPassFilter.filter gets the raw event values and the array that holds this
                // sensor's readings between events.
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

            // The rotation matrix built from both arrays feeds getOrientation, whose first angle
            // is the azimuth in radians, from -π to π.
            SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues);
            SensorManager.getOrientation(rotationMatrix, orientationAngles);

            // radian to degree
            azimuthDegrees = Math.toDegrees(orientationAngles[0]);

            // Maps -180..0 to 180..360. For example, -0.5 rad is -28.6°, which becomes 331.4°.
            if (azimuthDegrees < 0) {
                azimuthDegrees += 360;
            }

            // A redraw is requested only after an accelerometer or magnetometer event.
            if (updateOrientationAngles) {
                compassView.postInvalidate();
            }

            // The cast truncates: 337.9° gives 337 and so NW, and 22.9° gives 22 and so N.
            int azimuth = (int) azimuthDegrees;

            // Eight 45° sectors, with north wrapping across 0. Together the ranges cover every
            // integer from 0 to 359.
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

            // Produces, for example, "Heading 331° NW". 0x00B0 is the degree sign, and the space
            // before the direction comes from compassDirection.
            bearingText.setText("Heading " + azimuth + (char) 0x00B0 + (compassDirection));

            // Update the compass
            compassView.setDegrees((float) azimuthDegrees);
        }
    }


    public String distanceLabel;
    /**
     * Passed unchanged into the saved route by SaveRouteListener.
     */
    public String elapsedLabel;
    public String speedLabel;
    public String altitudeLabel;
    public String paceLabel;
    public String durationtext;
    public ArrayList<Double> distanceStage1;
    public ArrayList<Double> signalSamples;
    public ArrayList<Double> heightSamples;
    public ArrayList<Double> distanceStage10;
    public ArrayList<Double> distanceStage11;
    public ArrayList<Double> distanceStage12;
    public ArrayList<Double> distanceStage13;
    /**
     * The elapsed time that updatePace divides by. It must be set before that call.
     */
    public Long elapsedMillis;
    /**
     * In kilometres: SaveRouteListener multiplies it by 1000 for the stored metres, and updatePace
     * divides it by hours.
     */
    public double totalDistance;
    /**
     * Output of computeTrackDistance0. distance1 to distance4 hold the outputs of
     * computeTrackDistance1 to computeTrackDistance4.
     */
    public double distance0;
    /**
     * Output of updatePace, as plain text with trailing zeros stripped.
     */
    public String speedText = "";
    /**
     * Read by notifyTripListener, which shows it only when it is non-null.
     */
    public InterstitialAd tripListener;
    public ArrayList<BigDecimal> headingPoints;
    public double distance1;
    public double distance2;
    public double distance3;
    public double distance4;

    public Object cache;

    /**
     * SaveRouteListener calls this last, after the route is stored and the buttons are disabled.
     */
    public void notifyTripListener() {
        if (tripListener != null) {
            tripListener.show(getActivity());
        }
    }


    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer newLifecycle) {
        newLifecycle.ordinal();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (logSensors)
            switch (sensor.getType()) {

            }
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * The %02d format only pads to two digits, so 7 s reads "07" and parses as 7, while 1800 s
     * reads "1800".
     */
    public void updatePace() {
        // average speed: distance divided by elapsed hours
        String zero = String.format(Locale.US, "%02d",
                TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)
        );
        BigDecimal bZero = new BigDecimal(zero);
        // Hours keep 5 decimals, rounded down: 1800 s gives 0.50000 h and 1 s gives 0.00027 h.
        // Under one second the hours are 0, and the divide below then throws ArithmeticException.
        bZero = bZero.divide(new BigDecimal("3600"), 5, BigDecimal.ROUND_DOWN);
        BigDecimal bDistance = new BigDecimal(totalDistance).setScale(10, BigDecimal.ROUND_DOWN);
        // For example, totalDistance 2.5 over 0.5 h gives 5.00, stripped to "5".
        speedText = bDistance.divide(bZero, 2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * Fills distance0 by summing GeoMath.distance over each pair of neighbouring points. Latitudes
     * come from distanceStage1 and longitudes from signalSamples at the same index.
     */
    public void computeTrackDistance0() {
        //计算gps返回的经纬度点之间的距离
        double lat1[] = new double[distanceStage1.size()];
        double lat2[] = new double[distanceStage1.size()];
        double lon1[] = new double[distanceStage1.size()];
        double lon2[] = new double[distanceStage1.size()];
        double distance;
        distance0 = 0;
        // There are size()-1 pairs, so an empty or one-point list leaves distance0 at 0.
        // signalSamples must hold at least as many entries as distanceStage1.
        for (int i = 0; i < distanceStage1.size() - 1; i++) {
            // 0.01745329251994329547 is π/180, which turns degrees into radians. Only slots 0 to
            // size-2 of the four arrays are ever written.
            lat1[i] = 0.01745329251994329547 * distanceStage1.get(i);
            lat2[i] = 0.01745329251994329547 * distanceStage1.get(i + 1);
            lon1[i] = 0.01745329251994329547 * signalSamples.get(i);
            lon2[i] = 0.01745329251994329547 * signalSamples.get(i + 1);
            double sinProduct = Math.sin(lat1[i]) * Math.sin(lat2[i]);
            double cos = Math.cos(lat1[i]) * Math.cos(lat2[i]);
            // The arguments are the later longitude, the earlier longitude, the product of the two
            // latitudes' cosines, the product of their sines, and 6371.01 as the radius.
            distance = GeoMath.distance(lon2[i], lon1[i], cos, sinProduct, 6371.01);
            distance0 += distance;
        }

    }

    /**
     * Same steps as computeTrackDistance0, with distanceStage10 as latitudes and trackLon1 as
     * longitudes, summed into distance1.
     */
    public void computeTrackDistance1() {
        //计算gps返回的经纬度点之间的距离
        double lat1[] = new double[distanceStage10.size()];
        double lat2[] = new double[distanceStage10.size()];
        double lon1[] = new double[distanceStage10.size()];
        double lon2[] = new double[distanceStage10.size()];
        double distance;
        distance1 = 0;
        for (int i = 0; i < distanceStage10.size() - 1; i++) {
            lat1[i] = 0.01745329251994329547 * distanceStage10.get(i);
            lat2[i] = 0.01745329251994329547 * distanceStage10.get(i + 1);
            lon1[i] = 0.01745329251994329547 * trackLon1.get(i);
            lon2[i] = 0.01745329251994329547 * trackLon1.get(i + 1);
            double sinProduct = Math.sin(lat1[i]) * Math.sin(lat2[i]);
            double cos = Math.cos(lat1[i]) * Math.cos(lat2[i]);
            distance = GeoMath.distance(lon2[i], lon1[i], cos, sinProduct, 6371.01);
            distance1 += distance;
        }

    }

    /**
     * Same steps, with distanceStage11 as latitudes and trackLon2 as longitudes, summed into
     * distance2.
     */
    public void computeTrackDistance2() {
        //计算gps返回的经纬度点之间的距离
        double lat1[] = new double[distanceStage11.size()];
        double lat2[] = new double[distanceStage11.size()];
        double lon1[] = new double[distanceStage11.size()];
        double lon2[] = new double[distanceStage11.size()];
        double distance;
        distance2 = 0;
        for (int i = 0; i < distanceStage11.size() - 1; i++) {
            lat1[i] = 0.01745329251994329547 * distanceStage11.get(i);
            lat2[i] = 0.01745329251994329547 * distanceStage11.get(i + 1);
            lon1[i] = 0.01745329251994329547 * trackLon2.get(i);
            lon2[i] = 0.01745329251994329547 * trackLon2.get(i + 1);
            double sinProduct = Math.sin(lat1[i]) * Math.sin(lat2[i]);
            double cos = Math.cos(lat1[i]) * Math.cos(lat2[i]);
            distance = GeoMath.distance(lon2[i], lon1[i], cos, sinProduct, 6371.01);
            distance2 += distance;
        }

    }

    /**
     * Same steps, with distanceStage12 as the first coordinate and speedSamples as the second,
     * summed into distance3.
     */
    public void computeTrackDistance3() {
        //计算gps返回的经纬度点之间的距离
        double lat1[] = new double[distanceStage12.size()];
        double lat2[] = new double[distanceStage12.size()];
        double lon1[] = new double[distanceStage12.size()];
        double lon2[] = new double[distanceStage12.size()];
        double distance;
        distance3 = 0;
        for (int i = 0; i < distanceStage12.size() - 1; i++) {
            lat1[i] = 0.01745329251994329547 * distanceStage12.get(i);
            lat2[i] = 0.01745329251994329547 * distanceStage12.get(i + 1);
            lon1[i] = 0.01745329251994329547 * speedSamples.get(i);
            lon2[i] = 0.01745329251994329547 * speedSamples.get(i + 1);
            double sinProduct = Math.sin(lat1[i]) * Math.sin(lat2[i]);
            double cos = Math.cos(lat1[i]) * Math.cos(lat2[i]);
            distance = GeoMath.distance(lon2[i], lon1[i], cos, sinProduct, 6371.01);
            distance3 += distance;
        }

    }

    /**
     * Same steps, with distanceStage13 as latitudes and trackLon4 as longitudes, summed into
     * distance4.
     */
    public void computeTrackDistance4() {
        //计算gps返回的经纬度点之间的距离
        double lat1[] = new double[distanceStage13.size()];
        double lat2[] = new double[distanceStage13.size()];
        double lon1[] = new double[distanceStage13.size()];
        double lon2[] = new double[distanceStage13.size()];
        double distance;
        distance4 = 0;
        for (int i = 0; i < distanceStage13.size() - 1; i++) {
            lat1[i] = 0.01745329251994329547 * distanceStage13.get(i);
            lat2[i] = 0.01745329251994329547 * distanceStage13.get(i + 1);
            lon1[i] = 0.01745329251994329547 * trackLon4.get(i);
            lon2[i] = 0.01745329251994329547 * trackLon4.get(i + 1);
            double sinProduct = Math.sin(lat1[i]) * Math.sin(lat2[i]);
            double cos = Math.cos(lat1[i]) * Math.cos(lat2[i]);
            distance = GeoMath.distance(lon2[i], lon1[i], cos, sinProduct, 6371.01);
            distance4 += distance;
        }

    }


    // Tab fragment that records a hiking route. This part holds the field declarations, the helpers
    // that add the current point to a route polyline and the result snackbars.
    public SharedPreferences preferences;
    /**
     * mapOverlay0 to mapOverlay20 are the 21 segment polylines created in onMapReady.
     * selectSegment picks one by index, and addPointToLineN appends to the overlay with the same
     * number.
     */
    public Polyline mapOverlay0;
    public Polyline mapOverlay1;
    public Polyline mapOverlay2;
    public Polyline mapOverlay3;
    public Polyline mapOverlay4;
    public Polyline mapOverlay5;
    public Polyline mapOverlay6;
    public Polyline mapOverlay7;
    public Polyline mapOverlay8;
    public Polyline mapOverlay9;
    public Polyline mapOverlay10;
    public Polyline mapOverlay11;
    public Polyline mapOverlay12;
    public Polyline mapOverlay13;
    public Polyline mapOverlay14;
    public Polyline mapOverlay15;
    public Polyline mapOverlay16;
    public Polyline mapOverlay17;
    public Polyline mapOverlay18;
    public Polyline mapOverlay19;
    public Polyline mapOverlay20;
    public LatLng lastLatLng;
    /**
     * The point that every addPointToLineN method appends. It must be set before any of them is
     * called.
     */
    public LatLng currentLatLng;
    public ArrayList<Double> segmentLatitudes0;
    public ArrayList<Double> segmentLatitudes1;
    public ArrayList<Double> segmentLatitudes2;
    public ArrayList<Double> segmentLatitudes3;
    public ArrayList<Double> segmentLatitudes4;
    public ArrayList<Double> segmentLatitudes5;
    public ArrayList<Double> segmentLatitudes6;
    public ArrayList<Double> segmentLatitudes7;
    public ArrayList<Double> segmentLatitudes8;
    public ArrayList<Double> segmentLatitudes9;
    public ArrayList<Double> segmentLatitudes10;
    public ArrayList<Double> segmentLatitudes11;
    public ArrayList<Double> segmentLatitudes12;
    public ArrayList<Double> segmentLatitudes13;
    public ArrayList<Double> segmentLatitudes14;
    public ArrayList<Double> segmentLatitudes15;
    public ArrayList<Double> segmentLatitudes16;
    public ArrayList<Double> segmentLatitudes17;
    public ArrayList<Double> segmentLatitudes18;
    public ArrayList<Double> segmentLatitudes19;
    public ArrayList<Double> segmentLatitudes20;
    public ArrayList<Double> segmentLongitudes0;
    public ArrayList<Double> segmentLongitudes1;
    public ArrayList<Double> segmentLongitudes2;
    public ArrayList<Double> segmentLongitudes3;
    public ArrayList<Double> segmentLongitudes4;
    public ArrayList<Double> segmentLongitudes5;
    public ArrayList<Double> segmentLongitudes6;
    public ArrayList<Double> segmentLongitudes7;
    public ArrayList<Double> segmentLongitudes8;
    public ArrayList<Double> segmentLongitudes9;
    public ArrayList<Double> segmentLongitudes10;
    public ArrayList<Double> segmentLongitudes11;
    public ArrayList<Double> segmentLongitudes12;
    public ArrayList<Double> segmentLongitudes13;
    public ArrayList<Double> segmentLongitudes14;
    public ArrayList<Double> segmentLongitudes15;
    public ArrayList<Double> segmentLongitudes16;
    public ArrayList<Double> segmentLongitudes17;
    public ArrayList<Double> segmentLongitudes18;
    public ArrayList<Double> segmentLongitudes19;
    public ArrayList<Double> segmentLongitudes20;
    /**
     * The position used by getElevation for the geoid lookup. It must be set before the first
     * lookup, because the result is cached.
     */
    public double currentLatitude;
    public double currentLongitude;
    public ArrayList<BigDecimal> segmentTotals0;
    public ArrayList<BigDecimal> segmentTotals1;
    public ArrayList<BigDecimal> segmentTotals2;
    public ArrayList<BigDecimal> segmentTotals3;
    public ArrayList<BigDecimal> segmentTotals4;
    public ArrayList<BigDecimal> segmentTotals5;
    public ArrayList<BigDecimal> segmentTotals6;
    public ArrayList<BigDecimal> segmentTotals7;
    public ArrayList<BigDecimal> segmentTotals8;
    public ArrayList<BigDecimal> segmentTotals9;
    public ArrayList<BigDecimal> segmentTotals10;
    public ArrayList<BigDecimal> segmentTotals11;
    public ArrayList<BigDecimal> segmentTotals12;
    public ArrayList<BigDecimal> segmentTotals13;
    public ArrayList<BigDecimal> segmentTotals14;
    public ArrayList<BigDecimal> segmentTotals15;
    public ArrayList<BigDecimal> segmentTotals16;
    public ArrayList<BigDecimal> segmentTotals17;
    public ArrayList<BigDecimal> segmentTotals18;
    public ArrayList<BigDecimal> segmentTotals19;
    public ArrayList<BigDecimal> segmentTotals20;
    public Object segmentHandles0;
    public Object segmentHandles1;
    public Object segmentHandles2;
    public Object segmentHandles3;
    public Object segmentHandles4;
    public Object segmentHandles5;
    public Object segmentHandles6;
    public Object segmentHandles7;
    public Object segmentHandles8;
    public Object segmentHandles9;
    public Object segmentHandles10;
    public Object segmentHandles11;
    public Object segmentHandles12;
    public Object segmentHandles13;
    public Object segmentHandles14;
    public Object segmentHandles15;
    public Object segmentHandles16;
    public Object segmentHandles17;
    public Object segmentHandles18;
    public Object segmentHandles19;
    public Object segmentHandles20;
    public String segmentNames0;
    public String segmentNames1;
    public String segmentNames2;
    public String segmentNames3;
    public String segmentNames4;
    public String segmentNames5;
    public String segmentNames6;
    public String segmentNames7;
    public String segmentNames8;
    public String segmentNames9;
    public String segmentNames10;
    public String segmentNames11;
    public String segmentNames12;
    public String segmentNames13;
    public String segmentNames14;
    public String segmentNames15;
    public String segmentNames16;
    public String segmentNames17;
    public String segmentNames18;
    public String segmentNames19;
    public String segmentNames20;
    public ArrayList<BigDecimal> segmentMeasures0;
    public ArrayList<BigDecimal> segmentMeasures1;
    public ArrayList<BigDecimal> segmentMeasures2;
    public ArrayList<BigDecimal> segmentMeasures3;
    public ArrayList<BigDecimal> segmentMeasures4;
    public ArrayList<BigDecimal> segmentMeasures5;
    public ArrayList<BigDecimal> segmentMeasures6;
    public ArrayList<BigDecimal> segmentMeasures7;
    public ArrayList<BigDecimal> segmentMeasures8;
    public ArrayList<BigDecimal> segmentMeasures9;
    public ArrayList<BigDecimal> segmentMeasures10;
    public ArrayList<BigDecimal> segmentMeasures11;
    public ArrayList<BigDecimal> segmentMeasures12;
    public ArrayList<BigDecimal> segmentMeasures13;
    public ArrayList<BigDecimal> segmentMeasures14;
    public ArrayList<BigDecimal> segmentMeasures15;
    public ArrayList<BigDecimal> segmentMeasures16;
    public ArrayList<BigDecimal> segmentMeasures17;
    public ArrayList<BigDecimal> segmentMeasures18;
    public ArrayList<BigDecimal> segmentMeasures19;
    public ArrayList<BigDecimal> segmentMeasures20;
    public Object segmentTags0;
    public Object segmentTags1;
    public Object segmentTags2;
    public Object segmentTags3;
    public Object segmentTags4;
    public Object segmentTags5;
    public Object segmentTags6;
    public Object segmentTags7;
    public Object segmentTags8;
    public Object segmentTags9;
    public Object segmentTags10;
    public Object segmentTags11;
    public Object segmentTags12;
    public Object segmentTags13;
    public Object segmentTags14;
    public Object segmentTags15;
    public Object segmentTags16;
    public Object segmentTags17;
    public Object segmentTags18;
    public Object segmentTags19;
    public Object segmentTags20;
    public String segmentTitles0;
    public String segmentTitles1;
    public String segmentTitles2;
    public String segmentTitles3;
    public String segmentTitles4;
    public String segmentTitles5;
    public String segmentTitles6;
    public String segmentTitles7;
    public String segmentTitles8;
    public String segmentTitles9;
    public String segmentTitles10;
    public String segmentTitles11;
    public String segmentTitles12;
    public String segmentTitles13;
    public String segmentTitles14;
    public String segmentTitles15;
    public String segmentTitles16;
    public String segmentTitles17;
    public String segmentTitles18;
    public String segmentTitles19;
    public String segmentTitles20;
    public ArrayList<BigDecimal> segmentReadings0;
    public ArrayList<BigDecimal> segmentReadings1;
    public ArrayList<BigDecimal> segmentReadings2;
    public ArrayList<BigDecimal> segmentReadings3;
    public ArrayList<BigDecimal> segmentReadings4;
    public ArrayList<BigDecimal> segmentReadings5;
    public ArrayList<BigDecimal> segmentReadings6;
    public ArrayList<BigDecimal> segmentReadings7;
    public ArrayList<BigDecimal> segmentReadings8;
    public ArrayList<BigDecimal> segmentReadings9;
    public ArrayList<BigDecimal> segmentReadings10;
    public ArrayList<BigDecimal> segmentReadings11;
    public ArrayList<BigDecimal> segmentReadings12;
    public ArrayList<BigDecimal> segmentReadings13;
    public ArrayList<BigDecimal> segmentReadings14;
    public ArrayList<BigDecimal> segmentReadings15;
    public ArrayList<BigDecimal> segmentReadings16;
    public ArrayList<BigDecimal> segmentReadings17;
    public ArrayList<BigDecimal> segmentReadings18;
    public ArrayList<BigDecimal> segmentReadings19;
    public ArrayList<BigDecimal> segmentReadings20;
    public Object segmentRefs0;
    public Object segmentRefs1;
    public Object segmentRefs2;
    public Object segmentRefs3;
    public Object segmentRefs4;
    public Object segmentRefs5;
    public Object segmentRefs6;
    public Object segmentRefs7;
    public Object segmentRefs8;
    public Object segmentRefs9;
    public Object segmentRefs10;
    public Object segmentRefs11;
    public Object segmentRefs12;
    public Object segmentRefs13;
    public Object segmentRefs14;
    public Object segmentRefs15;
    public Object segmentRefs16;
    public Object segmentRefs17;
    public Object segmentRefs18;
    public Object segmentRefs19;
    public Object segmentRefs20;
    public String segmentLabels0;
    public String segmentLabels1;
    public String segmentLabels2;
    public String segmentLabels3;
    public String segmentLabels4;
    public String segmentLabels5;
    public String segmentLabels6;
    public String segmentLabels7;
    public String segmentLabels8;
    public String segmentLabels9;
    public String segmentLabels10;
    public String segmentLabels11;
    public String segmentLabels12;
    public String segmentLabels13;
    public String segmentLabels14;
    public String segmentLabels15;
    public String segmentLabels16;
    public String segmentLabels17;
    public String segmentLabels18;
    public String segmentLabels19;
    public String segmentLabels20;
    /**
     * Created and shown in onMapReady, and dismissed by MapLoadedCallback once the map has loaded.
     */
    public ProgressDialog progressDialog;
    /**
     * Set in onMapReady from line_width through MapTypeUtils and applied to polylineOptions.
     */
    public float lineWidth;
    public int bearingIndex;
    public TextView statusText;
    public Object trackSession;
    public boolean trackingPaused;
    public boolean trackingStopped;
    /**
     * The marker for "not looked up". The int -100000 compares equal to the double cachedElevation
     * after widening, so the initial value counts as unset.
     */
    public int unsetAltitude = -100000;
    /**
     * Holds -100000 until the first lookup succeeds, then the geoid height in metres.
     */
    public double cachedElevation = -100000;
    public Long segmentTimes0;
    public Long segmentTimes1;
    public Long segmentTimes2;
    public Long segmentTimes3;
    public Long segmentTimes4;
    public Long segmentTimes5;
    public Long segmentTimes6;
    public Long segmentTimes7;
    public Long segmentTimes8;
    public Long segmentTimes9;
    public Long segmentTimes10;
    public Long segmentTimes11;
    public Long segmentTimes12;
    public Long segmentTimes13;
    public Long segmentTimes14;
    public Long segmentTimes15;
    public Long segmentTimes16;
    public Long segmentTimes17;
    public Long segmentTimes18;
    public Long segmentTimes19;
    public Long segmentTimes20;
    public PolylineOptions marker;
    /**
     * The last readings of each sensor, three axes each, kept between events so that either
     * sensor's event can rebuild the heading.
     */
    public float[] accelerometerValues = new float[3];
    public float[] magnetometerValues = new float[3];
    /**
     * A 3 × 3 rotation matrix in nine floats, filled by getRotationMatrix.
     */
    public float[] rotationMatrix = new float[9];
    /**
     * Azimuth, pitch and roll in radians. Only the azimuth, index 0, is read.
     */
    public float[] orientationAngles = new float[3];
    /**
     * Both stay null when the advanced compass is off.
     */
    public Sensor accelerometer;
    public Sensor magnetometer;
    public Boolean compassEnabled;
    /**
     * Set in onMapReady from line_color through MapTypeUtils and applied to polylineOptions.
     */
    public int lineColor;
    public int mapType;
    public int zoomLevel;
    public Long timeMarks0;
    public Long timeMarks1;
    public Long timeMarks2;
    public Long timeMarks3;
    public Long timeMarks4;
    public Long timeMarks5;
    public Long timeMarks6;
    public Long timeMarks7;
    public Long timeMarks8;
    public Long timeMarks9;
    public Long timeMarks10;
    public Long timeMarks11;
    public Long timeMarks12;
    public Long timeMarks13;
    public Long timeMarks14;
    public Long timeMarks15;
    public Long timeMarks16;
    public Long timeMarks17;
    public Long timeMarks18;
    public Long timeMarks19;
    public Long timeMarks20;
    public Long timeMarks21;
    public int colorIndex;
    public int widthIndex;
    public String displayText0;
    public String displayText1;
    public String displayText2;
    public String displayText3;
    public String displayText4;
    public String displayText5;
    public String displayText6;
    public String displayText7;
    public String displayText8;
    public String displayText9;
    public String displayText10;
    public String displayText11;
    public String displayText12;
    public String displayText13;
    public String displayText14;
    public String displayText15;
    public String displayText16;
    public String displayText17;
    public String displayText18;
    public String displayText19;
    public String displayText20;
    public String displayText21;
    public String displayText22;
    public String displayText23;
    public String displayText24;
    public String displayText25;
    public String displayText26;
    public String displayText27;
    public String displayText28;
    public String displayText29;
    public String displayText30;
    public String displayText31;
    public String displayText32;
    public String displayText33;
    public String displayText34;
    public String displayText35;
    public String displayText36;
    public String displayText37;
    public String displayText38;
    public String displayText39;
    public String displayText40;
    public String displayText41;
    public String displayText42;
    public String displayText43;
    public String displayText44;
    public String displayText45;
    public String displayText46;
    public String displayText47;
    public String displayText48;
    public double statValue0;
    public double statValue1;
    public double statValue2;
    public double statValue3;
    public double statValue4;
    public double statValue5;
    public double statValue6;
    public double statValue7;
    public double statValue8;
    public double statValue9;
    public double statValue10;
    public double statValue11;
    public double statValue12;
    public double statValue13;
    public double statValue14;
    public double statValue15;
    public double statValue16;
    public double statValue17;
    public double statValue18;
    public double statValue19;
    public double statValue20;
    public double statValue21;
    public String lastAltitude = "";
    public String lastSpeed = "0";
    public String lastAccuracy = "";
    public String lastBearingValue = "";
    public String lastStatusText = "";
    /**
     * Reset to 0 in onCreateView.
     */
    public int pointCount;
    public SharedPreferences.Editor editor0;
    public SharedPreferences.Editor editor1;
    public SharedPreferences.Editor editor2;
    public SharedPreferences.Editor editor3;
    public SharedPreferences.Editor editor4;
    public SharedPreferences.Editor editor5;
    public SharedPreferences.Editor editor6;
    public SharedPreferences.Editor editor7;
    public SharedPreferences.Editor editor8;
    public SharedPreferences.Editor editor9;
    public SharedPreferences.Editor editor10;
    public SharedPreferences.Editor editor11;
    public SharedPreferences.Editor editor12;
    public SharedPreferences.Editor editor13;
    public SharedPreferences.Editor editor14;
    public SharedPreferences.Editor editor15;
    public SharedPreferences.Editor editor16;
    public SharedPreferences.Editor editor17;
    public SharedPreferences.Editor editor18;
    public SharedPreferences.Editor editor19;
    public SharedPreferences.Editor editor20;
    public SharedPreferences.Editor editor21;
    public SharedPreferences.Editor editor22;
    public SharedPreferences.Editor editor23;
    public SharedPreferences.Editor editor24;
    public SharedPreferences.Editor editor25;
    public SharedPreferences.Editor editor26;
    public SharedPreferences.Editor editor27;
    public SharedPreferences.Editor editor28;
    public SharedPreferences.Editor editor29;
    public SharedPreferences.Editor editor30;
    public SharedPreferences.Editor editor31;
    public SharedPreferences.Editor editor32;
    public SharedPreferences.Editor editor33;
    public SharedPreferences.Editor editor34;
    public SharedPreferences.Editor editor35;
    public SharedPreferences.Editor editor36;
    public SharedPreferences.Editor editor37;
    public SharedPreferences.Editor editor38;
    public SharedPreferences.Editor editor39;
    public SharedPreferences.Editor editor40;
    public SharedPreferences.Editor editor41;
    public SharedPreferences.Editor editor42;
    public SharedPreferences.Editor editor43;
    public SharedPreferences.Editor editor44;
    public SharedPreferences.Editor editor45;
    public SharedPreferences.Editor editor46;
    public SharedPreferences.Editor editor47;
    public SharedPreferences.Editor editor48;
    public SharedPreferences.Editor editor49;
    public float heading;
    public SharedPreferences.Editor editor50;
    public SharedPreferences.Editor editor51;

    public static void addPointToLine19(TrackingFragment fragment) {
        // Takes the point list of segmentLine19, appends currentLatLng and passes the whole list
        // back through setPoints(). The point is appended without a null or duplicate check, so calling
        // twice for the same fix adds it twice. segmentLine19 must be set before this is called.
        List<LatLng> list = fragment.mapOverlay19.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay19.setPoints(list);
    }

    /**
     * Appends currentLatLng to segment 20's overlay, in the same way as addPointToLine19.
     */
    public static void addPointToLine20(TrackingFragment fragment) {
        List<LatLng> list = fragment.mapOverlay20.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay20.setPoints(list);
    }

    /**
     * Writes the flag under "item" in the separate preferences file "CheckItem" with mode 0
     * (private), not in the default preferences that the recording keys use.
     */
    public static void saveCheckItem(TrackingFragment fragment, boolean checked) {
        SharedPreferences.Editor editor = fragment.getActivity().getSharedPreferences("CheckItem", 0).edit();
        editor.putBoolean("item", checked);
        editor.apply();
    }

    /**
     * Appends currentLatLng to segment 1's overlay. Each addPointToLineN is tied to one overlay,
     * so the caller has to pick the method that matches the running segment.
     */
    public static void addPointToLine1(TrackingFragment fragment) {
        List<LatLng> list = fragment.mapOverlay1.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay1.setPoints(list);
    }

    /**
     * Same as addPointToLine1, for segment 2's overlay.
     */
    public static void addPointToLine2(TrackingFragment fragment) {
        List<LatLng> list = fragment.mapOverlay2.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay2.setPoints(list);
    }

    public static void addPointToLine3(TrackingFragment fragment) {
        List<LatLng> list = fragment.mapOverlay3.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay3.setPoints(list);
    }

    public static void addPointToLine4(TrackingFragment fragment) {
        List<LatLng> list = fragment.mapOverlay4.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay4.setPoints(list);
    }

    public static void addPointToLine5(TrackingFragment fragment) {
        List<LatLng> list = fragment.mapOverlay5.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay5.setPoints(list);
    }

    public static void addPointToLine6(TrackingFragment fragment) {
        List<LatLng> list = fragment.mapOverlay6.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay6.setPoints(list);
    }

    public static void addPointToLine7(TrackingFragment fragment) {
        List<LatLng> list = fragment.mapOverlay7.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay7.setPoints(list);
    }

    public static void addPointToLine8(TrackingFragment fragment) {
        List<LatLng> list = fragment.mapOverlay8.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay8.setPoints(list);
    }

    public static void addPointToLine9(TrackingFragment fragment) {
        List<LatLng> list = fragment.mapOverlay9.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay9.setPoints(list);
    }

    /**
     * Same as addPointToLine1, for segment 10's overlay.
     */
    public static void addPointToLine10(TrackingFragment fragment) {
        List<LatLng> list = fragment.mapOverlay10.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay10.setPoints(list);
    }

    public static void addPointToLine11(TrackingFragment fragment) {
        List<LatLng> list = fragment.mapOverlay11.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay11.setPoints(list);
    }

    public static void addPointToLine12(TrackingFragment fragment) {
        List<LatLng> list = fragment.mapOverlay12.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay12.setPoints(list);
    }

    public static void addPointToLine13(TrackingFragment fragment) {
        List<LatLng> list = fragment.mapOverlay13.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay13.setPoints(list);
    }

    public static void addPointToLine14(TrackingFragment fragment) {
        List<LatLng> list = fragment.mapOverlay14.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay14.setPoints(list);
    }

    public static void addPointToLine15(TrackingFragment fragment) {
        List<LatLng> list = fragment.mapOverlay15.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay15.setPoints(list);
    }

    public static void addPointToLine16(TrackingFragment fragment) {
        List<LatLng> list = fragment.mapOverlay16.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay16.setPoints(list);
    }

    public static void addPointToLine17(TrackingFragment fragment) {
        List<LatLng> list = fragment.mapOverlay17.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay17.setPoints(list);
    }

    /**
     * Same as addPointToLine1, for segment 18's overlay.
     */
    public static void addPointToLine18(TrackingFragment fragment) {
        List<LatLng> list = fragment.mapOverlay18.getPoints();
        list.add(fragment.currentLatLng);
        fragment.mapOverlay18.setPoints(list);
    }

    // Looks the elevation up once the model is loaded; until then the unset marker is returned.
    public double getElevation() {
        // The lookup runs only while the value is still the marker and a grid is loaded. Once a
        // lookup has succeeded, later calls return the stored value without reading
        // currentLatitude and currentLongitude again.
        if (cachedElevation == unsetAltitude) {
            GeoidModel model = GeoidModel.instance;
            if (model != null && model.geoidLoaded) {
                // getOffset returns metres, interpolated between the four nearest grid points.
                cachedElevation = model.getOffset(currentLatitude, currentLongitude);
            }
        }
        return cachedElevation;
    }

    // The geoid height that altitude model 1 subtracts from the GPS altitude (RoundedDifference).
    // While no geoid is loaded, getElevation gives the unset marker, which counts as no height.
    public double getDistance() {
        double elevation = getElevation();
        // Turns the marker into 0, so callers subtract nothing while no grid is loaded.
        return elevation == unsetAltitude ? 0 : elevation;
    }

    /**
     * Duration 0 is Snackbar.LENGTH_LONG. setAction with a null listener leaves the action button
     * hidden, and setTextColor(-1) gives opaque white text. The snackbar is also stored as
     * currentSnackbar.
     */
    public void showSuccessSnackbar() {
        Snackbar snackbar = Snackbar.make(rootLayout, com.renvotor.advanced_hiking_tool.R.string.a_h_r_snackbar_success,
                0);
        snackbar.setAction("Action", null);
        currentSnackbar = snackbar;
        snackbar.getView().setBackgroundColor(Color.parseColor("#22b14c"));
        TextView view = (TextView) snackbar.getView().findViewById(
                com.renvotor.advanced_hiking_tool.R.id.snackbar_text);
        view.setTextSize(16.0F);
        view.setTextColor(-1);
        currentSnackbar.show();
    }

    /**
     * Built exactly like showSuccessSnackbar, with the same background colour, but with the
     * warning text.
     */
    public void showWarningSnackbar() {
        Snackbar snackbar = Snackbar.make(rootLayout, com.renvotor.advanced_hiking_tool.R.string.a_h_r_snackbar_warning,
                0);
        snackbar.setAction("Action", null);
        currentSnackbar = snackbar;
        snackbar.getView().setBackgroundColor(Color.parseColor("#22b14c"));
        TextView view = (TextView) snackbar.getView().findViewById(
                com.renvotor.advanced_hiking_tool.R.id.snackbar_text);
        view.setTextSize(16.0F);
        view.setTextColor(-1);
        currentSnackbar.show();
    }

    public String labelText1;
    public String labelText2;
    public String labelText3;
    public String labelText4;
    public ArrayList<Double> pointSeries1;
    public ArrayList<BigDecimal> decimalSeries1;
    public String labelText5;
    public String labelText6;
    public ArrayList<Double> pointSeries2;
    public ArrayList<BigDecimal> decimalSeries2;
    public String labelText7;
    public String labelText8;
    public ArrayList<Double> pointSeries3;
    public ArrayList<BigDecimal> decimalSeries3;
    public ArrayList<BigDecimal> decimalSeries4;
    public String labelText9;
    public ArrayList<Double> pointSeries4;
    public ArrayList<BigDecimal> decimalSeries5;
    public ArrayList<BigDecimal> decimalSeries6;
    public String labelText10;
    public ArrayList<BigDecimal> decimalSeries7;
    public ArrayList<BigDecimal> decimalSeries8;
    public ArrayList<Double> pointSeries5;
    public ArrayList<BigDecimal> decimalSeries9;
    public ArrayList<BigDecimal> decimalSeries10;
    public ArrayList<Double> pointSeries6;
    public ArrayList<BigDecimal> decimalSeries11;
    public ArrayList<BigDecimal> decimalSeries12;
    public String labelText11;
    public ArrayList<Double> pointSeries7;
    public ArrayList<BigDecimal> decimalSeries13;
    public ArrayList<BigDecimal> decimalSeries14;
    public int counter;
    public String labelText12;
    public ArrayList<Double> pointSeries8;
    public ArrayList<BigDecimal> decimalSeries15;
    public ArrayList<BigDecimal> decimalSeries16;
    public double distanceValue1;
    public ArrayList<Double> pointSeries9;
    public ArrayList<BigDecimal> decimalSeries17;
    public ArrayList<BigDecimal> decimalSeries18;
    public double distanceValue2;
    public ArrayList<Double> pointSeries10;
    public ArrayList<BigDecimal> decimalSeries19;
    public ArrayList<BigDecimal> decimalSeries20;
    public double distanceValue3;
    public ArrayList<Double> pointSeries11;
    public ArrayList<BigDecimal> decimalSeries21;
    public ArrayList<BigDecimal> decimalSeries22;
    public double distanceValue4;
    public ArrayList<Double> pointSeries12;
    public Object stateObject1;
    public ArrayList<BigDecimal> decimalSeries23;
    public String labelText13;
    public double distanceValue5;
    public ArrayList<Double> latitudeSamples;
    public Object stateObject2;
    public ArrayList<BigDecimal> decimalSeries24;
    public String labelText14;
    public double distanceValue6;
    public ArrayList<Double> otherLatitudeSamples;
    public Object stateObject3;
    public ArrayList<BigDecimal> decimalSeries25;
    public String labelText15;
    public double distanceValue7;
    public ArrayList<Double> pointSeries13;
    public Object stateObject4;
    public ArrayList<BigDecimal> decimalSeries26;
    public String labelText16;
    public double distanceValue8;
    public ArrayList<Double> pointSeries14;
    public Object stateObject5;
    public ArrayList<BigDecimal> decimalSeries27;
    public String labelText17;
    public double distanceValue9;
    public ArrayList<Double> pointSeries15;
    public Object stateObject6;
    public ArrayList<BigDecimal> decimalSeries28;
    public String labelText18;
    public double distanceValue10;
    public ArrayList<Double> pointSeries16;
    public Object stateObject7;
    public ArrayList<BigDecimal> decimalSeries29;
    public String labelText19;
    public double distanceValue11;
    public ArrayList<Double> pointSeries17;
    public Object stateObject8;
    public ArrayList<BigDecimal> decimalSeries30;
    public String labelText20;
    public double distanceValue12;
    public ArrayList<Double> pointSeries18;
    public Object stateObject9;
    public ArrayList<BigDecimal> decimalSeries31;
    public String labelText21;
    public double distanceValue13;
    public ArrayList<Double> pointSeries19;
    public Object stateObject10;
    public ArrayList<BigDecimal> decimalSeries32;
    public String labelText22;
    public double distanceValue14;
    public ArrayList<Double> pointSeries20;
    public Object stateObject11;
    public ArrayList<BigDecimal> decimalSeries33;
    public double distanceValue15;
    public ArrayList<Double> pointSeries21;
    public Object stateObject12;
    public Object stateObject13;
    public double sampleDistance;
    public ArrayList<Double> pointSeries22;
    public Object stateObject14;
    public ArrayList<Double> longitudeSamples;
    public Object stateObject15;
    public String labelText23;
    public double otherSampleDistance;
    public ArrayList<Double> pointSeries23;
    public Object stateObject16;
    public Object stateObject17;
    public String labelText24;
    public double distanceValue16;
    public ArrayList<Double> pointSeries24;
    public Object stateObject18;
    public String labelText25;
    public double distanceValue17;
    public ArrayList<Double> pointSeries25;
    public Object stateObject19;
    public Object stateObject20;
    public String labelText26;
    public double distanceValue18;
    public ArrayList<Double> pointSeries26;
    public Object stateObject21;
    public Object stateObject22;
    public String labelText27;
    public double distanceValue19;
    public ArrayList<Double> pointSeries27;
    public Object stateObject23;
    public Object stateObject24;
    public String labelText28;
    public double distanceValue20;
    public Object stateObject25;
    public Object stateObject26;
    public String labelText29;
    public Object stateObject27;
    public Object stateObject28;
    public String labelText30;
    public Object stateObject29;
    public Object stateObject30;
    public String labelText31;
    public String labelText32;
    public Object stateObject31;
    public String labelText33;
    public Object stateObject32;
    public String labelText34;
    public ArrayList<Double> otherLongitudeSamples;
    public String labelText35;
    public Object stateObject33;
    public int settingValue1;
    public String labelText36;
    public String labelText37;
    public Object stateObject34;
    public String labelText38;
    public String labelText39;
    public String labelText40;
    public String labelText41;
    public Object stateObject35;
    public String labelText42;
    public String labelText43;
    public Object stateObject36;
    public String labelText44;
    public String labelText45;
    public Object stateObject37;
    public String labelText46;
    public double storedValue1;
    public Object stateObject38;
    public String labelText47;
    public double storedValue2;
    public String labelText48;
    public String labelText49;
    public String labelText50;
    public int settingValue2;
    public String labelText51;
    public String labelText52;
    public String labelText53;
    public String labelText54;
    public String labelText55;
    public LatLng position;
    public String labelText56;

    // Sums the great-circle distance (km) between consecutive points of latitudeSamples / longitudeSamples.
    public void computeSampleDistance() {
        double[] startLatitudes = new double[latitudeSamples.size()];
        double[] endLatitudes = new double[latitudeSamples.size()];
        double[] startLongitudes = new double[latitudeSamples.size()];
        double[] endLongitudes = new double[latitudeSamples.size()];
        // Reset on every call, so sampleDistance holds only the latest sum. Lists with fewer than
        // two points leave it at 0.
        sampleDistance = 0.0;
        int next;
        // The loop steps through next, which the body sets. longitudeSamples must be at least as
        // long as latitudeSamples.
        for (int index = 0; index < latitudeSamples.size() - 1; index = next) {
            startLatitudes[index] = latitudeSamples.get(index).doubleValue() * 0.017453292519943295;
            ArrayList<Double> list = latitudeSamples;
            next = index + 1;
            endLatitudes[index] = list.get(next).doubleValue() * 0.017453292519943295;
            startLongitudes[index] = longitudeSamples.get(index).doubleValue() * 0.017453292519943295;
            endLongitudes[index] = longitudeSamples.get(next).doubleValue() * 0.017453292519943295;
            double sin = Math.sin(startLatitudes[index]);
            double sinProduct = Math.sin(endLatitudes[index]) * sin;
            double cos = Math.cos(startLatitudes[index]);
            double cosProduct = Math.cos(endLatitudes[index]) * cos;
            // The same argument order as in computeTrackDistance0: end longitude, start longitude,
            // cosine product, sine product and 6371.01.
            double segment = GeoMath.distance(endLongitudes[index], startLongitudes[index], cosProduct, sinProduct, 6371.01);
            sampleDistance += segment;
        }
    }

    // Sums the great-circle distance (km) between consecutive points of otherLatitudeSamples / otherLongitudeSamples.
    public void computeOtherSampleDistance() {
        double[] startLatitudes = new double[otherLatitudeSamples.size()];
        double[] endLatitudes = new double[otherLatitudeSamples.size()];
        double[] startLongitudes = new double[otherLatitudeSamples.size()];
        double[] endLongitudes = new double[otherLatitudeSamples.size()];
        // Reset on every call. The pairing is otherLatitudeSamples with otherLongitudeSamples at
        // the same index, and the steps are those of computeSampleDistance.
        otherSampleDistance = 0.0;
        int next;
        for (int index = 0; index < otherLatitudeSamples.size() - 1; index = next) {
            startLatitudes[index] = otherLatitudeSamples.get(index).doubleValue() * 0.017453292519943295;
            ArrayList<Double> list = otherLatitudeSamples;
            next = index + 1;
            endLatitudes[index] = list.get(next).doubleValue() * 0.017453292519943295;
            startLongitudes[index] = otherLongitudeSamples.get(index).doubleValue() * 0.017453292519943295;
            endLongitudes[index] = otherLongitudeSamples.get(next).doubleValue() * 0.017453292519943295;
            double sin = Math.sin(startLatitudes[index]);
            double sinProduct = Math.sin(endLatitudes[index]) * sin;
            double cos = Math.cos(startLatitudes[index]);
            double cosProduct = Math.cos(endLatitudes[index]) * cos;
            double segment = GeoMath.distance(endLongitudes[index], startLongitudes[index], cosProduct, sinProduct, 6371.01);
            otherSampleDistance += segment;
        }
    }


    /**
     * Latitude input of calcPathDistance14. It is created empty in onCreateView.
     */
    public ArrayList<Double> lat14;
    public ArrayList<Double> lng1;
    public ArrayList<Double> lng2;
    public ArrayList<Double> lng3;
    public ArrayList<Double> lng4;
    public ArrayList<Double> lng6;
    public ArrayList<Double> lng10;
    public ArrayList<Double> lng11;
    public ArrayList<Double> lng12;
    public ArrayList<Double> lng13;
    public ArrayList<Double> distanceStage2;
    public ArrayList<Double> distanceStage3;
    public ArrayList<Double> distanceStage4;
    public ArrayList<Double> distanceStage5;
    public ArrayList<Double> distanceStage7;
    public ArrayList<Double> distanceStage8;
    public ArrayList<Double> distanceStage9;
    public ArrayList<Double> distanceStage16;
    public ArrayList<Double> distanceStage17;
    public ArrayList<Double> distanceStage19;
    public ArrayList<Double> distanceStage20;
    public ArrayList<Double> accuracySamples;
    public ArrayList<Double> batchSamples;
    public ArrayList<Double> avgAltitudes;
    public ArrayList<BigDecimal> altitudeSamplesBase;

    public String label1, label2, label3, label4, label5, label6, label7, label8, label9, label10, label11,
            label12, label13;

    public double distance5, distance7, distance8, distance9, distance10, distance11, distance12, distance13;

    public double distance15, distance22, distance32, distance42, distance14, distance6;

    /**
     * Second-coordinate input of calcPathDistance14, created empty in onCreateView alongside
     * lat14.
     */
    public ArrayList<Double> distanceExtra;

    public ArrayList<Double> finalSamples;

    public ArrayList<Double> bufferedSamples;

    public ArrayList<Double> exportedSamples;

    public Object payload;


    /**
     * Sums GeoMath.distance over neighbouring points into distance15, with distanceStage16 as
     * latitudes and lng1 as longitudes at the same index. An empty or one-point list gives 0.
     */
    public void calcPathDistance1() {
        double[] x0arr1 = new double[distanceStage16.size()];
        double[] x1arr1 = new double[distanceStage16.size()];
        double[] y0arr1 = new double[distanceStage16.size()];
        double[] y1arr1 = new double[distanceStage16.size()];
        // The local distance1 shadows the field of that name, so the field keeps its value from
        // computeTrackDistance1.
        double sinProduct, cosProduct, distance1;
        distance15 = 0;

        for (int i=0; i<distanceStage16.size()-1; i++) {

            //convert to radians
            x0arr1[i] = distanceStage16.get(i) * 0.017453292519943295;
            x1arr1[i] = distanceStage16.get(i+1) * 0.017453292519943295;
            y0arr1[i] = lng1.get(i) * 0.017453292519943295;
            y1arr1[i] = lng1.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr1[i]) * Math.sin(x1arr1[i]);
            cosProduct = Math.cos(x0arr1[i]) * Math.cos(x1arr1[i]);
            distance1 = GeoMath.distance(y1arr1[i],y0arr1[i],cosProduct, sinProduct, 6371.01);
            distance15 += distance1;
        }
    }


    /**
     * Same steps, with distanceStage17 and lng2, summed into distance22. The local distance2
     * shadows the field of that name.
     */
    public void calcPathDistance2() {
        double[] x0arr2 = new double[distanceStage17.size()];
        double[] x1arr2 = new double[distanceStage17.size()];
        double[] y0arr2 = new double[distanceStage17.size()];
        double[] y1arr2 = new double[distanceStage17.size()];
        double sinProduct, cosProduct, distance2;
        distance22 = 0;

        for (int i=0; i<distanceStage17.size()-1; i++) {

            //convert to radians
            x0arr2[i] = distanceStage17.get(i) * 0.017453292519943295;
            x1arr2[i] = distanceStage17.get(i+1) * 0.017453292519943295;
            y0arr2[i] = lng2.get(i) * 0.017453292519943295;
            y1arr2[i] = lng2.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr2[i]) * Math.sin(x1arr2[i]);
            cosProduct = Math.cos(x0arr2[i]) * Math.cos(x1arr2[i]);
            distance2 = GeoMath.distance(y1arr2[i],y0arr2[i],cosProduct, sinProduct, 6371.01);
            distance22 += distance2;
        }
    }


    /**
     * Same steps, with accuracySamples as the first coordinate and lng3 as the second, summed into
     * distance32. The local distance3 shadows the field.
     */
    public void calcPathDistance3() {
        double[] x0arr3 = new double[accuracySamples.size()];
        double[] x1arr3 = new double[accuracySamples.size()];
        double[] y0arr3 = new double[accuracySamples.size()];
        double[] y1arr3 = new double[accuracySamples.size()];
        double sinProduct, cosProduct, distance3;
        distance32 = 0;

        for (int i=0; i<accuracySamples.size()-1; i++) {

            //convert to radians
            x0arr3[i] = accuracySamples.get(i) * 0.017453292519943295;
            x1arr3[i] = accuracySamples.get(i+1) * 0.017453292519943295;
            y0arr3[i] = lng3.get(i) * 0.017453292519943295;
            y1arr3[i] = lng3.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr3[i]) * Math.sin(x1arr3[i]);
            cosProduct = Math.cos(x0arr3[i]) * Math.cos(x1arr3[i]);
            distance3 = GeoMath.distance(y1arr3[i],y0arr3[i],cosProduct, sinProduct, 6371.01);
            distance32 += distance3;
        }
    }


    /**
     * Same steps, with distanceStage19 and lng4, summed into distance42. The local distance4
     * shadows the field.
     */
    public void calcPathDistance4() {
        double[] x0arr4 = new double[distanceStage19.size()];
        double[] x1arr4 = new double[distanceStage19.size()];
        double[] y0arr4 = new double[distanceStage19.size()];
        double[] y1arr4 = new double[distanceStage19.size()];
        double sinProduct, cosProduct, distance4;
        distance42 = 0;

        for (int i=0; i<distanceStage19.size()-1; i++) {

            //convert to radians
            x0arr4[i] = distanceStage19.get(i) * 0.017453292519943295;
            x1arr4[i] = distanceStage19.get(i+1) * 0.017453292519943295;
            y0arr4[i] = lng4.get(i) * 0.017453292519943295;
            y1arr4[i] = lng4.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr4[i]) * Math.sin(x1arr4[i]);
            cosProduct = Math.cos(x0arr4[i]) * Math.cos(x1arr4[i]);
            distance4 = GeoMath.distance(y1arr4[i],y0arr4[i],cosProduct, sinProduct, 6371.01);
            distance42 += distance4;
        }
    }


    /**
     * Same steps, with distanceStage2 as the first coordinate and batchSamples as the second,
     * summed into distance5.
     */
    public void calcPathDistance5() {
        double[] x0arr5 = new double[distanceStage2.size()];
        double[] x1arr5 = new double[distanceStage2.size()];
        double[] y0arr5 = new double[distanceStage2.size()];
        double[] y1arr5 = new double[distanceStage2.size()];
        double sinProduct, cosProduct, segment5;
        distance5 = 0;

        for (int i=0; i<distanceStage2.size()-1; i++) {

            //convert to radians
            x0arr5[i] = distanceStage2.get(i) * 0.017453292519943295;
            x1arr5[i] = distanceStage2.get(i+1) * 0.017453292519943295;
            y0arr5[i] = batchSamples.get(i) * 0.017453292519943295;
            y1arr5[i] = batchSamples.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr5[i]) * Math.sin(x1arr5[i]);
            cosProduct = Math.cos(x0arr5[i]) * Math.cos(x1arr5[i]);
            segment5 = GeoMath.distance(y1arr5[i],y0arr5[i],cosProduct, sinProduct, 6371.01);
            distance5 += segment5;
        }
    }


    /**
     * Same steps, with distanceStage20 and lng6, summed into distance6.
     */
    public void calcPathDistance6() {
        double[] x0arr6 = new double[distanceStage20.size()];
        double[] x1arr6 = new double[distanceStage20.size()];
        double[] y0arr6 = new double[distanceStage20.size()];
        double[] y1arr6 = new double[distanceStage20.size()];
        double sinProduct, cosProduct, segment6;
        distance6 = 0;

        for (int i=0; i<distanceStage20.size()-1; i++) {

            //convert to radians
            x0arr6[i] = distanceStage20.get(i) * 0.017453292519943295;
            x1arr6[i] = distanceStage20.get(i+1) * 0.017453292519943295;
            y0arr6[i] = lng6.get(i) * 0.017453292519943295;
            y1arr6[i] = lng6.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr6[i]) * Math.sin(x1arr6[i]);
            cosProduct = Math.cos(x0arr6[i]) * Math.cos(x1arr6[i]);
            segment6 = GeoMath.distance(y1arr6[i],y0arr6[i],cosProduct, sinProduct, 6371.01);
            distance6 += segment6;
        }
    }


    /**
     * Same steps, with distanceStage3 as the first coordinate and finalSamples as the second,
     * summed into distance7.
     */
    public void calcPathDistance7() {
        double[] x0arr7 = new double[distanceStage3.size()];
        double[] x1arr7 = new double[distanceStage3.size()];
        double[] y0arr7 = new double[distanceStage3.size()];
        double[] y1arr7 = new double[distanceStage3.size()];
        double sinProduct, cosProduct, segment7;
        distance7 = 0;

        for (int i=0; i<distanceStage3.size()-1; i++) {

            //convert to radians
            x0arr7[i] = distanceStage3.get(i) * 0.017453292519943295;
            x1arr7[i] = distanceStage3.get(i+1) * 0.017453292519943295;
            y0arr7[i] = finalSamples.get(i) * 0.017453292519943295;
            y1arr7[i] = finalSamples.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr7[i]) * Math.sin(x1arr7[i]);
            cosProduct = Math.cos(x0arr7[i]) * Math.cos(x1arr7[i]);
            segment7 = GeoMath.distance(y1arr7[i],y0arr7[i],cosProduct, sinProduct, 6371.01);
            distance7 += segment7;
        }
    }


    /**
     * Same steps, with distanceStage4 as the first coordinate and exportedSamples as the second,
     * summed into distance8.
     */
    public void calcPathDistance8() {
        double[] x0arr8 = new double[distanceStage4.size()];
        double[] x1arr8 = new double[distanceStage4.size()];
        double[] y0arr8 = new double[distanceStage4.size()];
        double[] y1arr8 = new double[distanceStage4.size()];
        double sinProduct, cosProduct, segment8;
        distance8 = 0;

        for (int i=0; i<distanceStage4.size()-1; i++) {

            //convert to radians
            x0arr8[i] = distanceStage4.get(i) * 0.017453292519943295;
            x1arr8[i] = distanceStage4.get(i+1) * 0.017453292519943295;
            y0arr8[i] = exportedSamples.get(i) * 0.017453292519943295;
            y1arr8[i] = exportedSamples.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr8[i]) * Math.sin(x1arr8[i]);
            cosProduct = Math.cos(x0arr8[i]) * Math.cos(x1arr8[i]);
            segment8 = GeoMath.distance(y1arr8[i],y0arr8[i],cosProduct, sinProduct, 6371.01);
            distance8 += segment8;
        }
    }


    /**
     * Same steps, with distanceStage5 as the first coordinate and bufferedSamples as the second,
     * summed into distance9.
     */
    public void calcPathDistance9() {
        double[] x0arr9 = new double[distanceStage5.size()];
        double[] x1arr9 = new double[distanceStage5.size()];
        double[] y0arr9 = new double[distanceStage5.size()];
        double[] y1arr9 = new double[distanceStage5.size()];
        double sinProduct, cosProduct, segment9;
        distance9 = 0;

        for (int i=0; i<distanceStage5.size()-1; i++) {

            //convert to radians
            x0arr9[i] = distanceStage5.get(i) * 0.017453292519943295;
            x1arr9[i] = distanceStage5.get(i+1) * 0.017453292519943295;
            y0arr9[i] = bufferedSamples.get(i) * 0.017453292519943295;
            y1arr9[i] = bufferedSamples.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr9[i]) * Math.sin(x1arr9[i]);
            cosProduct = Math.cos(x0arr9[i]) * Math.cos(x1arr9[i]);
            segment9 = GeoMath.distance(y1arr9[i],y0arr9[i],cosProduct, sinProduct, 6371.01);
            distance9 += segment9;
        }
    }


    /**
     * Same steps, with avgAltitudes as the first coordinate and lng10 as the second, summed into
     * distance10.
     */
    public void calcPathDistance10() {
        double[] x0arr10 = new double[avgAltitudes.size()];
        double[] x1arr10 = new double[avgAltitudes.size()];
        double[] y0arr10 = new double[avgAltitudes.size()];
        double[] y1arr10 = new double[avgAltitudes.size()];
        double sinProduct, cosProduct, segment10;
        distance10 = 0;

        for (int i=0; i<avgAltitudes.size()-1; i++) {

            //convert to radians
            x0arr10[i] = avgAltitudes.get(i) * 0.017453292519943295;
            x1arr10[i] = avgAltitudes.get(i+1) * 0.017453292519943295;
            y0arr10[i] = lng10.get(i) * 0.017453292519943295;
            y1arr10[i] = lng10.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr10[i]) * Math.sin(x1arr10[i]);
            cosProduct = Math.cos(x0arr10[i]) * Math.cos(x1arr10[i]);
            segment10 = GeoMath.distance(y1arr10[i],y0arr10[i],cosProduct, sinProduct, 6371.01);
            distance10 += segment10;
        }
    }


    /**
     * Same steps, with distanceStage7 and lng11, summed into distance11.
     */
    public void calcPathDistance11() {
        double[] x0arr11 = new double[distanceStage7.size()];
        double[] x1arr11 = new double[distanceStage7.size()];
        double[] y0arr11 = new double[distanceStage7.size()];
        double[] y1arr11 = new double[distanceStage7.size()];
        double sinProduct, cosProduct, segment11;
        distance11 = 0;

        for (int i=0; i<distanceStage7.size()-1; i++) {

            //convert to radians
            x0arr11[i] = distanceStage7.get(i) * 0.017453292519943295;
            x1arr11[i] = distanceStage7.get(i+1) * 0.017453292519943295;
            y0arr11[i] = lng11.get(i) * 0.017453292519943295;
            y1arr11[i] = lng11.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr11[i]) * Math.sin(x1arr11[i]);
            cosProduct = Math.cos(x0arr11[i]) * Math.cos(x1arr11[i]);
            segment11 = GeoMath.distance(y1arr11[i],y0arr11[i],cosProduct, sinProduct, 6371.01);
            distance11 += segment11;
        }
    }


    /**
     * Same steps, with distanceStage8 and lng12, summed into distance12.
     */
    public void calcPathDistance12() {
        double[] x0arr12 = new double[distanceStage8.size()];
        double[] x1arr12 = new double[distanceStage8.size()];
        double[] y0arr12 = new double[distanceStage8.size()];
        double[] y1arr12 = new double[distanceStage8.size()];
        double sinProduct, cosProduct, segment12;
        distance12 = 0;

        for (int i=0; i<distanceStage8.size()-1; i++) {

            //convert to radians
            x0arr12[i] = distanceStage8.get(i) * 0.017453292519943295;
            x1arr12[i] = distanceStage8.get(i+1) * 0.017453292519943295;
            y0arr12[i] = lng12.get(i) * 0.017453292519943295;
            y1arr12[i] = lng12.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr12[i]) * Math.sin(x1arr12[i]);
            cosProduct = Math.cos(x0arr12[i]) * Math.cos(x1arr12[i]);
            segment12 = GeoMath.distance(y1arr12[i],y0arr12[i],cosProduct, sinProduct, 6371.01);
            distance12 += segment12;
        }
    }


    /**
     * Same steps, with distanceStage9 and lng13, summed into distance13.
     */
    public void calcPathDistance13() {
        double[] x0arr13 = new double[distanceStage9.size()];
        double[] x1arr13 = new double[distanceStage9.size()];
        double[] y0arr13 = new double[distanceStage9.size()];
        double[] y1arr13 = new double[distanceStage9.size()];
        double sinProduct, cosProduct, segment13;
        distance13 = 0;

        for (int i=0; i<distanceStage9.size()-1; i++) {

            //convert to radians
            x0arr13[i] = distanceStage9.get(i) * 0.017453292519943295;
            x1arr13[i] = distanceStage9.get(i+1) * 0.017453292519943295;
            y0arr13[i] = lng13.get(i) * 0.017453292519943295;
            y1arr13[i] = lng13.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr13[i]) * Math.sin(x1arr13[i]);
            cosProduct = Math.cos(x0arr13[i]) * Math.cos(x1arr13[i]);
            segment13 = GeoMath.distance(y1arr13[i],y0arr13[i],cosProduct, sinProduct, 6371.01);
            distance13 += segment13;
        }
    }


    /**
     * Same steps, with lat14 as latitudes and distanceExtra as longitudes, summed into distance14.
     * Both lists are created empty in onCreateView, so a call right after the view is built leaves
     * distance14 at 0.
     */
    public void calcPathDistance14() {
        double[] x0arr14 = new double[lat14.size()];
        double[] x1arr14 = new double[lat14.size()];
        double[] y0arr14 = new double[lat14.size()];
        double[] y1arr14 = new double[lat14.size()];
        double sinProduct, cosProduct, segment14;
        distance14 = 0;

        for (int i=0; i<lat14.size()-1; i++) {

            //convert to radians
            x0arr14[i] = lat14.get(i) * 0.017453292519943295;
            x1arr14[i] = lat14.get(i+1) * 0.017453292519943295;
            y0arr14[i] = distanceExtra.get(i) * 0.017453292519943295;
            y1arr14[i] = distanceExtra.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr14[i]) * Math.sin(x1arr14[i]);
            cosProduct = Math.cos(x0arr14[i]) * Math.cos(x1arr14[i]);
            segment14 = GeoMath.distance(y1arr14[i],y0arr14[i],cosProduct, sinProduct, 6371.01);
            distance14 += segment14;
        }
    }


}
