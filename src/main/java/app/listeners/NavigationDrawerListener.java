/*
 * Maps each item in the routes screen's navigation drawer to an intent for the matching screen,
 * starts that screen and finishes the current activity. The exit item ends the whole task instead,
 * and unrecognised ids do nothing. Every path returns false, which tells NavigationView not to
 * mark the tapped item as selected.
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
import com.renvotor.advanced_hiking_tool.Display_the_hiking_routes;
import com.renvotor.advanced_hiking_tool.Display_the_hiking_routes_welcome;
import com.renvotor.advanced_hiking_tool.Find_address_using_coordinates_welcome;
import com.renvotor.advanced_hiking_tool.Find_coordinates_by_clicking_on_map_welcome;
import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map_welcome;
import com.renvotor.advanced_hiking_tool.Find_distance_using_coordinates_welcome;
import com.renvotor.advanced_hiking_tool.GPS_info_welcome;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Settings_preferences;

public class NavigationDrawerListener implements NavigationView.OnNavigationItemSelectedListener {
    public final Display_the_hiking_routes activity;

    public NavigationDrawerListener(Display_the_hiking_routes activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        Intent intent;
        // Every case that recognises an id assigns intent and breaks to the shared launch code
        // below. Only the exit and default paths return early, so intent is always assigned when
        // the launch code runs.
        switch (itemId) {
            case R.id.add_hiking_route:
                intent = new Intent(this.activity, Add_hiking_route_welcome.class);
                break;
            case R.id.display_all_hiking_routes:
                intent = new Intent(this.activity, Display_all_hiking_routes_welcome.class);
                break;
            case R.id.display_the_hiking_routes:
                intent = new Intent(this.activity, Display_the_hiking_routes_welcome.class);
                break;
            case R.id.display_the_hiking_locations:
                intent = new Intent(this.activity, Display_the_hiking_locations_welcome.class);
                break;
            case R.id.display_all_hiking_locations:
                intent = new Intent(this.activity, Display_all_hiking_locations_welcome.class);
                break;
            case R.id.display_all_distances:
                intent = new Intent(this.activity, Display_all_distances_welcome.class);
                break;
            case R.id.add_hiking_route_by_clicking_on_map:
                intent = new Intent(this.activity, Add_hiking_route_by_clicking_on_map_welcome.class);
                break;
            case R.id.find_distance_using_coordinates:
                intent = new Intent(this.activity, Find_distance_using_coordinates_welcome.class);
                break;
            case R.id.find_distance_by_clicking_on_map:
                intent = new Intent(this.activity, Find_distance_by_clicking_on_map_welcome.class);
                break;
            case R.id.settings:
                intent = new Intent(this.activity, Settings_preferences.class);
                break;
            case R.id.about:
                intent = new Intent(this.activity, About.class);
                break;
            case R.id.exit:
                // This case has no break, so after finishAndRemoveTask control falls into default
                // and returns false, skipping the launch code.
                this.activity.finishAndRemoveTask();
            default:
                // Any id without a case, for example a menu item added without a matching branch,
                // returns false without starting anything.
                return false;
            // Cases placed after default are still matched by id; their position in the switch
            // does not change which one runs.
            case R.id.add_location_using_gps:
                intent = new Intent(this.activity, Add_location_using_gps_welcome.class);
                break;
            case R.id.add_location_using_coordinates:
                intent = new Intent(this.activity, Add_location_using_coordinates_welcome.class);
                break;
            case R.id.add_location_by_clicking_on_map:
                intent = new Intent(this.activity, Add_location_by_clicking_on_map_welcome.class);
                break;
            case R.id.compass:
                intent = new Intent(this.activity, Compass_welcome.class);
                break;
            case R.id.gps_location_info:
                intent = new Intent(this.activity, GPS_info_welcome.class);
                break;
            case R.id.find_address_using_coordinates:
                intent = new Intent(this.activity, Find_address_using_coordinates_welcome.class);
                break;
            case R.id.find_coordinates_by_clicking_on_map:
                intent = new Intent(this.activity, Find_coordinates_by_clicking_on_map_welcome.class);
                break;
        }
        // The same raw flag value is applied to every launched screen and replaces the intent's
        // existing flags.
        intent.setFlags(335544320);
        this.activity.startActivity(intent);
        // Finishing after the launch closes the routes screen, so it does not stay open behind the
        // new one.
        this.activity.finish();
        return false;
    }
}
