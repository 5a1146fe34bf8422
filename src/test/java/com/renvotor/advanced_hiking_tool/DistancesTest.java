/*
 * Drives the distance screens under Robolectric and checks both what they show and what they leave
 * in table_distance. Each test sets settings through pref, puts rows in place with insert, works a
 * screen through typePoints, tapMap and clickFab, and reads results back with count or onlyRow.
 * Rows saved from typed points carry status_for_update "0" and rows from map taps carry "1"; the
 * details screen picks Update_distance_0 or Update_distance_1 from that value. Distances are
 * stored in metres and shown, cut rather than rounded, in the unit chosen by distance_unit.
 */
package com.renvotor.advanced_hiking_tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.listeners.TrackerDatabaseHelper;

/** Distances: measure by typed points or map taps, save, list, details, update, delete. */
@RunWith(RobolectricTestRunner.class)
public class DistancesTest {

    /** Earth radius of the app's great-circle sums, in km. */
    private static final double R_KM = 6371.01;

    // ---- Two typed points, distance in the chosen unit, saved ----

    @Test
    public void typedPointsShowTheirDistanceInTheChosenUnitAndSaveIt() {
        // The row saved below still holds metres, so the unit only changes the text shown.
        pref("distance_unit", "2"); // miles
        Find_distance_using_coordinates a = Robolectric.buildActivity(Find_distance_using_coordinates.class).setup().get();
        // Point A is at longitude 0, latitude 0 and point B at longitude 0, latitude 1: one degree
        // north along the prime meridian.
        typePoints(a, "0", "0", "0", "1");
        a.findViewById(R.id.find_address).performClick();
        Ui.settle();

        // The result block appears. The text below is 110574.4 × 0.00062137119 = 68.7077…, cut
        // after three decimals rather than rounded to 68.708.
        assertEquals(View.VISIBLE, a.findViewById(R.id.address_and_map_was_found).getVisibility());
        // 1 degree of latitude at the equator is 110574.4 m on the WGS84 ellipsoid = 68.707 mi.
        assertEquals("68.707mi", Ui.text(a, R.id.distance));
        // One marker per point and one line between them.
        assertEquals(2, a.map.getMarkers().size());
        assertEquals(1, a.map.getPolylines().size());

        // Saving opens a dialog whose title field must not be empty.
        clickFab(a, R.id.fab_save);
        EditText title = Ui.latestDialog().findViewById(R.id.input_distance);
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE); // empty title: refused, dialog stays
        assertEquals("Please complete the title.", String.valueOf(title.getError()));
        assertTrue(Ui.latestDialog().isShowing());
        // No row is written while the title is refused.
        assertEquals(0, count());
        title.setText("Equator north");
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        ContentValues row = onlyRow();
        assertEquals("Equator north", row.getAsString("title"));
        // Notes left untouched are stored as an empty string.
        assertEquals("", row.getAsString("notes"));
        // Coordinates are stored as bracketed lists of doubles in point order, so the typed "0"
        // comes back as 0.0.
        assertEquals("[0.0, 0.0]", row.getAsString("longtitude"));
        assertEquals("[0.0, 1.0]", row.getAsString("latitude"));
        assertEquals(110574.4, Double.parseDouble(row.getAsString("distance")), 0.1); // metres
        // The distance text and distance_real hold the same number.
        assertEquals(row.getAsDouble("distance_real"), Double.parseDouble(row.getAsString("distance")), 0);
        // Status 0 marks a distance from typed points; the details screen sends it to
        // Update_distance_0.
        assertEquals("0", row.getAsString("status_for_update"));
        assertFalse(Ui.latestDialog().isShowing());
        assertEquals(View.VISIBLE, a.findViewById(R.id.success).getVisibility());
        assertEquals("The distance saved successfully.", Ui.text(a, R.id.snackbar_text));
        // The find button is left disabled after the save.
        assertFalse(a.findViewById(R.id.find_address).isEnabled());
    }

    /** Rules of the typed-coordinate check: range, empty, format, at most 8 decimals. */
    @Test
    public void typedCoordinatesAreChecked() {
        Find_distance_using_coordinates a = Robolectric.buildActivity(Find_distance_using_coordinates.class).setup().get();
        // Each field gets its own error. Latitude 91 is above 90, longitude 181 is above 180, and
        // 1.123456789 has nine decimals, one more than allowed; longitude 10 passes and keeps no
        // error.
        typePoints(a, "10", "91", "181", "1.123456789");
        a.findViewById(R.id.find_address).performClick();
        Ui.settle();
        assertEquals("The latitude is out of range. Please correct it.", error(a, R.id.latitude_point_a));
        assertEquals("The longtitude is out of range. Please correct it.", error(a, R.id.longtitude_point_b));
        assertEquals("The precision of latitude must be until 8 digits.", error(a, R.id.latitude_point_b));
        assertNull(((EditText) a.findViewById(R.id.longtitude_point_a)).getError());
        // With any field refused, no result is shown.
        assertEquals(View.GONE, a.findViewById(R.id.address_and_map_was_found).getVisibility());

        // An empty field and a malformed number get different messages. -180 and -90 pass, so the
        // lower bounds themselves are accepted.
        typePoints(a, "", "1.2.3", "-180", "-90");
        a.findViewById(R.id.find_address).performClick();
        Ui.settle();
        assertEquals("Please complete the longtitude.", error(a, R.id.longtitude_point_a));
        assertEquals("Invalid number format. Please correct it.", error(a, R.id.latitude_point_a));
        assertNull(((EditText) a.findViewById(R.id.longtitude_point_b)).getError());
        assertNull(((EditText) a.findViewById(R.id.latitude_point_b)).getError());
        assertEquals(View.GONE, a.findViewById(R.id.address_and_map_was_found).getVisibility());

        // after a drawn pair, a press with one refused field draws nothing, not a mix of old and new
        typePoints(a, "0", "0", "0", "1");
        a.findViewById(R.id.find_address).performClick();
        Ui.settle();
        String drawn = Ui.text(a, R.id.distance);
        // Point A moves to longitude 5 while point B's latitude 91 is refused.
        typePoints(a, "5", "0", "0", "91");
        a.findViewById(R.id.find_address).performClick();
        Ui.settle();
        assertEquals("The latitude is out of range. Please correct it.", error(a, R.id.latitude_point_b));
        // The distance text and the first marker keep the earlier pair. The marker still sits at
        // longitude 0, not the newly typed 5.
        assertEquals(drawn, Ui.text(a, R.id.distance));
        assertEquals(0.0, a.map.getMarkers().get(0).getPosition().longitude, 0);
    }

    // ---- Points tapped on the map ----

    @Test
    public void threeMapTapsShowTheirDistanceAndSaveIt() {
        Ui.grantLocation();
        Find_distance_by_clicking_on_map a = Robolectric.buildActivity(Find_distance_by_clicking_on_map.class).setup().get();
        Ui.settle();
        assertFalse(Ui.latestDialog().isShowing()); // "Normal Map Loading..." closed, no location prompt
        // tapMap takes latitude first, so the taps are (0, 0), (0 N, 22.5 E) and (22.5 N, 22.5 E):
        // an arc along the equator, then one up the 22.5 E meridian.
        tapMap(a, a.map, 0, 0);
        tapMap(a, a.map, 0, 22.5);
        tapMap(a, a.map, 22.5, 22.5);

        // Two 22.5 degree arcs of the 6371.01 km sphere.
        double km = Math.toRadians(45) * R_KM;
        // 45 degrees is 0.7853982 rad × 6371.01 = 5003.7795… km, shown as 5003.779km.
        assertEquals(truncated(km, 3) + "km", Ui.text(a, R.id.distance_text));
        assertEquals(3, a.map.getMarkers().size());
        // One line for each pair of consecutive taps, so three points give two lines.
        assertEquals(2, a.map.getPolylines().size());

        clickFab(a, R.id.fab_save);
        ((EditText) Ui.latestDialog().findViewById(R.id.input_distance)).setText("Two arcs");
        ((EditText) Ui.latestDialog().findViewById(R.id.input_notes)).setText("by taps");
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        ContentValues row = onlyRow();
        assertEquals("Two arcs", row.getAsString("title"));
        assertEquals("by taps", row.getAsString("notes"));
        // Longitudes and latitudes are stored as separate lists in tap order.
        assertEquals("[0.0, 22.5, 22.5]", row.getAsString("longtitude"));
        assertEquals("[0.0, 0.0, 22.5]", row.getAsString("latitude"));
        // The stored metres are the km sum × 1000, within a centimetre.
        assertEquals(km * 1000, Double.parseDouble(row.getAsString("distance")), 0.01);
        // Status 1 marks a tapped distance; the details screen sends it to Update_distance_1.
        assertEquals("1", row.getAsString("status_for_update"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.success).getVisibility());
        assertEquals("The distance saved successfully.", Ui.text(a, R.id.snackbar_text));
    }

    /** Undo recomputes the sum from the remaining points; after a save, taps no longer count. */
    @Test
    public void undoRecomputesTheTappedDistanceAndSaveLocksIt() {
        Ui.grantLocation();
        Find_distance_by_clicking_on_map a = Robolectric.buildActivity(Find_distance_by_clicking_on_map.class).setup().get();
        Ui.settle();
        tapMap(a, a.map, 0, 0);
        // One point gives nothing to sum, so the save button is hidden and the text is empty.
        assertEquals(View.GONE, a.findViewById(R.id.fab_save).getVisibility());
        assertEquals("", Ui.text(a, R.id.distance_text));
        tapMap(a, a.map, 0, 22.5);
        tapMap(a, a.map, 22.5, 22.5);

        // Undo drops the last tap and sums the two points left: 22.5 degrees, 0.3926991 rad ×
        // 6371.01 = 2501.889… km.
        clickFab(a, R.id.fab_delete_last_point);
        assertEquals(truncated(Math.toRadians(22.5) * R_KM, 3) + "km", Ui.text(a, R.id.distance_text));
        assertEquals(2, a.map.getMarkers().size());
        assertEquals(1, a.map.getPolylines().size());
        // A second undo leaves one point, which is the single-tap state again.
        clickFab(a, R.id.fab_delete_last_point);
        assertEquals("", Ui.text(a, R.id.distance_text));
        assertEquals(View.GONE, a.findViewById(R.id.fab_save).getVisibility());

        // A new second point at 22.5 N on the prime meridian.
        tapMap(a, a.map, 22.5, 0);
        clickFab(a, R.id.fab_save);
        ((EditText) Ui.latestDialog().findViewById(R.id.input_distance)).setText("North");
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // A tap after the save adds no marker and leaves the sum unchanged.
        tapMap(a, a.map, 45, 0);
        assertEquals(2, a.map.getMarkers().size());
        assertEquals(truncated(Math.toRadians(22.5) * R_KM, 3) + "km", Ui.text(a, R.id.distance_text));
        // Only the pair present at save time is stored.
        ContentValues row = onlyRow();
        assertEquals("[0.0, 0.0]", row.getAsString("longtitude"));
        assertEquals("[0.0, 22.5]", row.getAsString("latitude"));
    }

    // ---- The list ----

    @Test
    public void listShowsSavedDistancesNewestFirstAndOpensOne() {
        // With an empty table, the list screen shows the no-results message.
        Display_all_distances empty = Robolectric.buildActivity(Display_all_distances.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.are_there_results).getVisibility());
        assertEquals("There are no saved distances.", Ui.text(empty, R.id.are_there_results));

        insert("Older", 1000L, "0", "[0.0, 0.0]", "[0.0, 1.0]", "110574.39");
        // Newer has the larger date_time and is listed first.
        long newer = insert("Newer", 2000L, "1", "[0.0, 22.5, 22.5]", "[0.0, 0.0, 22.5]", "5003779.7");
        Display_all_distances a = Robolectric.buildActivity(Display_all_distances.class).setup().get();
        ListView list = a.findViewById(R.id.list);
        // populateItems makes the list create its rows, so getChildAt can read them.
        shadowOf(list).populateItems();
        assertEquals(2, list.getCount());
        assertEquals("Newer", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Older", ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.are_there_results).getVisibility());

        // Tapping the first row opens Details_of_distance. The intent carries that row's id under
        // DISTANCE_ID, plus id_for_display_all holding its own name.
        shadowOf(list).performItemClick(0);
        Intent next = Ui.nextStarted();
        assertEquals(Details_of_distance.class.getName(), next.getComponent().getClassName());
        assertEquals("id_for_display_all", next.getStringExtra("id_for_display_all"));
        assertEquals(newer, next.getIntExtra("DISTANCE_ID", -1));
    }

    // ---- Details, update (status 0 and 1), delete ----

    @Test
    public void detailsShowTheSavedDistance() {
        long id = insert("Equator north", 1000L, "0", "[0.0, 0.0]", "[0.0, 1.0]", "110574.39");
        Details_of_distance a = details(id);
        assertFalse(Ui.latestDialog().isShowing()); // the map-loading dialog is closed
        assertEquals("Equator north", Ui.text(a, R.id.title));
        // Empty notes are shown as "-".
        assertEquals("-", Ui.text(a, R.id.notes));
        // With no distance_unit stored, kilometres are shown: 110574.39 / 1000 = 110.57439, cut to
        // 110.574.
        assertEquals("110.574km", Ui.text(a, R.id.distance));
        // saved_on shows the stored date_and_time text as it is.
        assertEquals("01 January 2024 10:00:00", Ui.text(a, R.id.saved_on));
        assertEquals(1, a.map.getPolylines().size());
        // Both stored points form a single line. The second marker, titled End, sits at the last
        // point's latitude of 1.0.
        assertEquals(2, a.map.getPolylines().get(0).getPoints().size());
        Marker end = a.map.getMarkers().get(1);
        assertEquals("End", end.getTitle());
        assertEquals(1.0, end.getPosition().latitude, 0);
    }

    /** Metres are turned into the distance_unit setting: 0 metres, 2 miles, 3 feet (1, km, above). */
    @Test
    public void detailsShowTheDistanceInEachUnit() {
        // 10000 m keeps each conversion easy to check by hand. Each details call builds a new
        // screen, which reads the setting stored just before it.
        long id = insert("Unit", 1000L, "0", "[0.0, 0.0]", "[0.0, 1.0]", "10000");
        pref("distance_unit", "0");
        // Metres are shown without decimals.
        assertEquals("10000m", Ui.text(details(id), R.id.distance));
        pref("distance_unit", "2");
        // 10000 × 0.00062137119 = 6.2137…, cut to 6.213.
        assertEquals("6.213mi", Ui.text(details(id), R.id.distance));
        pref("distance_unit", "3");
        // 10000 × 3.2808398950 = 32808.3989…, cut to 32808.398 rather than rounded to .399.
        assertEquals("32808.398ft", Ui.text(details(id), R.id.distance));
    }

    @Test
    public void updateOfTypedDistanceRewritesItsRow() {
        long id = insert("Equator north", 1000L, "0", "[0.0, 0.0]", "[0.0, 1.0]", "110574.39");
        Details_of_distance d = details(id);
        // The update button on a status 0 row opens Update_distance_0.
        clickFab(d, R.id.fab_update);
        Intent intent = Ui.nextStarted();
        assertEquals(Update_distance_0.class.getName(), intent.getComponent().getClassName());

        // The intent from the details screen is handed straight to the update screen.
        Update_distance_0 a = Robolectric.buildActivity(Update_distance_0.class, intent).setup().get();
        // The stored coordinates come back in the fields as "0" and "1", not "0.0" and "1.0".
        assertEquals("0", Ui.text(a, R.id.longtitude_point_a));
        assertEquals("1", Ui.text(a, R.id.latitude_point_b));
        ((EditText) a.findViewById(R.id.latitude_point_b)).setText("-1");
        // Point B is moved to latitude -1, which is still one degree from A, so the text stays
        // 110.574km.
        a.findViewById(R.id.find_address).performClick();
        Ui.settle();
        assertEquals("110.574km", Ui.text(a, R.id.distance));

        clickFab(a, R.id.fab_save);
        EditText title = Ui.latestDialog().findViewById(R.id.input_distance);
        // The title dialog opens with the stored title filled in.
        assertEquals("Equator north", title.getText().toString());
        title.setText("Equator south");
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        // Still exactly one row, so the update rewrote the row instead of adding one.
        ContentValues row = onlyRow();
        assertEquals("Equator south", row.getAsString("title"));
        assertEquals("[0.0, 0.0]", row.getAsString("longtitude"));
        assertEquals("[0.0, -1.0]", row.getAsString("latitude"));
        assertEquals(110574.4, Double.parseDouble(row.getAsString("distance")), 0.1);
        assertEquals("0", row.getAsString("status_for_update"));
        assertEquals("The distance updated successfully.", Ui.text(a, R.id.snackbar_text));

        // Back opens Display_all_distances as a new, cleared task.
        a.onBackPressed();
        assertBackToList(Ui.nextStarted());
    }

    @Test
    public void updateOfTappedDistanceAddsTapsAndRewritesItsRow() {
        // zoom_level is stored as text; MapTypeUtils.parseZoomLevel turns "2" into camera zoom 2.
        pref("zoom_level", "2");
        long id = insert("Two arcs", 1000L, "1", "[0.0, 22.5, 22.5]", "[0.0, 0.0, 22.5]", "5003779.7");
        Details_of_distance d = details(id);
        clickFab(d, R.id.fab_update);
        Intent intent = Ui.nextStarted();
        assertEquals(Update_distance_1.class.getName(), intent.getComponent().getClassName());

        Update_distance_1 a = Robolectric.buildActivity(Update_distance_1.class, intent).setup().get();
        Ui.settle();
        // The stored 5003779.7 m is shown as 5003.779 km before any tap.
        assertEquals("5003.779 km", Ui.text(a, R.id.distance_text));
        assertEquals(3, a.map.getMarkers().size());
        // A tap at 45 N, 22.5 E goes on from the stored last point (22.5 N, 22.5 E), another 22.5
        // degrees up the meridian.
        tapMap(a, a.map, 45, 22.5);
        // 67.5 degrees is 1.1780972 rad × 6371.01 = 7505.669… km.
        double km = Math.toRadians(67.5) * R_KM;
        assertEquals(truncated(km, 3) + "km", Ui.text(a, R.id.distance_text));

        clickFab(a, R.id.fab_save);
        ((EditText) Ui.latestDialog().findViewById(R.id.input_distance)).setText("Three arcs");
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        ContentValues row = onlyRow();
        assertEquals("Three arcs", row.getAsString("title"));
        // The new tap is appended to the stored lists.
        assertEquals("[0.0, 22.5, 22.5, 22.5]", row.getAsString("longtitude"));
        assertEquals("[0.0, 0.0, 22.5, 45.0]", row.getAsString("latitude"));
        assertEquals(km * 1000, Double.parseDouble(row.getAsString("distance")), 0.01);
        assertEquals("1", row.getAsString("status_for_update"));

        a.onBackPressed();
        assertBackToList(Ui.nextStarted());
    }

    /** Without edits the stored distance is written back as it was; an undo stores the new sum. */
    @Test
    public void tappedDistanceUpdateKeepsOrRecomputesTheDistance() {
        pref("zoom_level", "2");
        long id = insert("Two arcs", 1000L, "1", "[0.0, 22.5, 22.5]", "[0.0, 0.0, 22.5]", "5003779.7");
        Update_distance_1 a = update1(id);
        // Saving without edits writes the stored text back unchanged. A sum recomputed over 45
        // degrees would give 5003779.55… m, not 5003779.7.
        clickFab(a, R.id.fab_save);
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("5003779.7", onlyRow().getAsString("distance"));

        // A new screen is opened on the same row, which now holds the unedited distance.
        a = update1(id);
        // Undo drops the stored last point (22.5 N, 22.5 E), so the new sum covers only the
        // equator arc.
        clickFab(a, R.id.fab_delete_last_point);
        double km = Math.toRadians(22.5) * R_KM;
        assertEquals(truncated(km, 3) + "km", Ui.text(a, R.id.distance_text));
        clickFab(a, R.id.fab_save);
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        ContentValues row = onlyRow();
        assertEquals(km * 1000, Double.parseDouble(row.getAsString("distance")), 0.01);
        // These are the longitudes of the two points left, (0, 0) and (0 N, 22.5 E).
        assertEquals("[0.0, 22.5]", row.getAsString("longtitude"));
    }

    @Test
    public void deleteRemovesTheDistanceAndReturnsToTheList() {
        long id = insert("Equator north", 1000L, "0", "[0.0, 0.0]", "[0.0, 1.0]", "110574.39");
        Details_of_distance d = details(id);
        // Delete asks for confirmation, and the row is gone after the positive button.
        clickFab(d, R.id.fab_delete);
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, count());
        assertBackToList(Ui.nextStarted());
        // A toast reports the delete.
        assertEquals("The distance deleted successfully.", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private static void pref(String key, String value) {
        // commit returns after writing, so a screen built right after reads the new value.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(key, value).commit();
    }

    /**
     * Fields are filled in the order longitude A, latitude A, longitude B, latitude B. tapMap, in
     * contrast, takes latitude first.
     */
    private static void typePoints(Activity a, String lngA, String latA, String lngB, String latB) {
        ((EditText) a.findViewById(R.id.longtitude_point_a)).setText(lngA);
        ((EditText) a.findViewById(R.id.latitude_point_a)).setText(latA);
        ((EditText) a.findViewById(R.id.longtitude_point_b)).setText(lngB);
        ((EditText) a.findViewById(R.id.latitude_point_b)).setText(latB);
    }

    /**
     * Returns null when the field has no error, so one call serves both assertNull and text
     * comparison.
     */
    private static String error(Activity a, int id) {
        CharSequence error = ((EditText) a.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Opens the FAB menu and presses one of its buttons. */
    private static void clickFab(Activity a, int id) {
        FloatingActionMenu menu = a.findViewById(R.id.fab_menu);
        menu.open(false);
        Ui.settle();
        View fab = a.findViewById(id);
        // Fails here, before the click, if the screen keeps this button hidden, as it does for
        // fab_save with fewer than two points.
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        Ui.settle();
    }

    /**
     * Latitude comes before longitude.
     */
    private static void tapMap(Activity a, GoogleMap map, double latitude, double longitude) {
        Ui.tapMap(Ui.map(a), map, latitude, longitude);
    }

    /**
     * new BigDecimal of a double keeps its exact binary value, and DOWN cuts toward zero. So
     * 5003.7795… gives "5003.779", matching the cut figures the screens show.
     */
    private static String truncated(double value, int scale) {
        return new java.math.BigDecimal(value).setScale(scale, java.math.RoundingMode.DOWN).toPlainString();
    }

    /**
     * Writes a row straight into table_distance without going through any screen. The distance
     * text and distance_real both come from the same metres string, and the returned SQLite row id
     * is what the intents carry.
     */
    private static long insert(String title, long dateTime, String status, String lngs, String lats, String metres) {
        ContentValues v = new ContentValues();
        v.put("date_time", dateTime);
        v.put("date_and_time", "01 January 2024 10:00:00");
        v.put("title", title);
        v.put("notes", "");
        v.put("longtitude", lngs);
        v.put("latitude", lats);
        v.put("distance", metres);
        v.put("distance_real", Double.parseDouble(metres));
        v.put("status_for_update", status);
        SQLiteDatabase db = new TrackerDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        long id = db.insert("table_distance", null, v);
        db.close();
        return id;
    }

    private static int count() {
        SQLiteDatabase db = new TrackerDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        try (Cursor c = db.rawQuery("SELECT id FROM table_distance", null)) {
            return c.getCount();
        }
    }

    /**
     * Fails unless the table holds exactly one row, which is how the update tests check for a
     * rewrite rather than an added row.
     */
    private static ContentValues onlyRow() {
        SQLiteDatabase db = new TrackerDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        try (Cursor c = db.rawQuery("SELECT * FROM table_distance", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            ContentValues v = new ContentValues();
            // cursorRowToContentValues copies non-blob columns as text, which is why the tests
            // read them with getAsString.
            android.database.DatabaseUtils.cursorRowToContentValues(c, v);
            v.put("distance_real", c.getDouble(c.getColumnIndexOrThrow("distance_real"))); // not via %g text
            return v;
        }
    }

    /**
     * The extras match those the list sends. The id is cast to int because DISTANCE_ID travels as
     * an int extra.
     */
    private static Details_of_distance details(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Details_of_distance.class);
        intent.putExtra("id_for_display_all", "id_for_display_all");
        intent.putExtra("DISTANCE_ID", (int) id);
        Details_of_distance a = Robolectric.buildActivity(Details_of_distance.class, intent).setup().get();
        Ui.settle();
        return a;
    }

    /**
     * Opens Update_distance_1 directly on a row, without going through the details screen, passing
     * id_for_update and the row id under UPDATE_ID.
     */
    private static Update_distance_1 update1(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Update_distance_1.class);
        intent.putExtra("id_for_update", "id_for_update");
        intent.putExtra("UPDATE_ID", (int) id);
        Update_distance_1 a = Robolectric.buildActivity(Update_distance_1.class, intent).setup().get();
        Ui.settle();
        return a;
    }

    private static void assertBackToList(Intent intent) {
        assertNotNull(intent);
        assertEquals(Display_all_distances.class.getName(), intent.getComponent().getClassName());
        // Only the two task flags are masked out, so any other flags on the intent don't affect
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
