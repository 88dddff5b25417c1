/*
 * Retrofit endpoints for the prescription upload screen: a GET for the initial display data and a
 * POST carrying a checkout body. Both send the variant as a query parameter and return the raw
 * Response, so callers check the status themselves.
 */
package com.priridex.fabric.module.order.prescription.network

import com.priridex.fabric.module.order.prescription.model.PrescriptionUploadResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@JvmSuppressWildcards
interface PrescriptionUploadApi {

    @GET("api/v1/prescription/display")
    suspend fun getInitialData(@Query("variant") variant: String): Response<PrescriptionUploadResponse>

    /**
     * The leading slash resolves this path against the host root rather than the base URL's path.
     */
    @POST("/api/v1/prescriptions/checkouts")
    suspend fun getCheckoutData(
        @Body bodyMap: Map<String, Any?>,
        @Query("variant") variant: String
    ): Response<PrescriptionUploadResponse>

    companion object
}
