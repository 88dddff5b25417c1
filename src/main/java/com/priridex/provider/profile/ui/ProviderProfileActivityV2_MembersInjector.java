/*
 * Fills the injectable fields of a ProviderProfileActivityV2 from eighteen Dagger providers. The
 * providers are captured once, through create or the constructor, and kept in final fields. Each
 * injectMembers call then reads them in a fixed order and passes every value to a static setter
 * that writes straight into the activity. Fifteen dependencies arrive as memoizing Lazy wrappers,
 * so their objects are only built when the activity first calls get on them. The connection
 * utilities, preferences and token validator are instead fetched eagerly while injection runs.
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
import com.priridex.fabric.core.utils.ConnectionUtils;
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

@QualifierMetadata
@DaggerGenerated
public final class ProviderProfileActivityV2_MembersInjector implements MembersInjector<ProviderProfileActivityV2> {
  /**
   * Provider fields are set once in the constructor and read only by injectMembers. Each call of
   * that method draws on them again rather than reusing objects from an earlier call.
   */
  public final Provider<BackstackHelper> backstackHelperProvider;

  public final Provider<ConnectionUtils> connectionUtilsProvider;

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

  /**
   * Like connectionUtilsProvider, this provider and fabricValidatorProvider are called directly in
   * injectMembers instead of being wrapped. They are the only providers whose work happens during
   * injection itself.
   */
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<IFabricTokenValidator> fabricValidatorProvider;

  /**
   * Stores each provider exactly as passed, with no checks, so a null argument is not noticed
   * until injectMembers uses that field.
   */
  public ProviderProfileActivityV2_MembersInjector(
      Provider<BackstackHelper> backstackHelperProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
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
    this.backstackHelperProvider = backstackHelperProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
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

  /**
   * Static factory that returns the injector as its MembersInjector interface and forwards the
   * eighteen providers to the constructor by position. Every parameter has a distinct Provider
   * type, so arguments in the wrong order fail to compile instead of wiring a dependency to the
   * wrong field.
   */
  public static MembersInjector<ProviderProfileActivityV2> create(
      Provider<BackstackHelper> backstackHelperProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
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
    return new ProviderProfileActivityV2_MembersInjector(backstackHelperProvider, connectionUtilsProvider, appointmentTrackingHelperProvider, viewModelFactoryProvider, plusViewManagerProvider, plusRepositoryProvider, providerProfileNavigatorProvider, profileECommerceTrackerProvider, providerProfileAbTestUtilsProvider, internalLinkManagerProvider, firebaseAnalyticsManagerProvider, accountsRepositoryProvider, bookTrackerRepositoryProvider, couponCodeHandlerProvider, searchTrackingRepositoryProvider, bookAbTestUtilsProvider, preferenceUtilsProvider, fabricValidatorProvider);
  }

  /**
   * Each call builds fresh Lazy wrappers. Injecting the same activity twice therefore replaces the
   * earlier wrappers and drops whatever they had cached, and the three eager providers are called
   * again.
   */
  @Override
  public final void injectMembers(ProviderProfileActivityV2 instance) {
    // DoubleCheck.lazy wraps the provider so that its get runs at most once per wrapper and the
    // result is cached. For example, if the activity calls backstackHelper.get() three times,
    // backstackHelperProvider.get() runs once and all three calls return that same object. Another
    // activity instance gets its own wrapper and its own provider call.
    injectBackstackHelper(instance, DoubleCheck.lazy(backstackHelperProvider));
    // Called at once, so the ConnectionUtils object is obtained before the remaining fields are
    // set. An exception from this provider ends injection with backstackHelper already assigned
    // and all later fields left unset.
    injectConnectionUtils(instance, connectionUtilsProvider.get());
    // Creating a Lazy does not call the provider, so this line and the other wrapped ones build
    // nothing here. A failure inside such a provider shows up later, at the activity's first get
    // on that field.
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
    // The activity's field for this dependency ends in Lazy, unlike its neighbours, but it
    // receives the same kind of memoizing wrapper.
    injectBookTrackerRepositoryLazy(instance, DoubleCheck.lazy(bookTrackerRepositoryProvider));
    injectCouponCodeHandler(instance, DoubleCheck.lazy(couponCodeHandlerProvider));
    injectSearchTrackingRepositoryLazy(instance, DoubleCheck.lazy(searchTrackingRepositoryProvider));
    injectBookAbTestUtils(instance, DoubleCheck.lazy(bookAbTestUtilsProvider));
    // These last two values are fetched eagerly after every Lazy field is in place. A failure here
    // leaves all earlier fields set but preferenceUtils or fabricValidator unassigned.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectFabricValidator(instance, fabricValidatorProvider.get());
  }

  /**
   * The setter is static, so the field can be set without an injector instance, and the annotation
   * names the target field by its fully qualified name. Because it writes the field directly, that
   * field cannot be private in ProviderProfileActivityV2.
   */
  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV2.backstackHelper")
  public static void injectBackstackHelper(ProviderProfileActivityV2 instance,
      Lazy<BackstackHelper> backstackHelper) {
    instance.backstackHelper = backstackHelper;
  }

  /**
   * Unlike the Lazy setters, this one receives the resolved object, so the activity holds the
   * ConnectionUtils instance itself.
   */
  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV2.connectionUtils")
  public static void injectConnectionUtils(ProviderProfileActivityV2 instance,
      ConnectionUtils connectionUtils) {
    instance.connectionUtils = connectionUtils;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV2.appointmentTrackingHelper")
  public static void injectAppointmentTrackingHelper(ProviderProfileActivityV2 instance,
      Lazy<AppointmentTrackingHelper> appointmentTrackingHelper) {
    instance.appointmentTrackingHelper = appointmentTrackingHelper;
  }

  /**
   * Each setter stores whatever it is given, null included, and overwrites any value already in
   * the field.
   */
  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV2.viewModelFactory")
  public static void injectViewModelFactory(ProviderProfileActivityV2 instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV2.plusViewManager")
  public static void injectPlusViewManager(ProviderProfileActivityV2 instance,
      Lazy<IPlusViewManager> plusViewManager) {
    instance.plusViewManager = plusViewManager;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV2.plusRepository")
  public static void injectPlusRepository(ProviderProfileActivityV2 instance,
      Lazy<IPlusRepository> plusRepository) {
    instance.plusRepository = plusRepository;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV2.providerProfileNavigator")
  public static void injectProviderProfileNavigator(ProviderProfileActivityV2 instance,
      Lazy<ProviderProfileNavigator> providerProfileNavigator) {
    instance.providerProfileNavigator = providerProfileNavigator;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV2.profileECommerceTracker")
  public static void injectProfileECommerceTracker(ProviderProfileActivityV2 instance,
      Lazy<ProfileECommerceTracker> profileECommerceTracker) {
    instance.profileECommerceTracker = profileECommerceTracker;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV2.providerProfileAbTestUtils")
  public static void injectProviderProfileAbTestUtils(ProviderProfileActivityV2 instance,
      Lazy<ProviderProfileAbTestUtils> providerProfileAbTestUtils) {
    instance.providerProfileAbTestUtils = providerProfileAbTestUtils;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV2.internalLinkManager")
  public static void injectInternalLinkManager(ProviderProfileActivityV2 instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV2.firebaseAnalyticsManager")
  public static void injectFirebaseAnalyticsManager(ProviderProfileActivityV2 instance,
      Lazy<FirebaseAnalyticsManager> firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV2.accountsRepository")
  public static void injectAccountsRepository(ProviderProfileActivityV2 instance,
      Lazy<AccountsRepository> accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }

  /**
   * Stores a wrapper, not a repository, so the activity has to call get on it to reach the
   * repository.
   */
  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV2.bookTrackerRepositoryLazy")
  public static void injectBookTrackerRepositoryLazy(ProviderProfileActivityV2 instance,
      Lazy<BookTrackerRepository> bookTrackerRepositoryLazy) {
    instance.bookTrackerRepositoryLazy = bookTrackerRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV2.couponCodeHandler")
  public static void injectCouponCodeHandler(ProviderProfileActivityV2 instance,
      Lazy<CouponCodeHandler> couponCodeHandler) {
    instance.couponCodeHandler = couponCodeHandler;
  }

  /**
   * The wrapper passed in by injectMembers belongs to that one call. Whether two activities end up
   * with the same repository object depends on the provider, not on this setter.
   */
  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV2.searchTrackingRepositoryLazy")
  public static void injectSearchTrackingRepositoryLazy(ProviderProfileActivityV2 instance,
      Lazy<SearchTrackingRepository> searchTrackingRepositoryLazy) {
    instance.searchTrackingRepositoryLazy = searchTrackingRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV2.bookAbTestUtils")
  public static void injectBookAbTestUtils(ProviderProfileActivityV2 instance,
      Lazy<BookAbTestUtils> bookAbTestUtils) {
    instance.bookAbTestUtils = bookAbTestUtils;
  }

  /**
   * One of the three eager setters. By the time it runs, preferenceUtilsProvider has already
   * produced the object, so no provider work remains.
   */
  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV2.preferenceUtils")
  public static void injectPreferenceUtils(ProviderProfileActivityV2 instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  /**
   * The parameter and field are named fabricValidator while the type is IFabricTokenValidator.
   * This is the last assignment injectMembers makes.
   */
  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderProfileActivityV2.fabricValidator")
  public static void injectFabricValidator(ProviderProfileActivityV2 instance,
      IFabricTokenValidator fabricValidator) {
    instance.fabricValidator = fabricValidator;
  }
}
