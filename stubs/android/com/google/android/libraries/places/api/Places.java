// Stand-in for Google Places' Places: initialize records that the app set Places up (the key is
// not checked: there is no Google server to check it), and createClient gives a PlacesClient that
// searches the stand-in's own place list (StandInPlaces) instead of Google's servers.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.StandInPlaces;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static volatile boolean initialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static PlacesClient createClient(Context context) {
        if (!initialized) throw new IllegalStateException("Places must be initialized first.");
        // Google's client also weighs location bias, restriction, types and session token; this
        // stub reads only the query and country, and returns an already completed Task.
        return new PlacesClient() {
            @Override
            public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
                    FindAutocompletePredictionsRequest request) {
                return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(
                        StandInPlaces.predictions(request.getQuery(), request.getCountry())));
            }

            @Override
            public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
                Place place = StandInPlaces.find(request.getPlaceId(), request.getPlaceFields());
                if (place == null) {
                    return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR,
                            "No place with id " + request.getPlaceId())));
                }
                return Tasks.forResult(FetchPlaceResponse.newInstance(place));
            }
        };
    }
}
