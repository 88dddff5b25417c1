/*
 * Dagger factory for LogoutHelper, which takes eleven dependencies. create and the constructor
 * only store the providers. get resolves every provider in a fixed order and passes the results to
 * newInstance, which calls the LogoutHelper constructor. The scope metadata marks the binding as
 * singleton, so the container keeps and reuses one LogoutHelper; this factory does not do that
 * itself.
 */
package com.priridex.fabric.logout;

import android.content.Context;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.accounts.network.AccountsApiService;
import com.priridex.accounts.utils.AuthenticationHelper;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.consult.data.ConsultPreferences;
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper;
import com.priridex.fabric.module.order.misc.AbandonedSearchManager;
import com.priridex.fabric.utils.AppShortcutHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names javax.inject.Singleton. This factory still builds a new LogoutHelper on
 * every get, so reusing one instance depends on the container wrapping it. The qualifier list
 * records that some injected values carry ApplicationContext or Named qualifiers; which ones is
 * decided where the binding is declared.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "javax.inject.Named"
})
@DaggerGenerated
public final class LogoutHelper_Factory implements Factory<LogoutHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AccountsApiService> accountsApiServiceProvider;

  public final Provider<AbandonedSearchManager> abandonedSearchManagerProvider;

  public final Provider<MarketingRepository> marketingRepositoryProvider;

  public final Provider<SearchTrackingRepository> searchTrackingRepositoryProvider;

  public final Provider<AppShortcutHelper> appShortcutHelperProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<AuthenticationHelper> authenticationHelperProvider;

  public final Provider<ConsultPreferences> consultPreferencesProvider;

  public final Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider;

  // Each provider is stored unchanged with no null checks. A missing provider therefore only shows
  // up as a NullPointerException when get runs.
  public LogoutHelper_Factory(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsApiService> accountsApiServiceProvider,
      Provider<AbandonedSearchManager> abandonedSearchManagerProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<AppShortcutHelper> appShortcutHelperProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<ConsultPreferences> consultPreferencesProvider,
      Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.accountsApiServiceProvider = accountsApiServiceProvider;
    this.abandonedSearchManagerProvider = abandonedSearchManagerProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
    this.searchTrackingRepositoryProvider = searchTrackingRepositoryProvider;
    this.appShortcutHelperProvider = appShortcutHelperProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.consultPreferencesProvider = consultPreferencesProvider;
    this.retargetSchedulerHelperProvider = retargetSchedulerHelperProvider;
  }

  @Override
  public LogoutHelper get() {
    // The eleven providers are resolved left to right, in the same order as the constructor
    // parameters. If any provider throws, no LogoutHelper is made and the exception reaches the
    // caller.
    return newInstance(contextProvider.get(), preferenceUtilsProvider.get(), accountsApiServiceProvider.get(), abandonedSearchManagerProvider.get(), marketingRepositoryProvider.get(), searchTrackingRepositoryProvider.get(), appShortcutHelperProvider.get(), accountsRepositoryProvider.get(), authenticationHelperProvider.get(), consultPreferencesProvider.get(), retargetSchedulerHelperProvider.get());
  }

  public static LogoutHelper_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsApiService> accountsApiServiceProvider,
      Provider<AbandonedSearchManager> abandonedSearchManagerProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<AppShortcutHelper> appShortcutHelperProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<ConsultPreferences> consultPreferencesProvider,
      Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider) {
    // Each create call makes a new factory around the given providers. None are resolved yet, so
    // building the factory costs nothing beyond storing references.
    return new LogoutHelper_Factory(contextProvider, preferenceUtilsProvider, accountsApiServiceProvider, abandonedSearchManagerProvider, marketingRepositoryProvider, searchTrackingRepositoryProvider, appShortcutHelperProvider, accountsRepositoryProvider, authenticationHelperProvider, consultPreferencesProvider, retargetSchedulerHelperProvider);
  }

  public static LogoutHelper newInstance(Context context, PreferenceUtils preferenceUtils,
      AccountsApiService accountsApiService, AbandonedSearchManager abandonedSearchManager,
      MarketingRepository marketingRepository,
      SearchTrackingRepository searchTrackingRepository, AppShortcutHelper appShortcutHelper,
      AccountsRepository accountsRepository, AuthenticationHelper authenticationHelper,
      ConsultPreferences consultPreferences, RetargetSchedulerHelper retargetSchedulerHelper) {
    // This static entry skips the providers, for callers that already hold all eleven
    // dependencies. Argument order must follow the LogoutHelper constructor. The eleven parameter
    // types are all distinct, so a swapped pair would usually fail to compile.
    return new LogoutHelper(context, preferenceUtils, accountsApiService, abandonedSearchManager, marketingRepository, searchTrackingRepository, appShortcutHelper, accountsRepository, authenticationHelper, consultPreferences, retargetSchedulerHelper);
  }
}
