/*
 * Wires LazyPay into the app-wide graph. Its view model joins the shared ViewModel map, and its
 * API service is created from the singleton Retrofit that PaymentsModule provides under
 * "coroutine_client_payments".
 */
package com.priridex.payments.lazypay.di

import androidx.lifecycle.ViewModel
import com.priridex.fabric.core.ViewModelKey
import com.priridex.payments.lazypay.data.LazyPayApiService
import com.priridex.payments.lazypay.viewmodel.LazyPayViewModel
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
abstract class LazyPayModule {

    @ViewModelKey(LazyPayViewModel::class)
    @Binds
    @IntoMap
    abstract fun lazyPayViewModel(lazyPayViewModel: LazyPayViewModel): ViewModel

    companion object {

        /**
         * Unscoped, so create runs for each injection, while the Retrofit client underneath stays
         * the shared singleton.
         */
        @Provides
        @JvmStatic
        fun providesLazyPayService(@Named("coroutine_client_payments") retrofit: Retrofit): LazyPayApiService {
            return retrofit.create(LazyPayApiService::class.java)
        }
    }
}
