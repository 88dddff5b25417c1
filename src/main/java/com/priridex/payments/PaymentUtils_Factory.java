/*
 * Dagger factory for PaymentUtils, which has no dependencies. A single shared factory is created
 * on first use through the holder class, and each get call constructs a new PaymentUtils.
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
public final class PaymentUtils_Factory implements Factory<PaymentUtils> {
  @Override
  public PaymentUtils get() {
    return newInstance();
  }

  public static PaymentUtils_Factory create() {
    return PaymentUtilsFactoryHolder.INSTANCE;
  }

  public static PaymentUtils newInstance() {
    return new PaymentUtils();
  }

  // Under class initialization rules, the holder's static field is created only when create first
  // touches it.
  public static final class PaymentUtilsFactoryHolder {
    public static final PaymentUtils_Factory INSTANCE = new PaymentUtils_Factory();
  }
}
