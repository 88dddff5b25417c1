/*
 * Sets GenericGCMProcessor's accountsRepository field from a provider. It works either on an
 * existing instance through injectMembers or through the static method that the factory calls
 * right after construction.
 */
package com.priridex.fabric.notification;

import com.priridex.accounts.contract.AccountsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GenericGCMProcessor_MembersInjector implements MembersInjector<GenericGCMProcessor> {
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public GenericGCMProcessor_MembersInjector(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  public static MembersInjector<GenericGCMProcessor> create(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new GenericGCMProcessor_MembersInjector(accountsRepositoryProvider);
  }

  @Override
  public final void injectMembers(GenericGCMProcessor instance) {
    // Calls get() on each injection, so the provider's scope decides whether instances share one
    // repository.
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
  }

  /**
   * The annotation names the target field; the write is a plain assignment with no null check.
   */
  @InjectedFieldSignature("com.priridex.fabric.notification.GenericGCMProcessor.accountsRepository")
  public static void injectAccountsRepository(GenericGCMProcessor instance,
      AccountsRepository accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }
}
