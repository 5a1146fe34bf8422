/*
 * Shows a one-page introduction before the saved hiking locations list and remembers whether the
 * user confirmed it. onCreate reads a boolean from SharedPreferences; when it is true it starts
 * Display_all_hiking_locations and calls finish(). Otherwise it builds a ViewPager whose
 * LocationSlideAdapter inflates each layout in slideLayouts and fills it with a bulleted feature
 * list. updateDots sizes the page indicator from slideLayouts, so that array must be set before
 * updateDots is first called. Skip opens the list without saving anything, while the done button
 * stores true so later launches go straight through.
 */
package com.renvotor.advanced_hiking_tool;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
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

public class Display_all_hiking_locations_welcome extends AppCompatActivity {

	public SharedPreferences prefs;
	/**
	 * Page index passed to updateDots before any page change has been reported by
	 * pageChangeListener.
	 */
	public static final int DEFAULT_POSITION = 0;

	public ViewPager viewPager;
	public TextView[] dots;
	public LinearLayout dotsLayout;
	public Button skipButton, nextButton;
	/**
	 * Layout resource ids, one per page; its length sets both the adapter's page count and the
	 * number of dots.
	 */
	public int[] slideLayouts;
	/**
	 * Reassigned by every instantiateItem call, so it holds the text view of the most recently
	 * inflated page.
	 */
	public TextView descriptionText;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which is called further down.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Hide the action bar
		try {
			// getSupportActionBar() can return null; the catch lets setup continue when there is
			// no action bar to hide.
			getSupportActionBar().hide();
		} catch (NullPointerException e) {
		}

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Skip the welcome screen once the user has confirmed it

		prefs = getApplicationContext().getSharedPreferences("prefer_display_locations_welcome", 0);

		// Mode 0 is MODE_PRIVATE. The file name and the key are the same string, and the done
		// button writes that key, so a missing key reads as false and the intro is shown.
		Boolean result = prefs.getBoolean("prefer_display_locations_welcome", false);

		if (result) {

			// Welcome screen was already confirmed

			Intent intent = new Intent(Display_all_hiking_locations_welcome.this,
					Display_all_hiking_locations.class);
			startActivity(intent);
			// finish() does not return from onCreate, so the setup below still runs before the
			// activity closes.
			finish();

		}

		// LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw beneath the status bar, which is
		// made transparent further down.
		getWindow()
				.getDecorView()
				.setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_STABLE
								| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

		setContentView(R.layout.display_all_hiking_locations_welcome);

		viewPager = findViewById(R.id.view_pager);
		dotsLayout = findViewById(R.id.layoutDots);
		skipButton = findViewById(R.id.btn_skip);
		nextButton = findViewById(R.id.btn_next);

		// There is only one page, so this button gets the done text and its handler confirms the
		// intro instead of paging forward.
		nextButton.setText(R.string.d_a_h_l_done);

		// One entry, so getCount returns 1 and updateDots draws a single dot.
		slideLayouts = new int[] { R.layout.display_all_hiking_locations_slide_screen };

		updateDots(DEFAULT_POSITION);

		// Make status bar transparent
		Window window = getWindow();
		// setStatusBarColor only takes effect when the window draws the system bar backgrounds
		// itself.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// finally change the color
		window.setStatusBarColor(Color.TRANSPARENT);

		LocationSlideAdapter locationSlideAdapter = new LocationSlideAdapter();

		viewPager.setAdapter(locationSlideAdapter);
		// Register the page change listener
		viewPager.addOnPageChangeListener(pageChangeListener);

		skipButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Skip leaves the preference unset, so the intro appears again on the next launch.
				Intent intent = new Intent(Display_all_hiking_locations_welcome.this,
						Display_all_hiking_locations.class);
				startActivity(intent);
				finish();
			}
		});

		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// apply writes to disk asynchronously, but the in-memory value is updated at once,
				// so the next read returns true.
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("prefer_display_locations_welcome", true);
				editor.apply();

				Intent intent = new Intent(Display_all_hiking_locations_welcome.this,
						Display_all_hiking_locations.class);
				startActivity(intent);
				finish();
			}
		});
	}

	/**
	 * Only page selection is handled; each selection rebuilds the dots for the new position.
	 */
	public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			updateDots(position);
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {

		}
	};

	/**
	 * instantiateItem returns the inflated view itself as the page key, which is why
	 * isViewFromObject compares by identity and destroyItem casts the key back to a View.
	 */
	public class LocationSlideAdapter extends PagerAdapter {

		@Override
		public Object instantiateItem(ViewGroup container, int position) {

			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// position runs from 0 to getCount() - 1, which is only 0 here; attachToRoot is false
			// because the view is added to the container explicitly below.
			View view = layoutInflater.inflate(slideLayouts[position], container, false);
			descriptionText = view.findViewById(R.id.d_off_r_l_s_s);

			String descriptionTextString =
			// Display the saved hiking locations
					"Display the saved hiking locations" + "\n"
							// Display the details and the location on map of a
							// hiking location
							+ "Display the details and the location on map of a hiking location" + "\n"
							// Navigate to a hiking location using the
							// navigation system
							+ "Navigate to a hiking location using the navigation system" + "\n"
							// Update and delete a hiking location
							+ "Update and delete a hiking location" + "\n";

			// split drops trailing empty strings, so the four lines ending in a newline yield four
			// entries, not five.
			String[] descriptionTextArray = descriptionTextString.split("\n");

			final float scale = getResources().getDisplayMetrics().density;
			// Converts 10 dp to pixels for the bullet gap: at density 2.0 this is 20 px, at 1.5 it
			// is 15 px.
			int paddingPixel = (int) (10 * scale);

			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
			for (int i = 0; i < descriptionTextArray.length; i++) {

				SpannableString spannableString = new SpannableString(descriptionTextArray[i]);
				spannableString.setSpan(new BulletSpan(paddingPixel), 0, descriptionTextArray[i].length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannableStringBuilder.append(spannableString);

				// Newlines go only between items, so no empty line follows the last bullet.
				if (i < descriptionTextArray.length - 1) {
					spannableStringBuilder.append("\n");
				}
			}

			descriptionText.setText(spannableStringBuilder);

			// ViewPager expects instantiateItem to add the page to the container itself.
			container.addView(view);

			return view;
		}

		@Override
		public int getCount() {
			return slideLayouts.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			return view == obj;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			View view = (View) object;
			container.removeView(view);
		}
	}

	/**
	 * Rebuilds every dot from scratch: old views are removed, then one TextView per slide is
	 * added, each coloured singleInactive[index]. index must be a valid position in that resource
	 * array, otherwise an ArrayIndexOutOfBoundsException is thrown.
	 */
	public final void updateDots(int index) {

		dots = new TextView[slideLayouts.length];

		int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
		int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
		int[] singleInactive = getResources().getIntArray(R.array.array_dot_single_color);

		dotsLayout.removeAllViews();
		for (int i = 0; i < dots.length; i++) {
			dots[i] = new TextView(this);
			dots[i].setText(Html.fromHtml("&#8226;"));
			// The float overload of setTextSize uses scaled pixels.
			dots[i].setTextSize(35);
			dots[i].setTextColor(singleInactive[index]);
			dotsLayout.addView(dots[i]);
		}
	}

}
