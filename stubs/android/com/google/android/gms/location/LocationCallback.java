// Stand-in for Play services' LocationCallback: receives the updates asked for with
// FusedLocationProviderClient.requestLocationUpdates. The parameter carries no nullability
// annotation, so Kotlin may override it as LocationResult or LocationResult?.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
