/*
 * Declares a Retrofit service with two suspending GET calls: a paged list of practice doctors and
 * a list of doctor locations. Callers pass headers and query parameters as maps, and Retrofit
 * generates the implementation.
 */
package com.priridex.fabric.search.reach.network

import com.priridex.fabric.search.reach.model.ReachAllPracticeLocation
import com.priridex.fabric.search.reach.model.ReachDoctorLocation
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Stops Kotlin from writing wildcard generics for the Map parameters into the Java signatures,
 * which Retrofit reads by reflection.
 */
@JvmSuppressWildcards
interface ReachAPI {
    /**
     * The page number is sent as a separate "page" query parameter, in addition to the entries in
     * queryParams.
     */
    @GET("mobile/practice-doctors")
    suspend fun getReachAllPracticeLocation(
        @HeaderMap headers: Map<String, Any>,
        @QueryMap queryParams: Map<String, Any>,
        @Query("page") page: Int,
    ): ReachAllPracticeLocation

    @GET("mobile/doctor-locations")
    suspend fun getReachDoctorLocation(
        @HeaderMap headers: Map<String, String>,
        @QueryMap queryParams: Map<String, Any>,
    ): ReachDoctorLocation
}
