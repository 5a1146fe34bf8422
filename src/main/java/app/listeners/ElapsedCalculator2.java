/*
 * Three unrelated static helpers: an offset sum, reading a binder from a parcel, and a substring.
 */
package app.listeners;

import android.os.Parcel;
import android.os.IBinder;

public final class ElapsedCalculator2 {
    public static long computeOffset(Long elapsed, long field, long epoch) {
        // Example: field 5000, elapsed 2000, epoch 100 gives 3100.
        return field - elapsed + epoch;
    }

    public static IBinder readBinderInterface(Parcel in) {
        IBinder connection = in
                .readStrongBinder();

        // The parcel is recycled here, so callers must not use it afterwards.
        in.recycle();

        return connection;
    }

    public static String substringBySpan(String s, int endOffset, String span, int startIndex) {
        return span.substring(startIndex, s.length() - endOffset);
    }
}
