package route;

import android.hardware.SensorEventListener;
import android.location.LocationListener;
import android.view.View;

import java.math.BigDecimal;
import java.util.ArrayList;

import lifecycle.HostLifecycleListener;

/**
 * Holds coordinate lists that the calcPathDistance methods treat as degrees, plus the path totals
 * computed from them. Each calcPathDistanceN method pairs two lists by index, sums one segment
 * value per consecutive pair of points, and overwrites one double field with that sum.
 */
public class RouteTabsFragment extends androidx.fragment.app.o_2 implements LocationListener,
        SensorEventListener, View.OnClickListener, HostLifecycleListener {

    /**
     * Lists are read pairwise by index. In each pair the second list must hold at least as many
     * entries as the first, or get(i+1) throws IndexOutOfBoundsException; entries past the first
     * list's length are ignored. A null list or null element throws NullPointerException when
     * read.
     */
    public ArrayList<Double> lat14;
    public ArrayList<Double> lng1;
    public ArrayList<Double> lng2;
    public ArrayList<Double> lng3;
    public ArrayList<Double> lng4;
    public ArrayList<Double> lng6;
    public ArrayList<Double> lng10;
    public ArrayList<Double> lng11;
    public ArrayList<Double> lng12;
    public ArrayList<Double> lng13;
    public ArrayList<Double> distanceStage2;
    public ArrayList<Double> distanceStage3;
    public ArrayList<Double> distanceStage4;
    public ArrayList<Double> distanceStage5;
    public ArrayList<Double> distanceStage7;
    public ArrayList<Double> distanceStage8;
    public ArrayList<Double> distanceStage9;
    public ArrayList<Double> distanceStage16;
    public ArrayList<Double> distanceStage17;
    public ArrayList<Double> distanceStage19;
    public ArrayList<Double> distanceStage20;
    public ArrayList<Double> accuracySamples;
    public ArrayList<Double> batchSamples;
    public ArrayList<Double> avgAltitudes;
    public ArrayList<BigDecimal> altitudeSamplesBase;

    public String label1, label2, label3, label4, label5, label6, label7, label8, label9, label10, label11,
            label12, label13;

    /**
     * Written by the calcPathDistance methods below. The field a method writes does not always
     * match its number; see each method.
     */
    public double distance5, distance7, distance8, distance9, distance10, distance11, distance12, distance13;

    public double distance15, distance22, distance32, distance42, distance14, distance6;

    public ArrayList<Double> distanceExtra;

    public ArrayList<Double> finalSamples;

    public ArrayList<Double> bufferedSamples;

    public ArrayList<Double> exportedSamples;

    public Object payload;


    /**
     * Sums segments over distanceStage16 (the values passed through sin and cos) and lng1 into
     * distance15. The total is reset to 0 first, so a repeated call recomputes rather than
     * accumulates. If a read throws partway through, distance15 keeps the partial sum.
     */
    public void calcPathDistance1() {
        // The arrays are sized to the whole list, but each iteration writes and reads only slot i.
        // The last slot is never written and stays 0.
        double[] x0arr1 = new double[distanceStage16.size()];
        double[] x1arr1 = new double[distanceStage16.size()];
        double[] y0arr1 = new double[distanceStage16.size()];
        double[] y1arr1 = new double[distanceStage16.size()];
        double sinProduct, cosProduct, distance1;
        distance15 = 0;

        // Runs size-1 times: three points give two segments (0 to 1, 1 to 2). Zero or one point
        // leaves the total at 0.
        for (int i=0; i<distanceStage16.size()-1; i++) {

            //convert to radians
            x0arr1[i] = distanceStage16.get(i) * 0.017453292519943295;
            x1arr1[i] = distanceStage16.get(i+1) * 0.017453292519943295;
            // The second list is converted with the same factor, pi/180, so 90 degrees becomes
            // about 1.5708 radians. Unlike the first list, it never goes through sin or cos here.
            y0arr1[i] = lng1.get(i) * 0.017453292519943295;
            y1arr1[i] = lng1.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr1[i]) * Math.sin(x1arr1[i]);
            cosProduct = Math.cos(x0arr1[i]) * Math.cos(x1arr1[i]);
            // Arguments are the later point's value, the earlier point's value, the cos term, the
            // sin term, then 6371.01. Every calcPathDistance method uses this order and constant,
            // so their totals stay comparable.
            distance1 = DistanceCalculator.calculate(y1arr1[i],y0arr1[i],cosProduct, sinProduct, 6371.01);
            distance15 += distance1;
        }
    }


    /**
     * Same computation as calcPathDistance1, over distanceStage17 and lng2, into distance22.
     * distanceStage17 sets the loop length.
     */
    public void calcPathDistance2() {
        double[] x0arr2 = new double[distanceStage17.size()];
        double[] x1arr2 = new double[distanceStage17.size()];
        double[] y0arr2 = new double[distanceStage17.size()];
        double[] y1arr2 = new double[distanceStage17.size()];
        double sinProduct, cosProduct, distance2;
        distance22 = 0;

        for (int i=0; i<distanceStage17.size()-1; i++) {

            //convert to radians
            x0arr2[i] = distanceStage17.get(i) * 0.017453292519943295;
            x1arr2[i] = distanceStage17.get(i+1) * 0.017453292519943295;
            y0arr2[i] = lng2.get(i) * 0.017453292519943295;
            y1arr2[i] = lng2.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr2[i]) * Math.sin(x1arr2[i]);
            cosProduct = Math.cos(x0arr2[i]) * Math.cos(x1arr2[i]);
            distance2 = DistanceCalculator.calculate(y1arr2[i],y0arr2[i],cosProduct, sinProduct, 6371.01);
            distance22 += distance2;
        }
    }


    /**
     * Same computation as calcPathDistance1, over accuracySamples and lng3, into distance32.
     * accuracySamples sets the loop length.
     */
    public void calcPathDistance3() {
        double[] x0arr3 = new double[accuracySamples.size()];
        double[] x1arr3 = new double[accuracySamples.size()];
        double[] y0arr3 = new double[accuracySamples.size()];
        double[] y1arr3 = new double[accuracySamples.size()];
        double sinProduct, cosProduct, distance3;
        distance32 = 0;

        for (int i=0; i<accuracySamples.size()-1; i++) {

            //convert to radians
            x0arr3[i] = accuracySamples.get(i) * 0.017453292519943295;
            x1arr3[i] = accuracySamples.get(i+1) * 0.017453292519943295;
            y0arr3[i] = lng3.get(i) * 0.017453292519943295;
            y1arr3[i] = lng3.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr3[i]) * Math.sin(x1arr3[i]);
            cosProduct = Math.cos(x0arr3[i]) * Math.cos(x1arr3[i]);
            distance3 = DistanceCalculator.calculate(y1arr3[i],y0arr3[i],cosProduct, sinProduct, 6371.01);
            distance32 += distance3;
        }
    }


    /**
     * Same computation as calcPathDistance1, over distanceStage19 and lng4, into distance42.
     * distanceStage19 sets the loop length.
     */
    public void calcPathDistance4() {
        double[] x0arr4 = new double[distanceStage19.size()];
        double[] x1arr4 = new double[distanceStage19.size()];
        double[] y0arr4 = new double[distanceStage19.size()];
        double[] y1arr4 = new double[distanceStage19.size()];
        double sinProduct, cosProduct, distance4;
        distance42 = 0;

        for (int i=0; i<distanceStage19.size()-1; i++) {

            //convert to radians
            x0arr4[i] = distanceStage19.get(i) * 0.017453292519943295;
            x1arr4[i] = distanceStage19.get(i+1) * 0.017453292519943295;
            y0arr4[i] = lng4.get(i) * 0.017453292519943295;
            y1arr4[i] = lng4.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr4[i]) * Math.sin(x1arr4[i]);
            cosProduct = Math.cos(x0arr4[i]) * Math.cos(x1arr4[i]);
            distance4 = DistanceCalculator.calculate(y1arr4[i],y0arr4[i],cosProduct, sinProduct, 6371.01);
            distance42 += distance4;
        }
    }


    /**
     * Same computation as calcPathDistance1, over distanceStage2 and batchSamples, into distance5.
     * distanceStage2 sets the loop length.
     */
    public void calcPathDistance5() {
        double[] x0arr5 = new double[distanceStage2.size()];
        double[] x1arr5 = new double[distanceStage2.size()];
        double[] y0arr5 = new double[distanceStage2.size()];
        double[] y1arr5 = new double[distanceStage2.size()];
        double sinProduct, cosProduct, segment5;
        distance5 = 0;

        for (int i=0; i<distanceStage2.size()-1; i++) {

            //convert to radians
            x0arr5[i] = distanceStage2.get(i) * 0.017453292519943295;
            x1arr5[i] = distanceStage2.get(i+1) * 0.017453292519943295;
            y0arr5[i] = batchSamples.get(i) * 0.017453292519943295;
            y1arr5[i] = batchSamples.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr5[i]) * Math.sin(x1arr5[i]);
            cosProduct = Math.cos(x0arr5[i]) * Math.cos(x1arr5[i]);
            segment5 = DistanceCalculator.calculate(y1arr5[i],y0arr5[i],cosProduct, sinProduct, 6371.01);
            distance5 += segment5;
        }
    }


    /**
     * Same computation as calcPathDistance1, over distanceStage20 and lng6, into distance6.
     * distanceStage20 sets the loop length.
     */
    public void calcPathDistance6() {
        double[] x0arr6 = new double[distanceStage20.size()];
        double[] x1arr6 = new double[distanceStage20.size()];
        double[] y0arr6 = new double[distanceStage20.size()];
        double[] y1arr6 = new double[distanceStage20.size()];
        double sinProduct, cosProduct, segment6;
        distance6 = 0;

        for (int i=0; i<distanceStage20.size()-1; i++) {

            //convert to radians
            x0arr6[i] = distanceStage20.get(i) * 0.017453292519943295;
            x1arr6[i] = distanceStage20.get(i+1) * 0.017453292519943295;
            y0arr6[i] = lng6.get(i) * 0.017453292519943295;
            y1arr6[i] = lng6.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr6[i]) * Math.sin(x1arr6[i]);
            cosProduct = Math.cos(x0arr6[i]) * Math.cos(x1arr6[i]);
            segment6 = DistanceCalculator.calculate(y1arr6[i],y0arr6[i],cosProduct, sinProduct, 6371.01);
            distance6 += segment6;
        }
    }


    /**
     * Same computation as calcPathDistance1, over distanceStage3 and finalSamples, into distance7.
     * distanceStage3 sets the loop length.
     */
    public void calcPathDistance7() {
        double[] x0arr7 = new double[distanceStage3.size()];
        double[] x1arr7 = new double[distanceStage3.size()];
        double[] y0arr7 = new double[distanceStage3.size()];
        double[] y1arr7 = new double[distanceStage3.size()];
        double sinProduct, cosProduct, segment7;
        distance7 = 0;

        for (int i=0; i<distanceStage3.size()-1; i++) {

            //convert to radians
            x0arr7[i] = distanceStage3.get(i) * 0.017453292519943295;
            x1arr7[i] = distanceStage3.get(i+1) * 0.017453292519943295;
            y0arr7[i] = finalSamples.get(i) * 0.017453292519943295;
            y1arr7[i] = finalSamples.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr7[i]) * Math.sin(x1arr7[i]);
            cosProduct = Math.cos(x0arr7[i]) * Math.cos(x1arr7[i]);
            segment7 = DistanceCalculator.calculate(y1arr7[i],y0arr7[i],cosProduct, sinProduct, 6371.01);
            distance7 += segment7;
        }
    }


    /**
     * Same computation as calcPathDistance1, over distanceStage4 and exportedSamples, into
     * distance8. distanceStage4 sets the loop length.
     */
    public void calcPathDistance8() {
        double[] x0arr8 = new double[distanceStage4.size()];
        double[] x1arr8 = new double[distanceStage4.size()];
        double[] y0arr8 = new double[distanceStage4.size()];
        double[] y1arr8 = new double[distanceStage4.size()];
        double sinProduct, cosProduct, segment8;
        distance8 = 0;

        for (int i=0; i<distanceStage4.size()-1; i++) {

            //convert to radians
            x0arr8[i] = distanceStage4.get(i) * 0.017453292519943295;
            x1arr8[i] = distanceStage4.get(i+1) * 0.017453292519943295;
            y0arr8[i] = exportedSamples.get(i) * 0.017453292519943295;
            y1arr8[i] = exportedSamples.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr8[i]) * Math.sin(x1arr8[i]);
            cosProduct = Math.cos(x0arr8[i]) * Math.cos(x1arr8[i]);
            segment8 = DistanceCalculator.calculate(y1arr8[i],y0arr8[i],cosProduct, sinProduct, 6371.01);
            distance8 += segment8;
        }
    }


    /**
     * Same computation as calcPathDistance1, over distanceStage5 and bufferedSamples, into
     * distance9. distanceStage5 sets the loop length.
     */
    public void calcPathDistance9() {
        double[] x0arr9 = new double[distanceStage5.size()];
        double[] x1arr9 = new double[distanceStage5.size()];
        double[] y0arr9 = new double[distanceStage5.size()];
        double[] y1arr9 = new double[distanceStage5.size()];
        double sinProduct, cosProduct, segment9;
        distance9 = 0;

        for (int i=0; i<distanceStage5.size()-1; i++) {

            //convert to radians
            x0arr9[i] = distanceStage5.get(i) * 0.017453292519943295;
            x1arr9[i] = distanceStage5.get(i+1) * 0.017453292519943295;
            y0arr9[i] = bufferedSamples.get(i) * 0.017453292519943295;
            y1arr9[i] = bufferedSamples.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr9[i]) * Math.sin(x1arr9[i]);
            cosProduct = Math.cos(x0arr9[i]) * Math.cos(x1arr9[i]);
            segment9 = DistanceCalculator.calculate(y1arr9[i],y0arr9[i],cosProduct, sinProduct, 6371.01);
            distance9 += segment9;
        }
    }


    /**
     * Same computation as calcPathDistance1, over avgAltitudes and lng10, into distance10.
     * avgAltitudes sets the loop length and is the list passed through sin and cos.
     */
    public void calcPathDistance10() {
        double[] x0arr10 = new double[avgAltitudes.size()];
        double[] x1arr10 = new double[avgAltitudes.size()];
        double[] y0arr10 = new double[avgAltitudes.size()];
        double[] y1arr10 = new double[avgAltitudes.size()];
        double sinProduct, cosProduct, segment10;
        distance10 = 0;

        for (int i=0; i<avgAltitudes.size()-1; i++) {

            //convert to radians
            x0arr10[i] = avgAltitudes.get(i) * 0.017453292519943295;
            x1arr10[i] = avgAltitudes.get(i+1) * 0.017453292519943295;
            y0arr10[i] = lng10.get(i) * 0.017453292519943295;
            y1arr10[i] = lng10.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr10[i]) * Math.sin(x1arr10[i]);
            cosProduct = Math.cos(x0arr10[i]) * Math.cos(x1arr10[i]);
            segment10 = DistanceCalculator.calculate(y1arr10[i],y0arr10[i],cosProduct, sinProduct, 6371.01);
            distance10 += segment10;
        }
    }


    /**
     * Same computation as calcPathDistance1, over distanceStage7 and lng11, into distance11.
     * distanceStage7 sets the loop length.
     */
    public void calcPathDistance11() {
        double[] x0arr11 = new double[distanceStage7.size()];
        double[] x1arr11 = new double[distanceStage7.size()];
        double[] y0arr11 = new double[distanceStage7.size()];
        double[] y1arr11 = new double[distanceStage7.size()];
        double sinProduct, cosProduct, segment11;
        distance11 = 0;

        for (int i=0; i<distanceStage7.size()-1; i++) {

            //convert to radians
            x0arr11[i] = distanceStage7.get(i) * 0.017453292519943295;
            x1arr11[i] = distanceStage7.get(i+1) * 0.017453292519943295;
            y0arr11[i] = lng11.get(i) * 0.017453292519943295;
            y1arr11[i] = lng11.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr11[i]) * Math.sin(x1arr11[i]);
            cosProduct = Math.cos(x0arr11[i]) * Math.cos(x1arr11[i]);
            segment11 = DistanceCalculator.calculate(y1arr11[i],y0arr11[i],cosProduct, sinProduct, 6371.01);
            distance11 += segment11;
        }
    }


    /**
     * Same computation as calcPathDistance1, over distanceStage8 and lng12, into distance12.
     * distanceStage8 sets the loop length.
     */
    public void calcPathDistance12() {
        double[] x0arr12 = new double[distanceStage8.size()];
        double[] x1arr12 = new double[distanceStage8.size()];
        double[] y0arr12 = new double[distanceStage8.size()];
        double[] y1arr12 = new double[distanceStage8.size()];
        double sinProduct, cosProduct, segment12;
        distance12 = 0;

        for (int i=0; i<distanceStage8.size()-1; i++) {

            //convert to radians
            x0arr12[i] = distanceStage8.get(i) * 0.017453292519943295;
            x1arr12[i] = distanceStage8.get(i+1) * 0.017453292519943295;
            y0arr12[i] = lng12.get(i) * 0.017453292519943295;
            y1arr12[i] = lng12.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr12[i]) * Math.sin(x1arr12[i]);
            cosProduct = Math.cos(x0arr12[i]) * Math.cos(x1arr12[i]);
            segment12 = DistanceCalculator.calculate(y1arr12[i],y0arr12[i],cosProduct, sinProduct, 6371.01);
            distance12 += segment12;
        }
    }


    /**
     * Same computation as calcPathDistance1, over distanceStage9 and lng13, into distance13.
     * distanceStage9 sets the loop length.
     */
    public void calcPathDistance13() {
        double[] x0arr13 = new double[distanceStage9.size()];
        double[] x1arr13 = new double[distanceStage9.size()];
        double[] y0arr13 = new double[distanceStage9.size()];
        double[] y1arr13 = new double[distanceStage9.size()];
        double sinProduct, cosProduct, segment13;
        distance13 = 0;

        for (int i=0; i<distanceStage9.size()-1; i++) {

            //convert to radians
            x0arr13[i] = distanceStage9.get(i) * 0.017453292519943295;
            x1arr13[i] = distanceStage9.get(i+1) * 0.017453292519943295;
            y0arr13[i] = lng13.get(i) * 0.017453292519943295;
            y1arr13[i] = lng13.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr13[i]) * Math.sin(x1arr13[i]);
            cosProduct = Math.cos(x0arr13[i]) * Math.cos(x1arr13[i]);
            segment13 = DistanceCalculator.calculate(y1arr13[i],y0arr13[i],cosProduct, sinProduct, 6371.01);
            distance13 += segment13;
        }
    }


    /**
     * Same computation as calcPathDistance1, over lat14 and distanceExtra, into distance14. lat14
     * sets the loop length and goes through sin and cos; distanceExtra is only converted to
     * radians.
     */
    public void calcPathDistance14() {
        double[] x0arr14 = new double[lat14.size()];
        double[] x1arr14 = new double[lat14.size()];
        double[] y0arr14 = new double[lat14.size()];
        double[] y1arr14 = new double[lat14.size()];
        double sinProduct, cosProduct, segment14;
        distance14 = 0;

        for (int i=0; i<lat14.size()-1; i++) {

            //convert to radians
            x0arr14[i] = lat14.get(i) * 0.017453292519943295;
            x1arr14[i] = lat14.get(i+1) * 0.017453292519943295;
            y0arr14[i] = distanceExtra.get(i) * 0.017453292519943295;
            y1arr14[i] = distanceExtra.get(i+1) * 0.017453292519943295;
            sinProduct = Math.sin(x0arr14[i]) * Math.sin(x1arr14[i]);
            cosProduct = Math.cos(x0arr14[i]) * Math.cos(x1arr14[i]);
            segment14 = DistanceCalculator.calculate(y1arr14[i],y0arr14[i],cosProduct, sinProduct, 6371.01);
            distance14 += segment14;
        }
    }


}
