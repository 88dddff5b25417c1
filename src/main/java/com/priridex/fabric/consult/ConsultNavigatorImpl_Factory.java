/*
 * Dagger factory for ConsultNavigatorImpl, which needs no dependencies. create hands out one
 * shared factory from InstanceHolder, while get and newInstance build a fresh object on every
 * call.
 */
package com.priridex.fabric.consult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsultNavigatorImpl_Factory implements Factory<ConsultNavigatorImpl> {
  @Override
  public final ConsultNavigatorImpl get() {
    return newInstance();
  }

  public static ConsultNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsultNavigatorImpl newInstance() {
    return new ConsultNavigatorImpl();
  }

  // The holder class defers creating the shared factory until create first reads it.
  public static final class InstanceHolder {
    public static final ConsultNavigatorImpl_Factory INSTANCE = new ConsultNavigatorImpl_Factory();
  }
}
