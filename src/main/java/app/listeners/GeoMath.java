/*
 * Great-circle distance by the spherical law of cosines, in earthRadius units.
 */
package app.listeners;

public final class GeoMath {
    public static double distance(double lng2, double lng1, double cosPart, double sinPart, double earthRadius) {
        return Math.acos(Math.cos(lng2 - lng1) * cosPart + sinPart) * earthRadius;
    }
}
