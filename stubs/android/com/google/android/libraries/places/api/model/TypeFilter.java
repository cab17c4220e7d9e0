// Stand-in for Google Places' TypeFilter: the kind of place an autocomplete search returns. Every
// place of the stand-in's list is an address, so the filter changes nothing here.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
