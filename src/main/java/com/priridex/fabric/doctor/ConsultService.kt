/*
 * Retrofit call that fetches consultation questions from the relative "questions" path, sending
 * limit and doctor id as query strings.
 */
package com.priridex.fabric.doctor

import com.priridex.fabric.module.consult.model.ConsultQuestion
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ConsultService {
    @GET("questions")
    fun getConsultFeed(
        @Query("limit") limit: String, @Query("fabric_doctor_id") doctorId: String
    ):
        Call<ConsultQuestion>
}
