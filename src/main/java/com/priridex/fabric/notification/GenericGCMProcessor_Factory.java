/*
 * Dagger factory that builds GenericGCMProcessor from four providers. The three constructor
 * arguments go to newInstance, and then the AccountsRepository is set through the members
 * injector's static method. get() follows this order on every call and returns a new, fully
 * injected instance each time. Calling newInstance alone leaves accountsRepository null.
 */
package com.priridex.fabric.notification;

import android.content.Context;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.diagnostics.utils.DiagnosticsUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency is the Hilt application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GenericGCMProcessor_Factory implements Factory<GenericGCMProcessor> {
  /**
   * Providers are stored here and read only when get() runs, not in the constructor.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<DiagnosticsUtils> diagnosticsUtilsProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public GenericGCMProcessor_Factory(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<DiagnosticsUtils> diagnosticsUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.diagnosticsUtilsProvider = diagnosticsUtilsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public final GenericGCMProcessor get() {
    // Constructor injection comes first and field injection second, because the field can only be
    // set on an existing instance.
    GenericGCMProcessor instance = newInstance(contextProvider.get(), preferenceUtilsProvider.get(), diagnosticsUtilsProvider.get());
    GenericGCMProcessor_MembersInjector.injectAccountsRepository(instance, accountsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static GenericGCMProcessor_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<DiagnosticsUtils> diagnosticsUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new GenericGCMProcessor_Factory(contextProvider, preferenceUtilsProvider, diagnosticsUtilsProvider, accountsRepositoryProvider);
  }

  /**
   * Builds the processor without field injection, so accountsRepository is null until it is set
   * separately.
   */
  public static GenericGCMProcessor newInstance(Context context,
      PreferenceUtils preferenceUtils, DiagnosticsUtils diagnosticsUtils) {
    return new GenericGCMProcessor(context, preferenceUtils, diagnosticsUtils);
  }
}
