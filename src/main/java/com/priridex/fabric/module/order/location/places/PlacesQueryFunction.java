package com.priridex.fabric.module.order.location.places;

import androidx.media3.exoplayer.analytics.n0;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Each query string gets a new Observable built from the repository and that query.
 */
public final class PlacesQueryFunction implements Function {
    public final PlacesRepository placesRepository;

    public PlacesQueryFunction(PlacesRepository placesRepository) {
        this.placesRepository = placesRepository;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a String, or the cast fails.
        String query = (String) obj;
        return Observable.create(new n0(this.placesRepository, query));
    }
}
