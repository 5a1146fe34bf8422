/*
 * Handles taps on the navigation drawer of the Details_of_hiking_location activity. Each known
 * menu id maps to one target screen: mostly a welcome screen for a feature, plus settings and
 * about. The chosen screen is started with the flags below, and the current activity is then
 * finished. The exit item instead finishes the task and removes it from recents, and an unknown id
 * does nothing. Every path returns false.
 */
package app.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.renvotor.advanced_hiking_tool.About;
import com.renvotor.advanced_hiking_tool.Add_hiking_route_by_clicking_on_map_welcome;
import com.renvotor.advanced_hiking_tool.Add_hiking_route_welcome;
import com.renvotor.advanced_hiking_tool.Add_location_by_clicking_on_map_welcome;
import com.renvotor.advanced_hiking_tool.Add_location_using_coordinates_welcome;
import com.renvotor.advanced_hiking_tool.Add_location_using_gps_welcome;
import com.renvotor.advanced_hiking_tool.Compass_welcome;
import com.renvotor.advanced_hiking_tool.Details_of_hiking_location;
import com.renvotor.advanced_hiking_tool.Display_all_distances_welcome;
import com.renvotor.advanced_hiking_tool.Display_all_hiking_locations_welcome;
import com.renvotor.advanced_hiking_tool.Display_all_hiking_routes_welcome;
import com.renvotor.advanced_hiking_tool.Display_the_hiking_locations_welcome;
import com.renvotor.advanced_hiking_tool.Display_the_hiking_routes_welcome;
import com.renvotor.advanced_hiking_tool.Find_address_using_coordinates_welcome;
import com.renvotor.advanced_hiking_tool.Find_coordinates_by_clicking_on_map_welcome;
import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map_welcome;
import com.renvotor.advanced_hiking_tool.Find_distance_using_coordinates_welcome;
import com.renvotor.advanced_hiking_tool.GPS_info_welcome;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Settings_preferences;

public class NavigationMenuListener implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * The activity that serves as the Intent's context and that is finished after navigating.
     */
    public final Details_of_hiking_location detailsActivity;

    public NavigationMenuListener(Details_of_hiking_location detailsOfHikingLocation) {
        detailsActivity = detailsOfHikingLocation;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Assigned by every case that breaks out of the switch. The two branches that return early
        // leave it unassigned, which is why they return before it is used.
        Intent intentHome;
        // Each case pairs one drawer item id with the activity class it opens. A new drawer item
        // needs a matching case here, or it falls through to default and does nothing.
        switch (item.getItemId()) {
            case R.id.display_the_hiking_locations:
                intentHome = new Intent(detailsActivity,
                        Display_the_hiking_locations_welcome.class);
                break;
            case R.id.display_all_hiking_locations:
                intentHome = new Intent(detailsActivity,
                        Display_all_hiking_locations_welcome.class);
                break;
            case R.id.display_the_hiking_routes:
                intentHome = new Intent(detailsActivity,
                        Display_the_hiking_routes_welcome.class);
                break;
            case R.id.display_all_hiking_routes:
                intentHome = new Intent(detailsActivity,
                        Display_all_hiking_routes_welcome.class);
                break;
            case R.id.display_all_distances:
                intentHome = new Intent(detailsActivity, Display_all_distances_welcome.class);
                break;
            case R.id.add_location_using_gps:
                intentHome = new Intent(detailsActivity, Add_location_using_gps_welcome.class);
                break;
            case R.id.add_location_by_clicking_on_map:
                intentHome = new Intent(detailsActivity,
                        Add_location_by_clicking_on_map_welcome.class);
                break;
            case R.id.add_location_using_coordinates:
                intentHome = new Intent(detailsActivity,
                        Add_location_using_coordinates_welcome.class);
                break;
            case R.id.add_hiking_route:
                intentHome = new Intent(detailsActivity, Add_hiking_route_welcome.class);
                break;
            case R.id.add_hiking_route_by_clicking_on_map:
                intentHome = new Intent(detailsActivity,
                        Add_hiking_route_by_clicking_on_map_welcome.class);
                break;
            case R.id.find_coordinates_by_clicking_on_map:
                intentHome = new Intent(detailsActivity,
                        Find_coordinates_by_clicking_on_map_welcome.class);
                break;
            case R.id.find_address_using_coordinates:
                intentHome = new Intent(detailsActivity,
                        Find_address_using_coordinates_welcome.class);
                break;
            case (R.id.find_distance_using_coordinates):
                intentHome = new Intent(detailsActivity,
                        Find_distance_using_coordinates_welcome.class);
                break;
            case R.id.find_distance_by_clicking_on_map:
                intentHome = new Intent(detailsActivity,
                        Find_distance_by_clicking_on_map_welcome.class);
                break;
            case R.id.gps_location_info:
                intentHome = new Intent(detailsActivity, GPS_info_welcome.class);
                break;
            case R.id.compass:
                intentHome = new Intent(detailsActivity, Compass_welcome.class);
                break;
            // Settings and about open their screens directly rather than through a welcome screen.
            case (R.id.settings):
                intentHome = new Intent(detailsActivity, Settings_preferences.class);
                break;
            case (R.id.about):
                // About is started like the others, with the same flags and the same finish of
                // this activity.
                intentHome = new Intent(detailsActivity, About.class);
                break;
            // Exit finishes this activity and removes its whole task from the recents list, and
            // starts nothing.
            case (R.id.exit):
                detailsActivity.finishAndRemoveTask();
                return false;
            // An unrecognized id starts nothing and leaves the activity open.
            default:
                return false;
        }
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intentHome.setFlags(335544320);
        detailsActivity.startActivity(intentHome);
        // The details activity is finished after starting the target, so pressing back does not
        // return to it.
        detailsActivity.finish();
        // Returning false tells NavigationView not to show the tapped item as selected, and every
        // branch does this.
        return false;
    }
}
