/*
 * Drawer toggle for the GPS add-location screen. The drawer, the open and close description
 * strings and the host activity all go to ActionBarDrawerToggle.
 */
package app.listeners;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renvotor.advanced_hiking_tool.Add_location_using_gps;

public class GpsDrawerToggle extends ActionBarDrawerToggle {

    public GpsDrawerToggle(Add_location_using_gps activity, Activity activity2 , DrawerLayout mDrawerLayout, int drawer_open, int drawer_close) {
        // The base class is wired to activity2 and to the open and close string resource ids,
        // which it uses to announce the drawer's state.
        super(activity2 , mDrawerLayout , drawer_open , drawer_close);

    }

}
