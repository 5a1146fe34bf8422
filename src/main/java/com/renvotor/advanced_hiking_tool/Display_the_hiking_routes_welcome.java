/*
 * Optional intro screen shown before Display_the_hiking_routes: a full-screen ViewPager holding
 * one slide, with page dots beneath it. A boolean in a private preferences file remembers that the
 * done button was pressed, and once it is set, onCreate forwards straight to the routes screen and
 * finishes. Skip forwards without storing the flag, so the intro returns on the next launch, while
 * done stores it first. Page selection calls showDots, which recreates the dot row.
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

public class Display_the_hiking_routes_welcome extends AppCompatActivity {

    public Button skip_btn, next_btn;
    public LinearLayout dots_layout;
    public ViewPager pager;
    /**
     * Slide layouts in page order; the array's length sets both the page count and the dot count.
     */
    public int[] layouts;
    /**
     * Page index whose dots are drawn on start.
     */
    public static final int firstPage = 0;
    public TextView[] dots;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, which is called further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A theme without an action bar makes getSupportActionBar return null; catching the
        // exception leaves that case doing nothing.
        try {
            this.getSupportActionBar().hide();
        } catch (NullPointerException e) {
            // no action bar to hide
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        prefs = getApplicationContext().getSharedPreferences("prefer_display_the_hiking_routes_welcome", MODE_PRIVATE);
        // False when never written, so the first launch shows the intro; the file and the key
        // share one name.
        Boolean defaultParenet = prefs.getBoolean("prefer_display_the_hiking_routes_welcome", false);
        if (defaultParenet) {
            Intent intent = new Intent(this, Display_the_hiking_routes.class);
            startActivity(intent);
            // onCreate keeps going after finish, so the rest of the setup still executes before
            // the activity is destroyed.
            finish();
        }

        // Draws the layout beneath the status bar, which is then given a transparent color.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.display_the_hiking_routes_welcome);

        pager = findViewById(R.id.view_pager);
        dots_layout = findViewById(R.id.layoutDots);
        skip_btn = findViewById(R.id.btn_skip);
        next_btn = findViewById(R.id.btn_next);
        next_btn.setText(R.string.d_t_h_r_done);
        layouts = new int[]{
                R.layout.display_the_hiking_routes_slide_screen};
        // Depends on layouts being set just above, since showDots sizes the dot array from it.
        showDots(firstPage);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        final RouteSlideAdapter adapter = new RouteSlideAdapter();
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(pageChangeListener);
        skip_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No flag is written here, so the intro is shown again next time.
                startActivity(new Intent(Display_the_hiking_routes_welcome.this, Display_the_hiking_routes.class));
                finish();
            }
        });
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("prefer_display_the_hiking_routes_welcome", true);
                // apply changes the in-memory value immediately and persists it in the background,
                // so the next read already sees true.
                editor.apply();
                startActivity(new Intent(Display_the_hiking_routes_welcome.this, Display_the_hiking_routes.class));
                finish();
            }
        });
    }

    /**
     * Only page selection is acted on; it redraws the dots for the selected page.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            showDots(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public class RouteSlideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // With the single layout this is 1.
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key returned by instantiateItem is the view itself, so reference equality
            // identifies it.
            return view == object;

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the view is added to the container on the next line.
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Detaches the view that instantiateItem attached.
            container.removeView(view);
        }

    }

    /**
     * Clears the dot row and adds one bullet per layout, each colored by array_dot_single_color at
     * currentPage; that array must have an entry for every page, so showDots(0) reads its first
     * color.
     */
    public final void showDots(int currentPage) {
        dots = new TextView[layouts.length];
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        int[] colorsActive1 = getResources().getIntArray(R.array.array_dot_single_color);
        dots_layout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            // Html.fromHtml converts the numeric entity into a bullet character.
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsActive1[currentPage]);
            dots_layout.addView(dots[i]);
        }
    }
}
