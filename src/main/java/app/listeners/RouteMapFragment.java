/*
 * Shows one stored hiking route on a map tab. onCreateView reads preferences and the route's
 * database row into public fields, wires up ads and the action buttons, then requests the map from
 * the embedded map fragment; when it is ready, initializeMap parses the bracketed coordinate lists
 * into polylines, centres the camera on the first point and adds Beginning and End markers. A
 * status of "1" draws the by-clicking list alone; otherwise the main track and any of twenty
 * numbered lists that hold points are drawn, and End goes on the last point of the
 * highest-numbered list holding points. The database and cursor stay open from onCreateView until
 * onDestroy.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.renvotor.advanced_hiking_tool.Details_of_hiking_route;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Snippet_window_for_d_o_h_r;

import java.util.ArrayList;

import utils.MapTypeUtils;

/**
 * Implements OnMapsSdkInitializedCallback so that onCreateView can pass this fragment to
 * MapsInitializer.initialize. Every field is public, and most are filled by onCreateView from
 * preferences and from one database row before initializeMap reads them. Because initializeMap
 * rewrites several of those fields while parsing, it expects to run once after each load, with the
 * coordinate fields still in the bracketed form the query returned.
 */
public class RouteMapFragment extends androidx.fragment.app.Fragment implements OnMapsSdkInitializedCallback {

    public static final int defaultIndex = 0;

    /**
     * Set from the map handed to initializeMap by the map-ready callback. Every polyline and
     * marker this tab draws is added through it, and initializeMap clears it before drawing so
     * that a repeated call does not leave the previous drawing underneath.
     */
    public GoogleMap mapHandle;

    /**
     * The three display flags are read from preferences in onCreateView, where the compass and
     * zoom controls default to on and the map toolbar to off, and are applied to the map's UI
     * settings at the start of initializeMap, before anything is drawn.
     */
    public boolean displayCompass;
    public boolean displayZoomLevel;
    public boolean displayMapToolbar;
    /**
     * Parsed by MapTypeUtils.parseZoomLevel from the zoom_level preference, which falls back to
     * the string "18" when the key is absent. initializeMap widens it to a float for the
     * CameraPosition built in each branch.
     */
    public int zoomLevel;
    /**
     * Width given to every PolylineOptions built in initializeMap, so the main track, each
     * numbered list and the by-clicking list are all drawn with the same width. It comes from
     * MapTypeUtils.toLineWidth applied to the line_width preference index.
     */
    public float lineWidth;
    /**
     * Text of the distance column of the loaded row; distanceDouble holds the distance_double
     * column of the same row.
     */
    public String distanceText;
    /**
     * First point of the main list, written by the main-track branch of initializeMap and read
     * there for the camera position and the Beginning marker. The by-clicking branch keeps its
     * first point in locals and leaves these two fields as they were.
     */
    public double startLatitude;
    public double startLongitude;
    /**
     * Bracketed latitude list of the main track, from column latitude, in the form "[a, b, ...]".
     * initializeMap replaces it with the text between the brackets as it parses, so any later
     * parse of this field needs a fresh value read by onCreateView; the copyLatitudeText field
     * keeps the bracketed form.
     */
    public String latitudeText;
    /**
     * latitudeText1 to latitudeText20 come from columns latitude1 to latitude20, each either "[]"
     * or a bracketed list. initializeMap strips brackets only from lists that are not "[]", and a
     * stripped list that parsed cannot equal "[]", so after drawing, a field equal to "[]" still
     * marks an empty list; the end-point checks and lastSegmentEnd depend on that.
     */
    public String latitudeText1;
    public String latitudeText2;
    public String latitudeText3;
    public String latitudeText4;
    public String latitudeText5;
    public String latitudeText6;
    public String latitudeText7;
    public String latitudeText8;
    public String latitudeText9;
    public String latitudeText10;
    public String latitudeText11;
    public String latitudeText12;
    public String latitudeText13;
    public String latitudeText14;
    public String latitudeText15;
    public String latitudeText16;
    public String latitudeText17;
    public String latitudeText18;
    public String latitudeText19;
    public String latitudeText20;
    /**
     * Each longitude list pairs with the latitude list of the same number. initializeMap reads the
     * longitude at every latitude index, so a longitude list needs at least as many values as its
     * latitude list, or get throws IndexOutOfBoundsException. Only the latitude fields are
     * compared with "[]", so a pair must be empty together.
     */
    public String longitudeText;
    public String longitudeText1;
    public String longitudeText2;
    public String longitudeText3;
    public String longitudeText4;
    public String longitudeText5;
    public String longitudeText6;
    public String longitudeText7;
    public String longitudeText8;
    public String longitudeText9;
    public String longitudeText10;
    public String longitudeText11;
    public String longitudeText12;
    public String longitudeText13;
    public String longitudeText14;
    public String longitudeText15;
    public String longitudeText16;
    public String longitudeText17;
    public String longitudeText18;
    public String longitudeText19;
    public String longitudeText20;

    /**
     * The last point of each list, written by initializeMap. A field whose list is "[]" stays 0.0
     * or keeps an older value. It is then never read, because every place that reads it
     * requires that list to hold points.
     */
    public double endLatitude0;
    public double endLatitude1;
    public double endLatitude2;
    public double endLatitude3;
    public double endLatitude4;
    public double endLatitude5;
    public double endLatitude6;
    public double endLatitude7;
    public double endLatitude8;
    public double endLatitude9;
    public double endLatitude10;
    public double endLatitude11;
    public double endLatitude12;
    public double endLatitude13;
    public double endLatitude14;
    public double endLatitude15;
    public double endLatitude16;
    public double endLatitude17;
    public double endLatitude18;
    public double endLatitude19;
    public double endLatitude20;
    /**
     * Longitude partners of the endLatitude fields, where the same number means the same list;
     * lastSegmentEnd packs both sets into arrays in the same order, so index k of each array
     * refers to list k.
     */
    public double endLongitude0;
    public double endLongitude1;
    public double endLongitude2;
    public double endLongitude3;
    public double endLongitude4;
    public double endLongitude5;
    public double endLongitude6;
    public double endLongitude7;
    public double endLongitude8;
    public double endLongitude9;
    public double endLongitude10;
    public double endLongitude11;
    public double endLongitude12;
    public double endLongitude13;
    public double endLongitude14;
    public double endLongitude15;
    public double endLongitude16;
    public double endLongitude17;
    public double endLongitude18;
    public double endLongitude19;
    public double endLongitude20;
    /**
     * The last point of the last non-empty list, set by the main-track branch of initializeMap,
     * which clears it first. The by-clicking branch leaves any earlier value in place.
     */
    public LatLng routeEndPoint;

    public TextView successText;

    /**
     * Hosting activity, cast in onCreateView; its hikingRouteId is the value bound to the query
     * that loads this route's row.
     */
    public Details_of_hiking_route detailsActivity;
    /**
     * The six buttons of the floating action menu, bound in onCreateView, where each is given its
     * own HikingRouteClickListener constructed with this fragment.
     */
    public FloatingActionButton updateFab, infoFab, deleteFab, navigationToBeginningFab, navigationToEndFab, navigationToNearestFab;

    /**
     * Text of the id column; routeId holds its Integer.parseInt value, so a non-numeric id would
     * throw NumberFormatException while onCreateView loads the row.
     */
    public String routeIdText;
    public String title;
    /**
     * Bracketed lists from the by_clicking_on_map columns, drawn only when statusForUpdateText
     * equals "1" ignoring case. As with the main track, initializeMap overwrites each with the
     * text between its brackets while parsing, and the matching copy fields keep the stored form.
     */
    public String longitudeByClickingOnMapText;
    public String latitudeByClickingOnMapText;
    public String notesText;
    public String startTimeText;
    public String arrivalTimeText;
    public String durationText;
    public String maxSpeedText;
    public String avgSpeedText;
    public double distanceDouble;
    public String maxAltitudeText;
    public String minAltitudeText;
    /**
     * Chooses the branch of initializeMap: "1", compared without case, draws the by-clicking list,
     * and any other value draws the main track and numbered lists. It is set only when the query
     * finds exactly one row; if it is still null, initializeMap throws NullPointerException at
     * that comparison before drawing anything.
     */
    public String statusForUpdateText;
    public int routeId;
    /**
     * Set once the title and notes of the route have been updated from this tab.
     */
    public boolean routeSaved;

