/*
 * Appends both title parts to the builder and shows the result as the progress dialog's title. Any
 * text already in the builder stays in front of them.
 */
package app.listeners;

import android.app.ProgressDialog;

public final class DialogTitles {

    public static void setDialogTitle(StringBuilder stringBuilder, String title, String title2, ProgressDialog progressDialog) {
        stringBuilder.append(title);
        stringBuilder.append(title2);
        progressDialog.setTitle(stringBuilder.toString());
    }
}
