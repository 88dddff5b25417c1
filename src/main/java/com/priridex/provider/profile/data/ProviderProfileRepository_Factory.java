/*
 * Builds ProviderProfileRepository instances for Dagger: the five Provider fields, set once
 * through the constructor or create, are each asked for a value on every get call and passed in a
 * fixed order to newInstance. newInstance calls the repository constructor with new, so each get
 * yields a fresh repository built from whatever the providers return at that moment.
 */
package com.priridex.provider.profile.data;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.book.data.network.BookApiService;
import com.priridex.provider.profile.data.network.ProviderProfileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata records no scope for the repository, and the qualifier metadata records
 * that an IODispatcher qualifier is among the qualifiers on its dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.priridex.fabric.core.utils.annotations.IODispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProviderProfileRepository_Factory implements Factory<ProviderProfileRepository> {
  public final Provider<ProviderProfileApi> profileApiProvider;

  public final Provider<BookApiService> bookApiServiceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Both dispatcher providers share one type, so only their position tells them apart; swapping
  // the two arguments in create or the constructor would still compile but hand each dispatcher to
  // the other parameter.
  public final Provider<CoroutineDispatcher> secondDispatcherProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public ProviderProfileRepository_Factory(Provider<ProviderProfileApi> profileApiProvider,
      Provider<BookApiService> bookApiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.profileApiProvider = profileApiProvider;
    this.bookApiServiceProvider = bookApiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.secondDispatcherProvider = secondDispatcherProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public ProviderProfileRepository get() {
    return newInstance(profileApiProvider.get(), bookApiServiceProvider.get(), dispatcherProvider.get(), secondDispatcherProvider.get(), accountsRepositoryProvider.get());
  }

  public static ProviderProfileRepository_Factory create(
      Provider<ProviderProfileApi> profileApiProvider,
      Provider<BookApiService> bookApiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new ProviderProfileRepository_Factory(profileApiProvider, bookApiServiceProvider, dispatcherProvider, secondDispatcherProvider, accountsRepositoryProvider);
  }

  // Lets a caller that already holds all five dependencies build a repository directly without
  // providers, in the same argument order as the repository constructor.
  public static ProviderProfileRepository newInstance(ProviderProfileApi profileApi,
      BookApiService bookApiService, CoroutineDispatcher dispatcher,
      CoroutineDispatcher secondDispatcher, AccountsRepository accountsRepository) {
    return new ProviderProfileRepository(profileApi, bookApiService, dispatcher, secondDispatcher, accountsRepository);
  }
}
