/*
 * Handles taps in the navigation drawer of the Navigation_to_the_end screen. Every listed id
 * except exit opens one screen and then finishes the current one; most targets are a feature's
 * welcome screen, and the others are settings and about. All of these launches use the new-task
 * and clear-top flags. Exit ends the whole task instead, and an id not in the switch does nothing.
 * The method returns false in every case.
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
import com.renvotor.advanced_hiking_tool.Navigation_to_the_end;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Settings_preferences;

public class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {

    public final Navigation_to_the_end activity;

    public NavigationItemListener(Navigation_to_the_end navigation_to_the_end) {
        this.activity = navigation_to_the_end;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Declared once and assigned in each launching case; the exit case never uses it.
        Intent intent;

        // Case labels must be compile-time constants, so this switch relies on the R.id fields
        // being final.
        switch (menuItem.getItemId()) {
            // Each launching case does the same steps in the same order: build the intent, set the
            // flags, start it, then finish this screen.
            case R.id.add_location_using_gps:
                intent = new Intent(activity, Add_location_using_gps_welcome.class);
                // CLEAR_TOP closes any screens above an existing instance of the target in its
                // task and brings that instance forward; NEW_TASK launches into the task of the
                // target's affinity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                // finish() comes after startActivity, so this screen leaves the back stack and
                // Back from the target does not return to it.
                activity.finish();
                break;

            // Adding a location by tapping the map also passes through its welcome screen first.
            case R.id.add_location_by_clicking_on_map:
                intent = new Intent(activity, Add_location_by_clicking_on_map_welcome.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;

            // No extras are attached to any of these intents, so each target receives only the two
            // flags.
            case R.id.add_location_using_coordinates:
                intent = new Intent(activity, Add_location_using_coordinates_welcome.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;

            // Route recording is reached through its welcome screen, and this screen closes right
            // after the start call.
            case R.id.add_hiking_route:
                intent = new Intent(activity, Add_hiking_route_welcome.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;

            // The route-by-tap welcome screen is a separate class from the plain route welcome
            // screen.
            case R.id.add_hiking_route_by_clicking_on_map:
                intent = new Intent(activity,
                        Add_hiking_route_by_clicking_on_map_welcome.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;

            // The all-locations list opens through its welcome screen, like the other display
            // items.
            case R.id.display_all_hiking_locations:
                intent = new Intent(activity, Display_all_hiking_locations_welcome.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;

            // The all-routes list uses the same pattern, a welcome screen followed by finish.
            case R.id.display_all_hiking_routes:
                intent = new Intent(activity, Display_all_hiking_routes_welcome.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;

            // The stored distances are listed through their own welcome screen.
            case R.id.display_all_distances:
                intent = new Intent(activity, Display_all_distances_welcome.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;

            // The locations map view has a welcome class of its own, separate from the
            // all-locations list.
            case R.id.display_the_hiking_locations:
                intent = new Intent(activity, Display_the_hiking_locations_welcome.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;

            // The routes map view likewise has its own welcome class.
            case R.id.display_the_hiking_routes:
                intent = new Intent(activity, Display_the_hiking_routes_welcome.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;

            // Finding coordinates by tapping the map starts at its welcome screen.
            case R.id.find_coordinates_by_clicking_on_map:
                intent = new Intent(activity, Find_coordinates_by_clicking_on_map_welcome.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;

            // Looking up an address from coordinates opens that tool's welcome screen.
            case R.id.find_address_using_coordinates:
                intent = new Intent(activity, Find_address_using_coordinates_welcome.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;

            // Measuring distance by tapping the map begins at its welcome screen.
            case R.id.find_distance_by_clicking_on_map:
                intent = new Intent(activity, Find_distance_by_clicking_on_map_welcome.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;

            // Measuring distance from typed coordinates begins at its own welcome screen.
            case R.id.find_distance_using_coordinates:
                intent = new Intent(activity, Find_distance_using_coordinates_welcome.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;

            // The GPS info item opens the GPS info welcome screen.
            case R.id.gps_location_info:
                intent = new Intent(activity, GPS_info_welcome.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;

            // The compass is reached through its welcome screen as well.
            case R.id.compass:
                intent = new Intent(activity, Compass_welcome.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;

            // Settings opens the preferences screen directly, with no welcome screen in between,
            // but with the same flags and finish.
            case R.id.settings:
                intent = new Intent(activity, Settings_preferences.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;

            // About also opens directly, and this screen finishes afterwards as in every other
            // launching case.
            case R.id.about:
                intent = new Intent(activity, About.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;

            // Exit starts nothing; finishAndRemoveTask closes every activity in this task and
            // removes it from the recent apps list.
            case R.id.exit: {
                activity.finishAndRemoveTask();
            }
            break;
        }

        // Returning false leaves the tapped item unselected in the drawer.
        return false;
    }
}
