/*
 * Builds SalesforceChatLauncher objects for Dagger from five providers: a Context, a web deep-link
 * router, a deep-link registry, an InternalLinkManager and a SalesforcePreferenceManager. get
 * pulls one value from each provider and passes them, in that order, to newInstance, which calls
 * the launcher's constructor. create builds the factory itself.
 */
package com.priridex.salesforce;

import android.content.Context;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.deeplink.IDeepLinkRegistry;
import com.priridex.fabric.core.deeplink.IWebDeeplinkRouter;
import com.priridex.salesforce.preference.SalesforcePreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records that the launcher is bound in the activity scope and that its Context is
 * the one qualified as the activity context, so it receives the activity and not the application.
 * This factory still creates a new launcher on every get; one launcher per activity component
 * comes from Dagger's scoped wrapper around it.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesforceChatLauncher_Factory implements Factory<SalesforceChatLauncher> {
  public final Provider<Context> contextProvider;

  public final Provider<IWebDeeplinkRouter> webDeeplinkRouterProvider;

  public final Provider<IDeepLinkRegistry> deepLinkRegistryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<SalesforcePreferenceManager> preferenceManagerProvider;

  public SalesforceChatLauncher_Factory(Provider<Context> contextProvider,
      Provider<IWebDeeplinkRouter> webDeeplinkRouterProvider,
      Provider<IDeepLinkRegistry> deepLinkRegistryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<SalesforcePreferenceManager> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.webDeeplinkRouterProvider = webDeeplinkRouterProvider;
    this.deepLinkRegistryProvider = deepLinkRegistryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public SalesforceChatLauncher get() {
    // Every call reads all five providers again; if one throws, the call fails before the
    // constructor runs.
    return newInstance(contextProvider.get(), webDeeplinkRouterProvider.get(), deepLinkRegistryProvider.get(), internalLinkManagerProvider.get(), preferenceManagerProvider.get());
  }

  public static SalesforceChatLauncher_Factory create(Provider<Context> contextProvider,
      Provider<IWebDeeplinkRouter> webDeeplinkRouterProvider,
      Provider<IDeepLinkRegistry> deepLinkRegistryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<SalesforcePreferenceManager> preferenceManagerProvider) {
    return new SalesforceChatLauncher_Factory(contextProvider, webDeeplinkRouterProvider, deepLinkRegistryProvider, internalLinkManagerProvider, preferenceManagerProvider);
  }

  // Lets a caller build the launcher from values it already has, bypassing the providers and the
  // activity scope.
  public static SalesforceChatLauncher newInstance(Context context,
      IWebDeeplinkRouter webDeeplinkRouter, IDeepLinkRegistry deepLinkRegistry,
      InternalLinkManager internalLinkManager, SalesforcePreferenceManager preferenceManager) {
    return new SalesforceChatLauncher(context, webDeeplinkRouter, deepLinkRegistry, internalLinkManager, preferenceManager);
  }
}
