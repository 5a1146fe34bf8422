// Stand-in for the Google Maps SDK: a line shown on a GoogleMap stand-in.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    /** Called back by the map that owns the line when the line changes or goes. */
    public interface Owner {
        void removePolyline(Polyline polyline);
        void changed();
    }

    private final Owner owner;
    private List<LatLng> points;
    private final float width;
    private final int color;

    public Polyline(Owner owner, PolylineOptions options) {
        this.owner = owner;
        this.points = new ArrayList<>(options.getPoints());
        this.width = options.getWidth();
        this.color = options.getColor();
    }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); owner.changed(); }
    public float getWidth() { return width; }
    public int getColor() { return color; }

    public void remove() {
        owner.removePolyline(this);
    }
}
