// Stand-in for Google Maps' BitmapDescriptor (a marker icon). Nothing is drawn here, so it carries
// nothing; the app only passes MarkerOptions' own (null) icon back to it.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private BitmapDescriptor() {
    }
}
