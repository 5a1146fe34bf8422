/*
 * Map click handler that appends a route point to Update_distance_1, recomputes the whole path
 * length, then refreshes its distance text.
 */
package app.listeners;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.renvotor.advanced_hiking_tool.Update_distance_1;

import java.math.BigDecimal;

// Event Listeners

// Map click listener that adds a point and recalculates the total distance while not saved
public class MapClickDistanceListener implements GoogleMap.OnMapClickListener {
    public final Update_distance_1 tool;

    public MapClickDistanceListener(Update_distance_1 tool) {
        this.tool = tool;
    }

    @Override
    public void onMapClick(final LatLng position) {
        // Once the route is saved, further clicks are ignored.
        if (tool.saved) return;
        tool.addPoint(position);
        ++tool.editCount;

        tool.latList.add(position.latitude);
        tool.lngList.add(position.longitude);
        // Calculation of the total distance
        if(tool.points.size() >= 2){
            // The arrays and the running sum are rebuilt on every click, so the total is
            // recomputed over all points rather than added to.
            tool.lat1Radians = new double[tool.latList.size()];
            tool.lat2Radians = new double[tool.latList.size()];
            tool.lng1Radians = new double[tool.latList.size()];
            tool.lng2Radians = new double[tool.latList.size()];
            tool.startLatitude = 0;
            for (int i = 0; i < tool.latList.size() - 1; i++) {
                // Degrees are converted to radians by multiplying by π/180.
                tool.lat1Radians[i] = tool.latList.get(i) * 0.017453292519943295;
                tool.lat2Radians[i] = tool.latList.get(i + 1) * 0.017453292519943295;
                tool.lng1Radians[i] = tool.lngList.get(i) * 0.017453292519943295;
                tool.lng2Radians[i] = tool.lngList.get(i + 1) * 0.017453292519943295;
                // Segment length comes from GeoMath with radius 6371.01 km; (0,0) to (0,1) gives
                // about 111.195 km.
                tool.lastLongitude = GeoMath.distance(tool.lng2Radians[i], tool.lng1Radians[i], Math.cos(tool.lat1Radians[i]) * Math.cos(tool.lat2Radians[i]), Math.sin(tool.lat1Radians[i]) * Math.sin(tool.lat2Radians[i]), 6371.01);
                tool.startLatitude += tool.lastLongitude;
            }
        }
        // Total km times 1000 times distanceUnit, truncated to three decimals by ROUND_DOWN.
        tool.distanceKm = BigDecimalMath.multiplyByInt(1000, new BigDecimal(tool.startLatitude)).multiply(new BigDecimal(tool.distanceUnit)).setScale(3, BigDecimal.ROUND_DOWN);
        // The same total in metres, also truncated; 111.195 km gives about 111195.1.
        tool.distanceMeters = new BigDecimal(tool.startLatitude).multiply(new BigDecimal(1000)).setScale(3, BigDecimal.ROUND_DOWN);
        tool.refreshDistanceText();
    }
}
