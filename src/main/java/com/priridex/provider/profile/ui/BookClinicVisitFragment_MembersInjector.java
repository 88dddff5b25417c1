/*
 * Copies ten dependencies into the fields of a BookClinicVisitFragment. Each dependency arrives as
 * a javax.inject Provider held in a final field, and injectMembers walks them in a fixed order,
 * calling for each a static setter that assigns one fragment field. The ViewModelFactory and the
 * InternalLinkManager are resolved at once during injection. The other eight are handed over as
 * Lazy wrappers, so their objects are built only when the fragment first calls get() on them. The
 * class keeps no other state, and one instance can inject any number of fragments.
 */
package com.priridex.provider.profile.ui;

import com.priridex.fabric.controller.navigator.ProviderProfileNavigator;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.provider.profile.navigator.ProfileECommerceTracker;
import com.priridex.provider.profile.utils.AppointmentTrackingHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BookClinicVisitFragment_MembersInjector implements MembersInjector<BookClinicVisitFragment> {
  /**
   * Resolved eagerly in injectMembers, unlike most of the providers below, so the fragment holds
   * the ViewModelFactory itself rather than a Lazy.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider;

  public final Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider;

  public final Provider<ProviderProfileNavigator> providerProfileNavigatorProvider;

  /**
   * Also resolved eagerly; the fragment field receives the InternalLinkManager object directly.
   */
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<ProfileECommerceTracker> profileECommerceTrackerProvider;

  public final Provider<BookAbTestUtils> bookAbTestUtilsProvider;

  /**
   * Stores the ten providers as given and does no null checks of its own.
   */
  public BookClinicVisitFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<ProviderProfileNavigator> providerProfileNavigatorProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<ProfileECommerceTracker> profileECommerceTrackerProvider,
      Provider<BookAbTestUtils> bookAbTestUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appointmentTrackingHelperProvider = appointmentTrackingHelperProvider;
    this.providerProfileAbTestUtilsProvider = providerProfileAbTestUtilsProvider;
    this.providerProfileNavigatorProvider = providerProfileNavigatorProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.profileECommerceTrackerProvider = profileECommerceTrackerProvider;
    this.bookAbTestUtilsProvider = bookAbTestUtilsProvider;
  }

  /**
   * Returns the new instance typed as MembersInjector, passing the providers through in the
   * constructor's order.
   */
  public static MembersInjector<BookClinicVisitFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<ProviderProfileNavigator> providerProfileNavigatorProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<ProfileECommerceTracker> profileECommerceTrackerProvider,
      Provider<BookAbTestUtils> bookAbTestUtilsProvider) {
    return new BookClinicVisitFragment_MembersInjector(viewModelFactoryProvider, appointmentTrackingHelperProvider, providerProfileAbTestUtilsProvider, providerProfileNavigatorProvider, internalLinkManagerProvider, bookTrackerRepositoryProvider, plusRepositoryProvider, firebaseAnalyticsManagerProvider, profileECommerceTrackerProvider, bookAbTestUtilsProvider);
  }

  /**
   * Sets each field in turn. Because the ViewModelFactory and InternalLinkManager are fetched
   * here, a failure while building either one is thrown from this call. A failure in a lazily
   * wrapped dependency appears only when the fragment first uses it. Calling this twice on one
   * fragment replaces every field with fresh values and new Lazy wrappers.
   */
  @Override
  public final void injectMembers(BookClinicVisitFragment instance) {
    // get() is called now, so the ViewModelFactory is built as part of injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // DoubleCheck.lazy defers the provider call to the first get() on the Lazy and returns that
    // same AppointmentTrackingHelper afterwards; BookVideoConsultFragment instead receives this
    // helper eagerly.
    injectAppointmentTrackingHelper(instance, DoubleCheck.lazy(appointmentTrackingHelperProvider));
    injectProviderProfileAbTestUtils(instance, DoubleCheck.lazy(providerProfileAbTestUtilsProvider));
    injectProviderProfileNavigator(instance, DoubleCheck.lazy(providerProfileNavigatorProvider));
    // Eager, like the ViewModelFactory: the fragment gets the InternalLinkManager object, not a
    // Lazy.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectBookTrackerRepositoryLazy(instance, DoubleCheck.lazy(bookTrackerRepositoryProvider));
    injectPlusRepository(instance, DoubleCheck.lazy(plusRepositoryProvider));
    injectFirebaseAnalyticsManager(instance, DoubleCheck.lazy(firebaseAnalyticsManagerProvider));
    injectProfileECommerceTracker(instance, DoubleCheck.lazy(profileECommerceTrackerProvider));
    injectBookAbTestUtils(instance, DoubleCheck.lazy(bookAbTestUtilsProvider));
  }

  /**
   * Each static setter assigns one field directly, with no null check. The InjectedFieldSignature
   * string records the fully qualified field it writes.
   */
  @InjectedFieldSignature("com.priridex.provider.profile.ui.BookClinicVisitFragment.viewModelFactory")
  public static void injectViewModelFactory(BookClinicVisitFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Receives a Lazy, so the fragment field must be declared as Lazy<AppointmentTrackingHelper> for
   * this assignment to compile.
   */
  @InjectedFieldSignature("com.priridex.provider.profile.ui.BookClinicVisitFragment.appointmentTrackingHelper")
  public static void injectAppointmentTrackingHelper(BookClinicVisitFragment instance,
      Lazy<AppointmentTrackingHelper> appointmentTrackingHelper) {
    instance.appointmentTrackingHelper = appointmentTrackingHelper;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.BookClinicVisitFragment.providerProfileAbTestUtils")
  public static void injectProviderProfileAbTestUtils(BookClinicVisitFragment instance,
      Lazy<ProviderProfileAbTestUtils> providerProfileAbTestUtils) {
    instance.providerProfileAbTestUtils = providerProfileAbTestUtils;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.BookClinicVisitFragment.providerProfileNavigator")
  public static void injectProviderProfileNavigator(BookClinicVisitFragment instance,
      Lazy<ProviderProfileNavigator> providerProfileNavigator) {
    instance.providerProfileNavigator = providerProfileNavigator;
  }

  /**
   * Takes a plain InternalLinkManager rather than a Lazy, matching the eager get() in
   * injectMembers.
   */
  @InjectedFieldSignature("com.priridex.provider.profile.ui.BookClinicVisitFragment.internalLinkManager")
  public static void injectInternalLinkManager(BookClinicVisitFragment instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  /**
   * Writes the field bookTrackerRepositoryLazy; the setter's name follows that field name, not the
   * type.
   */
  @InjectedFieldSignature("com.priridex.provider.profile.ui.BookClinicVisitFragment.bookTrackerRepositoryLazy")
  public static void injectBookTrackerRepositoryLazy(BookClinicVisitFragment instance,
      Lazy<BookTrackerRepository> bookTrackerRepositoryLazy) {
    instance.bookTrackerRepositoryLazy = bookTrackerRepositoryLazy;
  }

  /**
   * The field is typed against the IPlusRepository interface, so whatever implementation is bound
   * to it is what the Lazy eventually returns.
   */
  @InjectedFieldSignature("com.priridex.provider.profile.ui.BookClinicVisitFragment.plusRepository")
  public static void injectPlusRepository(BookClinicVisitFragment instance,
      Lazy<IPlusRepository> plusRepository) {
    instance.plusRepository = plusRepository;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.BookClinicVisitFragment.firebaseAnalyticsManager")
  public static void injectFirebaseAnalyticsManager(BookClinicVisitFragment instance,
      Lazy<FirebaseAnalyticsManager> firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.BookClinicVisitFragment.profileECommerceTracker")
  public static void injectProfileECommerceTracker(BookClinicVisitFragment instance,
      Lazy<ProfileECommerceTracker> profileECommerceTracker) {
    instance.profileECommerceTracker = profileECommerceTracker;
  }

  /**
   * The last setter injectMembers calls; nothing else runs after it during injection.
   */
  @InjectedFieldSignature("com.priridex.provider.profile.ui.BookClinicVisitFragment.bookAbTestUtils")
  public static void injectBookAbTestUtils(BookClinicVisitFragment instance,
      Lazy<BookAbTestUtils> bookAbTestUtils) {
    instance.bookAbTestUtils = bookAbTestUtils;
  }
}
