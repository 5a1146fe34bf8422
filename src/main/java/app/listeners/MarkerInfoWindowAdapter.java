package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.renvotor.advanced_hiking_tool.Display_the_hiking_locations;
import com.renvotor.advanced_hiking_tool.R;

/**
 * Fills a location marker's window from the LocationData tag that Display_the_hiking_locations
 * put on it. A tap on the window opens the details (HikingLocationClickListener).
 */
public class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    public final Display_the_hiking_locations activity;

    public MarkerInfoWindowAdapter(Display_the_hiking_locations activity) {
        this.activity = activity;
    }

    /**
     * Returning null leaves the window frame to the map. Only the body comes from getInfoContents.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View view = activity.getLayoutInflater().inflate(R.layout.snippet_window_f_d_t_h_l, null);
        LocationData locationData = (LocationData) marker.getTag();

        // The activity fills the tag crosswise: description holds the longitude, longitude the
        // notes ("-" when empty) and notes the date_and_time.
        TextView titleText = (TextView) view.findViewById(R.id.title);
        titleText.setText(locationData.title);
        TextView notesText = (TextView) view.findViewById(R.id.notes);
        notesText.setText(locationData.notes);
        TextView longitudeText = (TextView) view.findViewById(R.id.longtitude);
        longitudeText.setText(locationData.longitude);
        TextView latitudeText = (TextView) view.findViewById(R.id.latitude);
        latitudeText.setText(locationData.latitude);
        TextView savedOnText = (TextView) view.findViewById(R.id.saved_on);
        savedOnText.setText(locationData.dateAndTime);

        return view;
    }
}
