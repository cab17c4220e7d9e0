// Stand-in for Google Places' AutocompletePrediction: one match of a search in the stand-in's
// place list. The primary text is the place's name, the secondary text the rest of its address; a
// given style marks the words of the query found in them.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.List;
import java.util.Locale;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final List<String> queryWords;

    AutocompletePrediction(String placeId, String primaryText, String secondaryText, List<String> queryWords) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.queryWords = queryWords;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return marked(primaryText, matchStyle);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return marked(secondaryText, matchStyle);
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return marked(primaryText + ", " + secondaryText, matchStyle);
    }

    private SpannableString marked(String text, CharacterStyle matchStyle) {
        SpannableString spannable = new SpannableString(text);
        if (matchStyle == null) return spannable;
        String lower = text.toLowerCase(Locale.ROOT);
        for (String word : queryWords) {
            int start = lower.indexOf(word);
            if (start >= 0) {
                spannable.setSpan(CharacterStyle.wrap(matchStyle), start, start + word.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    @Override
    public String toString() {
        return "AutocompletePrediction{placeId=" + placeId + ", text=" + primaryText + ", " + secondaryText + "}";
    }
}
