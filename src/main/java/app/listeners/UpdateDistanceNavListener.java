/*
 * Drawer navigation for the Update_distance_1 screen. An if/else chain compares the tapped menu
 * item id with each drawer entry and builds an Intent for the matching activity class. When a
 * target is found, it is launched with task-clearing flags and this screen finishes, so the drawer
 * switches screens rather than stacking them. Exit closes the task directly. Every path returns
 * false.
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
import com.renvotor.advanced_hiking_tool.Find_distance_using_coordinates_welcome;
import com.renvotor.advanced_hiking_tool.GPS_info_welcome;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Settings_preferences;
import com.renvotor.advanced_hiking_tool.Update_distance_1;

public class UpdateDistanceNavListener implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The activity that serves as the Context for new Intents and that is finished after
     * navigating away.
     */
    public final Update_distance_1 activity;

    public UpdateDistanceNavListener(Update_distance_1 activity) {
        this.activity = activity;
    }

    /**
     * The chain is checked from the top, and the first id that matches sets intent. If no branch
     * matches, intent stays null and nothing happens.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Starting at null marks that no destination has been chosen yet. Only a matching branch
        // replaces it.
        Intent intent = null;

        if (id == R.id.add_location_using_gps) {
            intent = new Intent(activity, Add_location_using_gps_welcome.class);
        } else if (id == R.id.add_location_using_coordinates) {
            intent = new Intent(activity, Add_location_using_coordinates_welcome.class);
        } else if (id == R.id.add_location_by_clicking_on_map) {
            intent = new Intent(activity, Add_location_by_clicking_on_map_welcome.class);
        } else if (id == R.id.add_hiking_route_by_clicking_on_map) {
            intent = new Intent(activity, Add_hiking_route_by_clicking_on_map_welcome.class);
        } else if (id == R.id.add_hiking_route) {
            intent = new Intent(activity, Add_hiking_route_welcome.class);
        } else if (id == R.id.display_the_hiking_locations) {
            intent = new Intent(activity, Display_the_hiking_locations_welcome.class);
        } else if (id == R.id.display_all_hiking_locations) {
            intent = new Intent(activity, Display_all_hiking_locations_welcome.class);
        } else if (id == R.id.display_all_hiking_routes) {
            intent = new Intent(activity, Display_all_hiking_routes_welcome.class);
        } else if (id == R.id.display_the_hiking_routes) {
            intent = new Intent(activity, Display_the_hiking_routes_welcome.class);
        } else if (id == R.id.display_all_distances) {
            intent = new Intent(activity, Display_all_distances_welcome.class);
        } else if (id == R.id.find_address_using_coordinates) {
            intent = new Intent(activity, Find_address_using_coordinates_welcome.class);
        } else if (id == R.id.find_distance_using_coordinates) {
            intent = new Intent(activity, Find_distance_using_coordinates_welcome.class);
        } else if (id == R.id.find_distance_by_clicking_on_map) {
            intent = new Intent(activity, Find_distance_by_clicking_on_map_welcome.class);
        } else if (id == R.id.find_coordinates_by_clicking_on_map) {
            intent = new Intent(activity, Find_coordinates_by_clicking_on_map_welcome.class);
        } else if (id == R.id.gps_location_info) {
            intent = new Intent(activity, GPS_info_welcome.class);
        } else if (id == R.id.compass) {
            intent = new Intent(activity, Compass_welcome.class);
        } else if (id == R.id.settings) {
            intent = new Intent(activity, Settings_preferences.class);
        } else if (id == R.id.about) {
            intent = new Intent(activity, About.class);
        } else if (id == R.id.exit) {
            // Ends every activity in the task and removes the task from the recent-apps list.
            activity.finishAndRemoveTask();
            // Returns at once, because there is no intent to launch.
            return false;
        }

        // Reached only when one of the navigation branches set an intent.
        if (intent != null) {
            // CLEAR_TOP closes activities above an existing instance of the target, which keeps
            // repeated drawer jumps from piling up copies. NEW_TASK lets the platform choose a
            // task that matches the target's affinity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            // Finishing after the launch takes this screen off the back stack, so Back from the
            // new screen does not land here again.
            activity.finish();
        }

        // Returning false keeps NavigationView from highlighting the tapped item as selected.
        return false;
    }
}
