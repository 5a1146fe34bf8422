/*
 * Drawer toggle that forwards its activity, layout and the open and close description resource IDs
 * unchanged to ActionBarDrawerToggle, overriding nothing.
 */
package app.listeners;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerActionToggleBase extends ActionBarDrawerToggle {

    public DrawerActionToggleBase(AppCompatActivity drawerHost,
                                  Activity activity,
                                  DrawerLayout drawerLayout,
                                  int openDrawerContentDescRes,
                                  int closeDrawerContentDescRes) {
        // The Toolbar-free super constructor ties the toggle to the activity's own action bar.
        super(activity, drawerLayout,
                openDrawerContentDescRes, closeDrawerContentDescRes);
    }
}
