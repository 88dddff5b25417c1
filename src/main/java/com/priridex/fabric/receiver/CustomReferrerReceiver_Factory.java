/*
 * A Dagger factory that builds CustomReferrerReceiver. It holds one Provider per constructor
 * argument, and each get() pulls a current value from every provider and passes them to the
 * constructor through newInstance. The empty scope metadata marks the binding as unscoped, so
 * every get() yields a new receiver. The qualifier metadata records that the Context argument is
 * the application-context-qualified one. create wraps the constructor, and newInstance builds a
 * receiver from values that are already resolved.
 */
package com.priridex.fabric.receiver;

import android.content.Context;

import com.priridex.fabric.controller.deeplink.DeepLinkRegistry;
import com.priridex.fabric.controller.deeplink.DeferredDeeplinkHelper;
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomReferrerReceiver_Factory implements Factory<CustomReferrerReceiver> {
  // Must supply the context bound under the application-context qualifier, matching the receiver's
  // constructor annotation.
  public final Provider<Context> contextProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<DeepLinkRegistry> deepLinkRegistryProvider;

  public final Provider<DeferredDeeplinkHelper> deferredDeeplinkHelperProvider;

  public final Provider<BaseSchedulerProvider> schedulerProviderProvider;

  public CustomReferrerReceiver_Factory(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<DeepLinkRegistry> deepLinkRegistryProvider,
      Provider<DeferredDeeplinkHelper> deferredDeeplinkHelperProvider,
      Provider<BaseSchedulerProvider> schedulerProviderProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.deepLinkRegistryProvider = deepLinkRegistryProvider;
    this.deferredDeeplinkHelperProvider = deferredDeeplinkHelperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public final CustomReferrerReceiver get() {
    // The provider values must be passed in the constructor's parameter order; every call resolves
    // all five again.
    return newInstance(contextProvider.get(), preferenceUtilsProvider.get(), deepLinkRegistryProvider.get(), deferredDeeplinkHelperProvider.get(), schedulerProviderProvider.get());
  }

  public static CustomReferrerReceiver_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<DeepLinkRegistry> deepLinkRegistryProvider,
      Provider<DeferredDeeplinkHelper> deferredDeeplinkHelperProvider,
      Provider<BaseSchedulerProvider> schedulerProviderProvider) {
    return new CustomReferrerReceiver_Factory(contextProvider, preferenceUtilsProvider, deepLinkRegistryProvider, deferredDeeplinkHelperProvider, schedulerProviderProvider);
  }

  // Builds a receiver directly from concrete values, bypassing the providers.
  public static CustomReferrerReceiver newInstance(Context context,
      PreferenceUtils preferenceUtils, DeepLinkRegistry deepLinkRegistry,
      DeferredDeeplinkHelper deferredDeeplinkHelper, BaseSchedulerProvider schedulerProvider) {
    return new CustomReferrerReceiver(context, preferenceUtils, deepLinkRegistry, deferredDeeplinkHelper, schedulerProvider);
  }
}
