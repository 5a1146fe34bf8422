package app.listeners;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerActionToggleBase extends drawer.DrawerToggleBase {

    public DrawerActionToggleBase(drawer.DrawerHost drawerHost,
                                  Activity activity,
                                  DrawerLayout drawerLayout,
                                  int openDrawerContentDescRes,
                                  int closeDrawerContentDescRes) {
        // Everything the toggle does is inherited; the constructor only passes the activity,
        // layout and both description resources up.
        super(activity, drawerLayout,
                openDrawerContentDescRes, closeDrawerContentDescRes);
    }
}
