/*
 * Shows live hike statistics (elapsed time, distance, speed, and current, highest and lowest
 * altitude) in a fragment that takes every reading from the default shared preferences and polls
 * them about once a second. onCreateView reads the unit choices, binds the views, writes the unit
 * labels and posts updateTask. Each run of that task reloads all stored counters and timestamps,
 * rebuilds the elapsed time from the start, resume and arrival times, converts the readings with
 * the unit factors and reposts itself on the same handler. The stored start, resume and pause
 * counts choose which elapsed-time formula runs, and nothing is written while the press-start
 * setting is off, the start count is nonzero or the pause count equals the resume count. onPause
 * and onDestroy cancel the queued run, onResume queues it again, and a banner ad follows the same
 * lifecycle.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import utils.MapTypeUtils;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.renvotor.advanced_hiking_tool.R;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Fragment with a public no-argument constructor and only public fields. All state lives in those
 * fields and is shared between the lifecycle methods and the anonymous updateTask: onCreateView
 * fills the unit fields and view references once, and every tick overwrites the counter, timestamp
 * and reading fields before it uses them.
 */
public class RouteStatsFragment extends Fragment {

    /**
     * Default shared preferences of the hosting context, assigned in onCreateView before
     * updateTask is first posted. Every tick reads its keys through this reference, so it must be
     * set before any run is queued.
     */
    public SharedPreferences prefs;
    /**
     * Conversion factors kept as decimal text, looked up by unit index in onCreateView. Each tick
     * parses them again with new BigDecimal, so they must hold plain decimal numbers; they are
     * read only at view creation, so a unit change in the preferences shows after the view is
     * rebuilt.
     */
    public String distanceFactor;
    public String speedFactor;
    public String altitudeFactor;
    /**
     * Unit labels written into the unit views once in onCreateView and again by every tick that
     * updates the readings.
     */
    public String distanceUnitText;
    public String speedUnitText;
    public String altitudeUnitText;
    /**
     * Indexes parsed from the string preferences distance_unit, speed_unit and altitude_unit, with
     * defaults 1, 0 and 0; each selects a factor and a label through MapTypeUtils.
     */
    public int distanceUnitIndex;
    public int speedUnitIndex;
    public int altitudeUnitIndex;
    /**
     * Altitude readings kept as the stored text and parsed with new BigDecimal on each updating
     * tick. When the keys are missing, the current and highest altitude read as 0 and the lowest
     * as 9999, and those values are what the views show, scaled by the altitude factor.
     */
    public String currentAltitudeText;
    public String minAltitudeText;
    public String maxAltitudeText;
    /**
     * This float is converted to BigDecimal through its shortest decimal text.
     * For example, 1.1f becomes 1.1 before it is scaled and formatted.
     */
    public float currentSpeed;
    /**
     * Creation time of the fragment instance in epoch milliseconds, copied from createdMillis by
     * the constructor.
     */
    public Long startMillis;
    /**
     * Same instant as startMillis, held as a Date.
     */
    public Date startDate;
    /**
     * Field initialisers run before the constructor body, so this clock reading already exists
     * when the constructor copies it into startMillis.
     */
    public Long createdMillis = System.currentTimeMillis();
    /**
     * Clock reading taken only by the resume-count-0 case, which subtracts editorStartTime from
     * it.
     */
    public Long nowMillis;
    /**
     * Read from editor_time_0 on every tick. The resume-count-1 case passes it to
     * LongMath.offsetValue as the total, and every case from count 2 up starts its sum of finished
     * segments from it.
     */
    public long baseTime;
    /**
     * Boxed result of the chosen case in milliseconds. It stays null until the first tick that
     * runs a case, and arithmetic on it unboxes it.
     */
    public Long elapsedMillis;
    /**
     * Starts as the empty string from the constructor and then holds the last HH:MM:SS text
     * written to timeView.
     */
    public String elapsedText;
    /**
     * Last distance value handed to TextAppendHelper, computed from the stored distance text and
     * the distance factor.
     */
    public double distance;

    /**
     * Value views bound in onCreateView. updateTask writes them, which is why the first run is
     * posted only after all lookups are done.
     */
    public TextView timeView;
    public TextView distanceView;
    public TextView speedView;
    public TextView elevationView;
    public TextView maxAltitudeView;
    public TextView minAltitudeView;

    /**
     * Unit label views; they share the unit text fields with the value views above them.
     */
    public TextView distanceUnitView;
    public TextView speedUnitView;
    public TextView elevationUnitView;
    public TextView maxAltitudeUnitView;
    public TextView minAltitudeUnitView;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * updateTask runs on that thread; the view writes in the task need it to be the main thread.
     */
    public Handler handler = new Handler();
    /**
     * Boxed copy of press_start_button_for_stats, read with a false default on each tick, so after
     * the first tick it is never null. False skips every case, but the tick still reposts itself
     * and keeps polling.
     */
    public Boolean pressStartEnabled;

