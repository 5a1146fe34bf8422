/*
 * Handles a tap on the map of the add-location screen: it clears the map, records the tapped point
 * in the activity's latitude and longitude fields, then, once the map fragment reports ready,
 * centres the camera there and drops a single titled marker.
 */
package app.listeners;

import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.renvotor.advanced_hiking_tool.Add_location_by_clicking_on_map;
import com.renvotor.advanced_hiking_tool.R;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapClickListener2 implements GoogleMap.OnMapClickListener {

    public final Add_location_by_clicking_on_map activity;

    public MapClickListener2(Add_location_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Clearing first removes the marker from any earlier tap, so only the latest chosen point
        // is shown.
        activity.map.clear();

        activity.longitude = latLng.longitude;
        activity.latitude = latLng.latitude;

        // init the map based on new point
        MapFragment fragment = (MapFragment) activity.getFragmentManager().findFragmentById(R.id.fragment);

        // The callback reads the position back from the activity fields set just above rather than
        // from the click argument.
        fragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // init and set the camera
                LatLng latLng = new LatLng(activity.latitude, activity.longitude);
                // Tilt 0 and bearing 0 give a straight-down, north-up view at the activity's
                // zoomLevel.
                CameraPosition cp = new CameraPosition(latLng, activity.zoomLevel, 0, 0);
                activity.map.moveCamera(CameraUpdateFactory.newCameraPosition(cp));

                // place the marker on the new Location on the map
                MarkerOptions markerOptions = LatLngOptions.create(new LatLng(activity.latitude, activity.longitude));
                markerOptions.title("The hiking location");
                activity.map.addMarker(markerOptions);

            } // OnMapReady
        });

    }

}
