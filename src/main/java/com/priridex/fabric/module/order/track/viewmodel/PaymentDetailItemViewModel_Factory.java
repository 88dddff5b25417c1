/*
 * Dagger factory for PaymentDetailItemViewModel, with a single application-qualified Context
 * dependency. get() reads the provider and calls the constructor through newInstance.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentDetailItemViewModel_Factory implements Factory<PaymentDetailItemViewModel> {
  public final Provider<Context> contextProvider;

  public PaymentDetailItemViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final PaymentDetailItemViewModel get() {
    // Nothing is cached: every get() resolves the Context and constructs a new
    // PaymentDetailItemViewModel.
    return newInstance(contextProvider.get());
  }

  public static PaymentDetailItemViewModel_Factory create(Provider<Context> contextProvider) {
    return new PaymentDetailItemViewModel_Factory(contextProvider);
  }

  // Direct constructor call for callers that already hold a Context.
  public static PaymentDetailItemViewModel newInstance(Context context) {
    return new PaymentDetailItemViewModel(context);
  }
}
