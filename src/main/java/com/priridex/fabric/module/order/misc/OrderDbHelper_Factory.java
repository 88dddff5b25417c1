/*
 * Dagger factory that builds an OrderDbHelper from a preferences provider and a ContentResolver
 * provider. get pulls both dependencies on each call and hands them to newInstance, which calls
 * the constructor. Each get therefore returns a new helper with its own query handler.
 */
package com.priridex.fabric.module.order.misc;

import android.content.ContentResolver;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderDbHelper_Factory implements Factory<OrderDbHelper> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<ContentResolver> contentResolverProvider;

  public OrderDbHelper_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public OrderDbHelper get() {
    // Both providers are queried on every call, in constructor-argument order, and nothing is
    // cached in this class.
    return newInstance(preferenceUtilsProvider.get(), contentResolverProvider.get());
  }

  public static OrderDbHelper_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new OrderDbHelper_Factory(preferenceUtilsProvider, contentResolverProvider);
  }

  public static OrderDbHelper newInstance(PreferenceUtils preferenceUtils,
      ContentResolver contentResolver) {
    return new OrderDbHelper(preferenceUtils, contentResolver);
  }
}
