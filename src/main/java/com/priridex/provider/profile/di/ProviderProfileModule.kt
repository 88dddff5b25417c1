/*
 * Wires the provider profile feature into the application-wide Hilt component. The abstract @Binds
 * methods map an interface and four view model classes to implementations without any construction
 * code, and the companion object supplies the Retrofit-backed API. The four view model bindings
 * all go into one multibound map, keyed by the class given to ViewModelKey, from which a factory
 * can create the view model it is asked for.
 */
package com.priridex.provider.profile.di

import androidx.lifecycle.ViewModel
import com.priridex.fabric.core.ViewModelKey
import com.priridex.fabric.core.coroutines.ThreadManager
import com.priridex.fabric.core.coroutines.ThreadMangerImpl
import com.priridex.provider.profile.data.network.ProviderProfileApi
import com.priridex.provider.profile.viewmodel.ErrorViewModel
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV2
import com.priridex.provider.profile.viewmodel.allrelations.AllRelationsViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class ProviderProfileModule {

    /**
     * Any injection of ThreadManager receives ThreadMangerImpl, so Dagger must be able to build
     * ThreadMangerImpl itself.
     */
    @Binds
    abstract fun bindThreadManager(threadManager: ThreadMangerImpl): ThreadManager

    @Binds
    @IntoMap
    @ViewModelKey(AllRelationsViewModel::class)
    abstract fun bindAllRelationsViewModel(viewModel: AllRelationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProviderProfileViewModelV2::class)
    abstract fun bindProfileViewModel(viewModel: ProviderProfileViewModelV2): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProviderProfileViewModelV1::class)
    abstract fun bindProfileVeiwModelOld(viewModel: ProviderProfileViewModelV1): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ErrorViewModel::class)
    abstract fun bindErrorViewModel(viewModel: ErrorViewModel): ViewModel

    companion object {
        @Provides
        @JvmStatic
        fun provideProviderProfileApi(@Named("client_marketplace_api_base") retrofit: Retrofit): ProviderProfileApi {
            return retrofit.create(ProviderProfileApi::class.java)
        }
    }
}
