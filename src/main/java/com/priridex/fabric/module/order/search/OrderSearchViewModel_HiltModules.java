/*
 * Registers OrderSearchViewModel with Hilt's view model support in two parts. KeyModule adds the
 * class's fully qualified name to the key set in the activity-retained component, and BindsModule
 * maps that same string to the view model in the view model component.
 */
package com.priridex.fabric.module.order.search;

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

@OriginatingElement(topLevelClass = OrderSearchViewModel.class)
public final class OrderSearchViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.fabric.module.order.search.OrderSearchViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.priridex.fabric.module.order.search.OrderSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrderSearchViewModel vm);
  }
}
