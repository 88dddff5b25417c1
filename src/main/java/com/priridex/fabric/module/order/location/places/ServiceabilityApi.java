/*
 * Retrofit interface for the serviceability check by coordinates and for saving an address from a
 * key-value body.
 */
package com.priridex.fabric.module.order.location.places;

import com.priridex.fabric.module.order.location.SaveAddressResponse;
import com.priridex.fabric.module.order.model.AreaServiceableResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ServiceabilityApi {
    /**
     * The leading slash makes this path resolve from the host root, while postAddress's path
     * resolves relative to the base URL.
     */
    @GET("/api/v1/location/serviceable")
    Single<AreaServiceableResponse> getServiceability(@Query("latitude") String lat, @Query("longitude") String lng);

    @POST("api/v1/addresses")
    Single<SaveAddressResponse> postAddress(@Body Map<String, Object> body);
}
