/*
 * Sets up the Hilt bindings for PhonePe in the singleton component. It adds PhonePeViewModel to
 * the multibound ViewModel map under its class key, and builds PhonePeApiService from the Retrofit
 * instance qualified as "client_payments".
 */
package com.priridex.payments.phonepe.di

import androidx.lifecycle.ViewModel

import com.priridex.fabric.core.ViewModelKey
import com.priridex.payments.phonepe.data.remote.PhonePeApiService
import com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

import javax.inject.Named

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class PhonePeModule {
    @ViewModelKey(PhonePeViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindPhonePeViewModel(phonePeViewModel: PhonePeViewModel): ViewModel

    companion object {
        @Provides
        @JvmStatic
        fun providePhonePeService(@Named("client_payments") retroFit: Retrofit): PhonePeApiService =
            retroFit.create(PhonePeApiService::class.java)
    }
}
