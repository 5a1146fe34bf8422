/*
 * Routes taps in the drawer menu of the About screen to other screens. onNavigationItemSelected
 * maps the tapped item's id to an activity class, starts that class with NEW_TASK and CLEAR_TOP,
 * then finishes About, so About does not stay under the new screen. The exit item ends the whole
 * task instead. Ids with no case return false and start nothing. Unlike the other drawer listeners
 * here, which open the _welcome classes, every target in this file is the feature activity itself.
 */
package app.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.renvotor.advanced_hiking_tool.About;
import com.renvotor.advanced_hiking_tool.Add_hiking_route;
import com.renvotor.advanced_hiking_tool.Add_hiking_route_by_clicking_on_map;
import com.renvotor.advanced_hiking_tool.Add_location_by_clicking_on_map;
import com.renvotor.advanced_hiking_tool.Add_location_using_coordinates;
import com.renvotor.advanced_hiking_tool.Add_location_using_gps;
import com.renvotor.advanced_hiking_tool.Compass;
import com.renvotor.advanced_hiking_tool.Display_all_distances;
import com.renvotor.advanced_hiking_tool.Display_all_hiking_locations;
import com.renvotor.advanced_hiking_tool.Display_all_hiking_routes;
import com.renvotor.advanced_hiking_tool.Display_the_hiking_locations;
import com.renvotor.advanced_hiking_tool.Display_the_hiking_routes;
import com.renvotor.advanced_hiking_tool.Find_address_using_coordinates;
import com.renvotor.advanced_hiking_tool.Find_coordinates_by_clicking_on_map;
import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map;
import com.renvotor.advanced_hiking_tool.Find_distance_using_coordinates;
import com.renvotor.advanced_hiking_tool.GPS_info;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Settings_preferences;

public class AboutNavListener implements NavigationView.OnNavigationItemSelectedListener{

    /**
     * The screen that hosts the drawer: the Intent is built from it, startActivity is called on
     * it, and it is finished after each launch.
     */
    public final About activity;

    public AboutNavListener(About activity) {
        this.activity = activity;
    }

    //For Drawer Navigation
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Assigned in every case that breaks out of the switch. The exit and default paths return
        // before it is read, which Java's definite-assignment rule requires.
        Intent intent;

        switch (menuItem.getItemId()) {

            // Location items: each id opens the matching feature screen directly, with no _welcome
            // step in between.
            case R.id.add_location_using_gps:
                intent = new Intent(activity, Add_location_using_gps.class);
                break;
            case R.id.add_location_using_coordinates:
                intent = new Intent(activity, Add_location_using_coordinates.class);
                break;
            case R.id.add_location_by_clicking_on_map:
                intent = new Intent(activity, Add_location_by_clicking_on_map.class);
                break;
            case R.id.display_all_hiking_locations:
                intent = new Intent(activity, Display_all_hiking_locations.class);
                break;
            case R.id.display_the_hiking_locations:
                intent = new Intent(activity, Display_the_hiking_locations.class);
                break;

            // The distances list also opens directly.
            case R.id.display_all_distances:
                intent = new Intent(activity, Display_all_distances.class);
                break;

            // Route items follow the same rule of one id per activity class.
            case R.id.add_hiking_route:
                intent = new Intent(activity, Add_hiking_route.class);
                break;
            case R.id.add_hiking_route_by_clicking_on_map:
                intent = new Intent(activity, Add_hiking_route_by_clicking_on_map.class);
                break;
            case R.id.display_all_hiking_routes:
                intent = new Intent(activity, Display_all_hiking_routes.class);
                break;
            case R.id.display_the_hiking_routes:
                intent = new Intent(activity, Display_the_hiking_routes.class);
                break;

            // Search, measuring and tool items. Settings, Compass, GPS_info and About are also
            // launched directly here.
            case R.id.find_address_using_coordinates:
                intent = new Intent(activity, Find_address_using_coordinates.class);
                break;
            case R.id.find_distance_by_clicking_on_map:
                intent = new Intent(activity, Find_distance_by_clicking_on_map.class);
                break;
            case R.id.find_coordinates_by_clicking_on_map:
                intent = new Intent(activity, Find_coordinates_by_clicking_on_map.class);
                break;
            case R.id.find_distance_using_coordinates:
                intent = new Intent(activity, Find_distance_using_coordinates.class);
                break;
            case R.id.settings:
                intent = new Intent(activity, Settings_preferences.class);
                break;
            case R.id.compass:
                intent = new Intent(activity, Compass.class);
                break;
            case R.id.gps_location_info:
                intent = new Intent(activity, GPS_info.class);
                break;
            // Choosing About while on About starts a fresh About instance. The finish() below then
            // closes the current one, so only one remains.
            case R.id.about:
                intent = new Intent(activity, About.class);
                break;
            // Exit ends this activity and removes its task from the recent-tasks list. No Intent
            // is built, so the shared launch code below is skipped.
            case R.id.exit:
                activity.finishAndRemoveTask();
                return false;

            // Any id not listed above leaves the current screen as it is.
            default:
                return false;

        }
        // CLEAR_TOP removes any activities above an existing instance of the target in the task,
        // so navigating back and forth does not pile up copies of the same screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Finishing after the launch means Back from the new screen does not return to this About
        // screen.
        activity.finish();
        // Returning false tells NavigationView not to show the tapped item as selected, even when
        // a screen was launched.
        return false;
    }


}
