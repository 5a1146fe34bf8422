package app.listeners;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GeoMathTest {

    /** Paris (48.8566 N, 2.3522 E) to London (51.5074 N, 0.1278 W) is about 343.5 km on a 6371.01 km sphere. */
    @Test
    public void distanceBetweenTwoKnownPoints() {
        double lat1 = Math.toRadians(48.8566), lng1 = Math.toRadians(2.3522);
        double lat2 = Math.toRadians(51.5074), lng2 = Math.toRadians(-0.1278);
        double km = GeoMath.distance(lng2, lng1, Math.cos(lat1) * Math.cos(lat2), Math.sin(lat1) * Math.sin(lat2), 6371.01);
        assertEquals(343.5, km, 0.5);
        assertEquals(0.0, GeoMath.distance(lng1, lng1, Math.cos(lat1) * Math.cos(lat1), Math.sin(lat1) * Math.sin(lat1), 6371.01), 1e-3);
    }
}
