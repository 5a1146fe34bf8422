package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.renvotor.advanced_hiking_tool.Add_hiking_route_by_clicking_on_map;

/**
 * The positive button exists only after the dialog is shown, so it is wired here to dismiss the
 * info dialog. The activity argument is not kept.
 */
public class AddRouteDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public AddRouteDialogShowListener(Add_hiking_route_by_clicking_on_map activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Button button = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
