/*
 * Wires the order feature's network and storage dependencies into the Hilt singleton graph. An
 * OkHttp client qualified "order" is derived from the shared base client and layered with three
 * interceptors. That client feeds the "client_dose" Retrofit, from which most order APIs are
 * created. Two APIs come from Retrofit instances qualified "client_consult" and "client_todo", and
 * the order DAO comes straight from the database object. Scopes mix @Reusable, @Singleton and
 * none, so how instances are shared differs per binding.
 */
package com.priridex.fabric.module.order.di

import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.network.download.DownloadClient
import com.priridex.fabric.module.order.data.SplitOrderApi
import com.priridex.fabric.module.order.database.PriridexDatabase
import com.priridex.fabric.module.order.listing.OrderListingApi
import com.priridex.fabric.module.order.location.places.ServiceabilityApi
import com.priridex.fabric.module.order.newHomeV2.data.api.OrderHomeApi
import com.priridex.fabric.module.order.prescription.network.PrescriptionUploadApi
import com.priridex.fabric.module.order.search.OrderSearchApi
import com.priridex.fabric.module.order.track.data.OrderApi
import com.priridex.fabric.module.order.track.data.OrderDao
import com.priridex.fabric.module.order.track.data.OrderResponseInterceptor
import com.priridex.fabric.module.order.track.network.OrderTrackingApi
import com.priridex.fabric.module.order.verificationfailure.data.FailureReasonsApi

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class OrderRepositoryModule {

    companion object {
        /**
         * Holds the same text as the "order" qualifier on the interceptor and client bindings
         * below; those annotations spell the literal rather than referencing this constant.
         */
        const val ORDER = "order"

        @Provides
        @Reusable
        @Named("client_dose")
        fun provideRetrofitDose(
            @Named("order") client: OkHttpClient,
            @Named("converter_gson") converterFactory: Converter.Factory,
            callAdapterFactory: CallAdapter.Factory
        ): Retrofit {
            // Converter and call adapter come from their bindings, so the "converter_gson"
            // converter decides how bodies are parsed for every API created from this Retrofit.
            return Retrofit.Builder()
                .baseUrl("https://dose.example")
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .client(client)
                .build()
        }

        @Provides
        @Reusable
        fun provideOrderApi(@Named("client_dose") retrofit: Retrofit): OrderApi {
            return retrofit.create(OrderApi::class.java)
        }

        @Provides
        @Reusable
        fun provideFailureReasonsApi(@Named("client_dose") retrofit: Retrofit): FailureReasonsApi {
            return retrofit.create(FailureReasonsApi::class.java)
        }

        @Provides
        @Reusable
        fun provideServiceabilityApi(@Named("client_dose") retrofit: Retrofit): ServiceabilityApi {
            return retrofit.create(ServiceabilityApi::class.java)
        }

        @Provides
        @Reusable
        fun provideSplitOrderApi(@Named("client_dose") retrofit: Retrofit): SplitOrderApi {
            return retrofit.create(SplitOrderApi::class.java)
        }

        @Provides
        @Singleton
        fun provideSearchApi(@Named("client_dose") retrofit: Retrofit): OrderSearchApi {
            return retrofit.create(OrderSearchApi::class.java)
        }

        @Provides
        @Singleton
        fun providePrescriptionUploadApi(@Named("client_dose") retrofit: Retrofit): PrescriptionUploadApi {
            return retrofit.create(PrescriptionUploadApi::class.java)
        }

        @Provides
        @Singleton
        fun provideListingApi(@Named("client_dose") retrofit: Retrofit): OrderListingApi {
            return retrofit.create(OrderListingApi::class.java)
        }

        @Provides
        @Singleton
        fun provideOrderTrackingApi(@Named("client_dose") retrofit: Retrofit): OrderTrackingApi {
            return retrofit.create(OrderTrackingApi::class.java)
        }

        /**
         * Built from the "client_consult" Retrofit rather than the dose one, so its base URL and
         * client come from that binding.
         */
        @Provides
        @Singleton
        fun provideConsultApi(@Named("client_consult") retrofit: Retrofit): DownloadClient {
            return retrofit.create(DownloadClient::class.java)
        }

        /**
         * Unscoped, so each request for the "order" Interceptor builds a new
         * OrderResponseInterceptor around the injected repository.
         */
        @Provides
        @Named("order")
        fun provideHeaderInterceptor(
            plusRepository: IPlusRepository
        ): Interceptor {
            return OrderResponseInterceptor(plusRepository)
        }

        /**
         * Shares the "order" qualifier with the interceptor but returns a different type, so
         * Dagger keeps the two bindings apart.
         */
        @Provides
        @Named("order")
        fun provideOkHttpBase(
            @Named("response_interceptor")
            responseInterceptor: Interceptor,
            @Named("logging_interceptor")
            loggingInterceptor: Interceptor,
            @Named("order")
            orderReponseInterceptor: Interceptor,
            @Named("ok_http_base")
            baseClient: OkHttpClient
        ): OkHttpClient {
            // newBuilder shares the base client's connection pool and dispatcher while adding its
            // own interceptors, which run in the order added: response, then logging, then order;
            // since the builder keeps the last value set, the client ends with 15-second connect
            // and read timeouts.
            return baseClient.newBuilder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .addInterceptor(responseInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(orderReponseInterceptor)
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .build()
        }

        /**
         * Unscoped and built from the "client_todo" Retrofit, so each injection site gets its own
         * proxy.
         */
        @Provides
        fun providesOrderHomeApi(@Named("client_todo") retrofit: Retrofit): OrderHomeApi {
            return retrofit.create(OrderHomeApi::class.java)
        }

        /**
         * Delegates to the database, so the DAO's lifetime follows however the database binding is
         * scoped.
         */
        @Provides
        @Reusable
        fun provideOrderDao(priridexDatabase: PriridexDatabase): OrderDao = priridexDatabase.orderDao()


    }

}
