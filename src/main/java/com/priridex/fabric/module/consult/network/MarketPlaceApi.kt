/*
 * Declares the Retrofit endpoints for the consult marketplace: listing, filters, doctor profile,
 * slots and payment requests. All but the payment call are suspend functions, and the payment call
 * returns an RxJava Single instead. Four calls send the same profile-token, auth-user and
 * fabric-token headers. Retrofit drops any @Query whose value is null, so nullable arguments act
 * as optional parameters. Defaults such as platform "Android" and nr_results 10 are fixed here
 * unless callers override them.
 */
package com.priridex.fabric.module.consult.network

import com.google.gson.JsonObject
import com.priridex.fabric.module.consult.model.ConsultListingResponse
import com.priridex.feature.chats.sendbird.data.model.MetaData
import com.priridex.payments.model.PaymentResponseObject
import io.reactivex.Single
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * This stops Kotlin from emitting wildcard generic types such as Map<String, ? extends Object> in
 * the Java signatures, which Retrofit rejects as unresolvable parameter types.
 */
@JvmSuppressWildcards
interface MarketPlaceApi {

    /**
     * The lowercase token header is the same header as X-PROFILE-TOKEN, because HTTP header names
     * are case-insensitive.
     */
    @GET("mobile/consult/meta")
    suspend fun getMetaData(
        @Header("x-profile-token") token: String,
        @QueryMap queryMap: Map<String, String?>
    ): MetaData

    /**
     * This uses the same path as getInstantConsultListing but differs by sending filter_type and
     * filters_response=true, with no page or listing_type.
     */
    @GET("mobile/instant-consult-listing")
    suspend fun getFilters(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Header("X-AUTH-USER") authUser: String,
        @Header("X-FABRIC-API-TOKEN") fabricToken: String,
        @Query("problem_area_id") problemAreaId: Int?,
        @Query("city") city: String,
        @Query("country") country: String,
        @Query("experiment_variant") experimentVariant: String?,
        @Query("filter_type") filterType: String?,
        @Query("filters") filters: String? = null,
        @Query("filters_response") filtersResponse: Boolean = true,
        @Query("include_filters_count_in_response") includeFiltersCountInResponse: Boolean = true,
        @Query("include_in_house") includeInHouse: Boolean = true,
        @Query("nr_results") nrResults: Int = 10,
        @Query("platform") platform: String = "Android"
    ): ConsultListingResponse

    @GET("mobile/instant-consult-profile")
    suspend fun getDoctorProfile(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Header("X-AUTH-USER") authUser: String,
        @Header("X-FABRIC-API-TOKEN") fabricToken: String,
        @Query("problem_area_id") problemAreaId: Int?,
        @Query("fabric_id") fabricId: Int?,
        @Query("doctor_availability_type") doctorAvailabilityType: String?,
        @Query("online_consult") onlineConsult: Boolean?,
        @Query("practice_id") practiceId: Int?,
        @Query("practice_doctor_id") practiceDoctorId: Int?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("experiment_variant") experimentVariant: String?,
        @Query("city") city: String,
        @Query("platform") platform: String = "Android"
    ): ConsultListingResponse

    /**
     * Paged by the page query, which ConsultListingDataSource starts at 1, with ten results per
     * page by default; filters carries the JSON string built there.
     */
    @GET("mobile/instant-consult-listing")
    suspend fun getInstantConsultListing(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Header("X-AUTH-USER") authUser: String,
        @Header("X-FABRIC-API-TOKEN") fabricToken: String,
        @Query("problem_area_id") problemAreaId: Int?,
        @Query("city") city: String,
        @Query("country") country: String,
        @Query("listing_type") listingType: String = "doctor",
        @Query("experiment_variant") experimentVariant: String?,
        @Query("filters") filters: String? = null,
        @Query("include_filters_count_in_response") includeFiltersCountInResponse: Boolean = true,
        @Query("include_in_house") includeInHouse: Boolean = true,
        @Query("page") page: Int,
        @Query("nr_results") nrResults: Int = 10,
        @Query("platform") platform: String = "Android"
    ): ConsultListingResponse

    @GET
    suspend fun getSlots(
        @Url url: String?,
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Header("X-AUTH-USER") authUser: String,
        @Header("X-FABRIC-API-TOKEN") fabricToken: String,
        @QueryMap queryParams: Map<String, Any>?
    ): ConsultListingResponse


    /**
     * Not a suspend call: the request runs only when the returned Single is subscribed.
     */
    @POST("mobile/payment/request")
    fun postConsultPayments(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Header("source-attribution") attr: String? = "",
        @Header("Source") source: String = "Android",
        @Body body: JsonObject
    ): Single<PaymentResponseObject>
}
