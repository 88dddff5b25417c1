/*
 * Fills the six injected fields of EstablishmentSearchFragment. The instance holds one provider
 * per dependency. injectMembers takes a value from each provider and passes it to a static setter
 * that assigns the fragment's field directly. Because these setters sit in the same package and
 * write instance.field, those fields cannot be private. Each static setter can also be called on
 * its own to set a single field.
 */
package com.priridex.fabric.search.establishment.ui;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.search.vncall.VnCallHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EstablishmentSearchFragment_MembersInjector implements MembersInjector<EstablishmentSearchFragment> {
  /**
   * The providers are stored rather than their values, so every injectMembers call asks each
   * provider again. Whether that returns the same object depends on the provider's scope.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<VnCallHelper> vnCallHelperProvider;

  public final Provider<SearchTrackingRepository> searchTrackingRepositoryProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public EstablishmentSearchFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<VnCallHelper> vnCallHelperProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.vnCallHelperProvider = vnCallHelperProvider;
    this.searchTrackingRepositoryProvider = searchTrackingRepositoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers only see injectMembers.
   */
  public static MembersInjector<EstablishmentSearchFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<VnCallHelper> vnCallHelperProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new EstablishmentSearchFragment_MembersInjector(viewModelFactoryProvider, vnCallHelperProvider, searchTrackingRepositoryProvider, firebaseAnalyticsManagerProvider, accountsRepositoryProvider, internalLinkManagerProvider);
  }

  @Override
  public final void injectMembers(EstablishmentSearchFragment instance) {
    // The fields are set in a fixed order, with each provider's get() called once per injection.
    // If a provider throws partway through, the fields already assigned keep their values and the
    // later ones stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVnCallHelper(instance, vnCallHelperProvider.get());
    injectSearchTrackingRepository(instance, searchTrackingRepositoryProvider.get());
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, in package.Class.field form.
   */
  @InjectedFieldSignature("com.priridex.fabric.search.establishment.ui.EstablishmentSearchFragment.viewModelFactory")
  public static void injectViewModelFactory(EstablishmentSearchFragment instance,
      ViewModelFactory viewModelFactory) {
    // A plain assignment that replaces any previous value; a null argument is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.establishment.ui.EstablishmentSearchFragment.vnCallHelper")
  public static void injectVnCallHelper(EstablishmentSearchFragment instance,
      VnCallHelper vnCallHelper) {
    // Same single assignment as injectViewModelFactory, aimed at the vnCallHelper field.
    instance.vnCallHelper = vnCallHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.establishment.ui.EstablishmentSearchFragment.searchTrackingRepository")
  public static void injectSearchTrackingRepository(EstablishmentSearchFragment instance,
      SearchTrackingRepository searchTrackingRepository) {
    instance.searchTrackingRepository = searchTrackingRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.establishment.ui.EstablishmentSearchFragment.firebaseAnalyticsManager")
  public static void injectFirebaseAnalyticsManager(EstablishmentSearchFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.establishment.ui.EstablishmentSearchFragment.accountsRepository")
  public static void injectAccountsRepository(EstablishmentSearchFragment instance,
      AccountsRepository accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }

  /**
   * This is the last setter injectMembers runs, so by then the other five fields are already
   * assigned.
   */
  @InjectedFieldSignature("com.priridex.fabric.search.establishment.ui.EstablishmentSearchFragment.internalLinkManager")
  public static void injectInternalLinkManager(EstablishmentSearchFragment instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
