/*
 * Drawer toggle that ties the action bar's drawer button to the drawer of the given host activity.
 * Its close handler adds nothing to the base behaviour, and the MainActivity argument is not
 * stored.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renvotor.advanced_hiking_tool.MainActivity;

public class MainDrawerToggle extends ActionBarDrawerToggle
{
    public MainDrawerToggle(MainActivity activity, Activity hostActivity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes)
    {
        super(hostActivity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
    }
    @Override
    public void onDrawerClosed(View view)
    {
        super.onDrawerClosed(view);
    }
}
