package com.salesforce.android.smi.network.internal.api.config

import com.salesforce.android.smi.network.internal.dto.response.businesshours.NetworkBusinessHoursConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkRemoteConfiguration
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.Locale

/** @suppress */
internal interface RemoteConfigApi {

    /**
     * Fetches remote configuration for the specified config name and org ID.
     *
     * @param esConfigName The name of the configuration.
     * @param orgId The organization ID.
     * @param language The language used (Defaults to [Locale.getDefault]).
     * @return A [NetworkRemoteConfiguration] instance containing the configuration details.
     */
    @GET("$EMBEDDED_SERVICE_ENDPOINT/v1/$CONFIG_ENDPOINT")
    suspend fun getRemoteConfiguration(
        @Query("esConfigName") esConfigName: String,
        @Query("orgId") orgId: String,
        @Query("language") language: String = Locale.getDefault().toLanguageTag(),
    ): NetworkRemoteConfiguration

    /**
     * Fetches business hours configuration for the specified config name and org ID.
     *
     * @param orgId The organization ID.
     * @param esConfigName The name of the configuration.
     * @return A [NetworkBusinessHoursConfiguration] instance containing the business hours configuration details.
     */
    @GET("$EMBEDDED_SERVICE_ENDPOINT/v1/$BUSINESS_HOURS_ENDPOINT")
    suspend fun getBusinessHours(
        @Query("orgId") orgId: String,
        @Query("esConfigName") esConfigName: String,
    ): NetworkBusinessHoursConfiguration

    /**
     * These are joined into relative paths resolved against the service base URL, e.g.
     * "embeddedservice/v1/embedded-service-config" and "embeddedservice/v1/businesshours". Because
     * they are relative, a base URL path segment is kept only if the base URL ends with "/".
     * Renaming a constant changes the request path.
     */
    companion object {
        const val EMBEDDED_SERVICE_ENDPOINT = "embeddedservice"
        const val CONFIG_ENDPOINT = "embedded-service-config"
        const val BUSINESS_HOURS_ENDPOINT = "businesshours"
    }
}
