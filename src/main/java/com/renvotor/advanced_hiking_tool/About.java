/*
 * Sets up an informational screen. The action bar home button is tied to a drawer toggle, picks in
 * the navigation drawer go to AboutNavListener, a banner ad is loaded once, and the six buttons
 * are bound by id. Back first closes an open drawer and otherwise asks before leaving. The other
 * lifecycle callbacks forward to the drawer toggle and the ad view so that both keep pace with the
 * activity.
 */
package com.renvotor.advanced_hiking_tool;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.AboutClickListener;
import app.listeners.AboutDialogCancelListener;
import app.listeners.AboutDialogDismissListener;
import app.listeners.AboutNavListener;
import app.listeners.NavigationDrawerToggle2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

/**
 * Tells what the application does. Each button opens a short information dialog, and the drawer
 * opens the tools directly, without their welcome screens.
 */
public class About extends AppCompatActivity {

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;
    public AdView adView;
    /**
     * All of these views are found in onCreate after setContentView and are null before that; the
     * lifecycle methods below read adView and drawerToggle.
     */
    public Button aboutAppButton, howToUseButton, dataButton, permissionsButton, librariesButton, safetyButton;

    @Override
    public void onBackPressed() {
        // This is the same view as the drawerLayout field, looked up again by id. Only an open
        // start drawer is closed, and the leave dialog appears only when the drawer is closed, so
        // one back press never does both.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

            dialogBuilder.setTitle("Leave application?");
            dialogBuilder.setMessage("Are you sure you want to leave the application?");
            dialogBuilder.setIcon(R.drawable.exit2);
            // The dialog only offers the choice. What YES and NO do is left to the two listeners,
            // each built with this activity.
            dialogBuilder.setPositiveButton("YES", new AboutDialogDismissListener(this));
            dialogBuilder.setNegativeButton("NO", new AboutDialogCancelListener(this));
            dialogBuilder.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        /*
         * Action Bar Code starts
         */
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Mask 1 limits the change to bit 1, ActionBar.DISPLAY_USE_LOGO, and turns that bit
            // on, so the display flags set above stay as they are.
            getSupportActionBar().setDisplayOptions(1, 1);
        }
        /*
         * Action Bar Code ends
         */

        //--Navigation Drawable
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // The same string resource serves as both the open and the close description. The toggle
        // must be added as a drawer listener, or its icon would not follow the drawer as it
        // slides.
        drawerToggle = new NavigationDrawerToggle2(this, About.this, drawerLayout, R.string.hello_world, R.string.hello_world);
        drawerLayout.addDrawerListener(drawerToggle);
        /*
         * Navigation bar initialization
         */
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new AboutNavListener(this));
        //disabling the colour of the navigation icon
        navigationView.setItemIconTintList(null);
        //--Setting Ads to the banner Ad view
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is loaded only here; pause, resume and destroy below pass the lifecycle on to the
        // ad view.
        adView.loadAd(adRequest);

        // One listener serves all six buttons and tells them apart by the clicked view.
        AboutClickListener aboutClickListener = new AboutClickListener(this);
        aboutAppButton = (Button) findViewById(R.id.about_app);
        howToUseButton = (Button) findViewById(R.id.about_how_to_use);
        dataButton = (Button) findViewById(R.id.about_data);
        permissionsButton = (Button) findViewById(R.id.about_permissions);
        librariesButton = (Button) findViewById(R.id.about_libraries);
        safetyButton = (Button) findViewById(R.id.about_safety);
        aboutAppButton.setOnClickListener(aboutClickListener);
        howToUseButton.setOnClickListener(aboutClickListener);
        dataButton.setOnClickListener(aboutClickListener);
        permissionsButton.setOnClickListener(aboutClickListener);
        librariesButton.setOnClickListener(aboutClickListener);
        safetyButton.setOnClickListener(aboutClickListener);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // This runs after onCreate and any restored state, so the toggle icon matches whether the
        // drawer is open.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle is told about rotation and other configuration changes so that it recomputes
        // its icon.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle claims the home button tap and opens or closes the drawer. Any other item
        // goes to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, so it runs only
        // while the activity is in the foreground.
        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed before super.onDestroy, while the activity still exists.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
}
