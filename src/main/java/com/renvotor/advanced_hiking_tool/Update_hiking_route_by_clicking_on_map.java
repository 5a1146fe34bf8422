/*
 * Edits one saved hiking route from table_hiking_route. onCreate reads the row whose id came in
 * the launching intent. When the map is ready, the row's clicked-on-map coordinate strings are
 * parsed, drawn as markers joined by polylines, and copied into latitudeList and longtitudeList.
 * addPoint and removeLastPoint grow and shrink pointStack, markerStack and polylineStack together,
 * and removeLastPoint also trims the coordinate lists and recomputes the distance. showSaveDialog
 * checks the title and writes the row back through TrackerDatabaseHelper.updateRoute, carrying
 * most other loaded columns through unchanged; after that, isSaved blocks further edits and the
 * back key opens the route list.
 */
package com.renvotor.advanced_hiking_tool;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.AddLocationDrawerToggle;
import app.listeners.BigDecimalMath;
import app.listeners.DecimalProductAppender;
import app.listeners.DecimalUtils;
import app.listeners.DoubleListHelper;
import app.listeners.GeoMath;
import app.listeners.HikingRoute;
import app.listeners.LatLngOptions;
import app.listeners.RouteLoadCallback2;
import app.listeners.RouteMapClickListener;
import app.listeners.StringTrimmer;
import app.listeners.TrackerDatabaseHelper;
import app.listeners.UpdateHikingRouteClickListener;
import app.listeners.UpdateRouteDismissCallback;
import app.listeners.UpdateRouteNavListener;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

import com.google.android.gms.maps.model.BitmapDescriptor;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Stack;


import com.google.android.gms.maps.model.PolylineOptions;

import utils.MapTypeUtils;

import com.google.android.gms.maps.CameraUpdateFactory;

/**
 * Implements OnMapsSdkInitializedCallback so the activity itself can be passed to
 * MapsInitializer.initialize in onCreate.
 */
public class Update_hiking_route_by_clicking_on_map extends AppCompatActivity implements OnMapsSdkInitializedCallback
{

	/**
	 * addPoint makes this visible once a second point is drawn, and removeLastPoint hides it when
	 * one or no point is left, so a save always has a path of at least two points.
	 */
	public FloatingActionButton saveButton;
	/**
	 * Set only after a successful update; onBackPressed uses it to choose between finishing and
	 * opening the route list.
	 */
	public boolean routeSaved;
	public InterstitialAd interstitialAd;
	/**
	 * Distance shown on screen, kept in the chosen display unit at three decimals; only
	 * removeLastPoint recomputes it, so it stays zero until the first removal.
	 */
	public BigDecimal distanceValue = new BigDecimal(0);
	public GoogleMap mapFragment;
	public ProgressDialog progressDialog;
	/**
	 * The three stacks move in step: markerStack always has one entry per point, and polylineStack
	 * has one fewer, since the first point gets no line; for example, 3 points give 3 markers and
	 * 2 polylines.
	 */
	public final Stack<LatLng> pointStack = new Stack<>();
	public final Stack<Polyline> polylineStack = new Stack<>();
	public final Stack<Marker> markerStack = new Stack<>();
	public ActionBarDrawerToggle drawerToggle;
	public DrawerLayout drawerLayout;public NavigationView navigationView;
	public TrackerDatabaseHelper dbHelper;
	public SQLiteDatabase db;
	public Cursor cursor;
	/**
	 * Row id read back from the query result; this, not UPDATE_ID, is the key passed to
	 * updateRoute.
	 */
	public int ID;
	/**
	 * Static, so it is shared by every instance of this activity; it is assigned in onMapReady
	 * after the saved points are drawn.
	 */
	public static BitmapDescriptor marker_icon;
	public AdView adView;
	public AdRequest adRequest;
	public Context context;
	/**
	 * Set only in removeLastPoint, in the unit of segmentDistance; showSaveDialog uses it only
	 * when editMode is above zero.
	 */
	public double totalDistance, distance_between;
	/**
	 * Once true, both addPoint and removeLastPoint skip their map and stack changes.
	 */
	public Boolean isSaved = false;
	/**
	 * Most of these hold columns of the loaded row and are passed back to updateRoute unchanged;
	 * the two by_clicking_on_map strings hold the editable path that onMapReady parses.
	 */
	public String latitude3, title, 
	longtitude1, latitude1, longtitude2, latitude2,
	longtitude3, latitude4, longtitude4, latitude5, longtitude5, latitude6,
	longtitude6, latitude7, longtitude7, latitude8, longtitude8, longtitudes,
	latitudes, latitude9, longtitude9, latitude10, longtitude10, longtitude11, latitude11,
	longtitude12, latitude12, longtitude13, latitude13, longtitude14, latitude14, longtitude15,
	latitude15, longtitude16, latitude16, longtitude17, latitude17, longtitude18, latitude18,
	longtitude19, latitude19, longtitude20, latitude20,	distance, notes,
	duration, max_speed, avg_speed, max_altitude, min_altitude, status_for_update, latitude_by_clicking_on_map ,longtitude_by_clicking_on_map;
	public TextView distanceText;
	/**
	 * Scratch arrays of radian values, rebuilt on every removal; only their first size-1 slots are
	 * filled.
	 */
	public double[] lat1Rad;
	public double[] lat2Rad;
	public double[] lon1Rad;
	public double[] lon2Rad;
	public double segmentDistance;
	public Snackbar mySnackbar;
	/**
	 * Counts calls to removeLastPoint; while it is zero, saving keeps the stored distance text
	 * instead of the recomputed one.
	 */
	public int editMode;
	/**
	 * Filled once from the stored path strings in onMapReady and not changed afterwards.
	 */
	public ArrayList<Double> savedLatitudes = new ArrayList<>();
	public ArrayList<Double> savedLongitudes = new ArrayList<>();
	/**
	 * The coordinate lists that get saved, via ArrayList.toString; they must stay the same length
	 * as pointStack so that a removal recomputes the distance over the drawn points.
	 */
	public ArrayList<Double> latitudeList;
	public ArrayList<Double> longtitudeList;
	/**
	 * pointCounter is the number of points added minus the number of removals; it only drives
	 * deleteButton visibility, and removeLastPoint decrements it before checking whether any point
	 * remains.
	 */
	public int UPDATE_ID, pointCounter;
	public TextView successText;
	public FloatingActionButton infoButton;
	public FloatingActionButton deleteButton;
	public String pathLatitudes, pathLongitudes;
	/**
	 * distance_unit_factor and distance_unit_label both come from MapTypeUtils.getDistanceFactor,
	 * so they hold the same value.
	 */
	public String map_type_name, distance_unit_factor, distance_unit_label,
 distance_unit_name, distanceToSave, updatedTitle, updatedNotes;

