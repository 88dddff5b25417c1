/*
 * Fills the four injectable fields of a BookPaymentSummaryFragment from providers held since
 * construction. injectMembers passes three of them as lazy handles, so the link manager,
 * view-model factory and accounts repository are only obtained when the fragment first calls
 * get(). Preference utils is fetched from its provider at once and stored as a plain object. Each
 * static setter writes one fragment field directly, so those fields must be reachable from this
 * package.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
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
public final class BookPaymentSummaryFragment_MembersInjector implements MembersInjector<BookPaymentSummaryFragment> {
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  /**
   * This is the only provider that injectMembers calls directly instead of wrapping, so its field
   * is the one stored on the fragment without a Lazy.
   */
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  /**
   * Stores the providers only, and none is called until injectMembers runs. The argument order is
   * link manager, view-model factory, accounts repository, preference utils, the same as in
   * create.
   */
  public BookPaymentSummaryFragment_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<BookPaymentSummaryFragment> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new BookPaymentSummaryFragment_MembersInjector(internalLinkManagerProvider, viewModelFactoryProvider, accountsRepositoryProvider, preferenceUtilsProvider);
  }

  @Override
  public final void injectMembers(BookPaymentSummaryFragment instance) {
    // A new lazy handle is made on each injectMembers call, so each fragment instance gets its own
    // handle, and a repeated get() on it returns the first result.
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectAccountsRepository(instance, DoubleCheck.lazy(accountsRepositoryProvider));
    // Unlike the three fields above, this one is resolved eagerly: any failure while building
    // preference utils surfaces during injection, not on first use.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryFragment.internalLinkManager")
  public static void injectInternalLinkManager(BookPaymentSummaryFragment instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryFragment.viewModelFactory")
  public static void injectViewModelFactory(BookPaymentSummaryFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryFragment.accountsRepository")
  public static void injectAccountsRepository(BookPaymentSummaryFragment instance,
      Lazy<AccountsRepository> accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryFragment.preferenceUtils")
  public static void injectPreferenceUtils(BookPaymentSummaryFragment instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
