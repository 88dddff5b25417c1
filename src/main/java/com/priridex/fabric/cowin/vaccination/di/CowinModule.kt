/*
 * Provides Hilt a CowinApi built from the Retrofit bound under the name client_base.
 */
package com.priridex.fabric.cowin.vaccination.di

import com.priridex.fabric.cowin.vaccination.network.CowinApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object CowinModule {

    /**
     * Unscoped: every injection point gets a newly created proxy.
     */
    @Provides
    fun getCowinApi(@Named("client_base") retrofit: Retrofit): CowinApi =
        retrofit.create(CowinApi::class.java)
}
