package app.listeners;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The host argument is not passed on; only the activity, layout and two description resources
 * reach the superclass.
 */
public class ActivityDrawerToggle extends e.b_2 {
    public ActivityDrawerToggle(e.i_2 host, Activity activity, DrawerLayout drawerLayout,int openContentDescRes, int closeContentDescRes) {
        super(activity, drawerLayout,openContentDescRes, closeContentDescRes);
    }

}
