// Stand-in for Google Places' PlacesClient: what Places.createClient returns. Its calls answer
// from the stand-in's own place list (StandInPlaces) with already completed Tasks.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    /** Fails with an ApiException when no place has the id. */
    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
