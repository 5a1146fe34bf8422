/*
 * Opens a writable database through TrackerDatabaseHelper, queries every saved location and binds
 * the title and date of each row to a ListView through SimpleCursorAdapter; a tap passes the row
 * id to Details_of_hiking_location. The cursor and database stay open as fields for the whole life
 * of the screen, because the adapter keeps reading the cursor as rows scroll into view, and both
 * are closed only in onDestroy. The banner AdView is paused, resumed and destroyed together with
 * the activity, and Back either closes the drawer or asks before leaving.
 */
package com.renvotor.advanced_hiking_tool;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.CancelLocationDialogListener;
import app.listeners.DisplayLocationsNavListener;
import app.listeners.FinishTaskDialogListener;
import app.listeners.TrackerDatabaseHelper;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the saved locations from table_location, newest first, with a navigation drawer and a
 * banner ad. A row opens Details_of_hiking_location.
 */
public class Display_all_hiking_locations extends AppCompatActivity {

	public DrawerLayout drawerLayout;
	public ActionBarDrawerToggle drawerToggle;
	public NavigationView navigationView;

	public SQLiteDatabase database;
	public ListView listView;
	public Cursor cursor;
	public TextView resultsText;

	public AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.display_all_hiking_locations);

		adView = findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		// Load the banner ad
		adView.loadAd(adRequest);

		listView = findViewById(R.id.list);

		// Find the TextView to display header
		resultsText = findViewById(R.id.are_there_results);

		// Held in a field so that onDestroy can close it after the cursor that reads from it.
		database = (new TrackerDatabaseHelper(this)).getWritableDatabase();

		if (getSupportActionBar() != null) {
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);

			getSupportActionBar().setDisplayOptions(1, 1);

		}

		drawerLayout = findViewById(R.id.drawerLayout);

		// The toggle drives the drawer from the action bar home button. It works only if
		// onPostCreate, onConfigurationChanged and onOptionsItemSelected forward to it, as they do
		// below.
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
				R.string.hello_world, R.string.hello_world);
		// Register the toggle as drawer listener
		drawerLayout.addDrawerListener(drawerToggle);

		navigationView = findViewById(R.id.navigation_view);
		navigationView
				.setNavigationItemSelectedListener(new DisplayLocationsNavListener(this));
		navigationView.setItemIconTintList(null);

		// SimpleCursorAdapter needs a column named _id, hence the alias.
		cursor = database
				.rawQuery(
						"SELECT id  AS _id  , date_and_time, date, title, date_time "
								+ "FROM table_location ORDER BY date_time DESC",
						null);

		// moveToFirst returns false only when the table has no rows. In that case the header shows
		// the no-results text in red, and the list gets no adapter or click listener, while the
		// cursor still stays open until onDestroy.
		if (!cursor.moveToFirst()) {

			resultsText.setVisibility(View.VISIBLE);
			resultsText.setText(R.string.d_a_h_l);
			resultsText.setTextColor(Color.parseColor("#F05454"));

		} else {

			// Columns in from map by position to the view ids in to, so title fills R.id.title and
			// date fills R.id.date in each row layout.
			String[] from = new String[] { "title", "date" };
			int[] to = new int[] { R.id.title, R.id.date };

			// Flags 0 leaves out auto-requery and the content observer, so the list shows the rows
			// read by this query and does not follow later changes.
			SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,
					R.layout.search_list_item_hiking_location, cursor, from, to, 0);

			listView.setAdapter(adapter);

			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					// Open the details of the selected hiking location
					Intent intent = new Intent(getApplicationContext(),
							Details_of_hiking_location.class);

					// A marker extra whose value equals its own key, sent together with the row
					// id.
					intent.putExtra("id_for_display_all",
							"id_for_display_all");

					// id is the _id of the clicked row, as SimpleCursorAdapter reports it.
					intent.putExtra("DISTANCE_ID", (int) id);
					startActivity(intent);

				}
			});
		}

	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		// Calling syncState after the state is restored puts the toggle icon in line with whether
		// the drawer is open.
		super.onPostCreate(savedInstanceState);

		// Sync the drawer toggle state
		drawerToggle.syncState();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toggle consumes the home button press to open or close the drawer; any other item
		// falls to the default handling.
		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);
	}

	// on back button pressed
	@Override
	public void onBackPressed() {
		DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);

		// An open drawer is closed first, and only with it shut does Back bring up the leave
		// dialog.
		if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
			drawerLayout.closeDrawer(GravityCompat.START);

		} else {

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					Display_all_hiking_locations.this);

			alertDialogBuilder.setIcon(R.drawable.exit2);
			alertDialogBuilder.setTitle("Leave application?");
			alertDialogBuilder.setMessage("Are you sure you want to leave the application?");

			DialogInterface.OnClickListener positiveListener = new FinishTaskDialogListener(
					Display_all_hiking_locations.this);
			alertDialogBuilder.setPositiveButton("YES", positiveListener);

			DialogInterface.OnClickListener negativeListener = new CancelLocationDialogListener(
					Display_all_hiking_locations.this);
			alertDialogBuilder.setNegativeButton("NO", negativeListener);

			alertDialogBuilder.show();

		}
	}

	@Override
	public void onDestroy() {

		// Destroy the AdView
		if (adView != null) {
			// The ad is destroyed before super.onDestroy, and the cursor is closed before the
			// database it reads from.
			adView.destroy();
		}

		super.onDestroy();

		// Close the db
		cursor.close();
		database.close();
	}

	@Override
	public void onPause() {
		// Pause the AdView
		if (adView != null) {
			// The ad pauses before super.onPause and resumes after super.onResume, so it is active
			// only while the activity is in the foreground.
			adView.pause();
		}

		super.onPause();
	}

	@Override
	public void onResume() {

		super.onResume();
		// Resume the AdView
		if (adView != null) {
			adView.resume();
		}
	}

}
