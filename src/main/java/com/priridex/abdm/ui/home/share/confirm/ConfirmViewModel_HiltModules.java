/*
 * Registers ConfirmViewModel with Hilt's view-model lookup through two modules. The key module
 * contributes the class name to a set in the activity-retained component. The binds module puts
 * the view model into a map in the view-model component under that same string, so the two keys
 * must stay identical.
 */
package com.priridex.abdm.ui.home.share.confirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ConfirmViewModel.class
)
public final class ConfirmViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.abdm.ui.home.share.confirm.ConfirmViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.priridex.abdm.ui.home.share.confirm.ConfirmViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmViewModel viewModel);
  }
}
