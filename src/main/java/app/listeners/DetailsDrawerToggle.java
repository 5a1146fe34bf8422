/*
 * A drawer toggle for the route details screen that passes the activity, the drawer layout and the
 * open and close description resources straight to ActionBarDrawerToggle.
 */
package app.listeners;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.renvotor.advanced_hiking_tool.Details_of_hiking_route;

import androidx.appcompat.app.ActionBarDrawerToggle;

public class DetailsDrawerToggle extends ActionBarDrawerToggle {
    public DetailsDrawerToggle(Details_of_hiking_route details_of_hiking_route, Activity activity, DrawerLayout drawerLayout, int open, int close) {
        super(activity, drawerLayout, open, close);
    }
}
