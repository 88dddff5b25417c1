/*
 * Builds CouponListViewModel from the checkout toolbar view model, the patient details repository,
 * preference utilities and the accounts repository. The constructor and create only store the
 * providers. get() resolves all four, in that order, each time it is called and passes them to
 * newInstance, which calls the view model constructor. BookPaymentSummaryViewModel takes a
 * CouponListViewModel as a dependency, so this type is one of the child objects that the payment
 * summary screen is built from.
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
public final class CouponListViewModel_Factory implements Factory<CouponListViewModel> {
  public final Provider<BookCheckoutToolbarViewModel> bookCheckoutToolbarViewModelProvider;

  public final Provider<PatientDetailsRepository> patientDetailsRepositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public CouponListViewModel_Factory(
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
  public final CouponListViewModel get() {
    // Every call creates a new coupon list view model. Calls share state only if a provider itself
    // returns a cached object.
    return newInstance(bookCheckoutToolbarViewModelProvider.get(), patientDetailsRepositoryProvider.get(), preferenceUtilsProvider.get(), accountsRepositoryProvider.get());
  }

  public static CouponListViewModel_Factory create(
      Provider<BookCheckoutToolbarViewModel> bookCheckoutToolbarViewModelProvider,
      Provider<PatientDetailsRepository> patientDetailsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new CouponListViewModel_Factory(bookCheckoutToolbarViewModelProvider, patientDetailsRepositoryProvider, preferenceUtilsProvider, accountsRepositoryProvider);
  }

  /**
   * Direct construction with values that are already resolved. The parameter order must match the
   * CouponListViewModel constructor.
   */
  public static CouponListViewModel newInstance(
      BookCheckoutToolbarViewModel bookCheckoutToolbarViewModel,
      PatientDetailsRepository patientDetailsRepository, PreferenceUtils preferenceUtils,
      AccountsRepository accountsRepository) {
    return new CouponListViewModel(bookCheckoutToolbarViewModel, patientDetailsRepository, preferenceUtils, accountsRepository);
  }
}
