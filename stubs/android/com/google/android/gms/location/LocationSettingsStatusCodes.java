// Stand-in for Play services' LocationSettingsStatusCodes: the status code of a failed
// SettingsClient.checkLocationSettings that the user can fix (same value as CommonStatusCodes').
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes {
    public static final int RESOLUTION_REQUIRED = CommonStatusCodes.RESOLUTION_REQUIRED;

    private LocationSettingsStatusCodes() {
    }
}
