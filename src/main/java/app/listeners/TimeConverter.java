/*
 * appendAndStore writes the whole buffer, not just value, into data.latitude; toHours converts in
 * the given unit, so SECONDS with 7200 gives 2.
 */
package app.listeners;

import java.util.concurrent.TimeUnit;

public final class TimeConverter {
    public static void appendAndStore(StringBuilder builder, String value, LocationFormData data) {
        builder.append(value);
        data.latitude = builder.toString();
    }

    public static Long toHours(Long totalSeconds, TimeUnit toHours) {
        return toHours.toHours(totalSeconds);
    }
}
