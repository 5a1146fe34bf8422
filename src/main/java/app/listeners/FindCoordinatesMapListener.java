/*
 * Builds the inside of a marker's info window on the find-coordinates screen from a freshly
 * inflated layout: the marker title, the activity's current latitude and longitude, and its stored
 * address parts. Values come from the activity, not from the marker, so the window shows whatever
 * was last stored there.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.renvotor.advanced_hiking_tool.Find_coordinates_by_clicking_on_map;
import com.renvotor.advanced_hiking_tool.R;

import java.math.BigDecimal;

/**
 * Fills the tapped point's marker window with its coordinates and the address parts that
 * MapClickGeocodeListener stored on the activity.
 */
public class FindCoordinatesMapListener implements GoogleMap.InfoWindowAdapter {

    public final Find_coordinates_by_clicking_on_map activity;

    public FindCoordinatesMapListener(Find_coordinates_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the map's default frame, and the map then calls getInfoContents for
        // what goes inside.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View view = activity.getLayoutInflater().inflate(R.layout.snippet_window_for_coordinates, null);

        TextView titleText = (TextView) view.findViewById(R.id.title);
        titleText.setText(marker.getTitle());

        TextView latitudeText = (TextView) view.findViewById(R.id.latitude);
        // Truncates toward zero at eight decimals, drops trailing zeros and avoids exponent form:
        // 47.123456789 gives 47.12345678, -3.999999999 gives -3.99999999, and 100.0 gives 100
        // rather than 1E+2.
        latitudeText.setText(new BigDecimal(activity.latitude).setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
        TextView longitudeText = (TextView) view.findViewById(R.id.longtitude);
        longitudeText.setText(new BigDecimal(activity.longitude).setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());

        TextView addressText = (TextView) view.findViewById(R.id.street_address);
        addressText.setText(activity.streetAddress);
        TextView localityText = (TextView) view.findViewById(R.id.locality);
        localityText.setText(activity.locality);
        TextView stateText = (TextView) view.findViewById(R.id.state);
        stateText.setText(activity.state);
        TextView zipText = (TextView) view.findViewById(R.id.zip);
        zipText.setText(activity.zip);
        TextView countryText = (TextView) view.findViewById(R.id.country);
        countryText.setText(activity.country);
        TextView fulladdressText = (TextView) view.findViewById(R.id.full_address);
        fulladdressText.setText(activity.fullAddress);

        return view;
    }
}
