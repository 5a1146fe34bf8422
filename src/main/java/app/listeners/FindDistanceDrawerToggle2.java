/*
 * Drawer toggle for the coordinates distance screen. It passes the activity, the drawer layout and
 * the open and close content-description resources unchanged to ActionBarDrawerToggle, ignores the
 * host argument and overrides nothing.
 */
package app.listeners;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renvotor.advanced_hiking_tool.Find_distance_using_coordinates;

public class FindDistanceDrawerToggle2 extends ActionBarDrawerToggle {
    public FindDistanceDrawerToggle2(Find_distance_using_coordinates host, Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
    }
}