    /**
     * Paired with resumeTime of the same number: for a resume count k from 2 up, the case adds
     * arrivalTime i minus resumeTime i for every i below k, stopping at 19. Slots that were never
     * stored read as 0, so a pair where both are unset adds nothing.
     */
    public long arrivalTime1;
    public long arrivalTime2;
    public long arrivalTime3;
    public long arrivalTime4;
    public long arrivalTime5;
    public long arrivalTime6;
    public long arrivalTime7;
    public long arrivalTime8;
    public long arrivalTime9;
    public long arrivalTime10;
    public long arrivalTime11;
    public long arrivalTime12;
    public long arrivalTime13;
    public long arrivalTime14;
    public long arrivalTime15;
    public long arrivalTime16;
    public long arrivalTime17;
    public long arrivalTime18;
    public long arrivalTime19;
    /**
     * The slot whose number equals the current resume count is passed to LongMath.offsetValue
     * together with the current time and the total; slot 20 serves every resume count of 20 and
     * above.
     */
    public long resumeTime1;
    public long resumeTime2;
    public long resumeTime3;
    public long resumeTime4;
    public long resumeTime5;
    public long resumeTime6;
    public long resumeTime7;
    public long resumeTime8;
    public long resumeTime9;
    public long resumeTime10;
    public long resumeTime11;
    public long resumeTime12;
    public long resumeTime13;
    public long resumeTime14;
    public long resumeTime15;
    public long resumeTime16;
    public long resumeTime17;
    public long resumeTime18;
    public long resumeTime19;
    public long resumeTime20;

    /**
     * Read from editor_start_time; only the resume-count-0 case uses it, subtracting it from the
     * clock reading in nowMillis.
     */
    public long editorStartTime;
    /**
     * Click counters reloaded on every tick that select the case. editorClickStart must be 0 for
     * any case to run, editorClickResume picks the case, and editorClickPause must differ from it.
     * When the keys are missing they read as 0, 0 and -1.
     */
    public int editorClickStart;
    public int editorClickResume;
    public int editorClickPause;
    /**
     * Handler matches queued Runnables by identity, so removeCallbacks in onPause, onDestroy and
     * onResume cancels only runs of the instance held here at the moment of the call.
     */
    public Runnable updateTask;
    /**
     * Stored distance text read with default "0", so an empty preference set still parses and
     * shows a zero distance.
     */
    public String finalDistanceText;
    /**
     * Read at each repost, so a new value takes effect from the next delay. The delay starts after
     * a run ends, so ticks are spaced by this interval plus the run time.
     */
    public int updateIntervalMs = 1000;

    /**
     * Banner from the inflated layout, kept so the lifecycle methods can pause, resume and destroy
     * it.
     */
    public AdView adView;

