// Stand-in for the Google Maps SDK (the real renderer needs Google Play services, which no machine
// here has): keeps the markers, polylines, camera, map type, UI settings and listeners, and shows
// them on a plain MapSurface.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every overlay, the camera and the listeners in package fields that MapSurface reads when
 * it draws and handles touches; a change only invalidates that view, and no map tiles are fetched.
 */
public final class GoogleMap implements Marker.Owner, Polyline.Owner {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }

    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private final MapSurface surface;
    private final UiSettings uiSettings;
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    int mapType = MAP_TYPE_NORMAL;
    boolean myLocationEnabled;
    OnMapLoadedCallback mapLoadedCallback;
    OnMapClickListener mapClickListener;
    OnInfoWindowClickListener infoWindowClickListener;
    InfoWindowAdapter infoWindowAdapter;

    GoogleMap(final MapSurface surface) {
        this.surface = surface;
        this.uiSettings = new UiSettings(new Runnable() {
            @Override
            public void run() {
                surface.controlsChanged();
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        changed();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        changed();
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        surface.hideInfoWindow();
        changed();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        changed();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setMapType(int type) {
        mapType = type;
        changed();
    }

    public int getMapType() {
        return mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Stores the flag with no permission check, whereas the real GoogleMap throws
     * SecurityException when location permission has not been granted.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        surface.controlsChanged();
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        surface.deliverLoadedWhenLaidOut();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** The markers now on the map, oldest first. */
    public List<Marker> getMarkers() {
        // The real GoogleMap has no such accessor; this returns a copy, so later adds or removes
        // do not change the list.
        return new ArrayList<>(markers);
    }

    /** The polylines now on the map, oldest first. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }


    @Override
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        surface.markerRemoved(marker);
        changed();
    }

    @Override
    public void removePolyline(Polyline polyline) {
        polylines.remove(polyline);
        changed();
    }

    @Override
    public void changed() {
        surface.invalidate();
    }
}
