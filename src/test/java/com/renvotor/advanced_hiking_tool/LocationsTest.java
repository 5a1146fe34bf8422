/*
 * Robolectric tests that drive the hiking-location screens through their views and check the
 * outcome directly in the SQLite table table_location. Tests seed rows with insert() before
 * starting the screen that shows them. Map screens are started through startMapScreen, which also
 * checks that the loading dialog has closed. Buttons are pressed through tapFab and dialog
 * buttons, and the results are read back with row/assertRow, snackbar, error and the next started
 * Intent. The status_for_update column records how a location was made (0 GPS, 1 typed, 2 map
 * tap), and it decides which update path the details screen takes.
 */
package com.renvotor.advanced_hiking_tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapSurface;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.listeners.TrackerDatabaseHelper;

/** Locations: save (GPS, typed coordinates, map tap), show on the map and as a list, details, update, delete. */
@RunWith(RobolectricTestRunner.class)
public class LocationsTest {

    /**
     * Compared with assertEquals against the visible text, so any change in wording or spacing in
     * the app breaks these tests.
     */
    private static final String NO_FIX = "There are not coordinates. Please enable the GPS or wait for signal.";
    private static final String SAVED = "The hiking location saved successfully.";
    private static final String UPDATED = "The hiking location updated successfully.";

    /**
     * Opened on the application context so the tests read and write the same tables the screens
     * use, bypassing the UI for setup and checks.
     */
    private TrackerDatabaseHelper helper;

    /**
     * Runs before every test and builds a new helper each time; the count() checks that expect 0
     * rely on the table starting empty in each test.
     */
    @Before
    public void setUp() {
        Ui.grantLocation();
        helper = new TrackerDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Closes the helper's database after each test so the next test opens its own.
        helper.close();
    }

    // The current GPS position saved as a location; without a fix a warning.
    @Test
    public void savesTheGpsPositionAfterAFixAndWarnsWithoutOne() {
        Add_location_using_gps screen = startMapScreen(Add_location_using_gps.class, null);
        View root = screen.getWindow().getDecorView();
        // The first save happens before any fix, so it must be refused; the title is filled in so
        // the refusal comes from the missing position and not from the title check.
        tapFab(root, R.id.fab_save);
        type(Ui.latestDialog(), R.id.input_title, "Peak");
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(NO_FIX, snackbar(screen));
        assertEquals(0, count());

        // From here the map has a position; the camera check confirms it before saving.
        Ui.fix(37.5, 23.25, 800, 0);
        assertEquals(37.5, screen.map.getCameraPosition().target.latitude, 1e-9);
        tapFab(root, R.id.fab_save);
        Dialog dialog = Ui.latestDialog();
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // An empty title is caught inside the dialog, which stays open so the user can correct it;
        // the same dialog object is then reused for the retry.
        assertTrue("an empty title keeps the dialog open", dialog.isShowing());
        assertEquals("Please complete the title.", error(dialog.findViewById(R.id.input_title)));
        type(dialog, R.id.input_title, "Peak");
        type(dialog, R.id.input_description, "view");
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        // Order of assertRow values is title, notes, longtitude, latitude, status: longitude 23.25
        // and latitude 37.5 match the camera latitude checked above, and status "0" marks a GPS
        // location.
        assertRow(lastId(), "Peak", "view", "23.25", "37.5", "0");
        assertEquals(SAVED, snackbar(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.success).getVisibility());
        // Once saved, the save button is disabled; the info dialog is still expected to work
        // afterwards.
        assertFalse(screen.findViewById(R.id.fab_save).isEnabled());
        assertInfoDialog(root);
    }

