/*
 * Retrofit endpoint that returns the failure reasons for one order.
 */
package com.priridex.fabric.module.order.verificationfailure.data;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FailureReasonsApi {

    /**
     * The uuid fills the path segment and tag is sent as a query parameter. The Single emits one
     * map whose keys become the names listed in each reason group.
     */
    @GET("/api/v1/reasons/{uuid}")
    Single<HashMap<String, FailureReasons>> getFailureReasons(@Path("uuid") String uuid,
                                                              @Query("tag") String tag);
}
