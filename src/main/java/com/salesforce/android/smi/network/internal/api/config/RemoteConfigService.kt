package com.salesforce.android.smi.network.internal.api.config

import com.salesforce.android.smi.network.internal.api.AbstractHttpService
import com.salesforce.android.smi.network.internal.api.rest.interceptors.RetryInterceptor
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.URL

/** @suppress */
internal class RemoteConfigService private constructor(baseUrl: URL) : AbstractHttpService() {

    /**
     * OkHttp runs application interceptors in the order they are added. authInterceptor is
     * therefore outermost, and every retry reuses the token it attached.
     */
    val api: RemoteConfigApi = retrofitBuilder
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(
            okHttpClientBuilder
                .addInterceptor(authInterceptor)
                .addInterceptor(RetryInterceptor.create())
                .build()
        )
        .build()
        .create(RemoteConfigApi::class.java)

    /**
     * The constructor is private, so create is the only way to build this service.
     */
    companion object {
        /**
         * Creates a new instance of the [RemoteConfigService] class.
         *
         * @param baseUrl The base URL for the remote configuration service.
         * @return A new instance of the [RemoteConfigService] class.
         */
        fun create(baseUrl: URL) = RemoteConfigService(baseUrl)
    }
}
