/*
 * Retrofit contract for the booking backend. It looks up a doctor's slots, as a suspend call or as
 * an RxJava Maybe, and posts an appointment check-in. Every call sends JSON headers plus the two
 * token headers the caller supplies.
 */
package com.priridex.book.data.network

import com.priridex.book.data.model.TimeSlots
import com.priridex.book.data.model.checkin.CheckInRequest
import com.priridex.book.data.model.checkin.CheckInResponse
import io.reactivex.Maybe
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BookApiService {

    /**
     * Returns the raw Response so callers can check the status. By default it requests mobile,
     * related-data and hour-grouped slots, and sends online_consult=false.
     */
    @Headers("Content-Type: application/json;charset=utf-8", "Accept: application/json")
    @GET("practicedoctors/{doctorId}/slots")
    suspend fun getSlots(@Path("doctorId") doctorId: String,
                         @Header("X-AUTH-TOKEN") authToken: String,
                         @Header("X-FABRIC-API-TOKEN") fabricToken: String,
                         @Query("mobile") mobile: Boolean = true,
                         @Query("with_relation") withRelation: Boolean = true,
                         @Query("group_by_hour") groupByHour: Boolean = true,
                         @Query("online_consult") onlineConsult: Boolean? = false): retrofit2.Response<TimeSlots>

    /**
     * Same endpoint as getSlots, but online_consult defaults to null, which Retrofit leaves out of
     * the URL. Results come as a Maybe of the body instead of a Response.
     */
    @Headers("Content-Type: application/json;charset=utf-8", "Accept: application/json")
    @GET("practicedoctors/{doctorId}/slots")
    fun getSlotsObservable(@Path("doctorId") doctorId: String,
                         @Header("X-AUTH-TOKEN") authToken: String,
                         @Header("X-FABRIC-API-TOKEN") fabricToken: String,
                         @Query("mobile") mobile: Boolean = true,
                         @Query("with_relation") withRelation: Boolean = true,
                         @Query("group_by_hour") groupByHour: Boolean = true,
                         @Query("online_consult") onlineConsult: Boolean? = null): Maybe<TimeSlots>

    /**
     * CheckInRepository calls this with tokens from preferences. The body is sent as JSON, and a
     * Response is returned so error bodies can still be read.
     */
    @Headers("Content-Type: application/json;charset=utf-8", "Accept: application/json")
    @POST("appointment/{appointmentId}/checkin")
    suspend fun requestCheckIn(@Header("X-AUTH-TOKEN") authToken: String,
                               @Header("X-FABRIC-API-TOKEN") fabricToken: String,
                               @Path("appointmentId") appointmentId: String,
                               @Body checkInBody: CheckInRequest): Response<CheckInResponse>

}