    /**
     * Public no-argument constructor: the framework recreates fragments through it, so it must
     * stay public and take no parameters. The start time is fixed here rather than in
     * onCreateView, so a rebuilt view keeps the same start, while a fragment recreated by the
     * framework gets a new one.
     */
    public RouteStatsFragment() {
        SimpleDateFormat timeFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault());
        // The round trip through decimal text and BigInteger returns the same long, so startMillis
        // equals createdMillis.
        startMillis = new BigInteger(createdMillis.toString()).longValue();
        startDate = new Date(startMillis);
        SimpleDateFormat formatter2 = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        SimpleDateFormat formatter3 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        // The pattern yyyyMMddHHmmss yields fourteen digits in the default time zone, which fits
        // in the range of a long.
        long current_date = Long.parseLong(formatter3.format(startDate));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss dd MMMM yyyy", Locale.getDefault());
        Date date = new Date();
        Date date_start = new Date();
        // Empty time text and zero distance until a tick writes them.
        elapsedText = "";
        distance = 0;
    }

    /**
     * Builds the view whenever the fragment needs one: inflates the layout, restarts the banner,
     * reads the unit preferences, binds the views, writes the unit labels, defines updateTask and
     * queues its first run. Queuing comes last, so the first tick starts only after this method
     * returns and every view field is bound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentLayout;
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here as well would give the view two parents.
        fragmentLayout = inflater.inflate(R.layout.add_hiking_route_online_stats, container, false);

        // onCreateView can run again for the same instance, for example after its view was
        // destroyed while on the back stack, so the banner of the previous view is destroyed
        // before the field points at the new one.
        if (adView != null) {
            adView.destroy();
        }
        // A request with no options is built and loaded into the banner of the newly inflated
        // layout.
        adView = fragmentLayout.findViewById(R.id.adView);
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adRequest = adBuilder.build();
        adView.loadAd(adRequest);

        // getContext is non-null here because onCreateView runs only while the fragment is
        // attached to its host.
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Unit choices are stored as strings. parseInt throws NumberFormatException for
        // non-numeric text, and the defaults apply only when a key is missing. Each index then
        // yields the factor and label that every tick uses.
        distanceUnitIndex = Integer.parseInt(prefs.getString("distance_unit", "1"));
        distanceFactor = MapTypeUtils.getDistanceFactor(distanceUnitIndex);
        distanceUnitText = MapTypeUtils.getDistanceUnitName(distanceUnitIndex);
        speedUnitIndex = Integer.parseInt(prefs.getString("speed_unit", "0"));
        speedFactor = MapTypeUtils.getSpeedFactor(speedUnitIndex);
        speedUnitText = MapTypeUtils.getSpeedUnitName(speedUnitIndex);
        altitudeUnitIndex = Integer.parseInt(prefs.getString("altitude_unit", "0"));
        altitudeFactor = MapTypeUtils.getAltitudeFactor(altitudeUnitIndex);
        altitudeUnitText = MapTypeUtils.getAltitudeUnitName(altitudeUnitIndex);

        getActivity();

        // Each lookup returns null if the id is absent from add_hiking_route_online_stats, and the
        // setText calls below and in the ticks would then throw.
        timeView = fragmentLayout.findViewById(R.id.time);
        TextView timeUnitView = fragmentLayout.findViewById(R.id.time_unit);
        distanceView = fragmentLayout.findViewById(R.id.distance);
        distanceUnitView = fragmentLayout.findViewById(R.id.distance_unit_text_view);
        speedView = fragmentLayout.findViewById(R.id.speed);
        speedUnitView = fragmentLayout.findViewById(R.id.speed_unit);
        elevationView = fragmentLayout.findViewById(R.id.elevation);
        elevationUnitView = fragmentLayout.findViewById(R.id.elevation_unit);
        maxAltitudeView = fragmentLayout.findViewById(R.id.max_altitude);
        maxAltitudeUnitView = fragmentLayout.findViewById(R.id.max_altitude_unit);
        minAltitudeView = fragmentLayout.findViewById(R.id.min_altitude);
        minAltitudeUnitView = fragmentLayout.findViewById(R.id.min_altitude_unit);

        // Unit labels are shown at once, before the first tick; every updating case writes the
        // same labels again.
        distanceUnitView.setText(distanceUnitText);
        speedUnitView.setText(speedUnitText);
        maxAltitudeUnitView.setText(altitudeUnitText);
        minAltitudeUnitView.setText(altitudeUnitText);
        elevationUnitView.setText(altitudeUnitText);

        // The anonymous Runnable reads and writes the fragment's fields directly;
        // RouteStatsFragment.this.x and the bare name x reach the same field because the Runnable
        // declares no fields of its own.
        updateTask = new Runnable() {
            @Override
            public void run() {
                // Update here your views
                pressStartEnabled = prefs.getBoolean("press_start_button_for_stats", false);
                // Reloaded on each tick, so changes written to these keys by other code appear
                // within one interval.
                editorClickStart = prefs.getInt("editor_click_start", 0);
                editorClickResume = prefs.getInt("editor_click_resume", 0);
                // The pause default is -1, not 0, so with no stored counters the resume-count-0
                // case (start 0, resume 0, pause not 0) is chosen.
                editorClickPause = prefs.getInt("editor_click_pause", -1);
                editorStartTime = prefs.getLong("editor_start_time", 0);
                // Twenty resume slots and nineteen arrival slots, plus the base time, are reloaded
                // on every tick whether or not the chosen case reads them.
                baseTime = prefs.getLong("editor_time_0", 0);
                resumeTime1 = prefs.getLong("editor_resume_time_1", 0);
                resumeTime2 = prefs.getLong("editor_resume_time_2", 0);
                resumeTime3 = prefs.getLong("editor_resume_time_3", 0);
                resumeTime4 = prefs.getLong("editor_resume_time_4", 0);
                resumeTime5 = prefs.getLong("editor_resume_time_5", 0);
                resumeTime6 = prefs.getLong("editor_resume_time_6", 0);
                resumeTime7 = prefs.getLong("editor_resume_time_7", 0);
                resumeTime8 = prefs.getLong("editor_resume_time_8", 0);
                resumeTime9 = prefs.getLong("editor_resume_time_9", 0);
                resumeTime10 = prefs.getLong("editor_resume_time_10", 0);
                resumeTime11 = prefs.getLong("editor_resume_time_11", 0);
                resumeTime12 = prefs.getLong("editor_resume_time_12", 0);
                resumeTime13 = prefs.getLong("editor_resume_time_13", 0);
                resumeTime14 = prefs.getLong("editor_resume_time_14", 0);
                resumeTime15 = prefs.getLong("editor_resume_time_15", 0);
                resumeTime16 = prefs.getLong("editor_resume_time_16", 0);
                resumeTime17 = prefs.getLong("editor_resume_time_17", 0);
                resumeTime18 = prefs.getLong("editor_resume_time_18", 0);
                resumeTime19 = prefs.getLong("editor_resume_time_19", 0);
                resumeTime20 = prefs.getLong("editor_resume_time_20", 0);
                prefs.getLong("editor_arrival_time_0", 0);
                arrivalTime1 = prefs.getLong("editor_arrival_time_1", 0);
                arrivalTime2 = prefs.getLong("editor_arrival_time_2", 0);
                arrivalTime3 = prefs.getLong("editor_arrival_time_3", 0);
                arrivalTime4 = prefs.getLong("editor_arrival_time_4", 0);
                arrivalTime5 = prefs.getLong("editor_arrival_time_5", 0);
                arrivalTime6 = prefs.getLong("editor_arrival_time_6", 0);
                arrivalTime7 = prefs.getLong("editor_arrival_time_7", 0);
                arrivalTime8 = prefs.getLong("editor_arrival_time_8", 0);
                arrivalTime9 = prefs.getLong("editor_arrival_time_9", 0);
                arrivalTime10 = prefs.getLong("editor_arrival_time_10", 0);
                arrivalTime11 = prefs.getLong("editor_arrival_time_11", 0);
                arrivalTime12 = prefs.getLong("editor_arrival_time_12", 0);
                arrivalTime13 = prefs.getLong("editor_arrival_time_13", 0);
                arrivalTime14 = prefs.getLong("editor_arrival_time_14", 0);
                arrivalTime15 = prefs.getLong("editor_arrival_time_15", 0);
                arrivalTime16 = prefs.getLong("editor_arrival_time_16", 0);
                arrivalTime17 = prefs.getLong("editor_arrival_time_17", 0);
                arrivalTime18 = prefs.getLong("editor_arrival_time_18", 0);
                arrivalTime19 = prefs.getLong("editor_arrival_time_19", 0);
                prefs.getLong("editor_arrival_time_20", 0);
                // Altitudes and distance are stored as text and speed as a float; the defaults
                // keep the BigDecimal parsing below working when nothing is stored.
                maxAltitudeText = prefs.getString("editor_max_altitude_string", "0");
                minAltitudeText = prefs.getString("editor_min_altitude_string", "9999");
                // getFloat with default 0 makes the speed view show 0 until a speed is stored.
                currentSpeed = prefs.getFloat("editor_current_speed", 0);
                currentAltitudeText = prefs.getString("editor_current_altitude", "0");
                finalDistanceText = prefs.getString("editor_final_distance", "0");

                // Elapsed time is rebuilt from the stored resume and arrival times of the finished segments
                if (pressStartEnabled) {
                    // Resume count 0: time runs from editorStartTime and no segments are summed.
                    // Example: 95000 ms since editorStartTime gives elapsedMillis 95000.
                    if ((editorClickStart == 0) && (editorClickResume == 0) && (editorClickPause != 0)) {
                        nowMillis = System.currentTimeMillis();
                        elapsedMillis = nowMillis - editorStartTime;
                        // For 95000 ms, toMinutes gives 1 and toSeconds gives 95; these go to the
                        // remainder helpers with one hour and one minute as the units. %02d pads
                        // each value to at least two digits, so 5 prints as 05 and 123 prints in
                        // full, and the default locale also decides which digits are printed.
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        // new BigDecimal parses the stored text exactly;
                        // BigDecimalMath.multiplyByInt receives 1000 and that value, and
                        // NumberUtils.multiplyToDouble receives the result, the distance factor, 3
                        // and 1. Stored text that is not a decimal number makes the constructor
                        // throw, and the exception leaves run before the repost, so the ticks
                        // stop.
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        // TextAppendHelper receives an empty builder, the distance and the target
                        // view.
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        // The float's text times the speed factor is cut to one decimal with
                        // ROUND_DOWN (toward zero), toPlainString avoids exponent form, and the
                        // regex drops a trailing .0. Example: 3.96 becomes 3.9 and 12.0 becomes
                        // 12. Because scale 1 always leaves a decimal point, only the .0 of 10.0
                        // is removed, giving 10.
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        // FormatUtils.setMultipliedText receives the parsed altitude, the altitude
                        // factor, 0, 1 and the target view; the highest and lowest altitude go
                        // through the same call with their own text.
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // Resume count 1: no finished segment is summed, and baseTime goes to
                    // LongMath.offsetValue as the total, together with the current time and
                    // resumeTime1. Example: resume 1 with pause 0 runs; once pause is stored as 1
                    // the condition fails and the shown time stays put.
                    if ((editorClickStart == 0) && (editorClickResume == 1) && (editorClickPause != 1)) {
                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime1, baseTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // Resume count 2: one finished segment. Example: baseTime 60000, resumeTime1
                    // 1,000,000 and arrivalTime1 1,300,000 give totalArrivalTime 60000 + 300000 =
                    // 360000, which is passed with resumeTime2 and the current time.
                    if ((editorClickStart == 0) && (editorClickResume == 2) && (editorClickPause != 2)) {
                        // A local in each case, so every tick starts the sum again from baseTime
                        // and nothing accumulates across ticks.
                        long totalArrivalTime = baseTime;
                        totalArrivalTime += (arrivalTime1 - resumeTime1);

                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime2, totalArrivalTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // Resume count 3: two finished pairs. Example: baseTime 0 with segments of
                    // 300000 and 120000 ms gives a total of 420000, passed with resumeTime3.
                    if ((editorClickStart == 0) && (editorClickResume == 3) && (editorClickPause != 3)) {
                        long totalArrivalTime = baseTime;
                        totalArrivalTime += (arrivalTime1 - resumeTime1);
                        totalArrivalTime += (arrivalTime2 - resumeTime2);

                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime3, totalArrivalTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // Resume count 4: three finished pairs, then resumeTime4 is the open slot
                    // passed to LongMath.offsetValue.
                    if ((editorClickStart == 0) && (editorClickResume == 4) && (editorClickPause != 4)) {
                        long totalArrivalTime = baseTime;
                        totalArrivalTime += (arrivalTime1 - resumeTime1);
                        totalArrivalTime += (arrivalTime2 - resumeTime2);
                        totalArrivalTime += (arrivalTime3 - resumeTime3);

                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime4, totalArrivalTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // Resume count 5: four finished pairs are summed before resumeTime5 is passed
                    // with the total.
                    if ((editorClickStart == 0) && (editorClickResume == 5) && (editorClickPause != 5)) {
                        long totalArrivalTime = baseTime;
                        totalArrivalTime += (arrivalTime1 - resumeTime1);
                        totalArrivalTime += (arrivalTime2 - resumeTime2);
                        totalArrivalTime += (arrivalTime3 - resumeTime3);
                        totalArrivalTime += (arrivalTime4 - resumeTime4);

                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime5, totalArrivalTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        // Here the highest altitude is written before the current one, unlike the
                        // other cases; each of the three calls is given a different view.
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // Resume count 6: five pairs. Each case tests a different value of
                    // editorClickResume (0 to 19, then 20 and up), so at most one case runs per
                    // tick even though they are separate if statements.
                    if ((editorClickStart == 0) && (editorClickResume == 6) && (editorClickPause != 6)) {
                        long totalArrivalTime = baseTime;
                        totalArrivalTime += (arrivalTime1 - resumeTime1);
                        totalArrivalTime += (arrivalTime2 - resumeTime2);
                        totalArrivalTime += (arrivalTime3 - resumeTime3);
                        totalArrivalTime += (arrivalTime4 - resumeTime4);
                        totalArrivalTime += (arrivalTime5 - resumeTime5);

                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime6, totalArrivalTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // Resume count 7: pairs 1 to 6 are summed and resumeTime7 is passed as the
                    // open slot.
                    if ((editorClickStart == 0) && (editorClickResume == 7) && (editorClickPause != 7)) {
                        long totalArrivalTime = baseTime;
                        totalArrivalTime += (arrivalTime1 - resumeTime1);
                        totalArrivalTime += (arrivalTime2 - resumeTime2);
                        totalArrivalTime += (arrivalTime3 - resumeTime3);
                        totalArrivalTime += (arrivalTime4 - resumeTime4);
                        totalArrivalTime += (arrivalTime5 - resumeTime5);
                        totalArrivalTime += (arrivalTime6 - resumeTime6);

                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime7, totalArrivalTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        // The bare speedFactor resolves to the fragment's field, the same value
                        // that the qualified form reaches in the other cases.
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // Resume count 8: pairs 1 to 7. The pairs are written out in every case, so a
                    // change to how finished segments are summed has to be made in each case from
                    // count 2 through the count-20-and-up case.
                    if ((editorClickStart == 0) && (editorClickResume == 8) && (editorClickPause != 8)) {
                        long totalArrivalTime = baseTime;
                        totalArrivalTime += (arrivalTime1 - resumeTime1);
                        totalArrivalTime += (arrivalTime2 - resumeTime2);
                        totalArrivalTime += (arrivalTime3 - resumeTime3);
                        totalArrivalTime += (arrivalTime4 - resumeTime4);
                        totalArrivalTime += (arrivalTime5 - resumeTime5);
                        totalArrivalTime += (arrivalTime6 - resumeTime6);
                        totalArrivalTime += (arrivalTime7 - resumeTime7);

                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime8, totalArrivalTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // Resume count 9: eight pairs. Example: eight segments of 600000 ms each with
                    // baseTime 0 give a total of 4,800,000, passed with resumeTime9.
                    if ((editorClickStart == 0) && (editorClickResume == 9) && (editorClickPause != 9)) {
                        long totalArrivalTime = baseTime;
                        totalArrivalTime += (arrivalTime1 - resumeTime1);
                        totalArrivalTime += (arrivalTime2 - resumeTime2);
                        totalArrivalTime += (arrivalTime3 - resumeTime3);
                        totalArrivalTime += (arrivalTime4 - resumeTime4);
                        totalArrivalTime += (arrivalTime5 - resumeTime5);
                        totalArrivalTime += (arrivalTime6 - resumeTime6);
                        totalArrivalTime += (arrivalTime7 - resumeTime7);
                        totalArrivalTime += (arrivalTime8 - resumeTime8);

                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime9, totalArrivalTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // Resume count 10: pairs 1 to 9 are summed; the case runs only while the
                    // stored pause count is not 10.
                    if ((editorClickStart == 0) && (editorClickResume == 10) && (editorClickPause != 10)) {
                        long totalArrivalTime = baseTime;
                        totalArrivalTime += (arrivalTime1 - resumeTime1);
                        totalArrivalTime += (arrivalTime2 - resumeTime2);
                        totalArrivalTime += (arrivalTime3 - resumeTime3);
                        totalArrivalTime += (arrivalTime4 - resumeTime4);
                        totalArrivalTime += (arrivalTime5 - resumeTime5);
                        totalArrivalTime += (arrivalTime6 - resumeTime6);
                        totalArrivalTime += (arrivalTime7 - resumeTime7);
                        totalArrivalTime += (arrivalTime8 - resumeTime8);
                        totalArrivalTime += (arrivalTime9 - resumeTime9);

                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime10, totalArrivalTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // Resume count 11: ten pairs, then resumeTime11 is passed with the current
                    // time.
                    if ((editorClickStart == 0) && (editorClickResume == 11) && (editorClickPause != 11)) {
                        long totalArrivalTime = baseTime;
                        totalArrivalTime += (arrivalTime1 - resumeTime1);
                        totalArrivalTime += (arrivalTime2 - resumeTime2);
                        totalArrivalTime += (arrivalTime3 - resumeTime3);
                        totalArrivalTime += (arrivalTime4 - resumeTime4);
                        totalArrivalTime += (arrivalTime5 - resumeTime5);
                        totalArrivalTime += (arrivalTime6 - resumeTime6);
                        totalArrivalTime += (arrivalTime7 - resumeTime7);
                        totalArrivalTime += (arrivalTime8 - resumeTime8);
                        totalArrivalTime += (arrivalTime9 - resumeTime9);
                        totalArrivalTime += (arrivalTime10 - resumeTime10);

                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime11, totalArrivalTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // Resume count 12: pairs 1 to 11 and the open slot resumeTime12.
                    if ((editorClickStart == 0) && (editorClickResume == 12) && (editorClickPause != 12)) {
                        long totalArrivalTime = baseTime;
                        totalArrivalTime += (arrivalTime1 - resumeTime1);
                        totalArrivalTime += (arrivalTime2 - resumeTime2);
                        totalArrivalTime += (arrivalTime3 - resumeTime3);
                        totalArrivalTime += (arrivalTime4 - resumeTime4);
                        totalArrivalTime += (arrivalTime5 - resumeTime5);
                        totalArrivalTime += (arrivalTime6 - resumeTime6);
                        totalArrivalTime += (arrivalTime7 - resumeTime7);
                        totalArrivalTime += (arrivalTime8 - resumeTime8);
                        totalArrivalTime += (arrivalTime9 - resumeTime9);
                        totalArrivalTime += (arrivalTime10 - resumeTime10);
                        totalArrivalTime += (arrivalTime11 - resumeTime11);

                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime12, totalArrivalTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // Resume count 13: twelve pairs are summed before resumeTime13 is passed.
                    if ((editorClickStart == 0) && (editorClickResume == 13) && (editorClickPause != 13)) {
                        long totalArrivalTime = baseTime;
                        totalArrivalTime += (arrivalTime1 - resumeTime1);
                        totalArrivalTime += (arrivalTime2 - resumeTime2);
                        totalArrivalTime += (arrivalTime3 - resumeTime3);
                        totalArrivalTime += (arrivalTime4 - resumeTime4);
                        totalArrivalTime += (arrivalTime5 - resumeTime5);
                        totalArrivalTime += (arrivalTime6 - resumeTime6);
                        totalArrivalTime += (arrivalTime7 - resumeTime7);
                        totalArrivalTime += (arrivalTime8 - resumeTime8);
                        totalArrivalTime += (arrivalTime9 - resumeTime9);
                        totalArrivalTime += (arrivalTime10 - resumeTime10);
                        totalArrivalTime += (arrivalTime11 - resumeTime11);
                        totalArrivalTime += (arrivalTime12 - resumeTime12);

                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime13, totalArrivalTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // Resume count 14: pairs 1 to 13, with resumeTime14 as the open slot.
                    if ((editorClickStart == 0) && (editorClickResume == 14) && (editorClickPause != 14)) {
                        long totalArrivalTime = baseTime;
                        totalArrivalTime += (arrivalTime1 - resumeTime1);
                        totalArrivalTime += (arrivalTime2 - resumeTime2);
                        totalArrivalTime += (arrivalTime3 - resumeTime3);
                        totalArrivalTime += (arrivalTime4 - resumeTime4);
                        totalArrivalTime += (arrivalTime5 - resumeTime5);
                        totalArrivalTime += (arrivalTime6 - resumeTime6);
                        totalArrivalTime += (arrivalTime7 - resumeTime7);
                        totalArrivalTime += (arrivalTime8 - resumeTime8);
                        totalArrivalTime += (arrivalTime9 - resumeTime9);
                        totalArrivalTime += (arrivalTime10 - resumeTime10);
                        totalArrivalTime += (arrivalTime11 - resumeTime11);
                        totalArrivalTime += (arrivalTime12 - resumeTime12);
                        totalArrivalTime += (arrivalTime13 - resumeTime13);

                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime14, totalArrivalTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // Resume count 15: fourteen pairs; the case is skipped while the pause count
                    // is also 15.
                    if ((editorClickStart == 0) && (editorClickResume == 15) && (editorClickPause != 15)) {
                        long totalArrivalTime = baseTime;
                        totalArrivalTime += (arrivalTime1 - resumeTime1);
                        totalArrivalTime += (arrivalTime2 - resumeTime2);
                        totalArrivalTime += (arrivalTime3 - resumeTime3);
                        totalArrivalTime += (arrivalTime4 - resumeTime4);
                        totalArrivalTime += (arrivalTime5 - resumeTime5);
                        totalArrivalTime += (arrivalTime6 - resumeTime6);
                        totalArrivalTime += (arrivalTime7 - resumeTime7);
                        totalArrivalTime += (arrivalTime8 - resumeTime8);
                        totalArrivalTime += (arrivalTime9 - resumeTime9);
                        totalArrivalTime += (arrivalTime10 - resumeTime10);
                        totalArrivalTime += (arrivalTime11 - resumeTime11);
                        totalArrivalTime += (arrivalTime12 - resumeTime12);
                        totalArrivalTime += (arrivalTime13 - resumeTime13);
                        totalArrivalTime += (arrivalTime14 - resumeTime14);

                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime15, totalArrivalTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // Resume count 16: pairs 1 to 15 and resumeTime16.
                    if ((editorClickStart == 0) && (editorClickResume == 16) && (editorClickPause != 16)) {
                        long totalArrivalTime = baseTime;
                        totalArrivalTime += (arrivalTime1 - resumeTime1);
                        totalArrivalTime += (arrivalTime2 - resumeTime2);
                        totalArrivalTime += (arrivalTime3 - resumeTime3);
                        totalArrivalTime += (arrivalTime4 - resumeTime4);
                        totalArrivalTime += (arrivalTime5 - resumeTime5);
                        totalArrivalTime += (arrivalTime6 - resumeTime6);
                        totalArrivalTime += (arrivalTime7 - resumeTime7);
                        totalArrivalTime += (arrivalTime8 - resumeTime8);
                        totalArrivalTime += (arrivalTime9 - resumeTime9);
                        totalArrivalTime += (arrivalTime10 - resumeTime10);
                        totalArrivalTime += (arrivalTime11 - resumeTime11);
                        totalArrivalTime += (arrivalTime12 - resumeTime12);
                        totalArrivalTime += (arrivalTime13 - resumeTime13);
                        totalArrivalTime += (arrivalTime14 - resumeTime14);
                        totalArrivalTime += (arrivalTime15 - resumeTime15);

                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime16, totalArrivalTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // Resume count 17: sixteen pairs are summed before resumeTime17 is passed.
                    if ((editorClickStart == 0) && (editorClickResume == 17) && (editorClickPause != 17)) {
                        long totalArrivalTime = baseTime;
                        totalArrivalTime += (arrivalTime1 - resumeTime1);
                        totalArrivalTime += (arrivalTime2 - resumeTime2);
                        totalArrivalTime += (arrivalTime3 - resumeTime3);
                        totalArrivalTime += (arrivalTime4 - resumeTime4);
                        totalArrivalTime += (arrivalTime5 - resumeTime5);
                        totalArrivalTime += (arrivalTime6 - resumeTime6);
                        totalArrivalTime += (arrivalTime7 - resumeTime7);
                        totalArrivalTime += (arrivalTime8 - resumeTime8);
                        totalArrivalTime += (arrivalTime9 - resumeTime9);
                        totalArrivalTime += (arrivalTime10 - resumeTime10);
                        totalArrivalTime += (arrivalTime11 - resumeTime11);
                        totalArrivalTime += (arrivalTime12 - resumeTime12);
                        totalArrivalTime += (arrivalTime13 - resumeTime13);
                        totalArrivalTime += (arrivalTime14 - resumeTime14);
                        totalArrivalTime += (arrivalTime15 - resumeTime15);
                        totalArrivalTime += (arrivalTime16 - resumeTime16);

                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime17, totalArrivalTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // Resume count 18: pairs 1 to 17, with resumeTime18 as the open slot.
                    if ((editorClickStart == 0) && (editorClickResume == 18) && (editorClickPause != 18)) {
                        long totalArrivalTime = baseTime;
                        totalArrivalTime += (arrivalTime1 - resumeTime1);
                        totalArrivalTime += (arrivalTime2 - resumeTime2);
                        totalArrivalTime += (arrivalTime3 - resumeTime3);
                        totalArrivalTime += (arrivalTime4 - resumeTime4);
                        totalArrivalTime += (arrivalTime5 - resumeTime5);
                        totalArrivalTime += (arrivalTime6 - resumeTime6);
                        totalArrivalTime += (arrivalTime7 - resumeTime7);
                        totalArrivalTime += (arrivalTime8 - resumeTime8);
                        totalArrivalTime += (arrivalTime9 - resumeTime9);
                        totalArrivalTime += (arrivalTime10 - resumeTime10);
                        totalArrivalTime += (arrivalTime11 - resumeTime11);
                        totalArrivalTime += (arrivalTime12 - resumeTime12);
                        totalArrivalTime += (arrivalTime13 - resumeTime13);
                        totalArrivalTime += (arrivalTime14 - resumeTime14);
                        totalArrivalTime += (arrivalTime15 - resumeTime15);
                        totalArrivalTime += (arrivalTime16 - resumeTime16);
                        totalArrivalTime += (arrivalTime17 - resumeTime17);

                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime18, totalArrivalTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // The last block for a single resume count. A resume count equal to the pause count
                    // matches no block, and the views keep their last text for that tick.
                    if ((editorClickStart == 0) && (editorClickResume == 19) && (editorClickPause != 19)) {
                        // Resume count 19: eighteen pairs are summed, and resumeTime19 is passed
                        // with the total.
                        long totalArrivalTime = baseTime;
                        totalArrivalTime += (arrivalTime1 - resumeTime1);
                        totalArrivalTime += (arrivalTime2 - resumeTime2);
                        totalArrivalTime += (arrivalTime3 - resumeTime3);
                        totalArrivalTime += (arrivalTime4 - resumeTime4);
                        totalArrivalTime += (arrivalTime5 - resumeTime5);
                        totalArrivalTime += (arrivalTime6 - resumeTime6);
                        totalArrivalTime += (arrivalTime7 - resumeTime7);
                        totalArrivalTime += (arrivalTime8 - resumeTime8);
                        totalArrivalTime += (arrivalTime9 - resumeTime9);
                        totalArrivalTime += (arrivalTime10 - resumeTime10);
                        totalArrivalTime += (arrivalTime11 - resumeTime11);
                        totalArrivalTime += (arrivalTime12 - resumeTime12);
                        totalArrivalTime += (arrivalTime13 - resumeTime13);
                        totalArrivalTime += (arrivalTime14 - resumeTime14);
                        totalArrivalTime += (arrivalTime15 - resumeTime15);
                        totalArrivalTime += (arrivalTime16 - resumeTime16);
                        totalArrivalTime += (arrivalTime17 - resumeTime17);
                        totalArrivalTime += (arrivalTime18 - resumeTime18);

                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime19, totalArrivalTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }

                    // Block 20 and up is skipped while the pause count equals the resume count. The
                    // stored pairs stop at 19 finished segments and resumeTime20, so every count
                    // from 20 on computes the same way and reuses slot 20 as the open segment.
                    if ((editorClickStart == 0) && (editorClickResume >= 20) && (editorClickPause != editorClickResume)) {
                        // All nineteen stored pairs are summed. Example: counts 20 and 23 both
                        // produce the same total and both pass resumeTime20, so the shown time
                        // depends only on those stored slots once the count reaches 20.
                        long totalArrivalTime = baseTime;
                        totalArrivalTime += (arrivalTime1 - resumeTime1);
                        totalArrivalTime += (arrivalTime2 - resumeTime2);
                        totalArrivalTime += (arrivalTime3 - resumeTime3);
                        totalArrivalTime += (arrivalTime4 - resumeTime4);
                        totalArrivalTime += (arrivalTime5 - resumeTime5);
                        totalArrivalTime += (arrivalTime6 - resumeTime6);
                        totalArrivalTime += (arrivalTime7 - resumeTime7);
                        totalArrivalTime += (arrivalTime8 - resumeTime8);
                        totalArrivalTime += (arrivalTime9 - resumeTime9);
                        totalArrivalTime += (arrivalTime10 - resumeTime10);
                        totalArrivalTime += (arrivalTime11 - resumeTime11);
                        totalArrivalTime += (arrivalTime12 - resumeTime12);
                        totalArrivalTime += (arrivalTime13 - resumeTime13);
                        totalArrivalTime += (arrivalTime14 - resumeTime14);
                        totalArrivalTime += (arrivalTime15 - resumeTime15);
                        totalArrivalTime += (arrivalTime16 - resumeTime16);
                        totalArrivalTime += (arrivalTime17 - resumeTime17);
                        totalArrivalTime += (arrivalTime18 - resumeTime18);
                        totalArrivalTime += (arrivalTime19 - resumeTime19);

                        elapsedMillis = LongMath.offsetValue(System.currentTimeMillis(), resumeTime20, totalArrivalTime);
                        elapsedText = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeConverter.toHours(elapsedMillis, TimeUnit.MILLISECONDS), TimeMath.remainderMinutes(TimeUnit.HOURS, 1L, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)), HikingHelpers.remainderSeconds(TimeUnit.MINUTES, 1L, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)));
                        distance = NumberUtils.multiplyToDouble(BigDecimalMath.multiplyByInt(1000, new BigDecimal(finalDistanceText)), new BigDecimal(RouteStatsFragment.this.distanceFactor), 3, 1);
                        timeView.setText(elapsedText);
                        TextAppendHelper.appendAndShow(new StringBuilder().append(""), distance, distanceView);
                        distanceUnitView.setText(RouteStatsFragment.this.distanceUnitText);
                        speedView.setText(new BigDecimal(Float.toString(currentSpeed)).multiply(new BigDecimal(RouteStatsFragment.this.speedFactor)).setScale(1, BigDecimal.ROUND_DOWN).toPlainString().replaceAll("\\.?0*$", ""));
                        speedUnitView.setText(RouteStatsFragment.this.speedUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(currentAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, elevationView);
                        elevationUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(maxAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, maxAltitudeView);
                        maxAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                        FormatUtils.setMultipliedText(new BigDecimal(minAltitudeText), new BigDecimal(RouteStatsFragment.this.altitudeFactor), 0, 1, minAltitudeView);
                        minAltitudeUnitView.setText(RouteStatsFragment.this.altitudeUnitText);
                    }
                }
                // The repost comes at the end of every run, including when pressStartEnabled is
                // false or no case matched, so polling continues; it is skipped only when the run
                // throws before reaching it.
                handler.postDelayed(this, updateIntervalMs);
            }
        };

        // The first run is queued rather than called, so it happens after this method returns and
        // the layout is in place.
        handler.post(updateTask);

        // The returned view becomes the fragment's view; the field references bound above point
        // into it.
        return fragmentLayout;
    }

    /**
     * Releases the banner and cancels the queued run when the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers a fragment whose view was never created, where adView was never
        // assigned.
        if (adView != null) {
            adView.destroy();
        }

        // Stop the periodic stats updates
        handler.removeCallbacks(updateTask);
    }

    /**
     * Pauses the banner and cancels the queued run, so no tick writes the views while the fragment
     * is not resumed.
     */
    @Override
    public void onPause() {
        super.onPause();

        // adView is null if no view was created, so the pause call is guarded.
        if (adView != null) {
            adView.pause();
        }

        // Stop the periodic stats updates
        handler.removeCallbacks(updateTask);
    }

    /**
     * Resumes the banner and restarts the update chain that onPause cancelled.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Restart the periodic stats updates that onPause stopped (the first run, posted when the
        // layout is built, is replaced, so only one chain of ticks runs)
        if (adView != null) {
            adView.resume();
        }
        handler.removeCallbacks(updateTask);
        // post, not postDelayed, so the statistics refresh as soon as the fragment returns instead
        // of after a full interval.
        handler.post(updateTask);
    }

}
