/*
 * Drawer toggle that passes the second activity, the drawer layout and the open and close
 * description string ids unchanged to ActionBarDrawerToggle.
 */
package app.listeners;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

public class HikingDrawerToggle extends ActionBarDrawerToggle {
    public HikingDrawerToggle(AppCompatActivity activity, Activity activity1, DrawerLayout drawerLayout, int FIND_DISTANCE_BY_CLICKING_ON_MAP, int MAIN_MENU) { super(activity1, drawerLayout, FIND_DISTANCE_BY_CLICKING_ON_MAP, MAIN_MENU); }
}
