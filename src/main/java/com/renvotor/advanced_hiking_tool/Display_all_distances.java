/*
 * Opens the tracker database once in onCreate and runs one query over table_distance. The open
 * cursor goes to a SimpleCursorAdapter that fills each list row, so the cursor and database must
 * stay open while the list is shown; both are closed in onDestroy. An empty result shows a message
 * in place of the list, and a tap passes the row's id to the details screen. The drawer toggle
 * built in onCreate is reused by onPostCreate, onConfigurationChanged and onOptionsItemSelected.
 * The banner ad follows the pause, resume and destroy callbacks.
 */
package com.renvotor.advanced_hiking_tool;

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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.DisplayDistancesCancelListener;
import app.listeners.DisplayDistancesNavListener;
import app.listeners.DistancesDialogListener;
import app.listeners.HikingDrawerToggle;
import app.listeners.TrackerDatabaseHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

/**
 * Lists the saved distances from table_distance, newest first, with a navigation drawer and a
 * banner ad. A row opens Details_of_distance.
 */
public class Display_all_distances extends AppCompatActivity {

    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public NavigationView navigationView;

    /**
     * Stays open for the activity's whole life because the cursor below reads from it.
     */
    public SQLiteDatabase database;
    public ListView listView;
    /**
     * Backs the list adapter and is closed in onDestroy; the list cannot read rows after that.
     */
    public Cursor cursor;
    public TextView resultsText;

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.display_all_distances);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        listView = findViewById(R.id.list);
        resultsText = findViewById(R.id.are_there_results);

        // The database opened here stays open until onDestroy.
        database = (new TrackerDatabaseHelper(this)).getWritableDatabase();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }

        drawerLayout = findViewById(R.id.drawerLayout);
        // Links the action bar's home button to the drawer; the same object is later used for
        // syncState, configuration changes and menu selection.
        drawerToggle = new HikingDrawerToggle(this, this, drawerLayout, R.string.hello_world, R.string.hello_world);
        drawerLayout.addDrawerListener(drawerToggle);
        navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new DisplayDistancesNavListener(this));
        // A null tint list draws each menu icon in its own colours instead of one shared tint.
        navigationView.setItemIconTintList(null);

        // SimpleCursorAdapter needs a column named _id, hence the alias.
        cursor = database.rawQuery("SELECT id AS _id, date_and_time, title, distance, distance_real, date_time "
                + "FROM table_distance ORDER BY date_time DESC", null);

        // moveToFirst returns false only when the query found no rows; then only the red message
        // is shown, with no adapter and no click listener.
        if (!cursor.moveToFirst()) {
            resultsText.setVisibility(View.VISIBLE);
            resultsText.setText(R.string.d_a_d);
            resultsText.setTextColor(Color.parseColor("#F05454"));
        } else {
            // Columns and views pair by position: title fills R.id.title and date_and_time fills
            // R.id.date.
            String[] from = new String[]{"title", "date_and_time"};
            int[] to = new int[]{R.id.title, R.id.date};
            // Flag 0 registers no content observer, so rows saved later appear only when the
            // activity is created again.
            SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,
                    R.layout.search_list_item_distance, cursor, from, to, 0);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Open the details of the selected distance. The adapter hands over the row's
                    // _id, that is the distance id.
                    Intent intent = new Intent(getApplicationContext(), Details_of_distance.class);
                    intent.putExtra("id_for_display_all", "id_for_display_all");
                    // The cast keeps the low 32 bits of the long id, which is exact while ids stay
                    // within int range.
                    intent.putExtra("DISTANCE_ID", (int) id);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate and any state restore, so the icon matches whether the drawer is
        // open.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button press to open or close the drawer; other items fall
        // through to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);
        // Back closes an open drawer first. Only with the drawer closed does it ask to leave.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(Display_all_distances.this);
            builder.setIcon(R.drawable.exit2);
            builder.setTitle("Leave application?");
            builder.setMessage("Are you sure you want to leave the application?");
            builder.setPositiveButton("YES", new DistancesDialogListener(Display_all_distances.this));
            builder.setNegativeButton("NO", new DisplayDistancesCancelListener(Display_all_distances.this));
            builder.show();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        // The cursor is closed before the database it reads from.
        cursor.close();
        database.close();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The ad is paused before super.onPause and resumed after super.onResume, so the two
            // calls mirror each other.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
