/*
 * Extends a hiking route each time the map is tapped on the Update_hiking_route_by_clicking_on_map
 * screen. The tapped point goes to the activity, and its coordinates are truncated and appended to
 * the activity's latitude and longitude lists. The route length is then recomputed over every
 * consecutive pair of points, scaled into the display unit, and the activity is asked to refresh
 * its distance text.
 */
package app.listeners;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.renvotor.advanced_hiking_tool.Update_hiking_route_by_clicking_on_map;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RouteMapClickListener implements GoogleMap.OnMapClickListener {

    public final Update_hiking_route_by_clicking_on_map activity;

    public RouteMapClickListener(Update_hiking_route_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Once the route is saved, taps are ignored: no point is added and nothing is recomputed.
        if (activity.isSaved) return;

        activity.addPoint(latLng);
        activity.editMode++;

        // Coordinates are cut to 8 decimals rather than rounded. For example, 12.3456789012
        // becomes 12.34567890, and then 12.3456789 once trailing zeros are stripped.
        activity.latitudeList.add(Double.valueOf(new BigDecimal(latLng.latitude)
                .setScale(8, RoundingMode.DOWN)
                .stripTrailingZeros()
                .toString()));

        activity.longtitudeList.add(Double.valueOf(new BigDecimal(latLng.longitude)
                .setScale(8, RoundingMode.DOWN)
                .stripTrailingZeros()
                .toString()));

        // With fewer than two points there is no segment to measure, so totalDistance keeps its
        // earlier value.
        if (activity.pointStack.size() >= 2) {
            activity.lat1Rad = new double[activity.latitudeList.size()];
            activity.lat2Rad = new double[activity.latitudeList.size()];
            activity.lon1Rad = new double[activity.latitudeList.size()];
            activity.lon2Rad = new double[activity.latitudeList.size()];
            // Reset before the loop, because the total is rebuilt over all pairs on each tap
            // instead of only adding the newest segment.
            activity.totalDistance = 0d;
            // Sum the distances between consecutive points on a sphere with the Earth's radius in km
            for (int i = 0; i < activity.latitudeList.size() - 1; i++) {
                activity.lat1Rad[i] = activity.latitudeList.get(i) * (Math.PI / 180d);
                activity.lat2Rad[i] = activity.latitudeList.get(i + 1) * (Math.PI / 180d);
                activity.lon1Rad[i] = activity.longtitudeList.get(i) * (Math.PI / 180d);
                activity.lon2Rad[i] = activity.longtitudeList.get(i + 1) * (Math.PI / 180d);
                activity.distance_between = (GeoMath.distance(activity.lon2Rad[i], activity.lon1Rad[i], Math.cos(activity.lat1Rad[i]) * Math.cos(activity.lat2Rad[i]), Math.sin(activity.lat1Rad[i]) * Math.sin(activity.lat2Rad[i]), 6371.01));
                activity.totalDistance += activity.distance_between;
            }
        }

        // Applies the factor of 1000 and distance_unit_factor, then truncates toward zero to 3
        // decimals.
        activity.distanceValue = BigDecimalMath.multiplyByInt(1000, new BigDecimal(activity.totalDistance)).multiply(new BigDecimal(activity.distance_unit_factor)).setScale(3, RoundingMode.DOWN);

        new BigDecimal(activity.totalDistance).multiply(new BigDecimal(1000)).setScale(3, RoundingMode.DOWN);

        activity.updateDistanceText();
    }
}
