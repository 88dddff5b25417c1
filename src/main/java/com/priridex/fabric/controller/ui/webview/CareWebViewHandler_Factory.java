/*
 * Assembles a CareWebViewHandler for Dagger from ten dependencies: an application Context plus
 * repository, navigator, web view helper, analytics, internal link, in-app review, conversion,
 * permission and download collaborators. The constructor and create only store providers, and
 * nothing is resolved until get. get pulls one instance from each provider and passes them all to
 * newInstance, which calls the handler's constructor. Because no scope is recorded, every get call
 * yields a fresh handler. The collaborators it receives follow the scoping of their own providers.
 */
package com.priridex.fabric.controller.ui.webview;

import android.app.DownloadManager;
import android.content.Context;

import com.priridex.core.network.caching.WebViewHelper;
import com.priridex.fabric.controller.utils.ConversionUtils;
import com.priridex.fabric.controller.utils.PermissionRequestHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.inapp.review.InAppReviewHelper;
import com.priridex.fabric.core.interfaces.plus.IPlusNavigator;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency is bound with Hilt's
 * ApplicationContext qualifier, so the handler is given the application context rather than an
 * activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CareWebViewHandler_Factory implements Factory<CareWebViewHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<IPlusRepository> repositoryProvider;

  public final Provider<IPlusNavigator> navigatorProvider;

  public final Provider<WebViewHelper> webViewHelperProvider;

  // Every provider field is final and is read only by get.
  public final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<InAppReviewHelper> inAppReviewHelperProvider;

  public final Provider<ConversionUtils> conversionUtilsProvider;

  public final Provider<PermissionRequestHelper> permissionRequestHelperProvider;

  public final Provider<DownloadManager> downloadManagerProvider;

  // Stores the ten providers without calling them, so building the factory never triggers creation
  // of any dependency.
  public CareWebViewHandler_Factory(Provider<Context> contextProvider,
      Provider<IPlusRepository> repositoryProvider, Provider<IPlusNavigator> navigatorProvider,
      Provider<WebViewHelper> webViewHelperProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider,
      Provider<ConversionUtils> conversionUtilsProvider,
      Provider<PermissionRequestHelper> permissionRequestHelperProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.webViewHelperProvider = webViewHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.inAppReviewHelperProvider = inAppReviewHelperProvider;
    this.conversionUtilsProvider = conversionUtilsProvider;
    this.permissionRequestHelperProvider = permissionRequestHelperProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public CareWebViewHandler get() {
    // Each provider is called once per get, in field order. All ten parameter types differ, so a
    // misordered argument fails to compile instead of silently swapping dependencies.
    return newInstance(contextProvider.get(), repositoryProvider.get(), navigatorProvider.get(), webViewHelperProvider.get(), analyticsManagerProvider.get(), internalLinkManagerProvider.get(), inAppReviewHelperProvider.get(), conversionUtilsProvider.get(), permissionRequestHelperProvider.get(), downloadManagerProvider.get());
  }

  // Performs no checks, so a null provider only surfaces as a NullPointerException when get calls
  // it.
  public static CareWebViewHandler_Factory create(Provider<Context> contextProvider,
      Provider<IPlusRepository> repositoryProvider, Provider<IPlusNavigator> navigatorProvider,
      Provider<WebViewHelper> webViewHelperProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider,
      Provider<ConversionUtils> conversionUtilsProvider,
      Provider<PermissionRequestHelper> permissionRequestHelperProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new CareWebViewHandler_Factory(contextProvider, repositoryProvider, navigatorProvider, webViewHelperProvider, analyticsManagerProvider, internalLinkManagerProvider, inAppReviewHelperProvider, conversionUtilsProvider, permissionRequestHelperProvider, downloadManagerProvider);
  }

  // Builds the handler straight from resolved instances and bypasses the providers, which lets a
  // caller supply its own collaborators.
  public static CareWebViewHandler newInstance(Context context, IPlusRepository repository,
      IPlusNavigator navigator, WebViewHelper webViewHelper,
      FirebaseAnalyticsManager analyticsManager, InternalLinkManager internalLinkManager,
      InAppReviewHelper inAppReviewHelper, ConversionUtils conversionUtils,
      PermissionRequestHelper permissionRequestHelper, DownloadManager downloadManager) {
    return new CareWebViewHandler(context, repository, navigator, webViewHelper, analyticsManager, internalLinkManager, inAppReviewHelper, conversionUtils, permissionRequestHelper, downloadManager);
  }
}
