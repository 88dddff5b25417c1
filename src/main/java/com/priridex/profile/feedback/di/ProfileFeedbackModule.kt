/*
 * Adds the two profile feedback view models and the contexts view model to the singleton graph's
 * multibound map of ViewModel classes to instances. Each entry is keyed by its concrete class
 * through ViewModelKey, so a factory that reads this map can create one by class. Including
 * FeedbackModule means installing this module also brings in the feedback API provider.
 */
package com.priridex.profile.feedback.di

import androidx.lifecycle.ViewModel

import com.priridex.fabric.core.ViewModelKey
import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV1
import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV2
import com.priridex.profile.feedback.view.contexts.AllContextsViewModel

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module(includes = [FeedbackModule::class])
@InstallIn(SingletonComponent::class)
abstract class ProfileFeedbackModule {

    @Binds
    @IntoMap
    @ViewModelKey(ProfileFeedbackViewModelV1::class)
    abstract fun provideProfileFeedbackViewModelV1(viewModel: ProfileFeedbackViewModelV1): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileFeedbackViewModelV2::class)
    abstract fun provideProfileFeedbackViewModelV2(viewModel: ProfileFeedbackViewModelV2): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AllContextsViewModel::class)
    abstract fun provideAllContextViewModel(viewModel: AllContextsViewModel): ViewModel
}
