/*
 * Registers SendbirdChatDetailViewModel with Hilt's view model lookup in two parts, keyed by the
 * same fully qualified class name string.
 */
package com.priridex.fabric.consult.connect.sendbird.detail;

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
    topLevelClass = SendbirdChatDetailViewModel.class
)
public final class SendbirdChatDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts the injected view model into the ViewModelComponent's map under its class-name key, so
     * the view model factory can find it by that string.
     */
    @Binds
    @IntoMap
    @StringKey("com.priridex.fabric.consult.connect.sendbird.detail.SendbirdChatDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SendbirdChatDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the key to a set in the ActivityRetainedComponent. The string must equal the map key
     * above, or the key set and the map would not line up.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.fabric.consult.connect.sendbird.detail.SendbirdChatDetailViewModel";
    }
  }
}
