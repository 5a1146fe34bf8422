/*
 * Robolectric tests that drive the app as a user does, tapping drawer items, the home button,
 * intro buttons, back and dialog buttons through the Ui helpers, and checking which activity each
 * action starts and whether the current one finishes. FEATURES pairs each drawer id with its intro
 * and its screen, so one table drives the MainActivity drawer checks, the About drawer checks and
 * the intro tests. Intents returned by a drawer tap are reused to build the next activity, so each
 * screen is entered with what the app itself sends. The settings tests read the default
 * SharedPreferences and check each list entry's label against the value MapTypeUtils derives from
 * it.
 */
package com.renvotor.advanced_hiking_tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;

import utils.MapTypeUtils;

/** The app shell: launcher, drawer, intro screens, settings, exit and About. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /** The 16 feature items of the drawer, the intro each opens from MainActivity, and the screen behind it. */
    static final Object[][] FEATURES = {
            {R.id.add_location_using_gps, Add_location_using_gps_welcome.class, Add_location_using_gps.class},
            {R.id.add_location_using_coordinates, Add_location_using_coordinates_welcome.class, Add_location_using_coordinates.class},
            {R.id.add_location_by_clicking_on_map, Add_location_by_clicking_on_map_welcome.class, Add_location_by_clicking_on_map.class},
            {R.id.display_the_hiking_locations, Display_the_hiking_locations_welcome.class, Display_the_hiking_locations.class},
            {R.id.display_all_hiking_locations, Display_all_hiking_locations_welcome.class, Display_all_hiking_locations.class},
            {R.id.add_hiking_route, Add_hiking_route_welcome.class, Add_hiking_route.class},
            {R.id.add_hiking_route_by_clicking_on_map, Add_hiking_route_by_clicking_on_map_welcome.class, Add_hiking_route_by_clicking_on_map.class},
            {R.id.display_the_hiking_routes, Display_the_hiking_routes_welcome.class, Display_the_hiking_routes.class},
            {R.id.display_all_hiking_routes, Display_all_hiking_routes_welcome.class, Display_all_hiking_routes.class},
            {R.id.find_distance_using_coordinates, Find_distance_using_coordinates_welcome.class, Find_distance_using_coordinates.class},
            {R.id.find_distance_by_clicking_on_map, Find_distance_by_clicking_on_map_welcome.class, Find_distance_by_clicking_on_map.class},
            {R.id.display_all_distances, Display_all_distances_welcome.class, Display_all_distances.class},
            {R.id.find_coordinates_by_clicking_on_map, Find_coordinates_by_clicking_on_map_welcome.class, Find_coordinates_by_clicking_on_map.class},
            {R.id.find_address_using_coordinates, Find_address_using_coordinates_welcome.class, Find_address_using_coordinates.class},
            {R.id.compass, Compass_welcome.class, Compass.class},
            {R.id.gps_location_info, GPS_info_welcome.class, GPS_info.class},
    };

    /**
     * Builds a fresh MainActivity from the package's launcher intent, so it gets the same intent
     * the home screen would send; setup() takes it through create, start and resume before it is
     * returned.
     */
    private static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /**
     * Compares fully qualified class names from the intent's explicit component; a null intent
     * fails with a message naming the expected class rather than a NullPointerException.
     */
    private static void assertStarted(Class<?> expected, Intent intent) {
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /** Lets the drawer finish moving: Robolectric does not draw, so a frame's computeScroll is run by hand. */
    @Test
    public void theLauncherIsMainActivityAndItsMenuButtonOpensTheDrawer() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = launch();
        assertEquals("Advanced Hiking Tool", main.getSupportActionBar().getTitle().toString());
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Simulates a tap on the action bar's home button, the one that opens the drawer.
        shadowOf(main).clickMenuItem(android.R.id.home);
        Ui.settleDrawer(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // 19 is the 16 FEATURES rows plus the settings, about and exit items tapped in
        // everyDrawerItemOpensItsScreen.
        assertEquals(19, main.navigationView.getMenu().size());
    }

    /**
     * A new activity is built for every tap because each feature tap is expected to finish the
     * activity hosting the drawer; the same sixteen ids are then tapped in About, where they lead
     * to the screens rather than the intros.
     */
    @Test
    public void everyDrawerItemOpensItsScreen() {
        // From MainActivity each feature opens its intro; Settings and About open directly.
        for (Object[] feature : FEATURES) {
            MainActivity main = launch();
            assertStarted((Class<?>) feature[1], Ui.tapDrawerItem(main, (Integer) feature[0]));
            assertTrue(main.isFinishing());
        }
        assertStarted(Settings_preferences.class, Ui.tapDrawerItem(launch(), R.id.settings));
        assertStarted(About.class, Ui.tapDrawerItem(launch(), R.id.about));
        MainActivity main = launch();
        // Exit starts no activity at all and only finishes MainActivity.
        assertNull(Ui.tapDrawerItem(main, R.id.exit));
        assertTrue(main.isFinishing());

        // About's drawer opens the feature screens themselves, without their intros.
        for (Object[] feature : FEATURES) {
            // About is built directly rather than through MainActivity's drawer, and a new one is
            // needed for every tap because each feature tap finishes it.
            About about = Robolectric.buildActivity(About.class).setup().get();
            assertStarted((Class<?>) feature[2], Ui.tapDrawerItem(about, (Integer) feature[0]));
            assertTrue(about.isFinishing());
        }
        // From About, Settings and About itself are started as from MainActivity, and Exit again
        // starts nothing and finishes.
        assertStarted(Settings_preferences.class, Ui.tapDrawerItem(Robolectric.buildActivity(About.class).setup().get(), R.id.settings));
        assertStarted(About.class, Ui.tapDrawerItem(Robolectric.buildActivity(About.class).setup().get(), R.id.about));
        About about = Robolectric.buildActivity(About.class).setup().get();
        assertNull(Ui.tapDrawerItem(about, R.id.exit));
        assertTrue(about.isFinishing());
    }

    /**
     * The three builds per feature must run in this order: the first shows Skip leaves the intro
     * to appear again, the second taps btn_next, and the third shows that tap was remembered
     * between builds of the same intro.
     */
    @Test
    public void doneOnAnIntroSkipsItFromThenOnButSkipDoesNot() {
        for (Object[] feature : FEATURES) {
            // The intent comes from a real drawer tap, so every build of the intro receives
            // exactly what MainActivity sends.
            Intent toIntro = Ui.tapDrawerItem(launch(), (Integer) feature[0]);
            Class<? extends Activity> intro = ((Class<?>) feature[1]).asSubclass(Activity.class);
            Class<?> screen = (Class<?>) feature[2];

            Activity first = Robolectric.buildActivity(intro, toIntro).setup().get();
            // A freshly shown intro stays open and starts nothing until one of its buttons is
            // tapped.
            assertFalse(intro.getSimpleName(), first.isFinishing());
            assertNull(Ui.nextStarted());
            first.findViewById(R.id.btn_skip).performClick();
            assertStarted(screen, Ui.nextStarted());
            assertTrue(first.isFinishing());

            // Same intent, new instance: had Skip been stored like btn_next, this build would
            // already be finishing.
            Activity second = Robolectric.buildActivity(intro, toIntro).setup().get();
            assertFalse(intro.getSimpleName() + " skipped after Skip", second.isFinishing());
            assertNull(Ui.nextStarted());
            second.findViewById(R.id.btn_next).performClick();
            assertStarted(screen, Ui.nextStarted());
            assertTrue(second.isFinishing());

            // After btn_next, building the intro again finishes it during setup and goes straight
            // on to the feature screen with no tap.
            Activity third = Robolectric.buildActivity(intro, toIntro).setup().get();
            assertTrue(intro.getSimpleName() + " shown again after Done", third.isFinishing());
            assertStarted(screen, Ui.nextStarted());
        }
    }

    /** Picks an entry of a list setting the way a user does: tap the setting, then the entry in its dialog. */
    private static void choose(Settings_preferences settings, String key, String entry) {
        ListView list = settings.getListView();
        ListAdapter adapter = list.getAdapter();
        // Scans every adapter row for the preference with this key; rows that are not Preferences
        // are skipped, and without a break the last match wins, so keys are expected to be unique.
        // Position stays -1 if nothing matches, which the assertion reports by key.
        int position = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof Preference && key.equals(((Preference) adapter.getItem(i)).getKey())) {
                position = i;
            }
        }
        assertTrue("no setting " + key, position >= 0);
        // Clicks the row as a tap would, passing no view, which a ListPreference answers by
        // showing its dialog of entries.
        list.performItemClick(null, position, adapter.getItemId(position));
        Ui.settle();
        // The cast assumes the key belongs to a ListPreference; entries are matched by their
        // visible label, so the index is the row in the dialog.
        ListPreference preference = (ListPreference) adapter.getItem(position);
        int index = java.util.Arrays.asList(preference.getEntries()).indexOf(entry);
        assertTrue("no entry " + entry, index >= 0);
        // Taps the entry in the most recently shown AlertDialog, the one the row click opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        Ui.settle();
    }

    @Test
    public void aValueChosenInSettingsIsTheOneTheMapScreenUses() {
        // Settings is opened with the intent from a drawer tap, and both values are chosen through
        // their dialogs by label rather than written to preferences directly.
        Intent toSettings = Ui.tapDrawerItem(launch(), R.id.settings);
        Settings_preferences settings = Robolectric.buildActivity(Settings_preferences.class, toSettings).setup().get();
        Ui.settle();
        choose(settings, "map_type", "Satellite");
        choose(settings, "zoom_level", "15 (streets)");

        // The choices are made before the GPS screen is built, so the check covers values stored
        // earlier reaching a screen started afterwards.
        Ui.grantLocation();
        Add_location_using_gps screen = Robolectric.buildActivity(Add_location_using_gps.class).setup().get();
        Ui.settle();
        Ui.fix(46.5, 7.9, 2000, 1f);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, screen.map.getMapType());
        // 15f is the number in the chosen label "15 (streets)", compared with no tolerance.
        assertEquals(15f, screen.map.getCameraPosition().zoom, 0f);
    }

    /**
     * Reads the standard android.R.id.message text view of an alert dialog, which holds the text
     * set as its message.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Back is pressed three times on MainActivity: with the drawer open it only closes the drawer,
     * then the negative button dismisses the dialog and keeps the activity, then the positive one
     * finishes it; About gets the same dialog.
     */
    @Test
    public void backAsksToLeaveAndYesEndsTheTask() {
        MainActivity main = launch();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.START);
        Ui.settleDrawer(drawer);
        main.onBackPressed();
        Ui.settleDrawer(drawer);
        assertFalse("back closes the open drawer first", drawer.isDrawerOpen(GravityCompat.START));
        // No dialog yet shows the first back press did nothing beyond closing the drawer.
        assertNull(Ui.latestDialog());

        main.onBackPressed();
        Dialog dialog = Ui.latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Leave application?", Ui.dialogTitle(dialog));
        assertEquals("Are you sure you want to leave the application?", message(dialog));
        Ui.tapDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        // The negative button only dismisses, so the activity still runs and the next back press
        // can ask again.
        assertFalse(main.isFinishing());

        main.onBackPressed();
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());

        About about = Robolectric.buildActivity(About.class).setup().get();
        about.onBackPressed();
        assertEquals("Leave application?", Ui.dialogTitle(Ui.latestDialog()));
        Ui.tapDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(about.isFinishing());
        about.onBackPressed();
        Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(about.isFinishing());
    }

    @Test
    public void aboutButtonsShowTheirInformationAndOkClosesIt() {
        About about = Robolectric.buildActivity(About.class, Ui.tapDrawerItem(launch(), R.id.about)).setup().get();
        // Each row is a button id, the string resource expected as the dialog title and the one
        // expected as its message.
        int[][] buttons = {
                {R.id.about_app, R.string.about_app, R.string.about_app_text},
                {R.id.about_how_to_use, R.string.about_how_to_use, R.string.about_how_to_use_text},
                {R.id.about_data, R.string.about_data, R.string.about_data_text},
                {R.id.about_permissions, R.string.about_permissions, R.string.about_permissions_text},
                {R.id.about_libraries, R.string.about_libraries, R.string.about_libraries_text},
                {R.id.about_safety, R.string.about_safety, R.string.about_safety_text},
        };
        for (int[] button : buttons) {
            about.findViewById(button[0]).performClick();
            Ui.settle();
            Dialog dialog = Ui.latestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(about.getString(button[1]), Ui.dialogTitle(dialog));
            assertEquals(about.getString(button[2]), message(dialog));
            // The positive button closes the dialog without leaving About, which the check after
            // the loop confirms.
            Ui.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
            assertFalse(about.getString(button[1]), dialog.isShowing());
        }
        assertFalse(about.isFinishing());
    }

    /**
     * Parses the first space-separated word of a label as an int: "15 (streets)" gives 15; a label
     * not starting with a whole number throws NumberFormatException and fails the test.
     */
    private static int leadingNumber(CharSequence label) {
        return Integer.parseInt(label.toString().split(" ")[0]);
    }

    @Test
    public void eachSettingsEntryGivesTheScreensWhatItsLabelSays() {
        Settings_preferences settings = Robolectric.buildActivity(Settings_preferences.class).setup().get();
        Ui.settle();
        // Opening the settings stores their defaults: they must be the ones the screens assume while nothing is stored.
        SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(settings);
        // Key/value pairs read two at a time; list settings store strings, and a missing key reads
        // as null and fails.
        String[] defaults = {"map_type", "0", "zoom_level", "18", "minimum_time_interval", "5", "minimum_distance", "4",
                "distance_unit", "1", "speed_unit", "0", "altitude_unit", "0", "accuracy_unit", "0", "alt_model", "1",
                "speed_and_distance_unit", "1", "line_width", "2", "line_color", "0", "provider", "0"};
        for (int i = 0; i < defaults.length; i += 2) {
            assertEquals(defaults[i], defaults[i + 1], stored.getString(defaults[i], null));
        }
        // Each fallback is the opposite of the expected value, so a missing key fails instead of
        // passing by default.
        assertFalse(stored.getBoolean("display_map_toolbar", true));
        for (String on : new String[] {"display_compass", "display_zoom_level", "display_location_button", "display_current_location",
                "display_distance", "display_speed", "display_remaining_time", "display_advanced_compass",
                "gps_keep_the_screen_on", "navigation_keep_the_screen_on"}) {
            assertTrue(on, stored.getBoolean(on, false));
        }

        // Indexed by entry position i, so the entries must list normal, satellite, terrain and
        // hybrid in that order.
        int[] mapTypes = {GoogleMap.MAP_TYPE_NORMAL, GoogleMap.MAP_TYPE_SATELLITE, GoogleMap.MAP_TYPE_TERRAIN, GoogleMap.MAP_TYPE_HYBRID};
        // Starts at 0, so the first width must be positive and each later entry wider than the one
        // before it.
        float lastWidth = 0;
        for (String key : new String[] {"map_type", "zoom_level", "minimum_time_interval", "minimum_distance", "line_width",
                "line_color", "distance_unit", "speed_unit", "altitude_unit"}) {
            ListPreference list = (ListPreference) settings.findPreference(key);
            for (int i = 0; i < list.getEntries().length; i++) {
                String label = list.getEntries()[i].toString();
                String value = list.getEntryValues()[i].toString();
                // Entry values must be numeric strings; zoom_level alone hands the raw string to
                // MapTypeUtils instead of this index.
                int index = Integer.parseInt(value);
                switch (key) {
                    case "map_type":
                        assertEquals(label, MapTypeUtils.toMapTypeName(index));
                        assertEquals(label, mapTypes[i], MapTypeUtils.toMapType(index));
                        break;
                    case "zoom_level":
                        assertEquals(label, leadingNumber(label), MapTypeUtils.parseZoomLevel(value));
                        break;
                    case "minimum_time_interval":
                        // Labels give seconds and MapTypeUtils milliseconds: a label starting "5"
                        // must map to 5000.
                        assertEquals(label, leadingNumber(label) * 1000, MapTypeUtils.toMinTimeInterval(index));
                        break;
                    case "minimum_distance":
                        assertEquals(label, leadingNumber(label), MapTypeUtils.toMinDistance(index));
                        break;
                    case "line_width":
                        assertTrue(label, MapTypeUtils.toLineWidth(index) > lastWidth);
                        lastWidth = MapTypeUtils.toLineWidth(index);
                        break;
                    case "line_color":
                        // The lowercased label must be a colour name Color.parseColor knows, so a
                        // label such as "Red" would be parsed as "red" and compared with the int
                        // MapTypeUtils returns.
                        assertEquals(label, Color.parseColor(label.toLowerCase()), MapTypeUtils.toLineColor(index));
                        break;
                    case "distance_unit":
                        // The unit name must close the label in brackets, so a unit named "km"
                        // needs a label ending "(km)".
                        assertTrue(label, label.endsWith("(" + MapTypeUtils.getDistanceUnitName(index) + ")"));
                        break;
                    case "speed_unit":
                        assertTrue(label, label.endsWith("(" + MapTypeUtils.getSpeedUnitName(index) + ")"));
                        break;
                    default:
                        // Only altitude_unit reaches here: its first entry must be metres and
                        // every other one feet.
                        assertEquals(label, i == 0 ? "m" : "ft", MapTypeUtils.getAltitudeUnitName(index));
                }
            }
        }

        // 1609.344 m and 10 m/s in each unit, through the multiplier and through the divisor; the seconds of each
        // speed unit's hour or second for the remaining time.
        double[] distances = {1609.344, 1.609344, 1, 5280};
        // 10 m/s is 36 km/h, about 22.369363 mph and 32.808399 ft/s, for units 0 to 3 in that
        // order.
        double[] speeds = {10, 36, 22.369363, 32.808399};
        // Units 1 and 2 are per hour (3600 s) and units 0 and 3 per second; getTimeUnitMultiplier
        // must give the same in milliseconds.
        int[] seconds = {1, 3600, 3600, 1};
        for (int unit = 0; unit < 4; unit++) {
            // Tolerances are relative to the expected value, so both 1.609344 and 5280 are checked
            // to about six significant figures.
            assertEquals(distances[unit], 1609.344 * Double.parseDouble(MapTypeUtils.getDistanceFactor(unit)), 1e-6 * distances[unit]);
            assertEquals(distances[unit], 1609.344 / Double.parseDouble(MapTypeUtils.getDistanceUnitFactor(unit)), 1e-6 * distances[unit]);
            assertEquals(speeds[unit], 10 * Double.parseDouble(MapTypeUtils.getSpeedFactor(unit)), 1e-5 * speeds[unit]);
            assertEquals(speeds[unit], 10 / Double.parseDouble(MapTypeUtils.getSpeedUnitFactor(unit)), 1e-5 * speeds[unit]);
            assertEquals(seconds[unit], MapTypeUtils.getDistanceMultiplier(unit));
            assertEquals(seconds[unit] * 1000, MapTypeUtils.getTimeUnitMultiplier(unit));
        }
        assertEquals(3.280839895, Double.parseDouble(MapTypeUtils.getAltitudeFactor(1)), 1e-9);
        // The screens cut the converted value (ROUND_DOWN): a whole mile, foot and mph must not show as 0.999.
        assertEquals("1.000", new BigDecimal("1609.344").multiply(new BigDecimal(MapTypeUtils.getDistanceFactor(2))).setScale(3, RoundingMode.DOWN).toPlainString());
        assertEquals("1.000", new BigDecimal("0.3048").multiply(new BigDecimal(MapTypeUtils.getDistanceFactor(3))).setScale(3, RoundingMode.DOWN).toPlainString());
        assertEquals("1.0", new BigDecimal("0.44704").multiply(new BigDecimal(MapTypeUtils.getSpeedFactor(2))).setScale(1, RoundingMode.DOWN).toPlainString());
        // 1 m/s divided and cut to one decimal, as Navigation does, still shows 3.6 km/h.
        assertEquals("3.6", BigDecimal.ONE.divide(new BigDecimal(MapTypeUtils.getSpeedUnitFactor(1)), 1, RoundingMode.DOWN).toPlainString());
        // formatDuration takes seconds, 1800 giving 00:30:00; formatTimeRemaining takes
        // milliseconds, 3661000 being one hour, one minute and one second.
        assertEquals("3.6", MapTypeUtils.formatSpeed(3.6));
        assertEquals("00:30:00", MapTypeUtils.formatDuration(1800));
        assertEquals("01:01:01", MapTypeUtils.formatTimeRemaining(3661000));
    }
}