    /**
     * Set from getContext() in onCreateView and used there for the interstitial load and for the
     * field trackerDatabaseHelper.
     */
    public Context context;
    /**
     * Replaced by a new dialog on each initializeMap call. The map-loaded callback reads this
     * field when it runs, so it dismisses whichever dialog the field holds at that moment.
     */
    public ProgressDialog progressDialog;
    public Boolean mapReady;
    /**
     * mapType keeps the raw map_type preference index; mapTypeValue is the MapTypeUtils.toMapType
     * result passed to setMapType, and mapTypeName is put into the loading dialog's title.
     */
    public int mapType;
    public int mapTypeValue;
    public String mapTypeName;
    /**
     * Colour from MapTypeUtils.toLineColor, passed to PolylineOptions.color, which takes an ARGB
     * int; every polyline in initializeMap uses it.
     */
    public int lineColor;

    /**
     * Banner bound in onCreateView. If the field still holds a banner from an earlier view,
     * onCreateView destroys it before rebinding, and onPause, onResume and onDestroy forward the
     * fragment's lifecycle to it.
     */
    public AdView adView;
    public AdRequest adRequest;
    public InterstitialAd ad;

    /**
     * Helper built with the fragment context in onCreateView. The query there runs through a
     * separate local helper of the same name built with the activity, which shadows this field
     * inside that method.
     */
    public TrackerDatabaseHelper trackerDatabaseHelper;
    /**
     * Writable database and the cursor over the route's row. Both stay open after onCreateView
     * returns; onCreateView closes the previous pair before opening a new one, and onDestroy
     * closes them, cursor first.
     */
    public SQLiteDatabase sqLiteDatabase;
    public Cursor cursor;
    /**
     * Second reads of the coordinate columns from the same row, taken in onCreateView right after
     * the working fields. initializeMap strips brackets only from the working fields, so these
     * keep each list in its stored bracketed form.
     */
    public String copyLongitudeByClickingOnMapText;
    public String copyLatitudeByClickingOnMapText;
    public String copyLatitudeText;
    public String copyLongitudeText;
    public String copyLatitudeText1;
    public String copyLongitudeText1;
    public String copyLatitudeText2;
    public String copyLongitudeText2;
    public String copyLatitudeText3;
    public String copyLongitudeText3;
    public String copyLatitudeText4;
    public String copyLongitudeText4;
    public String copyLatitudeText5;
    public String copyLongitudeText5;
    public String copyLongitudeText6;
    public String copyLatitudeText6;
    public String copyLongitudeText7;
    public String copyLatitudeText7;
    public String copyLongitudeText8;
    public String copyLatitudeText8;
    public String copyLongitudeText9;
    public String copyLatitudeText9;
    public String copyLongitudeText10;
    public String copyLatitudeText10;
    public String copyLongitudeText11;
    public String copyLatitudeText11;
    public String copyLongitudeText12;
    public String copyLatitudeText12;
    public String copyLongitudeText13;
    public String copyLatitudeText13;
    public String copyLongitudeText14;
    public String copyLatitudeText14;
    public String copyLongitudeText15;
    public String copyLatitudeText15;
    public String copyLongitudeText16;
    public String copyLatitudeText16;
    public String copyLongitudeText17;
    public String copyLatitudeText17;
    public String copyLongitudeText18;
    public String copyLatitudeText18;
    public String copyLongitudeText19;
    public String copyLatitudeText19;
    public String copyLongitudeText20;
    public String copyLatitudeText20;

