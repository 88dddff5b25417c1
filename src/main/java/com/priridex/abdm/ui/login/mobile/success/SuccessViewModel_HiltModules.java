/*
 * Registers SuccessViewModel for Hilt's view-model lookup. BindsModule places it in the
 * ViewModelComponent map, keyed by its fully qualified class name. KeyModule contributes that same
 * name to the key set in ActivityRetainedComponent.
 */
package com.priridex.abdm.ui.login.mobile.success;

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
    topLevelClass = SuccessViewModel.class
)
public final class SuccessViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.priridex.abdm.ui.login.mobile.success.SuccessViewModel")
    public abstract ViewModel binds(SuccessViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the StringKey on binds exactly, so the key-set entry and the map entry refer to
      // the same name.
      return "com.priridex.abdm.ui.login.mobile.success.SuccessViewModel";
    }
  }
}
