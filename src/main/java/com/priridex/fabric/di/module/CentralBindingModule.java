/*
 * Registers a Hilt module in the singleton component that includes OnBoardingFlowViewModelBinding
 * and exposes the shared PelManager instance to injection.
 */
package com.priridex.fabric.di.module;

import com.priridex.fabric.core.analytics.PelManager;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = OnBoardingFlowViewModelBinding.class)
@InstallIn(SingletonComponent.class)
public abstract class CentralBindingModule {

    @Provides
    @NotNull
    public static PelManager providePelManager() {
        return PelManager.Instance.getSharedInstance();
    }
}
