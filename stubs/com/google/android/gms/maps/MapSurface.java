// Stand-in for the Google Maps SDK's map view: a solid background, polylines as lines and markers
// as small solid shapes around the camera target, in a plain equirectangular projection at the
// zoom level. A tap on a marker shows its info window (the InfoWindowAdapter's view, else the
// title), a tap on a shown info window calls OnInfoWindowClickListener, any other tap calls
// OnMapClickListener with the tapped LatLng; a drag pans the map. Its built-in controls, as in the
// real map, are the views with ids 1 (zoom controls) and 2 (my-location button) in a RelativeLayout,
// shown as UiSettings say.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

/**
 * Reads GoogleMap's lists, camera and listeners directly, redraws from them on each invalidate and
 * turns touches into calls on those listeners.
 */
public final class MapSurface extends FrameLayout {
    private static final int[] BACKGROUNDS = {
        Color.rgb(238, 238, 238), Color.rgb(232, 240, 216), Color.rgb(60, 82, 60),
        Color.rgb(214, 204, 170), Color.rgb(78, 96, 70)};

    final GoogleMap map;
    private final TextView zoomControls;
    private final TextView myLocationButton;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private boolean laidOut;
    private Marker shownMarker;
    private View infoWindow;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapSurface(Context context) {
        super(context);
        map = new GoogleMap(this);
        density = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        setClickable(true);
        RelativeLayout controls = new RelativeLayout(context);
        // Both controls are plain labels with no click handling, so tapping them neither zooms nor
        // centres the camera as the real controls do.
        zoomControls = control(context, controls, 1, "+ \u2212", RelativeLayout.ALIGN_PARENT_BOTTOM);
        myLocationButton = control(context, controls, 2, "\u25CE", RelativeLayout.ALIGN_PARENT_TOP);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controlsChanged();
    }

    private TextView control(Context context, RelativeLayout parent, int id, String label, int verticalRule) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText(label);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.WHITE);
        view.setPadding((int) (8 * density), (int) (4 * density), (int) (8 * density), (int) (4 * density));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(verticalRule);
        parent.addView(view, params);
        return view;
    }

    void controlsChanged() {
        UiSettings ui = map.getUiSettings();
        zoomControls.setVisibility(ui.isZoomControlsEnabled() ? VISIBLE : GONE);
        myLocationButton.setVisibility(map.myLocationEnabled && ui.isMyLocationButtonEnabled() ? VISIBLE : GONE);
    }

    /** Screen x, y of a point, in pixels, for the map's camera. */
    float[] toScreen(LatLng p) {
        // Unlike the real map's Web Mercator, latitude scales like longitude here, so away from
        // the equator a point lands at other pixels than on a real map; tilt and bearing are
        // ignored.
        double world = 256.0 * density * Math.pow(2, map.camera.zoom);
        LatLng c = map.camera.target;
        double x = getWidth() / 2.0 + (p.longitude - c.longitude) / 360.0 * world;
        double y = getHeight() / 2.0 - (p.latitude - c.latitude) / 360.0 * world;
        return new float[] {(float) x, (float) y};
    }

    /** The point under screen x, y for the map's camera. */
    LatLng fromScreen(float x, float y) {
        double world = 256.0 * density * Math.pow(2, map.camera.zoom);
        LatLng c = map.camera.target;
        return new LatLng(c.latitude - (y - getHeight() / 2.0) / world * 360.0,
                c.longitude + (x - getWidth() / 2.0) / world * 360.0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!laidOut && getWidth() > 0) {
            laidOut = true;
            deliverLoadedWhenLaidOut();
        }
    }

    /**
     * Fires after the first layout with a width, not when tiles finish rendering as in the real
     * SDK, and fires again each time a callback is set after that.
     */
    void deliverLoadedWhenLaidOut() {
        if (laidOut && map.mapLoadedCallback != null) {
            final GoogleMap.OnMapLoadedCallback callback = map.mapLoadedCallback;
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onMapLoaded();
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUNDS[Math.max(0, Math.min(BACKGROUNDS.length - 1, map.mapType))]);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline line : map.polylines) {
            paint.setColor(line.getColor());
            paint.setStrokeWidth(Math.max(1f, line.getWidth()));
            List<LatLng> points = line.getPoints();
            for (int i = 1; i < points.size(); i++) {
                float[] a = toScreen(points.get(i - 1));
                float[] b = toScreen(points.get(i));
                canvas.drawLine(a[0], a[1], b[0], b[1], paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        float r = 8 * density;
        for (Marker marker : map.markers) {
            float[] p = toScreen(marker.getPosition());
            paint.setColor(Color.DKGRAY);
            canvas.drawCircle(p[0], p[1] - r, r + density, paint);
            paint.setColor(marker.getIcon().color());
            canvas.drawCircle(p[0], p[1] - r, r, paint);
        }
    }

    /**
     * Only single-finger drags pan; there is no pinch, double-tap zoom or fling, which the real
     * map handles.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            dragging = false;
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) >= 16 * density) {
                dragging = true;
                lastX = downX;
                lastY = downY;
                hideInfoWindow();
            }
            if (dragging) {
                // a drag pans the map: the point under the finger stays under it
                LatLng from = fromScreen(lastX, lastY);
                LatLng to = fromScreen(event.getX(), event.getY());
                LatLng c = map.camera.target;
                map.camera = new CameraPosition(new LatLng(
                        c.latitude + from.latitude - to.latitude, c.longitude + from.longitude - to.longitude),
                        map.camera.zoom, map.camera.tilt, map.camera.bearing);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
            }
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !dragging) {
            tap(event.getX(), event.getY());
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void tap(float x, float y) {
        Marker hit = null;
        float best = 20 * density;
        for (Marker marker : map.markers) {
            float[] p = toScreen(marker.getPosition());
            float d = (float) Math.hypot(p[0] - x, p[1] - 8 * density - y);
            if (d <= best) {
                best = d;
                hit = marker;
            }
        }
        if (hit != null) {
            showInfoWindow(hit);
            return;
        }
        hideInfoWindow();
        if (map.mapClickListener != null) {
            map.mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    /**
     * The window is a live view added over the map, so its clickable children get their own
     * clicks, while the real SDK draws it as an image and reports only a click on the whole
     * window.
     */
    private void showInfoWindow(final Marker marker) {
        hideInfoWindow();
        View view = null;
        if (map.infoWindowAdapter != null) {
            view = map.infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = map.infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (view == null) {
            if (marker.getTitle() == null) {
                return;
            }
            TextView title = new TextView(getContext());
            title.setText(marker.getTitle());
            title.setTextColor(Color.BLACK);
            view = title;
        }
        view.setBackgroundColor(Color.WHITE);
        view.setPadding((int) (6 * density), (int) (4 * density), (int) (6 * density), (int) (4 * density));
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map.infoWindowClickListener != null) {
                    map.infoWindowClickListener.onInfoWindowClick(marker);
                }
            }
        });
        float[] p = toScreen(marker.getPosition());
        view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = Math.max(0, (int) p[0] - view.getMeasuredWidth() / 2);
        params.topMargin = Math.max(0, (int) (p[1] - 18 * density) - view.getMeasuredHeight());
        addView(view, params);
        shownMarker = marker;
        infoWindow = view;
    }

    void hideInfoWindow() {
        if (infoWindow != null) {
            removeView(infoWindow);
        }
        infoWindow = null;
        shownMarker = null;
    }

    void markerRemoved(Marker marker) {
        if (marker == shownMarker) {
            hideInfoWindow();
        }
    }
}
