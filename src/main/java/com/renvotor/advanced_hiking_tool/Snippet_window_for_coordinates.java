package com.renvotor.advanced_hiking_tool;

import com.google.android.gms.maps.MapFragment;

/**
 * Map of Find_coordinates_by_clicking_on_map. MapClickGeocodeListener looks it up by R.id.fragment
 * to redraw the tapped point; the map itself and getMapAsync come from MapFragment.
 */
public class Snippet_window_for_coordinates extends MapFragment {
}
