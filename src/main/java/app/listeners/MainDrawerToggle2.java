/*
 * ActionBarDrawerToggle subclass that forwards the activity, the drawer layout and both
 * content-description resource ids to the superclass; the host argument is unused and no behaviour
 * is overridden.
 */
package app.listeners;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

public class MainDrawerToggle2 extends ActionBarDrawerToggle {
    public MainDrawerToggle2(AppCompatActivity host, Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
    }
}
