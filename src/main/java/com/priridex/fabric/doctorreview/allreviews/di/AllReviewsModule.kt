/*
 * Binds AllReviewsViewModel into a map of ViewModel instances keyed by class, installed in the
 * singleton component, so code injecting that map can obtain this view model by its class.
 */
package com.priridex.fabric.doctorreview.allreviews.di

import androidx.lifecycle.ViewModel
import com.priridex.fabric.core.ViewModelKey
import com.priridex.fabric.doctorreview.allreviews.viewmodel.AllReviewsViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(SingletonComponent::class)
abstract class AllReviewsModule {

    @Binds
    @IntoMap
    @ViewModelKey(AllReviewsViewModel::class)
    abstract fun provideAllReviewsViewModel(allReviewsViewModel: AllReviewsViewModel): ViewModel
}
