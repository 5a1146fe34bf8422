/*
 * Map fragment that hands back the map's own view, made clickable, and defines a frame layout
 * whose touch dispatch passes every event, whatever its action, on to the standard FrameLayout
 * handling.
 */
package com.renvotor.advanced_hiking_tool;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.MapFragment;

public class Snippet_window_update_hiking_route_by_clicking_on_map extends MapFragment {

    public static final int DEFAULT_ACTION = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Setting the map view clickable lets it consume touch events itself rather than leaving
        // them to views behind it.
        view.setClickable(true);
        TouchBlockingLayout touchLayout = new TouchBlockingLayout(this.getActivity());
        touchLayout.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
        return view;
    }

    public class TouchBlockingLayout extends FrameLayout {
        public TouchBlockingLayout(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            int action = event.getAction();
            // Action 0 is MotionEvent.ACTION_DOWN and action 1 is ACTION_UP; all three branches
            // return the superclass result, so every action ends the same way.
            if(action == 0) {
                // No touch listener is kept here, so the touch goes through the normal dispatch.
                return super.dispatchTouchEvent(event);
            }

            if(action == 1) {
                // No touch listener is kept here, so the touch goes through the normal dispatch.
                return super.dispatchTouchEvent(event);
            } else {
                return super.dispatchTouchEvent(event);
            }
        }

    }
}
