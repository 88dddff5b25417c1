// Stand-in for Google Places (com.google.android.libraries.places:places), only the members the app calls: the served
// 6.x needs Java 21 and Google's place service can't be had, so places are found by the device's geocoder.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** A place's id is the geocoder's name for it; fetching a place geocodes that name again. */
public final class PlacesClient {
    private static final Executor NETWORK = Executors.newCachedThreadPool();
    private final Context context;

    public PlacesClient(Context context) {
        this.context = context;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.call(NETWORK, () -> {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            // Up to five geocoder matches become predictions, named by their first address line or
            // else their locality. The real client queries Google's place service and honours the
            // types filter, session token and countries, which this stub drops.
            for (Address address : new Geocoder(context).getFromLocationName(request.query, 5)) {
                predictions.add(new AutocompletePrediction(name(address)));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.call(NETWORK, () -> {
            List<Address> found = new Geocoder(context).getFromLocationName(request.placeId, 1);
            if (found.isEmpty()) throw new IOException("No place " + request.placeId);
            Address address = found.get(0);
            List<AddressComponent> components = address.getPostalCode() == null ? Collections.emptyList()
                    : Collections.singletonList(new AddressComponent(address.getPostalCode(), "postal_code"));
            return new FetchPlaceResponse(new Place(new LatLng(address.getLatitude(), address.getLongitude()),
                    new AddressComponents(components)));
        });
    }

    private static String name(Address address) {
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getLocality();
    }
}
