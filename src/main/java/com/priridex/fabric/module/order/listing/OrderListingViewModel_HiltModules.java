/*
 * Registers OrderListingViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class name to the key set in the activity-retained component. BindsModule maps that same name to
 * the instance in the view model component.
 */
package com.priridex.fabric.module.order.listing;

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
    topLevelClass = OrderListingViewModel.class
)
public final class OrderListingViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.fabric.module.order.listing.OrderListingViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds only exposes the view model, built elsewhere, as a ViewModel map entry. The key string
     * here must match the one in KeyModule.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.priridex.fabric.module.order.listing.OrderListingViewModel")
    public abstract ViewModel binds(OrderListingViewModel vm);
  }
}
