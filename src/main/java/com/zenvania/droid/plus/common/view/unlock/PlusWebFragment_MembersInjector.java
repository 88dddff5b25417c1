/*
 * Fills PlusWebFragment's injected fields from five providers: navigator, view model factory,
 * FirebaseAnalyticsManager, PlusWebViewModel and CareWebViewHandler. injectMembers takes one value
 * from each provider and hands it to a static setter per field, each of which writes straight into
 * the fragment's field. The static setters can also be called on their own to set a single field.
 */
package com.zenvania.droid.plus.common.view.unlock;

import com.zenvania.droid.plus.common.view.unlock.viewmodel.PlusWebViewModel;
import com.priridex.fabric.controller.ui.webview.CareWebViewHandler;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.interfaces.plus.IPlusNavigator;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PlusWebFragment_MembersInjector implements MembersInjector<PlusWebFragment> {
  public final Provider<IPlusNavigator> navigatorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<FirebaseAnalyticsManager> fireBaseAnalyticsManagerProvider;

  public final Provider<PlusWebViewModel> plusWebViewModelProvider;

  public final Provider<CareWebViewHandler> careWebViewHandlerProvider;

  /**
   * Only the providers are stored here; none is resolved until injectMembers runs.
   */
  public PlusWebFragment_MembersInjector(Provider<IPlusNavigator> navigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FirebaseAnalyticsManager> fireBaseAnalyticsManagerProvider,
      Provider<PlusWebViewModel> plusWebViewModelProvider,
      Provider<CareWebViewHandler> careWebViewHandlerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fireBaseAnalyticsManagerProvider = fireBaseAnalyticsManagerProvider;
    this.plusWebViewModelProvider = plusWebViewModelProvider;
    this.careWebViewHandlerProvider = careWebViewHandlerProvider;
  }

  /**
   * Typed as MembersInjector, so callers depend only on injectMembers and not on the concrete
   * class.
   */
  public static MembersInjector<PlusWebFragment> create(
      Provider<IPlusNavigator> navigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FirebaseAnalyticsManager> fireBaseAnalyticsManagerProvider,
      Provider<PlusWebViewModel> plusWebViewModelProvider,
      Provider<CareWebViewHandler> careWebViewHandlerProvider) {
    return new PlusWebFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, fireBaseAnalyticsManagerProvider, plusWebViewModelProvider, careWebViewHandlerProvider);
  }

  @Override
  public final void injectMembers(PlusWebFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFireBaseAnalyticsManager(instance, fireBaseAnalyticsManagerProvider.get());
    injectPlusWebViewModel(instance, plusWebViewModelProvider.get());
    injectCareWebViewHandler(instance, careWebViewHandlerProvider.get());
  }

  /**
   * The annotation records which field this setter writes; the direct assignment below needs the
   * field to be visible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.zenvania.droid.plus.common.view.unlock.PlusWebFragment.navigator")
  public static void injectNavigator(PlusWebFragment instance, IPlusNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.common.view.unlock.PlusWebFragment.viewModelFactory")
  public static void injectViewModelFactory(PlusWebFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.common.view.unlock.PlusWebFragment.fireBaseAnalyticsManager")
  public static void injectFireBaseAnalyticsManager(PlusWebFragment instance,
      FirebaseAnalyticsManager fireBaseAnalyticsManager) {
    instance.fireBaseAnalyticsManager = fireBaseAnalyticsManager;
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.common.view.unlock.PlusWebFragment.plusWebViewModel")
  public static void injectPlusWebViewModel(PlusWebFragment instance,
      PlusWebViewModel plusWebViewModel) {
    instance.plusWebViewModel = plusWebViewModel;
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.common.view.unlock.PlusWebFragment.careWebViewHandler")
  public static void injectCareWebViewHandler(PlusWebFragment instance,
      CareWebViewHandler careWebViewHandler) {
    instance.careWebViewHandler = careWebViewHandler;
  }
}
