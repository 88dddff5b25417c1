// Stand-in for Google Places (com.google.android.libraries.places:places), only the members the app calls: the served
// 6.x needs Java 21 and Google's place service can't be had, so places are found by the device's geocoder.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String name;

    public AutocompletePrediction(String name) {
        this.name = name;
    }

    public String getPlaceId() {
        return name;
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return new SpannableString(name);
    }
}
