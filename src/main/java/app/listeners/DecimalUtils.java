/*
 * Multiplies a BigDecimal by an int, rounds the product to the given scale with the given rounding
 * mode, and returns it as a double.
 */
package app.listeners;

import java.math.BigDecimal;

public final class DecimalUtils {

    public static double multiplyToDouble(int multiplier, BigDecimal value, int scale, int roundingMode) {
        BigDecimal result = value.multiply(new BigDecimal(multiplier)).setScale(scale, roundingMode);
        result = result.stripTrailingZeros();
        return Double.parseDouble(result.toPlainString());
    }
}
