/*
 * Reads the location id from the launching intent before any tab can read it. It then builds the
 * screen, whose pager shows two fragments created together with the activity. SectionsPagerAdapter
 * pairs each fragment with a tab title, and setupWithViewPager turns those titles into tabs.
 * Drawer item clicks go to NavigationMenuListener, and onPostCreate and onConfigurationChanged
 * keep the toggle in sync.
 */
package com.renvotor.advanced_hiking_tool;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.listeners.HikingLocationDetailsFragment;
import app.listeners.LocationDetailsFragment;
import app.listeners.NavigationMenuListener;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a navigation drawer and two tabs of one saved location, "Hiking location" (the map and
 * its actions) and "Details", backed by one pager. Both tabs read the row of locationId.
 */
public class Details_of_hiking_location extends AppCompatActivity {

    public DrawerLayout drawerLayout;

    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;

    public ViewPager viewPager;

    /**
     * The tab strip. After an update in the first tab, its second tab (child 1 of its first
     * child) is made not clickable, because that tab still shows the old values.
     */
    public TabLayout toolbar;

    /**
     * Stays 0 when the tag extra does not match.
     */
    public int locationId;

    /**
     * Created with the activity and handed to the adapter, which returns this instance from
     * getItem. FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment
     * for that position.
     */
    public LocationDetailsFragment locationFragment = new LocationDetailsFragment();

    public HikingLocationDetailsFragment detailsFragment = new HikingLocationDetailsFragment();

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
        // While the drawer is open, back only closes it.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The id must be known before the tabs read their row.
        String displayTag = getIntent().getStringExtra("id_for_display_all");
        // getStringExtra returns null when the extra is absent, and equalsIgnoreCase then throws
        // NullPointerException, so every caller must send this extra.
        if (displayTag.equalsIgnoreCase("id_for_display_all")) {
            Intent i = getIntent();
            // The id is read under the key DISTANCE_ID and defaults to 0 when missing.
            locationId = i.getIntExtra("DISTANCE_ID", 0);
        }

        setContentView(R.layout.details_of_hiking_location);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // Both description strings are the same resource, used for the open and close states
        // alike.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.hello_world, R.string.hello_world);
        drawerLayout.addDrawerListener(drawerToggle);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new NavigationMenuListener(this));
        navigationView.setItemIconTintList(null);

        viewPager = (ViewPager) findViewById(R.id.pager);
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Each fragment is added just before its title, so position 0 is the location tab and
        // position 1 the details tab in both lists.
        adapter.fragments.add(locationFragment);
        adapter.titles.add("Hiking location");
        adapter.fragments.add(detailsFragment);
        adapter.titles.add("Details");
        viewPager.setAdapter(adapter);

        toolbar = (TabLayout) findViewById(R.id.tabLayout);
        // Tab labels come from the adapter's getPageTitle, and selecting a tab moves the pager.
        toolbar.setupWithViewPager(viewPager);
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
        // The toggle consumes the home button press so that it opens or closes the drawer.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    /**
     * Keeps fragments and titles as parallel lists, added in pairs.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<Fragment>();
        public final List<String> titles = new ArrayList<String>();

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Throws IndexOutOfBoundsException if titles has fewer entries than fragments.
            return titles.get(position);
        }

        @Override
        public int getCount() {
            // The tab count follows the fragments list, not titles.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }

}
