/*
 * Supplies QuickPayEvent objects to Dagger through one shared factory instance whose get builds a
 * fresh event on every call, since the event needs no dependencies.
 */
package com.priridex.fabric.module.consult.summary.view.quickpay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickPayEvent_Factory implements Factory<QuickPayEvent> {
  @Override
  public QuickPayEvent get() {
    return newInstance();
  }

  public static QuickPayEvent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuickPayEvent newInstance() {
    return new QuickPayEvent();
  }

  /**
   * The nested holder class delays building the shared factory until create first reads INSTANCE,
   * and JVM class initialization ensures it is built only once.
   */
  public static final class InstanceHolder {
    public static final QuickPayEvent_Factory INSTANCE = new QuickPayEvent_Factory();
  }
}
