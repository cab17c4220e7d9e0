// Stand-in for Google Places' AutocompleteActivity: a search field over a list of the matching
// places of the stand-in's list (all of them while the field is empty). Tapping one finishes with
// RESULT_OK and an intent that Autocomplete.getPlaceFromIntent reads; Back finishes with
// RESULT_CANCELED. If Places was not initialized it finishes at once with RESULT_ERROR and a Status
// for Autocomplete.getStatusFromIntent. Declared in the app's manifest, as the real library's
// manifest declares it.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    private final List<AutocompletePrediction> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Places.isInitialized()) {
            setResult(RESULT_ERROR, new Intent()
                    .putExtra(Autocomplete.EXTRA_STATUS_CODE, CommonStatusCodes.DEVELOPER_ERROR)
                    .putExtra(Autocomplete.EXTRA_STATUS_MESSAGE, "Places must be initialized first."));
            finish();
            return;
        }
        EditText search = new EditText(this);
        search.setSingleLine(true);
        search.setHint("Search");
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(shown.get(position)));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show(s.toString());
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(search, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        show("");
    }

    private void show(String query) {
        shown.clear();
        shown.addAll(StandInPlaces.predictions(query, getIntent().getStringExtra(Autocomplete.EXTRA_COUNTRY)));
        adapter.clear();
        for (AutocompletePrediction prediction : shown) adapter.add(prediction.getFullText(null).toString());
    }

    private void pick(AutocompletePrediction prediction) {
        setResult(RESULT_OK, new Intent()
                .putExtra(Autocomplete.EXTRA_PLACE_ID, prediction.getPlaceId())
                .putStringArrayListExtra(Autocomplete.EXTRA_FIELDS,
                        getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS)));
        finish();
    }
}
