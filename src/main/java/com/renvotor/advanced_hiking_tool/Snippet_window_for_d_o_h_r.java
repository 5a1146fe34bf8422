package com.renvotor.advanced_hiking_tool;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * Map of the first tab of Details_of_hiking_route. RouteMapFragment finds it in its child fragment
 * manager by R.id.fragment and draws the route on it; the map itself and getMapAsync come from
 * SupportMapFragment.
 */
public class Snippet_window_for_d_o_h_r extends SupportMapFragment {
}