    // Typed coordinates saved as typed; a latitude of 91 refused.
    @Test
    public void savesTypedCoordinatesAndRefusesALatitudeOf91() {
        Add_location_using_coordinates screen = Robolectric.buildActivity(Add_location_using_coordinates.class).setup().get();
        // Arguments are longitude first, then latitude: 23.12345678 is valid, but 91 exceeds the
        // 90 degree latitude limit, so only the latitude field gets an error and nothing is
        // stored.
        typeCoordinates(screen, "23.12345678", "91", "Spring", "");
        assertEquals("The latitude is out of range. Please correct it.", error(screen.findViewById(R.id.latitude)));
        assertEquals(0, count());

        typeCoordinates(screen, "23.12345678", "-37.5", "Spring", "cold");
        // The stored longitude keeps all eight typed decimals as text, and a negative latitude
        // within range is accepted; status "1" marks a typed location.
        assertRow(lastId(), "Spring", "cold", "23.12345678", "-37.5", "1");
        assertEquals(SAVED, snackbar(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.success).getVisibility());
        assertFalse(screen.findViewById(R.id.save).isEnabled());
        // After a successful save, both the save button and the latitude input are disabled.
        assertFalse(screen.findViewById(R.id.latitude).isEnabled());
    }

    // The number, precision and range rules of typed coordinates (the update dialog uses the same rules).
    @Test
    public void typedCoordinatesMustBeNumbersOfAtMost8DecimalsInRange() {
        Add_location_using_coordinates screen = Robolectric.buildActivity(Add_location_using_coordinates.class).setup().get();
        // Each pair is a rejected longitude and the exact error it must raise: "12." with a
        // trailing dot, a leading plus and exponent notation all fail the number format; nine
        // decimals fail the precision rule; and 180.00000001, only one eighth-decimal step past
        // 180, already fails the range.
        String[][] refused = {
                {"", "Please complete the longtitude."},
                {"12.", "Invalid number format. Please correct it."},
                {"+12", "Invalid number format. Please correct it."},
                {"1e3", "Invalid number format. Please correct it."},
                {"12.123456789", "The precision of longtitude must be until 8 digits."},
                {"180.5", "The longtitude is out of range. Please correct it."},
                {"180.00000001", "The longtitude is out of range. Please correct it."},
                {"-181", "The longtitude is out of range. Please correct it."},
        };
        for (String[] c : refused) {
            // Latitude "0" and title "T" are valid, so any error comes from the longitude alone;
            // each call overwrites the previous field text.
            typeCoordinates(screen, c[0], "0", "T", "");
            // The input string is the assertion message, so a failure names the case.
            assertEquals(c[0], c[1], error(screen.findViewById(R.id.longtitude)));
        }
        // This value has nine decimals and is also below -90, so the precision error is reported
        // instead of the range error; the precision check therefore comes first.
        typeCoordinates(screen, "0", "-90.000000001", "T", "");
        assertEquals("The precision of latitude must be until 8 digits.", error(screen.findViewById(R.id.latitude)));
        // With one decimal, -90.5 passes precision and reaches the range check.
        typeCoordinates(screen, "0", "-90.5", "T", "");
        assertEquals("The latitude is out of range. Please correct it.", error(screen.findViewById(R.id.latitude)));
        // The boundaries -180 and 90 are inclusive, since both fields end with no error, but an
        // empty title still blocks the save, as the zero count confirms.
        typeCoordinates(screen, "-180", "90", "", "");
        assertNull(error(screen.findViewById(R.id.longtitude)));
        assertNull(error(screen.findViewById(R.id.latitude)));
        assertEquals("Please complete the title.", error(screen.findViewById(R.id.title)));
        assertEquals(0, count());

        // The same boundary values with a title are saved unchanged, with empty notes stored as an
        // empty string.
        typeCoordinates(screen, "-180", "90", "Edge", "");
        assertRow(lastId(), "Edge", "", "-180", "90", "1");
    }

