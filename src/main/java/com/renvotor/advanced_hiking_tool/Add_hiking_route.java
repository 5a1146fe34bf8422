package com.renvotor.advanced_hiking_tool;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.i0_2;
import androidx.viewpager.widget.ViewPager;

import app.listeners.AddHikingRouteNavListener;
import app.listeners.CancelRouteDialogListener;
import app.listeners.FinishOnClickListener;
import app.listeners.HikingDrawerToggle;
import app.listeners.RouteStatsFragment;
import app.listeners.TrackingFragment;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import e.b_2;
import e.i_2;
import e.w;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a navigation drawer and two tabs, "Hiking route" and "Online stats", backed by one pager.
 */
public class Add_hiking_route extends i_2 {

    public DrawerLayout drawerLayout;

    public NavigationView navigationView;
    public b_2 drawerToggle;

    public ViewPager viewPager;

    /**
     * Both fragments are created with each activity instance, so a recreated activity gets new
     * ones.
     */
    public TrackingFragment hikingRouteFragment = new TrackingFragment();

    public RouteStatsFragment onlineStatsFragment = new RouteStatsFragment();


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
        // 8388611 equals Gravity.START. The exit dialog is shown only when this drawer check
        // fails.
        if (drawer.o(8388611)) {
            drawer.c(8388611);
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
        // When u() returns null, all the bar calls are skipped.
        if (u() != null) {
            ((w)u()).e.k(true);
            u().d(true);
            u().e(true);
            ((w)u()).h(1, 1);
        }
        getApplicationContext();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        drawerToggle = new HikingDrawerToggle(this, this, drawerLayout, R.string.hello_world, R.string.hello_world);
        // The toggle is registered with the drawer so it receives the drawer's events.
        drawerLayout.a(drawerToggle);
        NavigationView nvDrawer = (NavigationView) findViewById(R.id.navigation_view);
        navigationView = nvDrawer;
        navigationView.setNavigationItemSelectedListener(new AddHikingRouteNavListener(this));
        navigationView.setItemIconTintList(null);
        getApplicationContext();

        viewPager = (ViewPager)findViewById(R.id.pager);
        // The order of the add calls sets the tab order. Fragments and titles must be added in
        // pairs so that each position indexes both lists.
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(q());
        adapter.fragments.add(hikingRouteFragment);
        adapter.titles.add("Hiking route");
        adapter.fragments.add(onlineStatsFragment);
        adapter.titles.add("Online stats");
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = (TabLayout)findViewById(R.id.tabLayout);
        // This must come after setAdapter so the tabs are built from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.e();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets the item first. Only items it does not handle reach the superclass.
        if (drawerToggle.f(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.h();
    }

    /**
     * Keeps fragments and titles as parallel lists. The count comes from fragments, so a missing
     * title throws when d() asks for that position.
     */
    public class SectionsPagerAdapter extends i0_2 {

        public final List<Fragment> fragments = new ArrayList<Fragment>();
        public final List<String> titles = new ArrayList<String>();

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence d(int position) {
            return titles.get(position);
        }

        @Override
        public int c() {
            return fragments.size();
        }

        @Override
        public Fragment k(int position) {
            return fragments.get(position);
        }

    }

}
