// Stand-in for Play services' LocationSettingsStates: whether the device has a location provider
// (GPS or network), read from the platform's LocationManager.
package com.google.android.gms.location;

public final class LocationSettingsStates {
    private final boolean gpsPresent;
    private final boolean networkLocationPresent;

    LocationSettingsStates(boolean gpsPresent, boolean networkLocationPresent) {
        this.gpsPresent = gpsPresent;
        this.networkLocationPresent = networkLocationPresent;
    }

    public boolean isLocationPresent() {
        return gpsPresent || networkLocationPresent;
    }
}
