package com.renvotor.advanced_hiking_tool;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.MapFragment;

/**
 * Map fragment for maps placed inside a ScrollView (Find_distance_using_coordinates,
 * Update_distance_0, Details_of_distance). Every press and release on the map is reported to
 * touchListener first, so the screen can stop the ScrollView from taking the drag.
 */
public class Snippet_window extends MapFragment {

    public TouchListener touchListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        TouchBlockingLayout touchLayout = new TouchBlockingLayout(this.getActivity());
        touchLayout.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
        // The transparent layout lies over the whole map, so it sees each touch before the map.
        ((ViewGroup) view).addView(touchLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public interface TouchListener {
        void onTouch();
    }

    /**
     * Being an inner class, each instance keeps a reference to the enclosing fragment and reads its
     * current touchListener.
     */
    public class TouchBlockingLayout extends FrameLayout {
        public TouchBlockingLayout(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            int action = event.getAction();
            // Down and up are reported; the touch itself then goes through the normal dispatch
            // and, not being consumed here, reaches the map below.
            if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) && touchListener != null) {
                touchListener.onTouch();
            }
            return super.dispatchTouchEvent(event);
        }
    }
}
