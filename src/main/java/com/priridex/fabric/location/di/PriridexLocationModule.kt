/*
 * Hilt module in the singleton component that builds the Play services location objects: a fused
 * location client, a settings client, a named location request, and a settings request that wraps
 * that same request. The settings check therefore tests exactly the parameters used for updates.
 * None of the providers is scoped, so each injection gets a newly built object.
 */
package com.priridex.fabric.location.di

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlin.jvm.JvmStatic

@Module
@InstallIn(SingletonComponent::class)
object PriridexLocationModule {

    const val PRIRIDEX_LOCATION_UPDATES = "PRIRIDEX_LOCATION_UPDATES"

    @JvmStatic
    @Provides
    fun provideFusedLocationProviderClient(
        @ApplicationContext context: Context
    ): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(context)
    }

    @JvmStatic
    @Provides
    fun provideLocationClient(@ApplicationContext context: Context): SettingsClient {
        return LocationServices.getSettingsClient(context)
    }

    @JvmStatic
    @Provides
    @Named(PRIRIDEX_LOCATION_UPDATES)
    fun provideLocationRequest(): LocationRequest {
        // Intervals are in milliseconds: updates are aimed at every 10 s but may arrive as often
        // as every 5 s, at high-accuracy priority.
        return LocationRequest.create().apply {
            interval = 10000L
            fastestInterval = 5000L
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    @JvmStatic
    @Provides
    fun provideLocationSettingsRequest(
        @Named(PRIRIDEX_LOCATION_UPDATES) locationRequest: LocationRequest
    ): LocationSettingsRequest {
        // Depends on the named request above; Hilt supplies it, so this must keep the same
        // qualifier.
        return LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()
    }
}
