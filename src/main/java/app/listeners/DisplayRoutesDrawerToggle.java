/*
 * An ActionBarDrawerToggle for a drawer layout passed in as divider. The constructor forwards the
 * activity, that layout and both content-description resources to the superclass and discards its
 * first argument.
 */
package app.listeners;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renvotor.advanced_hiking_tool.Display_the_hiking_routes;

public class DisplayRoutesDrawerToggle extends ActionBarDrawerToggle {
    public DisplayRoutesDrawerToggle(Display_the_hiking_routes display_the_hiking_routes, Activity activity, DrawerLayout divider,int openContentDescRes, int closeContentDescRes) {
        super(activity, divider,openContentDescRes, closeContentDescRes);
    }
}
