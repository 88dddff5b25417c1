/*
 * Wires the Paytm feature into the app-wide Hilt graph. It builds PaytmApiService from the
 * Retrofit instance named "coroutine_client_payments" and puts PaytmViewModel into the ViewModel
 * map.
 */
package com.priridex.payments.paytm.di

import androidx.lifecycle.ViewModel

import com.priridex.fabric.core.ViewModelKey
import com.priridex.payments.paytm.data.PaytmApiService
import com.priridex.payments.paytm.viewmodel.PaytmViewModel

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
internal abstract class PaytmModule {

    companion object {
        @Provides
        @JvmStatic
        fun providesPaytmService(@Named("coroutine_client_payments") retrofit: Retrofit): PaytmApiService =
            retrofit.create(PaytmApiService::class.java)
    }

    /**
     * The map is keyed by PaytmViewModel's class, so a map-based factory can look it up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaytmViewModel::class)
    abstract fun paytmViewModel(paytmViewModel: PaytmViewModel): ViewModel
}
