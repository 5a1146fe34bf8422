package app.listeners;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The host activity owns all of the map state; this listener only reads and changes the host's
 * public fields and holds nothing of its own.
 */
public class DistanceMapClickListener implements GoogleMap.OnMapClickListener {

    private final Find_distance_by_clicking_on_map host;

    public DistanceMapClickListener(Find_distance_by_clicking_on_map host) {
        this.host = host;
    }

    @Override
    public void onMapClick(LatLng point) {
        // While clicking is disabled a tap changes nothing, not even the coordinate lists.
        if (host.clickingDisabled) {
            return;
        }

        host.clickCount++;
        // The clear button is shown once at least one tap has been counted.
        if (host.clickCount >= 1) {
            host.clearButton.setVisibility(View.GONE);
            host.clearButton.setVisibility(View.VISIBLE);
        } else {
            host.clearButton.setVisibility(View.GONE);
        }

        if (!host.clickingDisabled) {
            // With no earlier point there is nothing to join, so the first tap only gets a marker.
            if (!host.points.isEmpty()) {
                // Line from the previous point to the clicked one
                PolylineOptions lineOptions = new PolylineOptions();
                lineOptions.color(host.lineColor);
                lineOptions.width(host.lineWidth);
                // points is a stack, so peek returns the most recently tapped point; the new point
                // is pushed only after this line is drawn, which is why peek still sees the
                // previous tap.
                lineOptions.add(host.points.peek());
                lineOptions.add(point);
                // The added polyline is kept on a stack, just as the markers and points are.
                host.polylines.push(host.map.addPolyline(lineOptions));
                if (host.points.size() >= 1) {
                    host.undoButton.setVisibility(View.VISIBLE);
                } else {
                    host.undoButton.setVisibility(View.GONE);
                }
            }

            MarkerOptions markerOptions = LatLngOptions.create(point);
            markerOptions.flat(true);
            markerOptions.icon(Find_distance_by_clicking_on_map.markerIcon);
            host.markers.push(host.map.addMarker(markerOptions));
            host.points.push(point);
            // This refresh runs before the totals are recomputed; the call at the end shows the
            // new values.
            host.updateDistanceText();
        }

        // These lists grow on every accepted tap and are not trimmed here, so they hold the whole
        // path in tap order.
        host.latitudes.add(point.latitude);
        host.longitudes.add(point.longitude);

        // A single point has no segment; with fewer than two points the distance fields keep
        // whatever values they already held.
        if (host.points.size() >= 2) {
            // The arrays are reallocated on every tap with one slot per point; the loop fills only
            // indices 0 to size-2, so the last slot stays 0.0.
            host.startLatRadians = new double[host.latitudes.size()];
            host.endLatRadians = new double[host.latitudes.size()];
            host.startLngRadians = new double[host.latitudes.size()];
            host.endLngRadians = new double[host.latitudes.size()];
            // Reset before the loop so that the total is the sum over all segments and is not
            // added onto the previous tap's total.
            host.totalDistanceKm = 0;

            // Segment i runs from point i to point i+1; with 4 points, segments 0, 1 and 2 are
            // summed.
            for (int i = 0; i < host.latitudes.size() - 1; i++) {
                // Degrees to radians
                host.startLatRadians[i] = host.latitudes.get(i) * 0.017453292519943295;
                host.endLatRadians[i] = host.latitudes.get(i + 1) * 0.017453292519943295;
                host.startLngRadians[i] = host.longitudes.get(i) * 0.017453292519943295;
                host.endLngRadians[i] = host.longitudes.get(i + 1) * 0.017453292519943295;

                // Earth radius in kilometres
                host.segmentDistanceKm = GeoMath.distance(
                        host.endLngRadians[i], host.startLngRadians[i],
                        Math.cos(host.startLatRadians[i]) * Math.cos(host.endLatRadians[i]),
                        Math.sin(host.startLatRadians[i]) * Math.sin(host.endLatRadians[i]),
                        6371.01
                );

                host.totalDistanceKm += host.segmentDistanceKm;
            }
        }

        // Display distance: the kilometre total is passed with 1000 to
        // BigDecimalMath.multiplyByInt, multiplied by host.unitFactor, then cut to three decimals
        // with RoundingMode.DOWN.
        host.distanceInUnit = BigDecimalMath.multiplyByInt(1000, new BigDecimal(host.totalDistanceKm))
                .multiply(new BigDecimal(host.unitFactor))
                .setScale(3, RoundingMode.DOWN);
        // Metres are the kilometre total times 1000, truncated toward zero: 1.2345678 km gives
        // 1234.567. new BigDecimal(double) takes the double's exact binary value.
        host.distanceMeters = new BigDecimal(host.totalDistanceKm)
                .multiply(new BigDecimal(1000))
                .setScale(3, RoundingMode.DOWN);
        host.updateDistanceText();
    }
}
