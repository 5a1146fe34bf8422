package listeners;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.renvotor.advanced_hiking_tool.Snippet_window_a_h_r;
import com.redinput.compassview.CompassView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

// Tab fragment that records a hiking route. This part holds the field declarations, the helpers
// that add the current point to a route polyline and the result snackbars.
public class RouteTabsFragment extends androidx.fragment.app.o_2 implements LocationListener, SensorEventListener,
        View.OnClickListener, n3.d_2 {
    public Context appContext;
    public SharedPreferences preferences;
    public n3.a_2 map;
    /**
     * The numbered groups that follow (lines, latitudes, longitudes, totals, handles, names,
     * measures, tags, titles, readings, refs, labels, times) each run from 0 through 20, giving 21
     * fields per group.
     */
    public p3.f_2 segmentLine0;
    public p3.f_2 segmentLine1;
    public p3.f_2 segmentLine2;
    public p3.f_2 segmentLine3;
    public p3.f_2 segmentLine4;
    public p3.f_2 segmentLine5;
    public p3.f_2 segmentLine6;
    public p3.f_2 segmentLine7;
    public p3.f_2 segmentLine8;
    public p3.f_2 segmentLine9;
    public p3.f_2 segmentLine10;
    public p3.f_2 segmentLine11;
    public p3.f_2 segmentLine12;
    public p3.f_2 segmentLine13;
    public p3.f_2 segmentLine14;
    public p3.f_2 segmentLine15;
    public p3.f_2 segmentLine16;
    public p3.f_2 segmentLine17;
    public p3.f_2 segmentLine18;
    public p3.f_2 segmentLine19;
    public p3.f_2 segmentLine20;
    public LatLng lastLatLng;
    public LatLng currentLatLng;
    public LocationManager locationManager;
    public ArrayList<Double> segmentLatitudes0;
    public ArrayList<Double> segmentLatitudes1;
    public ArrayList<Double> segmentLatitudes2;
    public ArrayList<Double> segmentLatitudes3;
    public ArrayList<Double> segmentLatitudes4;
    public ArrayList<Double> segmentLatitudes5;
    public ArrayList<Double> segmentLatitudes6;
    public ArrayList<Double> segmentLatitudes7;
    public ArrayList<Double> segmentLatitudes8;
    public ArrayList<Double> segmentLatitudes9;
    public ArrayList<Double> segmentLatitudes10;
    public ArrayList<Double> segmentLatitudes11;
    public ArrayList<Double> segmentLatitudes12;
    public ArrayList<Double> segmentLatitudes13;
    public ArrayList<Double> segmentLatitudes14;
    public ArrayList<Double> segmentLatitudes15;
    public ArrayList<Double> segmentLatitudes16;
    public ArrayList<Double> segmentLatitudes17;
    public ArrayList<Double> segmentLatitudes18;
    public ArrayList<Double> segmentLatitudes19;
    public ArrayList<Double> segmentLatitudes20;
    public ArrayList<Double> segmentLongitudes0;
    public ArrayList<Double> segmentLongitudes1;
    public ArrayList<Double> segmentLongitudes2;
    public ArrayList<Double> segmentLongitudes3;
    public ArrayList<Double> segmentLongitudes4;
    public ArrayList<Double> segmentLongitudes5;
    public ArrayList<Double> segmentLongitudes6;
    public ArrayList<Double> segmentLongitudes7;
    public ArrayList<Double> segmentLongitudes8;
    public ArrayList<Double> segmentLongitudes9;
    public ArrayList<Double> segmentLongitudes10;
    public ArrayList<Double> segmentLongitudes11;
    public ArrayList<Double> segmentLongitudes12;
    public ArrayList<Double> segmentLongitudes13;
    public ArrayList<Double> segmentLongitudes14;
    public ArrayList<Double> segmentLongitudes15;
    public ArrayList<Double> segmentLongitudes16;
    public ArrayList<Double> segmentLongitudes17;
    public ArrayList<Double> segmentLongitudes18;
    public ArrayList<Double> segmentLongitudes19;
    public ArrayList<Double> segmentLongitudes20;
    public double latitude;
    public double longitude;
    public ArrayList<BigDecimal> segmentTotals0;
    public ArrayList<BigDecimal> segmentTotals1;
    public ArrayList<BigDecimal> segmentTotals2;
    public ArrayList<BigDecimal> segmentTotals3;
    public ArrayList<BigDecimal> segmentTotals4;
    public ArrayList<BigDecimal> segmentTotals5;
    public ArrayList<BigDecimal> segmentTotals6;
    public ArrayList<BigDecimal> segmentTotals7;
    public ArrayList<BigDecimal> segmentTotals8;
    public ArrayList<BigDecimal> segmentTotals9;
    public ArrayList<BigDecimal> segmentTotals10;
    public ArrayList<BigDecimal> segmentTotals11;
    public ArrayList<BigDecimal> segmentTotals12;
    public ArrayList<BigDecimal> segmentTotals13;
    public ArrayList<BigDecimal> segmentTotals14;
    public ArrayList<BigDecimal> segmentTotals15;
    public ArrayList<BigDecimal> segmentTotals16;
    public ArrayList<BigDecimal> segmentTotals17;
    public ArrayList<BigDecimal> segmentTotals18;
    public ArrayList<BigDecimal> segmentTotals19;
    public ArrayList<BigDecimal> segmentTotals20;
    public Object segmentHandles0;
    public Object segmentHandles1;
    public Object segmentHandles2;
    public Object segmentHandles3;
    public Object segmentHandles4;
    public Object segmentHandles5;
    public Object segmentHandles6;
    public Object segmentHandles7;
    public Object segmentHandles8;
    public Object segmentHandles9;
    public Object segmentHandles10;
    public Object segmentHandles11;
    public Object segmentHandles12;
    public Object segmentHandles13;
    public Object segmentHandles14;
    public Object segmentHandles15;
    public Object segmentHandles16;
    public Object segmentHandles17;
    public Object segmentHandles18;
    public Object segmentHandles19;
    public Object segmentHandles20;
    public String segmentNames0;
    public String segmentNames1;
    public String segmentNames2;
    public String segmentNames3;
    public String segmentNames4;
    public String segmentNames5;
    public String segmentNames6;
    public String segmentNames7;
    public String segmentNames8;
    public String segmentNames9;
    public String segmentNames10;
    public String segmentNames11;
    public String segmentNames12;
    public String segmentNames13;
    public String segmentNames14;
    public String segmentNames15;
    public String segmentNames16;
    public String segmentNames17;
    public String segmentNames18;
    public String segmentNames19;
    public String segmentNames20;
    public ArrayList<BigDecimal> segmentMeasures0;
    public ArrayList<BigDecimal> segmentMeasures1;
    public ArrayList<BigDecimal> segmentMeasures2;
    public ArrayList<BigDecimal> segmentMeasures3;
    public ArrayList<BigDecimal> segmentMeasures4;
    public ArrayList<BigDecimal> segmentMeasures5;
    public ArrayList<BigDecimal> segmentMeasures6;
    public ArrayList<BigDecimal> segmentMeasures7;
    public ArrayList<BigDecimal> segmentMeasures8;
    public ArrayList<BigDecimal> segmentMeasures9;
    public ArrayList<BigDecimal> segmentMeasures10;
    public ArrayList<BigDecimal> segmentMeasures11;
    public ArrayList<BigDecimal> segmentMeasures12;
    public ArrayList<BigDecimal> segmentMeasures13;
    public ArrayList<BigDecimal> segmentMeasures14;
    public ArrayList<BigDecimal> segmentMeasures15;
    public ArrayList<BigDecimal> segmentMeasures16;
    public ArrayList<BigDecimal> segmentMeasures17;
    public ArrayList<BigDecimal> segmentMeasures18;
    public ArrayList<BigDecimal> segmentMeasures19;
    public ArrayList<BigDecimal> segmentMeasures20;
    public Object segmentTags0;
    public Object segmentTags1;
    public Object segmentTags2;
    public Object segmentTags3;
    public Object segmentTags4;
    public Object segmentTags5;
    public Object segmentTags6;
    public Object segmentTags7;
    public Object segmentTags8;
    public Object segmentTags9;
    public Object segmentTags10;
    public Object segmentTags11;
    public Object segmentTags12;
    public Object segmentTags13;
    public Object segmentTags14;
    public Object segmentTags15;
    public Object segmentTags16;
    public Object segmentTags17;
    public Object segmentTags18;
    public Object segmentTags19;
    public Object segmentTags20;
    public String segmentTitles0;
    public String segmentTitles1;
    public String segmentTitles2;
    public String segmentTitles3;
    public String segmentTitles4;
    public String segmentTitles5;
    public String segmentTitles6;
    public String segmentTitles7;
    public String segmentTitles8;
    public String segmentTitles9;
    public String segmentTitles10;
    public String segmentTitles11;
    public String segmentTitles12;
    public String segmentTitles13;
    public String segmentTitles14;
    public String segmentTitles15;
    public String segmentTitles16;
    public String segmentTitles17;
    public String segmentTitles18;
    public String segmentTitles19;
    public String segmentTitles20;
    public ArrayList<BigDecimal> segmentReadings0;
    public ArrayList<BigDecimal> segmentReadings1;
    public ArrayList<BigDecimal> segmentReadings2;
    public ArrayList<BigDecimal> segmentReadings3;
    public ArrayList<BigDecimal> segmentReadings4;
    public ArrayList<BigDecimal> segmentReadings5;
    public ArrayList<BigDecimal> segmentReadings6;
    public ArrayList<BigDecimal> segmentReadings7;
    public ArrayList<BigDecimal> segmentReadings8;
    public ArrayList<BigDecimal> segmentReadings9;
    public ArrayList<BigDecimal> segmentReadings10;
    public ArrayList<BigDecimal> segmentReadings11;
    public ArrayList<BigDecimal> segmentReadings12;
    public ArrayList<BigDecimal> segmentReadings13;
    public ArrayList<BigDecimal> segmentReadings14;
    public ArrayList<BigDecimal> segmentReadings15;
    public ArrayList<BigDecimal> segmentReadings16;
    public ArrayList<BigDecimal> segmentReadings17;
    public ArrayList<BigDecimal> segmentReadings18;
    public ArrayList<BigDecimal> segmentReadings19;
    public ArrayList<BigDecimal> segmentReadings20;
    public Object segmentRefs0;
    public Object segmentRefs1;
    public Object segmentRefs2;
    public Object segmentRefs3;
    public Object segmentRefs4;
    public Object segmentRefs5;
    public Object segmentRefs6;
    public Object segmentRefs7;
    public Object segmentRefs8;
    public Object segmentRefs9;
    public Object segmentRefs10;
    public Object segmentRefs11;
    public Object segmentRefs12;
    public Object segmentRefs13;
    public Object segmentRefs14;
    public Object segmentRefs15;
    public Object segmentRefs16;
    public Object segmentRefs17;
    public Object segmentRefs18;
    public Object segmentRefs19;
    public Object segmentRefs20;
    public String segmentLabels0;
    public String segmentLabels1;
    public String segmentLabels2;
    public String segmentLabels3;
    public String segmentLabels4;
    public String segmentLabels5;
    public String segmentLabels6;
    public String segmentLabels7;
    public String segmentLabels8;
    public String segmentLabels9;
    public String segmentLabels10;
    public String segmentLabels11;
    public String segmentLabels12;
    public String segmentLabels13;
    public String segmentLabels14;
    public String segmentLabels15;
    public String segmentLabels16;
    public String segmentLabels17;
    public String segmentLabels18;
    public String segmentLabels19;
    public String segmentLabels20;
    public AdView adView;
    public k2.a_2 tripListener;
    public c2.e_2 adRequest;
    public int startClicks;
    public int pauseClicks;
    public String speedText;
    public ProgressDialog progressDialog;
    public int resumeClicks;
    public int locationUpdateCount;
    public float lineWidth;
    public int bearingIndex;
    public int checkpointIndex;
    public TextView statusText;
    public int minDistanceM;
    public TrackSession trackSession;
    public boolean gpsTrackingActive;
    public boolean fallbackTrackingActive;
    public boolean trackingPaused;
    public boolean trackingStopped;
    public int minTimeMs;
    /**
     * Marker for "no altitude known". It is an int, while cachedElevation is a double compared
     * against it.
     */
    public int unsetAltitude = -100000;
    /**
     * Starts equal to unsetAltitude so that getElevation does its first lookup instead of
     * returning a stale number.
     */
    public double cachedElevation = -100000;
    public Long segmentTimes0;
    public Long segmentTimes1;
    public Long segmentTimes2;
    public Long segmentTimes3;
    public Long segmentTimes4;
    public Long segmentTimes5;
    public Long segmentTimes6;
    public Long segmentTimes7;
    public Long segmentTimes8;
    public Long segmentTimes9;
    public Long segmentTimes10;
    public Long segmentTimes11;
    public Long segmentTimes12;
    public Long segmentTimes13;
    public Long segmentTimes14;
    public Long segmentTimes15;
    public Long segmentTimes16;
    public Long segmentTimes17;
    public Long segmentTimes18;
    public Long segmentTimes19;
    public Long segmentTimes20;
    public p3.g_2 marker;
    /**
     * Three entries each, one per sensor axis (x, y, z).
     */
    public float[] accelerometerValues = new float[3];
    public float[] magnetometerValues = new float[3];
    /**
     * Sized for a 3x3 rotation matrix; SensorManager.getRotationMatrix accepts arrays of 9 or 16
     * entries.
     */
    public float[] rotationMatrix = new float[9];
    /**
     * SensorManager.getOrientation fills three angles in radians: azimuth, pitch and roll.
     */
    public float[] orientationAngles = new float[3];
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    public double azimuthDegrees = 0.0;
    public CompassView compassView;
    public TextView bearingText;
    public ImageButton startButton;
    public ImageButton pauseButton;
    public ImageButton resumeButton;
    public ImageButton stopButton;
    public LocationListener trackingListener;
    public LocationListener fallbackListener;
    /**
     * Boxed Booleans start as null, not false. Using them in a condition before they are assigned
     * throws NullPointerException.
     */
    public Boolean logSensors;
    public Boolean compassEnabled;
    public int lineColor;
    public int mapType;
    public int zoomLevel;
    /**
     * Numbered 0 through 21, which is 22 fields, one more than each of the segment groups.
     */
    public Long timeMarks0;
    public Long timeMarks1;
    public Long timeMarks2;
    public Long timeMarks3;
    public Long timeMarks4;
    public Long timeMarks5;
    public Long timeMarks6;
    public Long timeMarks7;
    public Long timeMarks8;
    public Long timeMarks9;
    public Long timeMarks10;
    public Long timeMarks11;
    public Long timeMarks12;
    public Long timeMarks13;
    public Long timeMarks14;
    public Long timeMarks15;
    public Long timeMarks16;
    public Long timeMarks17;
    public Long timeMarks18;
    public Long timeMarks19;
    public Long timeMarks20;
    public Long timeMarks21;
    public int colorIndex;
    public int widthIndex;
    public Snackbar activeSnackbar;
    /**
     * displayText runs from 0 through 48, which is 49 strings. snippetWindow sits between
     * displayText0 and displayText1, but it is not part of the numbered set.
     */
    public String displayText0;
    public Snippet_window_a_h_r snippetWindow;
    public String displayText1;
    public String displayText2;
    public String displayText3;
    public String displayText4;
    public String displayText5;
    public String displayText6;
    public String displayText7;
    public String displayText8;
    public String displayText9;
    public String displayText10;
    public String displayText11;
    public String displayText12;
    public String displayText13;
    public String displayText14;
    public String displayText15;
    public String displayText16;
    public String displayText17;
    public String displayText18;
    public String displayText19;
    public String displayText20;
    public String displayText21;
    public String displayText22;
    public String displayText23;
    public String displayText24;
    public String displayText25;
    public String displayText26;
    public String displayText27;
    public String displayText28;
    public String displayText29;
    public String displayText30;
    public String displayText31;
    public String displayText32;
    public String displayText33;
    public String displayText34;
    public String displayText35;
    public String displayText36;
    public String displayText37;
    public String displayText38;
    public String displayText39;
    public String displayText40;
    public String displayText41;
    public String displayText42;
    public String displayText43;
    public String displayText44;
    public String displayText45;
    public String displayText46;
    public String displayText47;
    public String displayText48;
    /**
     * Numbered 0 through 21, 22 doubles. Being primitives, they all start at 0.0.
     */
    public double statValue0;
    public double statValue1;
    public double statValue2;
    public double statValue3;
    public double statValue4;
    public double statValue5;
    public double statValue6;
    public double statValue7;
    public double statValue8;
    public double statValue9;
    public double statValue10;
    public double statValue11;
    public double statValue12;
    public double statValue13;
    public double statValue14;
    public double statValue15;
    public double statValue16;
    public double statValue17;
    public double statValue18;
    public double statValue19;
    public double statValue20;
    public double statValue21;
    /**
     * Boxed Long, so it is null until assigned. Unboxing it before then throws
     * NullPointerException.
     */
    public Long startTimeMillis;
    /**
     * These cached display strings start empty, except lastSpeed, which starts as "0".
     */
    public String lastAltitude = "";
    public String lastSpeed = "0";
    public String lastAccuracy = "";
    public String lastBearingValue = "";
    public String lastStatusText = "";
    public int pointCount;
    /**
     * Editors numbered 0 through 51. heading and compassDirection sit between editor49 and
     * editor50.
     */
    public SharedPreferences.Editor editor0;
    public SharedPreferences.Editor editor1;
    public SharedPreferences.Editor editor2;
    public SharedPreferences.Editor editor3;
    public SharedPreferences.Editor editor4;
    public SharedPreferences.Editor editor5;
    public SharedPreferences.Editor editor6;
    public SharedPreferences.Editor editor7;
    public SharedPreferences.Editor editor8;
    public SharedPreferences.Editor editor9;
    public SharedPreferences.Editor editor10;
    public SharedPreferences.Editor editor11;
    public SharedPreferences.Editor editor12;
    public SharedPreferences.Editor editor13;
    public SharedPreferences.Editor editor14;
    public SharedPreferences.Editor editor15;
    public SharedPreferences.Editor editor16;
    public SharedPreferences.Editor editor17;
    public SharedPreferences.Editor editor18;
    public SharedPreferences.Editor editor19;
    public SharedPreferences.Editor editor20;
    public SharedPreferences.Editor editor21;
    public SharedPreferences.Editor editor22;
    public SharedPreferences.Editor editor23;
    public SharedPreferences.Editor editor24;
    public SharedPreferences.Editor editor25;
    public SharedPreferences.Editor editor26;
    public SharedPreferences.Editor editor27;
    public SharedPreferences.Editor editor28;
    public SharedPreferences.Editor editor29;
    public SharedPreferences.Editor editor30;
    public SharedPreferences.Editor editor31;
    public SharedPreferences.Editor editor32;
    public SharedPreferences.Editor editor33;
    public SharedPreferences.Editor editor34;
    public SharedPreferences.Editor editor35;
    public SharedPreferences.Editor editor36;
    public SharedPreferences.Editor editor37;
    public SharedPreferences.Editor editor38;
    public SharedPreferences.Editor editor39;
    public SharedPreferences.Editor editor40;
    public SharedPreferences.Editor editor41;
    public SharedPreferences.Editor editor42;
    public SharedPreferences.Editor editor43;
    public SharedPreferences.Editor editor44;
    public SharedPreferences.Editor editor45;
    public SharedPreferences.Editor editor46;
    public SharedPreferences.Editor editor47;
    public SharedPreferences.Editor editor48;
    public SharedPreferences.Editor editor49;
    public float heading;
    public String compassDirection;
    public SharedPreferences.Editor editor50;
    public SharedPreferences.Editor editor51;
    public ConstraintLayout rootLayout;

    public static void addPointToLine19(RouteTabsFragment fragment) {
        // Takes the point list of segmentLine19, appends currentLatLng and passes the whole list
        // back through c(). The point is appended without a null or duplicate check, so calling
        // twice for the same fix adds it twice. segmentLine19 must be set before this is called.
        List<LatLng> list = fragment.segmentLine19.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine19.c(list);
    }

    public static void addPointToLine20(RouteTabsFragment fragment) {
        // Same pattern as the other helpers: one call appends exactly one point, currentLatLng, to
        // segmentLine20.
        List<LatLng> list = fragment.segmentLine20.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine20.c(list);
    }

    public static void saveCheckItem(RouteTabsFragment fragment, boolean checked) {
        // Mode 0 is Context.MODE_PRIVATE. The "CheckItem" file holds a single boolean under the
        // key "item", and each call overwrites it.
        SharedPreferences.Editor editor = fragment.s().getSharedPreferences("CheckItem", 0).edit();
        editor.putBoolean("item", checked);
        // apply() updates the in-memory value at once and writes to disk in the background. A read
        // right after this call already sees the new value.
        editor.apply();
    }

    public static void addPointToLine1(RouteTabsFragment fragment) {
        // Each addPointToLineN helper is static and takes the fragment explicitly. It touches only
        // segmentLineN and currentLatLng, so the value of currentLatLng must be set before the
        // call.
        List<LatLng> list = fragment.segmentLine1.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine1.c(list);
    }

    public static void addPointToLine2(RouteTabsFragment fragment) {
        List<LatLng> list = fragment.segmentLine2.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine2.c(list);
    }

    public static void addPointToLine3(RouteTabsFragment fragment) {
        List<LatLng> list = fragment.segmentLine3.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine3.c(list);
    }

    public static void addPointToLine4(RouteTabsFragment fragment) {
        List<LatLng> list = fragment.segmentLine4.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine4.c(list);
    }

    public static void addPointToLine5(RouteTabsFragment fragment) {
        List<LatLng> list = fragment.segmentLine5.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine5.c(list);
    }

    public static void addPointToLine6(RouteTabsFragment fragment) {
        List<LatLng> list = fragment.segmentLine6.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine6.c(list);
    }

    public static void addPointToLine7(RouteTabsFragment fragment) {
        List<LatLng> list = fragment.segmentLine7.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine7.c(list);
    }

    public static void addPointToLine8(RouteTabsFragment fragment) {
        List<LatLng> list = fragment.segmentLine8.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine8.c(list);
    }

    public static void addPointToLine9(RouteTabsFragment fragment) {
        List<LatLng> list = fragment.segmentLine9.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine9.c(list);
    }

    public static void addPointToLine10(RouteTabsFragment fragment) {
        List<LatLng> list = fragment.segmentLine10.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine10.c(list);
    }

    public static void addPointToLine11(RouteTabsFragment fragment) {
        List<LatLng> list = fragment.segmentLine11.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine11.c(list);
    }

    public static void addPointToLine12(RouteTabsFragment fragment) {
        List<LatLng> list = fragment.segmentLine12.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine12.c(list);
    }

    public static void addPointToLine13(RouteTabsFragment fragment) {
        List<LatLng> list = fragment.segmentLine13.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine13.c(list);
    }

    public static void addPointToLine14(RouteTabsFragment fragment) {
        List<LatLng> list = fragment.segmentLine14.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine14.c(list);
    }

    public static void addPointToLine15(RouteTabsFragment fragment) {
        List<LatLng> list = fragment.segmentLine15.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine15.c(list);
    }

    public static void addPointToLine16(RouteTabsFragment fragment) {
        List<LatLng> list = fragment.segmentLine16.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine16.c(list);
    }

    public static void addPointToLine17(RouteTabsFragment fragment) {
        List<LatLng> list = fragment.segmentLine17.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine17.c(list);
    }

    public static void addPointToLine18(RouteTabsFragment fragment) {
        List<LatLng> list = fragment.segmentLine18.a();
        list.add(fragment.currentLatLng);
        fragment.segmentLine18.c(list);
    }

    // Looks the elevation up once the model is loaded; until then the unset marker is returned.
    public double getElevation() {
        // cachedElevation starts equal to unsetAltitude, so the first call always tries a lookup.
        // The int -100000 widens to an exactly equal double, so the == test is reliable. After one
        // lookup stores a value, later calls return it without reading latitude or longitude
        // again, until cachedElevation is set back to -100000.
        if (cachedElevation == unsetAltitude) {
            ElevationModel model = ElevationModel.instance;
            // If ElevationModel.instance is null or not yet loaded, nothing is stored and -100000
            // comes back. Callers must treat that value as "no elevation", not as a real height.
            // The next call retries the lookup.
            if (model != null && model.loaded) {
                // Uses the latitude and longitude fields as they are at the moment of this call.
                // If elevationAt itself returns -100000, the value is indistinguishable from unset
                // and is looked up again on every call.
                cachedElevation = model.elevationAt(latitude, longitude);
            }
        }
        // Returns either the stored elevation or the -100000 marker, never anything else.
        return cachedElevation;
    }

    public void showSuccessSnackbar() {
        // A duration of 0 is Snackbar.LENGTH_LONG; LENGTH_SHORT is -1 and LENGTH_INDEFINITE is -2.
        Snackbar snackbar = Snackbar.make(rootLayout, com.renvotor.advanced_hiking_tool.R.string.a_h_r_snackbar_success,
                0);
        // With a null listener the Material Snackbar hides its action button, so the "Action" text
        // is not shown.
        snackbar.setAction("Action", null);
        // Only the most recent snackbar is kept. Each call overwrites the reference to the
        // previous one.
        activeSnackbar = snackbar;
        // Both snackbar methods pass the same colour string. Only the message resource tells
        // success and warning apart. The result is cast to TextView and must be one, or the cast
        // throws ClassCastException.
        TextView view = (TextView) androidx.fragment.app.a_2.a("#22b14c", snackbar.c,
                com.renvotor.advanced_hiking_tool.R.id.snackbar_text);
        // TextView.setTextSize(float) takes the size in sp, so this text scales with the user's
        // font setting.
        view.setTextSize(16.0F);
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white (Color.WHITE).
        view.setTextColor(-1);
        activeSnackbar.show();
    }

    public void showWarningSnackbar() {
        // Same layout and styling as showSuccessSnackbar; only the string resource differs.
        Snackbar snackbar = Snackbar.make(rootLayout, com.renvotor.advanced_hiking_tool.R.string.a_h_r_snackbar_warning,
                0);
        snackbar.setAction("Action", null);
        activeSnackbar = snackbar;
        TextView view = (TextView) androidx.fragment.app.a_2.a("#22b14c", snackbar.c,
                com.renvotor.advanced_hiking_tool.R.id.snackbar_text);
        view.setTextSize(16.0F);
        view.setTextColor(-1);
        activeSnackbar.show();
    }
}
