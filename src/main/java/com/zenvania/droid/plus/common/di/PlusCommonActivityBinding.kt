/*
 * Registers PlusWebViewModel in the app-wide map of ViewModel classes to instances, keyed by its
 * class, so any code injecting that map can obtain it by class.
 */
package com.zenvania.droid.plus.common.di

import androidx.lifecycle.ViewModel
import com.zenvania.droid.plus.common.view.unlock.viewmodel.PlusWebViewModel
import com.priridex.fabric.core.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

/** Setup all [ViewModel]'s supplied to the application. */
@Module
@InstallIn(SingletonComponent::class)
abstract class PlusCommonActivityBinding {

    @IntoMap
    @ViewModelKey(PlusWebViewModel::class)
    @Binds
    abstract fun bindUnlockViewModel(addMemberViewModel: PlusWebViewModel): ViewModel
}
