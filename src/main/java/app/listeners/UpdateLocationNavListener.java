/*
 * Drawer navigation for the GPS update-location screen. The tapped item's id selects an activity
 * class, which is started with NEW_TASK and CLEAR_TOP, and the update screen then finishes.
 * Feature targets are the _welcome classes, while Settings_preferences and About open directly.
 * Exit closes the task, and any other id leaves the screen unchanged. The mapping is the same as
 * in the distances drawer listener, except for the activity it is bound to.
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
import com.renvotor.advanced_hiking_tool.Update_hiking_location_using_gps;

public class UpdateLocationNavListener implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The update screen, used as the Intent's context and launcher, and finished after every
     * successful launch, so any unsaved edits on it are discarded.
     */
    public final Update_hiking_location_using_gps activity;

    public UpdateLocationNavListener(Update_hiking_location_using_gps activity) {
        this.activity = activity;
    }

    //For Drawer Navigation
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Only the breaking cases assign this. The exit and default branches return before the
        // launch code, so it is never read while unassigned.
        Intent intent;

        switch (menuItem.getItemId()) {

            // Location items, including adding a location by GPS, lead to _welcome screens rather
            // than to the feature or to this update screen.
            case R.id.add_location_using_gps:
                intent = new Intent(activity, Add_location_using_gps_welcome.class);
                break;
            case R.id.add_location_using_coordinates:
                intent = new Intent(activity, Add_location_using_coordinates_welcome.class);
                break;
            case R.id.add_location_by_clicking_on_map:
                intent = new Intent(activity, Add_location_by_clicking_on_map_welcome.class);
                break;
            case R.id.display_all_hiking_locations:
                intent = new Intent(activity, Display_all_hiking_locations_welcome.class);
                break;
            case R.id.display_the_hiking_locations:
                intent = new Intent(activity, Display_the_hiking_locations_welcome.class);
                break;

            // Distances, like every feature item, is reached through its _welcome screen.
            case R.id.display_all_distances:
                intent = new Intent(activity, Display_all_distances_welcome.class);
                break;

            // Route items use the same mapping from each id to a _welcome class.
            case R.id.add_hiking_route:
                intent = new Intent(activity, Add_hiking_route_welcome.class);
                break;
            case R.id.add_hiking_route_by_clicking_on_map:
                intent = new Intent(activity, Add_hiking_route_by_clicking_on_map_welcome.class);
                break;
            case R.id.display_all_hiking_routes:
                intent = new Intent(activity, Display_all_hiking_routes_welcome.class);
                break;
            case R.id.display_the_hiking_routes:
                intent = new Intent(activity, Display_the_hiking_routes_welcome.class);
                break;

            // Tools for finding an address, a distance or coordinates also start at their _welcome
            // screens.
            case R.id.find_address_using_coordinates:
                intent = new Intent(activity, Find_address_using_coordinates_welcome.class);
                break;
            case R.id.find_distance_by_clicking_on_map:
                intent = new Intent(activity, Find_distance_by_clicking_on_map_welcome.class);
                break;
            case R.id.find_coordinates_by_clicking_on_map:
                intent = new Intent(activity, Find_coordinates_by_clicking_on_map_welcome.class);
                break;
            case R.id.find_distance_using_coordinates:
                intent = new Intent(activity, Find_distance_using_coordinates_welcome.class);
                break;
            // Settings opens the preferences screen directly, with no _welcome step.
            case R.id.settings:
                intent = new Intent(activity, Settings_preferences.class);
                break;
            // Compass and GPS info go through their _welcome screens.
            case R.id.compass:
                intent = new Intent(activity, Compass_welcome.class);
                break;
            case R.id.gps_location_info:
                intent = new Intent(activity, GPS_info_welcome.class);
                break;
            // About opens directly, like Settings.
            case R.id.about:
                intent = new Intent(activity, About.class);
                break;
            // Exit ends this activity and removes its task, without starting any screen.
            case R.id.exit:
                activity.finishAndRemoveTask();
                return false;

            // Ids with no case start nothing and do not finish the update screen.
            default:
                return false;

        }
        // CLEAR_TOP reuses an existing instance of the target and drops the activities above it,
        // so repeated drawer use does not stack copies of the same screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Finishing after the launch removes the update screen from the back stack, so Back does
        // not reopen it.
        activity.finish();
        // Returning false tells NavigationView not to highlight the tapped item as selected.
        return false;
    }


}
