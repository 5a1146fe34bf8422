package app.listeners;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer toggle for an activity's drawer layout.
 */
public class DrawerActionToggleAlt extends ActionBarDrawerToggle {

    /**
     * Constructor.
     * @param drawerHost the drawer host.
     * @param activity the activity.
     * @param drawerLayout the drawer layout.
     * @param openDrawerContentDescRes the string resource ID of a description for
     *                                 a drawer's open state.
     * @param closeDrawerContentDescRes the string resource ID of a description for
     *                                 a drawer's closed state.
     */
    public DrawerActionToggleAlt(AppCompatActivity drawerHost,
                                 Activity activity,
                                 DrawerLayout drawerLayout,
                                 int openDrawerContentDescRes,
                                 int closeDrawerContentDescRes) {
        // The base toggle receives the activity, drawer layout and both description resources, and
        // all toggle behaviour comes from it.
        super(activity, drawerLayout,
                openDrawerContentDescRes, closeDrawerContentDescRes);
    }
}
