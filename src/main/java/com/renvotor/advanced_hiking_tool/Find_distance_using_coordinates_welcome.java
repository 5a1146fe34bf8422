/*
 * Shows a one-page welcome pager before the coordinate-distance screen, unless a saved preference
 * says to skip it. onCreate reads that flag, and when it is set it starts
 * Find_distance_using_coordinates and finishes. Otherwise it builds a full-screen ViewPager whose
 * pages come from slideLayouts through SlidePagerAdapter, and draws the dot indicator with
 * addDots. The skip button opens the target screen without saving anything, while the next button
 * stores the flag first so later launches go straight through. slideLayouts must be filled before
 * addDots or the adapter read it.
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

public class Find_distance_using_coordinates_welcome extends AppCompatActivity {
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public TextView[] dots;
    public int[] slideLayouts;
    public Button skipButton;
    public Button nextButton;
    public SharedPreferences prefs;
    /**
     * Index of the page whose dot colour is drawn when the screen first opens; it is passed to
     * addDots before the pager reports any selection.
     */
    public final static int START_POSITION = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            // getSupportActionBar returns null when the theme has no action bar, and the exception
            // is swallowed so the screen still opens in that case.
            getSupportActionBar().hide();
        } catch (NullPointerException ignored) {
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Mode 0 is Context.MODE_PRIVATE, and the file name and key are the same string. The
        // default false means the welcome is shown until the next button saves true.
        prefs = getApplicationContext().getSharedPreferences("prefer_find_distance_using_coordinates_welcome", 0);
        // This variable controls “not to show welcome screen next time”
        boolean first_launch = prefs.getBoolean("prefer_find_distance_using_coordinates_welcome", false);
        if (first_launch) {
            startActivity(new Intent(this, Find_distance_using_coordinates.class));
            finish();
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.find_distance_using_coordinates_welcome);
        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        skipButton = findViewById(R.id.btn_skip);
        nextButton = findViewById(R.id.btn_next);
        // The only slide is also the last one, so the forward button is labelled as done from the
        // start.
        nextButton.setText(R.string.f_a_u_c_w_done);
        // layout of app's slides
        slideLayouts = new int[]{
                R.layout.find_distance_using_coordinates_slide_screen
        };
        // add first bottom dot
        addDots(START_POSITION);
        // making transparent statusbar
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // setting custom adapter
        SlidePagerAdapter adapter = new SlidePagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping saves no flag, so the welcome screen appears again on the next launch.
                startActivity(new Intent(Find_distance_using_coordinates_welcome.this, Find_distance_using_coordinates.class));
                finish();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("prefer_find_distance_using_coordinates_welcome", true);
                // apply writes the flag asynchronously, so the new activity can start without
                // waiting for the disk.
                editor.apply();
                startActivity(new Intent(Find_distance_using_coordinates_welcome.this, Find_distance_using_coordinates.class));
                finish();
            }
        });
    }

    /**
     * Reacts only to page selection, redrawing the dots for the new page; scroll callbacks are
     * left empty.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int position) {
        }

        @Override
        public void onPageSelected(int position) {
            addDots(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }
    };

    public final void addDots(int currentPage) {
        // Rebuilds the indicator from scratch on each call: the layout is cleared first, so
        // repeated calls from onPageSelected do not pile up dots, and one bullet TextView is made
        // per slide. Every dot takes colorsSingle[currentPage], so that array needs an entry for
        // each page index. With one slide and currentPage 0, one bullet in colorsSingle[0] is
        // drawn.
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
    /**
     * Serves one page per slideLayouts entry. Each page's view is also the key object that the
     * pager hands back to isViewFromObject and destroyItem.
     */
    public class SlidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return slideLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override

        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            // attachToRoot is false so that the explicit addView below attaches the page exactly
            // once, and inflate returns the page view rather than the container.
            View view = layoutInflater.inflate(slideLayouts[position], container, false);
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