	public int map_type_value, zoom_level, line_color, distance_unit, map_type;
	public float line_width_value;
	public boolean displayCompass, displayZoomLevel, displayMapToolbar;

	// Removes the last clicked point with its marker and polyline and recalculates the distance.
	public static void removeLastPoint(Update_hiking_route_by_clicking_on_map activity) {
		// Counted on every call, before the guard below, so any press of delete switches the next
		// save to the recomputed totalDistance.
		activity.editMode++;
		activity.pointCounter--;
		if (activity.pointCounter <= 0) {
		activity.deleteButton.setVisibility(View.GONE);
		} else {activity.deleteButton.setVisibility(View.VISIBLE); }

		// Nothing is removed after a save or when no point is drawn, but the counters above have
		// already changed.
		if (activity.isSaved==false && !activity.pointStack.isEmpty()) 
		{
			// Get last point added
			// and the last polyline
			// and remove last point with its polyline from Array and Map
			activity.markerStack.pop().remove();
			activity.pointStack.pop();
			// A polyline is popped only if a point is still left, which keeps polylines at points
			// minus one: from 2 points and 1 line, removing leaves 1 point and 0 lines; removing
			// that last point pops no line.
			if (!activity.pointStack.isEmpty()) {
				if (!activity.polylineStack.isEmpty())
					activity.polylineStack.pop().remove();
			}				
			// A path needs two points to be worth saving, so the save button goes away below that.
			if (activity.pointStack.size() <= 1)
				activity.saveButton.setVisibility(View.GONE);
			else
				activity.saveButton.setVisibility(View.VISIBLE);
			// The distance is summed again from scratch over all remaining points rather than
			// reduced by the removed segment.
			activity.segmentDistance = 0;
			// List.remove with an int argument removes by index, so these calls drop the last
			// coordinate to mirror the pointStack pop.
			activity.latitudeList.remove(activity.latitudeList.size() - 1);

			activity.longtitudeList.remove(activity.longtitudeList.size() -1);
			// With fewer than two points there is no segment, and the distance stays at the zero
			// set above.
			if (activity.pointStack.size() >= 2)
			{
				// Arrays are sized to the point count, but the loop fills only the size-1
				// consecutive pairs.
				activity.lat1Rad = new double[activity.latitudeList.size()];
				activity.lat2Rad = new double[activity.latitudeList.size()];
				activity.lon1Rad = new double[activity.latitudeList.size()];
				activity.lon2Rad = new double[activity.latitudeList.size()];

				// Each step handles one consecutive pair: for points A, B, C the loop sums A to B
				// and then B to C.
				for (int i = 0; i < activity.latitudeList.size() - 1; i++) 
				{
					activity.lat1Rad[i] = activity.latitudeList.get(i) * (Math.PI/180);
					//Converts latitude1 as angle in degrees to an angle in radians.
					activity.lat2Rad[i] = activity.latitudeList.get(i + 1) * (Math.PI/180); 
					//Converts latitude2 as angle in degrees to an angle in radians.
					activity.lon1Rad[i] = activity.longtitudeList.get(i) * (Math.PI/180); 
					//Converts longtitude1 as angle in degrees to an angle in radians.
					activity.lon2Rad[i] = activity.longtitudeList.get(i + 1) * (Math.PI/180); 
					//Converts longtitude2 as angle in degrees to an angle in radians.

					double sin_lat1Rad = Math.sin(activity.lat1Rad[i]);
					double sin_lat2Rad = Math.sin(activity.lat2Rad[i]);
					// The sine and cosine products of the two latitudes are handed to
					// GeoMath.distance together with both longitudes in radians.
					double sin_lat1Rad_multiplied_sin_lat2Rad = sin_lat2Rad * sin_lat1Rad;
					double cos_lat1Rad = Math.cos(activity.lat1Rad[i]);
					double cos_lat2Rad = Math.cos(activity.lat2Rad[i]);
					double cos_lat1Rad_multiplied_cos_lat2Rad = cos_lat2Rad * cos_lat1Rad;
					// 6371.01 is the mean Earth radius in kilometres, so each segment and the sum
					// come out in kilometres.
					activity.segmentDistance += GeoMath.distance(activity.lon2Rad[i], activity.lon1Rad[i], cos_lat1Rad_multiplied_cos_lat2Rad, sin_lat1Rad_multiplied_sin_lat2Rad, 6371.01);
				}
			}
			// The sum of the remaining segments is also the distance that a save writes.
			activity.totalDistance = activity.segmentDistance;
			// Kilometres times 1000, times the unit factor, truncated to three decimals: 1.2345678
			// km with a factor of 1 gives 1234.567.
			activity.distanceValue = BigDecimalMath.multiplyByInt(1000, new BigDecimal(activity.segmentDistance)).multiply(new BigDecimal(activity.distance_unit_factor)).setScale(3, RoundingMode.DOWN);
			new BigDecimal(activity.segmentDistance).multiply(new BigDecimal(1000)).setScale(3, RoundingMode.DOWN);


			// Refreshes the label from the distanceValue just computed.
			activity.updateDistanceText();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_hiking_route_by_clicking_on_map);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setHomeButtonEnabled(true);     
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);     
			getSupportActionBar().setDisplayOptions(1, 1);
		}
