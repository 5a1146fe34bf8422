/*
 * Rebases value: the inputs (105, 100, 7) give 12, returned boxed as Long.
 */
package app.listeners;

public final class LongMath {
    public static Long offsetValue(long value, long baseValue, long offset) {
        return value - baseValue + offset;
    }
}
