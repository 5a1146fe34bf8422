package com.renvotor.advanced_hiking_tool;

import com.google.android.gms.maps.MapFragment;

/**
 * Map of Display_the_hiking_locations. The activity finds it by R.id.fragment and draws one
 * marker per saved location on it; the map itself and getMapAsync come from MapFragment.
 */
public class Snippet_window_f_d_t_h_l extends MapFragment {
}
