package com.priridex.fabric.module.order.location.places;

import android.content.Context;

import androidx.camera.core.u1;
import androidx.media3.common.b0;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.hilt.android.qualifiers.ApplicationContext;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Triple;

/**
 * Wraps a Places client. One session token is shared by every request built from requestBuilder.
 */
public final class PlacesRepository {

    public final PlacesClient client;
    public final FindAutocompletePredictionsRequest.Builder requestBuilder;


    @Inject
    public PlacesRepository(@ApplicationContext Context context) {

        this.client = Places.createClient(context);

        // The token is created once per repository instance, not once per query.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

        this.requestBuilder = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(null)
                .setSessionToken(token)
                .setCountry("IN");
    }

    public final Observable<List<AutocompletePrediction>> getPlaces(PublishSubject<String> queryChanges) {

        // A query is sent only after input pauses for 500 ms, and identical consecutive queries
        // are skipped. switchMap drops the in-flight lookup when a new query arrives, so stale
        // results never reach the list.
        return queryChanges.debounce(500, TimeUnit.MILLISECONDS)
                .filter(new b0(6))
                .distinctUntilChanged()
                .switchMap(new PlacesQueryFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the latitude, the longitude and a string for the given place id.
     */
    public final Single<Triple<Double, Double, String>> getLatLngByPlaceId(String placeId) {

        return Single.create(new u1(this, placeId));
    }
}
