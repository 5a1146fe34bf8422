/*
 * Drawer-menu navigation for the all-distances screen. The tapped item's id picks a target, and
 * the target is launched with NEW_TASK and CLEAR_TOP before this screen is finished. Most ids lead
 * to the _welcome counterpart of a feature, not the feature itself. Settings_preferences and About
 * are the only targets opened directly. Exit ends the task, and ids with no case do nothing.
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
import com.renvotor.advanced_hiking_tool.Display_all_distances;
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

public class DisplayDistancesNavListener implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The distances screen. It is used as the Intent's context, it launches the target, and it is
     * finished after each launch.
     */
    public final Display_all_distances activity;

    public DisplayDistancesNavListener(Display_all_distances activity) {
        this.activity = activity;
    }

    //For Drawer Navigation
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Set in every case that breaks out of the switch. Exit and default return first, so the
        // code below never reads an unassigned value.
        Intent intent;

        switch (menuItem.getItemId()) {

            // Each location entry goes to that feature's _welcome screen rather than straight into
            // the feature.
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

            // Choosing distances again from the distances screen does not reuse it. It opens the
            // distances _welcome screen, and finish() below closes this one.
            case R.id.display_all_distances:
                intent = new Intent(activity, Display_all_distances_welcome.class);
                break;

            // Route entries use the same mapping from each id to a _welcome class.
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

            // Search and measuring tools also go through their _welcome screens.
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
            // Settings has no _welcome variant here and opens the preferences screen directly.
            case R.id.settings:
                intent = new Intent(activity, Settings_preferences.class);
                break;
            // Compass and GPS info both go through _welcome screens.
            case R.id.compass:
                intent = new Intent(activity, Compass_welcome.class);
                break;
            case R.id.gps_location_info:
                intent = new Intent(activity, GPS_info_welcome.class);
                break;
            // About opens directly, the same as Settings.
            case R.id.about:
                intent = new Intent(activity, About.class);
                break;
            // Exit closes this activity and removes its whole task, skipping the shared launch
            // code.
            case R.id.exit:
                activity.finishAndRemoveTask();
                return false;

            // Unhandled ids return without starting anything or finishing this screen.
            default:
                return false;

        }
        // CLEAR_TOP brings an existing instance of the target forward and removes activities above
        // it. Without it, repeated drawer use would keep stacking screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Finishing here means Back from the new screen does not return to the distances list.
        activity.finish();
        // Returning false leaves the tapped menu item unselected in the drawer, whatever the
        // outcome.
        return false;
    }


}
