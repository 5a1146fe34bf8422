package app.listeners;

import com.google.android.gms.maps.GoogleMap;
import com.renvotor.advanced_hiking_tool.Details_of_distance;

public class DistanceDialogDismissCallback implements GoogleMap.OnMapLoadedCallback {
    public final Details_of_distance details;
    public DistanceDialogDismissCallback(Details_of_distance details) {
        this.details = details;
    }
    /**
     * Dismisses the dialog held by details whenever onMapLoaded() is invoked.
     */
    @Override public void onMapLoaded() {
        details.dialog.dismiss();
    }
}
