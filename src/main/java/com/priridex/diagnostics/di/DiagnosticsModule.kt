/*
 * Puts DxWebViewModel into the singleton-scoped multibound ViewModel map under its own class key,
 * so a factory that looks ViewModels up by class can build it with its injected dependencies.
 */
package com.priridex.diagnostics.di

import androidx.lifecycle.ViewModel
import com.priridex.diagnostics.DxWebViewModel
import com.priridex.fabric.core.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(SingletonComponent::class)
abstract class DiagnosticsModule {
    @Binds
    @IntoMap
    @ViewModelKey(DxWebViewModel::class)
    abstract fun bindDxWebViewModel(dxWebViewModel: DxWebViewModel): ViewModel
}
