/*
 * Supplies PdpApi to the app-wide Hilt graph, building it from the Retrofit instance bound as
 * client_marketplace_api_base.
 */
package com.priridex.pdp.di

import com.priridex.pdp.network.PdpApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object PdpModule {
    /**
     * This binding is unscoped, so every injection calls Retrofit.create again.
     */
    @Provides
    fun providesPdpApi(@Named("client_marketplace_api_base") retrofit: Retrofit) : PdpApi {
        return retrofit.create(PdpApi::class.java)
    }
}
