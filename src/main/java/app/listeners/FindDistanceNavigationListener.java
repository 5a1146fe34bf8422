/*
 * Routes drawer-menu taps on the find-distance-by-map screen to other screens. A matching menu id
 * picks a target class; the shared tail then starts it with new-task and clear-top flags and
 * finishes this screen. The exit item closes the entire task and any unmatched id is ignored. Each
 * path returns false, leaving the drawer item unselected.
 */
package app.listeners;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;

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
import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map;
import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map_welcome;
import com.renvotor.advanced_hiking_tool.Find_distance_using_coordinates_welcome;
import com.renvotor.advanced_hiking_tool.GPS_info_welcome;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Settings_preferences;

public class FindDistanceNavigationListener implements NavigationView.OnNavigationItemSelectedListener
{
    /**
     * Used as the context for every intent and as the activity that is started from, finished or
     * removed with its task.
     */
    public final Find_distance_by_clicking_on_map activity;//reference to accessed elements from activity class

    public FindDistanceNavigationListener(Find_distance_by_clicking_on_map activity)
    {
        this.activity = activity;//reference to accessed elements from activity class
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item)
    {
        // Assigned only in the cases that break; since the rest return, Java's definite-assignment
        // rule turns a new breaking case that forgets to set it into a compile error.
        Intent intent;

        // Each case pairs one drawer menu id with one destination; nothing is started until the
        // shared code after the switch runs.
        switch (item.getItemId())
        {
            case (R.id.about):
                intent = new Intent(activity, About.class);
                break;
            case (R.id.settings):
                intent = new Intent(activity, Settings_preferences.class);
                break;
            case (R.id.gps_location_info):
                intent = new Intent(activity, GPS_info_welcome.class);
                break;
            case (R.id.compass):
                intent = new Intent(activity, Compass_welcome.class);
                break;
            case (R.id.add_hiking_route):
                intent = new Intent(activity, Add_hiking_route_welcome.class);
                break;
            case (R.id.add_hiking_route_by_clicking_on_map):
                intent = new Intent(activity, Add_hiking_route_by_clicking_on_map_welcome.class);
                break;
            case (R.id.add_location_by_clicking_on_map):
                intent = new Intent(activity, Add_location_by_clicking_on_map_welcome.class);
                break;
            case (R.id.add_location_using_coordinates):
                intent = new Intent(activity, Add_location_using_coordinates_welcome.class);
                break;
            case (R.id.add_location_using_gps):
                intent = new Intent(activity, Add_location_using_gps_welcome.class);
                break;
            case (R.id.display_all_distances):
                intent = new Intent(activity, Display_all_distances_welcome.class);
                break;
            case (R.id.display_all_hiking_locations):
                intent = new Intent(activity, Display_all_hiking_locations_welcome.class);
                break;
            case (R.id.display_all_hiking_routes):
                intent = new Intent(activity, Display_all_hiking_routes_welcome.class);
                break;
            case (R.id.display_the_hiking_locations):
                intent = new Intent(activity, Display_the_hiking_locations_welcome.class);
                break;
            case (R.id.display_the_hiking_routes):
                intent = new Intent(activity, Display_the_hiking_routes_welcome.class);
                break;
            case (R.id.find_address_using_coordinates):
                intent = new Intent(activity, Find_address_using_coordinates_welcome.class);
                break;
            case (R.id.find_coordinates_by_clicking_on_map):
                intent = new Intent(activity, Find_coordinates_by_clicking_on_map_welcome.class);
                break;
            // Picking this screen's own welcome entry still goes through the same launch path, so
            // the current map screen is finished and the welcome screen opens.
            case (R.id.find_distance_by_clicking_on_map):
                intent = new Intent(activity, Find_distance_by_clicking_on_map_welcome.class);
                break;
            case (R.id.find_distance_using_coordinates):
                intent = new Intent(activity, Find_distance_using_coordinates_welcome.class);
                break;
            // Ends every activity in the task, not only this one, and returns before any intent is
            // started.
            case (R.id.exit):
                activity.finishAndRemoveTask();//the activity is finished and removed from the recent apps list
                return false;
            // Ids without a case are ignored and nothing is launched.
            default:
                return false;
        }
        // With clear-top, if the target already runs in this task, the activities above it are
        // closed rather than another copy being stacked; new-task allows the target to be placed
        // in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Finishing after the start means pressing back from the target does not lead to this map
        // screen again.
        activity.finish();
        // False is returned here too, so the drawer does not mark the chosen item as checked.
        return false;
    }
}
