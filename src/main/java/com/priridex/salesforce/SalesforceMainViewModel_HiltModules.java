/*
 * Registers SalesforceMainViewModel with Hilt's view model lookup, keyed by its fully qualified
 * class name.
 */
package com.priridex.salesforce;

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
    topLevelClass = SalesforceMainViewModel.class
)
public final class SalesforceMainViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Binds the view model into the ViewModelComponent's map under that name, where Hilt's view
     * model factory looks it up.
     */
    @Binds
    @IntoMap
    @StringKey("com.priridex.salesforce.SalesforceMainViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SalesforceMainViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the same name to the key set in the activity-retained component; the string is
     * identical to the map key above, so the two entries match.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.salesforce.SalesforceMainViewModel";
    }
  }
}
