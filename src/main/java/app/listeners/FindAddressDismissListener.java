package app.listeners;

import com.renvotor.advanced_hiking_tool.Find_address_using_coordinates;

/**
 * Closes the activity's dialog field, which must be assigned before this fires.
 */
public class FindAddressDismissListener implements n3.a_2.d_2 {


    public final Find_address_using_coordinates activity;

    public FindAddressDismissListener(Find_address_using_coordinates activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

        activity.dialog.dismiss();

    }
}