context = getApplicationContext();
// The coordinate lists must exist before onMapReady fills them and before removeLastPoint trims
// them.
latitudeList = new ArrayList<Double>(); longtitudeList = new ArrayList<Double>();	drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);  
// The drawer toggle is registered as a drawer listener and later synced in onPostCreate and
// onConfigurationChanged.
drawerToggle = new AddLocationDrawerToggle(this,this,  drawerLayout, R.string.hello_world, R.string.hello_world) ; 
drawerLayout.addDrawerListener(drawerToggle); 
navigationView = (NavigationView) findViewById(R.id.navigation_view);
navigationView.setNavigationItemSelectedListener(new UpdateRouteNavListener(this));
navigationView.setItemIconTintList(null);
          // Requests the latest map renderer; onMapsSdkInitialized is called back with the
          // renderer that was chosen.
          MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);
          context = getApplicationContext();
successText = (TextView) findViewById(R.id.success);
distanceText = (TextView) findViewById(R.id.distance_text);
routeSaved = false;

dbHelper = new TrackerDatabaseHelper(context);
adView = (AdView) findViewById(R.id.adView);
adRequest = new AdRequest.Builder().build();
adView.loadAd(adRequest);
// The interstitial's load result goes to RouteLoadCallback2; showSaveDialog shows the ad only if
// interstitialAd has been set.
InterstitialAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new RouteLoadCallback2(this));

// pointCounter starts at zero, and addPoint raises it once for each saved point loaded in
// onMapReady.
pointCounter = 0;
editMode = 0;


FloatingActionMenu fab_menu = (FloatingActionMenu) findViewById(R.id.fab_menu);
infoButton = (FloatingActionButton) findViewById(R.id.fab_info);
saveButton = (FloatingActionButton) findViewById(R.id.fab_save);
deleteButton = (FloatingActionButton) findViewById(R.id.fab_delete_last_point);

