/*
 * Drawer toggle that passes only the activity, drawer layout and two ints to the superclass; the
 * first constructor argument is not used.
 */
package app.listeners;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renvotor.advanced_hiking_tool.Display_the_hiking_locations;

public class HikingDrawerToggle2 extends ActionBarDrawerToggle {

    public HikingDrawerToggle2(Display_the_hiking_locations display_the_hiking_locations, Activity activity, DrawerLayout drawerLayout, int i, int i2) {
        super(activity, drawerLayout, i, i2);
    }
}
