/*
 * Routes taps in the navigation drawer of the add-location-by-map screen to other screens. The
 * host activity given to the constructor is the context for each new Intent and is the screen
 * closed afterwards. onNavigationItemSelected maps a menu ID to a target activity class, starts it
 * with task-clearing flags and then finishes the host. The exit item instead ends the whole task,
 * and an unknown ID does nothing. Every path returns false.
 */
package app.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.renvotor.advanced_hiking_tool.About;
import com.renvotor.advanced_hiking_tool.Add_hiking_route_by_clicking_on_map_welcome;
import com.renvotor.advanced_hiking_tool.Add_hiking_route_welcome;
import com.renvotor.advanced_hiking_tool.Add_location_by_clicking_on_map;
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

/**
 * A {@link NavigationView.OnNavigationItemSelectedListener} that opens
 * the screen chosen in the navigation drawer.
 */
public class AddLocationNavListener implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Host screen: it is the Intent context, it starts the next screen and it is the activity
     * finished on every handled tap; being final, one listener serves exactly one host.
     */
    public final Add_location_by_clicking_on_map activity;

    /**
     * Constructs an {@code AddLocationNavListener}.
     * @param activity the navigation menu's activity.
     */
    public AddLocationNavListener(final Add_location_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        // Declared final with no initializer. Each case that reaches the shared launch code
        // assigns it once, and the exit and default branches return first, so the compiler proves
        // it is set before use.
        final Intent intent;

        // Menu IDs are matched in a switch, which needs them to be compile-time constants in R. An
        // ID with no case falls to default and leaves everything as it is.
        switch (item.getItemId()) {

            // Even the entry for this screen's own feature opens its welcome screen rather than
            // reusing the current activity, so the host is replaced like any other target.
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

            // Display entries follow the same pattern: the target is always the matching welcome
            // screen, never the display screen itself.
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

            case R.id.compass:
                intent = new Intent(activity, Compass_welcome.class);
                break;
            case R.id.gps_location_info:
                intent = new Intent(activity, GPS_info_welcome.class);
                break;

            // Settings and About are launched directly, unlike the feature entries above, which
            // all go through a welcome screen first.
            case R.id.settings:
                intent = new Intent(activity, Settings_preferences.class);
                break;
            case R.id.about:
                intent = new Intent(activity, About.class);
                break;

            // Exit closes the host and removes its task from the recents list; nothing new is
            // started.
            case R.id.exit:
                activity.finishAndRemoveTask();

                // The early return skips the launch block below, where the still-unassigned intent
                // would otherwise be used.
                return false;

            // Unmatched IDs leave the host open and untouched.
            default:
                return false;
        }

        // CLEAR_TOP means that if the target already exists in the task, the activities above it
        // are closed instead of a duplicate being stacked, so repeated drawer use does not keep
        // growing the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Finishing after the start call removes this screen, so Back from the new screen does not
        // return here.
        activity.finish();

        // False even on success, so NavigationView does not mark the tapped item as selected; the
        // host is closing anyway.
        return false;
    }
}
