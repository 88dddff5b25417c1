/*
 * Binds LandingPageViewModel into the multibound map of ViewModel providers under its class key.
 * Code that reads this map can then get the view model by its class, while Dagger builds the
 * instance through its injectable constructor.
 */
package com.priridex.fabric.landingpage.di

import androidx.lifecycle.ViewModel
import com.priridex.fabric.core.ViewModelKey
import com.priridex.fabric.landingpage.ui.LandingPageViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(SingletonComponent::class)
abstract class LandingPageViewModelBinding {
    /**
     * The binding for [ViewModel] called [LandingPageViewModel]
     */
    @Binds
    @IntoMap
    @ViewModelKey(LandingPageViewModel::class)
    public abstract fun bindLandingPageViewModel(mainViewModel: LandingPageViewModel): ViewModel;
}
