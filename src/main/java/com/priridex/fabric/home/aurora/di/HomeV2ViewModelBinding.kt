/*
 * Registers three view model classes in a multibound map keyed by their class, so a factory
 * holding that map can build each one by class. Each binding only exposes the injected instance as
 * a plain ViewModel.
 */
package com.priridex.fabric.home.aurora.di

import androidx.lifecycle.ViewModel
import com.priridex.fabric.core.ViewModelKey
import com.priridex.fabric.home.aurora.MainActivityViewModel
import com.priridex.fabric.home.aurora.ui.DialogGenericVM
import com.priridex.fabric.home.aurora.ui.MainViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(SingletonComponent::class)
abstract class HomeV2ViewModelBinding {

    /**
     * Each method needs only its annotations, because Dagger generates the binding from them.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(mainViewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DialogGenericVM::class)
    abstract fun bindDialogGenericVM(dialogGenericViewModel: DialogGenericVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    abstract fun bindMainActivityViewModel(mainViewModel: MainActivityViewModel): ViewModel
}
