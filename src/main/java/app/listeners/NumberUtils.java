/*
 * Static helpers for rounded multiplication, reading a list entry counted back from its end, and
 * joining strings.
 */
package app.listeners;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class NumberUtils {
    public static double multiplyToDouble(BigDecimal a, BigDecimal b, int scale, int roundingMode) {
        // Example: 1.234 × 3 = 3.702, at scale 2 with half-up rounding, gives 3.70, which becomes
        // 3.7.
        return Double.parseDouble(a.multiply(b).setScale(scale, roundingMode).stripTrailingZeros().toPlainString());
    }

    public static Object getFromEnd(Double value, ArrayList<?> list, int offsetFromEnd) {
        // unboxing makes a null value throw
        value.doubleValue();
        // Offset 1 returns the last element; 0 throws.
        return list.get(list.size() - offsetFromEnd);
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
