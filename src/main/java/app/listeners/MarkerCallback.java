package app.listeners;

/**
 * What a marker made by HikingHelpers.addMarkerWithCallback carries as its tag. Nothing reads a
 * member of it.
 */
public interface MarkerCallback {
}
