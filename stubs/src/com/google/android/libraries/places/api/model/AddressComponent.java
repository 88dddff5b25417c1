// Stand-in for Google Places (com.google.android.libraries.places:places), only the members the app calls: the served
// 6.x needs Java 21 and Google's place service can't be had, so places are found by the device's geocoder.
package com.google.android.libraries.places.api.model;

import java.util.Collections;
import java.util.List;

public final class AddressComponent {
    private final String name;
    private final List<String> types;

    public AddressComponent(String name, String type) {
        this.name = name;
        this.types = Collections.singletonList(type);
    }

    public String getName() {
        return name;
    }

    public List<String> getTypes() {
        return types;
    }
}