    // A map tap saved as a location, as plain numbers cut to 8 decimals; without a tap a warning.
    @Test
    public void savesTheTappedPointAndWarnsWithoutATap() {
        Add_location_by_clicking_on_map screen = startMapScreen(Add_location_by_clicking_on_map.class, null);
        View root = screen.getWindow().getDecorView();
        // The first save, before any tap, must be refused with the map-specific warning even
        // though a title is typed.
        tapFab(root, R.id.fab_save);
        type(Ui.latestDialog(), R.id.input_title, "Lake");
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("There are not coordinates. Please click on map.", snackbar(screen));
        assertEquals(0, count());

        // A network fix first moves the camera to latitude 40, which the next line checks.
        networkFix(40, 20);
        assertEquals(40, screen.map.getCameraPosition().target.latitude, 1e-9);
        // Tap at latitude 40 and longitude 20.000512347; exactly one marker appears, titled for a
        // new location.
        Ui.tapMap(Ui.map(screen), screen.map, 40, 20.000512347);
        assertEquals(1, screen.map.getMarkers().size());
        assertEquals("The hiking location", screen.map.getMarkers().get(0).getTitle());
        tapFab(root, R.id.fab_save);
        // Title and notes carry leading and trailing spaces, which the save trims: "  Lake "
        // becomes "Lake" and " blue " becomes "blue".
        type(Ui.latestDialog(), R.id.input_title, "  Lake ");
        type(Ui.latestDialog(), R.id.input_description, " blue ");
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        // The longitude 20.000512347 is cut after the eighth decimal, giving 20.00051234 rather
        // than the rounded 20.00051235, and latitude 40 is stored as "40" with no ".0"; status "2"
        // marks a map tap.
        assertRow(lastId(), "Lake", "blue", "20.00051234", "40", "2");
        assertEquals(SAVED, snackbar(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.success).getVisibility());
        assertFalse(screen.findViewById(R.id.fab_save).isEnabled());
        assertInfoDialog(root);
    }

    // Every location as a marker; its info window opens the details.
    @Test
    public void showsEachLocationAsAMarkerWhoseInfoWindowOpensTheDetails() {
        Display_the_hiking_locations empty = startMapScreen(Display_the_hiking_locations.class, null);
        // With an empty table this screen shows its success view.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.success).getVisibility());

        // The row is inserted before the second start, because the markers come from the rows
        // present when the screen starts.
        long id = insert("Spring", "", "0.5", "0.25", "1", 1000);
        Display_the_hiking_locations screen = startMapScreen(Display_the_hiking_locations.class, null);
        assertEquals(View.GONE, screen.findViewById(R.id.success).getVisibility());
        assertEquals(1, screen.map.getMarkers().size());
        Marker marker = screen.map.getMarkers().get(0);
        // The marker's title is the row id as text, not the location title; the info window looks
        // up the fields from it.
        assertEquals(String.valueOf(id), marker.getTitle());
        assertEquals(0.25, marker.getPosition().latitude, 1e-9);
        assertEquals(0.5, marker.getPosition().longitude, 1e-9);

        MapSurface surface = Ui.map(screen);
        Ui.tapMap(surface, screen.map, 0.25, 0.5);
        // The test treats the map surface's last child as the info window opened by the tap.
        View window = surface.getChildAt(surface.getChildCount() - 1);
        assertEquals("Spring", Ui.text(window, R.id.title));
        // Empty notes are displayed as "-" rather than left blank.
        assertEquals("-", Ui.text(window, R.id.notes));
        assertEquals("0.5", Ui.text(window, R.id.longtitude));
        assertEquals("0.25", Ui.text(window, R.id.latitude));
        assertEquals("01 May 2024 10:00:00", Ui.text(window, R.id.saved_on));
        // A click on the info window starts the details screen with the extras that
        // assertDetailsIntent checks.
        window.performClick();
        Ui.settle();
        assertDetailsIntent(Ui.nextStarted(), id);
        assertInfoDialog(screen.getWindow().getDecorView());
    }

    // The list, newest first; a row opens its details.
    @Test
    public void listsTheLocationsNewestFirstAndARowOpensItsDetails() {
        Display_all_hiking_locations empty = Robolectric.buildActivity(Display_all_hiking_locations.class).setup().get();
        // With no rows, the are_there_results view is shown with its empty-list message.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.are_there_results).getVisibility());
        assertEquals("There are no saved hiking locations.", Ui.text(empty, R.id.are_there_results));

        // Timestamps 1000 and 2000 make "New" the newer row, and it also gets the larger id.
        long older = insert("Old", "", "1", "1", "1", 1000);
        insert("New", "", "2", "2", "1", 2000);
        Display_all_hiking_locations screen = Robolectric.buildActivity(Display_all_hiking_locations.class).setup().get();
        Ui.settle();
        ListView list = screen.findViewById(R.id.list);
        // Two child views mean both rows were laid out, the newer one at the top.
        assertEquals(2, list.getChildCount());
        assertEquals("New", Ui.text(list.getChildAt(0), R.id.title));
        assertEquals("Old", Ui.text(list.getChildAt(1), R.id.title));
        // A list row shows only the stored date column, not date_and_time.
        assertEquals("01 May 2024", Ui.text(list.getChildAt(1), R.id.date));
        // A click on position 1, the "Old" row, must open details for the older id and not for the
        // top row.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Ui.settle();
        assertDetailsIntent(Ui.nextStarted(), older);
    }

