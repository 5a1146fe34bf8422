package app.listeners;

import android.location.GnssStatus;

import com.renvotor.advanced_hiking_tool.GPS_info;

/**
 * Satellite counts of GPS_info. GpsStatus listeners are refused from Android 12 on (targetSdk 31 and
 * above), so the counts come from GnssStatus: every reported satellite is in view, and those with
 * usedInFix are used.
 */
public class GpsInfoSatelliteCallback extends GnssStatus.Callback {
    public final GPS_info activity;

    public GpsInfoSatelliteCallback(GPS_info activity) {
        this.activity = activity;
    }

    @Override
    public void onSatelliteStatusChanged(GnssStatus status) {
        int satsInView = status.getSatelliteCount();
        int satsUsed = 0;
        for (int i = 0; i < satsInView; i++) {
            if (status.usedInFix(i)) {
                satsUsed++;
            }
        }
        activity.totalSatsText.setText("" + satsInView);
        activity.usedSatsText.setText("" + satsUsed);
    }
}
