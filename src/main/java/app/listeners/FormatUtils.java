/*
 * Turns numbers into text. One method joins a prefix, two ints and an insertion in a pre-sized
 * StringBuilder; the other multiplies two BigDecimals and shows the rounded product in a TextView.
 */
package app.listeners;

import android.widget.TextView;

import java.math.BigDecimal;

public final class FormatUtils {

    public static String concatFormat(int capacity, String prefix, int lineBreaks, String insertion,
                               int hikerCount) {
        return new StringBuilder(capacity).append(prefix).append(lineBreaks).append(insertion)
                .append(hikerCount).toString();
    }

    public static void setMultipliedText(BigDecimal value, BigDecimal multiplier, int scale,
                                  int roundingMode, TextView textView) {
        BigDecimal result = value.multiply(multiplier).setScale(scale, roundingMode);
        // toPlainString avoids exponent form: after stripping, 100 becomes 1E+2 internally but
        // still prints as 100.
        String formatted = result.stripTrailingZeros().toPlainString();
        textView.setText(formatted);
    }
}
