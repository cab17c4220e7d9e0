// Stand-in for Google's place data behind Google Places: the small list of places that the
// stand-in PlacesClient and AutocompleteActivity search (a few in Bengaluru, Hyderabad, Chennai and
// Kolkata, all in India). A query matches a place when each of its words occurs in the place's name
// or address (case ignored); a blank query matches every place.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class StandInPlaces {
    private static final String COUNTRY = "IN";

    /** The address starts with the name, then ", " and the secondary text of a prediction. */
    private static final List<Place> PLACES = Collections.unmodifiableList(Arrays.asList(
            new Place("standin-blr-mg-road", "MG Road",
                    "MG Road, Bengaluru, Karnataka 560001, India", new LatLng(12.9756, 77.6066)),
            new Place("standin-blr-koramangala", "Koramangala",
                    "Koramangala, Bengaluru, Karnataka 560034, India", new LatLng(12.9352, 77.6245)),
            new Place("standin-blr-indiranagar", "Indiranagar",
                    "Indiranagar, Bengaluru, Karnataka 560038, India", new LatLng(12.9784, 77.6408)),
            new Place("standin-hyd-banjara-hills", "Banjara Hills",
                    "Banjara Hills, Hyderabad, Telangana 500034, India", new LatLng(17.4156, 78.4347)),
            new Place("standin-hyd-hitec-city", "HITEC City",
                    "HITEC City, Hyderabad, Telangana 500081, India", new LatLng(17.4435, 78.3772)),
            new Place("standin-hyd-secunderabad", "Secunderabad",
                    "Secunderabad, Hyderabad, Telangana 500003, India", new LatLng(17.4399, 78.4983)),
            new Place("standin-maa-t-nagar", "T. Nagar",
                    "T. Nagar, Chennai, Tamil Nadu 600017, India", new LatLng(13.0418, 80.2341)),
            new Place("standin-maa-adyar", "Adyar",
                    "Adyar, Chennai, Tamil Nadu 600020, India", new LatLng(13.0012, 80.2565)),
            new Place("standin-ccu-park-street", "Park Street",
                    "Park Street, Kolkata, West Bengal 700016, India", new LatLng(22.5530, 88.3527)),
            new Place("standin-ccu-salt-lake", "Salt Lake",
                    "Salt Lake, Kolkata, West Bengal 700091, India", new LatLng(22.5867, 88.4171))));

    private StandInPlaces() {
    }

    /** Predictions for the places matching query; a country other than null, "" or "IN" matches none. */
    public static List<AutocompletePrediction> predictions(String query, String country) {
        List<AutocompletePrediction> result = new ArrayList<>();
        if (country != null && !country.isEmpty() && !country.equalsIgnoreCase(COUNTRY)) return result;
        List<String> words = new ArrayList<>();
        for (String word : (query == null ? "" : query).toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!word.isEmpty()) words.add(word);
        }
        for (Place place : PLACES) {
            String text = (place.getName() + " " + place.getAddress()).toLowerCase(Locale.ROOT);
            boolean matches = true;
            for (String word : words) matches &= text.contains(word);
            if (matches) {
                String secondary = place.getAddress().substring(place.getName().length() + 2);
                result.add(new AutocompletePrediction(place.getId(), place.getName(), secondary, words));
            }
        }
        return result;
    }

    /** The place with this id holding only the given fields (all when fields is null), or null. */
    public static Place find(String placeId, List<Place.Field> fields) {
        for (Place place : PLACES) {
            if (place.getId().equals(placeId)) {
                return new Place(
                        has(fields, Place.Field.ID) ? place.getId() : null,
                        has(fields, Place.Field.NAME) ? place.getName() : null,
                        has(fields, Place.Field.ADDRESS) ? place.getAddress() : null,
                        has(fields, Place.Field.LAT_LNG) ? place.getLatLng() : null);
            }
        }
        return null;
    }

    private static boolean has(List<Place.Field> fields, Place.Field field) {
        return fields == null || fields.contains(field);
    }
}
