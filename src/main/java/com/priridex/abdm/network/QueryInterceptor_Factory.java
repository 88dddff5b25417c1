/*
 * Builds QueryInterceptor instances: the factory holds a provider of PreferenceUtils, and each
 * get() asks it for a value and passes that value to the constructor through newInstance.
 */
package com.priridex.abdm.network;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This class is an internal class for implementation of annotation processors, and should not be used
 * directly.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QueryInterceptor_Factory implements Factory<QueryInterceptor> {
  /**
   * get() queries this provider once per call, so whether interceptors share one PreferenceUtils
   * depends on how the provider is scoped.
   */
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public QueryInterceptor_Factory(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final QueryInterceptor get() {
    return newInstance(preferenceUtilsProvider.get());
  }

  public static QueryInterceptor_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new QueryInterceptor_Factory(preferenceUtilsProvider);
  }

  public static QueryInterceptor newInstance(PreferenceUtils preferenceUtils) {
    return new QueryInterceptor(preferenceUtils);
  }
}
