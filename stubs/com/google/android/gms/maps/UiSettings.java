// Stand-in for the Google Maps SDK: the map's controls; the map view shows its zoom controls and its
// my-location button as these say.
package com.google.android.gms.maps;

public final class UiSettings {
    private final Runnable onChange;
    private boolean zoomControlsEnabled;
    private boolean myLocationButtonEnabled = true;

    UiSettings(Runnable onChange) {
        this.onChange = onChange;
    }

    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; onChange.run(); }
    public void setCompassEnabled(boolean enabled) {}
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; onChange.run(); }
    public void setMapToolbarEnabled(boolean enabled) {}

    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
    public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }
}
