/*
 * Dagger members injector for DetailActivity. It holds one provider per injected field, and
 * injectMembers writes each field directly on the instance. Three fields get an object taken from
 * its provider at injection time. The other three get a Lazy made with DoubleCheck, so their
 * object is built only on the first get() and then reused. Each static inject method assigns just
 * one field and can be called on its own; its annotation records which field it targets.
 */
package com.priridex.fabric.fit;

import com.priridex.fabric.controller.utils.BackstackHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.inapp.review.InAppReviewHelper;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.fit.misc.HealthfeedAbTestUtils;
import com.priridex.healthfeed.FitDetailDeepLinkHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  // Each provider supplies one injected field, either eagerly through get() or wrapped in a Lazy
  // by injectMembers.
  public final Provider<BackstackHelper> backstackHelperProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<FitDetailDeepLinkHelper> deepLinkHelperProvider;

  public final Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider;

  public final Provider<HealthfeedAbTestUtils> healthfeedAbTestUtilsProvider;

  public final Provider<InAppReviewHelper> inAppReviewHelperProvider;

  // Only stores the providers; nothing is created until injectMembers runs.
  public DetailActivity_MembersInjector(Provider<BackstackHelper> backstackHelperProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<FitDetailDeepLinkHelper> deepLinkHelperProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<HealthfeedAbTestUtils> healthfeedAbTestUtilsProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider) {
    this.backstackHelperProvider = backstackHelperProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.deepLinkHelperProvider = deepLinkHelperProvider;
    this.providerProfileAbTestUtilsProvider = providerProfileAbTestUtilsProvider;
    this.healthfeedAbTestUtilsProvider = healthfeedAbTestUtilsProvider;
    this.inAppReviewHelperProvider = inAppReviewHelperProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<DetailActivity> create(
      Provider<BackstackHelper> backstackHelperProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<FitDetailDeepLinkHelper> deepLinkHelperProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<HealthfeedAbTestUtils> healthfeedAbTestUtilsProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider) {
    return new DetailActivity_MembersInjector(backstackHelperProvider, internalLinkManagerProvider, deepLinkHelperProvider, providerProfileAbTestUtilsProvider, healthfeedAbTestUtilsProvider, inAppReviewHelperProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    // Eager fields: the backstack helper and both A/B test utilities are obtained from their
    // providers right now, so any cost of building them is paid during injection.
    injectBackstackHelper(instance, backstackHelperProvider.get());
    // DoubleCheck.lazy calls the wrapped provider at most once, on the first get(), and returns
    // the same instance afterwards, even across threads.
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    injectDeepLinkHelperLazy(instance, DoubleCheck.lazy(deepLinkHelperProvider));
    injectProviderProfileAbTestUtils(instance, providerProfileAbTestUtilsProvider.get());
    injectHealthfeedAbTestUtils(instance, healthfeedAbTestUtilsProvider.get());
    injectInAppReviewHelper(instance, DoubleCheck.lazy(inAppReviewHelperProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.fit.DetailActivity.backstackHelper")
  public static void injectBackstackHelper(DetailActivity instance,
      BackstackHelper backstackHelper) {
    // Writes straight to the field, so the field must be visible to this class in the same package
    // and must not be private.
    instance.backstackHelper = backstackHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.fit.DetailActivity.internalLinkManager")
  public static void injectInternalLinkManager(DetailActivity instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.fit.DetailActivity.deepLinkHelperLazy")
  public static void injectDeepLinkHelperLazy(DetailActivity instance,
      Lazy<FitDetailDeepLinkHelper> deepLinkHelperLazy) {
    instance.deepLinkHelperLazy = deepLinkHelperLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.fit.DetailActivity.providerProfileAbTestUtils")
  public static void injectProviderProfileAbTestUtils(DetailActivity instance,
      ProviderProfileAbTestUtils providerProfileAbTestUtils) {
    instance.abTestUtils = providerProfileAbTestUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.fit.DetailActivity.healthfeedAbTestUtils")
  public static void injectHealthfeedAbTestUtils(DetailActivity instance,
      HealthfeedAbTestUtils healthfeedAbTestUtils) {
    instance.healthfeedAbTestUtils = healthfeedAbTestUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.fit.DetailActivity.inAppReviewHelper")
  public static void injectInAppReviewHelper(DetailActivity instance,
      Lazy<InAppReviewHelper> inAppReviewHelper) {
    instance.inAppReviewHelperLazy = inAppReviewHelper;
  }
}