    // The two tabs of a location's details; fab_navigate starts Navigation with its extras.
    @Test
    public void detailsShowTheMarkerAndTheFieldsAndNavigateStartsNavigation() {
        // Longitude 21.5 and latitude 38.25 are checked later as the camera target, and on the
        // Details tab as text.
        long id = insert("Cave", "", "21.5", "38.25", "1", 1000);
        Details_of_hiking_location screen = details(id);
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Hiking location", tabs.getTabAt(0).getText().toString());
        assertEquals("Details", tabs.getTabAt(1).getText().toString());
        GoogleMap map = screen.locationFragment.map;
        assertEquals(1, map.getMarkers().size());
        // Here the marker carries the location title, unlike the all-locations map, where it
        // carries the id.
        assertEquals("Cave", map.getMarkers().get(0).getTitle());
        assertEquals(38.25, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(21.5, map.getCameraPosition().target.longitude, 1e-9);

        tabs.getTabAt(1).select();
        Ui.settle();
        // Selecting the second tab moves the pager to page 1, so the details fragment's view holds
        // the fields.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.pager)).getCurrentItem());
        View info = screen.detailsFragment.getView();
        assertEquals("Cave", Ui.text(info, R.id.title));
        assertEquals("-", Ui.text(info, R.id.notes));
        assertEquals("21.5", Ui.text(info, R.id.longtitude));
        assertEquals("38.25", Ui.text(info, R.id.latitude));
        assertEquals("01 May 2024 10:00:00", Ui.text(info, R.id.saved_on));

        // Returns to the map tab because the FAB menu with the navigate, update and delete buttons
        // lives in the location fragment's view.
        tabs.getTabAt(0).select();
        Ui.settle();
        View tab = screen.locationFragment.getView();
        assertInfoDialog(tab);
        tapFab(tab, R.id.fab_navigate);
        Intent navigate = Ui.nextStarted();
        assertEquals(Navigation.class.getName(), navigate.getComponent().getClassName());
        // The string extra carries its own key as its value, and the row id travels as an int
        // under NAVIGATION_ID.
        assertEquals("id_for_details_of_hiking_location", navigate.getStringExtra("id_for_details_of_hiking_location"));
        assertEquals(id, navigate.getIntExtra("NAVIGATION_ID", -1));
    }

    // A GPS location (status 0) is updated to the current fix.
    @Test
    public void updatesAGpsLocationToTheCurrentFix() {
        long id = insert("Hut", "warm", "21.5", "38.25", "0", 1000);
        // For status "0", fab_update starts the GPS update screen instead of opening a dialog.
        tapFab(details(id).locationFragment.getView(), R.id.fab_update);
        Intent intent = Ui.nextStarted();
        assertEquals(Update_hiking_location_using_gps.class.getName(), intent.getComponent().getClassName());
        assertEquals("id_for_update", intent.getStringExtra("id_for_update"));
        assertEquals(id, intent.getIntExtra("UPDATE_ID", -1));

        Update_hiking_location_using_gps screen = startMapScreen(Update_hiking_location_using_gps.class, intent);
        View root = screen.getWindow().getDecorView();
        tapFab(root, R.id.fab_save);
        // With no fix, pressing save is refused with NO_FIX, and the row keeps its old values.
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(NO_FIX, snackbar(screen));
        assertRow(id, "Hut", "warm", "21.5", "38.25", "0");

        Ui.fix(40.5, 22.75, 900, 0);
        tapFab(root, R.id.fab_save);
        Dialog dialog = Ui.latestDialog();
        // The dialog is pre-filled from the row, title and notes, so only the edited field needs
        // typing.
        assertEquals("Hut", text(dialog.findViewById(R.id.input_title)));
        assertEquals("warm", text(dialog.findViewById(R.id.input_notes)));
        type(dialog, R.id.input_title, "");
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Please complete the title.", error(dialog.findViewById(R.id.input_title)));
        type(dialog, R.id.input_title, "Hut 2");
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Coordinates are replaced by the fix (longitude 22.75, latitude 40.5) while the notes and
        // status "0" are kept.
        assertRow(id, "Hut 2", "warm", "22.75", "40.5", "0");
        assertEquals(UPDATED, snackbar(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.success).getVisibility());
        assertFalse(screen.findViewById(R.id.fab_save).isEnabled());
        assertInfoDialog(root);

        // Back from the update screen returns to the list as a fresh task, per assertListIntent.
        screen.onBackPressed();
        assertListIntent(Ui.nextStarted());
    }

    // A typed location (status 1) is updated in the coordinates dialog, with the typed rules.
    @Test
    public void updatesATypedLocationInTheCoordinatesDialog() {
        long id = insert("Cave", "dark", "21.5", "38.25", "1", 1000);
        Details_of_hiking_location screen = details(id);
        View tab = screen.locationFragment.getView();
        tapFab(tab, R.id.fab_update);
        // For status "1", no activity is started; the update happens in a dialog on the details
        // screen.
        assertNull(Ui.nextStarted());
        Dialog dialog = Ui.latestDialog();
        assertEquals("21.5", text(dialog.findViewById(R.id.input_longtitude)));
        assertEquals("38.25", text(dialog.findViewById(R.id.input_latitude)));
        assertEquals("Cave", text(dialog.findViewById(R.id.input_title)));
        assertEquals("dark", text(dialog.findViewById(R.id.input_notes)));

        type(dialog, R.id.input_longtitude, "22.123456789");
        type(dialog, R.id.input_latitude, "91");
        type(dialog, R.id.input_title, "");
        // All three fields are wrong at once, and each gets its own error in one press, so
        // validation does not stop at the first failure; the row stays unchanged.
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(dialog.isShowing());
        assertEquals("The precision of longtitude must be until 8 digits.", error(dialog.findViewById(R.id.input_longtitude)));
        assertEquals("The latitude is out of range. Please correct it.", error(dialog.findViewById(R.id.input_latitude)));
        assertEquals("Please complete the title.", error(dialog.findViewById(R.id.input_title)));
        assertRow(id, "Cave", "dark", "21.5", "38.25", "1");
        // a float rounds this to 90, but it lies past the pole
        type(dialog, R.id.input_longtitude, "22.75");
        // With exactly eight decimals, this latitude passes the precision rule and fails only the
        // range check.
        type(dialog, R.id.input_latitude, "90.00000001");
        type(dialog, R.id.input_title, "Cave 2");
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(dialog.isShowing());
        assertEquals("The latitude is out of range. Please correct it.", error(dialog.findViewById(R.id.input_latitude)));
        assertRow(id, "Cave", "dark", "21.5", "38.25", "1");

        // Spaces around the longitude are trimmed before validating and storing, so " 22.75 " is
        // saved as "22.75".
        type(dialog, R.id.input_longtitude, " 22.75 ");
        type(dialog, R.id.input_latitude, "-39");
        type(dialog, R.id.input_title, "Cave 2");
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertRow(id, "Cave 2", "dark", "22.75", "-39", "1");
        assertEquals(UPDATED, snackbar(screen));
        // After the update the success view shows, and the update, delete and navigate buttons are
        // disabled.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.success).getVisibility());
        assertFalse(tab.findViewById(R.id.fab_update).isEnabled());
        assertFalse(tab.findViewById(R.id.fab_delete).isEnabled());
        assertFalse(tab.findViewById(R.id.fab_navigate).isEnabled());
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // The tab strip is the TabLayout's first child; its second child, the Details tab, must no
        // longer respond to taps.
        assertFalse(((LinearLayout) tabs.getChildAt(0)).getChildAt(1).isClickable());
    }

    // A map-tap location (status 2) keeps its point without a tap, or takes the new tap.
    @Test
    public void updatesAMapLocationByANewTap() {
        long id = insert("Well", "deep", "0.5", "0.25", "2", 1000);
        // For status "2", fab_update starts the map-tap update screen with the id as UPDATE_ID.
        tapFab(details(id).locationFragment.getView(), R.id.fab_update);
        Intent intent = Ui.nextStarted();
        assertEquals(Update_hiking_location_by_clicking_on_map.class.getName(), intent.getComponent().getClassName());
        assertEquals("id_for_update", intent.getStringExtra("id_for_update"));
        assertEquals(id, intent.getIntExtra("UPDATE_ID", -1));

        Update_hiking_location_by_clicking_on_map screen = startMapScreen(Update_hiking_location_by_clicking_on_map.class, intent);
        // Before any tap, the marker shows the stored point with the stored title.
        assertEquals("Well", screen.googleMap.getMarkers().get(0).getTitle());
        // Saving without a new tap keeps the stored coordinates and changes only the title.
        tapFab(screen.getWindow().getDecorView(), R.id.fab_save);
        type(Ui.latestDialog(), R.id.input_title, "Well 2");
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertRow(id, "Well 2", "deep", "0.5", "0.25", "2");

        // A new screen from the same intent reads the row again, as the "Well 2" pre-fill below
        // confirms.
        screen = startMapScreen(Update_hiking_location_by_clicking_on_map.class, intent);
        View root = screen.getWindow().getDecorView();
        // Tap at latitude 0.250123457 and longitude 0.500234567; the old marker is replaced, not
        // joined, by one new marker.
        Ui.tapMap(Ui.map(screen), screen.googleMap, 0.250123457, 0.500234567);
        assertEquals(1, screen.googleMap.getMarkers().size());
        assertEquals("The new hiking location", screen.googleMap.getMarkers().get(0).getTitle());
        tapFab(root, R.id.fab_save);
        assertEquals("Well 2", text(Ui.latestDialog().findViewById(R.id.input_title)));
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Both values are cut after eight decimals, not rounded: 0.500234567 becomes 0.50023456
        // and 0.250123457 becomes 0.25012345, while the title, notes and status "2" are kept.
        assertRow(id, "Well 2", "deep", "0.50023456", "0.25012345", "2");
        assertEquals(UPDATED, snackbar(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.success).getVisibility());
        assertInfoDialog(root);

        screen.onBackPressed();
        assertListIntent(Ui.nextStarted());
    }

    // Delete after confirming, then the list.
    @Test
    public void deletesTheLocationAfterConfirming() {
        long id = insert("Gone", "", "1", "1", "1", 1000);
        long kept = insert("Kept", "", "2", "2", "1", 2000);
        // Deletes the first of two rows through the details screen, then confirms in the dialog.
        tapFab(details(id).locationFragment.getView(), R.id.fab_delete);
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Only the chosen row is removed; the other survives, and the app returns to the list with
        // a toast.
        assertNull(row(id));
        assertNotNull(row(kept));
        assertListIntent(Ui.nextStarted());
        assertEquals("The hiking location deleted successfully.", ShadowToast.getTextOfLatestToast());
    }

    // ---- private helpers ----

    private long insert(String title, String notes, String longitude, String latitude, String status, long time) {
        // Writes a row directly with fixed display texts for date_and_time and date, so the tests
        // can compare those texts exactly; time feeds the date_time column only.
        ContentValues values = new ContentValues();
        values.put("date_time", time);
        values.put("date_and_time", "01 May 2024 10:00:00");
        values.put("date", "01 May 2024");
        values.put("title", title);
        values.put("notes", notes);
        values.put("longtitude", longitude);
        values.put("latitude", latitude);
        values.put("status_for_update", status);
        // The tests treat the returned row id as the id column that row() and the screens query.
        return helper.getWritableDatabase().insert("table_location", null, values);
    }

    /** title, notes, longtitude, latitude, status_for_update of a row, or null. */
    private String[] row(long id) {
        // A parameterised query by id; try-with-resources closes the cursor on every path,
        // including the null return.
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT title, notes, longtitude, latitude, status_for_update FROM table_location WHERE id = ?",
                new String[] {String.valueOf(id)})) {
            return c.moveToFirst() ? new String[] {c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)} : null;
        }
    }

    /**
     * Fails with the id if the row is missing, and otherwise compares every column joined by "|",
     * so one assertion shows the whole row. For example, expected "Peak|view|23.25|37.5|0".
     */
    private void assertRow(long id, String... expected) {
        String[] row = row(id);
        assertNotNull("no row " + id, row);
        // A mismatch shows both joined strings, so the differing column is visible in the failure
        // message.
        assertEquals(String.join("|", expected), String.join("|", row));
    }

    private long lastId() {
        // The newest inserted row has the largest id; callers use this only right after a save.
        return number("SELECT max(id) FROM table_location");
    }

    private long count() {
        return number("SELECT count(*) FROM table_location");
    }

    /**
     * Runs an aggregate query, which yields a single row, and returns its first column as a long.
     */
    private long number(String sql) {
        try (Cursor c = helper.getReadableDatabase().rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    /** Starts a map screen and checks that its "Map Loading..." dialog closed once the map loaded. */
    private static <T extends Activity> T startMapScreen(Class<T> type, Intent intent) {
        // Callers pass a null intent when the screen needs no extras.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        Ui.settle();
        Dialog loading = Ui.latestDialog();
        // The latest dialog must be a ProgressDialog that has already closed, meaning the screen's
        // map finished loading during setup.
        assertTrue(loading instanceof ProgressDialog);
        assertFalse("the map loading dialog is closed", loading.isShowing());
        return screen;
    }

    /** The details screen as its callers start it. */
    private static Details_of_hiking_location details(long id) {
        // The int cast matches the getIntExtra read in assertDetailsIntent; the string extra
        // carries its own key as its value.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Details_of_hiking_location.class)
                .putExtra("id_for_display_all", "id_for_display_all").putExtra("DISTANCE_ID", (int) id);
        return startMapScreen(Details_of_hiking_location.class, intent);
    }

    private static void assertDetailsIntent(Intent intent, long id) {
        assertEquals(Details_of_hiking_location.class.getName(), intent.getComponent().getClassName());
        assertEquals("id_for_display_all", intent.getStringExtra("id_for_display_all"));
        // The -1 default means a missing extra fails against any real id.
        assertEquals(id, intent.getIntExtra("DISTANCE_ID", -1));
    }

    private static void assertListIntent(Intent intent) {
        assertEquals(Display_all_hiking_locations.class.getName(), intent.getComponent().getClassName());
        // The flags are compared for equality, so any extra flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    /** A fix from the network provider, which the map-tap screen follows by default. */
    private static void networkFix(double latitude, double longitude) {
        // A fix from the network provider with a 20 metre accuracy and the current clock time,
        // delivered through the Robolectric LocationManager shadow to any registered listeners.
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(20f);
        location.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(location);
        Ui.settle();
    }

    /** Opens the FAB menu and taps one of its buttons. */
    private static void tapFab(View root, int id) {
        FloatingActionMenu menu = root.findViewById(R.id.fab_menu);
        // Opens without animation, and the opened state is checked before the click.
        menu.open(false);
        Ui.settle();
        assertTrue(menu.isOpened());
        root.findViewById(id).performClick();
        Ui.settle();
    }

    /** The info button shows its help dialog, which OK closes. */
    private static void assertInfoDialog(View root) {
        // Opens the info dialog through the same FAB menu.
        tapFab(root, R.id.fab_info);
        Dialog info = Ui.latestDialog();
        assertTrue(info.isShowing());
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(info.isShowing());
    }

    /**
     * Arguments are longitude, then latitude, then title and notes; each call overwrites all four
     * fields and presses save, so earlier errors or texts do not carry over.
     */
    private static void typeCoordinates(Activity screen, String longitude, String latitude, String title, String notes) {
        ((EditText) screen.findViewById(R.id.longtitude)).setText(longitude);
        ((EditText) screen.findViewById(R.id.latitude)).setText(latitude);
        ((EditText) screen.findViewById(R.id.title)).setText(title);
        ((EditText) screen.findViewById(R.id.notes)).setText(notes);
        screen.findViewById(R.id.save).performClick();
        Ui.settle();
    }

    private static String error(View field) {
        // Returns null when the field has no error set, which the tests use to show that a value
        // was accepted.
        CharSequence error = ((EditText) field).getError();
        return error == null ? null : error.toString();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text of the snackbar shown on a screen, or null. */
    private static String snackbar(Activity screen) {
        // Looks up the Material snackbar text view in the activity's view tree; null when none is
        // shown.
        TextView view = screen.findViewById(R.id.snackbar_text);
        return view == null ? null : view.getText().toString();
    }
}
