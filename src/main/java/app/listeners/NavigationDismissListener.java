package app.listeners;

import com.renvotor.advanced_hiking_tool.Navigation_to_the_beginning;

import maps.GoogleMapHandle;

/**
 * Closes the activity's loading dialog when signalled; loadingDialog must already exist or this
 * throws.
 */
public class NavigationDismissListener implements GoogleMapHandle.DialogDismissListener {
    public final Navigation_to_the_beginning activity;

    public NavigationDismissListener(Navigation_to_the_beginning activity) {
        this.activity = activity;
    }
    @Override
    public void dismiss() {
        activity.loadingDialog.dismiss();
    }
}
