package tracking;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.View;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class RouteTabsFragment extends androidx.fragment.app.o_2 implements SensorEventListener, View.OnClickListener, lifecycle.HostLifecycleListener, LocationListener {

    public String distanceLabel;
    public String elapsedLabel;
    public String speedLabel;
    public String altitudeLabel;
    public String paceLabel;
    public String durationtext;
    public ArrayList<Double> distanceStage1;
    public ArrayList<Double> signalSamples;
    public ArrayList<Double> heightSamples;
    public ArrayList<Double> distanceStage10;
    public ArrayList<Double> trackLon1;
    public ArrayList<Double> distanceStage11;
    public ArrayList<Double> trackLon2;
    public ArrayList<Double> distanceStage12;
    public ArrayList<Double> speedSamples;
    public ArrayList<Double> distanceStage13;
    public ArrayList<Double> trackLon4;
    public ArrayList<Double> exportedSamples;
    public boolean logSensors;
    public Long elapsedMillis;
    public double totalDistance;
    public double distance0;
    public String speedText = "";
    public ads.AdLoader tripListener;
    public ArrayList<BigDecimal> headingPoints;
    public double distance1;
    public double distance2;
    public double distance3;
    public double distance4;

    public Object cache;

    public void notifyTripListener() {
        // With no listener set, nothing is notified.
        if (tripListener != null) {
            tripListener.load(s());
        }
    }


    @Override
    public void onTrackStateChanged(lifecycle.LifecycleHelper.LifecycleEvent newLifecycle) {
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
     * Rebuilds speedText as totalDistance per elapsed hour, rounded down to 2 decimals with
     * trailing zeros stripped. A null elapsedMillis throws on unboxing.
     */
    public void updatePace() {
        // average speed: distance divided by elapsed hours
        String zero = String.format(Locale.US, "%02d",
                TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)
        );
        BigDecimal bZero = new BigDecimal(zero);
        // Whole seconds become hours cut to 5 decimals. For example, 90000 ms gives 90 s and
        // 0.02500 h, so a totalDistance of 1.5 yields "60". Any elapsed time under 1000 ms makes
        // this zero, and the divide below then throws ArithmeticException.
        bZero = bZero.divide(new BigDecimal("3600"), 5, BigDecimal.ROUND_DOWN);
        BigDecimal bDistance = new BigDecimal(totalDistance).setScale(10, BigDecimal.ROUND_DOWN);
        // The quotient is cut, not rounded, so 59.999 shows as "59.99".
        speedText = bDistance.divide(bZero, 2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * Sums the great-circle legs between consecutive points, with distanceStage1 as latitudes and
     * signalSamples as longitudes, both in degrees. The longitude list must hold at least as many
     * entries as the latitude list. Fewer than two points give 0.
     */
    public void computeTrackDistance0() {
        //计算gps返回的经纬度点之间的距离
        double lat1[] = new double[distanceStage1.size()];
        double lat2[] = new double[distanceStage1.size()];
        double lon1[] = new double[distanceStage1.size()];
        double lon2[] = new double[distanceStage1.size()];
        double distance;
        // Reset first so each call recomputes the whole track instead of adding to an earlier
        // total.
        distance0 = 0;
        for (int i = 0; i < distanceStage1.size() - 1; i++) {
            // 0.01745329251994329547 is pi/180, converting degrees to radians. Only slots below
            // size-1 are ever filled.
            lat1[i] = 0.01745329251994329547 * distanceStage1.get(i);
            lat2[i] = 0.01745329251994329547 * distanceStage1.get(i + 1);
            lon1[i] = 0.01745329251994329547 * signalSamples.get(i);
            lon2[i] = 0.01745329251994329547 * signalSamples.get(i + 1);
            // These sine and cosine products of the two latitudes are handed to haversine
            // ready-made.
            double sea_d_sin = Math.sin(lat1[i]) * Math.sin(lat2[i]);
            double cos = Math.cos(lat1[i]) * Math.cos(lat2[i]);
            // 6371.01 is the mean Earth radius in kilometres, which puts distance0 in kilometres.
            distance = GeoMath.haversine(lon2[i], lon1[i], cos, sea_d_sin, 6371.01);
            distance0 += distance;
        }

    }

    /**
     * Same leg sum as computeTrackDistance0, over distanceStage10 with trackLon1, into distance1.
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
            double sea_d_sin = Math.sin(lat1[i]) * Math.sin(lat2[i]);
            double cos = Math.cos(lat1[i]) * Math.cos(lat2[i]);
            distance = GeoMath.haversine(lon2[i], lon1[i], cos, sea_d_sin, 6371.01);
            distance1 += distance;
        }

    }

    /**
     * Same leg sum over distanceStage11 with trackLon2, into distance2.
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
            double sea_d_sin = Math.sin(lat1[i]) * Math.sin(lat2[i]);
            double cos = Math.cos(lat1[i]) * Math.cos(lat2[i]);
            distance = GeoMath.haversine(lon2[i], lon1[i], cos, sea_d_sin, 6371.01);
            distance2 += distance;
        }

    }

    /**
     * Same leg sum over distanceStage12 with speedSamples as longitudes, into distance3.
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
            double sea_d_sin = Math.sin(lat1[i]) * Math.sin(lat2[i]);
            double cos = Math.cos(lat1[i]) * Math.cos(lat2[i]);
            distance = GeoMath.haversine(lon2[i], lon1[i], cos, sea_d_sin, 6371.01);
            distance3 += distance;
        }

    }

    /**
     * Same leg sum over distanceStage13 with trackLon4, into distance4.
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
            double sea_d_sin = Math.sin(lat1[i]) * Math.sin(lat2[i]);
            double cos = Math.cos(lat1[i]) * Math.cos(lat2[i]);
            distance = GeoMath.haversine(lon2[i], lon1[i], cos, sea_d_sin, 6371.01);
            distance4 += distance;
        }

    }


}
