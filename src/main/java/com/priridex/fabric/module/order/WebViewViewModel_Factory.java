/*
 * Dagger factory that builds WebViewViewModel from five providers. get fetches each dependency
 * from its provider and passes them to newInstance in constructor order, so each call yields a new
 * ViewModel with freshly requested dependencies.
 */
package com.priridex.fabric.module.order;

import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.flow.ErrorViewModel;
import com.priridex.fabric.module.order.flow.ProgressViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  // Providers are kept rather than values, so each get asks for the dependencies again.
  public final Provider<ProgressViewModel> progressViewModelProvider;

  public final Provider<ErrorViewModel> errorViewModelProvider;

  public final Provider<OrderActionHandler> orderActionHandlerProvider;

  public final Provider<PreferenceUtils> prefUtilsProvider;

  public final Provider<DeviceServiceManager> deviceServiceManagerProvider;

  public WebViewViewModel_Factory(Provider<ProgressViewModel> progressViewModelProvider,
      Provider<ErrorViewModel> errorViewModelProvider,
      Provider<OrderActionHandler> orderActionHandlerProvider,
      Provider<PreferenceUtils> prefUtilsProvider,
      Provider<DeviceServiceManager> deviceServiceManagerProvider) {
    this.progressViewModelProvider = progressViewModelProvider;
    this.errorViewModelProvider = errorViewModelProvider;
    this.orderActionHandlerProvider = orderActionHandlerProvider;
    this.prefUtilsProvider = prefUtilsProvider;
    this.deviceServiceManagerProvider = deviceServiceManagerProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Provider calls run in argument order: progress, error, action handler, preferences, then
    // device service manager.
    return newInstance(progressViewModelProvider.get(), errorViewModelProvider.get(), orderActionHandlerProvider.get(), prefUtilsProvider.get(), deviceServiceManagerProvider.get());
  }

  // Static factory with the same parameter order as the constructor.
  public static WebViewViewModel_Factory create(
      Provider<ProgressViewModel> progressViewModelProvider,
      Provider<ErrorViewModel> errorViewModelProvider,
      Provider<OrderActionHandler> orderActionHandlerProvider,
      Provider<PreferenceUtils> prefUtilsProvider,
      Provider<DeviceServiceManager> deviceServiceManagerProvider) {
    return new WebViewViewModel_Factory(progressViewModelProvider, errorViewModelProvider, orderActionHandlerProvider, prefUtilsProvider, deviceServiceManagerProvider);
  }

  // Constructs directly from ready values, skipping the providers.
  public static WebViewViewModel newInstance(ProgressViewModel progressViewModel,
      ErrorViewModel errorViewModel, OrderActionHandler orderActionHandler,
      PreferenceUtils prefUtils, DeviceServiceManager deviceServiceManager) {
    return new WebViewViewModel(progressViewModel, errorViewModel, orderActionHandler, prefUtils, deviceServiceManager);
  }
}
