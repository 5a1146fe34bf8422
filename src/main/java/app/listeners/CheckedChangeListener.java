/*
 * Forwards every checked-state change of a compound button to TrackingFragment.saveCheckItem,
 * passing the stored panel and the button's new checked state.
 */
package app.listeners;

import android.widget.CompoundButton;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TrackingFragment panel;
    public CheckedChangeListener(TrackingFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // If checkbox is checked
        if (compoundButton.isChecked()) {
            // isChecked() is read instead of the b argument; inside this callback both give the
            // new state, so each branch saves that same value.
            TrackingFragment.saveCheckItem(panel, true);
        } else {
            TrackingFragment.saveCheckItem(panel, false);
        }
    }
}
