/*
 * Fills the Lazy fields of LauncherActivity from one Provider per dependency. create builds the
 * injector from eleven providers. injectMembers wraps each provider with DoubleCheck.lazy and
 * passes the result to a static setter that writes the matching public field. Nothing is resolved
 * during injection: each dependency is created on the first get() of its Lazy and reused on later
 * get() calls of that same Lazy.
 */
package com.priridex.fabric;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.controller.deeplink.DeepLinkRegistry;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.home.aurora.data.entity.CsatRatingDialogHelper;
import com.priridex.fabric.onboarding.utils.OnBoardingUtils;
import com.priridex.fabric.receiver.CustomReferrerReceiver;
import com.priridex.fabric.utils.AppShortcutHelper;
import com.priridex.fabric.utils.NavigationHelper;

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
public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  // Providers are kept unchanged; new Lazy wrappers are made from them on each injectMembers call,
  // so every injected activity gets its own.
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<DeepLinkRegistry> deepLinkRegistryProvider;

  public final Provider<AppShortcutHelper> appShortcutHelperProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public final Provider<NavigationHelper> navigationHelperProvider;

  public final Provider<OnBoardingUtils> onBoardingUtilsProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<MarketingRepository> marketingRepositoryProvider;

  public final Provider<CustomReferrerReceiver> customReferrerReceiverProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<CsatRatingDialogHelper> csatRatingDialogHelperProvider;

  // Parameters follow the same order as create; each has a distinct type, so a misordered argument
  // fails to compile.
  public LauncherActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<DeepLinkRegistry> deepLinkRegistryProvider,
      Provider<AppShortcutHelper> appShortcutHelperProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<OnBoardingUtils> onBoardingUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<CustomReferrerReceiver> customReferrerReceiverProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<CsatRatingDialogHelper> csatRatingDialogHelperProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.deepLinkRegistryProvider = deepLinkRegistryProvider;
    this.appShortcutHelperProvider = appShortcutHelperProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.onBoardingUtilsProvider = onBoardingUtilsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
    this.customReferrerReceiverProvider = customReferrerReceiverProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.csatRatingDialogHelperProvider = csatRatingDialogHelperProvider;
  }

  // Static factory that only forwards its eleven providers to the constructor in the same order.
  public static MembersInjector<LauncherActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<DeepLinkRegistry> deepLinkRegistryProvider,
      Provider<AppShortcutHelper> appShortcutHelperProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<OnBoardingUtils> onBoardingUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<CustomReferrerReceiver> customReferrerReceiverProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<CsatRatingDialogHelper> csatRatingDialogHelperProvider) {
    return new LauncherActivity_MembersInjector(preferenceUtilsProvider, deepLinkRegistryProvider, appShortcutHelperProvider, plusRepositoryProvider, navigationHelperProvider, onBoardingUtilsProvider, accountsRepositoryProvider, marketingRepositoryProvider, customReferrerReceiverProvider, internalLinkManagerProvider, csatRatingDialogHelperProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // Each setter is independent and resolves nothing, so the order of these calls does not
    // matter. The activity's lifecycle methods call get() on these fields, so injection must
    // finish before they run.
    injectMPreferenceUtils(instance, DoubleCheck.lazy(preferenceUtilsProvider));
    injectDeepLinkRegistry(instance, DoubleCheck.lazy(deepLinkRegistryProvider));
    injectMAppShortcutUtils(instance, DoubleCheck.lazy(appShortcutHelperProvider));
    injectRepository(instance, DoubleCheck.lazy(plusRepositoryProvider));
    injectNavigationHelper(instance, DoubleCheck.lazy(navigationHelperProvider));
    injectOnBoardingUtils(instance, DoubleCheck.lazy(onBoardingUtilsProvider));
    injectAccountsRepository(instance, DoubleCheck.lazy(accountsRepositoryProvider));
    injectMarketingRepository(instance, DoubleCheck.lazy(marketingRepositoryProvider));
    injectCustomReferrerReceiverLazy(instance, DoubleCheck.lazy(customReferrerReceiverProvider));
    injectInternalLinkManagerLazy(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    injectCsatViewHelper(instance, DoubleCheck.lazy(csatRatingDialogHelperProvider));
  }

  // The signature string must name the field exactly, and the setter writes it directly, so the
  // field has to stay public and non-final.
  @InjectedFieldSignature("com.priridex.fabric.LauncherActivity.mPreferenceUtils")
  public static void injectMPreferenceUtils(LauncherActivity instance,
      Lazy<PreferenceUtils> mPreferenceUtils) {
    instance.mPreferenceUtils = mPreferenceUtils;
  }

  // Read in onCreate, where a non-launcher deep link is registered through it.
  @InjectedFieldSignature("com.priridex.fabric.LauncherActivity.deepLinkRegistry")
  public static void injectDeepLinkRegistry(LauncherActivity instance,
      Lazy<DeepLinkRegistry> deepLinkRegistry) {
    instance.deepLinkRegistry = deepLinkRegistry;
  }

  // The field name differs from the type name; the signature string follows the field name.
  @InjectedFieldSignature("com.priridex.fabric.LauncherActivity.mAppShortcutUtils")
  public static void injectMAppShortcutUtils(LauncherActivity instance,
      Lazy<AppShortcutHelper> mAppShortcutUtils) {
    instance.mAppShortcutUtils = mAppShortcutUtils;
  }

  // Typed by the IPlusRepository interface, so whichever binding that interface has is what
  // routeToNextScreen queries.
  @InjectedFieldSignature("com.priridex.fabric.LauncherActivity.repository")
  public static void injectRepository(LauncherActivity instance,
      Lazy<IPlusRepository> repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.priridex.fabric.LauncherActivity.navigationHelper")
  public static void injectNavigationHelper(LauncherActivity instance,
      Lazy<NavigationHelper> navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  // Read in routeToNextScreen and InitializationReceiver to check whether setup has completed.
  @InjectedFieldSignature("com.priridex.fabric.LauncherActivity.onBoardingUtils")
  public static void injectOnBoardingUtils(LauncherActivity instance,
      Lazy<OnBoardingUtils> onBoardingUtils) {
    instance.onBoardingUtils = onBoardingUtils;
  }

  // Checked in onCreate, onResume and routeToNextScreen to branch on login state.
  @InjectedFieldSignature("com.priridex.fabric.LauncherActivity.accountsRepository")
  public static void injectAccountsRepository(LauncherActivity instance,
      Lazy<AccountsRepository> accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.LauncherActivity.marketingRepository")
  public static void injectMarketingRepository(LauncherActivity instance,
      Lazy<MarketingRepository> marketingRepository) {
    instance.marketingRepository = marketingRepository;
  }

  // Resolved in onCreate for its install-referrer check on every launch.
  @InjectedFieldSignature("com.priridex.fabric.LauncherActivity.customReferrerReceiverLazy")
  public static void injectCustomReferrerReceiverLazy(LauncherActivity instance,
      Lazy<CustomReferrerReceiver> customReferrerReceiverLazy) {
    instance.customReferrerReceiverLazy = customReferrerReceiverLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.LauncherActivity.internalLinkManagerLazy")
  public static void injectInternalLinkManagerLazy(LauncherActivity instance,
      Lazy<InternalLinkManager> internalLinkManagerLazy) {
    instance.internalLinkManagerLazy = internalLinkManagerLazy;
  }

  // Like the other setters, this assigns the Lazy itself; CsatRatingDialogHelper is only created
  // when onCreate first calls get().
  @InjectedFieldSignature("com.priridex.fabric.LauncherActivity.csatViewHelper")
  public static void injectCsatViewHelper(LauncherActivity instance,
      Lazy<CsatRatingDialogHelper> csatViewHelper) {
    instance.csatViewHelper = csatViewHelper;
  }
}
