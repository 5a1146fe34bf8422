/*
 * Handles each new location fix for a tracking fragment, and all of its state lives on that
 * fragment, which it changes directly. Each fix recentres the map camera, records speed and
 * altitude samples, appends the point to the track lists and to locationSettings, then recomputes
 * the path distance. Each running value (max speed, max, min and current altitude, and distance)
 * is written through one of the fragment's editors, with apply called after the put. Altitude mode
 * 0 keeps whole meters, mode 1 uses RoundedDifference.roundedDifference, and any other mode
 * records no altitude. The status and provider callbacks do nothing.
 */
package app.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public class GpsLocationListener implements LocationListener {
    public final TrackingFragment activity;

    public GpsLocationListener(TrackingFragment routeTabsFragment) {
        this.activity = routeTabsFragment;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Both counters go up on every fix, whether or not it has speed or altitude.
        activity.pauseClicks++;
        activity.startClicks++;
        // The location layer is turned on only when fine or coarse permission is granted; the
        // camera still moves without either permission.
        if (ContextCompat.checkSelfPermission(activity.appContext,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity.appContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            activity.mapController.setMyLocationEnabled(true);
        }
        LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Zoom comes from the fragment, while tilt and bearing are reset to 0 on every fix.
        CameraPosition cameraPosition = new CameraPosition(currentLatLng, activity.mapZoom, 0, 0);
        activity.mapController.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        // Speed goes through the float's decimal string and is cut to two places: 1.5 m/s times
        // 3.6 becomes 5.40 km/h after ROUND_DOWN.
        if (location.hasSpeed()) {
            // m/s to km/h
            activity.speedsKmh.add(new BigDecimal(3.6).multiply(
                    new BigDecimal(Float.toString(location.getSpeed()))).setScale(2, BigDecimal.ROUND_DOWN));
            // The add just above means the list is never empty here, which Collections.max needs;
            // 5.40 is shown as "5.4".
            activity.maxSpeed = Collections.max(activity.speedsKmh);
            activity.speedText = activity.maxSpeed.stripTrailingZeros().toPlainString();

            // currentSpeed stays in m/s, unlike the km/h samples in the list.
            activity.currentSpeed = location.getSpeed();
            activity.speedEditor.putFloat("editor_current_speed", activity.currentSpeed);

        } else {
            // Without speed, only the text and the stored current speed become zero; maxSpeed and
            // the sample list keep their values.
            activity.speedText = "0";
            activity.speedEditor.putFloat("editor_current_speed", 0);
        }
        activity.speedEditor.apply();

        // The geoid lookup of altitude model 1 (getElevation) reads the position, so it is set
        // from this fix first.
        activity.currentLatitude = location.getLatitude();
        activity.currentLongitude = location.getLongitude();

        if (location.hasAltitude()) {
            if (activity.altitudeMode == 0)
            {
                // Mode 0 rounds to whole meters with Math.round, so 412.6 becomes 413, and that
                // same value feeds max, min and current.
                activity.displayDistances.add(
                        (new BigDecimal(Double.valueOf(Math.round(location.getAltitude())))));
                activity.maxAltitude = Collections.max(activity.displayDistances);
                activity.elapsedLabel = activity.maxAltitude.stripTrailingZeros().toPlainString();
                activity.maxAltitudeEditor.putString("editor_max_altitude_string",
                        activity.elapsedLabel);
                activity.maxAltitudeEditor.apply();

                activity.altitudeSamplesBase.add(
                        (new BigDecimal(Double.valueOf(Math.round(location.getAltitude())))));
                activity.minAltitude = Collections.min(activity.altitudeSamplesBase);
                activity.baseMinAltitude = activity.minAltitude.stripTrailingZeros().toPlainString();
                activity.minAltitudeEditor.putString("editor_min_altitude_string",
                        activity.baseMinAltitude);
                activity.minAltitudeEditor.apply();

                // toPlainString keeps a value such as 410 from showing as 4.1E+2 after
                // stripTrailingZeros.
                activity.currentAltitude =
                        (new BigDecimal(Double.valueOf(Math.round(location.getAltitude())))).
                                stripTrailingZeros().toPlainString();
                activity.altitudeEditor.putString("editor_current_altitude", activity.currentAltitude);
                activity.altitudeEditor.apply();

            } else if (activity.altitudeMode == 1)
            {
                // Mode 1 max and min samples are cut to two decimals, but currentAltitude below is
                // not, so its plain string can carry every digit of the binary double.
                activity.displayDistances.add(
                        (new BigDecimal(Double.valueOf(RoundedDifference.roundedDifference(activity,
                                location.getAltitude())))).
                                setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros());
                activity.maxAltitude = Collections.max(activity.displayDistances);
                activity.elapsedLabel = activity.maxAltitude.stripTrailingZeros().toPlainString();
                activity.maxAltitudeEditor.putString("editor_max_altitude_string",
                        activity.elapsedLabel);
                activity.maxAltitudeEditor.apply();

                activity.altitudeSamplesBase.add(
                        (new BigDecimal(Double.valueOf(RoundedDifference.roundedDifference(activity,
                                location.getAltitude())))).
                                setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros());
                activity.minAltitude = Collections.min(activity.altitudeSamplesBase);
                activity.baseMinAltitude = activity.minAltitude.stripTrailingZeros().toPlainString();
                activity.minAltitudeEditor.putString("editor_min_altitude_string",
                        activity.baseMinAltitude);
                activity.minAltitudeEditor.apply();

                activity.currentAltitude =
                        (new BigDecimal(Double.valueOf(RoundedDifference.roundedDifference(activity,
                                location.getAltitude())))).
                                stripTrailingZeros().toPlainString();
                activity.altitudeEditor.putString("editor_current_altitude", activity.currentAltitude);
                activity.altitudeEditor.apply();

            }
        } else {
            // Without altitude, "0" is stored as max and "8000" as min, while the sample lists and
            // currentAltitude stay as they were.
            activity.elapsedLabel = "0";
            activity.maxAltitudeEditor.putString("editor_max_altitude_string",
                    "0");
            activity.maxAltitudeEditor.apply();

            activity.baseMinAltitude = "8000";
            activity.minAltitudeEditor.putString("editor_min_altitude_string",
                    "8000");
            activity.minAltitudeEditor.apply();
        }

        activity.currentLatitude = location.getLatitude();
        activity.currentLongitude = location.getLongitude();

        // lat14 and distanceExtra get latitude and longitude at the same time, so index i in both
        // lists describes one point.
        activity.lat14.add(activity.currentLatitude);
        activity.distanceExtra.add(activity.currentLongitude);
        // The same point goes into the lists of the segment being recorded, which are saved.
        activity.currentTrackLat.add(activity.currentLatitude);
        activity.currentTrackLon.add(activity.currentLongitude);

        activity.currentLatLng = new LatLng(activity.currentLatitude, activity.currentLongitude);
        {
            {
                // The list is fetched, extended and set back, so the new point reaches
                // locationSettings whether or not getPoints returns a copy.
                List<LatLng> points = activity.locationSettings.getPoints();
                points.add(activity.currentLatLng);
                activity.locationSettings.setPoints(points);
            }
        }

        // The distance is recomputed after all the appends, so distance14 includes this fix before
        // it is stored as a string.
        activity.calcPathDistance14();

        activity.totalDistance = activity.distance14;
        activity.distanceEditor.putString("editor_final_distance",
                String.valueOf(activity.totalDistance));

        activity.distanceEditor.apply();
    }

    /**
     * Status and provider changes are ignored; tracking runs only through onLocationChanged.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onProviderDisabled(String s) {
    }
}
