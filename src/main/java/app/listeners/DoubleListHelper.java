/*
 * Parses src with Double.valueOf, appends the value to list and returns count plus delta; text
 * that cannot be parsed throws before the list changes.
 */
package app.listeners;

import java.util.List;

public final class DoubleListHelper {
    public static int addParsedValue(String src, List<Double> list, int count, int delta) {
        Double parsedValue = Double.valueOf(src);
        list.add(parsedValue);
        count = count + delta;
        return count;
    }
}
