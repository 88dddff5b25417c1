/*
 * Supplies BookPaymentSummaryTrackingUtils through Dagger's Factory interface. Both get() and
 * newInstance() build a fresh object with the no-argument constructor, while create() returns one
 * shared factory.
 */
package com.priridex.book;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookPaymentSummaryTrackingUtils_Factory implements Factory<BookPaymentSummaryTrackingUtils> {
  @Override
  public BookPaymentSummaryTrackingUtils get() {
    return newInstance();
  }

  public static BookPaymentSummaryTrackingUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookPaymentSummaryTrackingUtils newInstance() {
    return new BookPaymentSummaryTrackingUtils();
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder class, and class
   * initialization makes that step thread-safe.
   */
  public static final class InstanceHolder {
    public static final BookPaymentSummaryTrackingUtils_Factory INSTANCE = new BookPaymentSummaryTrackingUtils_Factory();
  }
}
