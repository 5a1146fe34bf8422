/*
 * Routes drawer menu selections to screens. Each known menu id picks an Intent target, either a
 * feature's welcome screen, Settings_preferences or About. The shared tail starts that target with
 * NEW_TASK and CLEAR_TOP flags and finishes the host activity. The exit item instead ends the host
 * activity and removes its task, and unknown ids do nothing. The activity passed in serves both as
 * the Intent context and as the screen that gets closed.
 */
package app.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import androidx.appcompat.app.AppCompatActivity;
import com.renvotor.advanced_hiking_tool.About;
import com.renvotor.advanced_hiking_tool.Add_hiking_route_by_clicking_on_map;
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

public class NavigationItemSelectedListener implements
        NavigationView.OnNavigationItemSelectedListener {

    public final AppCompatActivity activity;

    public NavigationItemSelectedListener(AppCompatActivity addHikingRouteByClickingOnMap) {

        this.activity = addHikingRouteByClickingOnMap;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        // Assigned in every case that reaches the launch code, since the exit and default branches
        // return first.
        Intent intent;

        // Let's find which menu item was clicked.
        switch (menuItem.getItemId()) {

            // METHODS TO FIND DISTANCES BETWEEN 2 POINTS.
            case R.id.find_distance_by_clicking_on_map:
                intent = new Intent(activity, Find_distance_by_clicking_on_map_welcome.class);
                break;
            case R.id.add_hiking_route_by_clicking_on_map:
                intent = new Intent(activity, Add_hiking_route_by_clicking_on_map_welcome.class);
                break;
            case R.id.find_distance_using_coordinates:
                intent = new Intent(activity, Find_distance_using_coordinates_welcome.class);
                break;
            case R.id.display_all_distances:
                intent = new Intent(activity, Display_all_distances_welcome.class);
                break;

            // DISPLAY DISTANCES, ROUTES and COORDINATES.
            case R.id.display_the_hiking_locations:
                intent = new Intent(activity, Display_the_hiking_locations_welcome.class);
                break;
            case R.id.display_all_hiking_locations:
                intent = new Intent(activity, Display_all_hiking_locations_welcome.class);
                break;
            case R.id.display_the_hiking_routes:
                intent = new Intent(activity, Display_the_hiking_routes_welcome.class);
                break;
            case R.id.display_all_hiking_routes:
                intent = new Intent(activity, Display_all_hiking_routes_welcome.class);
                break;

            // GENERATE COORDINATES.
            case R.id.find_coordinates_by_clicking_on_map:
                intent = new Intent(activity, Find_coordinates_by_clicking_on_map_welcome.class);
                break;
            case R.id.add_location_by_clicking_on_map:
                intent = new Intent(activity, Add_location_by_clicking_on_map_welcome.class);
                break;
            case R.id.add_hiking_route:
                intent = new Intent(activity, Add_hiking_route_welcome.class);
                break;

            // ADDRESSES.
            case R.id.find_address_using_coordinates:
                intent = new Intent(activity, Find_address_using_coordinates_welcome.class);
                break;
            case R.id.add_location_using_coordinates:
                intent = new Intent(activity, Add_location_using_coordinates_welcome.class);
                break;
            case R.id.add_location_using_gps:
                intent = new Intent(activity, Add_location_using_gps_welcome.class);
                break;

            // COMPASS and GPS part.
            case R.id.gps_location_info:
                intent = new Intent(activity, GPS_info_welcome.class);
                break;
            case R.id.compass:
                intent = new Intent(activity, Compass_welcome.class);
                break;

            // Exit the application.
            case R.id.exit:
                // Returns at once, so no Intent is built or started for the exit item.
                activity.finishAndRemoveTask();
                return false;

            // Settings.
            case R.id.settings:
                intent = new Intent(activity, Settings_preferences.class);
                break;
            case R.id.about:
                intent = new Intent(activity, About.class);
                break;

            // Unlisted ids leave the current screen open and unchanged.
            default:
                // Unknown menu item.
                return false;
        }

        // CLEAR_TOP removes activities above an existing instance of the target in its task.
        // Combined with finish() below, choosing a menu entry replaces the current screen rather
        // than stacking a new one on it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // The host closes after starting the target, so Back from the new screen does not return
        // to this one.
        activity.finish();
        return false;
    }
}
