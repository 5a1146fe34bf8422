package app.listeners;

import com.renvotor.advanced_hiking_tool.Details_of_distance;

public class DistanceDialogDismissCallback implements n3.a_2.d_2 {
    public final Details_of_distance details;
    public DistanceDialogDismissCallback(Details_of_distance details) {
        this.details = details;
    }
    /**
     * Dismisses the dialog held by details whenever a() is invoked.
     */
    @Override public void a() {
        details.dialog.dismiss();
    }
}
