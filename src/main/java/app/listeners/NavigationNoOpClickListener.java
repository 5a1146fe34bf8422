/*
 * Dialog button handler that does nothing; the constructor accepts a Navigation activity but keeps
 * no reference to it.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Navigation;

public class NavigationNoOpClickListener implements DialogInterface.OnClickListener {

    public NavigationNoOpClickListener(Navigation activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No operation
    }
}
