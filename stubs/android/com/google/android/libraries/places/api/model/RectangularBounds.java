// Stand-in for Google Places' RectangularBounds: a south-west/north-east box. The app builds one
// but passes it to no request.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class RectangularBounds {
    private final LatLng southwest;
    private final LatLng northeast;

    private RectangularBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static RectangularBounds newInstance(LatLng southwest, LatLng northeast) {
        return new RectangularBounds(southwest, northeast);
    }

    @Override
    public String toString() {
        return "RectangularBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }
}
