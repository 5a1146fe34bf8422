// Stand-in for the Google Maps SDK: the map's controls, kept as flags; the map view shows the zoom
// controls and the my-location button by them.
package com.google.android.gms.maps;

public final class UiSettings {
    private final Runnable onChange;
    private boolean zoomControlsEnabled;
    private boolean compassEnabled = true;
    private boolean myLocationButtonEnabled = true;
    private boolean mapToolbarEnabled = true;

    UiSettings(Runnable onChange) {
        this.onChange = onChange;
    }

    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; onChange.run(); }
    public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; onChange.run(); }
    public void setMapToolbarEnabled(boolean enabled) { mapToolbarEnabled = enabled; }

    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
    public boolean isCompassEnabled() { return compassEnabled; }
    public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }
    public boolean isMapToolbarEnabled() { return mapToolbarEnabled; }
}
