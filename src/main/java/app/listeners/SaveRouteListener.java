package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import utils.MapTypeUtils;

/**
 * "OK" of the save dialog that the stop button opens: ends the recording and stores it as one row
 * of table_hiking_route with status "0". Segments 0 to 20 go into the longitude/latitude column
 * pairs as ArrayList.toString() text ("[]" for a segment never recorded).
 */
public class SaveRouteListener implements DialogInterface.OnClickListener {
    public final TrackingFragment fragment;
    public final EditText titleField;
    public final EditText notesField;

    public SaveRouteListener(TrackingFragment fragment, EditText titleField, EditText notesField) {
        this.fragment = fragment;
        this.titleField = titleField;
        this.notesField = notesField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TrackingFragment f = fragment;
        // The recording ends: no more fixes are taken and the stats tab stops counting.
        f.locationManager.removeUpdates(f.trackingListener);
        f.startStatsEditor.putBoolean("press_start_button_for_stats", false);
        f.startStatsEditor.apply();

        // One timestamp feeds date_time, both formatted dates and the arrival time.
        Long tsLong = System.currentTimeMillis();
        Date date = new Date(tsLong);
        SimpleDateFormat date_format = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault());
        SimpleDateFormat date_format_1 = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        SimpleDateFormat time_format = new SimpleDateFormat("HH:mm:ss dd MMMM yyyy", Locale.getDefault());

        // Time in motion, pauses left out, as the stats tab counts it.
        long durationMillis = recordedTime(f.sharedPreferences, tsLong);
        String duration = MapTypeUtils.formatDuration(durationMillis / 1000);

        // Distance in metres (the screens multiply it by the metre-based unit factor); speeds in
        // m/s (the speed factor's base); altitudes in metres, "0" and "8000" meaning no altitude.
        BigDecimal metres = new BigDecimal(f.totalDistance).multiply(new BigDecimal(1000)).setScale(5, BigDecimal.ROUND_DOWN).stripTrailingZeros();
        String maxSpeed = f.maxSpeed == null ? "0"
                : f.maxSpeed.divide(new BigDecimal("3.6"), 2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
        String avgSpeed = durationMillis <= 0 ? "0"
                : metres.multiply(new BigDecimal(1000)).divide(new BigDecimal(durationMillis), 2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();

        f.dbHelper.insertRoute(new HikingRoute(0, tsLong, date_format.format(date), date_format_1.format(date),
                titleField.getText().toString(), notesField.getText().toString(), "[]", "[]",
                f.trackLon0.toString(), f.trackLat0.toString(), f.trackLon1.toString(), f.trackLat1.toString(),
                f.trackLon2.toString(), f.trackLat2.toString(), f.trackLon3.toString(), f.trackLat3.toString(),
                f.trackLon4.toString(), f.trackLat4.toString(), f.trackLon5.toString(), f.trackLat5.toString(),
                f.trackLon6.toString(), f.trackLat6.toString(), f.trackLon7.toString(), f.trackLat7.toString(),
                f.trackLon8.toString(), f.trackLat8.toString(), f.trackLon9.toString(), f.trackLat9.toString(),
                f.trackLon10.toString(), f.trackLat10.toString(), f.trackLon11.toString(), f.trackLat11.toString(),
                f.trackLon12.toString(), f.trackLat12.toString(), f.trackLon13.toString(), f.trackLat13.toString(),
                f.trackLon14.toString(), f.trackLat14.toString(), f.trackLon15.toString(), f.trackLat15.toString(),
                f.trackLon16.toString(), f.trackLat16.toString(), f.trackLon17.toString(), f.trackLat17.toString(),
                f.trackLon18.toString(), f.trackLat18.toString(), f.trackLon19.toString(), f.trackLat19.toString(),
                f.trackLon20.toString(), f.trackLat20.toString(),
                metres.toPlainString(), metres.doubleValue(),
                time_format.format(new Date(f.startTimeMillis)), time_format.format(date), duration,
                maxSpeed, avgSpeed, f.elapsedLabel, f.baseMinAltitude, "0"));

        f.showSuccessSnackbar();
        // The route is saved once: the buttons are disabled and the success text is shown.
        f.startButton.setEnabled(false);
        f.pauseButton.setEnabled(false);
        f.resumeButton.setEnabled(false);
        f.stopButton.setEnabled(false);
        f.successText.setVisibility(View.VISIBLE);
        f.notifyTripListener();
    }

    /**
     * Sums the segments: segment 0 from the start time, segment N from resume N; each up to the
     * pause that closed it (arrival time N) or up to now while it is open.
     */
    public static long recordedTime(SharedPreferences prefs, long now) {
        int resumes = prefs.getInt("editor_click_resume", 0);
        int pauses = prefs.getInt("editor_click_pause", -1);
        long total = 0;
        for (int segment = 0; segment <= resumes; segment++) {
            long begin = segment == 0 ? prefs.getLong("editor_start_time", now)
                    : prefs.getLong("editor_resume_time_" + segment, now);
            long end = segment <= pauses ? prefs.getLong("editor_arrival_time_" + segment, now) : now;
            total += end - begin;
        }
        return total;
    }
}
