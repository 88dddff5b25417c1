/*
 * Dagger factory that creates AccountsPreferences from a Context provider; the qualifier metadata
 * marks that context as the application context, and get resolves it and passes it to newInstance.
 */
package com.priridex.accounts.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountsPreferences_Factory implements Factory<AccountsPreferences> {
  public final Provider<Context> contextProvider;

  public AccountsPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountsPreferences get() {
    // No instance is cached here, so every get call builds a fresh AccountsPreferences around
    // whatever context the provider returns.
    return newInstance(contextProvider.get());
  }

  public static AccountsPreferences_Factory create(Provider<Context> contextProvider) {
    return new AccountsPreferences_Factory(contextProvider);
  }

  public static AccountsPreferences newInstance(Context context) {
    return new AccountsPreferences(context);
  }
}
