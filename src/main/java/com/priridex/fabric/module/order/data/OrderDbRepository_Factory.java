/*
 * Supplies OrderDbRepository instances through Dagger's Factory interface. get asks the held
 * provider for a ContentResolver on every call and passes it to newInstance, so each call builds a
 * new repository around whatever resolver the provider returns. create wraps a provider, and
 * newInstance builds a repository directly from a resolver.
 */
package com.priridex.fabric.module.order.data;

import android.content.ContentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDbRepository_Factory implements Factory<OrderDbRepository> {
  public final Provider<ContentResolver> contentResolverProvider;

  public OrderDbRepository_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public final OrderDbRepository get() {
    return newInstance(contentResolverProvider.get());
  }

  public static OrderDbRepository_Factory create(Provider<ContentResolver> contentResolverProvider) {
    return new OrderDbRepository_Factory(contentResolverProvider);
  }

  public static OrderDbRepository newInstance(ContentResolver contentResolver) {
    return new OrderDbRepository(contentResolver);
  }
}
