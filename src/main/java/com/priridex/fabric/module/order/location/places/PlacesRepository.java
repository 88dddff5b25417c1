/*
 * Wraps the Places SDK for the place search. getPlaces turns a stream of typed text into lists of
 * autocomplete predictions, and getLatLngByPlaceId fetches a chosen place's coordinates and postal
 * code. Both use the one PlacesClient built from the application context, and every autocomplete
 * query reuses the single session token created in the constructor.
 */
package com.priridex.fabric.module.order.location.places;

import android.content.Context;

import android.text.TextUtils;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.hilt.android.qualifiers.ApplicationContext;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Triple;

public final class PlacesRepository {

    public final PlacesClient client;
    /**
     * Shared by every query for the lifetime of this repository; it holds the token and filters
     * set in the constructor.
     */
    public final FindAutocompletePredictionsRequest.Builder requestBuilder;


    @Inject
    public PlacesRepository(@ApplicationContext Context context) {

        this.client = Places.createClient(context);

        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

        // An empty types filter puts no restriction on place types, while setCountries limits
        // predictions to the country code "IN".
        this.requestBuilder = FindAutocompletePredictionsRequest.builder()
                .setTypesFilter(Collections.emptyList())
                .setSessionToken(token)
                .setCountries("IN");
    }

    public final Observable<List<AutocompletePrediction>> getPlaces(PublishSubject<String> queryChanges) {

        // A query is sent only after input pauses for 500 ms. A query equal to the last one is
        // sent again, as the screen clears its list on every edit and waits for the answer.
        // switchMap drops the in-flight lookup when a new query arrives, so stale results never
        // reach the list.
        return queryChanges.debounce(500, TimeUnit.MILLISECONDS)
                .filter(query -> !TextUtils.isEmpty(query.trim()))
                .switchMap(new PlacesQueryFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Single<Triple<Double, Double, String>> getLatLngByPlaceId(String placeId) {

        // Single.create is lazy: the fetch starts only on subscription and runs again for each
        // subscriber.
        return Single.create(emitter -> {
            FetchPlaceRequest fetchPlaceRequest = FetchPlaceRequest.builder(placeId,
                    Arrays.asList(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION,
                            Place.Field.ADDRESS_COMPONENTS, Place.Field.TYPES)).build();
            client.fetchPlace(fetchPlaceRequest).addOnCompleteListener(task -> {
                // A failed task, a missing response or a missing place all leave place null and
                // end in the error branch below.
                Place place = task.isSuccessful() && task.getResult() != null ? task.getResult().getPlace() : null;
                if (place == null || place.getLocation() == null) {
                    // The SDK's own exception is passed on when there is one. Otherwise, as for a
                    // place without coordinates, an IllegalStateException naming the place ID is
                    // raised.
                    emitter.onError(task.getException() != null ? task.getException()
                            : new IllegalStateException("No location for place " + placeId));
                    return;
                }
                // The third value is the place's postal code, or "" when it has none.
                String pincode = "";
                if (place.getAddressComponents() != null) {
                    // If more than one component is tagged postal_code, the last one wins.
                    for (AddressComponent component : place.getAddressComponents().asList()) {
                        if (component.getTypes().contains("postal_code")) pincode = component.getName();
                    }
                }
                emitter.onSuccess(new Triple<>(place.getLocation().latitude, place.getLocation().longitude, pincode));
            });
        });
    }
}
