/*
 * Retrofit interface for the consult home feed and the problem-area endpoints, each sending the
 * profile token in the X-PROFILE-TOKEN header. getHome returns a Call that ConsultHomeDataSource
 * runs with a blocking execute(), and the other methods are suspend functions. Every path is an
 * absolute URL, so the base URL of the Retrofit instance that creates this interface is not used.
 */
package com.priridex.fabric.module.consult.home.data

import com.priridex.fabric.module.consult.model.PredictProblemArea
import com.priridex.fabric.module.consult.network.entity.ProblemAreaFee
import com.priridex.home.model.HomeResponse
import com.priridex.home.model.Section

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Stops Kotlin from adding wildcard types to the generated Java signatures, which Retrofit reads
 * by reflection, such as the QueryMap parameter.
 */
@JvmSuppressWildcards
interface ConsultHomeApiService {

    @GET("https://todocards.priridex.com/consult/home")
    fun getHome(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Query(value = "page") pageNumber: String,
        @QueryMap params: Map<String, Any>
    ): Call<HomeResponse>

    @GET("https://todocards.priridex.com/consult/top_specialities")
    suspend fun getTopSpecialities(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Query(value = "uhid") uhid: String? = null
    ): Section

    //api to fetch consult problems areas
    @GET("https://consult.priridex.com/api/problem_areas")
    suspend fun getProblemAreas(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Header("version") version: String,
        @Query("paid") isPaid: Boolean,
        @Query("priridex_account_id") accountId: String,
        @Query("uhid") uhid: String? = null
    ): ProblemAreaFee

    /**
     * text is sent with encoded = true, so Retrofit does not URL-encode it; callers must pass text
     * that is already encoded.
     */
    @FormUrlEncoded
    @POST("https://consult.priridex.com/api/predict_problem_areas")
    suspend fun predictProblemAreas(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Header("x-device-id") deviceId: String,
        @Field("text", encoded = true) text: String,
        @Field("priridex_account_id") accountId: String
    ): PredictProblemArea


    companion object {
        const val PROBLEM_AREA_VERSION_2 = "v2"
    }
}
