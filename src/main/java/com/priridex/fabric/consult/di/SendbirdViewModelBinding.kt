/*
 * Binds SendbirdActivityViewModel into the singleton component's ViewModel multibinding map, so a
 * factory that reads the map by class key can supply it.
 */
package com.priridex.fabric.consult.di

import androidx.lifecycle.ViewModel
import com.priridex.fabric.consult.connect.sendbird.SendbirdActivityViewModel
import com.priridex.fabric.core.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(SingletonComponent::class)
abstract class SendbirdViewModelBinding {

    @ViewModelKey(SendbirdActivityViewModel::class)
    @Binds
    @IntoMap
    abstract fun contributeMessageActivityViewModel(sendbirdActivityViewModel: SendbirdActivityViewModel): ViewModel
}
