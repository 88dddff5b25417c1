// Stand-in for Google Places (com.google.android.libraries.places:places), only the members the app calls: the served
// 6.x needs Java 21 and Google's place service can't be had, so places are found by the device's geocoder.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    private final LatLng location;
    private final AddressComponents addressComponents;

    public Place(LatLng location, AddressComponents addressComponents) {
        this.location = location;
        this.addressComponents = addressComponents;
    }

    public LatLng getLocation() {
        return location;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public enum Field { ID, DISPLAY_NAME, LOCATION, ADDRESS_COMPONENTS, TYPES }
}
