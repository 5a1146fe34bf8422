/*
 * Handles a tap on the map of the map-tap update screen. It clears earlier overlays, records the
 * tapped coordinates on the activity, moves the camera to centre on them at the activity's zoom
 * level, and drops a single titled marker there. It also sets the activity's isLoading flag on
 * every tap.
 */
package app.listeners;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.renvotor.advanced_hiking_tool.Update_hiking_location_by_clicking_on_map;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapClickListener implements GoogleMap.OnMapClickListener {
    public final Update_hiking_location_by_clicking_on_map activity;

    public MapClickListener(Update_hiking_location_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng point) {
        // Clearing first leaves only one marker on the map, the one for the latest tap.
        activity.googleMap.clear();
        activity.isLoading = true;
        // LatLng takes latitude first.
        activity.tappedLongitude = point.longitude;
        activity.tappedLatitude = point.latitude;
        LatLng position = new LatLng(activity.tappedLatitude, activity.tappedLongitude);
        // Tilt and bearing are both zero, so the camera looks straight down with north at the top.
        CameraPosition camera = new CameraPosition(position, activity.zoomValue, 0, 0);
        activity.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(camera));
        LatLng newPoint = new LatLng(activity.tappedLatitude, activity.tappedLongitude);
        GoogleMap map = activity.googleMap;
        // LatLngOptions.create builds the marker options at newPoint, and the title is added to
        // them afterwards.
        MarkerOptions marker = LatLngOptions.create(newPoint);
        marker.title("The new hiking location");
        map.addMarker(marker);
    }
}
