/*
 * Answers a drawer selection on the find-coordinates screen by choosing a target activity from the
 * item id, starting it with task flags, and finishing this screen. Most entries lead to a welcome
 * screen, while settings and About open directly. The exit entry and any unknown id return early,
 * so only a matched entry reaches the shared start-and-finish steps.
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
import com.renvotor.advanced_hiking_tool.Find_coordinates_by_clicking_on_map;
import com.renvotor.advanced_hiking_tool.Find_address_using_coordinates_welcome;
import com.renvotor.advanced_hiking_tool.Find_coordinates_by_clicking_on_map_welcome;
import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map_welcome;
import com.renvotor.advanced_hiking_tool.Find_distance_using_coordinates_welcome;
import com.renvotor.advanced_hiking_tool.GPS_info_welcome;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Settings_preferences;

/**
 * Drawer menu handler for the find-coordinates screen. Each entry opens its screen and closes this
 * one, so the screens do not pile up behind each other.
 */
public class FindCoordinatesNavListener implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Used both as the Context for each intent and as the activity that starts the next screen and
     * is then finished.
     */
    private final Find_coordinates_by_clicking_on_map activity;

    public FindCoordinatesNavListener(Find_coordinates_by_clicking_on_map activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Left unassigned on the paths that return inside the switch, so it is always set when the
        // code after the switch runs.
        Intent i;

        // Each case only picks a target; starting it happens once, after the switch.
        switch (item.getItemId()) {
            case R.id.add_location_using_gps:
                i=new Intent(activity, Add_location_using_gps_welcome.class);
                break;
            case R.id.add_location_using_coordinates:
                i=new Intent(activity, Add_location_using_coordinates_welcome.class);
                break;
            case R.id.add_location_by_clicking_on_map:
                i=new Intent(activity, Add_location_by_clicking_on_map_welcome.class);
                break;
            case R.id.display_the_hiking_locations:
                i=new Intent(activity, Display_the_hiking_locations_welcome.class);
                break;
            case R.id.display_all_hiking_locations:
                i=new Intent(activity, Display_all_hiking_locations_welcome.class);
                break;
            case R.id.display_all_distances:
                i=new Intent(activity, Display_all_distances_welcome.class);
                break;
            case R.id.add_hiking_route:
                i=new Intent(activity, Add_hiking_route_welcome.class);
                break;
            case R.id.display_the_hiking_routes:
                i=new Intent(activity, Display_the_hiking_routes_welcome.class);
                break;
            case R.id.display_all_hiking_routes:
                i=new Intent(activity, Display_all_hiking_routes_welcome.class);
                break;
            case R.id.add_hiking_route_by_clicking_on_map:
                i=new Intent(activity, Add_hiking_route_by_clicking_on_map_welcome.class);
                break;
            case R.id.compass:
                i=new Intent(activity, Compass_welcome.class);
                break;
            case R.id.gps_location_info:
                i=new Intent(activity, GPS_info_welcome.class);
                break;
            // Choosing this screen's own entry still goes through its welcome screen and closes
            // the current map.
            case R.id.find_coordinates_by_clicking_on_map:
                i=new Intent(activity, Find_coordinates_by_clicking_on_map_welcome.class);
                break;
            case R.id.find_distance_using_coordinates:
                i=new Intent(activity, Find_distance_using_coordinates_welcome.class);
                break;
            case R.id.find_distance_by_clicking_on_map:
                i=new Intent(activity, Find_distance_by_clicking_on_map_welcome.class);
                break;
            case R.id.find_address_using_coordinates:
                i = new Intent(activity, Find_address_using_coordinates_welcome.class);
                break;
            case R.id.settings:
                i=new Intent(activity, Settings_preferences.class);
                break;
            case R.id.about:
                i=new Intent(activity, About.class);
                break;
            // Ends this activity and removes its task from recents without starting anything; it
            // returns before the shared steps because i is never set here.
            case R.id.exit:
                activity.finishAndRemoveTask();
                return false;
            // An id with no case here is ignored and nothing starts.
            default:
                return false;
        }

        // setFlags replaces any flags already on the intent. CLEAR_TOP closes the activities above
        // an existing instance of the target in its task; NEW_TASK starts the target in the task
        // for its affinity, creating that task if needed.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(i);
        activity.finish();

        // Returning false tells NavigationView not to show the chosen item as selected, and the
        // same holds for exit and unknown ids.
        return false;
    }
}
