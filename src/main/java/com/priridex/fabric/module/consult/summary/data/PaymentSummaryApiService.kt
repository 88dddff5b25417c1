/*
 * Declares Retrofit GET endpoints for the consult payment summary, coupon validation, doctor
 * availability and paged verified doctors. Each sends the profile token in X-PROFILE-TOKEN. The
 * suspend functions return Response, so callers check the HTTP status themselves.
 */
package com.priridex.fabric.module.consult.summary.data

import com.priridex.fabric.module.consult.model.AvailableDoctorsForAllocationResponse
import com.priridex.fabric.entity.consult.ConsultCouponResponse
import com.priridex.fabric.module.consult.model.ConsultPaymentSummary
import com.priridex.fabric.module.consult.model.VerifiedDoctorsResponse

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Stops Kotlin from emitting wildcard types for the Map parameters in the Java signatures that
 * Retrofit reads.
 */
@JvmSuppressWildcards
interface PaymentSummaryApiService {

    /**
     * The absolute URL overrides any base URL, and the version header defaults to v2.
     */
    @GET("https://todocards.healthapp.example/consult/payment_summary")
    suspend fun getPaymentSummary(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Header("version") version: String = "v2",
        @QueryMap params: Map<String, Any>
    ): Response<ConsultPaymentSummary>

    @GET("https://consult.healthapp.example/api/coupons/{coupon_code}/validate")
    suspend fun validateConsultCoupon(
        @Path("coupon_code") couponCode: String,
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @QueryMap params: Map<String, String>
    ): Response<ConsultCouponResponse>

    @GET("https://consult.healthapp.example/api/is_transaction_possible")
    suspend fun getAvailableDoctorsForAllocation(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @QueryMap params: Map<String, String>
    ): Response<AvailableDoctorsForAllocationResponse>

    @GET
    fun getVerifiedDoctors(
        @Url getVerifiedDoctorsUrl: String,
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Call<VerifiedDoctorsResponse>

}
