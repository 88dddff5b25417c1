/*
 * Dagger factory for UpiIntentPaymentHelper, which takes no dependencies. create returns one
 * shared factory built lazily through the holder, and get builds a new helper on each call without
 * caching.
 */
package com.priridex.payments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpiIntentPaymentHelper_Factory implements Factory<UpiIntentPaymentHelper> {
  @Override
  public UpiIntentPaymentHelper get() {
    return newInstance();
  }

  public static UpiIntentPaymentHelper_Factory create() {
    return UpiIntentPaymentHelperFactoryHolder.INSTANCE;
  }

  public static UpiIntentPaymentHelper newInstance() {
    return new UpiIntentPaymentHelper();
  }

  // The single factory instance exists once create first initializes this holder class.
  public static final class UpiIntentPaymentHelperFactoryHolder {
    public static final UpiIntentPaymentHelper_Factory INSTANCE = new UpiIntentPaymentHelper_Factory();
  }
}
