/*
 * Creates QueryInterceptor objects from a PreferenceUtils taken from its provider. get() fetches
 * PreferenceUtils and calls newInstance, which runs the constructor directly, so each call yields
 * a fresh interceptor.
 */
package com.priridex.fabric.module.order.feedbackV2.di;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QueryInterceptor_Factory implements Factory<QueryInterceptor> {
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

  // Lets callers that already hold a PreferenceUtils build an interceptor without going through a
  // provider.
  public static QueryInterceptor newInstance(PreferenceUtils preferenceUtils) {
    return new QueryInterceptor(preferenceUtils);
  }
}
