/*
 * An ActionBarDrawerToggle that forwards the activity, the drawer layout and the open and close
 * content-description resources to its superclass. The AppCompatActivity argument is not stored.
 */
package app.listeners;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActivityDrawerToggle extends ActionBarDrawerToggle {
    public ActivityDrawerToggle(AppCompatActivity host, Activity activity, DrawerLayout drawerLayout,int openContentDescRes, int closeContentDescRes) {
        super(activity, drawerLayout,openContentDescRes, closeContentDescRes);
    }

}
