package app.listeners;

import callbacks.Callbacks;

import com.renvotor.advanced_hiking_tool.Navigation;

/**
 * On dismiss, closes navigation.progressDialog, which must be non-null by then.
 */
public class NavigationDismissCallback implements Callbacks.DialogDismissListener {
    public final Navigation navigation;

    public NavigationDismissCallback(Navigation navigation) { this.navigation = navigation; }

    @Override
    public void onDismiss() {
        navigation.progressDialog.dismiss();
    }
}
