/*
 * Provides LandingPageApi in the singleton component. Retrofit builds it from the instance
 * qualified "client_home", so requests use that instance's host, client and converters.
 */
package com.priridex.fabric.landingpage.di

import com.priridex.fabric.landingpage.data.api.LandingPageApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class LandingPageModule() {

    @Provides
    fun provideLandingPageApi(@Named("client_home") retrofit: Retrofit): LandingPageApi {
        return LandingPageApi.create(retrofit)
    }
}
