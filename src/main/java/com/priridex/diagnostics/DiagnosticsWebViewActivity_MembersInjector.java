/*
 * Fills the dependency fields of a DiagnosticsWebViewActivity from fourteen providers held at
 * construction. Dagger obtains the injector through create, then calls injectMembers on an
 * activity instance. injectMembers pulls one value from each provider and hands it to a matching
 * static setter, which writes it straight into the activity's field. The in-app review helper is
 * the only dependency passed as a Lazy wrapper, so it is not obtained from its provider during
 * injection. The static setters can also be called on their own to set a single field.
 */
package com.priridex.diagnostics;

import com.priridex.core.network.caching.WebViewHelper;
import com.priridex.fabric.controller.ui.webview.CareWebViewHandler;
import com.priridex.fabric.controller.utils.BackstackHelper;
import com.priridex.fabric.controller.utils.ConversionUtils;
import com.priridex.fabric.controller.utils.PermissionRequestHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.inapp.review.InAppReviewHelper;
import com.priridex.fabric.core.interfaces.order.IOrderPromotionNavigator;
import com.priridex.fabric.core.interfaces.plus.IPlusNavigator;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.interfaces.root.IAppShortcutHelper;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The injector keeps no state besides its providers, so one injector can fill any number of
 * activity instances, calling every provider again for each instance.
 */
@QualifierMetadata
@DaggerGenerated
public final class DiagnosticsWebViewActivity_MembersInjector implements MembersInjector<DiagnosticsWebViewActivity> {
  /**
   * Each provider field is set once by the constructor and read only by injectMembers. A null
   * provider is not rejected here; the problem only appears once injection reaches it.
   */
  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<IAppShortcutHelper> appShortcutHelperProvider;

  public final Provider<HomeNavigator> homeNavigatorProvider;

  public final Provider<IOrderPromotionNavigator> orderPromotionNavigatorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public final Provider<IPlusNavigator> plusNavigatorProvider;

  public final Provider<WebViewHelper> webViewHelperProvider;

  public final Provider<BackstackHelper> backstackHelperProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<CareWebViewHandler> careWebViewHandlerProvider;

  public final Provider<PermissionRequestHelper> permissionRequestHelperProvider;

  public final Provider<InAppReviewHelper> inAppReviewHelperProvider;

  public final Provider<ConversionUtils> conversionUtilsProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created before
   * injectMembers runs.
   */
  public DiagnosticsWebViewActivity_MembersInjector(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<IAppShortcutHelper> appShortcutHelperProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<IOrderPromotionNavigator> orderPromotionNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<IPlusNavigator> plusNavigatorProvider,
      Provider<WebViewHelper> webViewHelperProvider,
      Provider<BackstackHelper> backstackHelperProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<CareWebViewHandler> careWebViewHandlerProvider,
      Provider<PermissionRequestHelper> permissionRequestHelperProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider,
      Provider<ConversionUtils> conversionUtilsProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.appShortcutHelperProvider = appShortcutHelperProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.orderPromotionNavigatorProvider = orderPromotionNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.plusNavigatorProvider = plusNavigatorProvider;
    this.webViewHelperProvider = webViewHelperProvider;
    this.backstackHelperProvider = backstackHelperProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.careWebViewHandlerProvider = careWebViewHandlerProvider;
    this.permissionRequestHelperProvider = permissionRequestHelperProvider;
    this.inAppReviewHelperProvider = inAppReviewHelperProvider;
    this.conversionUtilsProvider = conversionUtilsProvider;
  }

