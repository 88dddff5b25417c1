/*
 * Supplies ProgressViewModel instances, which need no dependencies. create always returns one
 * shared factory, while get and newInstance build a new view model on each call.
 */
package com.priridex.diagnostics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressViewModel_Factory implements Factory<ProgressViewModel> {
  @Override
  public final ProgressViewModel get() {
    return newInstance();
  }

  public static ProgressViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressViewModel newInstance() {
    return new ProgressViewModel();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, and
   * class initialisation makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final ProgressViewModel_Factory INSTANCE = new ProgressViewModel_Factory();
  }
}
