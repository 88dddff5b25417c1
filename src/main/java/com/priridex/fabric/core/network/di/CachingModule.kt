/*
 * Hilt module providing WebViewService app-wide, built from the Retrofit qualified as client_base;
 * @Reusable lets Dagger share an instance without guaranteeing only one exists.
 */
package com.priridex.fabric.core.network.di

import com.priridex.fabric.core.network.caching.WebViewService
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class CachingModule {
    companion object {
        // Service
        @Reusable
        @Provides
        @JvmStatic
        fun provideStaticApi(@Named("client_base") retrofit: Retrofit): WebViewService =
            retrofit.create(WebViewService::class.java)
    }
}
