/*
 * Injects viewModelFactory and serviceDeskManager into an OrderWebViewActivity. Each value is
 * drawn from its Provider when injectMembers runs, then assigned through a static helper that
 * names the target field in its InjectedFieldSignature annotation.
 */
package com.priridex.fabric.module.order;

import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderWebViewActivity_MembersInjector implements MembersInjector<OrderWebViewActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ServiceDeskManager> serviceDeskManagerProvider;

  public OrderWebViewActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.serviceDeskManagerProvider = serviceDeskManagerProvider;
  }

  // Static factory taking the providers in the same order as the constructor.
  public static MembersInjector<OrderWebViewActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    return new OrderWebViewActivity_MembersInjector(viewModelFactoryProvider, serviceDeskManagerProvider);
  }

  @Override
  public void injectMembers(OrderWebViewActivity instance) {
    // viewModelFactory is filled first; onCreate needs it to build WebViewViewModel, so both
    // fields must be set before onCreate's body runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectServiceDeskManager(instance, serviceDeskManagerProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.OrderWebViewActivity.viewModelFactory")
  public static void injectViewModelFactory(OrderWebViewActivity instance,
      ViewModelFactory viewModelFactory) {
    // Plain field assignment; the activity reads this field directly when creating its
    // ViewModelProvider.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.OrderWebViewActivity.serviceDeskManager")
  public static void injectServiceDeskManager(OrderWebViewActivity instance,
      ServiceDeskManager serviceDeskManager) {
    instance.serviceDeskManager = serviceDeskManager;
  }
}
