/*
 * Declares the Retrofit endpoints for listing appointments, fetching one appointment's status,
 * sending generic patch updates and hiding appointments. Each call sends the profile token in the
 * X-PROFILE-TOKEN header. The suspend methods either return the raw Response wrapping a
 * ServerResponse or return nothing.
 */
package com.priridex.appointments.network

import com.priridex.sdui.compose.model.ServerResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

@JvmSuppressWildcards
interface AppointmentsApi {

    /**
     * By default this asks for ten items per page, sorted newest start time first, with hidden
     * appointments excluded and only the six listed types; a null platform drops that query
     * parameter.
     */
    @GET("bookings/appointments/search")
    suspend fun getAppointmentsList(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Query("page") page: Int, @Query("account_id") accountId: String,
        @Query("size") size: Int = 10,
        @Query("sort") sort: String = "appointmentStartTime,DESC",
        @Query("exclude_hidden_appointments") excludeHiddenAppointments: Boolean = true,
        @Query("type") type: String = "CASHLESS,REGULAR,REQUEST_APPOINTMENT,ONLINE_CONSULT,RESTART_ONLINE_CONSULT,SOFTWARE_ONLINE_CONSULT",
        @Query("platform") platform: String? = "ANDROID"
    ):
            Response<ServerResponse>

    @GET("bookings/appointments/{id}/status")
    suspend fun getAppointmentsDetail(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Path("id") id: String?, @Query("platform") platform: String? = "ANDROID"
    ): Response<ServerResponse>

    @PATCH
    suspend fun patchApi(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Url url: String?,
        @Body requestPayload: Map<String, Any?>?
    )

    @POST("bookings/appointments/hide")
    suspend fun deleteAppointments(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Body appointmentsIds: Map<String, List<String>>
    )
}