    /**
     * Draws the loaded route on the given map. Precondition: onCreateView found the row, so the
     * status and coordinate fields are non-null and still bracketed. The method resets the map and
     * its controls, shows a loading dialog, then takes one branch. Both branches end by adding an
     * End marker at the shared lines at the bottom, except that the main-track branch returns
     * early when one of its per-list blocks has already added End. A NumberFormatException from
     * Double.parseDouble leaves the method partway, keeping any polylines already added.
     */
    public final void initializeMap(GoogleMap mapHandle) {
        this.mapHandle = mapHandle;
        // Removes polylines and markers left by an earlier call, so calling this again redraws the
        // route instead of drawing a second copy over the first.
        this.mapHandle.clear();
        // Map type and the three control flags come from the preferences read in onCreateView,
        // which runs before the map is requested and so before this method can be called.
        this.mapHandle.setMapType(mapTypeValue);
        this.mapHandle.getUiSettings().setZoomControlsEnabled(displayZoomLevel);
        this.mapHandle.getUiSettings().setCompassEnabled(displayCompass);
        this.mapHandle.getUiSettings().setMapToolbarEnabled(displayMapToolbar);
        // The dialog is shown before the listener is registered and is dismissed only from that
        // listener's onMapLoaded(). setCancelable(true) lets the user close it with Back if that is never
        // called.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(mapTypeName + " Map Loading...");
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(true);
        progressDialog.show();
        this.mapHandle.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // Called by the map once it has finished loading, which closes the dialog shown
                // just above unless a later initializeMap call has already replaced the field.
                progressDialog.dismiss();
            }
        });
        GoogleMap endMarkerMap;
        MarkerOptions endMarker;
        // Coordinate lists are stored as "[a, b, ...]"; the brackets are stripped before splitting.
        if (statusForUpdateText.equalsIgnoreCase("1")) {
            // Example: "[46.5, 46.6]" becomes "46.5, 46.6", split gives "46.5" and " 46.6", and
            // Double.parseDouble trims the leading space, giving 46.5 and 46.6. "[]" becomes "",
            // which splits into one empty part, and parseDouble throws NumberFormatException, so
            // this branch needs at least one point.
            latitudeByClickingOnMapText = latitudeByClickingOnMapText.substring(1, latitudeByClickingOnMapText.length() - 1);
            String[] latitudeParts = latitudeByClickingOnMapText.split(",");
            ArrayList<Double> latitudes = new ArrayList<>();
            for (String part : latitudeParts) {
                latitudes.add(Double.parseDouble(part));
            }
            longitudeByClickingOnMapText = longitudeByClickingOnMapText.substring(1, longitudeByClickingOnMapText.length() - 1);
            String[] longitudeParts = longitudeByClickingOnMapText.split(",");
            ArrayList<Double> longitudes = new ArrayList<>();
            for (String part : longitudeParts) {
                longitudes.add(Double.parseDouble(part));
            }
            LatLng[] points = new LatLng[latitudes.size()];
            for (int i = 0; i < latitudes.size(); i++) {
                points[i] = new LatLng(latitudes.get(i), longitudes.get(i));
            }
            // One polyline carries every by-clicking point, in list order, styled with the width
            // and colour from preferences.
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(lineWidth);
            polylineOptions.color(lineColor);
            // The 0.0 defaults never reach the map: a parse that succeeds leaves latitudes with at
            // least one entry, because split of a non-empty string yields at least one part, so
            // the loop below runs and overwrites all four.
            double firstLatitude = 0.0;
            double firstLongitude = 0.0;
            double lastLatitude = 0.0;
            double lastLongitude = 0.0;
            // Each pass sets first and last from the two ends of the lists and appends point i, so
            // the polyline keeps the stored order. With three points, the pass for i = 2 leaves
            // first at index 0 and last at index 2.
            for (int i = 0; i < latitudes.size(); i++) {
                firstLatitude = latitudes.get(0);
                firstLongitude = longitudes.get(0);
                lastLatitude = latitudes.get(latitudes.size() - 1);
                // The longitude of the last point is read at the latitude list's last index, so a
                // longitude list shorter than its latitude list throws IndexOutOfBoundsException
                // here on the first pass.
                lastLongitude = longitudes.get(latitudes.size() - 1);
                polylineOptions.add(new LatLng(latitudes.get(i), longitudes.get(i)));
            }
            this.mapHandle.addPolyline(polylineOptions);
            LatLng start = new LatLng(firstLatitude, firstLongitude);
            LatLng end = new LatLng(lastLatitude, lastLongitude);
            // zoomLevel is an int and CameraPosition takes a float zoom. Tilt and bearing are both
            // 0, so the camera looks straight down with north at the top, centred on the first
            // point.
            float zoom = zoomLevel;
            CameraPosition position = new CameraPosition(start, zoom, 0.0F, 0.0F);
            // moveCamera jumps to the position at once, without animation.
            this.mapHandle.moveCamera(CameraUpdateFactory.newCameraPosition(position));
            MarkerOptions startMarker = new MarkerOptions();
            startMarker.position(start);
            startMarker.title("Beginning");
            // defaultMarker takes a hue in degrees. The Beginning marker uses 120 and the End
            // markers use 210, so the two ends of a route are drawn in different colours.
            startMarker.icon(BitmapDescriptorFactory.defaultMarker(120.0F));
            this.mapHandle.addMarker(startMarker);
            // endMarkerMap and endMarker are completed after the if/else, where the End title and
            // icon are set once for both branches.
            endMarkerMap = this.mapHandle;
            endMarker = new MarkerOptions();
            endMarker.position(end);
        } else {
            // Main track: the same stripping and parsing as the by-clicking branch. The main list
            // must hold points, since "[]" would leave "" and make parseDouble throw; only the
            // numbered lists below are allowed to be "[]".
            latitudeText = latitudeText.substring(1, latitudeText.length() - 1);
            String[] latitudeParts = latitudeText.split(",");
            ArrayList<Double> latitudes = new ArrayList<>();
            for (String part : latitudeParts) {
                latitudes.add(Double.parseDouble(part));
            }
            longitudeText = longitudeText.substring(1, longitudeText.length() - 1);
            String[] longitudeParts = longitudeText.split(",");
            ArrayList<Double> longitudes = new ArrayList<>();
            for (String part : longitudeParts) {
                longitudes.add(Double.parseDouble(part));
            }
            LatLng[] points = new LatLng[latitudes.size()];
            for (int i = 0; i < latitudes.size(); i++) {
                points[i] = new LatLng(latitudes.get(i), longitudes.get(i));
            }
            // The main track gets its own polyline, and each numbered list that holds points adds
            // another. A route with lists 0, 1 and 2 holding points is drawn as three polylines,
            // and nothing joins the last point of one to the first point of the next.
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(lineWidth);
            polylineOptions.color(lineColor);
            // Each pass writes the start fields from index 0 and endLatitude0 and endLongitude0
            // from the last index, then appends point i. The start fields feed the camera and the
            // Beginning marker; the end fields feed routeEndPoint when k = 0 and lastSegmentEnd.
            for (int i = 0; i < latitudes.size(); i++) {
                startLatitude = latitudes.get(0);
                latitudes.get(0).doubleValue();
                startLongitude = longitudes.get(0);
                longitudes.get(0).doubleValue();
                endLatitude0 = latitudes.get(latitudes.size() - 1);
                latitudes.get(latitudes.size() - 1).doubleValue();
                endLongitude0 = longitudes.get(latitudes.size() - 1);
                longitudes.get(latitudes.size() - 1).doubleValue();
                polylineOptions.add(new LatLng(latitudes.get(i), longitudes.get(i)));
            }
            this.mapHandle.addPolyline(polylineOptions);
            // Each numbered list is drawn only when its latitude field is not "[]". Inside, the
            // field is overwritten with its unbracketed text; once parsing succeeds that text
            // cannot equal "[]", since parseDouble would reject it, so the later checks see list 1
            // as holding points. Its last point goes to endLatitude1 and endLongitude1.
            if (!latitudeText1.equalsIgnoreCase("[]")) {
                latitudeText1 = latitudeText1.substring(1, latitudeText1.length() - 1);
                String[] segmentLatitudeParts = latitudeText1.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText1 = longitudeText1.substring(1, longitudeText1.length() - 1);
                String[] segmentLongitudeParts = longitudeText1.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                // As with the main track, each pass rewrites the end fields with the same last
                // point and only the add call depends on i. A one-point list such as "[46.5]" with
                // "[7.8]" still adds a one-point polyline and sets endLatitude1 to 46.5 and
                // endLongitude1 to 7.8.
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude1 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude1 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                // addPolyline is called once per list, after all of that list's points are in the
                // options, so each list becomes a single polyline.
                this.mapHandle.addPolyline(segmentOptions);
            }
            // List 2 follows the same pattern and writes endLatitude2 and endLongitude2. Blocks
            // run in list order and none depends on another's result, so a "[]" list in the middle
            // does not stop later lists from being drawn.
            if (!latitudeText2.equalsIgnoreCase("[]")) {
                latitudeText2 = latitudeText2.substring(1, latitudeText2.length() - 1);
                String[] segmentLatitudeParts = latitudeText2.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText2 = longitudeText2.substring(1, longitudeText2.length() - 1);
                String[] segmentLongitudeParts = longitudeText2.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude2 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude2 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                this.mapHandle.addPolyline(segmentOptions);
            }
            // List 3. In this class endLatitude3 and endLongitude3 are read by the k = 3 check
            // below and, when list 3 is the highest-numbered list holding points after a gap, by
            // lastSegmentEnd.
            if (!latitudeText3.equalsIgnoreCase("[]")) {
                latitudeText3 = latitudeText3.substring(1, latitudeText3.length() - 1);
                String[] segmentLatitudeParts = latitudeText3.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText3 = longitudeText3.substring(1, longitudeText3.length() - 1);
                String[] segmentLongitudeParts = longitudeText3.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude3 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude3 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                this.mapHandle.addPolyline(segmentOptions);
            }
            // List 4. A stored list with a trailing comma, such as "[1.0,]", strips to "1.0,", and
            // String.split drops trailing empty strings, so it parses as one value. A leading
            // comma instead yields an empty first part and a NumberFormatException.
            if (!latitudeText4.equalsIgnoreCase("[]")) {
                latitudeText4 = latitudeText4.substring(1, latitudeText4.length() - 1);
                String[] segmentLatitudeParts = latitudeText4.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText4 = longitudeText4.substring(1, longitudeText4.length() - 1);
                String[] segmentLongitudeParts = longitudeText4.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude4 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude4 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                this.mapHandle.addPolyline(segmentOptions);
            }
            // List 5. A value that fails to parse throws out of the method after the polylines of
            // the earlier lists were added and before either marker is placed, because the markers
            // are added only after all twenty lists.
            if (!latitudeText5.equalsIgnoreCase("[]")) {
                latitudeText5 = latitudeText5.substring(1, latitudeText5.length() - 1);
                String[] segmentLatitudeParts = latitudeText5.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText5 = longitudeText5.substring(1, longitudeText5.length() - 1);
                String[] segmentLongitudeParts = longitudeText5.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude5 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude5 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                this.mapHandle.addPolyline(segmentOptions);
            }
            // List 6. Both texts are stripped, but only latitudeText6 is compared with "[]". If it
            // holds points while longitudeText6 is "[]", stripping leaves "" and parseDouble
            // throws, which is why the two lists of one number must be empty together.
            if (!latitudeText6.equalsIgnoreCase("[]")) {
                latitudeText6 = latitudeText6.substring(1, latitudeText6.length() - 1);
                String[] segmentLatitudeParts = latitudeText6.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText6 = longitudeText6.substring(1, longitudeText6.length() - 1);
                String[] segmentLongitudeParts = longitudeText6.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude6 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude6 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                this.mapHandle.addPolyline(segmentOptions);
            }
            // List 7. Example: latitudes "[10.0, 10.1, 10.2]" with longitudes "[20.0, 20.1, 20.2]"
            // add three points to a new polyline and leave endLatitude7 at 10.2 and endLongitude7
            // at 20.2.
            if (!latitudeText7.equalsIgnoreCase("[]")) {
                latitudeText7 = latitudeText7.substring(1, latitudeText7.length() - 1);
                String[] segmentLatitudeParts = latitudeText7.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText7 = longitudeText7.substring(1, longitudeText7.length() - 1);
                String[] segmentLongitudeParts = longitudeText7.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude7 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude7 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                this.mapHandle.addPolyline(segmentOptions);
            }
            // List 8. Each list builds its own options object, so width and colour are set again
            // here; all lists share lineWidth and lineColor, and no list can be styled on its own.
            if (!latitudeText8.equalsIgnoreCase("[]")) {
                latitudeText8 = latitudeText8.substring(1, latitudeText8.length() - 1);
                String[] segmentLatitudeParts = latitudeText8.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText8 = longitudeText8.substring(1, longitudeText8.length() - 1);
                String[] segmentLongitudeParts = longitudeText8.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude8 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude8 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                this.mapHandle.addPolyline(segmentOptions);
            }
            // List 9. The loop bound and the end index come from the latitude count, so longitudes
            // beyond that count are ignored: three latitudes with four longitudes draw three
            // points and end at the third longitude.
            if (!latitudeText9.equalsIgnoreCase("[]")) {
                latitudeText9 = latitudeText9.substring(1, latitudeText9.length() - 1);
                String[] segmentLatitudeParts = latitudeText9.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText9 = longitudeText9.substring(1, longitudeText9.length() - 1);
                String[] segmentLongitudeParts = longitudeText9.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude9 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude9 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                this.mapHandle.addPolyline(segmentOptions);
            }
            // List 10. Lists are matched by number, not by their place among the non-empty ones:
            // if lists 1 to 9 are "[]", list 10's last point still lands in endLatitude10, and
            // lastSegmentEnd later finds it at index 10.
            if (!latitudeText10.equalsIgnoreCase("[]")) {
                latitudeText10 = latitudeText10.substring(1, latitudeText10.length() - 1);
                String[] segmentLatitudeParts = latitudeText10.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText10 = longitudeText10.substring(1, longitudeText10.length() - 1);
                String[] segmentLongitudeParts = longitudeText10.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude10 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude10 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                this.mapHandle.addPolyline(segmentOptions);
            }
            // List 11. The "[]" test is exact apart from case: "[ ]" with a space is not treated
            // as empty, so it is stripped to " ", and parseDouble, after trimming, sees an empty
            // string and throws NumberFormatException.
            if (!latitudeText11.equalsIgnoreCase("[]")) {
                latitudeText11 = latitudeText11.substring(1, latitudeText11.length() - 1);
                String[] segmentLatitudeParts = latitudeText11.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText11 = longitudeText11.substring(1, longitudeText11.length() - 1);
                String[] segmentLongitudeParts = longitudeText11.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude11 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude11 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                this.mapHandle.addPolyline(segmentOptions);
            }
            // List 12. Cursor.getString gives null for a SQL NULL, and a null latitudeText12 makes
            // equalsIgnoreCase throw NullPointerException here, so each list column needs at least
            // "[]" for the route to be drawn.
            if (!latitudeText12.equalsIgnoreCase("[]")) {
                latitudeText12 = latitudeText12.substring(1, latitudeText12.length() - 1);
                String[] segmentLatitudeParts = latitudeText12.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText12 = longitudeText12.substring(1, longitudeText12.length() - 1);
                String[] segmentLongitudeParts = longitudeText12.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude12 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude12 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                this.mapHandle.addPolyline(segmentOptions);
            }
            // List 13. Each list is parsed on its own, so list 13 may hold a different number of
            // points from list 12; only its own latitude and longitude texts have to agree in
            // length.
            if (!latitudeText13.equalsIgnoreCase("[]")) {
                latitudeText13 = latitudeText13.substring(1, latitudeText13.length() - 1);
                String[] segmentLatitudeParts = latitudeText13.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText13 = longitudeText13.substring(1, longitudeText13.length() - 1);
                String[] segmentLongitudeParts = longitudeText13.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude13 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude13 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                this.mapHandle.addPolyline(segmentOptions);
            }
            // List 14. segmentLatitudes, segmentLongitudes and segmentOptions are declared inside
            // each block, so nothing from list 13 carries into this one.
            if (!latitudeText14.equalsIgnoreCase("[]")) {
                latitudeText14 = latitudeText14.substring(1, latitudeText14.length() - 1);
                String[] segmentLatitudeParts = latitudeText14.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText14 = longitudeText14.substring(1, longitudeText14.length() - 1);
                String[] segmentLongitudeParts = longitudeText14.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude14 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude14 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                this.mapHandle.addPolyline(segmentOptions);
            }
            // List 15. Its end fields feed the k = 15 check and the matching End marker block,
            // which both require lists 0 to 15 to hold points and lists 16 to 20 to be "[]".
            if (!latitudeText15.equalsIgnoreCase("[]")) {
                latitudeText15 = latitudeText15.substring(1, latitudeText15.length() - 1);
                String[] segmentLatitudeParts = latitudeText15.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText15 = longitudeText15.substring(1, longitudeText15.length() - 1);
                String[] segmentLongitudeParts = longitudeText15.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude15 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude15 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                this.mapHandle.addPolyline(segmentOptions);
            }
            // List 16. Example with a gap: lists 0 to 16 hold points except list 8, which is "[]".
            // No k check matches, routeEndPoint stays null, and lastSegmentEnd returns the
            // endLatitude16 and endLongitude16 written here.
            if (!latitudeText16.equalsIgnoreCase("[]")) {
                latitudeText16 = latitudeText16.substring(1, latitudeText16.length() - 1);
                String[] segmentLatitudeParts = latitudeText16.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText16 = longitudeText16.substring(1, longitudeText16.length() - 1);
                String[] segmentLongitudeParts = longitudeText16.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude16 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude16 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                this.mapHandle.addPolyline(segmentOptions);
            }
            // List 17. Double.parseDouble also accepts forms such as "1e-3" or a trailing "d", so
            // stored values are not limited to plain decimal notation.
            if (!latitudeText17.equalsIgnoreCase("[]")) {
                latitudeText17 = latitudeText17.substring(1, latitudeText17.length() - 1);
                String[] segmentLatitudeParts = latitudeText17.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText17 = longitudeText17.substring(1, longitudeText17.length() - 1);
                String[] segmentLongitudeParts = longitudeText17.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude17 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude17 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                this.mapHandle.addPolyline(segmentOptions);
            }
            // List 18. No range check is made here; LatLng clamps latitude to between -90 and 90
            // and wraps longitude into the range -180 to 180, so an out-of-range value is drawn at
            // the adjusted position.
            if (!latitudeText18.equalsIgnoreCase("[]")) {
                latitudeText18 = latitudeText18.substring(1, latitudeText18.length() - 1);
                String[] segmentLatitudeParts = latitudeText18.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText18 = longitudeText18.substring(1, longitudeText18.length() - 1);
                String[] segmentLongitudeParts = longitudeText18.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude18 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude18 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                this.mapHandle.addPolyline(segmentOptions);
            }
            // List 19. With lists 0 to 19 holding points and list 20 "[]", the end point comes
            // from this block: the k = 19 check below reads endLatitude19 and endLongitude19.
            if (!latitudeText19.equalsIgnoreCase("[]")) {
                latitudeText19 = latitudeText19.substring(1, latitudeText19.length() - 1);
                String[] segmentLatitudeParts = latitudeText19.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText19 = longitudeText19.substring(1, longitudeText19.length() - 1);
                String[] segmentLongitudeParts = longitudeText19.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude19 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude19 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                this.mapHandle.addPolyline(segmentOptions);
            }
            // List 20, the last one. When it and every other list hold points, no "[]" remains,
            // the early return below is skipped, and the shared tail places End at the point
            // stored here.
            if (!latitudeText20.equalsIgnoreCase("[]")) {
                latitudeText20 = latitudeText20.substring(1, latitudeText20.length() - 1);
                String[] segmentLatitudeParts = latitudeText20.split(",");
                ArrayList<Double> segmentLatitudes = new ArrayList<>();
                for (String part : segmentLatitudeParts) {
                    segmentLatitudes.add(Double.parseDouble(part));
                }
                longitudeText20 = longitudeText20.substring(1, longitudeText20.length() - 1);
                String[] segmentLongitudeParts = longitudeText20.split(",");
                ArrayList<Double> segmentLongitudes = new ArrayList<>();
                for (String part : segmentLongitudeParts) {
                    segmentLongitudes.add(Double.parseDouble(part));
                }
                PolylineOptions segmentOptions = new PolylineOptions();
                segmentOptions.width(lineWidth);
                segmentOptions.color(lineColor);
                for (int i = 0; i < segmentLatitudes.size(); i++) {
                    segmentLatitudes.get(0).doubleValue();
                    segmentLatitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    segmentLongitudes.get(0).doubleValue();
                    endLatitude20 = segmentLatitudes.get(segmentLatitudes.size() - 1);
                    segmentLatitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    endLongitude20 = segmentLongitudes.get(segmentLatitudes.size() - 1);
                    segmentLongitudes.get(segmentLatitudes.size() - 1).doubleValue();
                    segmentOptions.add(new LatLng(segmentLatitudes.get(i), segmentLongitudes.get(i)));
                }
                this.mapHandle.addPolyline(segmentOptions);
            }
            // The start always comes from the main list's first point, never from a numbered list,
            // because the start fields are written only by the main-track loop above.
            LatLng start = new LatLng(startLatitude, startLongitude);
            // Cleared before the checks so that a null afterwards means none of the k cases
            // matched during this call, which the gap handling at the end relies on.
            routeEndPoint = null;
            // The route ends in the last segment that is not empty.
            if (!latitudeText.equalsIgnoreCase("[]") && latitudeText1.equalsIgnoreCase("[]") && latitudeText2.equalsIgnoreCase("[]")
                    && latitudeText3.equalsIgnoreCase("[]") && latitudeText4.equalsIgnoreCase("[]") && latitudeText5.equalsIgnoreCase("[]")
                    && latitudeText6.equalsIgnoreCase("[]") && latitudeText7.equalsIgnoreCase("[]") && latitudeText8.equalsIgnoreCase("[]")
                    && latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                // Each routeEndPoint condition needs lists 0 to k to hold points and lists k+1 to
                // 20 to be "[]", so at most one of the twenty-one holds. This one is k = 0: only
                // the main list holds points and the route ends at its last point. With a gap,
                // such as lists 1 and 3 holding points while list 2 is "[]", no condition holds
                // and routeEndPoint stays null until the end-marker step below.
                routeEndPoint = new LatLng(endLatitude0, endLongitude0);
            }
            // k = 1. Example: the main track ends at 46.50, 7.80 and list 1 ends at 46.52, 7.83;
            // with lists 2 to 20 all "[]", routeEndPoint becomes 46.52, 7.83, the end of list 1
            // rather than of the main track.
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && latitudeText2.equalsIgnoreCase("[]")
                    && latitudeText3.equalsIgnoreCase("[]") && latitudeText4.equalsIgnoreCase("[]") && latitudeText5.equalsIgnoreCase("[]")
                    && latitudeText6.equalsIgnoreCase("[]") && latitudeText7.equalsIgnoreCase("[]") && latitudeText8.equalsIgnoreCase("[]")
                    && latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude1, endLongitude1);
            }
            // k = 2. The tests read the fields after the drawing blocks ran, so list 2 counts as
            // holding points because its field now holds bare numbers, while fields that were "[]"
            // were left as "[]".
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && latitudeText3.equalsIgnoreCase("[]") && latitudeText4.equalsIgnoreCase("[]") && latitudeText5.equalsIgnoreCase("[]")
                    && latitudeText6.equalsIgnoreCase("[]") && latitudeText7.equalsIgnoreCase("[]") && latitudeText8.equalsIgnoreCase("[]")
                    && latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude2, endLongitude2);
            }
            // k = 3. If list 2 were "[]" while lists 1 and 3 held points, this test would fail on
            // list 2, and no other k test would pass either, leaving routeEndPoint null.
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && latitudeText4.equalsIgnoreCase("[]") && latitudeText5.equalsIgnoreCase("[]")
                    && latitudeText6.equalsIgnoreCase("[]") && latitudeText7.equalsIgnoreCase("[]") && latitudeText8.equalsIgnoreCase("[]")
                    && latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude3, endLongitude3);
            }
            // k = 4. The && chain stops at the first field that breaks the pattern; since every
            // field is a plain comparison with no side effects, the outcome does not depend on
            // that order.
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && latitudeText5.equalsIgnoreCase("[]")
                    && latitudeText6.equalsIgnoreCase("[]") && latitudeText7.equalsIgnoreCase("[]") && latitudeText8.equalsIgnoreCase("[]")
                    && latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude4, endLongitude4);
            }
            // k = 5. endLatitude5 and endLongitude5 were written by list 5's drawing block during
            // this same call, because that block runs whenever latitudeText5 is not "[]", which
            // this test also requires.
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && latitudeText6.equalsIgnoreCase("[]") && latitudeText7.equalsIgnoreCase("[]") && latitudeText8.equalsIgnoreCase("[]")
                    && latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude5, endLongitude5);
            }
            // k = 6. The tests are separate ifs rather than else-ifs, but their conditions exclude
            // one another, so at most one assigns routeEndPoint.
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && latitudeText7.equalsIgnoreCase("[]") && latitudeText8.equalsIgnoreCase("[]")
                    && latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude6, endLongitude6);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && latitudeText8.equalsIgnoreCase("[]")
                    && latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude7, endLongitude7);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude8, endLongitude8);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude9, endLongitude9);
            }
            // k = 10. Example: lists 0 to 10 hold points and list 10 ends at 46.61, 7.92; lists 11
            // to 20 are "[]", so routeEndPoint becomes 46.61, 7.92.
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude10, endLongitude10);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && !latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude11, endLongitude11);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && !latitudeText11.equalsIgnoreCase("[]")
                    && !latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude12, endLongitude12);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && !latitudeText11.equalsIgnoreCase("[]")
                    && !latitudeText12.equalsIgnoreCase("[]") && !latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude13, endLongitude13);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && !latitudeText11.equalsIgnoreCase("[]")
                    && !latitudeText12.equalsIgnoreCase("[]") && !latitudeText13.equalsIgnoreCase("[]") && !latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude14, endLongitude14);
            }
            // k = 15. Same pattern as the earlier checks, with lists 0 to 15 holding points and
            // lists 16 to 20 "[]"; it reads the end fields written by list 15's block.
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && !latitudeText11.equalsIgnoreCase("[]")
                    && !latitudeText12.equalsIgnoreCase("[]") && !latitudeText13.equalsIgnoreCase("[]") && !latitudeText14.equalsIgnoreCase("[]")
                    && !latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude15, endLongitude15);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && !latitudeText11.equalsIgnoreCase("[]")
                    && !latitudeText12.equalsIgnoreCase("[]") && !latitudeText13.equalsIgnoreCase("[]") && !latitudeText14.equalsIgnoreCase("[]")
                    && !latitudeText15.equalsIgnoreCase("[]") && !latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude16, endLongitude16);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && !latitudeText11.equalsIgnoreCase("[]")
                    && !latitudeText12.equalsIgnoreCase("[]") && !latitudeText13.equalsIgnoreCase("[]") && !latitudeText14.equalsIgnoreCase("[]")
                    && !latitudeText15.equalsIgnoreCase("[]") && !latitudeText16.equalsIgnoreCase("[]") && !latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude17, endLongitude17);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && !latitudeText11.equalsIgnoreCase("[]")
                    && !latitudeText12.equalsIgnoreCase("[]") && !latitudeText13.equalsIgnoreCase("[]") && !latitudeText14.equalsIgnoreCase("[]")
                    && !latitudeText15.equalsIgnoreCase("[]") && !latitudeText16.equalsIgnoreCase("[]") && !latitudeText17.equalsIgnoreCase("[]")
                    && !latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude18, endLongitude18);
            }
            // k = 19. The last case that still needs a "[]" field, list 20; its End marker comes
            // from the block for k = 19 below.
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && !latitudeText11.equalsIgnoreCase("[]")
                    && !latitudeText12.equalsIgnoreCase("[]") && !latitudeText13.equalsIgnoreCase("[]") && !latitudeText14.equalsIgnoreCase("[]")
                    && !latitudeText15.equalsIgnoreCase("[]") && !latitudeText16.equalsIgnoreCase("[]") && !latitudeText17.equalsIgnoreCase("[]")
                    && !latitudeText18.equalsIgnoreCase("[]") && !latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude19, endLongitude19);
            }
            // k = 20, the only test that allows no "[]" at all. It is also the only case whose End
            // marker is added by the shared tail at the bottom rather than by one of the marker
            // blocks.
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && !latitudeText11.equalsIgnoreCase("[]")
                    && !latitudeText12.equalsIgnoreCase("[]") && !latitudeText13.equalsIgnoreCase("[]") && !latitudeText14.equalsIgnoreCase("[]")
                    && !latitudeText15.equalsIgnoreCase("[]") && !latitudeText16.equalsIgnoreCase("[]") && !latitudeText17.equalsIgnoreCase("[]")
                    && !latitudeText18.equalsIgnoreCase("[]") && !latitudeText19.equalsIgnoreCase("[]") && !latitudeText20.equalsIgnoreCase("[]")) {
                routeEndPoint = new LatLng(endLatitude20, endLongitude20);
            }
            // The camera is set only after every polyline is added, at the main track's first
            // point with the zoom from preferences.
            float zoom = zoomLevel;
            CameraPosition position = new CameraPosition(start, zoom, 0.0F, 0.0F);
            this.mapHandle.moveCamera(CameraUpdateFactory.newCameraPosition(position));
            MarkerOptions startMarker = new MarkerOptions();
            startMarker.position(start);
            startMarker.title("Beginning");
            startMarker.icon(BitmapDescriptorFactory.defaultMarker(120.0F));
            // The Beginning marker is added before any End marker in every main-track case, so a
            // parse that reaches this point always shows a start even if the end handling returns
            // early.
            this.mapHandle.addMarker(startMarker);
            // Twenty blocks, one for each k from 0 to 19, repeat the conditions of the
            // routeEndPoint checks with the fields unchanged in between, so a block here adds End
            // exactly when the check with the same k set routeEndPoint, which is then non-null.
            // There is no block for k = 20.
            if (!latitudeText.equalsIgnoreCase("[]") && latitudeText1.equalsIgnoreCase("[]") && latitudeText2.equalsIgnoreCase("[]")
                    && latitudeText3.equalsIgnoreCase("[]") && latitudeText4.equalsIgnoreCase("[]") && latitudeText5.equalsIgnoreCase("[]")
                    && latitudeText6.equalsIgnoreCase("[]") && latitudeText7.equalsIgnoreCase("[]") && latitudeText8.equalsIgnoreCase("[]")
                    && latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            // k = 1: End goes at the last point of list 1. As with every marker block, the title,
            // icon and hue match those set for the by-clicking branch at the bottom.
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && latitudeText2.equalsIgnoreCase("[]")
                    && latitudeText3.equalsIgnoreCase("[]") && latitudeText4.equalsIgnoreCase("[]") && latitudeText5.equalsIgnoreCase("[]")
                    && latitudeText6.equalsIgnoreCase("[]") && latitudeText7.equalsIgnoreCase("[]") && latitudeText8.equalsIgnoreCase("[]")
                    && latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && latitudeText3.equalsIgnoreCase("[]") && latitudeText4.equalsIgnoreCase("[]") && latitudeText5.equalsIgnoreCase("[]")
                    && latitudeText6.equalsIgnoreCase("[]") && latitudeText7.equalsIgnoreCase("[]") && latitudeText8.equalsIgnoreCase("[]")
                    && latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && latitudeText4.equalsIgnoreCase("[]") && latitudeText5.equalsIgnoreCase("[]")
                    && latitudeText6.equalsIgnoreCase("[]") && latitudeText7.equalsIgnoreCase("[]") && latitudeText8.equalsIgnoreCase("[]")
                    && latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && latitudeText5.equalsIgnoreCase("[]")
                    && latitudeText6.equalsIgnoreCase("[]") && latitudeText7.equalsIgnoreCase("[]") && latitudeText8.equalsIgnoreCase("[]")
                    && latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && latitudeText6.equalsIgnoreCase("[]") && latitudeText7.equalsIgnoreCase("[]") && latitudeText8.equalsIgnoreCase("[]")
                    && latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && latitudeText7.equalsIgnoreCase("[]") && latitudeText8.equalsIgnoreCase("[]")
                    && latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            // k = 7: End goes at the last point of list 7, taken from routeEndPoint as set by the
            // k = 7 check.
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && latitudeText8.equalsIgnoreCase("[]")
                    && latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && !latitudeText11.equalsIgnoreCase("[]")
                    && latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && !latitudeText11.equalsIgnoreCase("[]")
                    && !latitudeText12.equalsIgnoreCase("[]") && latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && !latitudeText11.equalsIgnoreCase("[]")
                    && !latitudeText12.equalsIgnoreCase("[]") && !latitudeText13.equalsIgnoreCase("[]") && latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && !latitudeText11.equalsIgnoreCase("[]")
                    && !latitudeText12.equalsIgnoreCase("[]") && !latitudeText13.equalsIgnoreCase("[]") && !latitudeText14.equalsIgnoreCase("[]")
                    && latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && !latitudeText11.equalsIgnoreCase("[]")
                    && !latitudeText12.equalsIgnoreCase("[]") && !latitudeText13.equalsIgnoreCase("[]") && !latitudeText14.equalsIgnoreCase("[]")
                    && !latitudeText15.equalsIgnoreCase("[]") && latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && !latitudeText11.equalsIgnoreCase("[]")
                    && !latitudeText12.equalsIgnoreCase("[]") && !latitudeText13.equalsIgnoreCase("[]") && !latitudeText14.equalsIgnoreCase("[]")
                    && !latitudeText15.equalsIgnoreCase("[]") && !latitudeText16.equalsIgnoreCase("[]") && latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && !latitudeText11.equalsIgnoreCase("[]")
                    && !latitudeText12.equalsIgnoreCase("[]") && !latitudeText13.equalsIgnoreCase("[]") && !latitudeText14.equalsIgnoreCase("[]")
                    && !latitudeText15.equalsIgnoreCase("[]") && !latitudeText16.equalsIgnoreCase("[]") && !latitudeText17.equalsIgnoreCase("[]")
                    && latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && !latitudeText11.equalsIgnoreCase("[]")
                    && !latitudeText12.equalsIgnoreCase("[]") && !latitudeText13.equalsIgnoreCase("[]") && !latitudeText14.equalsIgnoreCase("[]")
                    && !latitudeText15.equalsIgnoreCase("[]") && !latitudeText16.equalsIgnoreCase("[]") && !latitudeText17.equalsIgnoreCase("[]")
                    && !latitudeText18.equalsIgnoreCase("[]") && latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            // k = 19, the last marker block. After it, at most one End marker has been added in
            // this branch.
            if (!latitudeText.equalsIgnoreCase("[]") && !latitudeText1.equalsIgnoreCase("[]") && !latitudeText2.equalsIgnoreCase("[]")
                    && !latitudeText3.equalsIgnoreCase("[]") && !latitudeText4.equalsIgnoreCase("[]") && !latitudeText5.equalsIgnoreCase("[]")
                    && !latitudeText6.equalsIgnoreCase("[]") && !latitudeText7.equalsIgnoreCase("[]") && !latitudeText8.equalsIgnoreCase("[]")
                    && !latitudeText9.equalsIgnoreCase("[]") && !latitudeText10.equalsIgnoreCase("[]") && !latitudeText11.equalsIgnoreCase("[]")
                    && !latitudeText12.equalsIgnoreCase("[]") && !latitudeText13.equalsIgnoreCase("[]") && !latitudeText14.equalsIgnoreCase("[]")
                    && !latitudeText15.equalsIgnoreCase("[]") && !latitudeText16.equalsIgnoreCase("[]") && !latitudeText17.equalsIgnoreCase("[]")
                    && !latitudeText18.equalsIgnoreCase("[]") && !latitudeText19.equalsIgnoreCase("[]") && latitudeText20.equalsIgnoreCase("[]")) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(routeEndPoint);
                marker.title("End");
                marker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                this.mapHandle.addMarker(marker);
            }
            // Any "[]" among the twenty-one lists ends the method here, after the matching block
            // above has added its end marker. This keeps the shared tail below from adding a
            // second one. When the non-empty lists have a gap, no block above matched, so the
            // shared tail puts the end marker on the last point of the last non-empty list.
            if (latitudeText.equalsIgnoreCase("[]") || latitudeText1.equalsIgnoreCase("[]") || latitudeText2.equalsIgnoreCase("[]")
                    || latitudeText3.equalsIgnoreCase("[]") || latitudeText4.equalsIgnoreCase("[]") || latitudeText5.equalsIgnoreCase("[]")
                    || latitudeText6.equalsIgnoreCase("[]") || latitudeText7.equalsIgnoreCase("[]") || latitudeText8.equalsIgnoreCase("[]")
                    || latitudeText9.equalsIgnoreCase("[]") || latitudeText10.equalsIgnoreCase("[]") || latitudeText11.equalsIgnoreCase("[]")
                    || latitudeText12.equalsIgnoreCase("[]") || latitudeText13.equalsIgnoreCase("[]") || latitudeText14.equalsIgnoreCase("[]")
                    || latitudeText15.equalsIgnoreCase("[]") || latitudeText16.equalsIgnoreCase("[]") || latitudeText17.equalsIgnoreCase("[]")
                    || latitudeText18.equalsIgnoreCase("[]") || latitudeText19.equalsIgnoreCase("[]") || latitudeText20.equalsIgnoreCase("[]")) {
                if (routeEndPoint != null) {
                    return;
                }
                // routeEndPoint is null only when the lists holding points have a gap. Example:
                // lists 0, 1 and 3 hold points and list 2 is "[]"; lastSegmentEnd walks down from
                // 20 and stops at 3, so End goes at the last point of list 3.
                routeEndPoint = lastSegmentEnd();
            }
            // Reached when the non-empty lists have a gap, or when every list holds points and
            // routeEndPoint was set by the block for k = 20, the last point of list 20.
            endMarkerMap = this.mapHandle;
            endMarker = new MarkerOptions();
            // routeEndPoint is non-null on both paths into this line: from the k = 20 check or
            // from lastSegmentEnd.
            endMarker.position(routeEndPoint);
        }
        // Shared by both branches. The compiler accepts reading endMarkerMap and endMarker here
        // because every path that reaches this line has assigned them; the only other path returns
        // before it.
        endMarker.title("End");
        endMarker.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
        endMarkerMap.addMarker(endMarker);
    }

    /**
     * Returns the end point of the highest-numbered list whose latitude field is not "[]". The
     * arrays copy the fields at call time in list order, index 0 being the main track. The loop
     * walks down from 20 and stops at the first list holding points, or at 0, so if lists 1 to 20
     * are all "[]" it returns the main list's end. Example: lists 0, 4 and 9 hold points; k goes
     * 20, 19, down to 9 and stops, returning endLatitude9 and endLongitude9.
     */
    private LatLng lastSegmentEnd() {
        String[] texts = {latitudeText, latitudeText1, latitudeText2, latitudeText3, latitudeText4, latitudeText5,
                latitudeText6, latitudeText7, latitudeText8, latitudeText9, latitudeText10, latitudeText11, latitudeText12,
                latitudeText13, latitudeText14, latitudeText15, latitudeText16, latitudeText17, latitudeText18,
                latitudeText19, latitudeText20};
        double[] latitudes = {endLatitude0, endLatitude1, endLatitude2, endLatitude3, endLatitude4, endLatitude5,
                endLatitude6, endLatitude7, endLatitude8, endLatitude9, endLatitude10, endLatitude11, endLatitude12,
                endLatitude13, endLatitude14, endLatitude15, endLatitude16, endLatitude17, endLatitude18,
                endLatitude19, endLatitude20};
        double[] longitudes = {endLongitude0, endLongitude1, endLongitude2, endLongitude3, endLongitude4, endLongitude5,
                endLongitude6, endLongitude7, endLongitude8, endLongitude9, endLongitude10, endLongitude11, endLongitude12,
                endLongitude13, endLongitude14, endLongitude15, endLongitude16, endLongitude17, endLongitude18,
                endLongitude19, endLongitude20};
        int k = texts.length - 1;
        // The k > 0 test is checked first, so texts[0] is never compared; the main track is the
        // fallback whether or not its field still reads "[]".
        while (k > 0 && texts[k].equalsIgnoreCase("[]")) {
            k--;
        }
        return new LatLng(latitudes[k], longitudes[k]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.tab3, container, false);

        // The cast throws ClassCastException unless getActivity() returns a Details_of_hiking_route. Its
        // hikingRouteId selects the row below.
        detailsActivity = (Details_of_hiking_route) getActivity();

        // Asks for the LATEST renderer and names this fragment as the callback, which receives the
        // renderer the SDK chose through onMapsSdkInitialized. The call comes before the map is
        // requested further down.
        MapsInitializer.initialize(getContext(), MapsInitializer.Renderer.LATEST, this);

        context = getContext();
        mapReady = false;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Preferences are stored as strings, so numeric choices go through Integer.parseInt, which
        // throws NumberFormatException for a stored value that is not an integer; the default
        // strings apply only when a key is absent.
        String value = sharedPreferences.getString("map_type", "0");
        int appThemeIndex = Integer.parseInt(value);
        mapType = appThemeIndex;
        mapTypeValue = MapTypeUtils.toMapType(appThemeIndex);
        mapTypeName = MapTypeUtils.toMapTypeName(mapType);

        String zoomLevelValue = sharedPreferences.getString("zoom_level", "18");
        zoomLevel = MapTypeUtils.parseZoomLevel(zoomLevelValue);

        String distanceUnitValue = sharedPreferences.getString("distance_unit", "1");
        int distanceUnit = Integer.parseInt(distanceUnitValue);

        String speedUnitValue = sharedPreferences.getString("speed_unit", "0");
        int speedUnit = Integer.parseInt(speedUnitValue);

        String lineWidthValue = sharedPreferences.getString("line_width", "2");
        int appLineWidth = Integer.parseInt(lineWidthValue);
        lineWidth = MapTypeUtils.toLineWidth(appLineWidth);

        String lineColorValue = sharedPreferences.getString("line_color", "0");
        int appLineColor = Integer.parseInt(lineColorValue);
        lineColor = MapTypeUtils.toLineColor(appLineColor);

        // Boolean preferences with their defaults, applied to the map controls in initializeMap.
        displayCompass = sharedPreferences.getBoolean("display_compass", true);
        displayZoomLevel = sharedPreferences.getBoolean("display_zoom_level", true);
        displayMapToolbar = sharedPreferences.getBoolean("display_map_toolbar", false);

        // When onCreateView runs again for a new view, the banner of the old view is destroyed
        // before the field is rebound, so it does not keep running after its view is gone.
        if (adView != null) {
            adView.destroy();
        }
        adView = view.findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        adRequest = builder.build();
        adView.loadAd(adRequest);
        String testUId = "ca-app-pub-0000000000000000/0000000000";
        // The interstitial's load result is delivered to a RouteLoadCallback constructed with this
        // fragment; the AdRequest built for the banner is reused for it.
        InterstitialAd.load(context, testUId, adRequest, new RouteLoadCallback(this));

        trackerDatabaseHelper = new TrackerDatabaseHelper(context);

        successText = view.findViewById(R.id.success);

        infoFab = view.findViewById(R.id.fab_info);
        updateFab = view.findViewById(R.id.fab_update);
        navigationToBeginningFab = view.findViewById(R.id.fab_navigation_to_the_beginning);
        navigationToEndFab = view.findViewById(R.id.fab_navigation_to_the_end);
        navigationToNearestFab = view.findViewById(R.id.fab_navigation_to_the_nearest_point);
        deleteFab = view.findViewById(R.id.fab_delete);
        final com.github.clans.fab.FloatingActionMenu floatingActionMenu = view.findViewById(R.id.fab_menu);

        // Each of the six buttons receives a separate HikingRouteClickListener, and every one of
        // them is constructed with this fragment.
        updateFab.setOnClickListener(new HikingRouteClickListener(this));
        infoFab.setOnClickListener(new HikingRouteClickListener(this));
        navigationToBeginningFab.setOnClickListener(new HikingRouteClickListener(this));
        navigationToEndFab.setOnClickListener(new HikingRouteClickListener(this));
        navigationToNearestFab.setOnClickListener(new HikingRouteClickListener(this));
        deleteFab.setOnClickListener(new HikingRouteClickListener(this));

        // Shadows the field of the same name for the rest of this method; the database below is
        // opened through this local helper, built with the activity.
        TrackerDatabaseHelper trackerDatabaseHelper = new TrackerDatabaseHelper(getActivity());
        // sqLiteDatabase and cursor stay open after this method returns and are closed in onDestroy(),
        // or here when this method runs again.
        if (cursor != null) {
            // Closing the previous cursor and database before reopening keeps only one pair open
            // when this method runs more than once; the cursor is closed before the database it
            // reads from.
            cursor.close();
        }
        if (sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }
        // getWritableDatabase opens the database through the helper, creating or upgrading it
        // through the helper's callbacks if needed.
        sqLiteDatabase = trackerDatabaseHelper.getWritableDatabase();
        // The ? placeholder is bound to hikingRouteId, turned into a string by concatenation with
        // "". Every name read below must appear in this select list, since getColumnIndexOrThrow
        // throws IllegalArgumentException for a missing one; the coordinate columns are spelled
        // longtitude, and the reads use the same spelling.
        cursor = sqLiteDatabase.rawQuery("SELECT id, date_time, date_and_time, title, " +
                        "longtitude_by_clicking_on_map, latitude_by_clicking_on_map, " +
                        "longtitude, latitude, longtitude1, latitude1, longtitude2, latitude2, " +
                        "longtitude3, latitude3, longtitude4, latitude4, longtitude5, latitude5, " +
                        "longtitude6, latitude6, longtitude7, latitude7, longtitude8, latitude8, " +
                        "longtitude9, latitude9, longtitude10, latitude10, longtitude11, latitude11, " +
                        "longtitude12, latitude12, longtitude13, latitude13, longtitude14, latitude14, " +
                        "longtitude15, latitude15, longtitude16, latitude16, longtitude17, latitude17, " +
                        "longtitude18, latitude18, longtitude19, latitude19, longtitude20, latitude20, " +
                        "notes, distance, distance_double, " +
                        "start_time, arrival_time, duration, max_speed, avg_speed," +
                        " max_altitude, min_altitude, status_for_update FROM table_hiking_route WHERE id = ?",
                new String[]{"" + detailsActivity.hikingRouteId});

        // Fields load only for exactly one row. With none, they keep their previous values, null
        // on a first run, and initializeMap then throws NullPointerException at its status check.
        if (cursor.getCount() == 1) {
            cursor.moveToFirst();
            routeIdText = (cursor.getString(cursor.getColumnIndexOrThrow("id")));
            routeId = Integer.parseInt(routeIdText);
            cursor.getString(cursor.getColumnIndexOrThrow("date_time"));
            cursor.getString(cursor.getColumnIndexOrThrow("date_and_time"));
            title = (cursor.getString(cursor.getColumnIndexOrThrow("title")));
            longitudeByClickingOnMapText = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude_by_clicking_on_map")));
            latitudeByClickingOnMapText = (cursor.getString(cursor.getColumnIndexOrThrow("latitude_by_clicking_on_map")));
            longitudeText = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude")));
            latitudeText = (cursor.getString(cursor.getColumnIndexOrThrow("latitude")));
            longitudeText1 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude1")));
            latitudeText1 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude1")));
            longitudeText2 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude2")));
            latitudeText2 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude2")));
            longitudeText3 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude3")));
            latitudeText3 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude3")));
            longitudeText4 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude4")));
            latitudeText4 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude4")));
            longitudeText5 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude5")));
            latitudeText5 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude5")));
            longitudeText6 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude6")));
            latitudeText6 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude6")));
            longitudeText7 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude7")));
            latitudeText7 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude7")));
            longitudeText8 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude8")));
            latitudeText8 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude8")));
            longitudeText9 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude9")));
            latitudeText9 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude9")));
            longitudeText10 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude10")));
            latitudeText10 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude10")));
            longitudeText11 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude11")));
            latitudeText11 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude11")));
            longitudeText12 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude12")));
            latitudeText12 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude12")));
            longitudeText13 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude13")));
            latitudeText13 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude13")));
            longitudeText14 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude14")));
            latitudeText14 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude14")));
            longitudeText15 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude15")));
            latitudeText15 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude15")));
            longitudeText16 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude16")));
            latitudeText16 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude16")));
            longitudeText17 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude17")));
            latitudeText17 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude17")));
            longitudeText18 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude18")));
            latitudeText18 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude18")));
            longitudeText19 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude19")));
            latitudeText19 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude19")));
            longitudeText20 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude20")));
            latitudeText20 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude20")));
            notesText = (cursor.getString(cursor.getColumnIndexOrThrow("notes")));
            distanceText = (cursor.getString(cursor.getColumnIndexOrThrow("distance")));
            distanceDouble = cursor.getDouble(cursor.getColumnIndexOrThrow("distance_double"));
            startTimeText = cursor.getString(cursor.getColumnIndexOrThrow("start_time"));
            arrivalTimeText = cursor.getString(cursor.getColumnIndexOrThrow("arrival_time"));
            durationText = cursor.getString(cursor.getColumnIndexOrThrow("duration"));
            maxSpeedText = cursor.getString(cursor.getColumnIndexOrThrow("max_speed"));
            avgSpeedText = cursor.getString(cursor.getColumnIndexOrThrow("avg_speed"));
            maxAltitudeText = cursor.getString(cursor.getColumnIndexOrThrow("max_altitude"));
            minAltitudeText = cursor.getString(cursor.getColumnIndexOrThrow("min_altitude"));
            // Read last among the working fields; it decides which coordinate fields initializeMap
            // parses.
            statusForUpdateText = cursor.getString(cursor.getColumnIndexOrThrow("status_for_update"));

            // Reads the same columns a second time into separate fields, which initializeMap does
            // not touch, so these keep the bracketed text after the working fields are stripped.
            copyLongitudeByClickingOnMapText = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude_by_clicking_on_map")));
            copyLatitudeByClickingOnMapText = (cursor.getString(cursor.getColumnIndexOrThrow("latitude_by_clicking_on_map")));
            copyLatitudeText = (cursor.getString(cursor.getColumnIndexOrThrow("latitude")));
            copyLongitudeText = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude")));
            copyLatitudeText1 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude1")));
            copyLongitudeText1 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude1")));
            copyLatitudeText2 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude2")));
            copyLongitudeText2 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude2")));
            copyLatitudeText3 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude3")));
            copyLongitudeText3 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude3")));
            copyLatitudeText4 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude4")));
            copyLongitudeText4 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude4")));
            copyLatitudeText5 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude5")));
            copyLongitudeText5 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude5")));
            copyLatitudeText6 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude6")));
            copyLongitudeText6 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude6")));
            copyLatitudeText7 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude7")));
            copyLongitudeText7 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude7")));
            copyLatitudeText8 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude8")));
            copyLongitudeText8 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude8")));
            copyLatitudeText9 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude9")));
            copyLongitudeText9 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude9")));
            copyLatitudeText10 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude10")));
            copyLongitudeText10 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude10")));
            copyLatitudeText11 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude11")));
            copyLongitudeText11 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude11")));
            copyLatitudeText12 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude12")));
            copyLongitudeText12 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude12")));
            copyLatitudeText13 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude13")));
            copyLongitudeText13 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude13")));
            copyLatitudeText14 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude14")));
            copyLongitudeText14 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude14")));
            copyLatitudeText15 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude15")));
            copyLongitudeText15 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude15")));
            copyLatitudeText16 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude16")));
            copyLongitudeText16 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude16")));
            copyLatitudeText17 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude17")));
            copyLongitudeText17 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude17")));
            copyLatitudeText18 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude18")));
            copyLongitudeText18 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude18")));
            copyLatitudeText19 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude19")));
            copyLongitudeText19 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude19")));
            copyLatitudeText20 = (cursor.getString(cursor.getColumnIndexOrThrow("latitude20")));
            copyLongitudeText20 = (cursor.getString(cursor.getColumnIndexOrThrow("longtitude20")));
        }

        OnMapReadyCallback callback = new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap result) {
                // Runs initializeMap with the map once it is ready; the fields it reads were
                // loaded above.
                initializeMap(result);
            }
        };

        // findFragmentById(R.id.fragment) must return a Snippet_window_for_d_o_h_r, or the cast
        // throws ClassCastException. A null result passes the cast and then fails at getMapAsync
        // with NullPointerException.
        Snippet_window_for_d_o_h_r snippet = (Snippet_window_for_d_o_h_r) getChildFragmentManager().findFragmentById(R.id.fragment);
        // The map is requested only after the row has been loaded, so initializeMap finds the
        // fields filled. The Maps SDK invokes the callback on the main thread, the same thread
        // this method runs on.
        snippet.getMapAsync(callback);

        return view;
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before the fragment's own teardown in super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        // cursor and sqLiteDatabase are opened only in onCreateView, so these calls expect that
        // method to have run; the cursor is closed before the database it reads from.
        cursor.close();
        sqLiteDatabase.close();
    }

    @Override
    public void onPause() {
        // The banner is paused before the fragment itself pauses, and in onResume it resumes only
        // after the fragment has resumed, so it runs only while the fragment is active.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        // Invoked by MapsInitializer after the initialize call in onCreateView, with the renderer
        // actually in use, which may differ from the LATEST renderer that was requested.
        renderer.ordinal();
    }
}
