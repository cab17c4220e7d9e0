// Stand-in for Google Places' AutocompleteActivityMode: how the autocomplete screen shows. The
// stand-in AutocompleteActivity looks the same in both modes.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY
}
