/*
 * Shows a one-slide intro in a ViewPager with a row of dots, then passes control to GPS_info. A
 * boolean in a private SharedPreferences file decides the path at start-up: when it is true,
 * onCreate starts GPS_info and finishes; otherwise it sets up the pager, dots and buttons.
 * Pressing Done stores true and moves on, while Skip moves on without storing anything. Selecting
 * a page through the listener calls addDots to redraw the dots.
 */
package com.renvotor.advanced_hiking_tool;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One-page intro shown before GPS_info. Once Done has been pressed,
 * later launches forward straight past it.
 */
public class GPS_info_welcome extends AppCompatActivity {

    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public TextView[] dots;
    /**
     * One layout id per page; the adapter's page count and the number of dots both come from this
     * array's length.
     */
    public int[] slideLayouts;
    public Button skipButton, nextButton;
    public SharedPreferences prefs;
    public static final int defaultPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, as window features cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        /*
         * Hide notifications starts
         */
        try {
            // getSupportActionBar may be null when the window has no action bar; the catch keeps
            // onCreate going.
            getSupportActionBar().hide();
        } catch (NullPointerException e) { }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Mode 0 is MODE_PRIVATE; this file name and key must stay equal to the ones the Done
        // button writes.
        prefs = getApplicationContext().getSharedPreferences("prefer_gps_info_welcome", 0);

        Boolean prefState = prefs.getBoolean("prefer_gps_info_welcome", false);
        // finish() only schedules closing; onCreate keeps going and still inflates the layout
        // below.
        if (prefState) {
            startActivity(new Intent(GPS_info_welcome.this, GPS_info.class));
            finish();
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        /*
         * Hide notifications ends
         */

        setContentView(R.layout.gps_info_welcome);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        skipButton = (Button) findViewById(R.id.btn_skip);
        nextButton = (Button) findViewById(R.id.btn_next);
        // Only one slide exists, so the forward button reads Done from the start.
        nextButton.setText(R.string.g_i_done);

        // layouts of all welcome sliders
         slideLayouts = new int[]{
                R.layout.gps_info_slide_screen,
        };

        // adding bottom dots
        addDots(0);

        Window window = this.getWindow();

        // draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(Color.TRANSPARENT);

        SlidePagerAdapter slidePagerAdapter = new SlidePagerAdapter();
        viewPager.setAdapter(slidePagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip does not touch the flag, so the intro will be shown again next time.
                startActivity(new Intent(GPS_info_welcome.this, GPS_info.class));
                finish();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("prefer_gps_info_welcome", true);
                // apply changes the in-memory value at once and saves to disk asynchronously.
                editor.apply();
                startActivity(new Intent(GPS_info_welcome.this, GPS_info.class));
                finish();
            }
        });
    }

    /**
     * Rebuilds the dot row from scratch: one dot per slide, all in colorsSingle[currentPage]. That
     * index must lie within array_dot_single_color; onCreate passes 0.
     */
    public final void addDots(int currentPage) {
        dots = new TextView[slideLayouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        int[] colorsSingle = getResources().getIntArray(R.array.array_dot_single_color);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsSingle[currentPage]);
            dotsLayout.addView(dots[i]);
        }

    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Invoked on every page selection; with one slide the position is always 0.
            addDots(position);
        }


        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    public class SlidePagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflaterHelper= (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the adapter adds the view to the container itself on
            // the next line.
            View view = layoutInflaterHelper.inflate(slideLayouts[position], container, false);
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return slideLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Each page's key is its own view, as returned by instantiateItem, so reference
            // equality is the match.
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Undoes the addView from instantiateItem when the pager releases a page.
            container.removeView(view);
        }
    }

}
