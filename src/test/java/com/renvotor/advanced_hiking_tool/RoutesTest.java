/*
 * Robolectric tests of hiking routes. tapRoute builds a route through the add screen the way a
 * user would, and recordedRoute stores one with TrackerDatabaseHelper.insertRoute. The tests then
 * open the routes map, the list, the details screen and the map editor, and check their views, the
 * intents they start, and the rows that row and count read back. The tests expect ids 1, 2, 3 in
 * order of insertion, which detailsIntent and row calls rely on. tapFab opens a screen's FAB menu
 * before tapping one of its buttons. assertKm and assertPoints compare shown or stored text
 * against TAPPED_KM and the tapped coordinates.
 */
package com.renvotor.advanced_hiking_tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import app.listeners.HikingRoute;
import app.listeners.TrackerDatabaseHelper;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapSurface;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Routes: made by map taps, shown on a map and as a list, details, updates, delete. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    // Three taps 20 degrees apart (on the equator, then north along a meridian): 2 x 2223.902 km
    // on the app's sphere of radius 6371.01 km.
    private static final double[] P0 = {0, 0};
    /**
     * Points are latitude, longitude: P1 lies 20 degrees east of P0 on the equator.
     */
    private static final double[] P1 = {0, 20};
    /**
     * P2 lies 20 degrees north of P1 on the same meridian.
     */
    private static final double[] P2 = {20, 20};
    /**
     * 20 degrees is 0.349 rad, and 6371.01 x 0.349 = 2223.902 km per leg, so 4447.804 km in all.
     */
    private static final double TAPPED_KM = 2 * 6371.01 * Math.toRadians(20);

    private final Context app = RuntimeEnvironment.getApplication();

    // Three taps, save with a title; the row holds the points, the distance in metres and status "1".
    @Test
    public void threeTapsAndSaveStoreTheRouteWithStatus1() {
        // Three points make 3 markers and 2 lines, one line per leg.
        Add_hiking_route_by_clicking_on_map add = tapRoute("Ridge walk", "windy", P0, P1, P2);

        assertEquals(3, add.map.getMarkers().size());
        assertEquals(2, add.map.getPolylines().size());
        assertKm(TAPPED_KM, Ui.text(add, R.id.distance_text));
        assertEquals(View.VISIBLE, add.findViewById(R.id.success).getVisibility());
        // Row 1 is the first route stored; distance_double holds metres.
        String[] row = row(1, "title", "notes", "latitude_by_clicking_on_map", "longtitude_by_clicking_on_map",
                "distance_double", "status_for_update");
        assertEquals("Ridge walk", row[0]);
        assertEquals("windy", row[1]);
        assertPoints(row[2], 0, 0, 20);
        assertPoints(row[3], 0, 20, 20);
        // The stored metres must be 4447804, give or take 1.
        assertEquals(TAPPED_KM * 1000, Double.parseDouble(row[4]), 1);
        assertEquals("1", row[5]);
    }

    // The add screen's rules: undo of the last point, saving needs 2 points, a title is required,
    // and a saved route takes no more taps.
    @Test
    public void addScreenUndoesTheLastPointRequiresATitleAndLocksAfterSaving() {
        Ui.grantLocation();
        Add_hiking_route_by_clicking_on_map add = Robolectric.buildActivity(Add_hiking_route_by_clicking_on_map.class).setup().visible().get();
        Ui.settle();
        Ui.tapMap(Ui.map(add), add.map, P0[0], P0[1]);
        Ui.tapMap(Ui.map(add), add.map, P1[0], P1[1]);
        // Two points make one 20-degree leg, 2223.902 km.
        assertKm(TAPPED_KM / 2, Ui.text(add, R.id.distance_text));
        assertNotEquals(View.GONE, add.saveButton.getVisibility());
        // Undo drops P1 together with its marker and the only line, leaving P0 alone; with one
        // point the distance clears and the save button hides.
        tapFab(add.getWindow().getDecorView(), add.deleteButton);
        assertEquals(1, add.map.getMarkers().size());
        assertEquals(0, add.map.getPolylines().size());
        assertEquals("", Ui.text(add, R.id.distance_text));
        assertEquals(View.GONE, add.saveButton.getVisibility());

        // P2 gives two points again, enough to save.
        Ui.tapMap(Ui.map(add), add.map, P2[0], P2[1]);
        tapFab(add.getWindow().getDecorView(), add.saveButton);
        Dialog dialog = Ui.latestDialog();
        // OK with an empty title must keep the dialog open, show the error and store nothing.
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(dialog.isShowing());
        assertEquals("Please complete the title.", ((EditText) dialog.findViewById(R.id.input_title)).getError().toString());
        assertEquals(0, count());
        ((EditText) dialog.findViewById(R.id.input_title)).setText("Short");
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        // Only P0 and P2 are stored; the undone P1 is gone.
        assertPoints(row(1, "latitude_by_clicking_on_map")[0], 0, 20);

        // After saving, a tap adds no marker, so the 2 of P0 and P2 remain.
        Ui.tapMap(Ui.map(add), add.map, -10, -10);
        assertEquals(2, add.map.getMarkers().size());
    }

    // A tapped route leads the navigation to its last point (the first fix used to throw).
    @Test
    public void aTappedRouteCanBeNavigatedToItsEnd() {
        tapRoute("Ridge walk", "", P0, P1, P2);
        Details_of_hiking_route details = Robolectric.buildActivity(Details_of_hiking_route.class, detailsIntent(1)).setup().visible().get();
        Ui.settle();
        // The end FAB on the map tab must start Navigation_to_the_end.
        tapFab(details.hikingRouteFragment.getView(), details.hikingRouteFragment.navigationToEndFab);
        Intent toEnd = Ui.nextStarted();
        assertEquals(Navigation_to_the_end.class.getName(), toEnd.getComponent().getClassName());

        // The intent the FAB built is used as it is, so its extras are tested as well.
        Navigation_to_the_end navigation = Robolectric.buildActivity(Navigation_to_the_end.class, toEnd).setup().visible().get();
        Ui.settle();
        // After one location, the newest line must start at P2 (20, 20), the last tapped point.
        Ui.fix(21, 20, 300, 1);
        List<Polyline> lines = navigation.googleMap.getPolylines();
        LatLng from = lines.get(lines.size() - 1).getPoints().get(0);
        assertEquals(20, from.latitude, 1e-4);
        assertEquals(20, from.longitude, 1e-4);
    }

    // Every route on one map; a marker's info window tells of its route and opens that route's details.
    @Test
    public void routesMapShowsEveryRouteAndAnInfoWindowOpensThatRoute() {
        tapRoute("Ridge walk", "", P0, P1, P2);
        // This route has two recorded segments and is stored second, so it gets id 2.
        recordedRoute("Lake loop", 1000L, "1500");
        Display_the_hiking_routes all = Robolectric.buildActivity(Display_the_hiking_routes.class).setup().visible().get();
        Ui.settle();
        GoogleMap map = all.mapController;
        // Both routes together give 4 markers and 3 lines.
        assertEquals(4, map.getMarkers().size());
        assertEquals(3, map.getPolylines().size());

        // 46.001, 7.003 is the last point of the recorded route, so the tap lands on that route's
        // marker.
        Ui.tapMap(Ui.map(all), map, 46.001, 7.003);
        View window = infoWindow(Ui.map(all));
        assertEquals("Lake loop", Ui.text(window, R.id.title));
        // 1500 metres shows as 1.5 km, and the duration is the stored 01:00:00.
        assertEquals("1.5 km", Ui.text(window, R.id.distance));
        assertEquals("01:00:00", Ui.text(window, R.id.duration));
        window.performClick();
        Intent intent = Ui.nextStarted();
        assertEquals(Details_of_hiking_route.class.getName(), intent.getComponent().getClassName());
        assertEquals("id_for_display_all", intent.getStringExtra("id_for_display_all"));
        // FISHING_ROUTE_ID carries the route id, 2 for Lake loop.
        assertEquals(2, intent.getIntExtra("FISHING_ROUTE_ID", 0));
    }

    // The list, newest first; sorted by distance; a tapped row opens that route.
    @Test
    public void routeListSortsByDistanceAndATappedRowOpensThatRoute() {
        threeRoutes();
        Display_all_hiking_routes list = Robolectric.buildActivity(Display_all_hiking_routes.class).setup().visible().get();
        Ui.settle();
        // Newest first by stored time: 3000 Alder, 2000 Cedar, 1000 Birch.
        assertEquals(Arrays.asList("Alder", "Cedar", "Birch"), titles(list));
        shadowOf(list).clickMenuItem(R.id.distance_asc);
        Ui.settle();
        // By distance ascending: 1500 Cedar, 5000 Alder, 12000 Birch.
        assertEquals(Arrays.asList("Cedar", "Alder", "Birch"), titles(list));

        ListView listView = list.findViewById(R.id.list);
        // Row 1 is now Alder, id 1; the tap goes to the row's centre so the list's item click
        // fires.
        View alder = listView.getChildAt(1);
        Ui.tap(listView, alder.getWidth() / 2f, alder.getTop() + alder.getHeight() / 2f);
        Intent intent = Ui.nextStarted();
        assertEquals(Details_of_hiking_route.class.getName(), intent.getComponent().getClassName());
        assertEquals("id_for_display_all", intent.getStringExtra("id_for_display_all"));
        assertEquals(1, intent.getIntExtra("FISHING_ROUTE_ID", 0));
    }

    // The other sort items (the numeric distance, not its text, orders by distance) and an empty list.
    @Test
    public void eachSortItemOrdersTheListAndAnEmptyListSaysSo() {
        // This list is built before any route exists, so the empty text must show.
        Display_all_hiking_routes empty = Robolectric.buildActivity(Display_all_hiking_routes.class).setup().visible().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.are_there_results).getVisibility());
        assertEquals(app.getString(R.string.d_a_h_r), Ui.text(empty, R.id.are_there_results));

        threeRoutes();
        Display_all_hiking_routes list = Robolectric.buildActivity(Display_all_hiking_routes.class).setup().visible().get();
        // Each sort item is paired with its expected order. As text, 12000 sorts before 1500, so
        // descending by text would give Alder, Cedar, Birch; the numeric order expected here is
        // Birch (12000), Alder (5000), Cedar (1500).
        int[] items = {R.id.oldest_hiking_routes_first, R.id.distance_desc, R.id.alphabetically_a_z,
                R.id.alphabetically_z_a, R.id.newest_hiking_routes_first};
        String[] expected = {"[Birch, Cedar, Alder]", "[Birch, Alder, Cedar]", "[Alder, Birch, Cedar]",
                "[Cedar, Birch, Alder]", "[Alder, Cedar, Birch]"};
        for (int i = 0; i < items.length; i++) {
            // Each click reorders the rows of the same list, and expected[i] must match after item
            // i.
            shadowOf(list).clickMenuItem(items[i]);
            Ui.settle();
            assertEquals(expected[i], titles(list).toString());
        }
    }

    // The map tab draws the tapped route with its two markers; the details tab sums it up;
    // the info button and the navigation buttons work.
    @Test
    public void detailsTabsShowTheTappedRoute() {
        tapRoute("Ridge walk", "windy", P0, P1, P2);
        Details_of_hiking_route details = Robolectric.buildActivity(Details_of_hiking_route.class, detailsIntent(1)).setup().visible().get();
        Ui.settle();
        GoogleMap map = details.hikingRouteFragment.mapHandle;
        // One line runs through all three tapped points.
        assertEquals(1, map.getPolylines().size());
        assertEquals(3, map.getPolylines().get(0).getPoints().size());
        // Marker 0 is the beginning at P0, and marker 1 sits at P2's latitude, 20.
        Marker beginning = map.getMarkers().get(0);
        assertEquals("Beginning", beginning.getTitle());
        assertEquals(0, beginning.getPosition().latitude, 1e-6);
        assertEquals(20, map.getMarkers().get(1).getPosition().latitude, 1e-4);

        ((ViewGroup) details.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        Ui.settle();
        assertEquals(1, details.viewPager.getCurrentItem());
        View tab = details.detailsFragment.getView();
        assertEquals("Ridge walk", Ui.text(tab, R.id.title));
        assertEquals("windy", Ui.text(tab, R.id.notes));
        assertKm(TAPPED_KM, Ui.text(tab, R.id.distance));
        // The first point reads latitude - longitude of P0.
        assertEquals("0.0 - 0.0", Ui.text(tab, R.id.first_point));
        // A tapped route has no duration and no altitude.
        assertEquals("N/A (added manually)", Ui.text(tab, R.id.duration));
        assertEquals("N/A (added manually)", Ui.text(tab, R.id.max_altitude));

        View mapTab = details.hikingRouteFragment.getView();
        tapFab(mapTab, details.hikingRouteFragment.infoFab);
        Dialog info = Ui.latestDialog();
        assertTrue(info.isShowing());
        // OK closes the info dialog.
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(info.isShowing());
        tapFab(mapTab, details.hikingRouteFragment.navigationToBeginningFab);
        Intent toBeginning = Ui.nextStarted();
        assertEquals(Navigation_to_the_beginning.class.getName(), toBeginning.getComponent().getClassName());
        // The key extra holds its own name, and NAVIGATION_ID holds the route id.
        assertEquals("id_for_details_of_location", toBeginning.getStringExtra("id_for_details_of_location"));
        assertEquals(1, toBeginning.getIntExtra("NAVIGATION_ID", 0));
        tapFab(mapTab, details.hikingRouteFragment.navigationToNearestFab);
        assertEquals(Navigation_to_the_nearest_point.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }

    // A recorded route's details: the last point comes from the last recorded segment; distance,
    // speed and altitude in the units of the settings; a minimum of 8000 means no altitude.
    @Test
    public void recordedRouteDetailsUseTheLastSegmentAndTheUnitsOfTheSettings() {
        // distance_unit 2 gives miles, speed_unit 1 km/h and altitude_unit 1 feet, as the asserts
        // below show.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("distance_unit", "2")
                .putString("speed_unit", "1").putString("altitude_unit", "1").commit();
        recordedRoute("Lake loop", 1000L, "5000");
        Details_of_hiking_route details = Robolectric.buildActivity(Details_of_hiking_route.class, detailsIntent(1)).setup().visible().get();
        Ui.settle();
        View tab = details.detailsFragment.getView();
        // Segment 0 holds the longitudes [7.0, 7.001] and the latitudes [46.0, 46.0], so the first
        // point reads 46.0 - 7.0.
        assertEquals("46.0 - 7.0", Ui.text(tab, R.id.first_point));
        // The last point comes from segment 1: latitude 46.001, longitude 7.003.
        assertEquals("46.001 - 7.003", Ui.text(tab, R.id.last_point));
        // 5000 m / 1609.344 = 3.1069 mi, shown as 3.106 mi.
        assertEquals("3.106 mi", Ui.text(tab, R.id.distance));
        // 2.5 m/s x 3.6 = 9.00 km/h.
        assertEquals("9.00 km/h", Ui.text(tab, R.id.max_speed));
        // 120 m / 0.3048 = 393.70 ft.
        assertEquals("393.70ft", Ui.text(tab, R.id.max_altitude));
        assertEquals("not available", Ui.text(tab, R.id.min_altitude));
        assertEquals("01:00:00", Ui.text(tab, R.id.duration));
    }

    // A pause and a resume without a fix between them leave segment 1 empty; the route still ends
    // at the last point of the last segment that holds points.
    @Test
    public void aRecordedRouteWithAnEmptySegmentStillShowsItsEnd() {
        // secondSegment 2 fills segment 2 and leaves segment 1 as "[]".
        recordedRoute("Lake loop", 1000L, "1500", 2);
        Details_of_hiking_route details = Robolectric.buildActivity(Details_of_hiking_route.class, detailsIntent(1)).setup().visible().get();
        Ui.settle();
        List<Marker> markers = details.hikingRouteFragment.mapHandle.getMarkers();
        // There are only a beginning marker and an end marker.
        assertEquals(2, markers.size());
        assertEquals("End", markers.get(1).getTitle());
        assertEquals(46.001, markers.get(1).getPosition().latitude, 1e-9);
        assertEquals(7.003, markers.get(1).getPosition().longitude, 1e-9);
    }

    // Recorded route (status "0"): title and notes edited in a dialog; the points stay;
    // back then leads to the list.
    @Test
    public void titleAndNotesOfARecordedRouteAreUpdated() {
        recordedRoute("Lake loop", 1000L, "1500");
        Details_of_hiking_route details = Robolectric.buildActivity(Details_of_hiking_route.class, detailsIntent(1)).setup().visible().get();
        Ui.settle();
        tapFab(details.hikingRouteFragment.getView(), details.hikingRouteFragment.updateFab);
        Dialog dialog = Ui.latestDialog();
        EditText title = dialog.findViewById(R.id.title);
        assertEquals("Lake loop", title.getText().toString());
        title.setText("Lake loop at dawn");
        ((EditText) dialog.findViewById(R.id.notes)).setText("misty");
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        assertFalse(dialog.isShowing());
        // latitude1 holds segment 1's latitudes and distance holds the metres as text; both must
        // be unchanged.
        String[] row = row(1, "title", "notes", "latitude1", "distance", "status_for_update");
        assertEquals(Arrays.asList("Lake loop at dawn", "misty", "[46.0, 46.001]", "1500", "0"), Arrays.asList(row));
        assertEquals(View.VISIBLE, details.hikingRouteFragment.successText.getVisibility());
        // After the update, the update button is disabled and the snackbar shows.
        assertFalse(details.hikingRouteFragment.updateFab.isEnabled());
        assertTrue(details.snackbar.isShown());
        // After the update, back leads to a fresh list that shows the new title.
        details.onBackPressed();
        Intent back = Ui.nextStarted();
        assertEquals(Display_all_hiking_routes.class.getName(), back.getComponent().getClassName());
        // With FLAG_ACTIVITY_CLEAR_TASK, the list starts in a fresh task and the screens under it
        // are cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
    }

    // Tapped route (status "1"): the map editor reloads the points, takes one more tap and
    // rewrites the row; back then leads to the list.
    @Test
    public void aTappedRouteIsUpdatedOnTheMap() {
        tapRoute("Ridge walk", "windy", P0, P1, P2);
        Details_of_hiking_route details = Robolectric.buildActivity(Details_of_hiking_route.class, detailsIntent(1)).setup().visible().get();
        Ui.settle();
        tapFab(details.hikingRouteFragment.getView(), details.hikingRouteFragment.updateFab);
        Intent toUpdate = Ui.nextStarted();
        assertEquals(Update_hiking_route_by_clicking_on_map.class.getName(), toUpdate.getComponent().getClassName());

        Update_hiking_route_by_clicking_on_map update = Robolectric.buildActivity(Update_hiking_route_by_clicking_on_map.class, toUpdate).setup().visible().get();
        Ui.settle();
        // The editor reloads the three stored points as markers.
        assertEquals(3, update.mapFragment.getMarkers().size());
        assertKm(TAPPED_KM, Ui.text(update, R.id.distance_text));
        // 20.001, 20 lies 0.001 degrees north of P2 along the same meridian.
        Ui.tapMap(Ui.map(update), update.mapFragment, 20.001, 20);
        assertEquals(4, update.mapFragment.getMarkers().size());
        // This adds 6371.01 x 0.001 x pi / 180 = 0.111 km to the 4447.804 km.
        double km = TAPPED_KM + 6371.01 * Math.toRadians(0.001);
        // The editor shows km with no space before it; the replace makes the text fit assertKm.
        assertKm(km, Ui.text(update, R.id.distance_text).replace("km", " km"));
        tapFab(update.getWindow().getDecorView(), update.saveButton);
        Dialog dialog = Ui.latestDialog();
        // The save dialog opens filled with the stored notes.
        assertEquals("windy", ((EditText) dialog.findViewById(R.id.input_notes)).getText().toString());
        ((EditText) dialog.findViewById(R.id.input_title)).setText("Ridge walk and back");
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        String[] row = row(1, "title", "notes", "latitude_by_clicking_on_map", "distance_double", "status_for_update");
        assertEquals("Ridge walk and back", row[0]);
        assertEquals("windy", row[1]);
        // The fourth latitude is the new tap.
        assertPoints(row[2], 0, 0, 20, 20.001);
        assertEquals(km * 1000, Double.parseDouble(row[3]), 1);
        assertEquals("1", row[4]);
        update.onBackPressed();
        Intent back = Ui.nextStarted();
        assertEquals(Display_all_hiking_routes.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
    }

    // Delete after confirmation; only that route goes, and the list opens in a new task.
    @Test
    public void deleteRemovesOnlyThatRouteAndOpensTheList() {
        recordedRoute("Lake loop", 1000L, "1500");
        recordedRoute("River walk", 2000L, "2500");
        Details_of_hiking_route details = Robolectric.buildActivity(Details_of_hiking_route.class, detailsIntent(2)).setup().visible().get();
        Ui.settle();
        tapFab(details.hikingRouteFragment.getView(), details.hikingRouteFragment.deleteFab);
        // OK in the confirmation dialog.
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        // Row 2 is gone, so row returns null, while row 1 stays.
        assertNull(row(2, "title"));
        assertEquals("Lake loop", row(1, "title")[0]);
        Intent next = Ui.nextStarted();
        assertEquals(Display_all_hiking_routes.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals("The hiking route deleted successfully.", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    /** Makes a route on the add screen as a user does: one tap per point, save, title and notes, OK. */
    private Add_hiking_route_by_clicking_on_map tapRoute(String title, String notes, double[]... points) {
        // Location permission is granted before the screen starts.
        Ui.grantLocation();
        Add_hiking_route_by_clicking_on_map add = Robolectric.buildActivity(Add_hiking_route_by_clicking_on_map.class).setup().visible().get();
        Ui.settle();
        for (double[] p : points) {
            // Each point is given as latitude, longitude.
            Ui.tapMap(Ui.map(add), add.map, p[0], p[1]);
        }
        // Save opens the dialog for the title and notes.
        tapFab(add.getWindow().getDecorView(), add.saveButton);
        Dialog dialog = Ui.latestDialog();
        ((EditText) dialog.findViewById(R.id.input_title)).setText(title);
        ((EditText) dialog.findViewById(R.id.input_notes)).setText(notes);
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        return add;
    }

    /** A route recorded by GPS (status "0") as the recorder stores it: segments 0 and 1, the rest "[]". */
    private void recordedRoute(String title, long dateTime, String metres) {
        recordedRoute(title, dateTime, metres, 1);
    }

    /** The same points, with the second part in the given segment and the segments between left "[]". */
    private void recordedRoute(String title, long dateTime, String metres, int secondSegment) {
        // 42 segment strings for 21 segments: s[2n] holds the longitudes and s[2n+1] the latitudes
        // of segment n, and unused ones stay "[]".
        String[] s = new String[42];
        Arrays.fill(s, "[]");
        s[0] = "[7.0, 7.001]";
        s[1] = "[46.0, 46.0]";
        // secondSegment must be 1 to 20 to fit the array; 2 x 20 + 1 = 41 is the last index.
        s[2 * secondSegment] = "[7.002, 7.003]";
        s[2 * secondSegment + 1] = "[46.0, 46.001]";
        // Id 0 is passed, while the tests expect the stored rows as 1, 2, 3. metres goes in both
        // as text and parsed to a double. The details test reads the duration 01:00:00, the 2.5
        // shown as the maximum speed, 120 as the maximum altitude and 8000 as the minimum.
        new TrackerDatabaseHelper(app).insertRoute(new HikingRoute(0, dateTime, "01 May 2026 10:00:00", "01 May 2026",
                title, "", "[]", "[]", s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11],
                s[12], s[13], s[14], s[15], s[16], s[17], s[18], s[19], s[20], s[21], s[22], s[23], s[24], s[25],
                s[26], s[27], s[28], s[29], s[30], s[31], s[32], s[33], s[34], s[35], s[36], s[37], s[38], s[39],
                s[40], s[41], metres, Double.parseDouble(metres), "10:00:00 01 May 2026", "11:00:00 01 May 2026",
                "01:00:00", "2.5", "1.5", "120", "8000", "0"));
    }

    /** Newest first they read Alder, Cedar, Birch; by title Alder, Birch, Cedar; by distance Cedar, Alder, Birch. */
    private void threeRoutes() {
        // The dateTime values set the newest-first order: 3000 Alder, 2000 Cedar, 1000 Birch.
        recordedRoute("Alder", 3000L, "5000");  // id 1
        recordedRoute("Birch", 1000L, "12000"); // id 2
        recordedRoute("Cedar", 2000L, "1500");  // id 3
    }

    /** The intent the route list and the routes map start the details with. */
    private Intent detailsIntent(int id) {
        Intent intent = new Intent(app, Details_of_hiking_route.class);
        // The key extra holds its own name, and FISHING_ROUTE_ID holds the route id.
        intent.putExtra("id_for_display_all", "id_for_display_all");
        intent.putExtra("FISHING_ROUTE_ID", id);
        return intent;
    }

    /** Opens the screen's FAB menu and taps one of its buttons. */
    private static void tapFab(View root, FloatingActionButton fab) {
        FloatingActionMenu menu = root.findViewById(R.id.fab_menu);
        // The menu is opened and checked open first, so the tapped button is one the menu shows.
        menu.open(false);
        Ui.settle();
        assertTrue(menu.isOpened());
        fab.performClick();
        Ui.settle();
    }

    /** The titles of the list's rows, as shown. */
    private static List<String> titles(Display_all_hiking_routes list) {
        ListView listView = list.findViewById(R.id.list);
        List<String> titles = new ArrayList<>();
        // Only rows laid out as children are read; all three rows are expected to fit.
        for (int i = 0; i < listView.getChildCount(); i++) {
            titles.add(Ui.text(listView.getChildAt(i), R.id.title));
        }
        return titles;
    }

    private static View infoWindow(MapSurface surface) {
        // The info window is taken to be the last child added to the map surface.
        return surface.getChildAt(surface.getChildCount() - 1);
    }

    /** "1234.567 km" as shown, to the metre. */
    private static void assertKm(double km, String shown) {
        assertTrue(shown, shown.endsWith(" km"));
        // Drops the 3 characters of " km"; the tolerance of 0.002 km is 2 metres.
        assertEquals(km, Double.parseDouble(shown.substring(0, shown.length() - 3)), 0.002);
    }

    /** A stored "[a, b, ...]" list against the tapped values. */
    private static void assertPoints(String stored, double... expected) {
        // Strips the brackets and splits on commas; parseDouble ignores the space after each
        // comma. An empty "[]" gives one empty part, so it fails the count check.
        String[] parts = stored.substring(1, stored.length() - 1).split(",");
        assertEquals(stored, expected.length, parts.length);
        for (int i = 0; i < expected.length; i++) {
            assertEquals(stored, expected[i], Double.parseDouble(parts[i]), 1e-5);
        }
    }

    private String[] row(int id, String... columns) {
        // Column names go into the SQL as given, and only the id is bound; the helper and the
        // cursor close at the end of the try.
        try (TrackerDatabaseHelper helper = new TrackerDatabaseHelper(app); Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT " + String.join(", ", columns) + " FROM table_hiking_route WHERE id = ?", new String[]{"" + id})) {
            // A missing row, as after a delete, gives null.
            if (!c.moveToFirst()) {
                return null;
            }
            String[] values = new String[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // REAL columns are read as double and turned to text by String.valueOf, so
                // distance_double parses back; other types are read as strings.
                values[i] = c.getType(i) == Cursor.FIELD_TYPE_FLOAT ? String.valueOf(c.getDouble(i)) : c.getString(i);
            }
            return values;
        }
    }

    private int count() {
        try (TrackerDatabaseHelper helper = new TrackerDatabaseHelper(app);
             Cursor c = helper.getReadableDatabase().rawQuery("SELECT count(*) FROM table_hiking_route", null)) {
            // count(*) always returns exactly one row.
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
