/*
 * Handles drawer taps on the update-location-by-map screen. Each menu ID picks a target activity
 * class, and the target is started with NEW_TASK and CLEAR_TOP on behalf of the stored host, which
 * is then finished. Exit closes the host and removes its task, and an unmatched ID is ignored. The
 * method returns false on every path, so the drawer never shows the tapped item as checked.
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
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Settings_preferences;
import com.renvotor.advanced_hiking_tool.Update_hiking_location_by_clicking_on_map;

/**
 * A {@link NavigationView.OnNavigationItemSelectedListener} that opens
 * the screen chosen in the navigation drawer.
 */
public class UpdateNavListener implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The update screen that owns the drawer. It serves as the Intent context, and it is what gets
     * finished or has its task removed.
     */
    public final Update_hiking_location_by_clicking_on_map activity;

    /**
     * Constructs a {@code UpdateNavListener}.
     * @param activity the navigation menu's activity.
     */
    public UpdateNavListener(final Update_hiking_location_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        // Left unassigned here on purpose: only the cases that break out of the switch assign it.
        // Paths that do not assign it return early, so the launch code below always sees a value.
        final Intent intent;

        // Any ID without a case, including items later added to the menu XML, falls to default and
        // is silently ignored.
        switch (item.getItemId()) {
            // The add entries all open a welcome screen, not the working screen, so the user
            // starts from each feature's intro page.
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

            // The display entries also target welcome screens, keeping the drawer's behaviour the
            // same for every feature.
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

            // Find entries: both map-click and coordinate-entry variants go through their welcome
            // screens.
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

            // Compass and GPS info are handled exactly like the feature screens above.
            case R.id.compass:
                intent = new Intent(activity, Compass_welcome.class);
                break;
            case R.id.gps_location_info:
                intent = new Intent(activity, GPS_info_welcome.class);
                break;

            // Settings and About skip the welcome step and open their activities directly.
            case R.id.settings:
                intent = new Intent(activity, Settings_preferences.class);
                break;
            case R.id.about:
                intent = new Intent(activity, About.class);
                break;

            // Exit tears down the host and its whole task; since no target exists, the method must
            // return before the launch code.
            case R.id.exit:
                activity.finishAndRemoveTask();
                return false;

            // Leaves the host open when the ID is unknown.
            default:
                return false;
        }

        // With CLEAR_TOP, an existing instance of the target in the task is brought forward and
        // the activities above it are closed, which stops the back stack from growing as the user
        // hops between screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Closing the host after starting the target means Back from the target does not reopen
        // the update screen.
        activity.finish();

        // False even after a successful launch, so the item is not shown as selected.
        return false;
    }
}
