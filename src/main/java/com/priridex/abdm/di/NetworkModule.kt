/*
 * Hilt wiring for the two Retrofit API interfaces. A base OkHttpClient is extended with a query
 * interceptor and a logging interceptor. Each API is then built from a named base Retrofit, copied
 * with its own base URL and that extended client.
 */
package com.priridex.abdm.di

import com.priridex.abdm.network.QueryInterceptor
import com.priridex.abdm.network.abha.address.AbdmApi
import com.priridex.abdm.network.abha.number.AbhaNumberApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
internal abstract class NetworkModule {

    /**
     * Exposes QueryInterceptor under the QUERY_INTERCEPTOR name, so the client provider below can
     * request it as a plain Interceptor.
     */
    @Binds
    @Singleton
    @Named(QUERY_INTERCEPTOR)
    abstract fun bindsQueryInterceptor(queryInterceptor: QueryInterceptor): Interceptor

    companion object {

        const val QUERY_INTERCEPTOR = "query_interceptor"

        @Provides
        fun providesAbhaNumberApi(@Named("ok_http_abdm") client: OkHttpClient, @Named("client_marketplace_api_base") retrofit: Retrofit): AbhaNumberApi {
            // newBuilder copies the shared Retrofit, so overriding the base URL and client here
            // leaves the named base instance unchanged for its other users.
            return retrofit.newBuilder()
                .baseUrl("https://health.example/marketplace-api/")
                .client(client)
                .build()
                .create(AbhaNumberApi::class.java)
        }

        @Provides
        fun providesAbdmApi(@Named("ok_http_abdm") client: OkHttpClient, @Named("client_marketplace_api_base") retrofit: Retrofit): AbdmApi {
            return retrofit.newBuilder()
                .baseUrl("https://health.example/marketplace-api/")
                .client(client)
                .build()
                .create(AbdmApi::class.java)
        }

        @Provides
        @Named("ok_http_abdm")
        fun providesOkHttpClientForAbdm(
            @Named("ok_http_base") baseClient: OkHttpClient,
            @Named(QUERY_INTERCEPTOR) queryInterceptor: Interceptor,
            loggingInterceptor: HttpLoggingInterceptor
        ): OkHttpClient {
            // Interceptors run in the order they are added, so the logging interceptor sees each
            // request after the query interceptor has changed it.
            return baseClient.newBuilder()
                .addInterceptor(queryInterceptor)
                .addInterceptor(loggingInterceptor)
                .build()
        }

        @Provides
        fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor =
            HttpLoggingInterceptor().apply {
                // BASIC logs only the request and response lines, not headers or bodies.
                level = HttpLoggingInterceptor.Level.BASIC
            }
    }
}
