/*
 * Maps a search string to an Observable that asks the repository's Places client for autocomplete
 * predictions and emits the resulting list.
 */
package com.priridex.fabric.module.order.location.places;

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class PlacesQueryFunction implements Function {
    public final PlacesRepository placesRepository;

    public PlacesQueryFunction(PlacesRepository placesRepository) {
        this.placesRepository = placesRepository;
    }

    @Override
    public final Object apply(Object value) {
        String query = (String) value;
        return Observable.create(emitter -> {
            // The shared requestBuilder is given this query and built at once, inside the
            // subscribe callback, so each subscription sends its own request.
            FindAutocompletePredictionsRequest request = placesRepository.requestBuilder.setQuery(query).build();
            placesRepository.client.findAutocompletePredictions(request).addOnCompleteListener(task -> {
                // A successful task with a null result emits nothing.
                if (task.isSuccessful() && task.getResult() != null) {
                    emitter.onNext(task.getResult().getAutocompletePredictions());
                } else if (task.getException() != null) {
                    emitter.onError(task.getException());
                }
            });
        });
    }
}
