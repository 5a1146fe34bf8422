/*
 * Stateless static helpers for map markers, second arithmetic, and building strings.
 */
package app.listeners;

import java.util.concurrent.TimeUnit;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import org.xmlpull.v1.XmlPullParser;

public final class HikingHelpers {

    public static void addMarkerWithCallback(
            MarkerOptions options,
            String label,
            float hue,
            GoogleMap googleMap,
            MarkerOptions reference,
            MarkerCallback callback
    ) {
        options.title(label);
        options.icon(BitmapDescriptorFactory.defaultMarker(hue));
        // The callback becomes the marker's tag, so code holding the marker can read it back.
        googleMap.addMarker(options).setTag(callback);
    }

    public static Long remainderSeconds(TimeUnit unit, long diff, long unit2) {
        // The divisor is diff converted to seconds: for MINUTES, a diff of 2 and a unit2 of 250
        // give 250 % 120 = 10; a diff worth 0 seconds throws ArithmeticException.
        return unit2 % unit.toSeconds(diff);
    }

    public static String buildString(int length, String seconds, long secondUnit, String newString) {
        // length only sets the initial capacity; the result joins the three values in order, so
        // "a", 5 and "s" give "a5s".
        StringBuilder defaultSecondUnit = new StringBuilder(length);
        newString = defaultSecondUnit
                .append(seconds)
                .append(secondUnit)
                .append(newString)
                .toString();
        return newString;
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String segmentStart) {
        builder.append(parser.getPositionDescription());
        builder.append(segmentStart);
        // Returns the builder's whole content, including anything it held before.
        return builder.toString();
    }

    public static String intervalTypeName(int type) {
        String segment;
        if (type == 1) {
            segment = "EXPONENTIAL";
        } else if (type == 2) {
            segment = "LINEAR";
        } else {
            // Any other type gives the text "null", not a null reference.
            segment = "null";
        }
        return segment;
    }
}
