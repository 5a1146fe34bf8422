/*
 * Shows a one-slide introduction before the coordinate entry screen and remembers in shared
 * preferences when the user has finished it. On start, a stored true flag sends the user straight
 * to Add_location_using_coordinates. Otherwise, a ViewPager backed by SlidePagerAdapter shows the
 * slide layouts listed in a_l_u_c_layouts, and updateDots rebuilds the page indicator whenever the
 * selected page changes. The next button stores the flag before moving on, while the skip button
 * moves on without storing it.
 */
package com.renvotor.advanced_hiking_tool;

import android.app.Activity;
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

public class Add_location_using_coordinates_welcome extends AppCompatActivity {

    public LinearLayout a_l_u_c_linear_dots;
    public ViewPager a_l_u_c_view_pager;
    public TextView[] a_l_u_c_dots_text;
    public int[] a_l_u_c_layouts;
    public Button a_l_u_c_btnSkip;
    public Button a_l_u_c_btnNext;

    public static final int FIRST_PAGE;

    static {
        FIRST_PAGE = 0;
    }

    public SharedPreferences a_l_u_c_welcome_prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //begin the full screen function
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            // getSupportActionBar can return null; the resulting NullPointerException is caught
            // and ignored, leaving the screen without a bar either way.
            getSupportActionBar().hide(); //remove the top action bar
        } catch (NullPointerException ex) {
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        //start to check if this is the first time to run the app
        a_l_u_c_welcome_prefs = getApplicationContext().getSharedPreferences("prefer_add_location_using_coordinates_welcome", Context.MODE_PRIVATE);
        // The same string is used as the preferences file name and as the key; a missing key reads
        // as false, so a first run shows the slides.
        Boolean sah = a_l_u_c_welcome_prefs.getBoolean("prefer_add_location_using_coordinates_welcome", false);
        if (sah) {
            Intent startapp = new Intent(Add_location_using_coordinates_welcome.this, Add_location_using_coordinates.class);
            startActivity(startapp);
            finish();
        }
        //end to check if this is the first time to run the app

        /**
         * For full-screen application
         */
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.add_location_using_coordinates_welcome);

        a_l_u_c_view_pager = (ViewPager) findViewById(R.id.view_pager);
        a_l_u_c_linear_dots = (LinearLayout) findViewById(R.id.layoutDots);

        a_l_u_c_btnSkip = (Button) findViewById(R.id.btn_skip);
        a_l_u_c_btnNext = (Button) findViewById(R.id.btn_next);
        // With a single slide, the next button is labelled as the final action from the start.
        a_l_u_c_btnNext.setText(R.string.a_l_u_c_done);

        // Each entry is one slide; the adapter's page count and the number of dots both come from
        // this array's length.
        a_l_u_c_layouts = new int[] {
                R.layout.add_location_using_coordinates_slide_screen
        };

        // adding bottom dots
        updateDots(0);
        Window window = getWindow();
        //start to set transparent status bar
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        //end to set transparent status bar

        /**
         * the welcome page adapter
         */
        SlidePagerAdapter a_l_u_c_welcomeAdapter = new SlidePagerAdapter();
        a_l_u_c_view_pager.setAdapter(a_l_u_c_welcomeAdapter);
        a_l_u_c_view_pager.addOnPageChangeListener(a_l_u_c_viewPagerPageChangeListener);

        a_l_u_c_btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchHomeScreen();
            }
        });

        a_l_u_c_btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //skip the welcome page the next time
                SharedPreferences.Editor editor = a_l_u_c_welcome_prefs.edit();
                editor.putBoolean("prefer_add_location_using_coordinates_welcome", true);
                // apply writes the flag asynchronously, so the next screen can start without
                // waiting for the disk write.
                editor.apply();
                Intent startapp = new Intent(Add_location_using_coordinates_welcome.this, Add_location_using_coordinates.class);
                startActivity(startapp);
                finish();
            }
        });
    }
    //        viewpager change listener
    public ViewPager.OnPageChangeListener a_l_u_c_viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float a_l_u_c_positionOffset, int a_l_u_c_positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int position) {

        }

        @Override
        public void onPageSelected(int position) {
            // Rebuilds the whole indicator for the newly selected page; scrolling itself triggers
            // nothing.
            updateDots(position);
        }
    };

    //        adding bottom dots
    public final void updateDots(int a_l_u_c_current_page) {
        a_l_u_c_dots_text = new TextView[a_l_u_c_layouts.length];

        //set the dots color
        int[] a_l_u_c_colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] a_l_u_c_colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        int[] a_l_u_c_color_text_single = getResources().getIntArray(R.array.array_dot_single_color);
        //end for set the dots color

        a_l_u_c_linear_dots.removeAllViews();
        for (int i = 0; i < a_l_u_c_dots_text.length; i++) {
            a_l_u_c_dots_text[i] = new TextView(this);
            // The HTML entity is a bullet character, so each dot is a text view showing a single
            // bullet.
            a_l_u_c_dots_text[i].setText(Html.fromHtml("&#8226;"));
            a_l_u_c_dots_text[i].setTextSize(35);
            a_l_u_c_dots_text[i].setTextColor(a_l_u_c_color_text_single[a_l_u_c_current_page]);
            a_l_u_c_linear_dots.addView(a_l_u_c_dots_text[i]);
        }
    }

    /**
     * Unlike the next button, this leaves the preference flag unset, so the welcome screen appears
     * again on the next launch.
     */
    private void launchHomeScreen() {

        Intent startapp = new Intent(Add_location_using_coordinates_welcome.this, Add_location_using_coordinates.class);
        startActivity(startapp);
        finish();
    }

    /**
     * Supplies one inflated slide per entry in a_l_u_c_layouts, using the slide's view itself as
     * the key the pager tracks.
     */
    public class SlidePagerAdapter extends PagerAdapter {

        public SlidePagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            LayoutInflater a_l_u_c_layoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false and the view is added by hand, so the same view can be
            // returned as the page key.
            View view = a_l_u_c_layoutInflater.inflate(a_l_u_c_layouts[position], container, false);
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return a_l_u_c_layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Identity comparison works because instantiateItem returns the view itself as the
            // key.
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Removes the view added in instantiateItem when the pager drops the page.
            container.removeView(view);
        }
    }
}
