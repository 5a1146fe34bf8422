package app.listeners;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Snippet_window_a_h_r;
import com.redinput.compassview.CompassView;

import java.math.BigDecimal;
import java.util.ArrayList;

import adloading.AdLoader;
import ads.AdRequest;
import maps.GoogleMapHandle;
import maps.LifecycleHelper;
import maps.OnMapReadyCallback;
import maps.RendererCallback;
import settings.MapTypeUtils;
import shapes.PolylineOptions;

/**
 * This fragment records a hiking route in stages numbered 0 to 20. Each stage has its own track,
 * speed, altitude and distance lists and its own map overlay. It receives GPS fixes, accelerometer
 * and magnetometer readings, and clicks on the start, pause, resume and stop buttons.
 */
public class RouteTabsFragment extends androidx.fragment.app.Fragment implements LocationListener, SensorEventListener, View.OnClickListener, RendererCallback {

    public LocationManager locationManager;
    public Context context;
    public SharedPreferences sharedPreferences;
    public GoogleMapHandle mapController;
    public Object trackingState;
    public Snippet_window_a_h_r snippetFragment;
    public PolylineOptions polylineOptions;
    public SensorManager sensorManager;
    public Sensor accelerometer, magnetometer;
    public AdView adView;
    public AdRequest adRequest;
    public CompassView compassView;
    public TextView bearingText;
    public int pauseClicks, startClicks;
    public ArrayList<Double> trackLat0, trackLat1, trackLat2, trackLat3, trackLat4, trackLat5, trackLat6;
    public ArrayList<Double> trackLat7, trackLat8, trackLat9, trackLat10, trackLat11, trackLat12, trackLat13;
    public ArrayList<Double> trackLat14, trackLat15, trackLat16, trackLat17, trackLat18, trackLat19, trackLat20;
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

