/*
 * Checks TrackerDatabaseHelper against a Robolectric SQLite database. Opening the database creates
 * the location, distance and hiking-route tables, and insertRoute writes one row whose columns can
 * be read back. updateRoute rewrites the row with a matching id and reports how many rows it
 * changed. Every HikingRoute here comes from the route helper, so only the id, title and
 * coordinate lists differ between them.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackerDatabaseHelperTest {

    /**
     * Builds a route whose scalar fields are fixed. Of the 42 slots after the two leading "[]"
     * texts, only the first two vary: they take the longitude and latitude lists under test, and
     * the other 40 hold "[]".
     */
    static HikingRoute route(int id, String title, String longitudes, String latitudes) {
        String[] p = new String[42];
        p[0] = longitudes;
        p[1] = latitudes;
        for (int i = 2; i < 42; i++) {
            p[i] = "[]";
        }
        // The test reads back the 1500.0 and "10:00:00" given here as distance_double and
        // start_time, and the final "0" as status_for_update.
        return new HikingRoute(id, 1000L, "01.01.2026 10:00", "01 January 2026", title, "notes", "[]", "[]",
                p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9], p[10], p[11], p[12], p[13], p[14], p[15],
                p[16], p[17], p[18], p[19], p[20], p[21], p[22], p[23], p[24], p[25], p[26], p[27], p[28], p[29],
                p[30], p[31], p[32], p[33], p[34], p[35], p[36], p[37], p[38], p[39], p[40], p[41],
                "1.5", 1500.0, "10:00:00", "10:30:00", "00:30:00", "4.2", "3.0", "812", "790", "0");
    }

    @Test
    public void createsTheThreeTablesAndWritesThenRewritesARoute() {
        TrackerDatabaseHelper helper = new TrackerDatabaseHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getReadableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        // containsAll, not equality, so other tables kept in the same file don't fail the check.
        // The list itself is the failure message.
        assertTrue(tables.toString(), tables.containsAll(List.of("table_location", "table_distance", "table_hiking_route")));

        helper.insertRoute(route(0, "Ridge walk", "[14.1, 14.2]", "[49.1, 49.2]"));
        db = helper.getReadableDatabase();
        int id;
        try (Cursor c = db.rawQuery("SELECT id, title, longtitude, latitude, distance_double, start_time, status_for_update FROM table_hiking_route", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            // The id is read from the stored row rather than assumed to be the 0 passed in, and
            // both updates below key on it.
            id = c.getInt(0);
            assertEquals("Ridge walk", c.getString(1));
            assertEquals("[14.1, 14.2]", c.getString(2));
            assertEquals("[49.1, 49.2]", c.getString(3));
            assertEquals(1500.0, c.getDouble(4), 0);
            assertEquals("10:00:00", c.getString(5));
            assertEquals("0", c.getString(6));
        }

        // updateRoute returns the number of rows changed. The stored id gives 1; id + 1 has no row
        // and gives 0.
        assertEquals(1, helper.updateRoute(route(id, "Valley walk", "[14.3]", "[49.3]")));
        assertEquals(0, helper.updateRoute(route(id + 1, "Nowhere", "[]", "[]")));
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT title, longtitude FROM table_hiking_route WHERE id = ?", new String[] {String.valueOf(id)})) {
            c.moveToFirst();
            assertEquals("Valley walk", c.getString(0));
            assertEquals("[14.3]", c.getString(1));
        }
        helper.close();
    }
}
