/*
 * Shows a one-page intro pager before the tap-to-add-location map, and skips straight to that map
 * when a stored flag says the intro was finished. The flag lives in its own private
 * SharedPreferences file. checkPref reads it in onCreate, and preference writes it only when the
 * Done button is pressed, so Skip opens the map without setting it and the intro appears again
 * next time. The pager adapter inflates one layout per entry of slideLayouts, and the page
 * listener redraws the row of dots on each page change.
 */
package com.renvotor.advanced_hiking_tool;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewpager.widget.PagerAdapter;

public class Add_location_by_clicking_on_map_welcome extends AppCompatActivity {
    public ViewPager viewPager;
    // bottom dots
    public android.widget.LinearLayout dotsLayout;
    public android.widget.TextView[] dots;
    public static final int startPage = 0;
    // Page view layout
    public int[] slideLayouts;
    public android.widget.Button skipButton;
    public android.widget.Button nextButton;
    public android.content.SharedPreferences prefs;
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Hide the action bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(getSupportActionBar()!=null){
            try{
                getSupportActionBar().hide();
            }catch(NullPointerException e){}
        }

        // Make fullscreen
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Skip the intro if it was already completed
        if(checkPref() == true)
        {
            // finish does not end onCreate early, so the rest of the layout is still built before
            // the activity closes.
            Intent home = new Intent(this,Add_location_by_clicking_on_map.class);
            startActivity(home);
            finish();
        }
        // Lay out behind the system bars
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Display
        setContentView(R.layout.add_location_by_clicking_on_map_welcome);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (android.widget.LinearLayout) findViewById(R.id.layoutDots);
        skipButton = (android.widget.Button) findViewById(R.id.btn_skip);
        nextButton = (android.widget.Button) findViewById(R.id.btn_next);
        // With a single slide, the next button shows the final label from the start.
        nextButton.setText(R.string.a_l_b_c_o_m_done);
        // Fill the screens
            slideLayouts = new int[]{
                    R.layout.add_location_by_clicking_on_map_slide_screen,
            };
        // bottom dots
        updatePageDots(0);
        // make notification bar transparent
        Window w = getWindow();
        // This flag is needed for setStatusBarColor to take effect.
        w.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);

        SlidePagerAdapter slidePagerAdapter = new SlidePagerAdapter();
        viewPager.setAdapter(slidePagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        skipButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                launchHome();
            }
        });
        nextButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                preference();
                Intent login = new Intent(Add_location_by_clicking_on_map_welcome.this,Add_location_by_clicking_on_map.class);
                startActivity(login);
                finish();
            }
        });
    }
    private void launchHome() {
        startActivity(new Intent(this, Add_location_by_clicking_on_map.class));
        this.finish();
    }
    public class SlidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Page count follows slideLayouts, which onCreate fills before this adapter is
            // attached.
            return slideLayouts.length;
        }
        @Override
        public boolean isViewFromObject(android.view.View view, Object obj) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // matches them.
            return view == obj;
        }
        @Override
        public Object instantiateItem(android.view.ViewGroup container, int position) {
            android.view.LayoutInflater layoutInflater = (android.view.LayoutInflater) getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without attaching so the adapter adds it to the container itself, as the
            // pager expects.
            android.view.View view = layoutInflater.inflate(slideLayouts[position], container, false);
            container.addView(view);

            return view;
        }
        @Override
        public void destroyItem(android.view.ViewGroup container, int position, Object object) {
            android.view.View view = (android.view.View) object;
            container.removeView(view);
        }
    }
    public final void updatePageDots(int currentPage) {
        // Rebuilt on every call: the old dots are removed and one bullet TextView is created per
        // slide.
        dots = new android.widget.TextView[slideLayouts.length];
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        int[] colorsSingle = getResources().getIntArray(R.array.array_dot_single_color);
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new android.widget.TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));

            dots[i].setTextSize(35);

            // Indexed by page, so the colour array needs at least as many entries as there are
            // slides.
            dots[i].setTextColor(colorsSingle[currentPage]);

            dotsLayout.addView(dots[i]);
        }
    }
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i2) {
        }
        @Override
        public void onPageScrollStateChanged(int i) {
        }
        @Override
        public void onPageSelected(final int position) {
            updatePageDots(position);
        }
    };

    private boolean checkPref(){
        prefs = getApplicationContext().getSharedPreferences("prefer_add_location_by_clicking_on_map_welcome", MODE_PRIVATE);
        // A missing key reads as false, so the intro is shown until Done has stored true.
        Boolean isFirstRun = prefs.getBoolean("prefer_add_location_by_clicking_on_map_welcome", false);
        return isFirstRun;
    }
    private void preference(){
        android.content.SharedPreferences.Editor preferenceEditor = prefs.edit();
        preferenceEditor.putBoolean("prefer_add_location_by_clicking_on_map_welcome", true);
        // apply writes asynchronously, which is enough because the flag is read only on a later
        // start.
        preferenceEditor.apply();
    }
}
