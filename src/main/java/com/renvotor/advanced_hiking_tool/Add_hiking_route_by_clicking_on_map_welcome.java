/*
 * Shows a one-time, full-screen introduction before the map route screen. A flag in
 * SharedPreferences records that Next was tapped; when it is set, onCreate starts
 * Add_hiking_route_by_clicking_on_map right away and finishes. Otherwise a ViewPager shows each
 * layout in slideLayouts, and updateDots redraws one dot per slide whenever the page changes. Skip
 * leaves without setting the flag, so the introduction shows again on the next launch; Next sets
 * it first.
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

import java.util.Objects;

public class Add_hiking_route_by_clicking_on_map_welcome extends AppCompatActivity {
    public static final int START_INDEX = 0;
    /**
     * Used both as the name of the preferences file and as the key of the boolean inside it.
     */
    private static final String PREFERENCE = "prefer_add_hiking_route_by_clicking_on_map_welcome";
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public TextView[] dots;
    public int[] slideLayouts;
    public SharedPreferences preferences;
    public Button nextButton;
    public Button skipButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be called before setContentView, which comes further down in this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // getSupportActionBar() may return null, and the resulting NullPointerException is swallowed.
        try{
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
            // no action bar to hide
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        preferences = getApplicationContext().getSharedPreferences(PREFERENCE, 0);
        // Defaults to false, so the first launch shows the slides. It becomes true only after the
        // Next button has been tapped once.
        Boolean isFirstTime = preferences.getBoolean(PREFERENCE, false);
        if (isFirstTime) {
            Intent intent = new Intent(Add_hiking_route_by_clicking_on_map_welcome.this, Add_hiking_route_by_clicking_on_map.class);
            startActivity(intent);
            finish();
        }
        // Lets content lay out behind the status bar, which is made transparent below.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.add_hiking_route_by_clicking_on_map_welcome);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        skipButton = (Button) findViewById(R.id.btn_skip);
        nextButton = (Button) findViewById(R.id.btn_next);
        nextButton.setText(R.string.a_h_r_done);

        //add slide layouts here
        slideLayouts = new int[]{R.layout.add_hiking_route_by_clicking_on_map_slide_screen};

        // Needs slideLayouts and dotsLayout assigned first, which is why this call comes after
        // them.
        updateDots(START_INDEX);
        // Making notification bar transparent
        Window window = getWindow();
        // The window must draw the system bar backgrounds for the status bar color below to take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        WelcomePagerAdapter pagerAdapter = new WelcomePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No preference is written here, so the next launch shows the introduction again.
                Objects.requireNonNull(Add_hiking_route_by_clicking_on_map_welcome.this).startActivity(new Intent(Add_hiking_route_by_clicking_on_map_welcome.this, Add_hiking_route_by_clicking_on_map.class));
                finish();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // apply() updates the flag in memory at once and writes it to disk in the
                // background, so the next screen can start without waiting.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(PREFERENCE, true);
                editor.apply();
                startActivity(new Intent(Add_hiking_route_by_clicking_on_map_welcome.this, Add_hiking_route_by_clicking_on_map.class));
                finish();
            }
        });
    }

    /**
     * Rebuilds the dot row on each call: it removes the old views and then adds one TextView per
     * slide. Every dot takes entry position of array_dot_single_color; with one slide and position
     * 0, one dot gets the first color. A position at or past that array's length throws.
     */
    public final void updateDots(int position) {
        dots = new TextView[slideLayouts.length];

        getResources().getIntArray(R.array.array_dot_active);
        getResources().getIntArray(R.array.array_dot_inactive);
        int[] colorsActiveSingleColor = getResources().getIntArray(R.array.array_dot_single_color);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsActiveSingleColor[position]);

            dotsLayout.addView(dots[i]);
        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Only a page selection changes anything. The scroll callbacks around it are left
            // empty.
            updateDots(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    public class WelcomePagerAdapter extends PagerAdapter {

        public WelcomePagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false, so the container only supplies layout params and the view is
            // added explicitly on the next line.
            View view = layoutInflater.inflate(slideLayouts[position], container, false);
            // The adapter adds the view itself, and destroyItem() removes the same object. Together they
            // keep the container in step with the pages.
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            // Equals the number of dots that updateDots builds.
            return slideLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // The object returned by instantiateItem() is the view itself, so identity is enough to match them.
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

}
