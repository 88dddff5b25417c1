/*
 * Fills FindAndBookActivity's injected fields from five providers. injectMembers resolves
 * BackstackHelper, AppShortcutHelper and PreferenceUtils at once. InternalLinkManager and
 * CouponCodeHandler are instead wrapped in DoubleCheck lazies, so each is created on first get()
 * and then reused. Every static inject method assigns a single field and can be called on its own.
 */
package com.priridex.fabric.search.omni;

import com.priridex.fabric.controller.utils.BackstackHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.utils.AppShortcutHelper;
import com.priridex.provider.profile.utils.CouponCodeHandler;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FindAndBookActivity_MembersInjector implements MembersInjector<FindAndBookActivity> {
  public final Provider<BackstackHelper> backstackHelperProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<CouponCodeHandler> couponCodeHandlerProvider;

  public final Provider<AppShortcutHelper> appShortcutHelperProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public FindAndBookActivity_MembersInjector(Provider<BackstackHelper> backstackHelperProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<CouponCodeHandler> couponCodeHandlerProvider,
      Provider<AppShortcutHelper> appShortcutHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.backstackHelperProvider = backstackHelperProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.couponCodeHandlerProvider = couponCodeHandlerProvider;
    this.appShortcutHelperProvider = appShortcutHelperProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  /**
   * Each call returns a new injector holding the given providers; none of them is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<FindAndBookActivity> create(
      Provider<BackstackHelper> backstackHelperProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<CouponCodeHandler> couponCodeHandlerProvider,
      Provider<AppShortcutHelper> appShortcutHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new FindAndBookActivity_MembersInjector(backstackHelperProvider, internalLinkManagerProvider, couponCodeHandlerProvider, appShortcutHelperProvider, preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(FindAndBookActivity instance) {
    // Eager fields are resolved during injection, so a failing provider fails here rather than on
    // first use.
    injectBackstackHelper(instance, backstackHelperProvider.get());
    // DoubleCheck.lazy memoizes: the first get() on the activity's Lazy calls the provider once
    // and later calls return that same instance, which is why onCreate and onBackPressed share one
    // InternalLinkManager.
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    injectCouponCodeHandler(instance, DoubleCheck.lazy(couponCodeHandlerProvider));
    injectMAppShortcutUtils(instance, appShortcutHelperProvider.get());
    injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay accessible from this package; the
   * annotation records which field this setter targets.
   */
  @InjectedFieldSignature("com.priridex.fabric.search.omni.FindAndBookActivity.backstackHelper")
  public static void injectBackstackHelper(FindAndBookActivity instance,
      BackstackHelper backstackHelper) {
    instance.backstackHelper = backstackHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.FindAndBookActivity.internalLinkManager")
  public static void injectInternalLinkManager(FindAndBookActivity instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.FindAndBookActivity.couponCodeHandler")
  public static void injectCouponCodeHandler(FindAndBookActivity instance,
      Lazy<CouponCodeHandler> couponCodeHandler) {
    instance.couponCodeHandler = couponCodeHandler;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.FindAndBookActivity.mAppShortcutUtils")
  public static void injectMAppShortcutUtils(FindAndBookActivity instance,
      AppShortcutHelper mAppShortcutUtils) {
    instance.mAppShortcutUtils = mAppShortcutUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.FindAndBookActivity.mPreferenceUtils")
  public static void injectMPreferenceUtils(FindAndBookActivity instance,
      PreferenceUtils mPreferenceUtils) {
    instance.mPreferenceUtils = mPreferenceUtils;
  }
}
