// Stand-in for Google Places' Autocomplete: IntentBuilder builds the intent that opens the
// stand-in AutocompleteActivity, and getPlaceFromIntent/getStatusFromIntent read its result.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.StandInPlaces;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_FIELDS = "places/fields";
    static final String EXTRA_COUNTRY = "places/country";
    static final String EXTRA_PLACE_ID = "places/place_id";
    static final String EXTRA_STATUS_CODE = "places/status_code";
    static final String EXTRA_STATUS_MESSAGE = "places/status_message";

    private Autocomplete() {
    }

    /** The chosen place, holding the fields the IntentBuilder asked for. */
    public static Place getPlaceFromIntent(Intent intent) {
        List<Place.Field> fields = null;
        ArrayList<String> names = intent.getStringArrayListExtra(EXTRA_FIELDS);
        if (names != null) {
            fields = new ArrayList<>();
            for (String name : names) fields.add(Place.Field.valueOf(name));
        }
        return StandInPlaces.find(intent.getStringExtra(EXTRA_PLACE_ID), fields);
    }

    public static Status getStatusFromIntent(Intent intent) {
        return new Status(intent.getIntExtra(EXTRA_STATUS_CODE, CommonStatusCodes.SUCCESS),
                intent.getStringExtra(EXTRA_STATUS_MESSAGE));
    }

    public static final class IntentBuilder {
        private final ArrayList<String> fields = new ArrayList<>();
        private String country;

        /** Both modes open the same screen here. */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            for (Place.Field field : fields) this.fields.add(field.name());
        }

        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class)
                    .putStringArrayListExtra(EXTRA_FIELDS, fields)
                    .putExtra(EXTRA_COUNTRY, country);
        }
    }
}
