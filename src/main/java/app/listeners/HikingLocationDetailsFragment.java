/*
 * Each time its view is created, the fragment loads an ad banner and reads one saved location's
 * title, notes, coordinates and save time into text views. The location id comes from the hosting
 * Details_of_hiking_location activity. The fragment keeps the ad, cursor and database in fields.
 * onCreateView closes any earlier cursor and database before reopening them, onPause and onResume
 * forward to the ad, and onDestroy releases all three.
 */
package app.listeners;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.renvotor.advanced_hiking_tool.Details_of_hiking_location;
import com.renvotor.advanced_hiking_tool.R;

/**
 * Shows one saved hiking location, read by id from table_location into the tab2 layout. The cursor
 * and database stay open until onDestroy().
 */
public class HikingLocationDetailsFragment extends Fragment {


    /**
     * Replaced every time the view is created. The lifecycle methods below pause, resume and
     * destroy whichever instance is current.
     */
    public AdView mAdView;
    public Details_of_hiking_location detailsActivity;
    public SQLiteDatabase db;
    public Cursor cursor;
    /**
     * Hold the last row read. If a query matches no row, these keep their earlier values, or stay
     * null on first creation.
     */
    public String dateAndTime, title, notes, longitude, latitude;
    public TextView notesText;

    public HikingLocationDetailsFragment() {
        // Required empty public constructor


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {


        // Inflate the layout
        View view = inflater.inflate(R.layout.tab2, container, false);

        // The host must be a Details_of_hiking_location, because this cast throws
        // ClassCastException for any other activity.
        detailsActivity = (Details_of_hiking_location) getActivity();
        getContext();

        // When the view is rebuilt, the banner from the previous view is destroyed before a new
        // one is looked up.
        if (mAdView != null) {
            mAdView.destroy();
        }
        mAdView = (AdView) view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // A recreated view reopens the database, so the handles from the last pass are closed
        // first to avoid leaking them.
        if (cursor != null) {
            cursor.close();
        }
        if (db != null) {
            db.close();
        }
        TrackerDatabaseHelper helper = new TrackerDatabaseHelper(getActivity());
        db = helper.getWritableDatabase();

        // The id is bound as a string parameter rather than joined into the SQL, so the location
        // id cannot change the query text.
        cursor = db.rawQuery("SELECT id, date_time, date_and_time, date, title, notes, longtitude, latitude, status_for_update  FROM table_location WHERE id = ?", new String[]{new StringBuilder().append("").append(detailsActivity.locationId).toString()});

        // Fields are read only when exactly one row matches. Zero rows, or duplicate ids, leave
        // the fields untouched.
        if (cursor.getCount() == 1) {

            cursor.moveToFirst();

            String id = cursor.getString(cursor.getColumnIndexOrThrow("id"));

            Long.parseLong(id);
            cursor.getString(cursor.getColumnIndexOrThrow("date_time"));
            dateAndTime = cursor.getString(cursor.getColumnIndexOrThrow("date_and_time"));
            cursor.getString(cursor.getColumnIndexOrThrow("date"));
            notes = cursor.getString(cursor.getColumnIndexOrThrow("notes"));
            title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
            longitude = cursor.getString(cursor.getColumnIndexOrThrow("longtitude"));
            latitude = cursor.getString(cursor.getColumnIndexOrThrow("latitude"));
            cursor.getString(cursor.getColumnIndexOrThrow("status_for_update"));

        }


        TextView titleText = (TextView) view.findViewById(R.id.title);
        titleText.setText(title);

        notesText = (TextView) view.findViewById(R.id.notes);
        notesText.setText(notes);

        TextView longText = (TextView) view.findViewById(R.id.longtitude);
        longText.setText(longitude);

        TextView latText = (TextView) view.findViewById(R.id.latitude);
        latText.setText(latitude);


        // Null or empty notes are shown as "-" instead of a blank field. This overrides the text
        // set a few lines above.
        if (notes != null && !notes.isEmpty() && notes.length() != 0 && !notes.equals("")) {
            notesText.setText(notes);

        } else {

            notesText.setText("-");
        }


        TextView dateText = (TextView) view.findViewById(R.id.saved_on);
        dateText.setText(dateAndTime);


        return view;

    }

    @Override
    public void onDestroy() {

        if (mAdView != null) {
            mAdView.destroy();
        }

        // The cursor is closed before the database it came from.
        super.onDestroy();
        cursor.close();
        db.close();
    }

    @Override
    public void onPause() {

        // The ad is paused before the fragment pauses and resumed after it resumes, mirroring the
        // fragment's own state.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


}
