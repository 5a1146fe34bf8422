/*
 * Turns a drawer menu selection on the route update screen into a navigation step. The switch only
 * picks the target activity class for the selected item id. One shared tail then sets the launch
 * flags, starts that activity and finishes the host, so a new menu entry needs just a case that
 * assigns intent and breaks. The exit item and any unknown id return before the tail, so they
 * start nothing, and the handler returns false on every path.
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
import com.renvotor.advanced_hiking_tool.Update_hiking_route_by_clicking_on_map;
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

/**
 * Drawer menu handler for the route update screen. Each menu item opens its screen and closes
 * this one.
 */
public class UpdateRouteNavListener implements NavigationView.OnNavigationItemSelectedListener
{
    public final Update_hiking_route_by_clicking_on_map activity; //reference to accessed elements from activity class

    /**
     * Keeps the host activity, which is both the Intent context and the activity finished after
     * each launch.
     */
    public UpdateRouteNavListener(Update_hiking_route_by_clicking_on_map activity)
    {
        this.activity = activity; //reference to accessed elements from activity class
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item)
    {
        // Declared without a value. Every case that breaks assigns it and the other two cases
        // return, so it is definitely assigned when the tail below runs.
        Intent intent;

        // Item ids are compared with R.id resource constants, so an item whose id has no case
        // falls through to default.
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
            case (R.id.find_distance_by_clicking_on_map):
                intent = new Intent(activity, Find_distance_by_clicking_on_map_welcome.class);
                break;
            case (R.id.find_distance_using_coordinates):
                intent = new Intent(activity, Find_distance_using_coordinates_welcome.class);
                break;
            // Exit ends the task instead of opening a screen, so it returns early and skips the
            // flags, startActivity and finish below.
            case (R.id.exit):
                activity.finishAndRemoveTask();//the activity is finished and removed from the recent apps list
                return false;
            // Any other id, for example an item added to the menu resource without a case here, is
            // ignored and nothing is launched.
            default:
                return false;
        }
        // setFlags replaces any flags already on the intent. With FLAG_ACTIVITY_CLEAR_TOP, if the
        // target is already in the task, the activities above it are cleared and it comes to the
        // front instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // The update screen finishes after launching, so Back from the new screen does not return
        // to it.
        activity.finish();
        // Returning false tells NavigationView not to show the item as selected, so no drawer
        // entry stays highlighted.
        return false;
    }
}
