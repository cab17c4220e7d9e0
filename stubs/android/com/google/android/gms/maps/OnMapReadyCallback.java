// Stand-in for Google Maps' OnMapReadyCallback: SupportMapFragment.getMapAsync hands the GoogleMap
// to it. The parameter carries no nullability annotation, so Kotlin may override it as GoogleMap or
// GoogleMap?.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
