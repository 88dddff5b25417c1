/*
 * Turns a pair of coordinate strings into geocoded addresses, and asks a remote API whether a
 * pincode and subarea pair is serviceable. Both results come back as RxJava Single values. The
 * geocoding Single does its blocking lookup on whichever thread subscribes. The serviceability
 * call is moved onto the io scheduler and delivered on the Android main thread before it is
 * returned.
 */
package com.priridex.fabric.module.order.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.priridex.fabric.module.order.location.places.ServiceabilityApi;
import com.priridex.fabric.module.order.model.AreaServiceableResponse;

import dagger.hilt.android.qualifiers.ApplicationContext;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public final class LocationRepo {
    public final Context context;
    public final ServiceabilityApi serviceabilityApi;

    @Inject
    public LocationRepo(@ApplicationContext Context context, ServiceabilityApi serviceabilityApi) {
        this.context = context;
        this.serviceabilityApi = serviceabilityApi;
    }

    /**
     * Parsing happens inside the subscribe block, and Single.create routes anything thrown there
     * to onError. A malformed or null coordinate string therefore reaches the subscriber as an
     * error instead of being thrown at call time. No scheduler is applied, so callers must
     * subscribe off the main thread.
     */
    public final Single<List<Address>> getAddress(String latitude, String longitude) {
        return Single.create((SingleOnSubscribe<List<Address>>) e -> {
            double lat = Double.parseDouble(latitude);
            double lng = Double.parseDouble(longitude);
            Geocoder geocoder = new Geocoder(context);
            List<Address> addresses;

            try {
                addresses = geocoder.getFromLocation(lat, lng, 5);
            } catch (IOException e1) {
                e.onError(e1);
                return;
            }

            e.onSuccess(addresses);
        });
    }

    public final Single<AreaServiceableResponse> getServiceability(String pincode, String subareaId) {
        return serviceabilityApi.getServiceability(pincode, subareaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
