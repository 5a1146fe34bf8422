// Stand-in for the Google Maps SDK: a marker shown on a GoogleMap stand-in.
package com.google.android.gms.maps.model;

public final class Marker {
    /** Called back by the map that owns the marker when the marker goes. */
    public interface Owner {
        void removeMarker(Marker marker);
    }

    private final Owner owner;
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private Object tag;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon() != null ? options.getIcon() : BitmapDescriptorFactory.defaultMarker();
    }

    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public BitmapDescriptor getIcon() { return icon; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }

    public void remove() {
        owner.removeMarker(this);
    }
}
