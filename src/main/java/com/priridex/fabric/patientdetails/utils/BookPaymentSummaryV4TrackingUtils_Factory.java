/*
 * Supplies BookPaymentSummaryV4TrackingUtils objects through the Dagger Factory interface. The
 * type takes no dependencies, so one shared factory instance serves every caller, and each get()
 * call still builds a fresh object.
 */
package com.priridex.fabric.patientdetails.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookPaymentSummaryV4TrackingUtils_Factory implements Factory<BookPaymentSummaryV4TrackingUtils> {
  @Override
  public final BookPaymentSummaryV4TrackingUtils get() {
    return newInstance();
  }

  public static BookPaymentSummaryV4TrackingUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookPaymentSummaryV4TrackingUtils newInstance() {
    return new BookPaymentSummaryV4TrackingUtils();
  }

  /**
   * The JVM initialises this holder class on first access to INSTANCE, so the factory is created
   * lazily and only once, with no explicit locking.
   */
  public static final class InstanceHolder {
    public static final BookPaymentSummaryV4TrackingUtils_Factory INSTANCE = new BookPaymentSummaryV4TrackingUtils_Factory();
  }
}
