/*
 * Dialog button handler whose click does nothing; the constructor takes the navigation activity
 * but keeps no reference to it.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Navigation_to_the_beginning;

public class NavigationNoOpListener implements DialogInterface.OnClickListener {
    public NavigationNoOpListener(Navigation_to_the_beginning activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
