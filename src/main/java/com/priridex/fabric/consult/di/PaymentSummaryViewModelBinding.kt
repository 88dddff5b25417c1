/*
 * Places PaymentSummaryViewModel, whose constructor takes a ConsultRepository and PreferenceUtils,
 * into the app-wide ViewModel map, keyed by its class for lookup by a ViewModel factory.
 */
package com.priridex.fabric.consult.di

import androidx.lifecycle.ViewModel
import com.priridex.fabric.consult.paid.ask.viewmodel.PaymentSummaryViewModel
import com.priridex.fabric.core.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentSummaryViewModelBinding {

    @ViewModelKey(PaymentSummaryViewModel::class)
    @Binds
    @IntoMap
    abstract fun contributePaymentSummaryViewModel(paymentSummaryViewModel: PaymentSummaryViewModel): ViewModel
}
