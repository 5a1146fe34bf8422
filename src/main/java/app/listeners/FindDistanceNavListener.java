/*
 * Drawer navigation for the Find_distance_using_coordinates screen. A tapped item id is turned
 * into an Intent for one destination activity. That activity is started with task-clearing flags,
 * and this screen then finishes, so the drawer swaps screens rather than pushing them. The exit
 * item instead tears down the task and opens nothing. The method reports false whatever was
 * tapped.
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
import com.renvotor.advanced_hiking_tool.Display_all_distances_welcome;
import com.renvotor.advanced_hiking_tool.Display_all_hiking_locations_welcome;
import com.renvotor.advanced_hiking_tool.Display_all_hiking_routes_welcome;
import com.renvotor.advanced_hiking_tool.Display_the_hiking_locations_welcome;
import com.renvotor.advanced_hiking_tool.Display_the_hiking_routes_welcome;
import com.renvotor.advanced_hiking_tool.Find_address_using_coordinates_welcome;
import com.renvotor.advanced_hiking_tool.Find_coordinates_by_clicking_on_map_welcome;
import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map_welcome;
import com.renvotor.advanced_hiking_tool.Find_distance_using_coordinates;
import com.renvotor.advanced_hiking_tool.Find_distance_using_coordinates_welcome;
import com.renvotor.advanced_hiking_tool.GPS_info_welcome;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Settings_preferences;

public class FindDistanceNavListener implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Serves as the Context for each new Intent, and is the activity finished once the destination
     * has been launched.
     */
    public final Find_distance_using_coordinates activity;

    public FindDistanceNavListener(Find_distance_using_coordinates activity) {
        this.activity = activity;
    }

    /**
     * Each case of the switch yields the Intent for one drawer entry. Ids outside the listed cases
     * fall to the default, which yields null, so nothing happens.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        Intent intent = switch (id) {
            case R.id.add_location_using_gps -> new Intent(activity, Add_location_using_gps_welcome.class);
            case R.id.add_location_using_coordinates -> new Intent(activity, Add_location_using_coordinates_welcome.class);
            case R.id.add_location_by_clicking_on_map -> new Intent(activity, Add_location_by_clicking_on_map_welcome.class);
            case R.id.add_hiking_route_by_clicking_on_map -> new Intent(activity, Add_hiking_route_by_clicking_on_map_welcome.class);
            case R.id.add_hiking_route -> new Intent(activity, Add_hiking_route_welcome.class);
            case R.id.display_the_hiking_locations -> new Intent(activity, Display_the_hiking_locations_welcome.class);
            case R.id.display_all_hiking_locations -> new Intent(activity, Display_all_hiking_locations_welcome.class);
            case R.id.display_all_hiking_routes -> new Intent(activity, Display_all_hiking_routes_welcome.class);
            case R.id.display_the_hiking_routes -> new Intent(activity, Display_the_hiking_routes_welcome.class);
            case R.id.display_all_distances -> new Intent(activity, Display_all_distances_welcome.class);
            case R.id.find_address_using_coordinates -> new Intent(activity, Find_address_using_coordinates_welcome.class);
            case R.id.find_distance_using_coordinates -> new Intent(activity, Find_distance_using_coordinates_welcome.class);
            case R.id.find_distance_by_clicking_on_map -> new Intent(activity, Find_distance_by_clicking_on_map_welcome.class);
            case R.id.find_coordinates_by_clicking_on_map -> new Intent(activity, Find_coordinates_by_clicking_on_map_welcome.class);
            case R.id.gps_location_info -> new Intent(activity, GPS_info_welcome.class);
            case R.id.compass -> new Intent(activity, Compass_welcome.class);
            case R.id.settings -> new Intent(activity, Settings_preferences.class);
            case R.id.about -> new Intent(activity, About.class);
            // finishAndRemoveTask closes all activities in the task and removes it from the
            // recent-apps list. Yielding null stops the launch block below from running.
            case R.id.exit -> {
                activity.finishAndRemoveTask();
                yield null;
            }
            default -> null;
        };

        // Skipped when the item was exit or an unknown id, because both leave intent null.
        if (intent != null) {
            // CLEAR_TOP drops any activities above an existing instance of the destination, which
            // avoids duplicate screens after many drawer taps.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            // Called after startActivity so that this screen leaves the back stack, and Back from
            // the destination skips it.
            activity.finish();
        }

        // A false result means NavigationView does not highlight the tapped item as selected.
        return false;
    }
}
