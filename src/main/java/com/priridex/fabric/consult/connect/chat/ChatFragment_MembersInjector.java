/*
 * Injects four dependencies into a ChatFragment as dagger Lazy handles. The constructor or
 * create() stores one Provider for each, and injectMembers wraps each in DoubleCheck.lazy and
 * writes it to the matching field through the static setters. Because only Lazy wrappers are
 * assigned, no dependency is built during injection; each is created on the fragment's first get()
 * call.
 */
package com.priridex.fabric.consult.connect.chat;

import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.utils.ConnectionUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  /**
   * Held for the injector's whole life; every injectMembers call builds a fresh Lazy over it.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ConnectionUtils> connectionUtilsProvider;

  public final Provider<IPlusViewManager> plusViewManagerProvider;

  public final Provider<ServiceDeskManager> serviceDeskManagerProvider;

  public ChatFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<IPlusViewManager> plusViewManagerProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.plusViewManagerProvider = plusViewManagerProvider;
    this.serviceDeskManagerProvider = serviceDeskManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ChatFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<IPlusViewManager> plusViewManagerProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    return new ChatFragment_MembersInjector(viewModelFactoryProvider, connectionUtilsProvider, plusViewManagerProvider, serviceDeskManagerProvider);
  }

  @Override
  public final void injectMembers(ChatFragment instance) {
    // DoubleCheck.lazy caches the first value a Lazy returns, so repeated get() calls on one
    // fragment share one instance. Two fragments injected here each get their own Lazy and may
    // receive different instances if the provider is unscoped.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectConnectionUtils(instance, DoubleCheck.lazy(connectionUtilsProvider));
    injectPlusViewManager(instance, DoubleCheck.lazy(plusViewManagerProvider));
    injectServiceDeskManager(instance, DoubleCheck.lazy(serviceDeskManagerProvider));
  }

  /**
   * The static setters assign the field directly, so these ChatFragment fields must stay visible
   * to this package; the annotation names the field each setter fills.
   */
  @InjectedFieldSignature("com.priridex.fabric.consult.connect.chat.ChatFragment.viewModelFactory")
  public static void injectViewModelFactory(ChatFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.chat.ChatFragment.connectionUtils")
  public static void injectConnectionUtils(ChatFragment instance,
      Lazy<ConnectionUtils> connectionUtils) {
    instance.connectionUtils = connectionUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.chat.ChatFragment.plusViewManager")
  public static void injectPlusViewManager(ChatFragment instance,
      Lazy<IPlusViewManager> plusViewManager) {
    instance.plusViewManager = plusViewManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.chat.ChatFragment.serviceDeskManager")
  public static void injectServiceDeskManager(ChatFragment instance,
      Lazy<ServiceDeskManager> serviceDeskManager) {
    instance.serviceDeskManager = serviceDeskManager;
  }
}
