/*
 * Registers DynamicOptionsViewModel in the singleton component's multibound map of ViewModel,
 * keyed by its class through ViewModelKey, and includes DynamicOptionsRepositoryModule so that its
 * bindings are installed alongside.
 */
package com.priridex.fabric.configurable.fields.di

import androidx.lifecycle.ViewModel

import com.priridex.fabric.configurable.fields.viewmodel.DynamicOptionsViewModel
import com.priridex.fabric.core.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@InstallIn(SingletonComponent::class)
@Module(includes = [DynamicOptionsRepositoryModule::class])
abstract class ConfigFormDynamicOptionsModule {
    /**
     * The parameter type must itself be buildable by the dependency graph for this binding to
     * resolve.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DynamicOptionsViewModel::class)
    abstract fun bindDynamicOptionsViewModel(dynamicOptionsViewModel: DynamicOptionsViewModel): ViewModel
}
