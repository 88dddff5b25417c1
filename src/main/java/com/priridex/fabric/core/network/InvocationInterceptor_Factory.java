/*
 * Supplies InvocationInterceptor objects to Dagger: create() returns one shared factory kept in a
 * nested holder class, while get() and newInstance() each build a new interceptor with its
 * no-argument constructor.
 */
package com.priridex.fabric.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for InvocationInterceptor.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class InvocationInterceptor_Factory implements Factory<InvocationInterceptor> {

  @Override
  public final InvocationInterceptor get() {
    // The factory is shared but what it makes is not, so every get() call returns a fresh
    // interceptor.
    return newInstance();
  }

  public static InvocationInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvocationInterceptor newInstance() {
    return new InvocationInterceptor();
  }

  public static final class InstanceHolder {
    public static final InvocationInterceptor_Factory INSTANCE = new InvocationInterceptor_Factory();
  }
}
