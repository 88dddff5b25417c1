/*
 * Builds a WhatsAppConsentViewModel from an AccountsRepository, a FirebaseRemoteConfig and a
 * WhatsAppConsentRepository, each held behind its own provider. create stores the providers, get
 * resolves all three and passes them to newInstance, and newInstance calls the constructor
 * directly. The WhatsAppConsentRepository provider is the kind of provider the
 * WhatsAppConsentRepository factory in this package fills.
 */
package com.priridex.accounts.whatsapp;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.accounts.contract.AccountsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WhatsAppConsentViewModel_Factory implements Factory<WhatsAppConsentViewModel> {
  /**
   * These providers are stored as given and resolved only when get runs.
   */
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public final Provider<WhatsAppConsentRepository> whatsAppConsentRepositoryProvider;

  public WhatsAppConsentViewModel_Factory(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<WhatsAppConsentRepository> whatsAppConsentRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.whatsAppConsentRepositoryProvider = whatsAppConsentRepositoryProvider;
  }

  @Override
  public WhatsAppConsentViewModel get() {
    // The providers are resolved in declaration order: AccountsRepository, then
    // FirebaseRemoteConfig, then WhatsAppConsentRepository. A new view model is created on each
    // call, as this factory caches nothing.
    return newInstance(accountsRepositoryProvider.get(), firebaseRemoteConfigProvider.get(), whatsAppConsentRepositoryProvider.get());
  }

  public static WhatsAppConsentViewModel_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<WhatsAppConsentRepository> whatsAppConsentRepositoryProvider) {
    return new WhatsAppConsentViewModel_Factory(accountsRepositoryProvider, firebaseRemoteConfigProvider, whatsAppConsentRepositoryProvider);
  }

  public static WhatsAppConsentViewModel newInstance(AccountsRepository accountsRepository,
      FirebaseRemoteConfig firebaseRemoteConfig,
      WhatsAppConsentRepository whatsAppConsentRepository) {
    // The parameter order must stay aligned with the WhatsAppConsentViewModel constructor.
    // newInstance is also usable on its own when the caller already holds all three dependencies.
    return new WhatsAppConsentViewModel(accountsRepository, firebaseRemoteConfig, whatsAppConsentRepository);
  }
}
