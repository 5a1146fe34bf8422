/*
 * Static helpers for location forms: setting a title, applying a numeric offset, and joining a
 * string with a number.
 */
package app.listeners;

public final class HikingUtils {

    public HikingUtils() {
    }

    /**
     * Sets the form's title to s and returns a new empty builder. The builder does not yet contain
     * s.
     */
    public static StringBuilder startBuilder(LocationFormData changeFormData, String s) {
        StringBuilder builder = new StringBuilder();
        changeFormData.title = s;

        return builder;

    }

    /**
     * Computes l2 + (i − l1); for example, l1 = 5, i = 12, l2 = 100 gives 107. A null l1 throws
     * NullPointerException when it is unboxed.
     */
    public static Long adjustLong(Long l1, long i, long l2) {
        return l2 + (i - l1);


    }

    public static String buildString(int i, String s1, int l) {
        // Here i is only the builder's starting capacity, not content, so buildString(16, "km", 3)
        // returns "km3".
        String string = new StringBuilder(i).append(s1).append(l).toString();
        return string;

    }


}
