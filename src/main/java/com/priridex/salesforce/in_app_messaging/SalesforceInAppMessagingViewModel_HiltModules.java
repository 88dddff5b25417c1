/*
 * Registers SalesforceInAppMessagingViewModel with Hilt's view model lookup in two parts: a map
 * binding and a key.
 */
package com.priridex.salesforce.in_app_messaging;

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
        topLevelClass = SalesforceInAppMessagingViewModel.class
)
public final class SalesforceInAppMessagingViewModel_HiltModules {
  /**
   * Installed in the view model component. It binds the view model into Hilt's view model map
   * under its class name, so Hilt's factory can build it by that key.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingViewModel")
    public abstract ViewModel binds(SalesforceInAppMessagingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned key must equal the StringKey in BindsModule. The key set is gathered in the
     * activity-retained component and tells Hilt's factory which view model classes it handles.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingViewModel";
    }
  }
}
