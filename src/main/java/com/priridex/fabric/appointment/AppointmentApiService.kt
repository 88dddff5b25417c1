/*
 * Retrofit declaration of the call that fetches one appointment by id, authenticated with a token
 * header.
 */
package com.priridex.fabric.appointment

import com.priridex.fabric.entity.AppointmentObject
import io.reactivex.Maybe
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface AppointmentApiService {
    /**
     * Defaults request the doctor, practice and service details and send API version 3.0, so
     * callers normally pass only the id and token.
     */
    @GET("appointments/{appointmentId}")
    @Headers("accept:application/json")
    fun getAppointmentDetails(
        @Path("appointmentId") appointmentId: String,
        @Header("X-FABRIC-API-TOKEN") fabricToken: String,
        @Query("with_doctor") withDoctor: String = "true",
        @Query("with_practice") withPractice: String = "true",
        @Query("with_service_details") withServiceDetails: Boolean = true,
        @Header("API-Version") apiVersion: String = "3.0"
    ): Maybe<AppointmentObject.Appointment>
}
