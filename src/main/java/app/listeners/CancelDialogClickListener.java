package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.GPS_info;

public class CancelDialogClickListener implements DialogInterface.OnClickListener {

    public CancelDialogClickListener(GPS_info activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() also fires any OnCancelListener registered on the dialog, unlike dismiss().
        dialog.cancel();
    }
}
