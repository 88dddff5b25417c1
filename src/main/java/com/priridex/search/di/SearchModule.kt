/*
 * Hilt module in the singleton component that adds VnCallViewModel to the ViewModel map under its
 * class key. It also builds VnCallApiService from the Retrofit instance named
 * client_base_health_api.
 */
package com.priridex.search.di

import androidx.lifecycle.ViewModel
import com.priridex.fabric.core.ViewModelKey
import com.priridex.search.data.network.VnCallApiService
import com.priridex.search.viewmodel.VnCallViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import javax.inject.Named
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
abstract class SearchModule {
    @Binds
    @IntoMap
    @ViewModelKey(VnCallViewModel::class)
    abstract fun bindVnCallViewModel(viewModel: VnCallViewModel): ViewModel

    companion object {
        /**
         * Placed in the companion object with JvmStatic so that the abstract module can still hold
         * a concrete provider method.
         */
        @Provides
        @JvmStatic
        fun providerVnCallApiService(@Named("client_base_health_api") retroFit: Retrofit): VnCallApiService =
            retroFit.create(VnCallApiService::class.java)
    }
}
