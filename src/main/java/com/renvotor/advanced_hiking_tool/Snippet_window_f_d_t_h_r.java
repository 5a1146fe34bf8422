package com.renvotor.advanced_hiking_tool;

import com.google.android.gms.maps.MapFragment;

/**
 * Map of Display_the_hiking_routes. The activity finds it by R.id.fragment and draws every saved
 * route with its start and end markers on it; the map itself and getMapAsync come from
 * MapFragment.
 */
public class Snippet_window_f_d_t_h_r extends MapFragment {
}
