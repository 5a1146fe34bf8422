/*
 * Gives d minus the fragment's distance, rounded to the nearest long.
 */
package app.listeners;

public final class RoundedDifference {

    public static long roundedDifference(TrackingFragment trackingFragment, double d) {
        return Math.round(d - trackingFragment.getDistance());
    }
}
