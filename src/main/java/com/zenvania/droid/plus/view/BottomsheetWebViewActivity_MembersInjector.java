/*
 * Fills BottomsheetWebViewActivity's accountsRepository field with a Lazy wrapper, so the
 * AccountsRepository itself is not resolved at injection time but on the first get() of that Lazy.
 */
package com.zenvania.droid.plus.view;

import com.priridex.accounts.contract.AccountsRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BottomsheetWebViewActivity_MembersInjector implements MembersInjector<BottomsheetWebViewActivity> {
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public BottomsheetWebViewActivity_MembersInjector(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  public static MembersInjector<BottomsheetWebViewActivity> create(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new BottomsheetWebViewActivity_MembersInjector(accountsRepositoryProvider);
  }

  @Override
  public void injectMembers(BottomsheetWebViewActivity instance) {
    // DoubleCheck.lazy makes the first get() on the wrapper resolve the provider once, and later
    // calls return that same instance; each injectMembers call creates a new wrapper.
    injectAccountsRepository(instance, DoubleCheck.lazy(accountsRepositoryProvider));
  }

  /**
   * Assigns the field directly, so accountsRepository must stay non-private and in this package
   * for this method to compile.
   */
  @InjectedFieldSignature("com.zenvania.droid.plus.view.BottomsheetWebViewActivity.accountsRepository")
  public static void injectAccountsRepository(BottomsheetWebViewActivity instance,
      Lazy<AccountsRepository> accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }
}
