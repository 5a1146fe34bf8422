/*
 * Shows a one-slide welcome screen before the coordinate map, and skips it once the user has
 * finished it. A boolean in a private preferences file records completion; when it is set,
 * onCreate starts the map activity and finishes. Otherwise a full-screen ViewPager, fed from the
 * layouts array by SlideAdapter, shows the slides, and showDots redraws the dot row on each page
 * change. Both buttons open the map activity, but only the done button sets the flag.
 */
package com.renvotor.advanced_hiking_tool;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class Find_coordinates_by_clicking_on_map_welcome extends AppCompatActivity {

    /**
     * Page for which the dots are first drawn.
     */
    public static final int START_INDEX = 0;
    public ViewPager pager;
    public LinearLayout dotsLayout;
    public TextView[] dots;

    public int[] layouts;

    public Button skipButton, nextButton;

    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before setContentView for the no-title feature to take effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // getSupportActionBar returns null when the theme has no action bar; the catch lets
        // onCreate continue in that case.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException e) {

        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Mode 0 is MODE_PRIVATE; the file and the key share one name.
        preferences = getApplicationContext().getSharedPreferences("prefer_find_coordinates_by_clicking_on_map_welcome", 0);

        Boolean isFirstStart = preferences.getBoolean("prefer_find_coordinates_by_clicking_on_map_welcome", false);

        // True only after the done button has run, so pressing skip leaves the welcome screen to
        // appear again on the next launch.
        if (isFirstStart) {
            Intent i = new Intent(Find_coordinates_by_clicking_on_map_welcome.this, Find_coordinates_by_clicking_on_map.class);
            startActivity(i);
            finish();
        }

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.find_coordinates_by_clicking_on_map_welcome);


        pager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        skipButton = (Button) findViewById(R.id.btn_skip);
        nextButton = (Button) findViewById(R.id.btn_next);

        // With a single slide, the next button carries the done label from the start.
        nextButton.setText(R.string.f_c_b_c_o_m_done);

        // One entry per slide; getCount and showDots both take their size from this array.
        layouts = new int[]{
                R.layout.find_coordinates_by_clicking_on_map_slide_screen};

        showDots(START_INDEX);

        Window window = getWindow();
        // System bar backgrounds must be drawn by the window for the transparent status bar colour
        // to apply.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);

        SlideAdapter adapter = new SlideAdapter();

        pager.setAdapter(adapter);

        pager.addOnPageChangeListener(pageChangeListener);

        skipButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                startActivity(new Intent(Find_coordinates_by_clicking_on_map_welcome.this, Find_coordinates_by_clicking_on_map.class));
                finish();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences.Editor editor = preferences.edit();

                editor.putBoolean("prefer_find_coordinates_by_clicking_on_map_welcome", true);
                editor.apply();

                Intent i = new Intent(Find_coordinates_by_clicking_on_map_welcome.this, Find_coordinates_by_clicking_on_map.class);
                startActivity(i);

                finish();
            }
        });
    }

    /**
     * Rebuilds the whole dot row on each call; every dot takes the colour at index currentPage of
     * the single-colour array, so that array needs at least as many entries as there are slides.
     */
    public final void showDots(int currentPage) {

        dots = new TextView[layouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        int[] colorsSingle = getResources().getIntArray(R.array.array_dot_single_color);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            // Each dot is an HTML bullet entity rendered at 35sp.
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsSingle[currentPage]);
            dotsLayout.addView(dots[i]);
        }
    }

    /**
     * Only page selection matters; it redraws the dots for the new position.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

            showDots(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };


    /**
     * Uses each inflated view itself as the page key, which is why isViewFromObject compares by
     * identity and destroyItem casts the key back to a View before removing it.
     */
    public class SlideAdapter extends PagerAdapter {

        @Override
        public int getCount() {

            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with attachToRoot false, so the view is added to the container explicitly
            // on the next line.
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            View view = (View) object;
            container.removeView(view);
        }
    }
}
