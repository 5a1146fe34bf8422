/*
 * Dialog button handler that ends the address-lookup activity and removes its task from recents,
 * whatever button index is passed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Find_address_using_coordinates;

public class FinishAddressOnClickListener implements DialogInterface.OnClickListener {

    private final Find_address_using_coordinates activity;

    public FinishAddressOnClickListener(Find_address_using_coordinates activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAndRemoveTask();
    }
}
