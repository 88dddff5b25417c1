/*
 * Registers the payment view models and the payment navigator in the app-wide graph, and supplies
 * the network pieces for payment calls. The two view-model bindings add entries to a multibound
 * ViewModel map keyed by class, which a factory reads to build view models on demand. The
 * companion builds one shared Retrofit client from a named OkHttp client and a named converter,
 * and turns a Retrofit instance into a PaymentsService. Bindings from the included PhonePe module
 * join the same component.
 */
package com.priridex.payments.di

import androidx.lifecycle.ViewModel
import com.priridex.fabric.core.ViewModelKey
import com.priridex.fabric.core.interfaces.payments.IPaymentNavigator
import com.priridex.payments.PaymentUtils
import com.priridex.payments.network.PaymentsService
import com.priridex.payments.phonepe.di.PhonePeModule
import com.priridex.payments.viewmodels.HealthCashViewModel
import com.priridex.payments.viewmodels.PaymentOptionsViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module(includes = [PhonePeModule::class])
abstract class PaymentsModule {
    /**
     * Adds HealthCashViewModel to the map under its own class; each key must be unique in the map,
     * or building the graph fails.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HealthCashViewModel::class)
    abstract fun bindHealthCashViewModel(healthCashViewModel: HealthCashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentOptionsViewModel::class)
    abstract fun bindPaymentOptionsViewModel(paymentOptionsViewModel: PaymentOptionsViewModel): ViewModel

    /**
     * Any request for IPaymentNavigator receives the injected PaymentUtils.
     */
    @Binds
    abstract fun providePayments(paymentUtils: PaymentUtils): IPaymentNavigator

    companion object {

        /**
         * Singleton, so every consumer of the "coroutine_client_payments" Retrofit, including
         * LazyPayModule's service, shares this one instance.
         */
        @JvmStatic
        @Provides
        @Singleton
        @Named("coroutine_client_payments")
        @JvmName("paymentsRetrofit\$payments_productionRelease")
        internal fun paymentsRetrofit(
            @Named("ok_http_base")
            client: OkHttpClient,
            @Named("converter_gson")
            converterFactory: Converter.Factory
        ): Retrofit = Retrofit.Builder()
            .baseUrl("https://paymentsapi.example/")
            .addConverterFactory(converterFactory)
            .client(client)
            .build()

        /**
         * Unscoped, so create runs again on each injection, using whichever Retrofit is bound as
         * "client_payments".
         */
        @JvmStatic
        @Provides
        @JvmName("providesPaymentsService")
        internal fun providesPaymentsService(
            @Named("client_payments")
            retrofit: Retrofit
        ): PaymentsService = retrofit.create(PaymentsService::class.java)
    }
}
