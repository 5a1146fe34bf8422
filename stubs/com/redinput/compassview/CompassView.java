// Stand-in for the CompassView library (not served by any registry here): a plain compass band
// that shows the degrees around the heading, with a marker at the heading.
package com.redinput.compassview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CompassView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float degrees;
    private float rangeDegrees = 180;
    private int lineColor = Color.BLACK;
    private int textColor = Color.BLACK;
    private int markerColor = Color.RED;
    private int textSize = 15;
    private boolean showMarker = true;

    public CompassView(Context context) {
        super(context);
    }

    /**
     * The attrs passed here are ignored in this stub, unlike the CompassView library, which reads
     * its XML attributes for the view's settings.
     */
    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDegrees(float degrees) {
        this.degrees = ((degrees % 360) + 360) % 360;
        invalidate();
    }

    public void setBearing(float bearing) {
        setDegrees(bearing);
    }

    public float getDegrees() {
        return degrees;
    }

    public void setRangeDegrees(float rangeDegrees) { this.rangeDegrees = rangeDegrees; invalidate(); }
    public void setLineColor(int color) { lineColor = color; invalidate(); }
    public void setTextColor(int color) { textColor = color; invalidate(); }
    public void setMarkerColor(int color) { markerColor = color; invalidate(); }
    public void setTextSize(int size) { textSize = size; invalidate(); }
    public void setShowMarker(boolean show) { showMarker = show; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float perDegree = w / (float) rangeDegrees;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        int first = (int) Math.ceil(degrees - rangeDegrees / 2f);
        for (int d = first; d <= degrees + rangeDegrees / 2f; d++) {
            if (d % 15 != 0) {
                continue;
            }
            float x = w / 2f + (d - degrees) * perDegree;
            paint.setColor(lineColor);
            canvas.drawLine(x, h, x, h - (d % 45 == 0 ? h / 3f : h / 6f), paint);
            if (d % 45 == 0) {
                paint.setColor(textColor);
                canvas.drawText(label(((d % 360) + 360) % 360), x, h / 2f, paint);
            }
        }
        if (showMarker) {
            paint.setColor(markerColor);
            canvas.drawRect(w / 2f - 2, 0, w / 2f + 2, h, paint);
        }
    }

    private static String label(int d) {
        String[] names = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
        return names[d / 45];
    }
}
