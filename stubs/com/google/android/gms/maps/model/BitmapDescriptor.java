// Stand-in for the Google Maps SDK: a marker image, kept as the colour (or drawable) it is drawn with.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final float hue;
    final int resourceId;

    BitmapDescriptor(float hue, int resourceId) {
        this.hue = hue;
        this.resourceId = resourceId;
    }

    /** The ARGB colour a plain marker of this descriptor is drawn in. */
    public int color() {
        return android.graphics.Color.HSVToColor(new float[] {hue, 1f, 0.9f});
    }
}
