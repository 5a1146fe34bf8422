/*
 * Turns a map tap into a reverse-geocoded address and a marker. The tap clears the map, stores the
 * point on the activity, asks the Geocoder for one address and fills the activity's address
 * fields, putting "-" in any part that is missing. Only when an address is found does it ask the
 * fragment's map, asynchronously, to recentre, add a marker and set a FindCoordinatesMapListener
 * as the info window adapter. Otherwise the activity shows its not-found message.
 */
package app.listeners;

import android.location.Geocoder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.LatLng;
import com.renvotor.advanced_hiking_tool.Find_coordinates_by_clicking_on_map;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Snippet_window_for_coordinates;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class MapClickGeocodeListener implements GoogleMap.OnMapClickListener {
    public final Find_coordinates_by_clicking_on_map activity;

    public MapClickGeocodeListener(Find_coordinates_by_clicking_on_map find_coordinates_by_clicking_on_map) {
        this.activity = find_coordinates_by_clicking_on_map;
    }

    @Override
    public void onMapClick(LatLng point) {
        // The map is cleared on every tap, even when the lookup then fails, so the earlier marker
        // disappears.
        activity.map.clear();

        activity.longitude = point.longitude;
        activity.latitude = point.latitude;

        // A new Geocoder is made for each tap with the device locale, so the address text follows
        // the current language.
        activity.geocoder = new Geocoder(activity.appContext, Locale.getDefault());

        try {
            // The geocoder takes latitude first. The call runs synchronously. An IOException is printed and reported as an
            // address not found, and the fields keep their earlier values.
            activity.addresses = activity.geocoder.getFromLocation(activity.latitude,
                    activity.longitude, 1);
            // A null or empty result goes down the same not-found path as the exception.
            if (activity.addresses != null && activity.addresses.size() > 0) {
                activity.selectedAddress = activity.addresses.get(0);

                // names is rebuilt for each tap, so lines from an earlier address do not carry
                // over.
                activity.names = new ArrayList<>();

                // When the address has no lines, the maximum index is -1, the loop body never
                // runs, and fullAddress keeps its earlier value.
                for (int i = 0; i <= activity.selectedAddress.getMaxAddressLineIndex(); i++) {
                    activity.names.add(activity.selectedAddress.getAddressLine(i));
                    System.out.println(activity.names);

                    // fullAddress is always the first line; the assignment simply repeats once per
                    // line.
                    activity.fullAddress = activity.names.get(0);
                }

                // Each missing component becomes "-", so none of the fields compared below is
                // null.
                String streetData = activity.addresses.get(0).getLocality();
                if (streetData == null) {
                    activity.locality = "-";
                } else {
                    activity.locality = streetData;
                }

                String admin_area = activity.addresses.get(0).getAdminArea();
                if (admin_area == null) {
                    activity.state = "-";
                } else {
                    activity.state = admin_area;
                }

                if (activity.addresses.get(0).getPostalCode() == null) {
                    activity.zip = "-";
                } else {
                    activity.zip = activity.addresses.get(0).getPostalCode();
                }

                String selectedCountryName = activity.addresses.get(0).getCountryName();
                if (selectedCountryName == null) {
                    activity.country = "-";
                } else {
                    activity.country = activity.addresses.get(0).getCountryName();
                }

                // part of the first address line before the first comma
                if (activity.fullAddress.contains(",")) {
                    // For example, "12 Main St, Springfield" gives "12 Main St".
                    activity.streetAddress = activity.fullAddress.substring(0,
                            activity.fullAddress.indexOf(','));
                } else {
                    activity.streetAddress = "-";
                }

                // streetAddress becomes "-" when it repeats the locality, admin area, postal code or
                // country, ignoring case. For example, "Springfield, ..." with locality
                // "Springfield" gives "-".
                if (activity.streetAddress.equalsIgnoreCase(activity.locality)) {
                    activity.streetAddress = "-";
                }

                if (activity.streetAddress.equalsIgnoreCase(activity.state)) {
                    activity.streetAddress = "-";
                }

                if (activity.streetAddress.equalsIgnoreCase(activity.zip)) {
                    activity.streetAddress = "-";
                }

                if (activity.streetAddress.equalsIgnoreCase(activity.country)) {
                    activity.streetAddress = "-";
                }

                final String title = activity.streetAddress;
                ((Snippet_window_for_coordinates)
                        activity.getFragmentManager().findFragmentById(R.id.fragment))
                        .getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMapHandle) {
                        Find_coordinates_by_clicking_on_map activity =
                                MapClickGeocodeListener.this.activity;
                        // Clearing again when the map is ready removes anything added between the
                        // tap and this callback.
                        activity.map.clear();

                        // The position is read from the activity when the callback runs, so a
                        // newer tap made before then moves this marker to that newer point.
                        LatLng currentLatLng = new LatLng(activity.latitude, activity.longitude);
                        {
                            // Zoom comes from the activity, and tilt and bearing are reset to 0.
                            CameraPosition cameraPosition = new CameraPosition(currentLatLng,
                                    activity.zoomLevel, 0, 0);
                            activity.map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                            currentLatLng = new LatLng(activity.latitude,
                                    activity.longitude);
                            {
                                MarkerOptions markerOptions = LatLngOptions.create(currentLatLng);
                                markerOptions.title("The coordinates and the address");
                                activity.map.addMarker(markerOptions);
                            }
                        }
                        // The adapter goes on the map handed to this callback, while the camera
                        // and marker use activity.map.
                        googleMapHandle.setInfoWindowAdapter(new FindCoordinatesMapListener(activity));
                    }
                });

            }
            else
            {
                // On this path latitude and longitude are already updated, but the address fields
                // keep the values from the previous tap.
                activity.showAddressNotFound();
            }
        } catch (IOException e) {
            e.printStackTrace();
            activity.showAddressNotFound();
        }
    }
}
