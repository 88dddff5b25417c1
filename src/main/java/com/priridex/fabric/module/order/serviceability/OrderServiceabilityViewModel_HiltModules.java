/*
 * Registers OrderServiceabilityViewModel with Hilt's view-model support in two parts. KeyModule
 * adds the class name to the key set in the activity-retained component. BindsModule puts the view
 * model into the view-model component's map under the same string.
 */
package com.priridex.fabric.module.order.serviceability;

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
    topLevelClass = OrderServiceabilityViewModel.class
)
public final class OrderServiceabilityViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.fabric.module.order.serviceability.OrderServiceabilityViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.priridex.fabric.module.order.serviceability.OrderServiceabilityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrderServiceabilityViewModel vm);
  }
}
