/*
 * Hilt module that builds the card-section API from the Retrofit instance qualified as
 * client_todo. It also registers SectionAllCardsViewModel in the ViewModel multibinding map under
 * its class key, so a factory that reads that map can create it.
 */
package com.priridex.home.di

import androidx.lifecycle.ViewModel
import com.priridex.fabric.core.ViewModelKey
import com.priridex.home.SectionAllCardsViewModel
import com.priridex.home.data.network.SectionAllCardsApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import javax.inject.Named
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
abstract class SectionAllCardsModule {
    companion object {
        /**
         * No scope annotation is present, so each injection creates a new API proxy.
         */
        @Provides
        @JvmStatic
        fun singleSectionApiService(@Named("client_todo") retrofit: Retrofit): SectionAllCardsApi = retrofit.create(SectionAllCardsApi::class.java)
    }

    @ViewModelKey(SectionAllCardsViewModel::class)
    @IntoMap
    @Binds
    abstract fun sectionAllCardsViewModel(sectionAllCardsViewModel: SectionAllCardsViewModel): ViewModel
}
