package com.renvotor.advanced_hiking_tool;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * Map of the "Hiking route" tab (TrackingFragment), a child fragment at R.id.fragment of
 * add_hiking_route_display_on_map. The map itself and getMapAsync come from SupportMapFragment.
 */
public class Snippet_window_a_h_r extends SupportMapFragment {
}
