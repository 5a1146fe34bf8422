/*
 * Lists the hiking routes stored in table_hiking_route and opens Details_of_hiking_route for the
 * tapped row. onCreate loads a banner ad, sets up the navigation drawer, opens a writable database
 * and queries newest-first. The sort menu maps each item to a key, and applySort turns that key
 * into an ORDER BY clause and re-queries. The cursor field is shared by the adapter, the click
 * listeners and onDestroy; applySort closes the old cursor before replacing it. Back closes an
 * open drawer; otherwise it asks for confirmation before leaving.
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

import app.listeners.CancelDialogClickListener2;
import app.listeners.DisplayRoutesDrawerToggle2;
import app.listeners.DrawerNavigationListener;
import app.listeners.FinishActivityListener;
import app.listeners.TrackerDatabaseHelper;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

public class Display_all_hiking_routes extends AppCompatActivity {

	public DrawerLayout drawerLayout;
	public ActionBarDrawerToggle drawerToggle;
	public NavigationView navigationView;

	public SQLiteDatabase database;
	public ListView listView;
	/**
	 * Current query result; replaced by applySort and closed in onDestroy, so it must be non-null
	 * by the time the activity is destroyed.
	 */
	public Cursor cursor;
	public TextView resultsText;

	public AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.display_all_hiking_routes);

		// Get an adRequest start

		adView = findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		// Load the banner ad
		adView.loadAd(adRequest);

		// Get an adRequest end

		listView = findViewById(R.id.list);

		// Find the TextView to display header
		resultsText = findViewById(R.id.are_there_results);

		// Opened once per activity and closed in onDestroy after the cursor.
		database = (new TrackerDatabaseHelper(this)).getWritableDatabase();

		// Managing Toolbar

		if (getSupportActionBar() != null) {
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);

			getSupportActionBar().setDisplayOptions(1, 1);

		}

		getApplicationContext();
		drawerLayout = findViewById(R.id.drawerLayout);

		// Registered as a drawer listener so the toolbar indicator follows the drawer; its state
		// is synced in onPostCreate.
		drawerToggle = new DisplayRoutesDrawerToggle2(this, this, drawerLayout,
				R.string.hello_world, R.string.hello_world);
		// Register the toggle as drawer listener
		drawerLayout.addDrawerListener(drawerToggle);

		navigationView = findViewById(R.id.navigation_view);
		navigationView
				.setNavigationItemSelectedListener(new DrawerNavigationListener(this));
		// A null tint list shows the menu icons in their own colours instead of a single tint.
		navigationView.setItemIconTintList(null);

		// id is aliased to _id because SimpleCursorAdapter requires an _id column. The default
		// order is the same as the newest-first menu choice.
		cursor = database
				.rawQuery(
						"SELECT id  AS _id  , date_and_time, date, title, distance, distance_double, date_time "
								+ "FROM table_hiking_route ORDER BY date_time DESC",
						null);

		// moveToFirst returns false when there are no rows; in that case only the message is shown
		// and no adapter is set.
		if (!cursor.moveToFirst()) {

			resultsText.setVisibility(View.VISIBLE);
			resultsText.setText(R.string.d_a_h_r);
			resultsText.setTextColor(Color.parseColor("#F05454"));

		} else {

			// Each column in from feeds the view id at the same index in to: title into
			// R.id.title, date into R.id.date.
			String[] from = new String[] { "title", "date" };
			int[] to = new int[] { R.id.title, R.id.date };

			SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,
					R.layout.search_list_item_hiking_route, cursor, from, to, 0);

			listView.setAdapter(adapter);

			// OnClickListener for ListView
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					// Open the details of the selected hiking route
					Intent intent = new Intent(getApplicationContext(),
							com.renvotor.advanced_hiking_tool.Details_of_hiking_route.class);

					// The details screen receives a constant marker extra plus the route id under
					// FISHING_ROUTE_ID.
					intent.putExtra("id_for_display_all",
							"id_for_display_all");

					// Reads from the cursor field, which applySort replaces with each new query.
					// The adapter moves the cursor while it binds rows, so it is moved to the clicked row
					// first.
					cursor.moveToPosition(position);
					int getRouteId = cursor.getInt(cursor
							.getColumnIndexOrThrow("_id"));

					intent.putExtra("FISHING_ROUTE_ID", getRouteId);
					startActivity(intent);

				}
			});
		}

	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {

		// Syncing after super.onPostCreate lets the toggle match a drawer state restored from
		// savedInstanceState.
		super.onPostCreate(savedInstanceState);

		// Sync the drawer toggle state
		drawerToggle.syncState();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.menu_sort_hiking_routes, menu);

		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		String selection;

		// The toggle consumes the home button first, so a tap on it opens or closes the drawer
		// rather than reaching the sort cases.
		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;

		}

		// Each case passes a key to applySort and checks the chosen item; ids not listed fall
		// through to the superclass.
		switch (item.getItemId()) {

		case R.id.newest_hiking_routes_first:
			selection = "date_time_desc";
			applySort(selection);
			item.setChecked(true);
			break;

		case R.id.oldest_hiking_routes_first:
			selection = "date_time_asc";
			applySort(selection);
			item.setChecked(true);
			break;

		case R.id.distance_desc:
			selection = "distance_desc";
			applySort(selection);
			item.setChecked(true);
			break;

		case R.id.distance_asc:
			selection = "distance_asc";
			applySort(selection);
			item.setChecked(true);
			break;

		case R.id.alphabetically_a_z:
			selection = "alphabetically_a_z";
			applySort(selection);
			item.setChecked(true);
			break;

		case R.id.alphabetically_z_a:
			selection = "alphabetically_z_a";
			applySort(selection);
			item.setChecked(true);
			break;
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
		// Looks up the same drawer as the drawerLayout field.
		DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);

		// Close the drawer if it is open
		if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
			drawerLayout.closeDrawer(GravityCompat.START);

		} else {

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					Display_all_hiking_routes.this);
			AlertDialog.Builder alertParams = alertDialogBuilder;

			// icon, title and message
			alertParams.setIcon(R.drawable.exit2);
			alertParams.setTitle("Leave application?");
			alertParams.setMessage("Are you sure you want to leave the application?");

			// positive button
			DialogInterface.OnClickListener positiveListener = new FinishActivityListener(
					Display_all_hiking_routes.this);
			// FinishActivityListener and CancelDialogClickListener2 receive this activity; the
			// dialog only wires YES and NO to them.
			alertParams.setPositiveButton("YES", positiveListener);

			// negative button
			DialogInterface.OnClickListener negativeListener = new CancelDialogClickListener2(
					Display_all_hiking_routes.this);
			alertParams.setNegativeButton("NO", negativeListener);

			// Show the dialog
			alertDialogBuilder.show();

		}
	}

	/**
	 * Keys are matched case-insensitively. For example, "distance_asc" gives "... FROM
	 * table_hiking_route ORDER BY distance_double ASC". An unknown key leaves selection empty, so
	 * the query runs with no ORDER BY and SQLite returns rows in an unspecified order.
	 */
	public void applySort(String sort) {

		String selection = "";

		if (sort.equalsIgnoreCase("date_time_desc")) {
			// Newest hiking routes first
			selection = "ORDER BY date_time DESC";
		}

		else if (sort.equalsIgnoreCase("date_time_asc")) {
			// Oldest hiking routes first
			selection = "ORDER BY date_time ASC";
		}

		else if (sort.equalsIgnoreCase("distance_desc")) {
			// Distance descending
			selection = "ORDER BY distance_double DESC";
		}

		else if (sort.equalsIgnoreCase("distance_asc")) {
			// Distance ascending
			selection = "ORDER BY distance_double ASC";
		}

		else if (sort.equalsIgnoreCase("alphabetically_a_z")) {
			// Alphabetically a - z
			selection = "ORDER BY title ASC";
		}

		else if (sort.equalsIgnoreCase("alphabetically_z_a")) {
			// Alphabetically z - a
			selection = "ORDER BY title DESC";
		}

		// The old cursor is closed before the new query is assigned, so only one cursor is open at
		// a time.
		if (cursor != null) {
			cursor.close();
		}
		cursor = database
				.rawQuery(
						"SELECT id  AS _id  , date_and_time, date, title, distance, distance_double, date_time "
								+ "FROM table_hiking_route " + selection,
						null);

		if (!cursor.moveToFirst()) {

			// Removing the adapter keeps the list from reading the cursor that was just closed.
			listView.setAdapter(null);
			resultsText.setVisibility(View.VISIBLE);
			resultsText.setText(R.string.d_a_h_r);
			resultsText.setTextColor(Color.parseColor("#F05454"));

		} else {

			String[] from = new String[] { "title", "date" };
			int[] to = new int[] { R.id.title, R.id.date };

			SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,
					R.layout.search_list_item_hiking_route, cursor, from, to, 0);

			listView.setAdapter(adapter);

			// OnClickListener for ListView
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					// Open the details of the selected hiking route
					Intent intent = new Intent(getApplicationContext(),
							com.renvotor.advanced_hiking_tool.Details_of_hiking_route.class);

					intent.putExtra("id_for_display_all",
							"id_for_display_all");

					// The adapter moves the cursor while it binds rows, so it is moved to the clicked row
					// first.
					cursor.moveToPosition(position);
					int getRouteId = cursor.getInt(cursor
							.getColumnIndexOrThrow("_id"));

					intent.putExtra("FISHING_ROUTE_ID", getRouteId);
					startActivity(intent);

				}
			});
		}

	}

	@Override
	public void onDestroy() {

		// Destroy the AdView
		if (adView != null) {
			// The ad is destroyed before super.onDestroy. The cursor and database are closed last,
			// after no further rows will be bound.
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
			// Pause and resume are paired with the activity lifecycle so the ad stops refreshing
			// while the activity is not in the foreground.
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
