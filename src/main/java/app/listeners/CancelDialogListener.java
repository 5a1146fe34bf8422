/*
 * Cancels the dialog whose button was clicked, whichever button it is; the activity passed to the
 * constructor is not kept.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Display_the_hiking_routes;

public class CancelDialogListener implements DialogInterface.OnClickListener
{
    public CancelDialogListener(Display_the_hiking_routes activity)
    {
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
