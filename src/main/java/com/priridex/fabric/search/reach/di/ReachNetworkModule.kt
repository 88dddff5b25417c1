/*
 * Lets ViewModel-component injection obtain ReachAPI, built by Retrofit from the instance bound
 * under the name client_marketplace_api_base.
 */
package com.priridex.fabric.search.reach.di

import com.priridex.fabric.search.reach.network.ReachAPI
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit
import javax.inject.Named

@Module
@InstallIn(ViewModelComponent::class)
internal object ReachNetworkModule {

    @Provides
    fun provideReachApi(@Named("client_marketplace_api_base"
    )
                        retrofit: Retrofit): ReachAPI {
        // Unscoped, so each injection gets a fresh Retrofit proxy.
        return retrofit.create(ReachAPI::class.java)
    }
}
