/*
 * Declares one Retrofit GET call that returns a VirtualNumber wrapped in a Response.
 */
package com.priridex.search.data.network

import com.priridex.search.data.model.VirtualNumber
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface VnCallApiService {
    @Headers("accept:application/json")
    @GET("vn/vnpractice")
    suspend fun getVnNumber(
        @Query("practice_doctor_id") practiceDoctorId: Int?,
        @Query("practice_id") practiceId: Int?,
        @Query("source") source: String = "android"
    ): Response<VirtualNumber>
}
