/*
 * Static arithmetic helpers on time units and BigDecimal values.
 */
package app.listeners;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

public final class TimeMath {

    public static Long remainderMinutes(TimeUnit toMinutes, long discardSeconds, long totalSeconds) {
        // The divisor is discardSeconds in whole minutes: with SECONDS, 3600 gives 60, so 125
        // yields 5; under 60 seconds the divisor is 0 and % throws ArithmeticException.
        return totalSeconds % toMinutes.toMinutes(discardSeconds);
    }

    // The formatted result is computed and discarded.
    public static void multiplyAndFormat(BigDecimal lat, BigDecimal degreeToRadianFactor, int decimalsToDisplay, int ROUND_HALF_UP) {
        lat.multiply(degreeToRadianFactor).setScale(decimalsToDisplay, ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
