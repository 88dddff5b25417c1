/*
 * Adds four view models to the Hilt ViewModel map, each keyed by its own class through
 * ViewModelKey, so code that holds the map can look one up by class. PlusModule includes this
 * module. A key repeated anywhere in the same map fails the Dagger build.
 */
package com.zenvania.droid.plus.di

import androidx.lifecycle.ViewModel
import com.zenvania.droid.plus.view.home.viewmodel.PlusHomeViewModel
import com.zenvania.droid.plus.view.init.viewmodel.PlusInitViewModel
import com.zenvania.droid.plus.view.members.viewmodel.MemberHomeViewModel
import com.zenvania.droid.plus.view.members.viewmodel.NewMemberHomeViewModel
import com.priridex.fabric.core.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(SingletonComponent::class)
abstract class PlusPublicBinding {
    /**
     * Binds only aliases the parameter type as ViewModel, so PlusHomeViewModel itself must be
     * constructible by Dagger.
     */
    @ViewModelKey(PlusHomeViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindPlusHomeViewModel(plusHomeViewModel: PlusHomeViewModel): ViewModel

    @ViewModelKey(MemberHomeViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindMembersViewModel(memberHomeViewModel: MemberHomeViewModel): ViewModel

    @ViewModelKey(NewMemberHomeViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindNewMemberHomeViewModel(memberHomeViewModel: NewMemberHomeViewModel): ViewModel

    @ViewModelKey(PlusInitViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindPlusInitViewModel(plusInitViewModel: PlusInitViewModel): ViewModel
}
