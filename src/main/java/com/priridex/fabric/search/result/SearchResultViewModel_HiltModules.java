/*
 * Registers SearchResultViewModel with Hilt's view model support through two Dagger modules that
 * use the same class-name string. BindsModule puts the view model into the map that Hilt's factory
 * reads in the ViewModelComponent. KeyModule adds the same string to a key set in the
 * ActivityRetainedComponent, which tells that factory the class is one it should build.
 */
package com.priridex.fabric.search.result;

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
    topLevelClass = SearchResultViewModel.class
)
public final class SearchResultViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key here must match the string KeyModule returns exactly. Otherwise the view model
     * is not found under its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.priridex.fabric.search.result.SearchResultViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchResultViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns a constant, so every contribution to the key set is the same string.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.fabric.search.result.SearchResultViewModel";
    }
  }
}
