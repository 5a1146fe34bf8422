/*
 * Shows one stored hiking location on a map inside a tab fragment. onCreateView reads the map
 * preferences, loads a banner ad and an interstitial ad, wires four floating action buttons, and
 * queries table_location for the id held by the host Details_of_hiking_location activity, copying
 * that row into public fields. The map callback then reads those fields to center the camera and
 * place a titled marker. A progress dialog stays up until MapLoadingCallback reports that the map
 * has loaded. The database and cursor live from onCreateView until onDestroy, and the ad view
 * follows the pause, resume and destroy lifecycle.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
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
import com.google.android.material.snackbar.Snackbar;
import com.renvotor.advanced_hiking_tool.Details_of_hiking_location;
import com.renvotor.advanced_hiking_tool.R;
import com.renvotor.advanced_hiking_tool.Snippet_window_for_d_o_h_l;

import utils.MapTypeUtils;

public class LocationDetailsFragment extends Fragment implements OnMapsSdkInitializedCallback {

    /**
     * Set only when the map callback runs, so it is null before that point.
     */
    public GoogleMap map;
    public int mapTypeValue;
    public String mapTypeName;
    public int zoomLevel;
    public boolean displayCompass;
    public boolean displayZoomLevel;
    public boolean displayMapToolbar;
    /**
     * Index read from the map_type preference; both mapTypeValue and mapTypeName are derived from
     * it.
     */
    public int mapTypeIndex;
    public TextView successText;
    public Context context;
    public int locationId;
    public String locationIdText;
    public String title;
    public String notes;
    public String longitude;
    public String latitude;
    public String statusForUpdate;
    public Details_of_hiking_location detailsActivity;
    public Snackbar snackbar;
    public ConstraintLayout constraintLayout;

    public InterstitialAd interstitialAd;
    public AdView adView;
    public AdRequest adRequest;

    public SQLiteDatabase database;
    public Cursor cursor;

    public FloatingActionButton fabInfo;
    public FloatingActionButton fabUpdate;
    public FloatingActionButton fabDelete;
    public FloatingActionButton fabNavigate;

    /**
     * Created in onMapReady and dismissed by MapLoadingCallback once the map finishes loading.
     */
    public ProgressDialog loadingDialog;

    public TrackerDatabaseHelper databaseHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab1, container, false);
        // The cast requires getActivity() to return a Details_of_hiking_location; any other host throws
        // ClassCastException.
        detailsActivity = (Details_of_hiking_location) getActivity();
        // Requests the latest map renderer; the SDK reports the renderer it chose back through
        // onMapsSdkInitialized on this fragment.
        MapsInitializer.initialize(getContext(), MapsInitializer.Renderer.LATEST, this);
        context = getContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The preference is stored as a string. A missing value gives index 0, and a non-numeric
        // value makes parseInt throw NumberFormatException.
        mapTypeIndex = Integer.parseInt(preferences.getString("map_type", "0"));
        mapTypeValue = MapTypeUtils.toMapType(mapTypeIndex);
        mapTypeName = MapTypeUtils.toMapTypeName(mapTypeIndex);
        zoomLevel = MapTypeUtils.parseZoomLevel(preferences.getString("zoom_level", "18"));
        displayCompass = preferences.getBoolean("display_compass", true);
        displayZoomLevel = preferences.getBoolean("display_zoom_level", true);
        displayMapToolbar = preferences.getBoolean("display_map_toolbar", false);
        // Without this, a recreated view would leave the previous AdView alive, so it is destroyed
        // before the field points at the new one.
        if (adView != null) {
            adView.destroy();
        }
        adView = view.findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        // The interstitial loads asynchronously, and its outcome goes to a DetailsLoadCallback
        // that receives this fragment.
        InterstitialAd.load(context,
                "YOUR_AD_UNIT_ID",
                adRequest, new DetailsLoadCallback(this));

        databaseHelper = new TrackerDatabaseHelper(context);
        successText = view.findViewById(R.id.success);
        constraintLayout = view.findViewById(R.id.constraintlayout);
        fabInfo = view.findViewById(R.id.fab_info);
        fabUpdate = view.findViewById(R.id.fab_update);
        fabDelete = view.findViewById(R.id.fab_delete);
        fabNavigate = view.findViewById(R.id.fab_navigate);
        FloatingActionMenu fabMenu = view.findViewById(R.id.fab_menu);
        // Each button gets its own listener instance, but every instance receives this fragment,
        // so all of them work from the same fields.
        fabUpdate.setOnClickListener(new LocationButtonsClickListener(this));
        fabInfo.setOnClickListener(new LocationButtonsClickListener(this));
        fabDelete.setOnClickListener(new LocationButtonsClickListener(this));
        fabNavigate.setOnClickListener(new LocationButtonsClickListener(this));
        // This database and the cursor below stay open while the fragment lives. onDestroy() closes them.
        if (cursor != null) {
            cursor.close();
        }
        if (database != null) {
            database.close();
        }
        database = new TrackerDatabaseHelper(getActivity()).getWritableDatabase();
        // The id comes from the host activity and is bound as a query argument; concatenating it
        // with "" turns the int into the String that rawQuery expects.
        cursor = database.rawQuery("SELECT id, date_time, date_and_time, date, title, notes, longtitude, latitude, status_for_update  FROM table_location WHERE id = ?",
                new String[]{"" + detailsActivity.locationId});
        // The fields are filled only when exactly one row matches. Otherwise they keep their
        // earlier values, which are null the first time.
        if (cursor.getCount() == 1) {
            cursor.moveToFirst();
            locationIdText = cursor.getString(cursor.getColumnIndexOrThrow("id"));
            locationId = Integer.parseInt(locationIdText);
            cursor.getString(cursor.getColumnIndexOrThrow("date_time"));
            cursor.getString(cursor.getColumnIndexOrThrow("date_and_time"));
            cursor.getString(cursor.getColumnIndexOrThrow("date"));
            notes = cursor.getString(cursor.getColumnIndexOrThrow("notes"));
            title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
            longitude = cursor.getString(cursor.getColumnIndexOrThrow("longtitude"));
            latitude = cursor.getString(cursor.getColumnIndexOrThrow("latitude"));
            statusForUpdate = cursor.getString(cursor.getColumnIndexOrThrow("status_for_update"));
        }
        // The map fragment is looked up in this fragment's child manager, so it has to be part of
        // the tab1 layout inflated above.
        Snippet_window_for_d_o_h_l mapFragment = (Snippet_window_for_d_o_h_l) getChildFragmentManager().findFragmentById(R.id.fragment);
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                // Removes markers left from any earlier use of the map, so only this location's
                // marker remains.
                map.clear();
                map.setMapType(mapTypeValue);
                map.getUiSettings().setZoomControlsEnabled(displayZoomLevel);
                map.getUiSettings().setCompassEnabled(displayCompass);
                map.getUiSettings().setMapToolbarEnabled(displayMapToolbar);
                // The dialog must exist before the loaded callback is registered, because
                // MapLoadingCallback dismisses this field.
                loadingDialog = new ProgressDialog(getActivity());
                loadingDialog.setTitle(new StringBuilder().append(mapTypeName).append(" Map Loading...").toString());
                loadingDialog.setMessage("Please wait");
                // Cancelable, so the user can close it with back before the map finishes loading.
                loadingDialog.setCancelable(true);
                loadingDialog.show();
                map.setOnMapLoadedCallback(new MapLoadingCallback(LocationDetailsFragment.this));

                // Requires latitude and longitude to hold numeric strings read from the row;
                // Double.valueOf throws otherwise.
                LatLng latLng = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
                float f = zoomLevel;
                // A tilt and bearing of 0 give a top-down, north-up view at the preferred zoom,
                // with the zoom converted from int to float.
                CameraPosition cameraPosition = new CameraPosition(latLng, f, 0.0f, 0.0f);
                map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                // LatLngOptions.create builds the marker options at this position, and the title
                // and icon are then set on the result.
                MarkerOptions markerOptions = LatLngOptions.create(latLng);
                markerOptions.title(title);
                // A hue of 0 gives the red default marker.
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(0.0f));
                map.addMarker(markerOptions);
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        // The cursor is closed before its database. Both are opened in onCreateView, which must
        // have run before this point.
        cursor.close();
        database.close();
    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer event) {
        event.ordinal();
    }

    @Override
    public void onPause() {
        // The ad is paused before the superclass pause and resumed after the superclass resume,
        // mirroring the lifecycle order.
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }
}
