/*
 * Subclass of ActionBarDrawerToggle that adds no behaviour of its own. It passes the activity, the
 * drawer layout and the open/close description string ids to the base class.
 */
package app.listeners;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renvotor.advanced_hiking_tool.Navigation_to_the_end;

public class NavigationDrawerToggle3 extends ActionBarDrawerToggle {

    public NavigationDrawerToggle3(Navigation_to_the_end navigation_to_the_end, Activity activity, DrawerLayout drawerLayout, int n, int n2) {
        super(activity, drawerLayout, n, n2);
    }
}
