/*
 * An ActionBarDrawerToggle that passes the activity, drawer layout and open/close description
 * resources straight to its superclass and adds no behaviour of its own.
 */
package app.listeners;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

public class NavigationDrawerToggle2 extends ActionBarDrawerToggle {

    // Constructor of the class.
    public NavigationDrawerToggle2(
            AppCompatActivity host,
            Activity activity,
            DrawerLayout drawerLayout,
            int openDrawerContentDescRes,
            int closeDrawerContentDescRes) {
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
    }
}
