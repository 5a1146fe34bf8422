/*
 * Appends a number to a growing text buffer and shows the whole buffer in a TextView.
 */
package app.listeners;

import android.widget.TextView;

public final class TextAppendHelper {

    public static void appendAndShow(StringBuilder profile, double ed, TextView tv) {
        profile.append(ed);
        tv.setText(profile.toString());
    }

}
