/*
 * A dialog button handler with an empty onClick, so the button only closes the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

public class NoOpRouteDialogClickListener implements DialogInterface.OnClickListener {

    public NoOpRouteDialogClickListener(TrackingFragment routeTabsFragment) {}

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {}
}
