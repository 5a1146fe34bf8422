/*
 * Wires the route edit dialog's buttons once it is shown. The positive button checks the title,
 * then saves the edited route with a fresh timestamp through the owner fragment's database helper,
 * shows any loaded ad, locks the route buttons and the second tab, confirms with a snackbar and
 * sets owner.routeSaved before dismissing. The negative button cancels. Attaching listeners
 * through getButton replaces the default handler, which would close the dialog on every click, so
 * an empty title keeps the dialog open.
 */
package app.listeners;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.renvotor.advanced_hiking_tool.Details_of_hiking_route;
import com.renvotor.advanced_hiking_tool.R;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RouteEditDialogListener implements DialogInterface.OnShowListener {

    /**
     * The route map fragment whose fields supply the route id and the coordinate and statistic
     * strings, and which holds the buttons and flags changed on save.
     */
    private final RouteMapFragment owner;
    private final EditText titleField;
    private final EditText descriptionField;
    /**
     * The dialog that the handlers dismiss or cancel; the one passed to onShow is used only to
     * look up its buttons.
     */
    private final AlertDialog dialog;

    public RouteEditDialogListener(RouteMapFragment owner, EditText titleField, EditText descriptionField, AlertDialog dialog) {
        this.owner = owner;
        this.titleField = titleField;
        this.descriptionField = descriptionField;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog0) {
        final AlertDialog d = (AlertDialog) dialog0;
        Button btnPositive = d.getButton(AlertDialog.BUTTON_POSITIVE);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //	The title is required
                String newHikingRouteTitle = titleField.getText().toString().trim();
                // The title is trimmed first, so a title of only spaces is rejected; the error
                // shows on the field and the dialog stays open.
                if (newHikingRouteTitle.isEmpty() || newHikingRouteTitle.length() == 0 || newHikingRouteTitle.equals("")) {
                    titleField.setError("Please complete the title.");
                }
                else {
                    String newHikingRouteDescription = descriptionField.getText().toString().trim();

                    //  Current date and time
                    Long tsLong = System.currentTimeMillis();
                    // Ini formats the full save time as a two-digit day, full month name, year and
                    // 24-hour time in the device locale; dateString keeps only the date part. Both
                    // go into the updated route along with the raw milliseconds.
                    SimpleDateFormat Ini = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault());
                    // Converting through BigInteger gives back the same millisecond value as
                    // tsLong.
                    Long ts = new BigInteger(tsLong.toString()).longValue();
                    Date date = new Date(ts);
                    String dateString = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date);

                    // Save the hiking route
                    owner.trackerDatabaseHelper.updateRoute(new HikingRoute(owner.routeId, tsLong, Ini.format(date), dateString, newHikingRouteTitle, newHikingRouteDescription, owner.copyLongitudeByClickingOnMapText, owner.copyLatitudeByClickingOnMapText, owner.copyLongitudeText, owner.copyLatitudeText, owner.copyLongitudeText1, owner.copyLatitudeText1, owner.copyLongitudeText2, owner.copyLatitudeText2, owner.copyLongitudeText3, owner.copyLatitudeText3, owner.copyLongitudeText4, owner.copyLatitudeText4, owner.copyLongitudeText5, owner.copyLatitudeText5, owner.copyLongitudeText6, owner.copyLatitudeText6, owner.copyLongitudeText7, owner.copyLatitudeText7, owner.copyLongitudeText8, owner.copyLatitudeText8, owner.copyLongitudeText9, owner.copyLatitudeText9, owner.copyLongitudeText10, owner.copyLatitudeText10, owner.copyLongitudeText11, owner.copyLatitudeText11, owner.copyLongitudeText12, owner.copyLatitudeText12, owner.copyLongitudeText13, owner.copyLatitudeText13, owner.copyLongitudeText14, owner.copyLatitudeText14, owner.copyLongitudeText15, owner.copyLatitudeText15, owner.copyLongitudeText16, owner.copyLatitudeText16, owner.copyLongitudeText17, owner.copyLatitudeText17, owner.copyLongitudeText18, owner.copyLatitudeText18, owner.copyLongitudeText19, owner.copyLatitudeText19, owner.copyLongitudeText20, owner.copyLatitudeText20, owner.distanceText, owner.distanceDouble, owner.startTimeText, owner.arrivalTimeText, owner.durationText, owner.maxSpeedText, owner.avgSpeedText, owner.maxAltitudeText, owner.minAltitudeText, "0"));

                    // Hand the host activity to the loaded ad, if there is one
                    if (owner.ad != null) {
                        // RouteLoadCallback sets owner.ad when an interstitial loads and clears it
                        // when loading fails, so after a failed load no ad is shown.
                        owner.ad.show(owner.getActivity());
                    }

                    //	Disable the route buttons
                    owner.updateFab.setEnabled(false);
                    // Each button is disabled and given its own colour for the disabled state, so
                    // the saved route can no longer be updated, navigated or deleted from these
                    // buttons.
                    owner.updateFab.setColorDisabled(Color.rgb(42, 221, 34));
                    owner.navigationToBeginningFab.setEnabled(false);
                    owner.navigationToBeginningFab.setColorDisabled(Color.rgb(0, 205, 223));
                    owner.navigationToEndFab.setEnabled(false);
                    owner.navigationToEndFab.setColorDisabled(Color.rgb(0, 205, 223));
                    owner.navigationToNearestFab.setEnabled(false);
                    owner.navigationToNearestFab.setColorDisabled(Color.rgb(0, 205, 223));
                    owner.deleteFab.setEnabled(false);
                    owner.deleteFab.setColorDisabled(Color.rgb(228, 72, 80));

                    //	Show the map
                    owner.successText.setVisibility(View.VISIBLE);

                    // Make the second tab unclickable
                    LinearLayout ll0 = (LinearLayout) owner.detailsActivity.tabLayout.getChildAt(0);
                    // Child 0 of the tab layout holds the tab views, and index 1 within it is the
                    // second tab.
                    View t0 = ll0.getChildAt(1);
                    t0.setClickable(false);

                    //	Display that the hiking route is saved.
                    Details_of_hiking_route activity = owner.detailsActivity;
                    Snackbar mSnackBar = Snackbar.make(activity.mainLayout, "The hiking route updated successfully.", Snackbar.LENGTH_LONG).setAction("Action", null);
                    activity.snackbar = mSnackBar;
                    // The snackbar's own view is restyled before it is shown: 16sp white text on a
                    // green background.
                    View view = mSnackBar.getView();
                    TextView textViewSB = view.findViewById(R.id.snackbar_text);
                    textViewSB.setTextSize(16);
                    textViewSB.setTextColor(Color.WHITE);
                    view.setBackgroundColor(Color.parseColor("#22b14c"));
                    activity.snackbar.show();

                    // Mark the route as saved
                    owner.routeSaved = true;

                    //	Close the dialog
                    dialog.dismiss();
                }
            }
        });
        // Cancel goes through dialog.cancel(), which also fires any cancel listener set on the
        // dialog, unlike the dismiss() used after a save.
        Button btnNegative = d.getButton(AlertDialog.BUTTON_NEGATIVE);
        btnNegative.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel the dialog
                dialog.cancel();
            }
        });
    }
}
