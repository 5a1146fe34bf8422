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

/**
 * On a map tap, reverse-geocodes the point, fills the activity's address fields, then rebuilds the
 * map view around the tapped spot.
 */
public class MapClickGeocodeListener implements GoogleMap.OnMapClickListener {
    public final Find_coordinates_by_clicking_on_map activity;

    public MapClickGeocodeListener(Find_coordinates_by_clicking_on_map find_coordinates_by_clicking_on_map) {
        this.activity = find_coordinates_by_clicking_on_map;
    }

    @Override
    public void onMapClick(LatLng point) {
        activity.map.clear();

        // the activity keeps the longitude in "latitude" and the latitude in "longitude"
        activity.latitude = point.longitude;
        activity.longitude = point.latitude;

        activity.geocoder = new Geocoder(activity.appContext, Locale.getDefault());

        try {
            // The fields are passed swapped back, so the geocoder receives latitude first as it
            // expects. The call runs synchronously. An IOException is printed and reported as an
            // address not found, and the fields keep their earlier values.
            activity.addresses = activity.geocoder.getFromLocation(activity.longitude,
                    activity.latitude, 1);
            if (activity.addresses != null && activity.addresses.size() > 0) {
                activity.selectedAddress = activity.addresses.get(0);

                activity.names = new ArrayList<>();

                // When the address has no lines, the maximum index is -1, the loop body never
                // runs, and mapTypeLabel keeps its earlier value.
                for (int i = 0; i <= activity.selectedAddress.getMaxAddressLineIndex(); i++) {
                    activity.names.add(activity.selectedAddress.getAddressLine(i));
                    System.out.println(activity.names);

                    // This is always the first address line, reassigned on each pass.
                    activity.mapTypeLabel = activity.names.get(0);
                }

                // Each missing address part is shown as "-".
                String streetData = activity.addresses.get(0).getLocality();
                if (streetData == null) {
                    activity.searchText = "-";
                } else {
                    activity.searchText = streetData;
                }

                String admin_area = activity.addresses.get(0).getAdminArea();
                if (admin_area == null) {
                    activity.longitudeText = "-";
                } else {
                    activity.longitudeText = admin_area;
                }

                if (activity.addresses.get(0).getPostalCode() == null) {
                    activity.latitudeText = "-";
                } else {
                    activity.latitudeText = activity.addresses.get(0).getPostalCode();
                }

                String selectedCountryName = activity.addresses.get(0).getCountryName();
                if (selectedCountryName == null) {
                    activity.providerText = "-";
                } else {
                    activity.providerText = activity.addresses.get(0).getCountryName();
                }

                // part of the first address line before the first comma
                if (activity.mapTypeLabel.contains(",")) {
                    activity.addressText = activity.mapTypeLabel.substring(0,
                            activity.mapTypeLabel.indexOf(','));
                } else {
                    activity.addressText = "-";
                }

                // addressText becomes "-" when it repeats the locality, admin area, postal code or
                // country, ignoring case. For example, "Springfield, ..." with locality
                // "Springfield" gives "-".
                if (activity.addressText.equalsIgnoreCase(activity.searchText)) {
                    activity.addressText = "-";
                }

                if (activity.addressText.equalsIgnoreCase(activity.longitudeText)) {
                    activity.addressText = "-";
                }

                if (activity.addressText.equalsIgnoreCase(activity.latitudeText)) {
                    activity.addressText = "-";
                }

                if (activity.addressText.equalsIgnoreCase(activity.providerText)) {
                    activity.addressText = "-";
                }

                final String title = activity.addressText;
                ((Snippet_window_for_coordinates)
                        activity.getFragmentManager().findFragmentById(R.id.fragment))
                        .getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMapHandle) {
                        Find_coordinates_by_clicking_on_map activity =
                                MapClickGeocodeListener.this.activity;
                        activity.map.clear();

                        // Latitude and longitude are swapped back here too, so the LatLng is built
                        // latitude first.
                        LatLng currentLatLng = new LatLng(activity.longitude, activity.latitude);
                        {
                            CameraPosition cameraPosition = new CameraPosition(currentLatLng,
                                    activity.zoomLevel, 0, 0);
                            activity.map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                            currentLatLng = new LatLng(activity.longitude,
                                    activity.latitude);
                            {
                                MarkerOptions markerOptions = LatLngOptions.create(currentLatLng);
                                markerOptions.title("The coordinates and the address");
                                activity.map.addMarker(markerOptions);
                            }
                        }
                        // A new FindCoordinatesMapListener is registered on the ready map each
                        // time a tap geocodes successfully.
                        googleMapHandle.setInfoWindowAdapter(new FindCoordinatesMapListener(activity));
                    }
                });

            }
            else
            {
                // Reached only when the geocoder returns null or no results.
                activity.showAddressNotFound();
            }
        } catch (IOException e) {
            e.printStackTrace();
            activity.showAddressNotFound();
        }
    }
}
