/*
 * Adds MessageActivityViewModel to the ViewModel map held by the Hilt SingletonComponent.
 */
package com.priridex.fabric.consult.di

import androidx.lifecycle.ViewModel
import com.priridex.fabric.core.ViewModelKey
import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(SingletonComponent::class)
abstract class MessageActivityViewModelBinding {

    @ViewModelKey(MessageActivityViewModel::class)
    @Binds
    @IntoMap
    abstract fun contributeMessageActivityViewModel(messageActivityViewModel: MessageActivityViewModel): ViewModel
}