// The save and delete listeners set here are replaced further down in onCreate, so only infoButton
// keeps UpdateHikingRouteClickListener.
saveButton.setOnClickListener(new UpdateHikingRouteClickListener(this));
infoButton.setOnClickListener(new UpdateHikingRouteClickListener(this));

deleteButton.setOnClickListener(new UpdateHikingRouteClickListener(this));

// UPDATE_ID is read only when the extra id_for_update holds that same word, ignoring case;
// otherwise it stays 0 and the query looks for id 0.
if(getIntent().getStringExtra("id_for_update").equalsIgnoreCase("id_for_update") ) {UPDATE_ID = getIntent().getIntExtra("UPDATE_ID",0);
}
// This database and cursor stay open for the activity's lifetime and are closed in onDestroy;
// updateRoute goes through dbHelper instead.
db = new TrackerDatabaseHelper(this).getWritableDatabase();
		cursor = db.rawQuery("SELECT id, date_time, date_and_time, title, longtitude_by_clicking_on_map, latitude_by_clicking_on_map, longtitude, latitude, longtitude1, latitude1, longtitude2, latitude2, longtitude3, latitude3, longtitude4, latitude4, longtitude5, latitude5, longtitude6, latitude6, longtitude7, latitude7, longtitude8, latitude8, longtitude9, latitude9, longtitude10, latitude10, longtitude11, latitude11, longtitude12, latitude12, longtitude13, latitude13, longtitude14, latitude14, longtitude15, latitude15, longtitude16, latitude16, longtitude17, latitude17, longtitude18, latitude18, longtitude19, latitude19, longtitude20, latitude20, notes, distance, distance_double, start_time, arrival_time, duration, max_speed, avg_speed, max_altitude, min_altitude, status_for_update FROM table_hiking_route WHERE id = ?", new String[]{UPDATE_ID+""});

		// Fields are filled only when exactly one row matches; otherwise they stay null.
		if (cursor.getCount() == 1) { // check if exactly one result is returned
			cursor.moveToFirst(); // move to the first row
			// The id column is read as text and parsed, so a value that is not an integer would
			// throw NumberFormatException.
			ID = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("id")));
			cursor.getString(cursor.getColumnIndexOrThrow("date_time"));
			cursor.getString(cursor.getColumnIndexOrThrow("date_and_time"));
			title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
			longtitude_by_clicking_on_map = cursor.getString(cursor.getColumnIndexOrThrow("longtitude_by_clicking_on_map"));
			latitude_by_clicking_on_map = cursor.getString(cursor.getColumnIndexOrThrow("latitude_by_clicking_on_map"));
			longtitudes = cursor.getString(cursor.getColumnIndexOrThrow("longtitude"));
			latitudes = cursor.getString(cursor.getColumnIndexOrThrow("latitude"));
			longtitude1 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude1"));
			latitude1 = cursor.getString(cursor.getColumnIndexOrThrow("latitude1"));
			longtitude2 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude2"));
			latitude2 = cursor.getString(cursor.getColumnIndexOrThrow("latitude2"));
			longtitude3 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude3"));
			latitude3 = cursor.getString(cursor.getColumnIndexOrThrow("latitude3"));
			longtitude4 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude4"));
			latitude4 = cursor.getString(cursor.getColumnIndexOrThrow("latitude4"));
			longtitude5 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude5"));
			latitude5 = cursor.getString(cursor.getColumnIndexOrThrow("latitude5"));
			longtitude6 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude6"));
			latitude6 = cursor.getString(cursor.getColumnIndexOrThrow("latitude6"));
			longtitude7 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude7"));
			latitude7 = cursor.getString(cursor.getColumnIndexOrThrow("latitude7"));
			longtitude8 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude8"));
			latitude8 = cursor.getString(cursor.getColumnIndexOrThrow("latitude8"));
			longtitude9 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude9"));
			latitude9 = cursor.getString(cursor.getColumnIndexOrThrow("latitude9"));
			longtitude10 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude10"));
			latitude10 = cursor.getString(cursor.getColumnIndexOrThrow("latitude10"));
			longtitude11 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude11"));
			latitude11 = cursor.getString(cursor.getColumnIndexOrThrow("latitude11"));
			longtitude12 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude12"));
			latitude12 = cursor.getString(cursor.getColumnIndexOrThrow("latitude12"));
			longtitude13 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude13"));
			latitude13 = cursor.getString(cursor.getColumnIndexOrThrow("latitude13"));
			longtitude14 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude14"));
			latitude14 = cursor.getString(cursor.getColumnIndexOrThrow("latitude14"));
			longtitude15 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude15"));
			latitude15 = cursor.getString(cursor.getColumnIndexOrThrow("latitude15"));
			longtitude16 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude16"));
			latitude16 = cursor.getString(cursor.getColumnIndexOrThrow("latitude16"));
			longtitude17 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude17"));
			latitude17 = cursor.getString(cursor.getColumnIndexOrThrow("latitude17"));
			longtitude18 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude18"));
			latitude18 = cursor.getString(cursor.getColumnIndexOrThrow("latitude18"));
			longtitude19 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude19"));
			latitude19 = cursor.getString(cursor.getColumnIndexOrThrow("latitude19"));
			longtitude20 = cursor.getString(cursor.getColumnIndexOrThrow("longtitude20"));
			latitude20 = cursor.getString(cursor.getColumnIndexOrThrow("latitude20"));
			notes = cursor.getString(cursor.getColumnIndexOrThrow("notes"));
			distance = cursor.getString(cursor.getColumnIndexOrThrow("distance"));
			cursor.getDouble(cursor.getColumnIndexOrThrow("distance_double"));
			cursor.getString(cursor.getColumnIndexOrThrow("start_time"));
			cursor.getString(cursor.getColumnIndexOrThrow("arrival_time"));
			duration = cursor.getString(cursor.getColumnIndexOrThrow("duration"));
			max_speed = cursor.getString(cursor.getColumnIndexOrThrow("max_speed"));
			avg_speed = cursor.getString(cursor.getColumnIndexOrThrow("avg_speed"));
			max_altitude = cursor.getString(cursor.getColumnIndexOrThrow("max_altitude"));
			min_altitude = cursor.getString(cursor.getColumnIndexOrThrow("min_altitude"));
			status_for_update = cursor.getString(cursor.getColumnIndexOrThrow("status_for_update"));
		}

