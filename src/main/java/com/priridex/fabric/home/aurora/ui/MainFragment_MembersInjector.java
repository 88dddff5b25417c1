/*
 * Fills ten fields of a MainFragment from providers it has held since construction. The
 * constructor or create stores one provider per dependency, and injectMembers then writes each
 * field through a static per-field setter. Nine fields receive a DoubleCheck.lazy wrapper, so
 * their objects are fetched only on the first get() and then reused by that handle. prefUtilsPlus
 * instead is fetched from its provider immediately, during injection. The static setters can also
 * be called individually to set one field without touching the rest.
 */
package com.priridex.fabric.home.aurora.ui;

import com.zenvania.droid.plus.common.data.PlusPreferenceUtils;
import com.zenvania.droid.plus.common.data.PlusRepository;
import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.abtest.AbdmAbTestUtils;
import com.priridex.fabric.home.aurora.data.entity.CsatRatingDialogHelper;
import com.priridex.fabric.home.aurora.utils.AppHomeEventTracker;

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
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  // Providers are kept rather than objects so that each injectMembers call can build fresh lazy
  // wrappers; the constructor reads none of them.
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  // The only provider whose get() runs inside injectMembers itself, so any cost or failure in
  // producing PlusPreferenceUtils shows up during injection, not on first use.
  public final Provider<PlusPreferenceUtils> prefUtilsPlusProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<UserProfileHelper> userProfileHelperProvider;

  public final Provider<PlusRepository> plusRepositoryProvider;

  public final Provider<AppHomeEventTracker> appHomeEventTrackerProvider;

  public final Provider<CsatRatingDialogHelper> csatRatingDialogHelperProvider;

  public final Provider<AbdmAbTestUtils> abdmAbTestUtilsProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  // Stores the ten providers unchanged; no dependency is fetched until injectMembers runs.
  public MainFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusPreferenceUtils> prefUtilsPlusProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<AppHomeEventTracker> appHomeEventTrackerProvider,
      Provider<CsatRatingDialogHelper> csatRatingDialogHelperProvider,
      Provider<AbdmAbTestUtils> abdmAbTestUtilsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefUtilsPlusProvider = prefUtilsPlusProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.appHomeEventTrackerProvider = appHomeEventTrackerProvider;
    this.csatRatingDialogHelperProvider = csatRatingDialogHelperProvider;
    this.abdmAbTestUtilsProvider = abdmAbTestUtilsProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  // Forwards to the constructor with the same parameter order and adds no logic.
  public static MembersInjector<MainFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusPreferenceUtils> prefUtilsPlusProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<AppHomeEventTracker> appHomeEventTrackerProvider,
      Provider<CsatRatingDialogHelper> csatRatingDialogHelperProvider,
      Provider<AbdmAbTestUtils> abdmAbTestUtilsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new MainFragment_MembersInjector(viewModelFactoryProvider, prefUtilsPlusProvider, preferenceUtilsProvider, internalLinkManagerProvider, userProfileHelperProvider, plusRepositoryProvider, appHomeEventTrackerProvider, csatRatingDialogHelperProvider, abdmAbTestUtilsProvider, firebaseAnalyticsManagerProvider);
  }

  @Override
  public final void injectMembers(MainFragment instance) {
    // Each DoubleCheck.lazy call wraps a provider without calling it, so these lines do no
    // dependency lookups; each wrapper caches the first value it obtains.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // Resolved eagerly because the setter takes a plain PlusPreferenceUtils, not a Lazy, so the
    // fragment holds the object itself from injection onward.
    injectPrefUtilsPlus(instance, prefUtilsPlusProvider.get());
    injectPreferenceUtils(instance, DoubleCheck.lazy(preferenceUtilsProvider));
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    injectUserProfileHelper(instance, DoubleCheck.lazy(userProfileHelperProvider));
    injectPlusRepository(instance, DoubleCheck.lazy(plusRepositoryProvider));
    injectAppHomeEventTracker(instance, DoubleCheck.lazy(appHomeEventTrackerProvider));
    injectCsatRatingDialogHelper(instance, DoubleCheck.lazy(csatRatingDialogHelperProvider));
    injectAbdmAbTestUtils(instance, DoubleCheck.lazy(abdmAbTestUtilsProvider));
    injectFirebaseAnalyticsManager(instance, DoubleCheck.lazy(firebaseAnalyticsManagerProvider));
  }

  // Each setter assigns one field directly, overwriting any earlier value, so the field must be
  // visible from this package.
  @InjectedFieldSignature("com.priridex.fabric.home.aurora.ui.MainFragment.viewModelFactory")
  public static void injectViewModelFactory(MainFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Takes a ready PlusPreferenceUtils object, so a caller using this setter alone must supply the
  // instance, not a Lazy or a provider.
  @InjectedFieldSignature("com.priridex.fabric.home.aurora.ui.MainFragment.prefUtilsPlus")
  public static void injectPrefUtilsPlus(MainFragment instance,
      PlusPreferenceUtils prefUtilsPlus) {
    instance.prefUtilsPlus = prefUtilsPlus;
  }

  @InjectedFieldSignature("com.priridex.fabric.home.aurora.ui.MainFragment.preferenceUtils")
  public static void injectPreferenceUtils(MainFragment instance,
      Lazy<PreferenceUtils> preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.home.aurora.ui.MainFragment.internalLinkManager")
  public static void injectInternalLinkManager(MainFragment instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.home.aurora.ui.MainFragment.userProfileHelper")
  public static void injectUserProfileHelper(MainFragment instance,
      Lazy<UserProfileHelper> userProfileHelper) {
    instance.userProfileHelper = userProfileHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.home.aurora.ui.MainFragment.plusRepository")
  public static void injectPlusRepository(MainFragment instance,
      Lazy<PlusRepository> plusRepository) {
    instance.plusRepository = plusRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.home.aurora.ui.MainFragment.appHomeEventTracker")
  public static void injectAppHomeEventTracker(MainFragment instance,
      Lazy<AppHomeEventTracker> appHomeEventTracker) {
    instance.appHomeEventTracker = appHomeEventTracker;
  }

  @InjectedFieldSignature("com.priridex.fabric.home.aurora.ui.MainFragment.csatRatingDialogHelper")
  public static void injectCsatRatingDialogHelper(MainFragment instance,
      Lazy<CsatRatingDialogHelper> csatRatingDialogHelper) {
    instance.csatRatingDialogHelper = csatRatingDialogHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.home.aurora.ui.MainFragment.abdmAbTestUtils")
  public static void injectAbdmAbTestUtils(MainFragment instance,
      Lazy<AbdmAbTestUtils> abdmAbTestUtils) {
    instance.abdmAbTestUtils = abdmAbTestUtils;
  }

  // Like the other lazy setters, this stores only a handle. The fragment reaches the manager by
  // calling get() on it, and repeated get() calls on the same handle return one instance.
  @InjectedFieldSignature("com.priridex.fabric.home.aurora.ui.MainFragment.firebaseAnalyticsManager")
  public static void injectFirebaseAnalyticsManager(MainFragment instance,
      Lazy<FirebaseAnalyticsManager> firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
