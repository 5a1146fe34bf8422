package filters;

public class LowPassFilter {

    // Smoothing factor: the smaller, the smoother (and slower) the reading
    private static final float ALPHA = 0.25f;

    public static void filter(float[] input, float[] output) {
        for (int i = 0; i < input.length && i < output.length; i++) {
            output[i] = output[i] + ALPHA * (input[i] - output[i]);
        }
    }
}
