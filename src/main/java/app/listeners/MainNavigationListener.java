/*
 * Handles drawer menu choices made on the nearest-point navigation screen.
 * onNavigationItemSelected turns the chosen item's id into an Intent for the matching screen and
 * launches it with flags that reuse an existing copy in the task. It then finishes the
 * nearest-point screen. The exit item removes the whole task instead, and an id not listed in the
 * switch leaves everything unchanged.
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
import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map_welcome;
import com.renvotor.advanced_hiking_tool.Find_distance_using_coordinates_welcome;
import com.renvotor.advanced_hiking_tool.GPS_info_welcome;
import com.renvotor.advanced_hiking_tool.Navigation_to_the_nearest_point;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Settings_preferences;

/**
 * Installed as the drawer's item listener; its only state is the screen it navigates away from.
 */
public class MainNavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Serves as the Context for each new Intent, and as the screen that is finished or whose task
     * is removed after a selection.
     */
    public final Navigation_to_the_nearest_point activity;

    public MainNavigationListener(Navigation_to_the_nearest_point activity) {
        this.activity = activity;
    }
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

        // Remains null unless a case sets it. Only the cases ending in break reach the launch code
        // below, so a null Intent is never started.
        Intent intent = null;
        // Handle navigation view item clicks here.
        switch (menuItem.getItemId()) {
            // The cases only choose where to go. For instance, the GPS item targets the welcome
            // screen for adding a location by GPS, and the launch code after the switch is shared
            // by all of them.
            case R.id.add_location_using_gps: {
                intent = new Intent(activity, Add_location_using_gps_welcome.class);

                break;
            }
            case R.id.add_location_using_coordinates: {
                intent = new Intent(activity, Add_location_using_coordinates_welcome.class);

                break;
            }
            case R.id.add_location_by_clicking_on_map: {
                intent = new Intent(activity, Add_location_by_clicking_on_map_welcome.class);

                break;
            }
            case R.id.add_hiking_route: {
                intent = new Intent(activity, Add_hiking_route_welcome.class);

                break;
            }
            case R.id.add_hiking_route_by_clicking_on_map: {
                intent = new Intent(activity, Add_hiking_route_by_clicking_on_map_welcome.class);

                break;
            }

            case R.id.display_the_hiking_locations: {
                intent = new Intent(activity, Display_the_hiking_locations_welcome.class);

                break;
            }
            case R.id.display_all_hiking_locations: {
                intent = new Intent(activity, Display_all_hiking_locations_welcome.class);

                break;
            }
            case R.id.display_the_hiking_routes: {
                intent = new Intent(activity, Display_the_hiking_routes_welcome.class);

                break;
            }
            case R.id.display_all_hiking_routes: {
                intent = new Intent(activity, Display_all_hiking_routes_welcome.class);

                break;
            }
            case R.id.display_all_distances: {
                intent = new Intent(activity, Display_all_distances_welcome.class);

                break;
            }
            case R.id.find_address_using_coordinates: {
                intent = new Intent(activity, Find_address_using_coordinates_welcome.class);

                break;
            }
            case R.id.find_distance_using_coordinates: {
                intent = new Intent(activity, Find_distance_using_coordinates_welcome.class);

                break;
            }
            case R.id.find_distance_by_clicking_on_map: {
                intent = new Intent(activity, Find_distance_by_clicking_on_map_welcome.class);

                break;
            }
            case R.id.find_coordinates_by_clicking_on_map: {
                intent = new Intent(activity, Find_coordinates_by_clicking_on_map_welcome.class);

                break;
            }
            // Settings goes straight to the preferences screen rather than to a welcome screen.
            case R.id.settings: {
                intent = new Intent(activity, Settings_preferences.class);

                break;
            }
            case R.id.compass: {
                intent = new Intent(activity, Compass_welcome.class);

                break;
            }
            case R.id.gps_location_info: {
                intent = new Intent(activity, GPS_info_welcome.class);

                break;
            }
            case R.id.about: {
                intent = new Intent(activity, About.class);

                break;
            }
            // Exit skips the launch code. finishAndRemoveTask closes this screen and its task,
            // which also drops the app from the recent-apps list.
            case R.id.exit: {
                activity.finishAndRemoveTask();
                return false;
            }
            // An unlisted id starts nothing and keeps the current screen open.
            default:
                return false;
        }
        // NEW_TASK with CLEAR_TOP brings an existing copy of the target forward and clears the
        // screens above it, instead of stacking a duplicate. setFlags overwrites any earlier flags
        // on the Intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Finishing here takes this screen off the back stack, so back navigation does not return
        // to it.
        activity.finish();

        // Returning false keeps the drawer from marking the item as selected.
        return false;
    }
}