    /**
     * Resets the stored click counters, creates empty per-stage lists, and sets up the compass, ad
     * and database helper. Map configuration and the location update request wait until the map is
     * ready.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_hiking_route_display_on_map, container, false);
        LifecycleHelper.initialize(v(), LifecycleHelper.LifecycleEvent.LATEST, this);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(v());
        // Each edit() call returns a separate editor, and apply() writes only what was put on that
        // editor. Each key below must be applied through the same editor it was put on.
        editor_start_stats_click = sharedPreferences.edit();
        editor_start_click = sharedPreferences.edit();
        editor_resume_click = sharedPreferences.edit();
        editor_pause_click = sharedPreferences.edit();
        editor_start_time = sharedPreferences.edit();
        editor_elapsed_time = sharedPreferences.edit();
        editor_distance = sharedPreferences.edit();
        editor_sample = sharedPreferences.edit();
        editor_elevation = sharedPreferences.edit();
        editor_speed = sharedPreferences.edit();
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
        pointCount = 0;
        context = v();
        // These are reset every time the view is created, so flags and counts from an earlier
        // session do not carry into this one. apply() updates the in-memory preferences at once
        // and writes to disk in the background.
        editor_start_stats_click.putBoolean("press_start_button_for_stats", false);
        editor_start_stats_click.apply();
        editor_start_click.putInt("editor_click_start", 0);
        editor_start_click.apply();

        pauseButton = (ImageButton) view.findViewById(R.id.pause);
        resumeButton = (ImageButton) view.findViewById(R.id.resume);
        startButton = (ImageButton) view.findViewById(R.id.start);
        stopButton = (ImageButton) view.findViewById(R.id.stop);
        pauseButton.setOnClickListener(this);
        resumeButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);

        polylineOptions = new PolylineOptions();
        // The chained assignment starts both tracking flags at false.
        fallbackTrackingActive = gpsTrackingActive = Boolean.FALSE;
        stopClicks = 0;
        editor_resume_click.putInt("editor_click_resume", 0);
        editor_resume_click.apply();
        checkpointIndex = -1;
        // The stored pause count starts at -1, not 0 like the start and resume counts, because it
        // mirrors checkpointIndex. Anything reading "editor_click_pause" must expect -1 as the
        // starting value.
        editor_pause_click.putInt("editor_click_pause", checkpointIndex);
        editor_pause_click.apply();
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
        DistanceCalculator2 calculator = DistanceCalculator2.instance;
        // With no calculator instance nothing is copied. The loaded flag stops the copy from
        // running again on every view creation.
        if(calculator != null){
            if (!calculator.loaded) {
                // The source is on shared external storage; the destination is the app's own files
                // directory.
                String file = Environment.getExternalStorageDirectory()+"/RenvoTor/data_file/WW15MGH.DAC";
                String output = s().getFilesDir()+"/WW15MGH.DAC";

                calculator.loadData(file, output);
            }
        }

        displayAdvancedCompass = sharedPreferences.getBoolean("display_advanced_compass", true);
        // Sensors are registered and the compass is shown only when this preference is on.
        // Otherwise this method leaves sensorManager, compassView and bearingText unset.
        if (displayAdvancedCompass) {

            sensorManager = (SensorManager) s().getSystemService(Context.SENSOR_SERVICE);
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);

            compassView = view.findViewById(R.id.compass);
            bearingText = view.findViewById(R.id.bearing_text);

            LinearLayout compass_and_heading = view.findViewById(R.id.compass_and_heading);

            compass_and_heading.setVisibility(View.VISIBLE);
            float scale= J().getDisplayMetrics().scaledDensity;
            // The cast applies to scale alone, before the multiply. A scaledDensity of 2.75
            // becomes 2, which gives a text size of 30.
            compassView.setTextSize((int) scale * 15);
            // An alpha of 79 out of 255 gives black at about 31 percent opacity behind the dial.
            compassView.setBackgroundColor(Color.argb(79, 0, 0, 0));
            compassView.setLineColor(Color.WHITE);
            compassView.setTextColor(Color.WHITE);
            compassView.setShowMarker(true);
            compassView.setMarkerColor(Color.RED);
            compassView.setRangeDegrees(270);
        }

        successText = (TextView) view.findViewById(R.id.success);
        adView = (AdView) view.findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequest = new AdRequest(adRequestBuilder);
        adView.b(adRequest);
        AdLoader.a(context, "ca-app-pub-0000000000000000/0000000000", adRequest, new AdLoadCallback(this));
        dbHelper = new HikingDatabaseHelper(context);
        constraintLayout = (ConstraintLayout) view.findViewById(R.id.constraintlayout);

        // Latitude and longitude lists are paired by index, so a point added to trackLatN needs
        // its matching value in trackLonN.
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
        new ArrayList<>();
        locationUpdateCount = 0;
        locationManager = (LocationManager) s().getSystemService(Context.LOCATION_SERVICE);

        snippetFragment = (Snippet_window_a_h_r) u().H(R.id.fragment);
        // This runs later, once the map is ready. Until then mapController, the overlays and the
        // map setting fields are unset, and no location updates have been requested.
        snippetFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void a(final GoogleMapHandle googleMap) {

                mapController = googleMap;
                // Preferences hold these numbers as strings. A stored value that is not an integer
                // makes parseInt throw NumberFormatException inside this callback, and the rest of
                // the map setup is skipped.
                mapTypeValue = Integer.parseInt(sharedPreferences.getString("map_type", "0"));
                mapTypeCode = MapTypeUtils.mapTypeCode(mapTypeValue);
                mapTypeName = MapTypeUtils.mapTypeName(mapTypeValue);
                mapZoom = MapTypeUtils.zoomLevel(sharedPreferences.getString("zoom_level", "18"));

                String text_minimum_time = sharedPreferences.getString("minimum_time_interval", "5");
                minTimeMs = MapTypeUtils.minTimeInterval(Integer.parseInt(text_minimum_time));

                String text_minimum_dist = sharedPreferences.getString("minimum_distance", "4");
                minDistanceM = MapTypeUtils.minDistance(Integer.parseInt(text_minimum_dist));

                String text_line_width = sharedPreferences.getString("line_width", "2");
                lineWidth = MapTypeUtils.lineWidth(Integer.parseInt(text_line_width));
                String text_line_color = sharedPreferences.getString("line_color", "0");
                lineColor = MapTypeUtils.lineColor(Integer.parseInt(text_line_color));

                displayCompass = sharedPreferences.getBoolean("display_compass", true);
                displayZoomLevel = sharedPreferences.getBoolean("display_zoom_level", true);
                displayLocationButton = sharedPreferences.getBoolean("display_location_button", true);

                // The flag is only added here; this method never clears it.
                boolean keep_screen_on = sharedPreferences.getBoolean("gps_keep_the_screen_on", true);
                if (keep_screen_on) {
                    s().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }

                altModel = Integer.parseInt(sharedPreferences.getString("alt_model", "1"));
                // The dialog only offers the settings screen; the code below runs whichever button
                // is chosen.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    AlertController.AlertParams alertParams = alertDialogBuilder.a;
                    alertParams.e = "LOCATION SETTINGS";
                    alertParams.g = "GPS Location is not enabled.\nDo you want to go to settings to enable it?";
                    LocationSettingsListener settingsListener = new LocationSettingsListener(RouteTabsFragment.this);
                    alertParams.h = "Location Settings";
                    alertParams.i = settingsListener;
                    LocationCancelListener cancelListener = new LocationCancelListener(RouteTabsFragment.this);
                    alertParams.j = "Cancel";
                    alertParams.k = cancelListener;
                    alertDialogBuilder.c();

                }
                try {
                    // Updates are requested even when GPS is off and the dialog above is showing.
                    // Without location permission this throws SecurityException, which is only
                    // logged. No fixes then arrive, but the map setup below still runs.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            minTimeMs, minDistanceM, RouteTabsFragment.this);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }

                mapController.setMapType(mapTypeCode);

                mapController.getSettings().setZoomLevelDisplayed(displayZoomLevel);
                mapController.getSettings().setCompassDisplayed(displayCompass);
                mapController.getSettings().setLocationButtonDisplayed(displayLocationButton);

                // Move the map's built-in controls (view ids 2 and 1) to the bottom end
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) snippetFragment.L.findViewById(Integer.parseInt("2")).getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_END, 0);
                // The one-argument addRule sets the rule to TRUE. That undoes the clear on
                // ALIGN_PARENT_RIGHT a few lines up, so the control ends up aligned to the right
                // edge.
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // Margins are raw pixels, not density-scaled: 100 at the top and 460 at the
                // bottom. This keeps the control above the other one, whose bottom margin is 200.
                params.setMargins(0, 100, 0, 460);

                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) snippetFragment.L.findViewById(Integer.parseInt("1")).getLayoutParams();
                params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params1.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                params1.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                params1.addRule(RelativeLayout.ALIGN_END, 0);
                params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params1.setMargins(0, 0, 0, 200);

                // The dialog is cancelable so the user can dismiss it. It is shown before the
                // map-loaded callback is registered.
                progressDialog = new ProgressDialog(s());
                progressDialog.setTitle(new StringBuilder().append(mapTypeName).append(" Map Loading...").toString());
                progressDialog.setMessage("Please wait");
                progressDialog.setCancelable(true);
                progressDialog.show();
                googleMap.setMapLoadedCallback(new MapLoadedCallback(RouteTabsFragment.this));

                // Color and width must be set before the addPolyline calls below, because those
                // calls take their style from these options.
                polylineOptions.i = lineColor;
                polylineOptions.h = lineWidth;
                // There are twenty-one overlays, one for each stage index from 0 to 20, matching
                // trackLat0..trackLat20 and trackLon0..trackLon20. All are built from the same
                // options, so they share one color and width.
                mapOverlay0 = mapController.addPolyline(polylineOptions);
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



}
