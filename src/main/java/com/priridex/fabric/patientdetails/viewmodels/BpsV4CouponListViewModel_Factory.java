/*
 * Builds BpsV4CouponListViewModel from four dependencies: the checkout toolbar view model, the
 * patient details repository, preference utilities and the accounts repository. The constructor
 * and create only store providers. Each get() resolves all four in that order and forwards them to
 * newInstance, which constructs a new view model. The dependency list is identical to that of
 * CouponListViewModel_Factory, so a change to the coupon list's dependencies may be needed in
 * both.
 */
package com.priridex.fabric.patientdetails.viewmodels;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.patientdetails.PatientDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BpsV4CouponListViewModel_Factory implements Factory<BpsV4CouponListViewModel> {
  /**
   * The coupon list takes the toolbar view model as a dependency. Whether this is the same toolbar
   * the payment summary screen uses depends on the scope of its binding.
   */
  public final Provider<BookCheckoutToolbarViewModel> bookCheckoutToolbarViewModelProvider;

  public final Provider<PatientDetailsRepository> patientDetailsRepositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public BpsV4CouponListViewModel_Factory(
      Provider<BookCheckoutToolbarViewModel> bookCheckoutToolbarViewModelProvider,
      Provider<PatientDetailsRepository> patientDetailsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.bookCheckoutToolbarViewModelProvider = bookCheckoutToolbarViewModelProvider;
    this.patientDetailsRepositoryProvider = patientDetailsRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public final BpsV4CouponListViewModel get() {
    // A new coupon list view model is made on every call. A provider that throws stops
    // construction before the constructor runs.
    return newInstance(bookCheckoutToolbarViewModelProvider.get(), patientDetailsRepositoryProvider.get(), preferenceUtilsProvider.get(), accountsRepositoryProvider.get());
  }

  public static BpsV4CouponListViewModel_Factory create(
      Provider<BookCheckoutToolbarViewModel> bookCheckoutToolbarViewModelProvider,
      Provider<PatientDetailsRepository> patientDetailsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new BpsV4CouponListViewModel_Factory(bookCheckoutToolbarViewModelProvider, patientDetailsRepositoryProvider, preferenceUtilsProvider, accountsRepositoryProvider);
  }

  /**
   * Callers that already hold the four values can build the view model here directly. The
   * parameter order must match the BpsV4CouponListViewModel constructor.
   */
  public static BpsV4CouponListViewModel newInstance(
      BookCheckoutToolbarViewModel bookCheckoutToolbarViewModel,
      PatientDetailsRepository patientDetailsRepository, PreferenceUtils preferenceUtils,
      AccountsRepository accountsRepository) {
    return new BpsV4CouponListViewModel(bookCheckoutToolbarViewModel, patientDetailsRepository, preferenceUtils, accountsRepository);
  }
}
