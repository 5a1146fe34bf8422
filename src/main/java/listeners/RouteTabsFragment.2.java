package listeners;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.location.LocationListener;
import android.view.View;
import com.google.android.gms.maps.model.LatLng;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Fragment that listens for location, sensor, click and maps.MapCallback events. The two distance
 * methods read only the sample lists and write only sampleDistance or otherSampleDistance.
 */
public class RouteTabsFragment extends androidx.fragment.app.o_2 implements LocationListener, SensorEventListener,
        View.OnClickListener, maps.MapCallback {
    public String labelText1;
    public String labelText2;
    public String labelText3;
    public String labelText4;
    public ArrayList<Double> pointSeries1;
    public ArrayList<BigDecimal> decimalSeries1;
    public String labelText5;
    public String labelText6;
    public ArrayList<Double> pointSeries2;
    public ArrayList<BigDecimal> decimalSeries2;
    public String labelText7;
    public String labelText8;
    public ArrayList<Double> pointSeries3;
    public ArrayList<BigDecimal> decimalSeries3;
    public ArrayList<BigDecimal> decimalSeries4;
    public String labelText9;
    public ArrayList<Double> pointSeries4;
    public ArrayList<BigDecimal> decimalSeries5;
    public ArrayList<BigDecimal> decimalSeries6;
    public String labelText10;
    public ArrayList<BigDecimal> decimalSeries7;
    public ArrayList<BigDecimal> decimalSeries8;
    public ArrayList<Double> pointSeries5;
    public ArrayList<BigDecimal> decimalSeries9;
    public ArrayList<BigDecimal> decimalSeries10;
    public ArrayList<Double> pointSeries6;
    public ArrayList<BigDecimal> decimalSeries11;
    public ArrayList<BigDecimal> decimalSeries12;
    public String labelText11;
    public ArrayList<Double> pointSeries7;
    public ArrayList<BigDecimal> decimalSeries13;
    public ArrayList<BigDecimal> decimalSeries14;
    public int counter;
    public String labelText12;
    public ArrayList<Double> pointSeries8;
    public ArrayList<BigDecimal> decimalSeries15;
    public ArrayList<BigDecimal> decimalSeries16;
    public double distanceValue1;
    public ArrayList<Double> pointSeries9;
    public ArrayList<BigDecimal> decimalSeries17;
    public ArrayList<BigDecimal> decimalSeries18;
    public double distanceValue2;
    public ArrayList<Double> pointSeries10;
    public ArrayList<BigDecimal> decimalSeries19;
    public ArrayList<BigDecimal> decimalSeries20;
    public double distanceValue3;
    public ArrayList<Double> pointSeries11;
    public ArrayList<BigDecimal> decimalSeries21;
    public ArrayList<BigDecimal> decimalSeries22;
    public double distanceValue4;
    public ArrayList<Double> pointSeries12;
    public Object stateObject1;
    public ArrayList<BigDecimal> decimalSeries23;
    public String labelText13;
    public double distanceValue5;
    public ArrayList<Double> latitudeSamples;
    public Object stateObject2;
    public ArrayList<BigDecimal> decimalSeries24;
    public String labelText14;
    public double distanceValue6;
    public ArrayList<Double> otherLatitudeSamples;
    public Object stateObject3;
    public ArrayList<BigDecimal> decimalSeries25;
    public String labelText15;
    public double distanceValue7;
    public ArrayList<Double> pointSeries13;
    public Object stateObject4;
    public ArrayList<BigDecimal> decimalSeries26;
    public String labelText16;
    public double distanceValue8;
    public ArrayList<Double> pointSeries14;
    public Object stateObject5;
    public ArrayList<BigDecimal> decimalSeries27;
    public String labelText17;
    public double distanceValue9;
    public ArrayList<Double> pointSeries15;
    public Object stateObject6;
    public ArrayList<BigDecimal> decimalSeries28;
    public String labelText18;
    public double distanceValue10;
    public ArrayList<Double> pointSeries16;
    public Object stateObject7;
    public ArrayList<BigDecimal> decimalSeries29;
    public String labelText19;
    public double distanceValue11;
    public ArrayList<Double> pointSeries17;
    public Object stateObject8;
    public ArrayList<BigDecimal> decimalSeries30;
    public String labelText20;
    public double distanceValue12;
    public ArrayList<Double> pointSeries18;
    public Object stateObject9;
    public ArrayList<BigDecimal> decimalSeries31;
    public String labelText21;
    public double distanceValue13;
    public ArrayList<Double> pointSeries19;
    public Object stateObject10;
    public ArrayList<BigDecimal> decimalSeries32;
    public String labelText22;
    public double distanceValue14;
    public ArrayList<Double> pointSeries20;
    public Object stateObject11;
    public ArrayList<BigDecimal> decimalSeries33;
    public double distanceValue15;
    public ArrayList<Double> pointSeries21;
    public Object stateObject12;
    public Object stateObject13;
    /**
     * Holds the route length from computeSampleDistance; each call replaces it rather than adding
     * to it.
     */
    public double sampleDistance;
    public Context context;
    public ArrayList<Double> pointSeries22;
    public Object stateObject14;
    public Object stateObject15;
    public String labelText23;
    public double otherSampleDistance;
    public ArrayList<Double> pointSeries23;
    public Object stateObject16;
    public Object stateObject17;
    public String labelText24;
    public double distanceValue16;
    public ArrayList<Double> pointSeries24;
    public Object stateObject18;
    public String labelText25;
    public double distanceValue17;
    public ArrayList<Double> pointSeries25;
    public Object stateObject19;
    public Object stateObject20;
    public String labelText26;
    public double distanceValue18;
    public ArrayList<Double> pointSeries26;
    public Object stateObject21;
    public Object stateObject22;
    public String labelText27;
    public double distanceValue19;
    public ArrayList<Double> pointSeries27;
    public Object stateObject23;
    public Object stateObject24;
    public String labelText28;
    public double distanceValue20;
    public Object stateObject25;
    public Object stateObject26;
    public String labelText29;
    public Object stateObject27;
    public Object stateObject28;
    public String labelText30;
    public Object stateObject29;
    public Object stateObject30;
    public String labelText31;
    public String labelText32;
    public Object stateObject31;
    public String labelText33;
    public Object stateObject32;
    public String labelText34;
    public ArrayList<Double> otherLongitudeSamples;
    public String labelText35;
    public Object stateObject33;
    public int settingValue1;
    public String labelText36;
    public String labelText37;
    public Object stateObject34;
    public String labelText38;
    public String labelText39;
    public String labelText40;
    public String labelText41;
    public Object stateObject35;
    public String labelText42;
    public String labelText43;
    public Object stateObject36;
    public String labelText44;
    public String labelText45;
    public Object stateObject37;
    public String labelText46;
    public double storedValue1;
    public Object stateObject38;
    public String labelText47;
    public double storedValue2;
    public String labelText48;
    public String labelText49;
    public String labelText50;
    public int settingValue2;
    public String labelText51;
    public String labelText52;
    public String labelText53;
    public String labelText54;
    public String labelText55;
    public LatLng position;
    public String labelText56;

    // Sums the great-circle distance (km) between consecutive points of latitudeSamples / longitudeSamples.
    public void computeSampleDistance() {
        // If latitudeSamples is null, this throws before sampleDistance is reset, so the previous
        // total stays in place.
        double[] startLatitudes = new double[latitudeSamples.size()];
        // Each array has one slot per point, but only the first size()-1 slots are filled, one per
        // segment; the arrays are scratch space discarded after the call.
        double[] endLatitudes = new double[latitudeSamples.size()];
        double[] startLongitudes = new double[latitudeSamples.size()];
        double[] endLongitudes = new double[latitudeSamples.size()];
        // Reset here so repeated calls do not add to the previous total.
        sampleDistance = 0.0;
        int next;
        // With 0 or 1 points the bound is -1 or 0, so the loop never runs and the distance stays
        // 0.0.
        for (int index = 0; index < latitudeSamples.size() - 1; index = next) {
            // Multiplying by pi/180 converts degrees to radians; for example, 90 degrees becomes
            // 1.5707963.
            startLatitudes[index] = latitudeSamples.get(index).doubleValue() * 0.017453292519943295;
            ArrayList<Double> list = latitudeSamples;
            // next is set inside the body and also serves as the loop step, so index advances by
            // one each pass.
            next = index + 1;
            endLatitudes[index] = list.get(next).doubleValue() * 0.017453292519943295;
            // longitudeSamples must have at least as many points as latitudeSamples, and no
            // element of either may be null. Otherwise get or doubleValue throws partway through,
            // leaving only a partial sum in sampleDistance.
            startLongitudes[index] = longitudeSamples.get(index).doubleValue() * 0.017453292519943295;
            endLongitudes[index] = longitudeSamples.get(next).doubleValue() * 0.017453292519943295;
            double sin = Math.sin(startLatitudes[index]);
            double sinProduct = Math.sin(endLatitudes[index]) * sin;
            double cos = Math.cos(startLatitudes[index]);
            double cosProduct = Math.cos(endLatitudes[index]) * cos;
            // Latitudes go in only as the precomputed sine and cosine products, and longitudes go
            // in end first. The radius 6371.01 sets the unit, so each segment is in kilometres.
            double segment = GeoMath.greatCircleDistance(endLongitudes[index], startLongitudes[index], cosProduct, sinProduct, 6371.01);
            sampleDistance += segment;
        }
    }

    // Sums the great-circle distance (km) between consecutive points of otherLatitudeSamples / otherLongitudeSamples.
    public void computeOtherSampleDistance() {
        // If otherLatitudeSamples is null, this throws before otherSampleDistance is reset, so the
        // old value stays.
        double[] startLatitudes = new double[otherLatitudeSamples.size()];
        double[] endLatitudes = new double[otherLatitudeSamples.size()];
        double[] startLongitudes = new double[otherLatitudeSamples.size()];
        double[] endLongitudes = new double[otherLatitudeSamples.size()];
        // Reset here so repeated calls do not add to the previous total.
        otherSampleDistance = 0.0;
        int next;
        // With 0 or 1 points the loop never runs and the result is 0.0.
        for (int index = 0; index < otherLatitudeSamples.size() - 1; index = next) {
            startLatitudes[index] = otherLatitudeSamples.get(index).doubleValue() * 0.017453292519943295;
            ArrayList<Double> list = otherLatitudeSamples;
            next = index + 1;
            endLatitudes[index] = list.get(next).doubleValue() * 0.017453292519943295;
            // otherLongitudeSamples must be at least as long as otherLatitudeSamples, with no null
            // elements. Otherwise the call throws and leaves a partial sum in otherSampleDistance.
            startLongitudes[index] = otherLongitudeSamples.get(index).doubleValue() * 0.017453292519943295;
            endLongitudes[index] = otherLongitudeSamples.get(next).doubleValue() * 0.017453292519943295;
            double sin = Math.sin(startLatitudes[index]);
            double sinProduct = Math.sin(endLatitudes[index]) * sin;
            double cos = Math.cos(startLatitudes[index]);
            double cosProduct = Math.cos(endLatitudes[index]) * cos;
            // Same argument order and kilometre radius as in computeSampleDistance.
            double segment = GeoMath.greatCircleDistance(endLongitudes[index], startLongitudes[index], cosProduct, sinProduct, 6371.01);
            otherSampleDistance += segment;
        }
    }
}
