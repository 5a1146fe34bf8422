/*
 * Keeps hiking routes in a local SQLite database. The schema is built on first open, and
 * insertRoute and updateRoute each copy one HikingRoute's fields into a row of table_hiking_route.
 * Both write methods build the same column-to-value map by hand, so a column added to the route
 * table has to be added to both methods and to the route CREATE statement together. Inserts let
 * SQLite choose the row id, while updates find the row by the route's id and report how many rows
 * changed.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * SQLite helper for the "renvotor" database at version 1. It holds three tables. Column
 * keys use the spelling "longtitude", and the CREATE statements and the put calls must spell every
 * column the same way.
 */
public class TrackerDatabaseHelper extends SQLiteOpenHelper
{

    /**
     * Opens a writable database, maps every route field to its column, inserts one row and closes
     * the database. No id is put, so the INTEGER PRIMARY KEY column receives a new rowid from
     * SQLite. The row id, or -1 on error, that insert returns is not passed back to the caller.
     */
    public void insertRoute(HikingRoute route) {
        // On the first call for a new database file this creates the file and runs onCreate before
        // returning; it throws SQLiteException if the database cannot be opened for writing.
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        // Boxed to Long, so SQLite stores an integer in the NUMERIC date_time column.
        values.put("date_time", Long.valueOf(route.dateTime));
        values.put("date_and_time", route.dateAndTime);
        values.put("date", route.date);
        values.put("title", route.title);
        values.put("notes", route.notes);
        // The map-click pair comes first, then the unnumbered pair and pairs 1 to 20, which gives
        // 21 numbered-series pairs plus the map-click pair. Each put sends route.longitudeN to
        // column longtitudeN and route.latitudeN to latitudeN.
        values.put("longtitude_by_clicking_on_map", route.longitudeByClickingOnMap);
        values.put("latitude_by_clicking_on_map", route.latitudeByClickingOnMap);
        values.put("longtitude", route.longitude);
        values.put("latitude", route.latitude);
        values.put("longtitude1", route.longitude1);
        values.put("latitude1", route.latitude1);
        values.put("longtitude2", route.longitude2);
        values.put("latitude2", route.latitude2);
        values.put("longtitude3", route.longitude3);
        values.put("latitude3", route.latitude3);
        values.put("longtitude4", route.longitude4);
        values.put("latitude4", route.latitude4);
        values.put("longtitude5", route.longitude5);
        values.put("latitude5", route.latitude5);
        values.put("longtitude6", route.longitude6);
        values.put("latitude6", route.latitude6);
        values.put("longtitude7", route.longitude7);
        values.put("latitude7", route.latitude7);
        values.put("longtitude8", route.longitude8);
        values.put("latitude8", route.latitude8);
        values.put("longtitude9", route.longitude9);
        values.put("latitude9", route.latitude9);
        values.put("longtitude10", route.longitude10);
        values.put("latitude10", route.latitude10);
        values.put("longtitude11", route.longitude11);
        values.put("latitude11", route.latitude11);
        values.put("longtitude12", route.longitude12);
        values.put("latitude12", route.latitude12);
        values.put("longtitude13", route.longitude13);
        values.put("latitude13", route.latitude13);
        values.put("longtitude14", route.longitude14);
        values.put("latitude14", route.latitude14);
        values.put("longtitude15", route.longitude15);
        values.put("latitude15", route.latitude15);
        values.put("longtitude16", route.longitude16);
        values.put("latitude16", route.latitude16);
        values.put("longtitude17", route.longitude17);
        values.put("latitude17", route.latitude17);
        values.put("longtitude18", route.longitude18);
        values.put("latitude18", route.latitude18);
        values.put("longtitude19", route.longitude19);
        values.put("latitude19", route.latitude19);
        values.put("longtitude20", route.longitude20);
        values.put("latitude20", route.latitude20);
        values.put("distance", route.distance);
        // Boxed to Double for the REAL column distance_double; the text form of the distance goes
        // to the distance column just above.
        values.put("distance_double", Double.valueOf(route.distanceDouble));
        values.put("start_time", route.startTime);
        values.put("arrival_time", route.arrivalTime);
        values.put("duration", route.duration);
        values.put("max_speed", route.maxSpeed);
        values.put("avg_speed", route.avgSpeed);
        values.put("max_altitude", route.maxAltitude);
        values.put("min_altitude", route.minAltitude);
        values.put("status_for_update", route.statusForUpdate);
        // A null nullColumnHack is acceptable here because values always holds many columns, never
        // an empty row.
        database.insert("table_hiking_route", null, values);
        // Closes the handle after the insert; a later getWritableDatabase call on this helper
        // reopens it.
        database.close();
    }

