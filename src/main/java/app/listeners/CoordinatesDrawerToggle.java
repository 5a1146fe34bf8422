/*
 * Drawer toggle with no behavior of its own: it hands the host activity, drawer layout and the two
 * string-resource ids for the open and close accessibility descriptions straight to
 * ActionBarDrawerToggle.
 */
package app.listeners;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.renvotor.advanced_hiking_tool.Find_coordinates_by_clicking_on_map;

import androidx.appcompat.app.ActionBarDrawerToggle;

public class CoordinatesDrawerToggle extends ActionBarDrawerToggle {
    public CoordinatesDrawerToggle(Find_coordinates_by_clicking_on_map activity, Activity hostActivity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(hostActivity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
    }
}
