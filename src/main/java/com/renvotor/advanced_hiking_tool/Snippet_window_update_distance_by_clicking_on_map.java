package com.renvotor.advanced_hiking_tool;

import com.google.android.gms.maps.MapFragment;

/**
 * Map of Update_distance_1 and Find_distance_by_clicking_on_map. Both look it up by R.id.fragment
 * and take taps on it as the points of the distance; the map itself and getMapAsync come from
 * MapFragment.
 */
public class Snippet_window_update_distance_by_clicking_on_map extends MapFragment {
}
