/*
 * Adds SearchHomeViewModel to the singleton-scoped map of ViewModel bindings, keyed by its class,
 * so a factory reading that map can build it by type.
 */
package com.priridex.fabric.search.di

import androidx.lifecycle.ViewModel
import com.priridex.fabric.core.ViewModelKey
import com.priridex.fabric.search.viewmodel.SearchHomeViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@InstallIn(SingletonComponent::class)
@Module
abstract class SearchHomeViewModelBinding {

    @Binds
    @IntoMap
    @ViewModelKey(SearchHomeViewModel::class)
    abstract fun searchHomeViewModel(viewModel: SearchHomeViewModel): ViewModel
}
