/*
 * Closes the add-location screen's loading dialog once the Google map reports that it has finished
 * loading.
 */
package app.listeners;

import com.google.android.gms.maps.GoogleMap;
import com.renvotor.advanced_hiking_tool.Add_location_by_clicking_on_map;

public class DismissLocationDialogListener implements GoogleMap.OnMapLoadedCallback {

    private final Add_location_by_clicking_on_map host;

    public DismissLocationDialogListener(Add_location_by_clicking_on_map host) {
        this.host = host;
    }

    @Override
    public void onMapLoaded() {
        // host.loadingDialog is dismissed directly, so it must exist before the map finishes
        // loading.
        host.loadingDialog.dismiss();
    }
}
