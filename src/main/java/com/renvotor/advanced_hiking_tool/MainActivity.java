/*
 * Sets up the navigation drawer and the banner ad when the activity is created. Home-button and
 * configuration events go to the drawer toggle, and the ad is paused, resumed and destroyed along
 * with the activity. Pressing back first closes an open drawer. With the drawer closed, it asks
 * before leaving, and ExitDialogListener2 and MainDialogCancelListener handle the two answers.
 */
package com.renvotor.advanced_hiking_tool;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.ExitDialogListener2;
import app.listeners.MainDialogCancelListener;
import app.listeners.MainDrawerToggle;
import app.listeners.MainNavListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

/**
 * The launcher screen. It shows the application's name and a short line; every tool is opened
 * from the navigation drawer.
 */
public class MainActivity extends AppCompatActivity {

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;
    public AdView adView;

    @Override
    public void onBackPressed() {
        // The drawer is looked up again here rather than read from the drawerLayout field, so this
        // works from the same layout id even if the field is not set.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            // Back only reaches this dialog when the drawer is already closed, so the first press
            // on an open drawer never asks to leave.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

            dialogBuilder.setTitle("Leave application?");
            dialogBuilder.setMessage("Are you sure you want to leave the application?");
            dialogBuilder.setIcon(R.drawable.exit2);
            dialogBuilder.setPositiveButton("YES", new ExitDialogListener2(this));
            dialogBuilder.setNegativeButton("NO", new MainDialogCancelListener(this));
            dialogBuilder.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        /*
         * Action Bar Code starts
         */
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }
        /*
         * Action Bar Code ends
         */

        //--Navigation Drawable
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // Both content-description arguments are the same string resource, so opening and closing
        // the drawer announce the same text.
        drawerToggle = new MainDrawerToggle(this, MainActivity.this, drawerLayout, R.string.hello_world, R.string.hello_world);
        // The toggle must be registered as a drawer listener so that its indicator follows the
        // drawer as it slides open and shut.
        drawerLayout.addDrawerListener(drawerToggle);
        /*
         * Navigation bar initialization
         */
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new MainNavListener(this));
        //disabling the colour of the navigation icon
        navigationView.setItemIconTintList(null);
        //--Setting Ads to the banner Ad view
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // syncState runs after onCreate and any state restore, so the indicator matches a drawer
        // that was restored open.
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
        // The toggle consumes the home button to open or close the drawer. Other items fall
        // through to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause, and on resume it restarts only after
        // super.onResume, so it runs only while the activity is in the foreground.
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
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
}