  /**
   * Forwards to the constructor and returns the injector as a MembersInjector, so callers see only
   * injectMembers.
   */
  public static MembersInjector<DiagnosticsWebViewActivity> create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<IAppShortcutHelper> appShortcutHelperProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<IOrderPromotionNavigator> orderPromotionNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<IPlusNavigator> plusNavigatorProvider,
      Provider<WebViewHelper> webViewHelperProvider,
      Provider<BackstackHelper> backstackHelperProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<CareWebViewHandler> careWebViewHandlerProvider,
      Provider<PermissionRequestHelper> permissionRequestHelperProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider,
      Provider<ConversionUtils> conversionUtilsProvider) {
    return new DiagnosticsWebViewActivity_MembersInjector(firebaseAnalyticsManagerProvider, appShortcutHelperProvider, homeNavigatorProvider, orderPromotionNavigatorProvider, viewModelFactoryProvider, plusRepositoryProvider, plusNavigatorProvider, webViewHelperProvider, backstackHelperProvider, internalLinkManagerProvider, careWebViewHandlerProvider, permissionRequestHelperProvider, inAppReviewHelperProvider, conversionUtilsProvider);
  }

  @Override
  public final void injectMembers(DiagnosticsWebViewActivity instance) {
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    // The IAppShortcutHelper value goes into the field named appShortcutUtils, so its setter is
    // named after the field rather than the type.
    injectAppShortcutUtils(instance, appShortcutHelperProvider.get());
    injectHomeNavigator(instance, homeNavigatorProvider.get());
    injectOrderPromotionNavigator(instance, orderPromotionNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlusRepository(instance, plusRepositoryProvider.get());
    injectPlusNavigator(instance, plusNavigatorProvider.get());
    injectWebViewHelper(instance, webViewHelperProvider.get());
    injectBackstackHelper(instance, backstackHelperProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectCareWebViewHandler(instance, careWebViewHandlerProvider.get());
    injectPermissionRequestHelper(instance, permissionRequestHelperProvider.get());
    // DoubleCheck.lazy wraps the provider instead of calling it, so no InAppReviewHelper is
    // created until the activity first calls get on the Lazy. Later get calls return that same
    // instance.
    injectInAppReviewHelper(instance, DoubleCheck.lazy(inAppReviewHelperProvider));
    injectConversionUtils(instance, conversionUtilsProvider.get());
  }

  /**
   * Each static setter writes the field directly, so the target field must not be private and must
   * be reachable from this package. The annotation records the exact field the setter writes.
   */
  @InjectedFieldSignature("com.priridex.diagnostics.DiagnosticsWebViewActivity.firebaseAnalyticsManager")
  public static void injectFirebaseAnalyticsManager(DiagnosticsWebViewActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  @InjectedFieldSignature("com.priridex.diagnostics.DiagnosticsWebViewActivity.appShortcutUtils")
  public static void injectAppShortcutUtils(DiagnosticsWebViewActivity instance,
      IAppShortcutHelper appShortcutUtils) {
    instance.appShortcutUtils = appShortcutUtils;
  }

  @InjectedFieldSignature("com.priridex.diagnostics.DiagnosticsWebViewActivity.homeNavigator")
  public static void injectHomeNavigator(DiagnosticsWebViewActivity instance,
      HomeNavigator homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  @InjectedFieldSignature("com.priridex.diagnostics.DiagnosticsWebViewActivity.orderPromotionNavigator")
  public static void injectOrderPromotionNavigator(DiagnosticsWebViewActivity instance,
      IOrderPromotionNavigator orderPromotionNavigator) {
    instance.orderPromotionNavigator = orderPromotionNavigator;
  }

  @InjectedFieldSignature("com.priridex.diagnostics.DiagnosticsWebViewActivity.viewModelFactory")
  public static void injectViewModelFactory(DiagnosticsWebViewActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.diagnostics.DiagnosticsWebViewActivity.plusRepository")
  public static void injectPlusRepository(DiagnosticsWebViewActivity instance,
      IPlusRepository plusRepository) {
    instance.plusRepository = plusRepository;
  }

  @InjectedFieldSignature("com.priridex.diagnostics.DiagnosticsWebViewActivity.plusNavigator")
  public static void injectPlusNavigator(DiagnosticsWebViewActivity instance,
      IPlusNavigator plusNavigator) {
    instance.plusNavigator = plusNavigator;
  }

  @InjectedFieldSignature("com.priridex.diagnostics.DiagnosticsWebViewActivity.webViewHelper")
  public static void injectWebViewHelper(DiagnosticsWebViewActivity instance,
      WebViewHelper webViewHelper) {
    instance.webViewHelper = webViewHelper;
  }

  @InjectedFieldSignature("com.priridex.diagnostics.DiagnosticsWebViewActivity.backstackHelper")
  public static void injectBackstackHelper(DiagnosticsWebViewActivity instance,
      BackstackHelper backstackHelper) {
    instance.backstackHelper = backstackHelper;
  }

  @InjectedFieldSignature("com.priridex.diagnostics.DiagnosticsWebViewActivity.internalLinkManager")
  public static void injectInternalLinkManager(DiagnosticsWebViewActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.diagnostics.DiagnosticsWebViewActivity.careWebViewHandler")
  public static void injectCareWebViewHandler(DiagnosticsWebViewActivity instance,
      CareWebViewHandler careWebViewHandler) {
    instance.careWebViewHandler = careWebViewHandler;
  }

  @InjectedFieldSignature("com.priridex.diagnostics.DiagnosticsWebViewActivity.permissionRequestHelper")
  public static void injectPermissionRequestHelper(DiagnosticsWebViewActivity instance,
      PermissionRequestHelper permissionRequestHelper) {
    instance.permissionRequestHelper = permissionRequestHelper;
  }

  /**
   * Takes the Lazy wrapper rather than the helper itself, so the activity's field holds the
   * wrapper and code must call get on it to reach the InAppReviewHelper.
   */
  @InjectedFieldSignature("com.priridex.diagnostics.DiagnosticsWebViewActivity.inAppReviewHelper")
  public static void injectInAppReviewHelper(DiagnosticsWebViewActivity instance,
      Lazy<InAppReviewHelper> inAppReviewHelper) {
    instance.inAppReviewHelper = inAppReviewHelper;
  }

  /**
   * Last field set by injectMembers. Its provider is called directly, so a ConversionUtils is
   * fetched on every injection.
   */
  @InjectedFieldSignature("com.priridex.diagnostics.DiagnosticsWebViewActivity.conversionUtils")
  public static void injectConversionUtils(DiagnosticsWebViewActivity instance,
      ConversionUtils conversionUtils) {
    instance.conversionUtils = conversionUtils;
  }
}
