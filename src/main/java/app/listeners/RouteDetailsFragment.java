/*
 * Shows one saved hiking route on a details tab. It reads the row of table_hiking_route whose id
 * the host activity holds, converts distance, speed and altitude with unit factors chosen in the
 * default shared preferences, and writes the results into TextViews of the inflated layout. The
 * coordinate columns are stored as comma-separated text, which is trimmed, split and parsed into
 * lists of doubles to find a first and a last point. Rows whose status_for_update is "1" take a
 * manual branch that reads the map-click columns and shows "N/A (added manually)" for timing and
 * altitude. Other rows read the recorded columns, where twenty numbered segment pairs decide which
 * segment supplies the last point. The database handle and cursor opened in onCreateView stay in
 * fields until onDestroy closes them, and the banner ad follows the fragment's resume, pause and
 * destroy callbacks.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.model.LatLng;
import com.renvotor.advanced_hiking_tool.Details_of_hiking_route;
import com.renvotor.advanced_hiking_tool.R;
import utils.MapTypeUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * All state is held in public fields that onCreateView fills from one database row and then
 * formats into the views. Nothing is read back from the views, so rebuilding the view repeats the
 * whole query and parse.
 */
public class RouteDetailsFragment extends Fragment {

    /**
     * Host activity, cast from getActivity() in onCreateView. Only its hikingRouteId is read, and
     * it becomes the single query parameter.
     */
    public Details_of_hiking_route activity0;
    /**
     * Writable handle from TrackerDatabaseHelper. It stays open after onCreateView so that cursor
     * remains usable. It is closed in onDestroy, and also before a new one is opened when the view
     * is rebuilt.
     */
    public SQLiteDatabase db;
    /**
     * Result of the single-row query. Every column value is read through it during onCreateView.
     * It is closed before db, both in onDestroy and when the view is rebuilt, because it was
     * produced by that handle.
     */
    public Cursor cursor;
    public String title;
    public String notes;
    public String distance;
    public String dateAndTime;
    public String startTime;
    public String arrivalTime;
    public String duration;
    public String maxSpeed;
    public String avgSpeed;
    public String maxAltitude;
    public String minAltitude;
    /**
     * Map-click coordinate columns, used only when statusForUpdate is "1". Each holds one
     * comma-separated text list that is trimmed, split on commas and parsed into doubles.
     */
    public String clickedLongitudes;
    public String clickedLatitudes;
    /**
     * Main recorded coordinate columns. Once trimmed, the latitude text is also the first term of
     * every segment test in the recorded branch, so an empty route here stops any segment from
     * setting the last point.
     */
    public String longitudes;
    public String latitudes;
    /**
     * Twenty numbered segment pairs. A route whose latitude segments 1 to k are filled, while
     * segments k+1 to 20 equal "[]", takes its last point from pair k. Any other pattern leaves
     * the last point from the main columns.
     */
    public String longitude1;
    public String latitude1;
    public String longitude2;
    public String latitude2;
    public String longitude3;
    public String latitude3;
    public String longitude4;
    public String latitude4;
    public String longitude5;
    public String latitude5;
    public String longitude6;
    public String latitude6;
    public String longitude7;
    public String latitude7;
    public String longitude8;
    public String latitude8;
    public String longitude9;
    public String latitude9;
    public String longitude10;
    public String latitude10;
    public String longitude11;
    public String latitude11;
    public String longitude12;
    public String latitude12;
    public String longitude13;
    public String latitude13;
    public String longitude14;
    public String latitude14;
    public String longitude15;
    public String latitude15;
    public String longitude16;
    public String latitude16;
    public String longitude17;
    public String latitude17;
    public String longitude18;
    public String latitude18;
    public String longitude19;
    public String latitude19;
    public String longitude20;
    public String latitude20;
    /**
     * Text of status_for_update. "1", in any case, selects the manual branch and any other text
     * selects the recorded branch. It is dereferenced without a null check, so a row must have
     * been read before the branch test.
     */
    public String statusForUpdate;
    public AdView adView;
    /**
     * First and last points of the recorded branch, shown in first_point and last_point. On a new
     * fragment they start at 0.0 and stay so if no value is parsed. On a rebuilt view they keep
     * the previous values until overwritten.
     */
    public double firstLongitude;
    public double firstLatitude;
    public double lastLongitude;
    public double lastLatitude;
    /**
     * Unit settings. The int codes are parsed from preferences. The factor strings become
     * BigDecimal multipliers, so each must be a valid decimal literal. The labels are appended to
     * the converted values.
     */
    public String distanceFactor;
    public String speedFactor;
    public String altitudeFactor;
    public String distanceUnitLabel;
    public String speedUnitLabel;
    public String altitudeUnitLabel;
    public int distanceUnit;
    public int speedUnit;
    public int altitudeUnit;

