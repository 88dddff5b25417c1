/*
 * Fills the accountsRepository field of a CreateAbhaActivity: injectMembers takes a value from the
 * stored provider and passes it to the static setter, which writes the field directly.
 */
package com.priridex.abdm.ui.create;

import com.priridex.accounts.contract.AccountsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateAbhaActivity_MembersInjector implements MembersInjector<CreateAbhaActivity> {
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public CreateAbhaActivity_MembersInjector(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  public static MembersInjector<CreateAbhaActivity> create(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new CreateAbhaActivity_MembersInjector(accountsRepositoryProvider);
  }

  @Override
  public final void injectMembers(CreateAbhaActivity instance) {
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
  }

  /**
   * Direct assignment means the target field must not be private.
   */
  @InjectedFieldSignature("com.priridex.abdm.ui.create.CreateAbhaActivity.accountsRepository")
  public static void injectAccountsRepository(CreateAbhaActivity instance,
      AccountsRepository accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }
}
