/*
 * Shows a screen with a side drawer and two swipeable tabs, a tracking fragment and a route stats
 * fragment, whose labels come from the pager adapter. onCreate builds the drawer toggle that
 * onConfigurationChanged, onOptionsItemSelected and onPostCreate later use, so those callbacks
 * rely on onCreate having run first. The back key closes an open drawer; otherwise it asks for
 * confirmation in a dialog whose buttons are handled by FinishOnClickListener and
 * CancelRouteDialogListener.
 */
package com.renvotor.advanced_hiking_tool;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.listeners.AddHikingRouteNavListener;
import app.listeners.CancelRouteDialogListener;
import app.listeners.FinishOnClickListener;
import app.listeners.HikingDrawerToggle;
import app.listeners.RouteStatsFragment;
import app.listeners.TrackingFragment;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class Add_hiking_route extends AppCompatActivity {

    public DrawerLayout drawerLayout;

    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;

    public ViewPager viewPager;

    /**
     * Created once per activity instance and added to the adapter in onCreate; the tab order comes
     * from the order of those adds, not from the order of these fields.
     */
    public TrackingFragment hikingRouteFragment = new TrackingFragment();

    public RouteStatsFragment onlineStatsFragment = new RouteStatsFragment();


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
        // The same gravity value is used to test and to close the drawer. Only when the drawer is
        // already closed does the back key reach the leave dialog.
        if (drawer.isDrawerOpen(8388611)) {
            drawer.closeDrawer(8388611);
        } else {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Leave application?");
            builder.setMessage("Are you sure you want to leave the application?");
            builder.setIcon(R.drawable.exit2);
            builder.setPositiveButton("YES", new FinishOnClickListener(this));
            builder.setNegativeButton("NO", new CancelRouteDialogListener(this));
            builder.show();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_hiking_route);
        // When getSupportActionBar() returns null, all the bar calls are skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }
        getApplicationContext();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // Registered as a drawer listener on the next line so that its icon follows the drawer as
        // it opens and closes. Both text resources passed are the same string.
        drawerToggle = new HikingDrawerToggle(this, this, drawerLayout, R.string.hello_world, R.string.hello_world);
        drawerLayout.addDrawerListener(drawerToggle);
        NavigationView nvDrawer = (NavigationView) findViewById(R.id.navigation_view);
        navigationView = nvDrawer;
        navigationView.setNavigationItemSelectedListener(new AddHikingRouteNavListener(this));
        // A null tint list stops NavigationView from recoloring item icons, so they keep their
        // drawable colors.
        navigationView.setItemIconTintList(null);
        getApplicationContext();

        viewPager = (ViewPager)findViewById(R.id.pager);
        // Fragments and titles are added in matching pairs before setAdapter, so the pager reads a
        // count of two. Position 0 is Hiking route and position 1 is Online stats.
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.fragments.add(hikingRouteFragment);
        adapter.titles.add("Hiking route");
        adapter.fragments.add(onlineStatsFragment);
        adapter.titles.add("Online stats");
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = (TabLayout)findViewById(R.id.tabLayout);
        // Builds one tab per page, labelled from getPageTitle, and keeps tab and page selection in
        // step.
        tabLayout.setupWithViewPager(viewPager);

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the new configuration to the toggle so it can refresh its indicator.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home button first, opening or closing the drawer. Other items
        // fall through to the superclass.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the saved state is restored, so the toggle icon matches whether the drawer
        // was left open.
        drawerToggle.syncState();
    }

    /**
     * Keeps fragments and titles as parallel lists. The count comes from fragments, so a missing
     * title throws when getPageTitle() asks for that position.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<Fragment>();
        public final List<String> titles = new ArrayList<String>();

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }

}
