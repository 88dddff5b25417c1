/*
 * Declares the Retrofit endpoints that write and read the WhatsApp consent flag, each sending the
 * caller's token in the X-FABRIC-API-TOKEN header.
 */
package com.priridex.accounts.whatsapp

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface WhatsAppConsentApiService {

    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("/wave/api/whatsapps/consents")
    suspend fun postWhatsAppConsent(
            @Header("X-FABRIC-API-TOKEN") fabricToken: String,
            @Body body: ConsentData
    )

    /**
     * Returns the raw Response, so a non-2xx status gives a null body instead of an exception.
     */
    @Headers("Accept: application/json")
    @GET("/wave/api/whatsapp/consent")
    suspend fun getWhatsAppConsent(@Header("X-FABRIC-API-TOKEN") fabricToken: String): Response<WhatsAppConsentModel>
}
