/*
 * A drawer toggle for the map-tap distance screen that passes the activity, the drawer layout and
 * the open and close description resources straight to ActionBarDrawerToggle.
 */
package app.listeners;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.renvotor.advanced_hiking_tool.Find_distance_by_clicking_on_map;

import androidx.appcompat.app.ActionBarDrawerToggle;

public class FindDistanceDrawerToggle extends ActionBarDrawerToggle {
    public FindDistanceDrawerToggle(Find_distance_by_clicking_on_map find_distance_by_clicking_on_map, Activity activity, DrawerLayout drawerLayout, int open, int close) {
        super(activity, drawerLayout, open, close);
    }
}
