package utils;

import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Turns the values stored by Settings_preferences into the values the screens use. The lists
 * are stored as the index of the chosen entry in text form (res/values/arrays_settings.xml), so
 * every method here takes that index, except parseZoomLevel, which takes the stored zoom text.
 * An index outside a list gives the value of the list's default entry.
 *
 * Unit indexes are shared by distance_unit, speed_unit and speed_and_distance_unit:
 * 0 metres and m/s, 1 kilometres and km/h, 2 miles and mph, 3 feet and ft/s.
 * altitude_unit: 0 metres, 1 feet.
 */
public final class MapTypeUtils {

    // feet in a metre, and metres in a foot
    private static final String FEET_PER_METRE = "3.2808398950131234";
    private static final String METRES_PER_FOOT = "0.3048";

    /**
     * map_type 0 Normal, 1 Satellite, 2 Terrain, 3 Hybrid, as a GoogleMap.MAP_TYPE_* value.
     */
    public static int toMapType(int mapType) {
        switch (mapType) {
            case 1:
                return GoogleMap.MAP_TYPE_SATELLITE;
            case 2:
                return GoogleMap.MAP_TYPE_TERRAIN;
            case 3:
                return GoogleMap.MAP_TYPE_HYBRID;
            default:
                return GoogleMap.MAP_TYPE_NORMAL;
        }
    }

    /**
     * The name shown as "<name> Map Loading...".
     */
    public static String toMapTypeName(int mapType) {
        switch (mapType) {
            case 1:
                return "Satellite";
            case 2:
                return "Terrain";
            case 3:
                return "Hybrid";
            default:
                return "Normal";
        }
    }

    /**
     * zoom_level holds the camera zoom itself, e.g. "18".
     */
    public static int parseZoomLevel(String zoomLevel) {
        return Integer.parseInt(zoomLevel);
    }

    /**
     * minimum_time_interval: 0 to 5 are that many seconds, 6 is 10 s, 7 is 20 s, 8 is 30 s and
     * 9 is 60 s. The result is in milliseconds, as requestLocationUpdates expects.
     */
    public static int toMinTimeInterval(int timeInterval) {
        switch (timeInterval) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return timeInterval * 1000;
            case 6:
                return 10000;
            case 7:
                return 20000;
            case 8:
                return 30000;
            case 9:
                return 60000;
            default:
                return 5000;
        }
    }

    /**
     * minimum_distance: 0 to 5 are that many metres, 6 is 10 m, 7 is 20 m, 8 is 50 m and 9 is
     * 100 m.
     */
    public static int toMinDistance(int distance) {
        switch (distance) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return distance;
            case 6:
                return 10;
            case 7:
                return 20;
            case 8:
                return 50;
            case 9:
                return 100;
            default:
                return 4;
        }
    }

    /**
     * line_width 0 Very thin to 4 Very thick, in pixels.
     */
    public static float toLineWidth(int lineWidth) {
        switch (lineWidth) {
            case 0:
                return 3.0F;
            case 1:
                return 6.0F;
            case 3:
                return 14.0F;
            case 4:
                return 20.0F;
            default:
                return 10.0F;
        }
    }

    /**
     * line_color 0 Blue, 1 Red, 2 Green, 3 Black, 4 Yellow, 5 Magenta, 6 Cyan.
     */
    public static int toLineColor(int lineColor) {
        switch (lineColor) {
            case 1:
                return Color.RED;
            case 2:
                return Color.GREEN;
            case 3:
                return Color.BLACK;
            case 4:
                return Color.YELLOW;
            case 5:
                return Color.MAGENTA;
            case 6:
                return Color.CYAN;
            default:
                return Color.BLUE;
        }
    }

    /**
     * Multiplier from metres to the chosen distance unit, as decimal text.
     */
    public static String getDistanceFactor(int distanceUnit) {
        switch (distanceUnit) {
            case 0:
                return "1";
            case 2:
                return "0.00062137119223733397";
            case 3:
                return FEET_PER_METRE;
            default:
                return "0.001";
        }
    }

    /**
     * Divisor from metres to the chosen distance unit, as decimal text: 1000 for kilometres.
     */
    public static String getDistanceUnitFactor(int distanceUnit) {
        switch (distanceUnit) {
            case 0:
                return "1";
            case 2:
                return "1609.344";
            case 3:
                return METRES_PER_FOOT;
            default:
                return "1000";
        }
    }

    /**
     * The distance label, written right after the number.
     */
    public static String getDistanceUnitName(int distanceUnit) {
        switch (distanceUnit) {
            case 0:
                return "m";
            case 2:
                return "mi";
            case 3:
                return "ft";
            default:
                return "km";
        }
    }

    /**
     * Multiplier from m/s to the chosen speed unit, as decimal text.
     */
    public static String getSpeedFactor(int speedUnit) {
        switch (speedUnit) {
            case 1:
                return "3.6";
            case 2:
                return "2.2369362920544023";
            case 3:
                return FEET_PER_METRE;
            default:
                return "1";
        }
    }

    /**
     * Divisor from m/s to the chosen speed unit, as decimal text. The km/h divisor is cut just
     * below 1/3.6, so a speed truncated after the division does not lose its last digit.
     */
    public static String getSpeedUnitFactor(int speedUnit) {
        switch (speedUnit) {
            case 1:
                return "0.2777777777777";
            case 2:
                return "0.44704";
            case 3:
                return METRES_PER_FOOT;
            default:
                return "1";
        }
    }

    /**
     * The speed label, written right after the number.
     */
    public static String getSpeedUnitName(int speedUnit) {
        switch (speedUnit) {
            case 1:
                return "km/h";
            case 2:
                return "mph";
            case 3:
                return "ft/s";
            default:
                return "m/s";
        }
    }

    /**
     * Multiplier from metres to the chosen altitude unit, as decimal text.
     */
    public static String getAltitudeFactor(int altitudeUnit) {
        if (altitudeUnit == 1) {
            return FEET_PER_METRE;
        }
        return "1";
    }

    /**
     * The altitude label, written right after the number.
     */
    public static String getAltitudeUnitName(int altitudeUnit) {
        if (altitudeUnit == 1) {
            return "ft";
        }
        return "m";
    }

    /**
     * Seconds in one time unit of the chosen speed: 3600 for km/h and mph, 1 for m/s and ft/s.
     * Distance divided by speed, times this, gives the remaining time in seconds.
     */
    public static int getDistanceMultiplier(int speedAndDistanceUnit) {
        switch (speedAndDistanceUnit) {
            case 1:
            case 2:
                return 3600;
            default:
                return 1;
        }
    }

    /**
     * As getDistanceMultiplier, in milliseconds.
     */
    public static int getTimeUnitMultiplier(int speedAndDistanceUnit) {
        return getDistanceMultiplier(speedAndDistanceUnit) * 1000;
    }

    /**
     * The speed with one decimal, e.g. 3.6 or 0.0.
     */
    public static String formatSpeed(double speed) {
        return new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(speed);
    }

    /**
     * Seconds as hh:mm:ss, e.g. 1800 gives 00:30:00.
     */
    public static String formatDuration(long seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /**
     * Milliseconds as hh:mm:ss.
     */
    public static String formatTimeRemaining(long milliSeconds) {
        return formatDuration(milliSeconds / 1000);
    }
}
