/*
 * Dagger factory for ProgressViewModel. create returns one shared factory from a lazily loaded
 * holder class, while get and newInstance build a new ProgressViewModel on every call.
 */
package com.priridex.fabric.module.order.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressViewModel_Factory implements Factory<ProgressViewModel> {
  @Override
  public ProgressViewModel get() {
    return newInstance();
  }

  public static ProgressViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressViewModel newInstance() {
    return new ProgressViewModel();
  }

  public static final class InstanceHolder {
    public static final ProgressViewModel_Factory INSTANCE = new ProgressViewModel_Factory();
  }
}
