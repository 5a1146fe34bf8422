// Stand-in for the Google Maps SDK: the map's controls, kept as flags; the map view shows the zoom
// controls and the my-location button by them.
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
