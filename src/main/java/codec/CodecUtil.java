/*
 * Groups static helpers with a stateless class implementing gq0, q52 and r7, handed out as three
 * separate instances. peekMetadata keeps only a non-empty result from pz0, and readSeekTable turns
 * a length-prefixed block of 18-byte points into parallel sample and offset arrays. The check
 * methods throw on null entries or negative values. The instance methods score a codec by its name
 * and forward a call to mb1.J().
 */
package codec;

import com.renvotor.advanced_hiking_tool.R;

import f3.a9;
import f3.e62;
import f3.eu1;
import f3.gq0;
import f3.in;
import f3.mb1;
import f3.pz0;
import f3.q52;
import f3.r7;
import f3.r8;
import f3.s6;
import f3.u5;
import f3.vh2;
import f3.xh2;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class CodecUtil implements gq0, q52, r7 {


    public static final int[] styleableAttrs = new int[]{R.attr.backgroundColor, R.attr.degrees, R.attr.lineColor, R.attr.markerColor, R.attr.rangeDegrees, R.attr.showMarker, R.attr.textColor, R.attr.textSize};

    public static final gq0 decoderFilter = new CodecUtil();
    public static final q52 extractorFactory = new CodecUtil();
    public static final r7 sniffer = new CodecUtil();

    /**
     * True gives a null filter instead of xh2.g. A null result and a result whose g array is empty
     * both come back as null, so callers test a single case.
     */
    public static u5 peekMetadata(vh2 input, boolean ignoreMetadata) {
        s6 filter = ignoreMetadata ? null : xh2.g;
        u5 metadata = new pz0().a(input, filter);
        if (metadata != null) {
            if (!(metadata.g.length == 0)) return metadata;
        }
        return null;
    }


    public static in readSeekTable(r8 data) {
        data.q(1);
        int length = data.x();
        // Fixed from b before the loop so that the final call ends at b + length even if the list
        // stops early or length is not a multiple of 18; length 40 gives count 2 with 4 left over.
        long endPosition = (long) data.b + length;
        // Each seek point takes 18 bytes
        int count = length / 18;
        long[] sampleNumbers = new long[count];
        long[] offsets = new long[count];
        for (int i = 0; i < count; i++) {
            long sampleNumber = data.C();
            // A sample number of -1 ends the list; both arrays are cut to the i entries read so
            // far, so their lengths still match.
            if (sampleNumber == -1) {
                sampleNumbers = Arrays.copyOf(sampleNumbers, i);
                offsets = Arrays.copyOf(offsets, i);
                break;
            }
            sampleNumbers[i] = sampleNumber;
            offsets[i] = data.C();
            data.q(2);
        }
        data.q((int) (endPosition - data.b));
        return new in(sampleNumbers, offsets);
    }


    /**
     * When both key and value are null, the key message wins and reads 'null key in entry:
     * null=null'.
     */
    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            String valueStr = value == null ? "null" : value.toString();
            valueStr = "null key in entry: null=" + valueStr;
            throw new NullPointerException(valueStr);
        } else if (value == null) {
            String keyStr = key.toString();
            StringBuilder stringBuilder = new StringBuilder(keyStr.length() + 26);
            stringBuilder.append("null value in entry: " + keyStr + "=null");
            throw new NullPointerException(stringBuilder.toString());
        }
    }

    /**
     * Zero passes. For (-3, "count") the message is 'count cannot be negative but was: -3'.
     */
    public static int checkNonNegative(int value, String name) {
        if (value >= 0) {
            return value;
        }
        StringBuilder sb = new StringBuilder(name.length() + 40);
        sb.append(name);
        sb.append(" cannot be negative but was: ");
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Returns 1 for names with the OMX.google or c2.android prefix. It returns -1 only for the
     * exact MTK raw decoder name while a9.a is below 26, and 0 for all other names.
     */
    @Override
    public int b_4(Object codecInfo) {
        eu1 info;
        info = ((eu1)codecInfo);
        Pattern pattern = e62.a;
        String name = info.a;
        // Software codecs are preferred; the raw MTK decoder is ranked lowest before API 26
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        return (a9.a >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public void b(Object codec) {
        ((mb1)codec).J();
    }
}
