package app.listeners;

import android.content.DialogInterface;

import com.renvotor.advanced_hiking_tool.Navigation_to_the_nearest_point;

/**
 * The Cancel button of the location-settings prompt of Navigation_to_the_nearest_point. It does
 * nothing itself; the dialog closes after it returns.
 */
public class NearestPointCancelListener implements DialogInterface.OnClickListener {
    public NearestPointCancelListener(Navigation_to_the_nearest_point activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
