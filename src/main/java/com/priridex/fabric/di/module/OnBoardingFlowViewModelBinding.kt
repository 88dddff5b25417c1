/*
 * Registers seven onboarding and login ViewModels in a multibound map for the singleton component.
 * Each entry is keyed by the class named in its @ViewModelKey, and its value is the concrete
 * ViewModel passed as the parameter. Dagger merges these entries with every other @IntoMap
 * ViewModel binding of the same map type, so registering the same key in two installed modules
 * fails the build.
 */
package com.priridex.fabric.di.module

import androidx.lifecycle.ViewModel
import com.priridex.fabric.core.ViewModelKey
import com.priridex.fabric.login.viewmodels.BoardingContainerFragmentViewModel
import com.priridex.fabric.login.viewmodels.InstallAttributesViewModel
import com.priridex.fabric.login.viewmodels.MobileLoginFragmentViewModel
import com.priridex.fabric.login.viewmodels.TroubleSigningInFragmentViewModel
import com.priridex.fabric.login.viewmodels.UserNameFragmentViewModel
import com.priridex.fabric.login.viewmodels.VerifyOTPFragmentViewModel
import com.priridex.fabric.viewmodel.OnBoardingActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(SingletonComponent::class)
internal abstract class OnBoardingFlowViewModelBinding {

    @Binds
    @IntoMap
    @ViewModelKey(OnBoardingActivityViewModel::class)
    abstract fun contributeOnBoardingActivityViewModel(viewModel: OnBoardingActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MobileLoginFragmentViewModel::class)
    abstract fun contributeMobileLoginFragmentViewModel(viewModel: MobileLoginFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerifyOTPFragmentViewModel::class)
    abstract fun contributesVerifyOtpFragmentViewModel(viewModel: VerifyOTPFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserNameFragmentViewModel::class)
    abstract fun contributeUserNameFragmentViewModel(viewModel: UserNameFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BoardingContainerFragmentViewModel::class)
    abstract fun contributeBoardingContainerFragmentViewModel(viewModel: BoardingContainerFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TroubleSigningInFragmentViewModel::class)
    abstract fun contributeTroubleSigningInFragmentViewModel(viewModel: TroubleSigningInFragmentViewModel): ViewModel

    /**
     * A new screen's ViewModel needs one more method of this shape. The key class and the
     * parameter type should match, so that a lookup by class returns that type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InstallAttributesViewModel::class)
    abstract fun contributeInstallAttributesViewModel(viewModel: InstallAttributesViewModel): ViewModel
}
