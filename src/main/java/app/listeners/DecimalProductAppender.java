/*
 * Appends a BigDecimal product, rounded to a given scale, to a StringBuilder in plain notation
 * with trailing zeros removed.
 */
package app.listeners;

import java.math.BigDecimal;

public final class DecimalProductAppender {

    public static void appendProduct(BigDecimal multiplicand, BigDecimal multiplier, int scale, int roundingMode, StringBuilder builder) {
        // For example, 2.50 × 3 at scale 2 gives 7.50, which is appended as "7.5".
        builder.append(multiplicand.multiply(multiplier)
                .setScale(scale, roundingMode)
                .stripTrailingZeros()
                .toPlainString());
    }
}
