/*
 * Fills the five injectable fields of a BookPaymentSummaryV4Activity: view-model factory,
 * connection utils, plus repository, analytics manager and preference utils. The providers are
 * captured at construction. injectMembers turns every one into a lazy handle before the static
 * setters store it, so the activity receives no built dependency during injection and each one is
 * created on its first get(). Unlike the fragment injectors in this package, preference utils is
 * lazy here as well.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BookPaymentSummaryV4Activity_MembersInjector implements MembersInjector<BookPaymentSummaryV4Activity> {
  /**
   * Kept for the injector's lifetime, and each injectMembers call wraps it in a fresh handle.
   * Whether two activities end up with the same factory depends only on what the provider returns.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ConnectionUtils> connectionUtilsProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  /**
   * Stores the five providers without calling them. create passes them in the same order, so
   * reordering the parameters here needs the same change there.
   */
  public BookPaymentSummaryV4Activity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<BookPaymentSummaryV4Activity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new BookPaymentSummaryV4Activity_MembersInjector(viewModelFactoryProvider, connectionUtilsProvider, plusRepositoryProvider, firebaseAnalyticsManagerProvider, preferenceUtilsProvider);
  }

  @Override
  public final void injectMembers(BookPaymentSummaryV4Activity instance) {
    // The order of the setters does not affect the result, because each writes a distinct field
    // and no handle is resolved, so nothing here calls a provider.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectConnectionUtils(instance, DoubleCheck.lazy(connectionUtilsProvider));
    injectPlusRepository(instance, DoubleCheck.lazy(plusRepositoryProvider));
    injectFirebaseAnalyticsManager(instance, DoubleCheck.lazy(firebaseAnalyticsManagerProvider));
    // Because the activity holds a Lazy here, its code must call get() to reach preference utils.
    // The first call builds it, and later calls on the same handle return that instance.
    injectPreferenceUtils(instance, DoubleCheck.lazy(preferenceUtilsProvider));
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes, which matches
   * the assignment below.
   */
  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Activity.viewModelFactory")
  public static void injectViewModelFactory(BookPaymentSummaryV4Activity instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Activity.connectionUtils")
  public static void injectConnectionUtils(BookPaymentSummaryV4Activity instance,
      Lazy<ConnectionUtils> connectionUtils) {
    instance.connectionUtils = connectionUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Activity.plusRepository")
  public static void injectPlusRepository(BookPaymentSummaryV4Activity instance,
      Lazy<IPlusRepository> plusRepository) {
    instance.plusRepository = plusRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Activity.firebaseAnalyticsManager")
  public static void injectFirebaseAnalyticsManager(BookPaymentSummaryV4Activity instance,
      Lazy<FirebaseAnalyticsManager> firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Activity.preferenceUtils")
  public static void injectPreferenceUtils(BookPaymentSummaryV4Activity instance,
      Lazy<PreferenceUtils> preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
