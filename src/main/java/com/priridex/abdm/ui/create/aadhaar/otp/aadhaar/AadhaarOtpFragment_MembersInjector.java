/*
 * Sets the accountsRepository field of an AadhaarOtpFragment from a provider. injectMembers
 * fetches one AccountsRepository per call and passes it to the static injectAccountsRepository.
 * That method does the plain field assignment and can also be called directly with an instance
 * already in hand.
 */
package com.priridex.abdm.ui.create.aadhaar.otp.aadhaar;

import com.priridex.accounts.contract.AccountsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AadhaarOtpFragment_MembersInjector implements MembersInjector<AadhaarOtpFragment> {
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public AadhaarOtpFragment_MembersInjector(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  public static MembersInjector<AadhaarOtpFragment> create(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new AadhaarOtpFragment_MembersInjector(accountsRepositoryProvider);
  }

  @Override
  public final void injectMembers(AadhaarOtpFragment instance) {
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.aadhaar.otp.aadhaar.AadhaarOtpFragment.accountsRepository")
  public static void injectAccountsRepository(AadhaarOtpFragment instance,
      AccountsRepository accountsRepository) {
    // Writes straight to the field, so the field must be reachable from this package; the
    // annotation records that field's full name.
    instance.accountsRepository = accountsRepository;
  }
}