    /**
     * Releases the ad first, then the cursor and the database handle opened in onCreateView. The
     * cursor goes before the handle it came from.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        cursor.close();
        db.close();
    }

    @Override
    public void onResume() {
        // super.onResume() runs before the ad resumes. onPause mirrors this by pausing the ad
        // before super.onPause(), so the ad is active only between the two callbacks.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // Guarded because onPause can run before onCreateView has assigned adView.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // No setup of its own. All loading happens in onCreateView, so it runs again each time the
        // view is recreated.
        super.onCreate(savedInstanceState);

    }


    /**
     * Inflates tab4, starts an ad load, reads the unit preferences, runs the query, then fills the
     * views through one of two branches. Steps happen in this order because the branches need both
     * the unit factors and the row fields. Returns the filled layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout
        View layout = inflater.inflate(R.layout.tab4, container, false);

        // The cast needs the host to be Details_of_hiking_route; any other activity throws
        // ClassCastException here, before anything is loaded.
        activity0 = (Details_of_hiking_route) getActivity();
        getContext();

        // Find the ad view by its id and make a request to load an ad
        if (adView != null) {
            // When the view is recreated, the AdView of the old layout is destroyed before the
            // field is overwritten, so only the current layout's ad stays alive.
            adView.destroy();
        }
        adView = layout.findViewById(R.id.adView);
        // A default AdRequest with no extra targeting is built and handed to loadAd. Loading runs
        // asynchronously and does not hold up the view setup below.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Units are stored as strings, hence parseInt. A missing key falls back to "1" for
        // distance and to "0" for speed and altitude. A non-numeric stored value throws
        // NumberFormatException and stops the view from being built.
        distanceUnit = Integer.parseInt(sharedPreferences.getString("distance_unit", "1"));
        // Each unit code picks both a factor string and a label from MapTypeUtils, so a value and
        // its label always come from the same code.
        distanceFactor = MapTypeUtils.getDistanceFactor(distanceUnit);
        distanceUnitLabel = MapTypeUtils.getDistanceUnitName(distanceUnit);
        speedUnit = Integer.parseInt(sharedPreferences.getString("speed_unit", "0"));
        speedFactor = MapTypeUtils.getSpeedFactor(speedUnit);
        speedUnitLabel = MapTypeUtils.getSpeedUnitName(speedUnit);
        altitudeUnit = Integer.parseInt(sharedPreferences.getString("altitude_unit", "0"));
        altitudeFactor = MapTypeUtils.getAltitudeFactor(altitudeUnit);
        altitudeUnitLabel = MapTypeUtils.getAltitudeUnitName(altitudeUnit);

        // The handle is kept in db together with the cursor, and both are closed in onDestroy.
        // Any left open by an earlier view of this fragment are closed before new ones open.
        if (cursor != null) {
            cursor.close();
        }
        if (db != null) {
            db.close();
        }
        // A new helper is built on every view creation. Its handle replaces the one closed just
        // above, so db and cursor always refer to the current view's query.
        TrackerDatabaseHelper dbhelper = new TrackerDatabaseHelper(getActivity());
        // A writable handle is requested even though the query that follows only reads.
        db = dbhelper.getWritableDatabase();

        //select certain record from database
        cursor = db.rawQuery("SELECT id, date_time, date_and_time, title, longtitude_by_clicking_on_map, latitude_by_clicking_on_map," +
                " longtitude, latitude," +
                " longtitude1, latitude1, longtitude2, latitude2, longtitude3, latitude3, longtitude4, latitude4, longtitude5, latitude5," +
                " longtitude6, latitude6, longtitude7, latitude7, longtitude8, latitude8, longtitude9, latitude9, longtitude10, latitude10," +
                " longtitude11, latitude11, longtitude12, latitude12, longtitude13, latitude13, longtitude14, latitude14, longtitude15, latitude15," +
                " longtitude16, latitude16, longtitude17, latitude17, longtitude18, latitude18, longtitude19, latitude19, longtitude20, latitude20, " +
                "notes, distance, distance_double, start_time, arrival_time, duration, max_speed, avg_speed, max_altitude, min_altitude, " +
                "status_for_update FROM table_hiking_route WHERE id = ?", new String[]{"" + activity0.hikingRouteId});

        // Only an exact single match is read. With zero rows every field keeps its earlier value,
        // which is null on a first view, and the statusForUpdate test below needs a non-null
        // value.
        if (cursor.getCount() == 1) {
            cursor.moveToFirst();//here it moves to the first record of the result

            // getColumnIndexOrThrow throws IllegalArgumentException if a name is missing from the
            // select list, so the column names here must match the query string exactly. ID and
            // dateAndTime2 stay in locals; the displayed date comes from date_and_time.
            int ID = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("id"))); // find ID of row in db
            String dateAndTime2 = cursor.getString(cursor.getColumnIndexOrThrow("date_time"));
            dateAndTime = cursor.getString(cursor.getColumnIndexOrThrow("date_and_time"));
            title = cursor.getString(cursor.getColumnIndexOrThrow("title"));

            clickedLongitudes = cursor.getString(cursor.getColumnIndexOrThrow("longtitude_by_clicking_on_map"));
            clickedLatitudes = cursor.getString(cursor.getColumnIndexOrThrow("latitude_by_clicking_on_map"));

            // Column and field names differ: each longtitude column goes into the matching
            // longitude field, and each latitude column into the latitude field with the same
            // number.
            longitudes = cursor.getString(cursor.getColumnIndexOrThrow("longtitude"));
            latitudes = cursor.getString(cursor.getColumnIndexOrThrow("latitude"));
            longitude1 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude1"));
            latitude1 = cursor.getString(cursor.getColumnIndexOrThrow("latitude1"));
            longitude2 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude2"));
            latitude2 = cursor.getString(cursor.getColumnIndexOrThrow("latitude2"));
            longitude3 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude3"));
            latitude3 = cursor.getString(cursor.getColumnIndexOrThrow("latitude3"));
            longitude4 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude4"));
            latitude4 = cursor.getString(cursor.getColumnIndexOrThrow("latitude4"));
            longitude5 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude5"));
            latitude5 = cursor.getString(cursor.getColumnIndexOrThrow("latitude5"));
            longitude6 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude6"));
            latitude6 = cursor.getString(cursor.getColumnIndexOrThrow("latitude6"));
            longitude7 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude7"));
            latitude7 = cursor.getString(cursor.getColumnIndexOrThrow("latitude7"));
            longitude8 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude8"));
            latitude8 = cursor.getString(cursor.getColumnIndexOrThrow("latitude8"));
            longitude9 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude9"));
            latitude9 = cursor.getString(cursor.getColumnIndexOrThrow("latitude9"));
            longitude10 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude10"));
            latitude10 = cursor.getString(cursor.getColumnIndexOrThrow("latitude10"));
            longitude11 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude11"));
            latitude11 = cursor.getString(cursor.getColumnIndexOrThrow("latitude11"));
            longitude12 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude12"));
            latitude12 = cursor.getString(cursor.getColumnIndexOrThrow("latitude12"));
            longitude13 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude13"));
            latitude13 = cursor.getString(cursor.getColumnIndexOrThrow("latitude13"));
            longitude14 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude14"));
            latitude14 = cursor.getString(cursor.getColumnIndexOrThrow("latitude14"));
            longitude15 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude15"));
            latitude15 = cursor.getString(cursor.getColumnIndexOrThrow("latitude15"));
            longitude16 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude16"));
            latitude16 = cursor.getString(cursor.getColumnIndexOrThrow("latitude16"));
            longitude17 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude17"));
            latitude17 = cursor.getString(cursor.getColumnIndexOrThrow("latitude17"));
            longitude18 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude18"));
            latitude18 = cursor.getString(cursor.getColumnIndexOrThrow("latitude18"));
            longitude19 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude19"));
            latitude19 = cursor.getString(cursor.getColumnIndexOrThrow("latitude19"));
            longitude20 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude20"));
            latitude20 = cursor.getString(cursor.getColumnIndexOrThrow("latitude20"));

            notes = cursor.getString(cursor.getColumnIndexOrThrow("notes"));
            // The distance is kept as text and turned into a BigDecimal only at display time, so
            // the column must hold a plain decimal literal, for example "5.12345".
            distance = cursor.getString(cursor.getColumnIndexOrThrow("distance"));

            startTime = cursor.getString(cursor.getColumnIndexOrThrow("start_time"));
            arrivalTime = cursor.getString(cursor.getColumnIndexOrThrow("arrival_time"));
            duration = cursor.getString(cursor.getColumnIndexOrThrow("duration"));
            maxSpeed = cursor.getString(cursor.getColumnIndexOrThrow("max_speed"));
            avgSpeed = cursor.getString(cursor.getColumnIndexOrThrow("avg_speed"));
            maxAltitude = cursor.getString(cursor.getColumnIndexOrThrow("max_altitude"));
            minAltitude = cursor.getString(cursor.getColumnIndexOrThrow("min_altitude"));
            // Read last but tested first below. Its value alone chooses which of the two display
            // branches runs.
            statusForUpdate = cursor.getString(cursor.getColumnIndexOrThrow("status_for_update"));
        }

        // route added manually by clicking on the map
        if (statusForUpdate.equalsIgnoreCase("1")) {

            // Manual branch. The clicked latitude text is trimmed by StringTrimmer.trim with
            // arguments 1 and 1, then split on commas. Each piece is parsed into arrayList11.
            clickedLatitudes = StringTrimmer.trim(clickedLatitudes, 1, 1);
            String limbar[] = clickedLatitudes.split(",");//split the string to the elements
            ArrayList<Double> arrayList11 = new ArrayList<>();
            // The loop has no body. addParsedValue receives the current piece, the target list and
            // the index, and its return value becomes the next index. The loop ends once that
            // value reaches limbar.length.
            for (int i = 0; i < limbar.length; i = DoubleListHelper.addParsedValue(limbar[i], arrayList11, i, 1)) {
            }
            // The same trim, split and parse is applied to the clicked longitudes, producing
            // arrayList12 so that its entries line up by index with arrayList11.
            clickedLongitudes = StringTrimmer.trim(clickedLongitudes, 1, 1);
            String tlacitko3[] = clickedLongitudes.split(",");//split the string to the elements
            ArrayList<Double> arrayList12 = new ArrayList<>();
            for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList12, i, 1)) {
            }

            // Pairs the two lists by index into LatLng values, latitude first. arrayList12 must
            // hold at least as many entries as arrayList11, or get(i1) throws
            // IndexOutOfBoundsException.
            LatLng[] tlacitko4 = new LatLng[arrayList11.size()];
            for (int i1 = 0; i1 < arrayList11.size(); i1++) {
                tlacitko4[i1] = new LatLng(arrayList11.get(i1), arrayList12.get(i1));
            }

            double tlacitko = 0;
            double tlacitko1 = 0;
            double rychlost = 0;
            double rychlost1 = 0;
            // Every pass stores the same four values, so the outcome equals a single pass: the
            // first and last entries of both lists. With an empty arrayList11 the body never runs
            // and all four stay 0.0.
            for (int i = 0; i < arrayList11.size(); i++) {
                tlacitko = arrayList11.get(0);
                tlacitko1 = arrayList12.get(0);
                rychlost = arrayList11.get(arrayList11.size() - 1);
                rychlost1 = arrayList12.get(arrayList11.size() - 1);

            }


            // The title is shown as read. A null title leaves the view empty instead of failing.
            TextView textTitle = layout.findViewById(R.id.title);
            textTitle.setText(title);
            TextView notesTodaySummary = layout.findViewById(R.id.notes);
            // Null or empty notes are shown as "-". The first test keeps the later calls from
            // running on null.
            if (notes == null || notes.isEmpty() || notes.length() == 0 || notes.equals("")) {
                notesTodaySummary.setText("-");
            } else {
                notesTodaySummary.setText(notes);
            }
            TextView textdistance = layout.findViewById(R.id.distance);
            // The distance is multiplied by the factor and truncated, not rounded, to three
            // decimals. With distance "5.12345" and factor "1" the product 5.12345 becomes 5.123.
            // A negative value truncates toward zero, so -1.2349 gives -1.234. The label follows
            // after a space.
            textdistance.setText(new BigDecimal(distance).multiply(new BigDecimal(distanceFactor)).setScale(3, BigDecimal.ROUND_DOWN).toString() + " " + distanceUnitLabel);
            TextView textFirstPoint = layout.findViewById(R.id.first_point);
            // Shows the first clicked latitude, " - ", then the first clicked longitude as
            // doubles. For lists starting with 48.5 and 17.1 the text is "48.5 - 17.1". With
            // nothing parsed it reads "0.0 - 0.0".
            textFirstPoint.setText(tlacitko + " - " + tlacitko1);
            TextView textLastPoint = layout.findViewById(R.id.last_point);
            // Last clicked point in the same format. For a single-point route it equals the first
            // point, because index size() - 1 is then 0.
            textLastPoint.setText(rychlost + " - " + rychlost1);
            TextView textDate = layout.findViewById(R.id.date);
            textDate.setText(dateAndTime);
            TextView texttime = layout.findViewById(R.id.start_time);
            // Manual routes have no recorded timing, so start and arrival always show the fixed
            // text in this branch.
            texttime.setText("N/A (added manually)");
            TextView textarrivaltime = layout.findViewById(R.id.arrival_time);
            textarrivaltime.setText("N/A (added manually)");
            TextView textDuration = layout.findViewById(R.id.duration);
            // Text is written only when the stored duration is empty. A non-empty value writes
            // nothing here, so the view keeps whatever text the layout gives it. A null duration
            // would throw on this call.
            if (duration.equalsIgnoreCase("")) {
                textDuration.setText("N/A (added manually)");
            }
            TextView textmaxspeed = layout.findViewById(R.id.max_speed);
            // Same rule as duration: only an empty stored max speed writes "N/A (added manually)".
            // A speed value is never converted with speedFactor in this branch.
            if (maxSpeed.equalsIgnoreCase("")) {
                textmaxspeed.setText("N/A (added manually)");
            }
            TextView textavgspeed = layout.findViewById(R.id.avg_speed);
            // Average speed follows the same empty-only rule as max speed.
            if (avgSpeed.equalsIgnoreCase("")) {
                textavgspeed.setText("N/A (added manually)");
            }
            TextView textmaxaltitude = layout.findViewById(R.id.max_altitude);
            // Altitude is never shown for manual routes. Both altitude views get the fixed text
            // whatever the stored values are.
            textmaxaltitude.setText("N/A (added manually)");
            TextView textminaltitude = layout.findViewById(R.id.min_altitude);
            textminaltitude.setText("N/A (added manually)");
        } else {

            // Recorded branch. The main latitude text is trimmed and parsed into arrayList, and
            // the longitudes into arrayList2 below. From here on latitudes holds the text returned
            // by the trim, not the raw column.
            latitudes = StringTrimmer.trim(latitudes, 1, 1);
            String zapis3[] = latitudes.split(",");//split the string to the elements
            ArrayList<Double> arrayList = new ArrayList<>();
            // loop through each string element
            for (int i = 0; i < zapis3.length; i = DoubleListHelper.addParsedValue(zapis3[i], arrayList, i, 1)) {
            }

            // Longitudes are parsed the same way. Their order must match the latitude order, since
            // the two lists are read by the same index.
            longitudes = StringTrimmer.trim(longitudes, 1, 1);
            String zapis4[] = longitudes.split(",");//split the string to the elements
            ArrayList<Double> arrayList2 = new ArrayList<>();
            // loop through each string element
            for (int i = 0; i < zapis4.length; i = DoubleListHelper.addParsedValue(zapis4[i], arrayList2, i, 1)) {
            }

            // Again every pass assigns identical values. firstLongitude and lastLongitude take the
            // first and last entries of arrayList, parsed from the latitude column, and
            // firstLatitude and lastLatitude take those of arrayList2, parsed from the longitude
            // column. For arrayList [48.1, 48.3] and arrayList2 [17.0, 17.2], first is 48.1 and
            // 17.0 and last is 48.3 and 17.2.
            for (int i = 0; i < arrayList.size(); i++) {
                firstLongitude = arrayList.get(0);
                firstLatitude = arrayList2.get(0);
                lastLongitude = arrayList.get(arrayList.size() - 1);
                // arrayList2 is indexed with arrayList's size, so it must hold at least as many
                // entries. An empty arrayList skips the loop and leaves the earlier values.
                lastLatitude = arrayList2.get(arrayList.size() - 1);

            }


            // the last point is taken from the last recorded segment
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && latitude2.equalsIgnoreCase("[]") && latitude3.equalsIgnoreCase("[]") && latitude4.equalsIgnoreCase("[]") && latitude5.equalsIgnoreCase("[]") && latitude6.equalsIgnoreCase("[]") && latitude7.equalsIgnoreCase("[]") && latitude8.equalsIgnoreCase("[]") && latitude9.equalsIgnoreCase("[]") && latitude10.equalsIgnoreCase("[]") && latitude11.equalsIgnoreCase("[]") && latitude12.equalsIgnoreCase("[]") && latitude13.equalsIgnoreCase("[]") && latitude14.equalsIgnoreCase("[]") && latitude15.equalsIgnoreCase("[]") && latitude16.equalsIgnoreCase("[]") && latitude17.equalsIgnoreCase("[]") && latitude18.equalsIgnoreCase("[]") && latitude19.equalsIgnoreCase("[]") && latitude20.equalsIgnoreCase("[]")) {
                // Runs only for a route with exactly segment 1 filled. Its text is trimmed and
                // parsed like the main columns, and the last point is replaced by segment 1's
                // final entries. The first point always stays from the main columns.
                latitude1 = StringTrimmer.trim(latitude1, 1, 1);
                String zapis5[] = latitude1.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude1 = StringTrimmer.trim(longitude1, 1, 1);
                String tlacitko3[] = longitude1.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                // tlacitko and tlacitko1 are local to each pass and end with the block. Only
                // lastLongitude and lastLatitude keep the values, taken from the final entries of
                // this segment's latitude list and longitude list.
                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    // arrayList11 is indexed with arrayList10's size, so the segment's longitude
                    // list must be at least as long as its latitude list.
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }

            // Segment 2 block, taken when the main text and segments 1 and 2 are filled and
            // segments 3 to 20 equal "[]". At most one segment block runs: block k needs segment
            // k+1 to be "[]", while block k+1 needs it filled, and no block changes any segment
            // but its own.
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && !latitude2.equalsIgnoreCase("[]") && latitude3.equalsIgnoreCase("[]") && latitude4.equalsIgnoreCase("[]") && latitude5.equalsIgnoreCase("[]") && latitude6.equalsIgnoreCase("[]") && latitude7.equalsIgnoreCase("[]") && latitude8.equalsIgnoreCase("[]") && latitude9.equalsIgnoreCase("[]") && latitude10.equalsIgnoreCase("[]") && latitude11.equalsIgnoreCase("[]") && latitude12.equalsIgnoreCase("[]") && latitude13.equalsIgnoreCase("[]") && latitude14.equalsIgnoreCase("[]") && latitude15.equalsIgnoreCase("[]") && latitude16.equalsIgnoreCase("[]") && latitude17.equalsIgnoreCase("[]") && latitude18.equalsIgnoreCase("[]") && latitude19.equalsIgnoreCase("[]") && latitude20.equalsIgnoreCase("[]")) {
                latitude2 = StringTrimmer.trim(latitude2, 1, 1);
                String zapis5[] = latitude2.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude2 = StringTrimmer.trim(longitude2, 1, 1);
                String tlacitko3[] = longitude2.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    // Overwrites the last point set by the main columns. For segment 2 ending with
                    // latitude 48.9 and longitude 17.4, lastLongitude becomes 48.9 and
                    // lastLatitude becomes 17.4.
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }

            // Segment 3 block: main text and segments 1 to 3 filled, 4 to 20 equal to "[]". For
            // such a row this is the only segment block that runs, and the last point comes from
            // latitude3 and longitude3.
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && !latitude2.equalsIgnoreCase("[]") && !latitude3.equalsIgnoreCase("[]") && latitude4.equalsIgnoreCase("[]") && latitude5.equalsIgnoreCase("[]") && latitude6.equalsIgnoreCase("[]") && latitude7.equalsIgnoreCase("[]") && latitude8.equalsIgnoreCase("[]") && latitude9.equalsIgnoreCase("[]") && latitude10.equalsIgnoreCase("[]") && latitude11.equalsIgnoreCase("[]") && latitude12.equalsIgnoreCase("[]") && latitude13.equalsIgnoreCase("[]") && latitude14.equalsIgnoreCase("[]") && latitude15.equalsIgnoreCase("[]") && latitude16.equalsIgnoreCase("[]") && latitude17.equalsIgnoreCase("[]") && latitude18.equalsIgnoreCase("[]") && latitude19.equalsIgnoreCase("[]") && latitude20.equalsIgnoreCase("[]")) {
                latitude3 = StringTrimmer.trim(latitude3, 1, 1);
                String zapis5[] = latitude3.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude3 = StringTrimmer.trim(longitude3, 1, 1);
                String tlacitko3[] = longitude3.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }

            // Segment 4 block, taken when segments 1 to 4 are filled and 5 to 20 equal "[]". A
            // gap, such as segment 2 being "[]" while segment 4 is filled, matches no block and
            // leaves the last point from the main columns.
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && !latitude2.equalsIgnoreCase("[]") && !latitude3.equalsIgnoreCase("[]") && !latitude4.equalsIgnoreCase("[]") && latitude5.equalsIgnoreCase("[]") && latitude6.equalsIgnoreCase("[]") && latitude7.equalsIgnoreCase("[]") && latitude8.equalsIgnoreCase("[]") && latitude9.equalsIgnoreCase("[]") && latitude10.equalsIgnoreCase("[]") && latitude11.equalsIgnoreCase("[]") && latitude12.equalsIgnoreCase("[]") && latitude13.equalsIgnoreCase("[]") && latitude14.equalsIgnoreCase("[]") && latitude15.equalsIgnoreCase("[]") && latitude16.equalsIgnoreCase("[]") && latitude17.equalsIgnoreCase("[]") && latitude18.equalsIgnoreCase("[]") && latitude19.equalsIgnoreCase("[]") && latitude20.equalsIgnoreCase("[]")) {
                latitude4 = StringTrimmer.trim(latitude4, 1, 1);
                String zapis5[] = latitude4.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude4 = StringTrimmer.trim(longitude4, 1, 1);
                String tlacitko3[] = longitude4.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }

            // Segment 5 block: segments 1 to 5 filled, 6 to 20 equal to "[]". The comparison is
            // against the exact text "[]" ignoring case, so a segment stored as an empty string
            // counts as filled.
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && !latitude2.equalsIgnoreCase("[]") && !latitude3.equalsIgnoreCase("[]") && !latitude4.equalsIgnoreCase("[]") && !latitude5.equalsIgnoreCase("[]") && latitude6.equalsIgnoreCase("[]") && latitude7.equalsIgnoreCase("[]") && latitude8.equalsIgnoreCase("[]") && latitude9.equalsIgnoreCase("[]") && latitude10.equalsIgnoreCase("[]") && latitude11.equalsIgnoreCase("[]") && latitude12.equalsIgnoreCase("[]") && latitude13.equalsIgnoreCase("[]") && latitude14.equalsIgnoreCase("[]") && latitude15.equalsIgnoreCase("[]") && latitude16.equalsIgnoreCase("[]") && latitude17.equalsIgnoreCase("[]") && latitude18.equalsIgnoreCase("[]") && latitude19.equalsIgnoreCase("[]") && latitude20.equalsIgnoreCase("[]")) {
                latitude5 = StringTrimmer.trim(latitude5, 1, 1);
                String zapis5[] = latitude5.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude5 = StringTrimmer.trim(longitude5, 1, 1);
                String tlacitko3[] = longitude5.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }

            // Segment 6 block, for routes whose highest filled segment is 6 with 1 to 5 also
            // filled. Its trimmed text replaces latitude6 and longitude6 in the fields.
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && !latitude2.equalsIgnoreCase("[]") && !latitude3.equalsIgnoreCase("[]") && !latitude4.equalsIgnoreCase("[]") && !latitude5.equalsIgnoreCase("[]") && !latitude6.equalsIgnoreCase("[]") && latitude7.equalsIgnoreCase("[]") && latitude8.equalsIgnoreCase("[]") && latitude9.equalsIgnoreCase("[]") && latitude10.equalsIgnoreCase("[]") && latitude11.equalsIgnoreCase("[]") && latitude12.equalsIgnoreCase("[]") && latitude13.equalsIgnoreCase("[]") && latitude14.equalsIgnoreCase("[]") && latitude15.equalsIgnoreCase("[]") && latitude16.equalsIgnoreCase("[]") && latitude17.equalsIgnoreCase("[]") && latitude18.equalsIgnoreCase("[]") && latitude19.equalsIgnoreCase("[]") && latitude20.equalsIgnoreCase("[]")) {
                latitude6 = StringTrimmer.trim(latitude6, 1, 1);
                String zapis5[] = latitude6.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude6 = StringTrimmer.trim(longitude6, 1, 1);
                String tlacitko3[] = longitude6.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }

            // Segment 7 block: segments 1 to 7 filled, 8 to 20 equal to "[]". The last point comes
            // from the final parsed entries of latitude7 and longitude7.
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && !latitude2.equalsIgnoreCase("[]") && !latitude3.equalsIgnoreCase("[]") && !latitude4.equalsIgnoreCase("[]") && !latitude5.equalsIgnoreCase("[]") && !latitude6.equalsIgnoreCase("[]") && !latitude7.equalsIgnoreCase("[]") && latitude8.equalsIgnoreCase("[]") && latitude9.equalsIgnoreCase("[]") && latitude10.equalsIgnoreCase("[]") && latitude11.equalsIgnoreCase("[]") && latitude12.equalsIgnoreCase("[]") && latitude13.equalsIgnoreCase("[]") && latitude14.equalsIgnoreCase("[]") && latitude15.equalsIgnoreCase("[]") && latitude16.equalsIgnoreCase("[]") && latitude17.equalsIgnoreCase("[]") && latitude18.equalsIgnoreCase("[]") && latitude19.equalsIgnoreCase("[]") && latitude20.equalsIgnoreCase("[]")) {
                latitude7 = StringTrimmer.trim(latitude7, 1, 1);
                String zapis5[] = latitude7.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude7 = StringTrimmer.trim(longitude7, 1, 1);
                String tlacitko3[] = longitude7.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }

            // Segment 8 block: segments 1 to 8 filled, 9 to 20 equal to "[]". If segment 8's
            // latitude text parses to no entries, the inner loop does not run and the last point
            // keeps the main columns' values.
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && !latitude2.equalsIgnoreCase("[]") && !latitude3.equalsIgnoreCase("[]") && !latitude4.equalsIgnoreCase("[]") && !latitude5.equalsIgnoreCase("[]") && !latitude6.equalsIgnoreCase("[]") && !latitude7.equalsIgnoreCase("[]") && !latitude8.equalsIgnoreCase("[]") && latitude9.equalsIgnoreCase("[]") && latitude10.equalsIgnoreCase("[]") && latitude11.equalsIgnoreCase("[]") && latitude12.equalsIgnoreCase("[]") && latitude13.equalsIgnoreCase("[]") && latitude14.equalsIgnoreCase("[]") && latitude15.equalsIgnoreCase("[]") && latitude16.equalsIgnoreCase("[]") && latitude17.equalsIgnoreCase("[]") && latitude18.equalsIgnoreCase("[]") && latitude19.equalsIgnoreCase("[]") && latitude20.equalsIgnoreCase("[]")) {
                latitude8 = StringTrimmer.trim(latitude8, 1, 1);
                String zapis5[] = latitude8.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude8 = StringTrimmer.trim(longitude8, 1, 1);
                String tlacitko3[] = longitude8.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }

            // Segment 9 block: segments 1 to 9 filled and 10 to 20 equal to "[]".
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && !latitude2.equalsIgnoreCase("[]") && !latitude3.equalsIgnoreCase("[]") && !latitude4.equalsIgnoreCase("[]") && !latitude5.equalsIgnoreCase("[]") && !latitude6.equalsIgnoreCase("[]") && !latitude7.equalsIgnoreCase("[]") && !latitude8.equalsIgnoreCase("[]") && !latitude9.equalsIgnoreCase("[]") && latitude10.equalsIgnoreCase("[]") && latitude11.equalsIgnoreCase("[]") && latitude12.equalsIgnoreCase("[]") && latitude13.equalsIgnoreCase("[]") && latitude14.equalsIgnoreCase("[]") && latitude15.equalsIgnoreCase("[]") && latitude16.equalsIgnoreCase("[]") && latitude17.equalsIgnoreCase("[]") && latitude18.equalsIgnoreCase("[]") && latitude19.equalsIgnoreCase("[]") && latitude20.equalsIgnoreCase("[]")) {
                latitude9 = StringTrimmer.trim(latitude9, 1, 1);
                String zapis5[] = latitude9.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude9 = StringTrimmer.trim(longitude9, 1, 1);
                String tlacitko3[] = longitude9.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }

            // Segment 10 block: segments 1 to 10 filled and 11 to 20 equal to "[]". The parsing
            // and assignment steps match every other segment block, so a change to one must be
            // repeated in all twenty.
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && !latitude2.equalsIgnoreCase("[]") && !latitude3.equalsIgnoreCase("[]") && !latitude4.equalsIgnoreCase("[]") && !latitude5.equalsIgnoreCase("[]") && !latitude6.equalsIgnoreCase("[]") && !latitude7.equalsIgnoreCase("[]") && !latitude8.equalsIgnoreCase("[]") && !latitude9.equalsIgnoreCase("[]") && !latitude10.equalsIgnoreCase("[]") && latitude11.equalsIgnoreCase("[]") && latitude12.equalsIgnoreCase("[]") && latitude13.equalsIgnoreCase("[]") && latitude14.equalsIgnoreCase("[]") && latitude15.equalsIgnoreCase("[]") && latitude16.equalsIgnoreCase("[]") && latitude17.equalsIgnoreCase("[]") && latitude18.equalsIgnoreCase("[]") && latitude19.equalsIgnoreCase("[]") && latitude20.equalsIgnoreCase("[]")) {
                latitude10 = StringTrimmer.trim(latitude10, 1, 1);
                String zapis5[] = latitude10.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude10 = StringTrimmer.trim(longitude10, 1, 1);
                String tlacitko3[] = longitude10.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }

            // Segment 11 block: segments 1 to 11 filled, 12 to 20 equal to "[]".
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && !latitude2.equalsIgnoreCase("[]") && !latitude3.equalsIgnoreCase("[]") && !latitude4.equalsIgnoreCase("[]") && !latitude5.equalsIgnoreCase("[]") && !latitude6.equalsIgnoreCase("[]") && !latitude7.equalsIgnoreCase("[]") && !latitude8.equalsIgnoreCase("[]") && !latitude9.equalsIgnoreCase("[]") && !latitude10.equalsIgnoreCase("[]") && !latitude11.equalsIgnoreCase("[]") && latitude12.equalsIgnoreCase("[]") && latitude13.equalsIgnoreCase("[]") && latitude14.equalsIgnoreCase("[]") && latitude15.equalsIgnoreCase("[]") && latitude16.equalsIgnoreCase("[]") && latitude17.equalsIgnoreCase("[]") && latitude18.equalsIgnoreCase("[]") && latitude19.equalsIgnoreCase("[]") && latitude20.equalsIgnoreCase("[]")) {
                latitude11 = StringTrimmer.trim(latitude11, 1, 1);
                String zapis5[] = latitude11.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude11 = StringTrimmer.trim(longitude11, 1, 1);
                String tlacitko3[] = longitude11.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }

            // Segment 12 block: segments 1 to 12 filled, 13 to 20 equal to "[]". All twenty
            // segment fields must be non-null, because each test calls equalsIgnoreCase on them.
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && !latitude2.equalsIgnoreCase("[]") && !latitude3.equalsIgnoreCase("[]") && !latitude4.equalsIgnoreCase("[]") && !latitude5.equalsIgnoreCase("[]") && !latitude6.equalsIgnoreCase("[]") && !latitude7.equalsIgnoreCase("[]") && !latitude8.equalsIgnoreCase("[]") && !latitude9.equalsIgnoreCase("[]") && !latitude10.equalsIgnoreCase("[]") && !latitude11.equalsIgnoreCase("[]") && !latitude12.equalsIgnoreCase("[]") && latitude13.equalsIgnoreCase("[]") && latitude14.equalsIgnoreCase("[]") && latitude15.equalsIgnoreCase("[]") && latitude16.equalsIgnoreCase("[]") && latitude17.equalsIgnoreCase("[]") && latitude18.equalsIgnoreCase("[]") && latitude19.equalsIgnoreCase("[]") && latitude20.equalsIgnoreCase("[]")) {
                latitude12 = StringTrimmer.trim(latitude12, 1, 1);
                String zapis5[] = latitude12.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude12 = StringTrimmer.trim(longitude12, 1, 1);
                String tlacitko3[] = longitude12.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }

            // Segment 13 block: segments 1 to 13 filled and 14 to 20 equal to "[]".
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && !latitude2.equalsIgnoreCase("[]") && !latitude3.equalsIgnoreCase("[]") && !latitude4.equalsIgnoreCase("[]") && !latitude5.equalsIgnoreCase("[]") && !latitude6.equalsIgnoreCase("[]") && !latitude7.equalsIgnoreCase("[]") && !latitude8.equalsIgnoreCase("[]") && !latitude9.equalsIgnoreCase("[]") && !latitude10.equalsIgnoreCase("[]") && !latitude11.equalsIgnoreCase("[]") && !latitude12.equalsIgnoreCase("[]") && !latitude13.equalsIgnoreCase("[]") && latitude14.equalsIgnoreCase("[]") && latitude15.equalsIgnoreCase("[]") && latitude16.equalsIgnoreCase("[]") && latitude17.equalsIgnoreCase("[]") && latitude18.equalsIgnoreCase("[]") && latitude19.equalsIgnoreCase("[]") && latitude20.equalsIgnoreCase("[]")) {
                latitude13 = StringTrimmer.trim(latitude13, 1, 1);
                String zapis5[] = latitude13.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude13 = StringTrimmer.trim(longitude13, 1, 1);
                String tlacitko3[] = longitude13.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }

            // Segment 14 block: segments 1 to 14 filled and 15 to 20 equal to "[]".
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && !latitude2.equalsIgnoreCase("[]") && !latitude3.equalsIgnoreCase("[]") && !latitude4.equalsIgnoreCase("[]") && !latitude5.equalsIgnoreCase("[]") && !latitude6.equalsIgnoreCase("[]") && !latitude7.equalsIgnoreCase("[]") && !latitude8.equalsIgnoreCase("[]") && !latitude9.equalsIgnoreCase("[]") && !latitude10.equalsIgnoreCase("[]") && !latitude11.equalsIgnoreCase("[]") && !latitude12.equalsIgnoreCase("[]") && !latitude13.equalsIgnoreCase("[]") && !latitude14.equalsIgnoreCase("[]") && latitude15.equalsIgnoreCase("[]") && latitude16.equalsIgnoreCase("[]") && latitude17.equalsIgnoreCase("[]") && latitude18.equalsIgnoreCase("[]") && latitude19.equalsIgnoreCase("[]") && latitude20.equalsIgnoreCase("[]")) {
                latitude14 = StringTrimmer.trim(latitude14, 1, 1);
                String zapis5[] = latitude14.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude14 = StringTrimmer.trim(longitude14, 1, 1);
                String tlacitko3[] = longitude14.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }
            // Segment 15 block: segments 1 to 15 filled, 16 to 20 equal to "[]".
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && !latitude2.equalsIgnoreCase("[]") && !latitude3.equalsIgnoreCase("[]") && !latitude4.equalsIgnoreCase("[]") && !latitude5.equalsIgnoreCase("[]") && !latitude6.equalsIgnoreCase("[]") && !latitude7.equalsIgnoreCase("[]") && !latitude8.equalsIgnoreCase("[]") && !latitude9.equalsIgnoreCase("[]") && !latitude10.equalsIgnoreCase("[]") && !latitude11.equalsIgnoreCase("[]") && !latitude12.equalsIgnoreCase("[]") && !latitude13.equalsIgnoreCase("[]") && !latitude14.equalsIgnoreCase("[]") && !latitude15.equalsIgnoreCase("[]") && latitude16.equalsIgnoreCase("[]") && latitude17.equalsIgnoreCase("[]") && latitude18.equalsIgnoreCase("[]") && latitude19.equalsIgnoreCase("[]") && latitude20.equalsIgnoreCase("[]")) {
                latitude15 = StringTrimmer.trim(latitude15, 1, 1);
                String zapis5[] = latitude15.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude15 = StringTrimmer.trim(longitude15, 1, 1);
                String tlacitko3[] = longitude15.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }
            // Segment 16 block: segments 1 to 16 filled, 17 to 20 equal to "[]".
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && !latitude2.equalsIgnoreCase("[]") && !latitude3.equalsIgnoreCase("[]") && !latitude4.equalsIgnoreCase("[]") && !latitude5.equalsIgnoreCase("[]") && !latitude6.equalsIgnoreCase("[]") && !latitude7.equalsIgnoreCase("[]") && !latitude8.equalsIgnoreCase("[]") && !latitude9.equalsIgnoreCase("[]") && !latitude10.equalsIgnoreCase("[]") && !latitude11.equalsIgnoreCase("[]") && !latitude12.equalsIgnoreCase("[]") && !latitude13.equalsIgnoreCase("[]") && !latitude14.equalsIgnoreCase("[]") && !latitude15.equalsIgnoreCase("[]") && !latitude16.equalsIgnoreCase("[]") && latitude17.equalsIgnoreCase("[]") && latitude18.equalsIgnoreCase("[]") && latitude19.equalsIgnoreCase("[]") && latitude20.equalsIgnoreCase("[]")) {
                latitude16 = StringTrimmer.trim(latitude16, 1, 1);
                String zapis5[] = latitude16.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude16 = StringTrimmer.trim(longitude16, 1, 1);
                String tlacitko3[] = longitude16.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }
            // Segment 17 block: segments 1 to 17 filled, 18 to 20 equal to "[]".
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && !latitude2.equalsIgnoreCase("[]") && !latitude3.equalsIgnoreCase("[]") && !latitude4.equalsIgnoreCase("[]") && !latitude5.equalsIgnoreCase("[]") && !latitude6.equalsIgnoreCase("[]") && !latitude7.equalsIgnoreCase("[]") && !latitude8.equalsIgnoreCase("[]") && !latitude9.equalsIgnoreCase("[]") && !latitude10.equalsIgnoreCase("[]") && !latitude11.equalsIgnoreCase("[]") && !latitude12.equalsIgnoreCase("[]") && !latitude13.equalsIgnoreCase("[]") && !latitude14.equalsIgnoreCase("[]") && !latitude15.equalsIgnoreCase("[]") && !latitude16.equalsIgnoreCase("[]") && !latitude17.equalsIgnoreCase("[]") && latitude18.equalsIgnoreCase("[]") && latitude19.equalsIgnoreCase("[]") && latitude20.equalsIgnoreCase("[]")) {
                latitude17 = StringTrimmer.trim(latitude17, 1, 1);
                String zapis5[] = latitude17.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude17 = StringTrimmer.trim(longitude17, 1, 1);
                String tlacitko3[] = longitude17.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }
            // Segment 18 block: segments 1 to 18 filled, 19 and 20 equal to "[]".
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && !latitude2.equalsIgnoreCase("[]") && !latitude3.equalsIgnoreCase("[]") && !latitude4.equalsIgnoreCase("[]") && !latitude5.equalsIgnoreCase("[]") && !latitude6.equalsIgnoreCase("[]") && !latitude7.equalsIgnoreCase("[]") && !latitude8.equalsIgnoreCase("[]") && !latitude9.equalsIgnoreCase("[]") && !latitude10.equalsIgnoreCase("[]") && !latitude11.equalsIgnoreCase("[]") && !latitude12.equalsIgnoreCase("[]") && !latitude13.equalsIgnoreCase("[]") && !latitude14.equalsIgnoreCase("[]") && !latitude15.equalsIgnoreCase("[]") && !latitude16.equalsIgnoreCase("[]") && !latitude17.equalsIgnoreCase("[]") && !latitude18.equalsIgnoreCase("[]") && latitude19.equalsIgnoreCase("[]") && latitude20.equalsIgnoreCase("[]")) {
                latitude18 = StringTrimmer.trim(latitude18, 1, 1);
                String zapis5[] = latitude18.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude18 = StringTrimmer.trim(longitude18, 1, 1);
                String tlacitko3[] = longitude18.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }
            // Segment 19 block: segments 1 to 19 filled and only segment 20 equal to "[]".
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && !latitude2.equalsIgnoreCase("[]") && !latitude3.equalsIgnoreCase("[]") && !latitude4.equalsIgnoreCase("[]") && !latitude5.equalsIgnoreCase("[]") && !latitude6.equalsIgnoreCase("[]") && !latitude7.equalsIgnoreCase("[]") && !latitude8.equalsIgnoreCase("[]") && !latitude9.equalsIgnoreCase("[]") && !latitude10.equalsIgnoreCase("[]") && !latitude11.equalsIgnoreCase("[]") && !latitude12.equalsIgnoreCase("[]") && !latitude13.equalsIgnoreCase("[]") && !latitude14.equalsIgnoreCase("[]") && !latitude15.equalsIgnoreCase("[]") && !latitude16.equalsIgnoreCase("[]") && !latitude17.equalsIgnoreCase("[]") && !latitude18.equalsIgnoreCase("[]") && !latitude19.equalsIgnoreCase("[]") && latitude20.equalsIgnoreCase("[]")) {
                latitude19 = StringTrimmer.trim(latitude19, 1, 1);
                String zapis5[] = latitude19.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude19 = StringTrimmer.trim(longitude19, 1, 1);
                String tlacitko3[] = longitude19.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }
            // Segment 20 block: every segment is filled, so there is no later "[]" to test. Twenty
            // segments is the most the code reads. Data beyond them has no column in the query.
            if (!latitudes.equalsIgnoreCase("[]") && !latitude1.equalsIgnoreCase("[]") && !latitude2.equalsIgnoreCase("[]") && !latitude3.equalsIgnoreCase("[]") && !latitude4.equalsIgnoreCase("[]") && !latitude5.equalsIgnoreCase("[]") && !latitude6.equalsIgnoreCase("[]") && !latitude7.equalsIgnoreCase("[]") && !latitude8.equalsIgnoreCase("[]") && !latitude9.equalsIgnoreCase("[]") && !latitude10.equalsIgnoreCase("[]") && !latitude11.equalsIgnoreCase("[]") && !latitude12.equalsIgnoreCase("[]") && !latitude13.equalsIgnoreCase("[]") && !latitude14.equalsIgnoreCase("[]") && !latitude15.equalsIgnoreCase("[]") && !latitude16.equalsIgnoreCase("[]") && !latitude17.equalsIgnoreCase("[]") && !latitude18.equalsIgnoreCase("[]") && !latitude19.equalsIgnoreCase("[]") && !latitude20.equalsIgnoreCase("[]")) {
                latitude20 = StringTrimmer.trim(latitude20, 1, 1);
                String zapis5[] = latitude20.split(",");//split the string to the elements
                ArrayList<Double> arrayList10 = new ArrayList<>();
                // loop through each string element
                for (int i = 0; i < zapis5.length; i = DoubleListHelper.addParsedValue(zapis5[i], arrayList10, i, 1)) {
                }

                longitude20 = StringTrimmer.trim(longitude20, 1, 1);
                String tlacitko3[] = longitude20.split(",");//split the string to the elements
                ArrayList<Double> arrayList11 = new ArrayList<>();
                for (int i = 0; i < tlacitko3.length; i = DoubleListHelper.addParsedValue(tlacitko3[i], arrayList11, i, 1)) {
                }

                for (int i = 0; i < arrayList10.size(); i++) {
                    double tlacitko = arrayList10.get(0);
                    double tlacitko1 = arrayList11.get(0);
                    lastLongitude = arrayList10.get(arrayList10.size() - 1);
                    lastLatitude = arrayList11.get(arrayList10.size() - 1);

                }
            }


            // The views from here on are filled the same way as in the manual branch, but from the
            // recorded fields, with converted speeds and altitudes.
            TextView textTitle = layout.findViewById(R.id.title);
            textTitle.setText(title);
            TextView notesTodaySummary = layout.findViewById(R.id.notes);
            // Same "-" fallback for missing notes as in the manual branch.
            if (notes == null || notes.isEmpty() || notes.length() == 0 || notes.equals("")) {
                notesTodaySummary.setText("-");
            } else {
                notesTodaySummary.setText(notes);
            }
            TextView textdistance = layout.findViewById(R.id.distance);
            // The distance conversion matches the manual branch: multiply by distanceFactor,
            // truncate to three decimals, add a space and the label.
            textdistance.setText(new BigDecimal(distance).multiply(new BigDecimal(distanceFactor)).setScale(3, BigDecimal.ROUND_DOWN).toString() + " " + distanceUnitLabel);
            TextView textFirstPoint = layout.findViewById(R.id.first_point);
            // Shows firstLongitude, " - ", firstLatitude. Since these hold the latitude-list and
            // longitude-list entries in that order, the text reads, for example, "48.1 - 17.0".
            textFirstPoint.setText(firstLongitude + " - " + firstLatitude);
            TextView textLastPoint = layout.findViewById(R.id.last_point);
            // Shows the last point, which is either from the main columns or from the one matching
            // segment block.
            textLastPoint.setText(lastLongitude + " - " + lastLatitude);
            TextView textDate = layout.findViewById(R.id.date);
            textDate.setText(dateAndTime);
            TextView texttime = layout.findViewById(R.id.start_time);
            // Start time, arrival time and duration are shown as stored, without unit conversion
            // or a fallback for empty values.
            texttime.setText(startTime);
            TextView textarrivaltime = layout.findViewById(R.id.arrival_time);
            textarrivaltime.setText(arrivalTime);
            TextView textDuration = layout.findViewById(R.id.duration);
            textDuration.setText(duration);
            TextView textmaxspeed = layout.findViewById(R.id.max_speed);
            // Max speed is multiplied by speedFactor and truncated to two decimals. For "3.456"
            // and factor "2", 6.912 becomes 6.91, followed by a space and the label. A non-numeric
            // maxSpeed throws NumberFormatException.
            textmaxspeed.setText(new BigDecimal(maxSpeed).multiply(new BigDecimal(speedFactor)).setScale(2, BigDecimal.ROUND_DOWN).toString() + " " + speedUnitLabel);
            TextView textavgspeed = layout.findViewById(R.id.avg_speed);
            // Average speed uses the same conversion and truncation as max speed.
            textavgspeed.setText(new BigDecimal(avgSpeed).multiply(new BigDecimal(speedFactor)).setScale(2, BigDecimal.ROUND_DOWN).toString() + " " + speedUnitLabel);
            TextView textmaxaltitude = layout.findViewById(R.id.max_altitude);
            // A stored max altitude of exactly "0" shows "not available". The test compares text,
            // so "0.0" would still be converted. Otherwise the value is multiplied by
            // altitudeFactor, truncated to two decimals and joined to the label with no space.
            textmaxaltitude.setText(maxAltitude.equalsIgnoreCase("0") ? "not available" : new BigDecimal(maxAltitude).multiply(new BigDecimal(altitudeFactor)).setScale(2, BigDecimal.ROUND_DOWN).toString() + altitudeUnitLabel);
            TextView textminaltitude = layout.findViewById(R.id.min_altitude);
            // A stored min altitude of exactly "8000" shows "not available", mirroring the "0"
            // test for max. Any other text is converted, truncated to two decimals and joined to
            // the label with no space.
            textminaltitude.setText(minAltitude.equalsIgnoreCase("8000") ? "not available" : new BigDecimal(minAltitude).multiply(new BigDecimal(altitudeFactor)).setScale(2, BigDecimal.ROUND_DOWN).toString() + altitudeUnitLabel);
        }
        // The returned layout holds the freshly loaded ad view. Both adView and the open cursor
        // and database stay referenced by fields until onDestroy.
        return layout;
    }

}
