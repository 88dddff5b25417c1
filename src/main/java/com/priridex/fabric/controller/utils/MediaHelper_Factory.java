/*
 * Supplies MediaHelper instances to Dagger from two coroutine dispatchers and an
 * AccountsRepository. The constructor and create only store the three providers. get resolves them
 * and passes the values to newInstance, which calls the constructor. No scope is recorded, so each
 * get builds a new helper.
 */
package com.priridex.fabric.controller.utils;

import com.priridex.accounts.contract.AccountsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IODispatcher and MainDispatcher qualifiers are what let Dagger bind two different
 * CoroutineDispatcher dependencies of the same type.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.priridex.fabric.core.utils.annotations.IODispatcher",
    "com.priridex.fabric.core.utils.annotations.MainDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaHelper_Factory implements Factory<MediaHelper> {
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public MediaHelper_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public MediaHelper get() {
    // Both dispatcher arguments share the type CoroutineDispatcher, so swapping the first two
    // would still compile yet give the helper the wrong threads. The order must match the
    // constructor: IO first, then main.
    return newInstance(ioDispatcherProvider.get(), mainDispatcherProvider.get(), accountsRepositoryProvider.get());
  }

  public static MediaHelper_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new MediaHelper_Factory(ioDispatcherProvider, mainDispatcherProvider, accountsRepositoryProvider);
  }

  // Static path for callers that already hold resolved dispatchers and a repository; the same
  // ordering rule applies.
  public static MediaHelper newInstance(CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher, AccountsRepository accountsRepository) {
    return new MediaHelper(ioDispatcher, mainDispatcher, accountsRepository);
  }
}
