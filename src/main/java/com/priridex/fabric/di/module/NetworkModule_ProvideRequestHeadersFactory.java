/*
 * Supplies the default request header map from NetworkUtils.getDefaultHeaders(). create() returns
 * one shared factory object, and each get() asks NetworkUtils again.
 */
package com.priridex.fabric.di.module;

import com.priridex.fabric.core.utils.NetworkUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

/**
 * Reusable scope lets Dagger share the map where convenient without promising a single instance.
 * If NetworkUtils returns null, the not-null check throws a NullPointerException.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRequestHeadersFactory implements Factory<Map<String, String>> {
  @Override
  public final Map<String, String> get() {
    return provideRequestHeaders();
  }

  public static NetworkModule_ProvideRequestHeadersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Map<String, String> provideRequestHeaders() {
    return Preconditions.checkNotNullFromProvides(NetworkUtils.getDefaultHeaders());
  }

  public static final class InstanceHolder {
    public static final NetworkModule_ProvideRequestHeadersFactory INSTANCE = new NetworkModule_ProvideRequestHeadersFactory();
  }
}
