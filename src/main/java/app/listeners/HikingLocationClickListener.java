/*
 * Opens the details screen for a hiking location when a marker's info window is tapped. The
 * marker's title, parsed as an int, is sent as the record id.
 */
package app.listeners;

import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import com.renvotor.advanced_hiking_tool.Details_of_hiking_location;
import com.renvotor.advanced_hiking_tool.Display_the_hiking_locations;

public class HikingLocationClickListener implements GoogleMap.OnInfoWindowClickListener {
    public final Display_the_hiking_locations activity;

    public HikingLocationClickListener(Display_the_hiking_locations display_the_hiking_locations) {
        this.activity = display_the_hiking_locations;
    }

    /**
     * Opens the details screen for the tapped marker. The string from markerHandle.getTitle() must be a
     * decimal integer, or parseInt throws NumberFormatException.
     */
    @Override
    public void onInfoWindowClick(Marker markerHandle) {
        // The intent is built on appContext but started from the activity, so no new-task flag is
        // needed.
        Intent intent_details_of_hiking_location = new Intent(activity.appContext,
                Details_of_hiking_location.class);
        // Key and value are the same literal string.
        intent_details_of_hiking_location.putExtra("id_for_display_all",
                "id_for_display_all");
        // The id is sent as an int extra, so the receiving screen has to read it with getIntExtra.
        intent_details_of_hiking_location.putExtra("DISTANCE_ID",
                Integer.parseInt(markerHandle.getTitle()));
        activity.startActivity(intent_details_of_hiking_location);
    }
}
