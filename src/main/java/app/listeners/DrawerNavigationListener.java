/*
 * Routes navigation-drawer selections on the all-routes screen to other screens. Each recognized
 * menu id picks a target activity class, mostly the welcome screen of a tool, plus settings and
 * about; the shared tail then starts it with new-task and clear-top flags and finishes the current
 * activity. The exit item closes the whole task instead, and an unrecognized id changes nothing.
 * Every path returns false, so the drawer never marks the tapped item as selected.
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
import com.renvotor.advanced_hiking_tool.Display_all_hiking_routes;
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

public class DrawerNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final Display_all_hiking_routes activity;

    public DrawerNavigationListener(Display_all_hiking_routes activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        // Declared without a value: every branch that reaches the shared tail assigns it, and the
        // other branches return before it is used.
        Intent secondActivity;
        // Ids are matched with an if/else chain instead of a switch, which works whether or not
        // the generated R ids are compile-time constants.
        int itemId = item.getItemId();
        if (itemId == R.id.add_location_using_coordinates) {
            secondActivity = new Intent(activity, Add_location_using_coordinates_welcome.class);
        } else if (itemId == R.id.add_location_by_clicking_on_map) {
            secondActivity = new Intent(activity, Add_location_by_clicking_on_map_welcome.class);
        } else if (itemId == R.id.add_location_using_gps) {
            secondActivity = new Intent(activity, Add_location_using_gps_welcome.class);
        } else if (itemId == R.id.display_all_hiking_routes) {
            secondActivity = new Intent(activity, Display_all_hiking_routes_welcome.class);
        } else if (itemId == R.id.display_all_hiking_locations) {
            secondActivity = new Intent(activity, Display_all_hiking_locations_welcome.class);
        } else if (itemId == R.id.display_the_hiking_locations) {
            secondActivity = new Intent(activity, Display_the_hiking_locations_welcome.class);
        } else if (itemId == R.id.display_the_hiking_routes) {
            secondActivity = new Intent(activity, Display_the_hiking_routes_welcome.class);
        } else if (itemId == R.id.add_hiking_route) {
            secondActivity = new Intent(activity, Add_hiking_route_welcome.class);
        } else if (itemId == R.id.add_hiking_route_by_clicking_on_map) {
            secondActivity = new Intent(activity, Add_hiking_route_by_clicking_on_map_welcome.class);
        } else if (itemId == R.id.find_coordinates_by_clicking_on_map) {
            secondActivity = new Intent(activity, Find_coordinates_by_clicking_on_map_welcome.class);
        } else if (itemId == R.id.find_address_using_coordinates) {
            secondActivity = new Intent(activity, Find_address_using_coordinates_welcome.class);
        } else if (itemId == R.id.find_distance_by_clicking_on_map) {
            secondActivity = new Intent(activity, Find_distance_by_clicking_on_map_welcome.class);
        } else if (itemId == R.id.find_distance_using_coordinates) {
            secondActivity = new Intent(activity, Find_distance_using_coordinates_welcome.class);
        } else if (itemId == R.id.display_all_distances) {
            secondActivity = new Intent(activity, Display_all_distances_welcome.class);
        } else if (itemId == R.id.gps_location_info) {
            secondActivity = new Intent(activity, GPS_info_welcome.class);
        } else if (itemId == R.id.compass) {
            secondActivity = new Intent(activity, Compass_welcome.class);
        } else if (itemId == R.id.settings) {
            secondActivity = new Intent(activity, Settings_preferences.class);
        } else if (itemId == R.id.about) {
            secondActivity = new Intent(activity, About.class);
        } else if (itemId == R.id.exit) {
            // Ends every activity in this task and drops it from recents; the early return is
            // required because secondActivity is unassigned on this path and the tail below uses
            // it.
            activity.finishAndRemoveTask();
            return false;
        } else {
            // Unrecognized ids leave the current screen open and start nothing.
            return false;
        }
        // With CLEAR_TOP, if the target is already running in this task, the activities above it
        // are closed instead of another copy being stacked on top.
        secondActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(secondActivity);
        // Finishing after the start removes this screen, so Back from the new screen does not come
        // back here.
        activity.finish();

        return false;
    }
}
