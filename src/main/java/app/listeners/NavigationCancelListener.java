/*
 * Dialog click handler for the navigation activity that does nothing when clicked; the constructor
 * ignores its activity argument.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Navigation_to_the_end;

public class NavigationCancelListener implements DialogInterface.OnClickListener {
        public NavigationCancelListener(Navigation_to_the_end activity) {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
}
