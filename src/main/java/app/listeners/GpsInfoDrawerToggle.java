/*
 * Drawer toggle with no extra behaviour: it forwards activity1, the drawer layout and the open and
 * close description string ids to ActionBarDrawerToggle.
 */
package app.listeners;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renvotor.advanced_hiking_tool.GPS_info;

// Controller for Drawer Toggle
public class GpsInfoDrawerToggle extends ActionBarDrawerToggle {

    public GpsInfoDrawerToggle(GPS_info activity, Activity activity1, DrawerLayout drawerLayout, int labelOpen, int labelClose) {
        super(activity1, drawerLayout, labelOpen, labelClose);
    }
}
