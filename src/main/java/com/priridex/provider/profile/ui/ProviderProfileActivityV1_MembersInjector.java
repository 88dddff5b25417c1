/*
 * Fills the dependency fields of a ProviderProfileActivityV1 after the activity object exists,
 * following Dagger's MembersInjector contract. Seventeen javax.inject Providers are handed in
 * once, through the constructor or create, and kept for the injector's lifetime. On each
 * injectMembers call they are walked in a fixed order, and each result goes to a public static
 * setter that writes one field. Fifteen fields receive a DoubleCheck-wrapped Lazy, so their
 * objects are built only when the activity first calls get(). The last two, preferenceUtils and
 * fabricValidator, are resolved right away. The injector keeps no per-activity state, so one
 * instance can inject any number of activities.
 */
package com.priridex.provider.profile.ui;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.controller.navigator.ProviderProfileNavigator;
import com.priridex.fabric.controller.utils.BackstackHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.provider.profile.navigator.ProfileECommerceTracker;
import com.priridex.provider.profile.utils.AppointmentTrackingHelper;
import com.priridex.provider.profile.utils.CouponCodeHandler;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata records that no injected field carries a qualifier annotation, so
 * each dependency is matched by type alone; the suppressed warnings cover the raw and unchecked
 * generic use that this style of injector allows.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProviderProfileActivityV1_MembersInjector implements MembersInjector<ProviderProfileActivityV1> {
  // Providers are public finals set once in the constructor; none is called until injectMembers
  // runs, and for the lazy fields not until the activity reads them.
  public final Provider<BackstackHelper> backstackHelperProvider;

  public final Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<IPlusViewManager> plusViewManagerProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public final Provider<ProviderProfileNavigator> providerProfileNavigatorProvider;

  public final Provider<ProfileECommerceTracker> profileECommerceTrackerProvider;

  public final Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  public final Provider<CouponCodeHandler> couponCodeHandlerProvider;

  public final Provider<SearchTrackingRepository> searchTrackingRepositoryProvider;

  public final Provider<BookAbTestUtils> bookAbTestUtilsProvider;

  // Unlike the fifteen providers above, this one has get() called on every injectMembers call, so
  // any cost or exception from building PreferenceUtils shows up during injection itself.
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  // Also read eagerly by injectMembers, so a failure to build the validator happens before the
  // activity can use any of its fields.
  public final Provider<IFabricTokenValidator> fabricValidatorProvider;

  // Parameters follow the field order, and each one is stored without a check, so a bad provider
  // is only noticed when injectMembers or a Lazy first uses it.
  public ProviderProfileActivityV1_MembersInjector(
      Provider<BackstackHelper> backstackHelperProvider,
      Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IPlusViewManager> plusViewManagerProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<ProviderProfileNavigator> providerProfileNavigatorProvider,
      Provider<ProfileECommerceTracker> profileECommerceTrackerProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<CouponCodeHandler> couponCodeHandlerProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<BookAbTestUtils> bookAbTestUtilsProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<IFabricTokenValidator> fabricValidatorProvider) {
    // Plain field copies with no side effects; their order has no effect on behaviour.
    this.backstackHelperProvider = backstackHelperProvider;
    this.appointmentTrackingHelperProvider = appointmentTrackingHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.plusViewManagerProvider = plusViewManagerProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.providerProfileNavigatorProvider = providerProfileNavigatorProvider;
    this.profileECommerceTrackerProvider = profileECommerceTrackerProvider;
    this.providerProfileAbTestUtilsProvider = providerProfileAbTestUtilsProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
    this.couponCodeHandlerProvider = couponCodeHandlerProvider;
    this.searchTrackingRepositoryProvider = searchTrackingRepositoryProvider;
    this.bookAbTestUtilsProvider = bookAbTestUtilsProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.fabricValidatorProvider = fabricValidatorProvider;
  }

  // Static factory that only forwards to the constructor. Every parameter has a distinct Provider
  // type, so passing two arguments in the wrong order fails to compile rather than wiring a field
  // to the wrong dependency.
  public static MembersInjector<ProviderProfileActivityV1> create(
      Provider<BackstackHelper> backstackHelperProvider,
      Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IPlusViewManager> plusViewManagerProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<ProviderProfileNavigator> providerProfileNavigatorProvider,
      Provider<ProfileECommerceTracker> profileECommerceTrackerProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<CouponCodeHandler> couponCodeHandlerProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<BookAbTestUtils> bookAbTestUtilsProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<IFabricTokenValidator> fabricValidatorProvider) {
    return new ProviderProfileActivityV1_MembersInjector(backstackHelperProvider, appointmentTrackingHelperProvider, viewModelFactoryProvider, plusViewManagerProvider, plusRepositoryProvider, providerProfileNavigatorProvider, profileECommerceTrackerProvider, providerProfileAbTestUtilsProvider, internalLinkManagerProvider, firebaseAnalyticsManagerProvider, accountsRepositoryProvider, bookTrackerRepositoryProvider, couponCodeHandlerProvider, searchTrackingRepositoryProvider, bookAbTestUtilsProvider, preferenceUtilsProvider, fabricValidatorProvider);
  }

  // Runs through the fields in a fixed order and finishes with the two eager ones. For example, if
  // the activity never reads couponCodeHandler, couponCodeHandlerProvider.get() is never called,
  // while preferenceUtilsProvider.get() runs once per injectMembers call whatever the activity
  // later does.
  @Override
  public void injectMembers(ProviderProfileActivityV1 instance) {
    // A fresh DoubleCheck.lazy wrapper is made on every call, so each activity instance caches its
    // own value. Two activities injected by the same injector each trigger their own provider
    // call, unless the provider itself returns a shared object.
    injectBackstackHelper(instance, DoubleCheck.lazy(backstackHelperProvider));
    injectAppointmentTrackingHelper(instance, DoubleCheck.lazy(appointmentTrackingHelperProvider));
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectPlusViewManager(instance, DoubleCheck.lazy(plusViewManagerProvider));
    injectPlusRepository(instance, DoubleCheck.lazy(plusRepositoryProvider));
    injectProviderProfileNavigator(instance, DoubleCheck.lazy(providerProfileNavigatorProvider));
    injectProfileECommerceTracker(instance, DoubleCheck.lazy(profileECommerceTrackerProvider));
    injectProviderProfileAbTestUtils(instance, DoubleCheck.lazy(providerProfileAbTestUtilsProvider));
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    injectFirebaseAnalyticsManager(instance, DoubleCheck.lazy(firebaseAnalyticsManagerProvider));
    injectAccountsRepository(instance, DoubleCheck.lazy(accountsRepositoryProvider));
    // The target field is named bookTrackerRepositoryLazy rather than bookTrackerRepository, and
    // the setter name follows it; the value is the same kind of Lazy as the fields around it.
    injectBookTrackerRepositoryLazy(instance, DoubleCheck.lazy(bookTrackerRepositoryProvider));
    injectCouponCodeHandler(instance, DoubleCheck.lazy(couponCodeHandlerProvider));
    // Like the book tracker field, this one carries a Lazy suffix in its name, and the setter is
    // named to match.
    injectSearchTrackingRepositoryLazy(instance, DoubleCheck.lazy(searchTrackingRepositoryProvider));
    injectBookAbTestUtils(instance, DoubleCheck.lazy(bookAbTestUtilsProvider));
    // Passes the provider's current result instead of a Lazy, so the activity holds a concrete
    // PreferenceUtils from injection onward.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    // Last step of injection; once it returns, all seventeen fields on the instance are set.
    injectFabricValidator(instance, fabricValidatorProvider.get());
  }

  // Each static setter writes one field directly and is public, so it can also be called on its
  // own to replace a single dependency. InjectedFieldSignature records the fully qualified field
  // it writes. The direct assignment compiles only while the field is not private, so making any
  // of these fields private breaks this class.
  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV1.backstackHelper")
  public static void injectBackstackHelper(ProviderProfileActivityV1 instance,
      Lazy<BackstackHelper> backstackHelper) {
    // Overwrites whatever the field held before; calling injectMembers twice on one activity
    // replaces every field with new wrappers.
    instance.backstackHelper = backstackHelper;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV1.appointmentTrackingHelper")
  public static void injectAppointmentTrackingHelper(ProviderProfileActivityV1 instance,
      Lazy<AppointmentTrackingHelper> appointmentTrackingHelper) {
    instance.appointmentTrackingHelper = appointmentTrackingHelper;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV1.viewModelFactory")
  public static void injectViewModelFactory(ProviderProfileActivityV1 instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV1.plusViewManager")
  public static void injectPlusViewManager(ProviderProfileActivityV1 instance,
      Lazy<IPlusViewManager> plusViewManager) {
    instance.plusViewManager = plusViewManager;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV1.plusRepository")
  public static void injectPlusRepository(ProviderProfileActivityV1 instance,
      Lazy<IPlusRepository> plusRepository) {
    instance.plusRepository = plusRepository;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV1.providerProfileNavigator")
  public static void injectProviderProfileNavigator(ProviderProfileActivityV1 instance,
      Lazy<ProviderProfileNavigator> providerProfileNavigator) {
    instance.providerProfileNavigator = providerProfileNavigator;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV1.profileECommerceTracker")
  public static void injectProfileECommerceTracker(ProviderProfileActivityV1 instance,
      Lazy<ProfileECommerceTracker> profileECommerceTracker) {
    instance.profileECommerceTracker = profileECommerceTracker;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV1.providerProfileAbTestUtils")
  public static void injectProviderProfileAbTestUtils(ProviderProfileActivityV1 instance,
      Lazy<ProviderProfileAbTestUtils> providerProfileAbTestUtils) {
    instance.providerProfileAbTestUtils = providerProfileAbTestUtils;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV1.internalLinkManager")
  public static void injectInternalLinkManager(ProviderProfileActivityV1 instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV1.firebaseAnalyticsManager")
  public static void injectFirebaseAnalyticsManager(ProviderProfileActivityV1 instance,
      Lazy<FirebaseAnalyticsManager> firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV1.accountsRepository")
  public static void injectAccountsRepository(ProviderProfileActivityV1 instance,
      Lazy<AccountsRepository> accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }

  // The annotation string and the assigned field must name the same member; renaming the activity
  // field means changing both.
  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV1.bookTrackerRepositoryLazy")
  public static void injectBookTrackerRepositoryLazy(ProviderProfileActivityV1 instance,
      Lazy<BookTrackerRepository> bookTrackerRepositoryLazy) {
    instance.bookTrackerRepositoryLazy = bookTrackerRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV1.couponCodeHandler")
  public static void injectCouponCodeHandler(ProviderProfileActivityV1 instance,
      Lazy<CouponCodeHandler> couponCodeHandler) {
    instance.couponCodeHandler = couponCodeHandler;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV1.searchTrackingRepositoryLazy")
  public static void injectSearchTrackingRepositoryLazy(ProviderProfileActivityV1 instance,
      Lazy<SearchTrackingRepository> searchTrackingRepositoryLazy) {
    instance.searchTrackingRepositoryLazy = searchTrackingRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV1.bookAbTestUtils")
  public static void injectBookAbTestUtils(ProviderProfileActivityV1 instance,
      Lazy<BookAbTestUtils> bookAbTestUtils) {
    instance.bookAbTestUtils = bookAbTestUtils;
  }

  // Takes a resolved PreferenceUtils rather than a Lazy, matching the eager get() in
  // injectMembers; changing the field to a Lazy would mean changing both this signature and that
  // call.
  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV1.preferenceUtils")
  public static void injectPreferenceUtils(ProviderProfileActivityV1 instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  // Like the preference field, this receives a concrete IFabricTokenValidator, already built by
  // the time injection finishes.
  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV1.fabricValidator")
  public static void injectFabricValidator(ProviderProfileActivityV1 instance,
      IFabricTokenValidator fabricValidator) {
    instance.fabricValidator = fabricValidator;
  }
}