    /**
     * Writes the same column set as insertRoute onto the row whose id equals route.id and returns
     * the number of rows changed. Because id is the primary key, the result is 1 when the row
     * exists and 0 when none matches. Unlike insertRoute, it does not close the database
     * afterwards.
     */
    public int updateRoute(HikingRoute route) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("date_time", Long.valueOf(route.dateTime));
        values.put("date_and_time", route.dateAndTime);
        values.put("date", route.date);
        values.put("title", route.title);
        values.put("notes", route.notes);
        values.put("longtitude_by_clicking_on_map", route.longitudeByClickingOnMap);
        values.put("latitude_by_clicking_on_map", route.latitudeByClickingOnMap);
        values.put("longtitude", route.longitude);
        values.put("latitude", route.latitude);
        values.put("longtitude1", route.longitude1);
        values.put("latitude1", route.latitude1);
        values.put("longtitude2", route.longitude2);
        values.put("latitude2", route.latitude2);
        values.put("longtitude3", route.longitude3);
        values.put("latitude3", route.latitude3);
        values.put("longtitude4", route.longitude4);
        values.put("latitude4", route.latitude4);
        values.put("longtitude5", route.longitude5);
        values.put("latitude5", route.latitude5);
        values.put("longtitude6", route.longitude6);
        values.put("latitude6", route.latitude6);
        values.put("longtitude7", route.longitude7);
        values.put("latitude7", route.latitude7);
        values.put("longtitude8", route.longitude8);
        values.put("latitude8", route.latitude8);
        values.put("longtitude9", route.longitude9);
        values.put("latitude9", route.latitude9);
        values.put("longtitude10", route.longitude10);
        values.put("latitude10", route.latitude10);
        values.put("longtitude11", route.longitude11);
        values.put("latitude11", route.latitude11);
        values.put("longtitude12", route.longitude12);
        values.put("latitude12", route.latitude12);
        values.put("longtitude13", route.longitude13);
        values.put("latitude13", route.latitude13);
        values.put("longtitude14", route.longitude14);
        values.put("latitude14", route.latitude14);
        values.put("longtitude15", route.longitude15);
        values.put("latitude15", route.latitude15);
        values.put("longtitude16", route.longitude16);
        values.put("latitude16", route.latitude16);
        values.put("longtitude17", route.longitude17);
        values.put("latitude17", route.latitude17);
        values.put("longtitude18", route.longitude18);
        values.put("latitude18", route.latitude18);
        values.put("longtitude19", route.longitude19);
        values.put("latitude19", route.latitude19);
        values.put("longtitude20", route.longitude20);
        values.put("latitude20", route.latitude20);
        values.put("distance", route.distance);
        values.put("distance_double", Double.valueOf(route.distanceDouble));
        values.put("start_time", route.startTime);
        values.put("arrival_time", route.arrivalTime);
        values.put("duration", route.duration);
        values.put("max_speed", route.maxSpeed);
        values.put("avg_speed", route.avgSpeed);
        values.put("max_altitude", route.maxAltitude);
        values.put("min_altitude", route.minAltitude);
        values.put("status_for_update", route.statusForUpdate);
        // The id is bound to the ? placeholder as text, for example route.id 7 becomes {"7"}.
        // SQLite applies the id column's integer affinity to that text, so it still matches row 7.
        return database.update("table_hiking_route", values, "id = ?", new String[]{String.valueOf(route.id)});
    }

    ArrayList<LatLng> points = new ArrayList<>();
    ArrayList<Double> one = new ArrayList<>();
    ArrayList<Double> two =new ArrayList<>();

    /**
     * Passing null selects the default cursor factory. The constructor does not touch the file;
     * the file is created or opened on the first getWritableDatabase call, and onCreate runs if it
     * is new.
     */
    public TrackerDatabaseHelper(Context context) {
        super(context, "renvotor", null, 1);
    }

    /**
     * Runs when the database file is first created, and again from onUpgrade; it builds three
     * CREATE statements and executes them in order.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Distance table: one coordinate pair, and the distance both as text and as REAL
        // distance_real; unlike the other two tables it has no date column.
        String query_3 = "CREATE TABLE IF NOT EXISTS table_distance("
                + "id INTEGER PRIMARY KEY,"
                + "date_time NUMERIC,"
                + "date_and_time TEXT,"
                + "title TEXT,"
                + "notes TEXT,"

                + "longtitude TEXT,"
                + "latitude TEXT,"

                + "distance TEXT,"
                + "distance_real REAL,"
                +"status_for_update TEXT "
                + ")";

        // Location table: a single longtitude and latitude pair plus the date, title, notes and
        // status columns.
        String query_2 = "CREATE TABLE IF NOT EXISTS table_location("
                + "id INTEGER PRIMARY KEY,"
                + "date_time NUMERIC,"
                + "date_and_time TEXT,"
                + "date TEXT,"
                + "title TEXT,"
                + "notes TEXT,"

                + "longtitude TEXT,"
                + "latitude TEXT,"
                +"status_for_update TEXT "
                + ")";

        // Route table: its columns must match the keys put by insertRoute and updateRoute. Its
        // REAL distance column is distance_double, not distance_real as in the distance table.
        String query = "CREATE TABLE IF NOT EXISTS table_hiking_route("
                + "id INTEGER PRIMARY KEY,"
                + "date_time NUMERIC,"
                + "date_and_time TEXT,"
                + "date TEXT,"
                + "title TEXT,"
                + "notes TEXT,"

                + "longtitude_by_clicking_on_map TEXT,"
                + "latitude_by_clicking_on_map TEXT,"

                + "longtitude TEXT,"
                + "latitude TEXT,"

                + "longtitude1 TEXT,"
                + "latitude1 TEXT,"

                + "longtitude2 TEXT,"
                + "latitude2 TEXT,"

                + "longtitude3 TEXT,"
                + "latitude3 TEXT,"

                + "longtitude4 TEXT,"
                + "latitude4 TEXT,"

                + "longtitude5 TEXT,"
                + "latitude5 TEXT,"

                + "longtitude6 TEXT,"
                + "latitude6 TEXT,"

                + "longtitude7 TEXT,"
                + "latitude7 TEXT,"

                + "longtitude8 TEXT,"
                + "latitude8 TEXT,"

                + "longtitude9 TEXT,"
                + "latitude9 TEXT,"

                + "longtitude10 TEXT,"
                + "latitude10 TEXT,"

                + "longtitude11 TEXT,"
                + "latitude11 TEXT,"

                + "longtitude12 TEXT,"
                + "latitude12 TEXT,"

                + "longtitude13 TEXT,"
                + "latitude13 TEXT,"

                + "longtitude14 TEXT,"
                + "latitude14 TEXT,"

                + "longtitude15 TEXT,"
                + "latitude15 TEXT,"

                + "longtitude16 TEXT,"
                + "latitude16 TEXT,"

                + "longtitude17 TEXT,"
                + "latitude17 TEXT,"

                + "longtitude18 TEXT,"
                + "latitude18 TEXT,"

                + "longtitude19 TEXT,"
                + "latitude19 TEXT,"

                + "longtitude20 TEXT,"
                + "latitude20 TEXT,"

                + "distance TEXT, "
                + "distance_double REAL,"

                + "start_time TEXT,"
                + "arrival_time TEXT, "
                + "duration TEXT,"

                + "max_speed TEXT,"
                + "avg_speed TEXT,"

                + "max_altitude TEXT,"
                + "min_altitude TEXT,"
                +"status_for_update TEXT"
                + ")";

        // IF NOT EXISTS lets all three statements run again from onUpgrade without failing on
        // tables that are already there.
        db.execSQL(query_3); //Execute create table query
        db.execSQL(query_2); //Execute create table query
        db.execSQL(query);
    }

    /**
     * SQLiteOpenHelper calls this only when the version passed to the constructor is higher than
     * the stored one, which it is not while the version stays 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Rerunning onCreate adds only tables that are missing. Existing tables keep their old
        // columns and rows, so a column added to a CREATE statement with a version bump does not
        // reach databases that already have that table.
        onCreate(db);
    }
}
