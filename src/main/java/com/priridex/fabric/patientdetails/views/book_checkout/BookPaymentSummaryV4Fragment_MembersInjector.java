/*
 * Injects the four dependencies of a BookPaymentSummaryV4Fragment, with the same shape as the
 * non-V4 fragment injector. The internal link manager, view-model factory and accounts repository
 * reach the fragment as lazy handles and are built on first get(). Preference utils is taken from
 * its provider during injectMembers and stored directly. The providers are set once in the
 * constructor and read on every injection, so one injector can serve many fragment instances.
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
public final class BookPaymentSummaryV4Fragment_MembersInjector implements MembersInjector<BookPaymentSummaryV4Fragment> {
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  /**
   * Unlike the other three providers, this one is invoked during injection itself, so its
   * dependency must be buildable by the time the fragment is injected.
   */
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  /**
   * Only stores the providers, in the order link manager, view-model factory, accounts repository,
   * preference utils, which create repeats when it forwards its arguments.
   */
  public BookPaymentSummaryV4Fragment_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<BookPaymentSummaryV4Fragment> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new BookPaymentSummaryV4Fragment_MembersInjector(internalLinkManagerProvider, viewModelFactoryProvider, accountsRepositoryProvider, preferenceUtilsProvider);
  }

  @Override
  public final void injectMembers(BookPaymentSummaryV4Fragment instance) {
    // Each call builds new lazy handles around the shared providers, so handles are never shared
    // between two injected fragments.
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectAccountsRepository(instance, DoubleCheck.lazy(accountsRepositoryProvider));
    // Eager resolution means the fragment sees a ready PreferenceUtils object right after
    // injection, and a provider failure is thrown from injectMembers itself.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Fragment.internalLinkManager")
  public static void injectInternalLinkManager(BookPaymentSummaryV4Fragment instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Fragment.viewModelFactory")
  public static void injectViewModelFactory(BookPaymentSummaryV4Fragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Fragment.accountsRepository")
  public static void injectAccountsRepository(BookPaymentSummaryV4Fragment instance,
      Lazy<AccountsRepository> accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Fragment.preferenceUtils")
  public static void injectPreferenceUtils(BookPaymentSummaryV4Fragment instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
