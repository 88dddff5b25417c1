/*
 * Declares the order endpoints for Retrofit, one HTTP call per method, with the UUID filled into
 * the path. Most methods return RxJava Singles; getSubstitutes returns a Call that the caller must
 * execute or enqueue. The two PATCH methods hit the same URL and differ only in how the response
 * body is parsed.
 */
package com.priridex.fabric.module.order.track.data;

import androidx.collection.ArrayMap;

import com.google.gson.JsonObject;
import com.priridex.fabric.module.order.data.SubstitutesResponse;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.track.data.model.Order;
import com.priridex.fabric.module.order.track.data.model.RxPlanUpsell;

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderApi {
    /**
     * Each plugin is sent as a repeated plugins[] query parameter; passing none sends no such
     * parameter.
     */
    @GET("/api/v1/consumers/orders/{uuid}")
    Single<Order> getOrder(@Path("uuid") String uuid, @Query("plugins[]") String... plugins);

    @GET("/api/v1/consumers/orders/{uuid}/validate_upsell")
    Single<RxPlanUpsell> getPlanUpsellAllowed(@Path("uuid") String uuid);

    @POST("/api/v1/product/substitues")
    Call<SubstitutesResponse> getSubstitutes(@Body JsonObject jsonObject);

    @PATCH("/api/v1/orders/uuid/{uuid}")
    Single<Orders.Order> patchOrder(@Path("uuid") String uuid, @Body ArrayMap<String, Object> fields);

    /**
     * The same PATCH read as plain JSON, for callers that check the response's "error" field.
     */
    @PATCH("/api/v1/orders/uuid/{uuid}")
    Single<JsonObject> patchOrderJson(@Path("uuid") String uuid, @Body ArrayMap<String, Object> fields);

    @POST("/api/v1/generate/drugs")
    Single<Drugs> postGenerateDrugs(@Body JsonObject jsonObject);
}
