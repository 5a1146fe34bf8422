/*
 * Navigation drawer handler for the main screen. A tapped menu ID is mapped to an activity class,
 * an Intent is built from the stored MainActivity, and the target is started with flags that clear
 * the activities above it. The main screen is then finished, which also happens through
 * finishAndRemoveTask for the exit item. IDs with no case are ignored, and the method returns
 * false in all cases.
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
import com.renvotor.advanced_hiking_tool.MainActivity;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Settings_preferences;

/**
 * A {@link NavigationView.OnNavigationItemSelectedListener} that opens
 * the screen chosen in the navigation drawer.
 */
public class MainNavListener implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Launching context and the screen closed after each handled tap; final, so each listener is
     * bound to one MainActivity.
     */
    public final MainActivity activity;

    /**
     * Constructs a {@code MainNavListener}.
     * @param activity the navigation menu's activity.
     */
    public MainNavListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        // Final and assigned only inside the cases that break. The exit and default branches
        // return first, so the compiler accepts its use after the switch.
        final Intent intent;

        // The switch on the item ID relies on the R.id values being constants. A menu item added
        // without a matching case leads to default and has no effect.
        switch (item.getItemId()) {
            // Every add entry opens the feature's welcome screen rather than the feature itself.
            case R.id.add_location_by_clicking_on_map:
                intent = new Intent(activity, Add_location_by_clicking_on_map_welcome.class);
                break;
            case R.id.add_location_using_gps:
                intent = new Intent(activity, Add_location_using_gps_welcome.class);
                break;
            case R.id.add_location_using_coordinates:
                intent = new Intent(activity, Add_location_using_coordinates_welcome.class);
                break;
            case R.id.add_hiking_route_by_clicking_on_map:
                intent = new Intent(activity, Add_hiking_route_by_clicking_on_map_welcome.class);
                break;
            case R.id.add_hiking_route:
                intent = new Intent(activity, Add_hiking_route_welcome.class);
                break;

            // Display entries likewise go to welcome screens, so the main screen never opens a
            // list view directly.
            case R.id.display_all_hiking_locations:
                intent = new Intent(activity, Display_all_hiking_locations_welcome.class);
                break;
            case R.id.display_all_hiking_routes:
                intent = new Intent(activity, Display_all_hiking_routes_welcome.class);
                break;
            case R.id.display_the_hiking_locations:
                intent = new Intent(activity, Display_the_hiking_locations_welcome.class);
                break;
            case R.id.display_the_hiking_routes:
                intent = new Intent(activity, Display_the_hiking_routes_welcome.class);
                break;
            case R.id.display_all_distances:
                intent = new Intent(activity, Display_all_distances_welcome.class);
                break;

            // Find entries follow the same welcome-screen routing for both map and coordinate
            // input.
            case R.id.find_distance_by_clicking_on_map:
                intent = new Intent(activity, Find_distance_by_clicking_on_map_welcome.class);
                break;
            case R.id.find_distance_using_coordinates:
                intent = new Intent(activity, Find_distance_using_coordinates_welcome.class);
                break;
            case R.id.find_address_using_coordinates:
                intent = new Intent(activity, Find_address_using_coordinates_welcome.class);
                break;
            case R.id.find_coordinates_by_clicking_on_map:
                intent = new Intent(activity, Find_coordinates_by_clicking_on_map_welcome.class);
                break;

            // Compass and GPS info use the same welcome-screen flow.
            case R.id.compass:
                intent = new Intent(activity, Compass_welcome.class);
                break;
            case R.id.gps_location_info:
                intent = new Intent(activity, GPS_info_welcome.class);
                break;

            // Settings and About are the only targets opened without a welcome screen.
            case R.id.settings:
                intent = new Intent(activity, Settings_preferences.class);
                break;
            case R.id.about:
                intent = new Intent(activity, About.class);
                break;

            // Exit removes the whole task rather than just this activity, so the app leaves the
            // recents list.
            case R.id.exit:
                activity.finishAndRemoveTask();
                // Returning here avoids the launch code, which would otherwise read an intent that
                // this branch never assigned.
                return false;

            // Unknown IDs leave the main screen as it is.
            default:
                return false;
        }

        // NEW_TASK together with CLEAR_TOP: if the target already sits in the task, the activities
        // above it are removed instead of a second copy being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // The main screen is finished after the launch, so Back from the target does not return to
        // it.
        activity.finish();

        // False keeps NavigationView from highlighting the tapped item; this happens even when a
        // screen was opened.
        return false;
    }
}
