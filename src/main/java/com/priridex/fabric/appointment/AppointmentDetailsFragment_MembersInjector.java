/*
 * Fills the injectable fields of an AppointmentDetailsFragment from five providers. The
 * constructor and create only store the providers. Each injectMembers call then asks four of them
 * for a value right away and assigns it through the matching static setter. The in-app review
 * helper is instead wrapped in a lazy holder, so its provider is not called until the fragment
 * asks for it. The static setters can also set one field by itself, for example in a test.
 */
package com.priridex.fabric.appointment;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.inapp.review.InAppReviewHelper;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppointmentDetailsFragment_MembersInjector implements MembersInjector<AppointmentDetailsFragment> {
  /**
   * The providers are kept rather than their values, so every injectMembers call asks them again;
   * whether that yields a new or a shared object depends on the provider's scope.
   */
  public final Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider;

  public final Provider<IPlusViewManager> plusViewManagerProvider;

  public final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<InAppReviewHelper> inAppReviewHelperProvider;

  public AppointmentDetailsFragment_MembersInjector(
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<IPlusViewManager> plusViewManagerProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider) {
    this.providerProfileAbTestUtilsProvider = providerProfileAbTestUtilsProvider;
    this.plusViewManagerProvider = plusViewManagerProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.inAppReviewHelperProvider = inAppReviewHelperProvider;
  }

  /**
   * Same as the constructor; it is the entry point that callers use to obtain an injector.
   */
  public static MembersInjector<AppointmentDetailsFragment> create(
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<IPlusViewManager> plusViewManagerProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider) {
    return new AppointmentDetailsFragment_MembersInjector(providerProfileAbTestUtilsProvider, plusViewManagerProvider, appointmentRepositoryProvider, accountsRepositoryProvider, inAppReviewHelperProvider);
  }

  @Override
  public void injectMembers(AppointmentDetailsFragment instance) {
    // These four providers are called during injection, so any failure inside them surfaces here,
    // before the fragment uses any field.
    injectProviderProfileAbTestUtils(instance, providerProfileAbTestUtilsProvider.get());
    injectMPlusViewManager(instance, plusViewManagerProvider.get());
    injectAppointmentRepository(instance, appointmentRepositoryProvider.get());
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
    // DoubleCheck.lazy defers the provider call until the fragment first calls get() and then
    // returns that same instance on later calls, so a fragment that never asks for review never
    // builds the helper.
    injectInAppReviewHelper(instance, DoubleCheck.lazy(inAppReviewHelperProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.AppointmentDetailsFragment.providerProfileAbTestUtils")
  public static void injectProviderProfileAbTestUtils(AppointmentDetailsFragment instance,
      ProviderProfileAbTestUtils providerProfileAbTestUtils) {
    // Plain field writes like this only compile because the target fields are not private.
    instance.providerProfileAbTestUtils = providerProfileAbTestUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.AppointmentDetailsFragment.mPlusViewManager")
  public static void injectMPlusViewManager(AppointmentDetailsFragment instance,
      IPlusViewManager mPlusViewManager) {
    instance.mPlusViewManager = mPlusViewManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.AppointmentDetailsFragment.appointmentRepository")
  public static void injectAppointmentRepository(AppointmentDetailsFragment instance,
      AppointmentRepository appointmentRepository) {
    instance.appointmentRepository = appointmentRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.AppointmentDetailsFragment.accountsRepository")
  public static void injectAccountsRepository(AppointmentDetailsFragment instance,
      AccountsRepository accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.AppointmentDetailsFragment.inAppReviewHelper")
  public static void injectInAppReviewHelper(AppointmentDetailsFragment instance,
      Lazy<InAppReviewHelper> inAppReviewHelper) {
    instance.inAppReviewHelper = inAppReviewHelper;
  }
}