((Snippet_window_update_hiking_route_by_clicking_on_map) getFragmentManager()
  .findFragmentById(R.id.fragment)).getMapAsync(new OnMapReadyCallback() {
	@Override
	public void onMapReady(GoogleMap googleMap) {
	mapFragment = googleMap;
	// Clearing first means the markers and lines below are the only ones on the map, matching the
	// empty stacks.
	googleMap.clear();

		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// Preferences are stored as strings and parsed here; each default is used when a key has
		// never been set.
		map_type = Integer.parseInt(sharedPreferences.getString("map_type", "0"));
		map_type_value = MapTypeUtils.toMapType(map_type);
		map_type_name = MapTypeUtils.toMapTypeName(map_type);
		zoom_level = MapTypeUtils.parseZoomLevel(sharedPreferences.getString("zoom_level", "18"));
		distance_unit = Integer.parseInt(sharedPreferences.getString("distance_unit", "1"));
		distance_unit_factor = MapTypeUtils.getDistanceFactor(distance_unit);
		distance_unit_label = MapTypeUtils.getDistanceFactor(distance_unit);
		distance_unit_name=MapTypeUtils.getDistanceUnitName(distance_unit);
		line_width_value = MapTypeUtils.toLineWidth(Integer.parseInt(sharedPreferences.getString("line_width", "2")));
		int line_color_value = Integer.parseInt(sharedPreferences.getString("line_color", "0"));line_color = MapTypeUtils.toLineColor(line_color_value);
		displayCompass = sharedPreferences.getBoolean("display_compass", true);
		displayZoomLevel = sharedPreferences.getBoolean("display_zoom_level", true);
		displayMapToolbar = sharedPreferences.getBoolean("display_map_toolbar", false);
		mapFragment.setMapType(map_type_value);
		mapFragment.getUiSettings().setZoomControlsEnabled(displayZoomLevel);
		mapFragment.getUiSettings().setCompassEnabled(displayCompass);
		mapFragment.getUiSettings().setMapToolbarEnabled(displayMapToolbar);
		// The dialog stays up until UpdateRouteDismissCallback, set as the map-loaded callback,
		// runs; the user can also cancel it.
		progressDialog = new ProgressDialog(Update_hiking_route_by_clicking_on_map.this);
		StringBuilder dialogTitle = new StringBuilder();
progressDialog.setTitle(dialogTitle.append(map_type_name).append(" Map Loading...").toString());
progressDialog.setMessage("Please wait");
progressDialog.setCancelable(true);
progressDialog.show();

// Set a callback for when the map has loaded

		mapFragment.setOnMapLoadedCallback(new UpdateRouteDismissCallback(Update_hiking_route_by_clicking_on_map.this));

	// The saved path text has the form ArrayList.toString gives at save time, for example [46.1,
	// 7.2]; one character is trimmed from each end before splitting on commas.
	latitude_by_clicking_on_map = StringTrimmer.trim(latitude_by_clicking_on_map, 1, 1);
	final String[] latitudeParts = latitude_by_clicking_on_map.split(",");
	// The loop body is empty: DoubleListHelper.addParsedValue appends the parsed value, and its
	// return becomes the next index, so the loop ends only when it returns n or more.
	for (int i = 0, n = latitudeParts.length; i < n; i = DoubleListHelper.addParsedValue(latitudeParts[i], savedLatitudes, i, 1)) {
	}
	longtitude_by_clicking_on_map = StringTrimmer.trim(longtitude_by_clicking_on_map, 1, 1);
	final String[] longtitudeParts = longtitude_by_clicking_on_map.split(",");
	for (int i = 0, n = longtitudeParts.length; i < n; i = DoubleListHelper.addParsedValue(longtitudeParts[i], savedLongitudes, i, 1)) {
	}
	// Convert ArrayList to array
	LatLng polylinePoints[] = new LatLng[savedLatitudes.size()];
	for (int i=0; i<savedLatitudes.size();i++) {
		polylinePoints[i]=new LatLng(savedLatitudes.get(i),savedLongitudes.get(i));
	}
	double La=0,Lo=0;
	// Each saved point is drawn through addPoint and mirrored into the coordinate lists; La and Lo
	// end up holding the last point, or 0,0 when there are none.
	for (int i=0; i<savedLatitudes.size();i++) {

		La=savedLatitudes.get(0);
		Lo=savedLongitudes.get(0);								La=savedLatitudes.get(i);
		Lo=savedLongitudes.get(i);
		addPoint(new LatLng(savedLatitudes.get(i),savedLongitudes.get(i)));
		latitudeList.add(savedLatitudes.get(i)); 
		longtitudeList.add(savedLongitudes.get(i));

	} 
	// The camera centres on the last saved point at the preferred zoom, with no tilt and no
	// bearing.
	LatLng polylineStart = new LatLng(La,Lo);
	CameraPosition cameraPosition = new CameraPosition(polylineStart, zoom_level, 0, 0);
	mapFragment.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
	marker_icon = BitmapDescriptorFactory.fromResource(R.drawable.marker);
	// Map clicks are handled only after the saved points are drawn and the coordinate lists are
	// filled.
	mapFragment.setOnMapClickListener(new RouteMapClickListener(Update_hiking_route_by_clicking_on_map.this));
	StringBuilder distanceText2 = new StringBuilder();
	// Shows the stored distance times the unit value, replacing the text addPoint set while
	// loading, which was based on a zero distanceValue.
	DecimalProductAppender.appendProduct(new BigDecimal(distance), 
			new BigDecimal(distance_unit_label), 3, 1, distanceText2);
	distanceText2.append(" ").append(distance_unit_name);
	distanceText.setText(distanceText2.toString());

			}});

		// A view keeps one click listener, so this replaces the one set earlier and makes save
		// open the dialog.
		saveButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view){

				showSaveDialog();}

		}); 

		// Likewise replaces the earlier delete listener with a direct call to removeLastPoint.
		deleteButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) { 
				removeLastPoint(Update_hiking_route_by_clicking_on_map.this);
			}
		});

	


	}

	/**
	 * Draws one point: a polyline from the previous top of pointStack to the new point, then a
	 * marker. It neither updates the coordinate lists nor recomputes the distance.
	 */
	public void addPoint(LatLng clickedPoint) {
		// Raised even after a save, when the guard below skips drawing.
		pointCounter++;	
if (pointCounter>=1) {deleteButton.setVisibility(View.GONE); deleteButton.setVisibility(View.VISIBLE); } 
else {deleteButton.setVisibility(View.GONE);	}
		if (!isSaved) {
			// The first point has nothing to connect to, so it gets a marker only and
			// polylineStack stays one entry shorter than pointStack.
			if (!pointStack.isEmpty()) {
				PolylineOptions polylineOptions = new PolylineOptions();
				polylineOptions.color(line_color);
				polylineOptions.width(line_width_value);
				polylineOptions.add(pointStack.peek());
				polylineOptions.add(clickedPoint);
				polylineStack.push(mapFragment.addPolyline(polylineOptions));
				if (pointStack.size() >= 1)
					saveButton.setVisibility(View.VISIBLE);
				else
					saveButton.setVisibility(View.GONE);
			} //Creates and adds a polyline to the map. The polyline starts from the last clicked point.
			MarkerOptions markerOptions = LatLngOptions.create(clickedPoint);
			markerOptions.flat(true);
			markerOptions.icon(marker_icon);
			// The marker is pushed before the point, so both stacks have grown by one when
			// updateDistanceText runs.
			markerStack.push(mapFragment.addMarker(markerOptions));
			//Creates and adds a marker to the map.
			pointStack.push(clickedPoint);

// The label shows whatever distanceValue last held, because nothing here recomputes it.
updateDistanceText();
		}

	}

	/**
	 * Builds the edit dialog with the loaded title and notes already filled in. On a valid OK, it
	 * writes the route and locks the screen against further edits.
	 */
	public void showSaveDialog() {
		LayoutInflater inflater = getLayoutInflater();
		final View dialogLayout = inflater.inflate(R.layout.custom_dialog_update_hiking_route_by_clicking_on_map, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setView(dialogLayout);
		AlertDialog.Builder alertParams = alertDialogBuilder;
		// The null listeners are replaced in onShow, so an invalid title leaves the dialog open
		// instead of letting the builder's default dismiss it.
		alertParams.setPositiveButton("OK", null);
		alertParams.setNegativeButton("CANCEL", null);
		final AlertDialog dialog = alertDialogBuilder.create();


		final EditText title_AddRouteEditText = (EditText) dialogLayout.findViewById(R.id.input_title);
		title_AddRouteEditText.setText(title);
		title_AddRouteEditText.setTextColor(Color.BLACK);
		title_AddRouteEditText.setHintTextColor(Color.GRAY);
		final EditText notes_AddRouteEditText = (EditText) dialogLayout.findViewById(R.id.input_notes);
		notes_AddRouteEditText.setText(notes);
		notes_AddRouteEditText.setTextColor(Color.BLACK);
		notes_AddRouteEditText.setHintTextColor(Color.GRAY);

		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				((AlertDialog) dialogInterface).getButton(-1).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view  ) {

						String title_BoxAddRoute = title_AddRouteEditText.getText().toString();

						boolean isValid;

						// Only an empty title fails here; a title of spaces passes.
						if (title_BoxAddRoute.matches("")) {
							title_AddRouteEditText.setError("Please complete the title.");
							isValid = false;
						} else {
							title_AddRouteEditText.setError(null);
							isValid = true;
						}

						String notes_BoxAddRoute = notes_AddRouteEditText.getText().toString();

						if(isValid)
						{
							// ArrayList.toString gives the bracketed, comma-separated form that
							// onMapReady parses back.
							pathLongitudes=longtitudeList.toString();
							pathLatitudes=latitudeList.toString();

							// With no removals, the stored distance text is kept, normalised:
							// 1234.500 becomes 1234.5. After removals, totalDistance in kilometres
							// is turned into thousandths without the unit factor: 1.25 gives 1250.
							if(editMode==0){distanceToSave = new BigDecimal(distance).stripTrailingZeros().toPlainString();}
							else if(editMode>0) { distanceToSave = String.valueOf(BigDecimalMath.multiplyByInt(1000, new BigDecimal(totalDistance)).setScale(10, RoundingMode.DOWN).stripTrailingZeros().toPlainString());}

							updatedTitle = title_BoxAddRoute;
							updatedNotes = notes_BoxAddRoute;

							// The current time is formatted three ways for the row's time and date
							// columns; the BigInteger round trip returns the same millisecond
							// value.
							Long l1 = System.currentTimeMillis();
							SimpleDateFormat fo2 = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss",Locale.getDefault());
							BigInteger bI = new BigInteger(l1.toString());
							Long l2 = bI.longValue();
							Date date = new Date(l2);
							SimpleDateFormat fo3 =  new SimpleDateFormat("dd MMMM yyyy",Locale.getDefault());
							String fo4 = new SimpleDateFormat("yyyyMMddHHmmss",Locale.getDefault()).format(date);
							Long.parseLong(fo4);
							SimpleDateFormat fo5 = new SimpleDateFormat("HH:mm:ss dd MMMM yyyy",Locale.getDefault());
							// Both are the current time, so the order in which they are passed
							// does not change the stored values.
							Date startTime = new Date();Date arrivalTime = new Date(); 
							// The same distance is stored both as text and as a double.
							double double_value = Double.parseDouble(distanceToSave);
							dbHelper.updateRoute(new HikingRoute(ID,l1
							, fo2.format(date), fo3.format(date),updatedTitle, updatedNotes , pathLongitudes, pathLatitudes,
 longtitudes, latitudes, longtitude1 , latitude1,longtitude2 , latitude2, longtitude3 , latitude3,
 longtitude4 , latitude4, longtitude5 , latitude5, longtitude6, latitude6, longtitude7 , latitude7,
 longtitude8 , latitude8,longtitude9 , latitude9,longtitude10 , latitude10, longtitude11 , latitude11,
 longtitude12 , latitude12, longtitude13 , latitude13, longtitude14 , latitude14,  longtitude15 , latitude15,
 longtitude16 , latitude16, longtitude17 , latitude17, longtitude18 , latitude18, longtitude19 , latitude19,
 longtitude20 , latitude20, distanceToSave, double_value, fo5.format(arrivalTime), fo5.format(startTime), 
duration, max_speed, avg_speed, max_altitude, min_altitude, status_for_update));


							// Duration 0 is Snackbar.LENGTH_LONG.
							mySnackbar =  Snackbar.make(drawerLayout,
											"The hiking route updated successfully.", 0);
									mySnackbar.setAction("Action", null);
									View snackbarView = mySnackbar.getView();
									String BackgroundColour = "#22b14c";
									snackbarView.setBackgroundColor(Color.parseColor(BackgroundColour));
									TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
									textView.setTextSize(16);
									textView.setTextColor(Color.WHITE);
									mySnackbar.show();	
							// Disabling both buttons, together with isSaved, stops any further
							// change to the route on this screen.
							saveButton.setEnabled(false);
							saveButton.setColorDisabled(Color.rgb(16,109,209));
							deleteButton.setEnabled(false);
							deleteButton.setColorDisabled(Color.rgb(255,0,0));
							isSaved=true;
							successText.setVisibility(View.VISIBLE);
							// Makes the back key open the route list from now on.
							routeSaved = true;
							if (interstitialAd != null) {interstitialAd.show(Update_hiking_route_by_clicking_on_map.this);}
							// The dialog is dismissed only on this valid path; a missing title
							// keeps it open with an error.
							dialog.dismiss();
						}
					}

				});
				((AlertDialog) dialogInterface).getButton(-2).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.cancel();
					}
				});
			}
		});
		dialog.show();
	} 

	@Override
	public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
		// The chosen renderer is read but not kept; nothing here depends on it.
		renderer.ordinal();
	}


	 @Override
	public void onBackPressed(){
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
		// 8388611 is the start gravity of the drawer
		if (drawer.isDrawerOpen(8388611)) {
			drawer.closeDrawer(8388611);
		} else { 

			// Before a save, back just finishes. After a save, it starts the route list with
			// NEW_TASK and CLEAR_TASK, so that list becomes the only activity in the task.
			if(routeSaved==false)finish(); else
			{if (routeSaved==true) 
			{Intent intent = new Intent(this, Display_all_hiking_routes.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
					//Navigates back to My hiking routes window.
}	
		}
		}
}
@Override
public void onPostCreate(Bundle savedInstanceState) {
	super.onPostCreate(savedInstanceState);
	// Aligns the drawer indicator with the drawer's state once the activity has been restored.
	drawerToggle.syncState();
}
@Override
public void onConfigurationChanged(Configuration newConfig) {
	super.onConfigurationChanged(newConfig);
	// Forwarded so the drawer toggle can adjust to the new configuration.
	drawerToggle.onConfigurationChanged(newConfig);
}
@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}
@Override
	public void onDestroy() {
	 // The ad view is released before the activity is torn down.
	 if (adView != null) {
		adView.destroy();
	}
		super.onDestroy();
		// Closes the cursor and database opened in onCreate; the cursor is always created there,
		// whether or not a row matched.
		cursor.close();
		db.close();
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Lets the drawer toggle consume the home button so it opens and closes the drawer.
		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;
}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onPause() {
		// The ad view is paused while the activity is not in the foreground and resumed in
		// onResume.
		if (adView != null)
{
			adView.pause();
}
		super.onPause();
	}
@Override
	public void onResume() {
		super.onResume();
		if (adView != null) adView.resume();
	}


	/**
	 * Blank below two points. Otherwise it shows distanceValue followed directly by the unit name,
	 * without the space that onMapReady puts between them.
	 */
	public void updateDistanceText() {
		if(pointStack.size() < 2){
			distanceText.setText("");
		}
		else if(pointStack.size() >= 2){
			StringBuilder displayText = new StringBuilder();
			BigDecimal distanceBigDecimal = distanceValue;
			displayText.append(distanceBigDecimal.toPlainString());
			displayText.append(distance_unit_name);
			distanceText.setText(displayText.toString());
		}
}

}
