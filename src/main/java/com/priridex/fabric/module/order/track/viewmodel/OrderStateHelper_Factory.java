/*
 * Dagger factory for OrderStateHelper: get() pulls a Context, a ProgressViewModel and an
 * ErrorViewModel from the stored providers and passes them to the constructor via newInstance.
 * Only the Context is qualified, as the application context.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import android.content.Context;

import com.priridex.fabric.module.order.flow.ErrorViewModel;
import com.priridex.fabric.module.order.flow.ProgressViewModel;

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
public final class OrderStateHelper_Factory implements Factory<OrderStateHelper> {
  // Application-qualified Context, matching the constructor's @ApplicationContext parameter.
  public final Provider<Context> contextProvider;

  public final Provider<ProgressViewModel> progressViewModelProvider;

  public final Provider<ErrorViewModel> errorViewModelProvider;

  public OrderStateHelper_Factory(Provider<Context> contextProvider,
      Provider<ProgressViewModel> progressViewModelProvider,
      Provider<ErrorViewModel> errorViewModelProvider) {
    this.contextProvider = contextProvider;
    this.progressViewModelProvider = progressViewModelProvider;
    this.errorViewModelProvider = errorViewModelProvider;
  }

  @Override
  public final OrderStateHelper get() {
    // Each call asks every provider again, so whether the helper shares its progress and error
    // view models with other objects depends on how those providers are bound.
    return newInstance(contextProvider.get(), progressViewModelProvider.get(), errorViewModelProvider.get());
  }

  public static OrderStateHelper_Factory create(Provider<Context> contextProvider,
      Provider<ProgressViewModel> progressViewModelProvider,
      Provider<ErrorViewModel> errorViewModelProvider) {
    return new OrderStateHelper_Factory(contextProvider, progressViewModelProvider, errorViewModelProvider);
  }

  // Constructs directly from ready values, bypassing the providers.
  public static OrderStateHelper newInstance(Context context, ProgressViewModel progressViewModel,
      ErrorViewModel errorViewModel) {
    return new OrderStateHelper(context, progressViewModel, errorViewModel);
  }
}
