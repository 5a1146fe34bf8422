/*
 * Action bar drawer toggle that forwards its second activity, the drawer layout and the two
 * description string ids to ActionBarDrawerToggle unchanged.
 */
package app.listeners;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.renvotor.advanced_hiking_tool.Compass;

import androidx.appcompat.app.ActionBarDrawerToggle;

public class CompassDrawerToggle extends ActionBarDrawerToggle {

    public CompassDrawerToggle(Compass activity, Activity activity1,
                               DrawerLayout drawerLayout, int open, int close) {
        super(activity1, drawerLayout, open, close);
    }

}
