/*
 * ActionBarDrawerToggle subclass that adds no behaviour; the host activity, drawer layout and open
 * and close description string ids go straight to the parent constructor.
 */
package app.listeners;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renvotor.advanced_hiking_tool.Navigation_to_the_nearest_point;

// Controller for Drawer Toggle
public class NavigationDrawerToggle extends ActionBarDrawerToggle {
    public NavigationDrawerToggle(Navigation_to_the_nearest_point navigationActivity, Activity activity, DrawerLayout drawerLayout, int labelOpen, int labelClose) {
        super(activity, drawerLayout, labelOpen, labelClose);
    }
}
