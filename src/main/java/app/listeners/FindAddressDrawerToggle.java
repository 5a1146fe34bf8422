/*
 * Drawer toggle for the address-lookup screen; the given activity, the drawer layout and two
 * string resource ids for the open and close descriptions go straight to ActionBarDrawerToggle.
 */
package app.listeners;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renvotor.advanced_hiking_tool.Find_address_using_coordinates;

public class FindAddressDrawerToggle extends ActionBarDrawerToggle {
    public FindAddressDrawerToggle(Find_address_using_coordinates find_address_using_coordinates, Activity activity, DrawerLayout drawerLayout, int FIND_DISTANCE_BY_CLICKING_ON_MAP, int MAIN_MENU) { super(activity, drawerLayout, FIND_DISTANCE_BY_CLICKING_ON_MAP, MAIN_MENU); }
}
