/*
 * Routes each navigation-drawer selection made on the route-adding screen to another screen of the
 * app. onNavigationItemSelected maps the menu item id to a target activity class and builds an
 * Intent for it. Only after the switch does it launch that Intent and finish the current screen.
 * The exit item instead closes the whole task and launches nothing, and ids with no case leave the
 * Intent null, so nothing happens for them.
 */
package app.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.renvotor.advanced_hiking_tool.About;
import com.renvotor.advanced_hiking_tool.Add_hiking_route;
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

public class AddHikingRouteNavListener implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Screen that owns the drawer; it is the Intent's context, the one that starts the next
     * screen, and the one finished afterwards.
     */
    public final Add_hiking_route activity;

    public AddHikingRouteNavListener(Add_hiking_route activity) { this.activity = activity; }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Stays null for exit and for any id without a case, which is what skips the launch block
        // below.
        Intent i = null;
        switch (id) {
            case R.id.exit:
                // Ends the activity and removes its task from recents; no Intent is built, so the
                // launch block is skipped.
                activity.finishAndRemoveTask();
                break;
            case R.id.add_hiking_route:
                i = new Intent(activity, Add_hiking_route_welcome.class);
                break;
            case R.id.display_the_hiking_routes:
                i = new Intent(activity, Display_the_hiking_routes_welcome.class);
                break;
            case R.id.display_all_hiking_routes:
                i = new Intent(activity, Display_all_hiking_routes_welcome.class);
                break;
            case R.id.add_hiking_route_by_clicking_on_map:
                i = new Intent(activity, Add_hiking_route_by_clicking_on_map_welcome.class);
                break;
            case R.id.add_location_using_gps:
                i = new Intent(activity, Add_location_using_gps_welcome.class);
                break;
            case R.id.add_location_using_coordinates:
                i = new Intent(activity, Add_location_using_coordinates_welcome.class);
                break;
            case R.id.add_location_by_clicking_on_map:
                i = new Intent(activity, Add_location_by_clicking_on_map_welcome.class);
                break;
            case R.id.find_address_using_coordinates:
                i = new Intent(activity, Find_address_using_coordinates_welcome.class);
                break;
            case R.id.find_coordinates_by_clicking_on_map:
                i = new Intent(activity, Find_coordinates_by_clicking_on_map_welcome.class);
                break;
            case R.id.find_distance_using_coordinates:
                i = new Intent(activity, Find_distance_using_coordinates_welcome.class);
                break;
            case R.id.display_all_distances:
                i = new Intent(activity, Display_all_distances_welcome.class);
                break;
            case R.id.find_distance_by_clicking_on_map:
                i = new Intent(activity, Find_distance_by_clicking_on_map_welcome.class);
                break;
            case R.id.display_the_hiking_locations:
                i = new Intent(activity, Display_the_hiking_locations_welcome.class);
                break;
            case R.id.display_all_hiking_locations:
                i = new Intent(activity, Display_all_hiking_locations_welcome.class);
                break;
            case R.id.compass:
                i = new Intent(activity, Compass_welcome.class);
                break;
            case R.id.gps_location_info:
                i = new Intent(activity, GPS_info_welcome.class);
                break;
            case R.id.settings:
                i = new Intent(activity, Settings_preferences.class);
                break;
            case R.id.about:
                i = new Intent(activity, About.class);
                break;
        }
        // Shared tail for every destination, so launching and finishing happen in one place
        // instead of in each case.
        if (i != null) {
            // With CLEAR_TOP, if the target activity already runs in the task, the activities
            // above it are closed and it is brought forward instead of a second copy being
            // stacked; NEW_TASK starts it in the task matching its affinity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i);
            // Finishing after the launch keeps this screen from staying under the new one, so Back
            // does not return here.
            activity.finish();
        }
        // Returning false tells NavigationView not to display the item as selected, so no
        // highlight sticks after navigating.
        return false;
    }
}
