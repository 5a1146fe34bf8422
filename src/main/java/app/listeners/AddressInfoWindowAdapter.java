/*
 * Fills a custom Google Maps info window from the address fields stored on the find-address
 * activity. Google Maps calls getInfoContents when a marker's window opens. That method trims the
 * full address down to a street line, writes the result back to the activity's streetAddress, and
 * puts all the fields plus the marker title into the snippet_window layout. The activity fields
 * must be set before the window is shown.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import com.renvotor.advanced_hiking_tool.Find_address_using_coordinates;
import com.renvotor.advanced_hiking_tool.R;

public class AddressInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {



    public final Find_address_using_coordinates activity;

    public AddressInfoWindowAdapter(Find_address_using_coordinates activity) {
        this.activity = activity;
    }


    @Override
    public View getInfoWindow(Marker marker) {
       // getInfoWindow always returns null. All content is built in getInfoContents.
       return null;
    }

    /**
     * Because getInfoWindow returns null, Google Maps draws its default frame and puts this view
     * inside it.
     */
    @Override
    public View getInfoContents(Marker marker) {

        // Stays null only if the inflate call itself throws. Otherwise the inflated view is
        // returned even when filling it fails partway.
        View view = null;

        try {

            // Inflated with no parent, because Google Maps renders and places the info window
            // itself.
            view = activity.getLayoutInflater().inflate(R.layout.snippet_window, null);

            // Extracting the street part from the full address
            if (activity.fullAddress.contains(",")) {

                // Keeps the text before the first comma. For example, "12 Main St, Springfield,
                // IL" gives "12 Main St". An address with no comma gets "-".
                activity.streetAddress = activity.fullAddress.substring(0,activity.fullAddress.indexOf(','));

            } else {
                activity.streetAddress = "-";

            }

            // Geocoded addresses can start with the town, state, postcode or country. The four
            // checks below reject such a first part, ignoring case, so it is not shown as the
            // street.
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

                activity.streetAddress  = "-";

            }

            String snnipet =  activity.streetAddress;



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

            TextView titletext = (TextView) view.findViewById(R.id.title);
            titletext.setText(marker.getTitle());


        } catch (Exception e) {

            System.out.print(e.getMessage());

        }

        return view;
    }
}
