package com.priridex.fabric.module.consult.di

import androidx.lifecycle.ViewModel

import com.priridex.fabric.core.ViewModelKey
import com.priridex.fabric.module.consult.home.data.ConsultHomeApiService
import com.priridex.fabric.module.consult.home.viewmodel.ConsultHomeViewModel
import com.priridex.fabric.module.consult.home.viewmodel.ConsultSearchViewModel
import com.priridex.fabric.module.consult.network.ConsultApi
import com.priridex.fabric.module.consult.network.MarketPlaceApi
import com.priridex.fabric.module.consult.summary.data.PaymentSummaryApiService
import com.priridex.fabric.module.consult.summary.viewmodel.ConsultPaymentSummaryViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

import javax.inject.Named

import retrofit2.Retrofit

/**
 * Contains declarations of bindings and/or provision methods that you want Hilt to install in a
 * component. (ie. [dagger.hilt.components.SingletonComponent])
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ConsultModule {

    @Binds
    @IntoMap
    @ViewModelKey(ConsultHomeViewModel::class)
    abstract fun consultHomeViewModel(consultHomeViewModel: ConsultHomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConsultSearchViewModel::class)
    abstract fun consultSearchViewModel(consultSearchViewModel: ConsultSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConsultPaymentSummaryViewModel::class)
    abstract fun consultPaymentSummaryViewModel(viewModel: ConsultPaymentSummaryViewModel): ViewModel


    companion object {
        /**
         * ConsultHomeApiService declares absolute URLs, so this instance's base URL is ignored for
         * those calls, though its client setup still applies.
         */
        @Provides
        @JvmStatic
        fun consultHomeApiService(
            @Named("client_todo")
            retrofit: Retrofit
        ): ConsultHomeApiService = retrofit.create(ConsultHomeApiService::class.java)

        @Provides
        @JvmStatic
        fun consultPaymentSummaryApiService(
            @Named("client_todo")
            retrofit: Retrofit
        ): PaymentSummaryApiService = retrofit.create(PaymentSummaryApiService::class.java)

        @Provides
        @JvmStatic
        fun provideConsultApi(@Named("client_consult") retrofit: Retrofit): ConsultApi =
            retrofit.create(ConsultApi::class.java)

        @Provides
        @JvmStatic
        fun provideMarketPlaceApi(@Named("client_marketplace_api_base") retrofit: Retrofit): MarketPlaceApi =
            retrofit.create(MarketPlaceApi::class.java)
    }
}
