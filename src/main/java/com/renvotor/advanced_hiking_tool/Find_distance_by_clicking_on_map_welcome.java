/*
 * Shows a one-page intro slider before the click-on-map distance screen and remembers, in a
 * private preference, whether the user finished it. onCreate reads that flag first and jumps
 * straight to Find_distance_by_clicking_on_map when it is set. Otherwise it builds the pager,
 * whose SlidePagerAdapter inflates one view per entry in layouts, and the dot row, which
 * updateDots rebuilds from the same array whenever pageChangeListener reports a new page. Only the
 * button labelled done writes the flag, so skipping shows the intro again next time.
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

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewpager.widget.PagerAdapter;

public class Find_distance_by_clicking_on_map_welcome extends AppCompatActivity {
    public SharedPreferences prefs;
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public TextView[] dots;
    public int[] layouts;
    public Button nextButton;
    public Button skipButton;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView below, because Android throws once
        // the content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        try {
            // getSupportActionBar returns null when the theme has no action bar; catching the
            // exception leaves the screen as it is in that case.
            getSupportActionBar().hide();
        } catch (NullPointerException ignored) {

        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Instance
        prefs = getApplicationContext().getSharedPreferences("prefer_find_distance_by_clicking_on_map_welcome", 0);
        // The default of false means a fresh install, or cleared app data, shows the intro.
        boolean isFirstTime = prefs.getBoolean("prefer_find_distance_by_clicking_on_map_welcome", false);
        // Switch to main activity
        if (isFirstTime) {
            startActivity(new Intent(this, Find_distance_by_clicking_on_map.class));
            // finish() only marks the activity to close, so the rest of onCreate still runs and
            // builds the slider before the activity goes away.
            finish();
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.find_distance_by_clicking_on_map_welcome);
        // Instance
        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        skipButton = findViewById(R.id.btn_skip);
        nextButton = findViewById(R.id.btn_next);
        // With a single slide the first page is also the last, so the next button is labelled done
        // from the start.
        nextButton.setText(R.string.f_d_b_c_o_m_done);
        // Layouts of all welcome sliders
        layouts = new int[]{
                R.layout.find_distance_by_clicking_on_map_slide_screen
        };
        // Add value into dots
        updateDots(DEFAULT_INDEX);
        changeStatusBarColor();
        SlidePagerAdapter slidePagerAdapter = new SlidePagerAdapter();
        viewPager.setAdapter(slidePagerAdapter);
        // pageChangeListener is a field initialised before onCreate runs, so it is already
        // non-null here.
        viewPager.addOnPageChangeListener(pageChangeListener);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Skip opens the map screen without writing the flag, so the intro appears again
                // on the next launch.
                startActivity(new Intent(Find_distance_by_clicking_on_map_welcome.this, Find_distance_by_clicking_on_map.class));
                finish();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("prefer_find_distance_by_clicking_on_map_welcome", true);
                // apply writes to disk asynchronously, but the in-memory preference already reads
                // true, so the next onCreate takes the shortcut.
                editor.apply();
                startActivity(new Intent(Find_distance_by_clicking_on_map_welcome.this, Find_distance_by_clicking_on_map.class));
                // close current activity
                finish();
            }
        });
    }

    /**
     * Replaces every dot in dotsLayout with one bullet per entry of layouts, all coloured from
     * mDotsSingleColors[currentPage]. That resource array therefore needs more than currentPage
     * entries, or the lookup throws ArrayIndexOutOfBoundsException. Repeated calls leave no
     * duplicates because the old views are removed before new ones are added.
     */
    public final void updateDots(int currentPage) {
        dots = new TextView[layouts.length];
        int[] mDotsActiveColors = getResources().getIntArray(R.array.array_dot_active);
        int[] mDotsInactiveColors = getResources().getIntArray(R.array.array_dot_inactive);
        int[] mDotsSingleColors = getResources().getIntArray(R.array.array_dot_single_color);
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            // For activated tab
            dots[i].setTextColor(mDotsSingleColors[currentPage]);
            dotsLayout.addView(dots[i]);
        }
    }

    public class SlidePagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // attachToRoot is false so the next line adds the view exactly once; the view itself
            // is returned as the page key that isViewFromObject compares by identity.
            View view = layoutInflater.inflate(layouts[position], container, false);

            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            View view = (View) object;

            // The key object is the view that instantiateItem added, so casting it back and
            // removing it detaches that page.
            container.removeView(view);
        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }

        @Override
        public void onPageSelected(int i) {
            // Redraws the dots for the newly selected page index.
            updateDots(i);
        }
    };

    private void changeStatusBarColor() {
        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws system bar backgrounds, so
        // this flag is added first; together with the fullscreen layout flags set in onCreate, the
        // transparent bar lets the slide show behind it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
