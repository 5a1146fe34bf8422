/*
 * Turns a tap in the navigation drawer of Navigation_to_the_beginning into an Intent for the
 * screen the item names. Most items lead to a *_welcome screen, while settings and about lead to
 * Settings_preferences and About. A chosen screen is started with CLEAR_TOP and NEW_TASK, and then
 * the current activity is finished. The exit item instead ends the activity together with its task
 * and starts nothing. An id that no case lists does nothing, and the method returns false on every
 * path.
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
import com.renvotor.advanced_hiking_tool.Navigation_to_the_beginning;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Settings_preferences;

/**
 * Drawer menu for the Navigation_to_the_beginning screen: each item opens its welcome screen in
 * place of this one, and Exit closes the whole task.
 */
public class NavigationBeginningNavListener implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Serves as the Intent's context and is the activity that is finished, or whose task is ended,
     * after a tap.
     */
    public final Navigation_to_the_beginning activity;

    public NavigationBeginningNavListener(Navigation_to_the_beginning activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Stays null for any item id that no case below lists, so such a tap neither starts a
        // screen nor finishes this one.
        Intent intent = null;
        int id = item.getItemId();
        // Matches the tapped item's id against the drawer menu ids. Each case only picks a target
        // class, and the shared code after the switch does the launching.
        switch (id) {
            case R.id.settings:
                intent = new Intent(activity, Settings_preferences.class);
                break;
            case R.id.compass:
                intent = new Intent(activity, Compass_welcome.class);
                break;
            case R.id.gps_location_info:
                intent = new Intent(activity, GPS_info_welcome.class);
                break;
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
            case R.id.find_address_using_coordinates:
                intent = new Intent(activity, Find_address_using_coordinates_welcome.class);
                break;
            case R.id.find_coordinates_by_clicking_on_map:
                intent = new Intent(activity, Find_coordinates_by_clicking_on_map_welcome.class);
                break;
            case R.id.find_distance_using_coordinates:
                intent = new Intent(activity, Find_distance_using_coordinates_welcome.class);
                break;
            case R.id.find_distance_by_clicking_on_map:
                intent = new Intent(activity, Find_distance_by_clicking_on_map_welcome.class);
                break;
            case R.id.display_all_distances:
                intent = new Intent(activity, Display_all_distances_welcome.class);
                break;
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
            // About is the one listed target that is neither a welcome screen nor the settings
            // screen.
            case R.id.about:
                intent = new Intent(activity, About.class);
                break;
            // Exit ends the activity and takes its task out of recents. It returns at once, so the
            // launching block below never runs for it.
            case R.id.exit:
                // stop the app
                activity.finishAndRemoveTask();
                return false;
        }
        if (intent != null) {
            // With CLEAR_TOP, if the target already sits in the task, the activities above it are
            // closed instead of a second copy being stacked on top. NEW_TASK starts the target in
            // the task its affinity names.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            // Finishing after startActivity removes this screen, so going back from the new screen
            // does not return here.
            activity.finish();

        }

        // Returning false keeps NavigationView from marking the tapped item as selected in the
        // drawer.
        return false;
    }

}
