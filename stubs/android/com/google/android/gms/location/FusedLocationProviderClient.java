// Stand-in for Play services' FusedLocationProviderClient: answers from the platform's
// LocationManager (GPS and network providers) instead of Play services. getLastLocation gives the
// newest last known location of those providers (null if neither has one). requestLocationUpdates
// forwards the providers' updates to the callback on the given looper (the caller's when null), and
// first delivers the current last known location there, if any. Under Robolectric a test sets
// these through ShadowLocationManager (setLastKnownLocation, simulateLocation).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    /** Keyed by callback, like Play services, so any client can remove what another one added. */
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    private final LocationManager locationManager;

    public FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getLastLocation() {
        try {
            return Tasks.forResult(lastKnownLocation(locationManager));
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        Looper target = looper != null ? looper : Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        LocationListener listener = location ->
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        try {
            for (String provider : PROVIDERS) {
                if (locationManager.getAllProviders().contains(provider)) {
                    // Only the interval and smallest displacement reach the platform here.
                    // Priority and fastest interval are ignored, though Play services uses them.
                    locationManager.requestLocationUpdates(provider, request.getInterval(),
                            request.getSmallestDisplacement(), listener, target);
                }
            }
            Location last = lastKnownLocation(locationManager);
            LISTENERS.put(callback, listener);
            if (last != null) {
                new Handler(target).post(() -> {
                    if (LISTENERS.get(callback) == listener) listener.onLocationChanged(last);
                });
            }
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            locationManager.removeUpdates(listener);
            return Tasks.forException(e);
        }
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = LISTENERS.remove(callback);
        if (listener != null) locationManager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    /** The newest last known fix of the GPS and network providers; GPS wins a tie. */
    static Location lastKnownLocation(LocationManager locationManager) {
        Location best = null;
        for (String provider : PROVIDERS) {
            if (!locationManager.getAllProviders().contains(provider)) continue;
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        return best;
    }
}
