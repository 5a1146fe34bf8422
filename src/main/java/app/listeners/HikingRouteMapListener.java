package app.listeners;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.renvotor.advanced_hiking_tool.Add_hiking_route_by_clicking_on_map;

import java.math.BigDecimal;

/**
 * Map click handler for drawing a hiking route point by point and keeping its total distance up to
 * date.
 */
public class HikingRouteMapListener implements GoogleMap.OnMapClickListener {

    public final Add_hiking_route_by_clicking_on_map activity;

    public HikingRouteMapListener(Add_hiking_route_by_clicking_on_map activity) {
        this.activity = activity;
    }

    /**
     * Does nothing while mapClicksDisabled is set. Otherwise the click adds a marker, a line from
     * the previous point, the rounded coordinates and a new total.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // Clicks on the map are ignored while they are disabled.
        if (!activity.mapClicksDisabled) {
            // The user has clicked on the map to add locations.
            activity.clickCount++;
            if (activity.clickCount >= 1) {
                activity.deleteButton.setVisibility(View.GONE);
                activity.deleteButton.setVisibility(View.VISIBLE);
            } else {
                activity.deleteButton.setVisibility(View.GONE);
            }

            if (!activity.mapClicksDisabled) {
                // When the map is clicked, the polyline between the clicked points
                // will be drawn.

                if (!activity.clickedPoints.isEmpty()) {
                    // If no point has been clicked yet, no polyline is drawn.

                    // The polyline options are re-defined on every click, so that later
                    // lines use the color and width values currently set.
                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.color(activity.lineColor);
                    polylineOptions.width(activity.lineWidth);
                    // The line starts at the most recently pushed point, so this must run before
                    // the new point is pushed. Pushing first would join the point to itself.
                    polylineOptions.add(activity.clickedPoints.peek());
                    polylineOptions.add(latLng);
                    activity.polylines.push(activity.map.addPolyline(polylineOptions));

                    if (activity.clickedPoints.size() >= 1) {
                        activity.saveButton.setVisibility(View.VISIBLE);
                    } else {
                        activity.saveButton.setVisibility(View.GONE);
                    }
                }
                // One marker is pushed per click, so markers stays the same size as clickedPoints,
                // while polylines holds one entry fewer.
                MarkerOptions markerOptions = LatLngOptions.create(latLng);
                markerOptions.flat(true);
                markerOptions.icon(Add_hiking_route_by_clicking_on_map.markerIcon);
                activity.markers.push(activity.map.addMarker(markerOptions));
                activity.clickedPoints.push(latLng);
                activity.updateViews();
            }
            // The rounded values are converted to strings and then to doubles in order to
            // avoid their long format with many decimals.
            activity.latitudes.add(Double.valueOf(new BigDecimal(latLng.latitude).setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toString()));
            // Same truncation as the latitude. ROUND_DOWN cuts toward zero, so -8.123456789
            // becomes -8.12345678. A whole value such as 10 prints as "1E+1", which Double.valueOf
            // still parses.
            activity.longitudes.add(Double.valueOf(new BigDecimal(latLng.longitude).setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toString()));

            if(activity.clickedPoints.size() >= 2){
                // At least two locations are needed to
                // calculate a distance.
                activity.lat1Radians = new double[activity.latitudes.size()];
                activity.lat2Radians = new double[activity.latitudes.size()];
                activity.lon1Radians = new double[activity.latitudes.size()];
                activity.lon2Radians = new double[activity.latitudes.size()];

                // The distance is reset every time in order to avoid an accumulation
                // between two or more following distances; all segments are summed again.
                activity.totalDistance = 0;
                // n points give n - 1 segments. Segment i joins point i and point i + 1, so the
                // last slot of each array stays 0.
                for (int i = 0; i < (activity.latitudes.size() - 1); i++) {
                    // Degrees to radians, for example 90 * PI / 180 = 1.5708.
                    activity.lat1Radians[i] = activity.latitudes.get(i) * (Math.PI / 180);
                    activity.lat2Radians[i] = activity.latitudes.get(i + 1) * (Math.PI / 180);
                    activity.lon1Radians[i] = activity.longitudes.get(i) * (Math.PI / 180);
                    activity.lon2Radians[i] = activity.longitudes.get(i + 1) * (Math.PI / 180);

                    // Both products depend only on the two latitudes of this segment.
                    double sinProduct = Math.sin(activity.lat1Radians[i]) * Math.sin(activity.lat2Radians[i]);
                    double cosProduct = Math.cos(activity.lat1Radians[i]) * Math.cos(activity.lat2Radians[i]);
                    // 6371.01 is the radius of the Earth in kilometers.
                    activity.segmentDistance = GeoMath.distance(activity.lon2Radians[i], activity.lon1Radians[i], cosProduct, sinProduct, 6371.01);
                    // The radius is given in kilometres, so totalDistance is in kilometres.
                    activity.totalDistance += activity.segmentDistance;
                }
            }

            // The total distance is converted with the factor of the currently selected units.
            activity.convertedDistance = BigDecimalMath.multiplyByInt(1000, new BigDecimal(activity.totalDistance)).multiply(new BigDecimal(activity.unitFactor)).setScale(3, BigDecimal.ROUND_DOWN);

            new BigDecimal(activity.totalDistance).multiply(new BigDecimal(1000)).setScale(3, BigDecimal.ROUND_DOWN);

            activity.updateViews();
        }
    }
}
