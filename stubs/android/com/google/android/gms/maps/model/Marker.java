// Stand-in for Google Maps' Marker: what GoogleMap.addMarker returns, holding the options it was
// added with (nothing is drawn).
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    @Override
    public String toString() {
        return "Marker{position=" + options.position + ", title=" + options.title
                + ", snippet=" + options.snippet + "}";
    }
}
