// Stand-in for Play services' SettingsClient: checks the location requests against the platform's
// LocationManager. A high-accuracy request needs the GPS provider enabled, any other one the GPS or
// the network provider. When that holds the Task gives a LocationSettingsResponse; otherwise it
// fails with a ResolvableApiException (RESOLUTION_REQUIRED) whose resolution opens the system's
// location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getAllProviders();
        boolean gpsPresent = providers.contains(LocationManager.GPS_PROVIDER);
        boolean networkPresent = providers.contains(LocationManager.NETWORK_PROVIDER);
        boolean gpsUsable = gpsPresent && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkUsable = networkPresent && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        for (LocationRequest locationRequest : request.requests) {
            boolean met = locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                    ? gpsUsable : gpsUsable || networkUsable;
            if (!met) {
                PendingIntent settings = PendingIntent.getActivity(context, 0,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
                return Tasks.forException(new ResolvableApiException(new Status(
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location settings are off", settings)));
            }
        }
        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsStates(gpsPresent, networkPresent)));
    }
}
