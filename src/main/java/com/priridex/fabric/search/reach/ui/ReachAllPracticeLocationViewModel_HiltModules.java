/*
 * Registers ReachAllPracticeLocationViewModel with Hilt's view model lookup. BindsModule maps the
 * class-name key to the view model inside the view model component. KeyModule adds the same name
 * to the key set in the activity-retained component. Both strings must match exactly, or the view
 * model cannot be found under its key.
 */
package com.priridex.fabric.search.reach.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = ReachAllPracticeLocationViewModel.class
)
public final class ReachAllPracticeLocationViewModel_HiltModules {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReachAllPracticeLocationViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds above.
      return "com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationViewModel";
    }
  }
}
