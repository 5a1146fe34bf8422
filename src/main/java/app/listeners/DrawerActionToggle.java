/*
 * A drawer toggle that hands the activity, the drawer layout and both content-description string
 * resources straight to ActionBarDrawerToggle, and adds no behaviour of its own.
 */
package app.listeners;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerActionToggle extends ActionBarDrawerToggle {
    public DrawerActionToggle(AppCompatActivity drawerHost,
                              Activity activity,
                              DrawerLayout drawerLayout,
                              int openDrawerContentDescRes,
                              int closeDrawerContentDescRes) {
        // This constructor takes no Toolbar, so the toggle drives the activity's action bar.
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
    }
}
