/*
 * Shows a one-time, full-screen introduction in front of the add-route screen. A boolean in
 * SharedPreferences is set when Next is tapped; when it is already set, onCreate launches
 * Add_hiking_route and finishes. Otherwise a ViewPager pages through slideLayouts while updateDots
 * rebuilds a dot row on each page change. Skip opens the same screen but leaves the flag unset, so
 * the slides return on the next launch.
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

public class Add_hiking_route_welcome extends AppCompatActivity {
    public static final int START_INDEX = 0;
    /**
     * Serves both as the preferences file name and as the key of the stored flag.
     */
    private static final String PREFERENCE = "prefer_add_hiking_route_welcome";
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

        // Has to run before setContentView further down, or the window feature request is refused.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Catches the NullPointerException thrown when getSupportActionBar() returns null.
        try{
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
            // no action bar to hide
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        preferences = getApplicationContext().getSharedPreferences(PREFERENCE, 0);
        // False until Next has been tapped once, so a fresh install shows the slides.
        Boolean isFirstTime = preferences.getBoolean(PREFERENCE, false);
        if (isFirstTime) {
            Intent intent = new Intent(Add_hiking_route_welcome.this, Add_hiking_route.class);
            startActivity(intent);
            finish();
        }
        // Content extends under the status bar, which is made transparent a few lines below.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.add_hiking_route_welcome);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        skipButton = (Button) findViewById(R.id.btn_skip);
        nextButton = (Button) findViewById(R.id.btn_next);
        nextButton.setText(R.string.a_h_r_done);

        //add slide layouts here
        slideLayouts = new int[]{R.layout.add_hiking_route_slide_screen};

        // Placed after the assignments of slideLayouts and dotsLayout, since updateDots reads
        // both.
        updateDots(START_INDEX);
        // Making notification bar transparent
        Window window = getWindow();
        // Needed so the transparent status bar color set next is actually drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        WelcomePagerAdapter pagerAdapter = new WelcomePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the add-route screen without writing the flag, so the introduction is
                // shown again next time.
                Objects.requireNonNull(Add_hiking_route_welcome.this).startActivity(new Intent(Add_hiking_route_welcome.this, Add_hiking_route.class));
                finish();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the flag with apply(), which changes it in memory at once and writes it
                // to disk in the background, before leaving for the add-route screen.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(PREFERENCE, true);
                editor.apply();
                startActivity(new Intent(Add_hiking_route_welcome.this, Add_hiking_route.class));
                finish();
            }
        });
    }

    /**
     * Clears dotsLayout and adds one TextView per slide, each colored with the entry at position
     * in array_dot_single_color. For a single slide at position 0 that is one dot in the first
     * color. A position beyond that array's length throws.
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
            // Page selection is the only event used; the other two callbacks do nothing.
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
            // Inflated without attaching, so the view is added once, explicitly, on the next line.
            View view = layoutInflater.inflate(slideLayouts[position], container, false);
            // Pages are added here and removed by destroyItem() with the same view object.
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            // Kept equal to the dot count because both read slideLayouts.length.
            return slideLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // instantiateItem returns the view itself, so a reference comparison matches a page to
            // its view.
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

}
