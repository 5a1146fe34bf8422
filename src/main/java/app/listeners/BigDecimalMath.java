/*
 * Exact product of an int and a BigDecimal; the result keeps the value's scale.
 */
package app.listeners;

import java.math.BigDecimal;

public final class BigDecimalMath {
    public static BigDecimal multiplyByInt(int multiplier, BigDecimal value) {
        return value.multiply(new BigDecimal(multiplier));
    }
}
