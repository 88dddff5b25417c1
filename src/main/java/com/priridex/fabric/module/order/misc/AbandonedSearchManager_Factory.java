/*
 * Lets Dagger create AbandonedSearchManager instances from three providers, for the
 * ApplicationContext-qualified Context, for PreferenceUtils and for IPlusRepository. Each get()
 * call takes a value from every provider and passes them to newInstance, so a new manager is built
 * each time unless the component scopes it. create is the static way to build the factory from its
 * providers. newInstance invokes the injected constructor directly, for callers that already hold
 * the three dependencies.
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

/**
 * The Context provider must match the ApplicationContext qualifier on the constructor parameter.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AbandonedSearchManager_Factory implements Factory<AbandonedSearchManager> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<IPlusRepository> repositoryProvider;

  public AbandonedSearchManager_Factory(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<IPlusRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final AbandonedSearchManager get() {
    return newInstance(contextProvider.get(), preferenceUtilsProvider.get(), repositoryProvider.get());
  }

  public static AbandonedSearchManager_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<IPlusRepository> repositoryProvider) {
    return new AbandonedSearchManager_Factory(contextProvider, preferenceUtilsProvider, repositoryProvider);
  }

  public static AbandonedSearchManager newInstance(Context cxt, PreferenceUtils preferenceUtils,
      IPlusRepository repository) {
    return new AbandonedSearchManager(cxt, preferenceUtils, repository);
  }
}
