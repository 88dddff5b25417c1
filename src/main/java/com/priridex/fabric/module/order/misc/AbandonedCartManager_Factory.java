/*
 * Builds AbandonedCartManager instances for Dagger from three providers: one for the Context
 * qualified as ApplicationContext, one for PreferenceUtils and one for IPlusRepository. get() asks
 * every provider for a value on each call and hands the values to newInstance, so this factory
 * caches nothing, and any scoping comes from the providers. create only wraps the providers.
 * newInstance calls the injected constructor directly and can be used without providers.
 */
package com.priridex.fabric.module.order.misc;

import android.content.Context;

import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AbandonedCartManager_Factory implements Factory<AbandonedCartManager> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<IPlusRepository> repositoryProvider;

  public AbandonedCartManager_Factory(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<IPlusRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final AbandonedCartManager get() {
    return newInstance(contextProvider.get(), preferenceUtilsProvider.get(), repositoryProvider.get());
  }

  public static AbandonedCartManager_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<IPlusRepository> repositoryProvider) {
    return new AbandonedCartManager_Factory(contextProvider, preferenceUtilsProvider, repositoryProvider);
  }

  public static AbandonedCartManager newInstance(Context cxt, PreferenceUtils preferenceUtils,
      IPlusRepository repository) {
    return new AbandonedCartManager(cxt, preferenceUtils, repository);
  }
}
