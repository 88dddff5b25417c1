/*
 * Sets up the order-feedback network stack for Hilt at singleton scope. The named order
 * OkHttpClient gets QueryInterceptor, and the client_dose Retrofit is rebuilt on that client. The
 * resulting unqualified Retrofit creates FeedbackApi, and FeedbackRepositoryImpl is supplied
 * wherever FeedbackRepository is injected.
 */
package com.priridex.fabric.module.order.feedbackV2.di

import com.priridex.fabric.module.order.feedbackV2.network.FeedbackApi
import com.priridex.fabric.module.order.feedbackV2.network.FeedbackRepository
import com.priridex.fabric.module.order.feedbackV2.network.FeedbackRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class OrderFeedbackModule {

    @Binds
    abstract fun bindsFeedbackRepositoryInstance(
        repositoryImpl: FeedbackRepositoryImpl
    ): FeedbackRepository

    companion object {
        @Provides
        @JvmStatic
        fun providesFeedbackApi(
            retrofit: Retrofit
        ): FeedbackApi {
            // This takes the unqualified Retrofit that provideClient below supplies, so every
            // FeedbackApi call passes through QueryInterceptor.
            return retrofit.create(FeedbackApi::class.java)
        }

        @Named("nc_order_feedback")
        @Provides
        @JvmStatic
        fun provideOkHttpClient(
            @Named("order") client: OkHttpClient,
            interceptor: QueryInterceptor
        ): OkHttpClient {
            // newBuilder leaves the shared order client untouched. The copy reuses its connection
            // pool and dispatcher and adds the interceptor after any it already has.
            val builder = client.newBuilder().addInterceptor(interceptor)
            return builder.build()
        }
        @Provides
        @JvmStatic
        fun provideClient(
            @Named("client_dose") retrofit: Retrofit,
            @Named("nc_order_feedback") client: OkHttpClient
        ): Retrofit {
            // Only the client is swapped, so the base URL and converters from client_dose carry
            // over.
            return retrofit.newBuilder()
                .client(client)
                .build()
        }
    }

}
