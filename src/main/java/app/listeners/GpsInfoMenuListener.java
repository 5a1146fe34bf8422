/*
 * Drawer menu handler for the GPS_info screen, using the same item-to-screen table as
 * AddLocationMenuListener. The selected id picks an Intent for a feature's welcome screen, for
 * Settings_preferences or for About. The CLEAR_TOP and NEW_TASK flags are set, the target is
 * started, and GPS_info is finished. Choosing exit closes the task instead, and ids outside the
 * table change nothing. The handler reports false on every path.
 */
package app.listeners;

import android.annotation.SuppressLint;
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
import com.renvotor.advanced_hiking_tool.GPS_info;
import com.renvotor.advanced_hiking_tool.GPS_info_welcome;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Settings_preferences;

public class GpsInfoMenuListener implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Screen that owns the drawer; it is the Intent's Context and the activity closed after each
     * jump.
     */
    public final GPS_info activity;

    public GpsInfoMenuListener(GPS_info activity) {
        this.activity = activity;
    }

    /**
     * Silences lint's note on switching over resource ids, which must stay compile-time constants
     * to be case labels.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Definitely assigned before use, because every case that does not return sets it before
        // break.
        Intent navIntent;
        switch (item.getItemId()) {
            // Location features open through their welcome screens.
            case R.id.add_location_using_gps:
                navIntent = new Intent(activity,  Add_location_using_gps_welcome.class);
                break;
            case R.id.add_location_by_clicking_on_map:
                navIntent = new Intent(activity,  Add_location_by_clicking_on_map_welcome.class);
                break;
            case R.id.add_location_using_coordinates:
                navIntent = new Intent(activity,  Add_location_using_coordinates_welcome.class);
                break;
            case R.id.display_the_hiking_locations:
                navIntent = new Intent(activity,  Display_the_hiking_locations_welcome.class);
                break;
            case R.id.display_all_hiking_locations:
                navIntent = new Intent(activity,  Display_all_hiking_locations_welcome.class);
                break;

            // Route features each go to their welcome screen.
            case R.id.add_hiking_route:
                navIntent = new Intent(activity,  Add_hiking_route_welcome.class);
                break;
            case R.id.add_hiking_route_by_clicking_on_map:
                navIntent = new Intent(activity,  Add_hiking_route_by_clicking_on_map_welcome.class);
                break;
            case R.id.display_the_hiking_routes:
                navIntent = new Intent(activity,  Display_the_hiking_routes_welcome.class);
                break;
            case R.id.display_all_hiking_routes:
                navIntent = new Intent(activity,  Display_all_hiking_routes_welcome.class);
                break;

            // Distance and coordinate tools follow the same pattern.
            case R.id.find_distance_using_coordinates:
                navIntent = new Intent(activity,  Find_distance_using_coordinates_welcome.class);
                break;
            case R.id.find_distance_by_clicking_on_map:
                navIntent = new Intent(activity,  Find_distance_by_clicking_on_map_welcome.class);
                break;
            case R.id.find_address_using_coordinates:
                navIntent = new Intent(activity,  Find_address_using_coordinates_welcome.class);
                break;
            case R.id.find_coordinates_by_clicking_on_map:
                navIntent = new Intent(activity,  Find_coordinates_by_clicking_on_map_welcome.class);
                break;
            case R.id.display_all_distances:
                navIntent = new Intent(activity,  Display_all_distances_welcome.class);
                break;

            case R.id.compass:
                navIntent = new Intent(activity,  Compass_welcome.class);
                break;
            // This entry goes to GPS_info_welcome, so picking it from GPS_info leaves the current
            // screen for its welcome screen.
            case R.id.gps_location_info:
                navIntent = new Intent(activity,  GPS_info_welcome.class);
                break;

            // Settings and About are launched without a welcome screen.
            case R.id.settings:
                navIntent = new Intent(activity,  Settings_preferences.class);
                break;
            case R.id.about:
                navIntent = new Intent(activity,  About.class);
                break;
            // Exit skips the Intent path entirely: all activities in the task finish and the task
            // is dropped from recents.
            case R.id.exit:
                activity.finishAndRemoveTask();
                return false;
            // Unrecognised ids return at once, so nothing starts and GPS_info stays open.
            default:
                return false;
        }
        // CLEAR_TOP clears the activities above an existing instance of the target rather than
        // stacking another copy on top.
        navIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(navIntent);
        // Called after startActivity, so the next screen is already requested when GPS_info
        // closes.
        activity.finish();
        // Returning false keeps the chosen item from being highlighted as selected.
        return false;
    }
}
