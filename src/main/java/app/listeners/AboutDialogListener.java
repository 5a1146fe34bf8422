/*
 * Makes the about dialog's positive button dismiss the dialog stored in the field. It does this in
 * onShow because the dialog's buttons can be fetched only once it is showing.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.renvotor.advanced_hiking_tool.About;

public class AboutDialogListener implements DialogInterface.OnShowListener
{
    public final androidx.appcompat.app.AlertDialog dialog;
    public AboutDialogListener(About activity, androidx.appcompat.app.AlertDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog)
    {
        androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) dialog;
        Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        buttonPositive.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // This dismisses the dialog passed to the constructor, not the one handed to
                // onShow.
                AboutDialogListener.this.dialog.dismiss();
            }
        });
    }
}
