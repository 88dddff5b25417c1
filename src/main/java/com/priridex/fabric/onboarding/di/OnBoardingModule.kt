/*
 * Registers LocationPromptViewModel in the singleton component's multibound ViewModel map, keyed
 * by its class. Code that injects that map can then supply this view model by class.
 */
package com.priridex.fabric.onboarding.di

import androidx.lifecycle.ViewModel
import com.priridex.fabric.core.ViewModelKey
import com.priridex.fabric.onboarding.viewmodel.LocationPromptViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(SingletonComponent::class)
internal abstract class OnBoardingModule {

    @Binds
    @IntoMap
    @ViewModelKey(LocationPromptViewModel::class)
    abstract fun locationPromptViewModel(locationPromptViewModel: LocationPromptViewModel): ViewModel

}
