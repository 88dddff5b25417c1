/*
 * Hilt binding in the singleton component that builds AppointmentsApi from the Retrofit instance
 * named client_marketplace_api_base.
 */
package com.priridex.appointments.di

import com.priridex.appointments.network.AppointmentsApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AppointmentsModule {

    /**
     * With no scope annotation, Dagger calls this method again on each injection.
     */
    @Provides
    fun provideAppointmentsApi( @Named("client_marketplace_api_base") retrofit : Retrofit): AppointmentsApi {
        return retrofit.create(AppointmentsApi::class.java)
    }
}
