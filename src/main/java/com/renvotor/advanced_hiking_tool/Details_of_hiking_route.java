package com.renvotor.advanced_hiking_tool;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.listeners.DetailsDrawerToggle;
import app.listeners.DetailsNavigationListener2;
import app.listeners.RouteDetailsFragment;
import app.listeners.RouteMapFragment;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Details of one saved hiking route, opened from the route list or from the routes map with the
 * route id in FISHING_ROUTE_ID. Hosts a navigation drawer and two tabs backed by one pager: the
 * route on the map with its actions, and the summary of the route.
 */
public class Details_of_hiking_route extends AppCompatActivity {

    public DrawerLayout drawerLayout;

    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;

    public ViewPager viewPager;
    public TabLayout tabLayout;

    /**
     * Anchor of the snackbar shown after the route's title and notes are updated.
     */
    public LinearLayout mainLayout;
    public Snackbar snackbar;

    /**
     * Id of the route shown. Both tabs read the row with this id.
     */
    public int hikingRouteId;

    public RouteMapFragment hikingRouteFragment = new RouteMapFragment();

    public RouteDetailsFragment detailsFragment = new RouteDetailsFragment();


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
        // Back closes an open drawer first; otherwise it returns to the screen the route was
        // opened from, or, once the title and notes were updated (routeSaved, set by
        // RouteEditDialogListener), to a fresh route list, as the map editor does.
        if (drawer.isDrawerOpen(8388611)) {
            drawer.closeDrawer(8388611);
        } else if (hikingRouteFragment.routeSaved) {
            Intent intent = new Intent(this, Display_all_hiking_routes.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details_of_hiking_route);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayOptions(1, 1);
        }

        // The id is read only when the extra "id_for_display_all" equals that same text, ignoring
        // case. It must be set before the tabs are created, because both read it.
        if (getIntent().getStringExtra("id_for_display_all").equalsIgnoreCase("id_for_display_all")) {
            hikingRouteId = getIntent().getIntExtra("FISHING_ROUTE_ID", 0);
        }

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        drawerToggle = new DetailsDrawerToggle(this, this, drawerLayout, R.string.hello_world, R.string.hello_world);
        drawerLayout.addDrawerListener(drawerToggle);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new DetailsNavigationListener2(this));
        navigationView.setItemIconTintList(null);

        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);

        viewPager = (ViewPager) findViewById(R.id.pager);
        // Fragments and titles are added in pairs, so each position indexes both lists.
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.fragments.add(hikingRouteFragment);
        adapter.titles.add("Hiking route");
        adapter.fragments.add(detailsFragment);
        adapter.titles.add("Details");
        viewPager.setAdapter(adapter);

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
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
     * Keeps fragments and titles as parallel lists, as Add_hiking_route does.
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
