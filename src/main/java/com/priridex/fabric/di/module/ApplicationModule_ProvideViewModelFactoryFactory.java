/*
 * Wraps the map of ViewModel classes to their providers in a ViewModelFactory for Dagger. get()
 * obtains the whole map from viewModelMapProvider and passes it to the static
 * provideViewModelFactory, which builds a new ViewModelFactory on each call; no qualifier is
 * recorded, so this is the unqualified ViewModelFactory binding.
 */
package com.priridex.fabric.di.module;

import androidx.lifecycle.ViewModel;

import com.priridex.fabric.core.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * Each map value is a Provider rather than a ViewModel, so the map carries ways to create
   * ViewModels, keyed by their class, not the ViewModels themselves.
   */
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public ApplicationModule_ProvideViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideViewModelFactory(viewModelMapProvider.get());
  }

  public static ApplicationModule_ProvideViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    return new ApplicationModule_ProvideViewModelFactoryFactory(viewModelMapProvider);
  }

  public static ViewModelFactory provideViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap) {
    return Preconditions.checkNotNullFromProvides(new ViewModelFactory(viewModelMap));
  }
}
