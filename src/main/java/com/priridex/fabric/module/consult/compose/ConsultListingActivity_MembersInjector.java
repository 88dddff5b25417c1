/*
 * Fills three fields of a ConsultListingActivity: the marketplace API, the accounts repository and
 * the internal link manager. The providers are stored once, at construction. Each injectMembers
 * call takes one value from every provider and assigns it through a static setter per field. Other
 * code can also call those setters directly to set a single field.
 */
package com.priridex.fabric.module.consult.compose;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.module.consult.network.MarketPlaceApi;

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
public final class ConsultListingActivity_MembersInjector implements MembersInjector<ConsultListingActivity> {
  public final Provider<MarketPlaceApi> marketPlaceApiProvider;

  // Supplies the activity's accountsRepository field. How many instances exist depends on the
  // binding's scope, not on this class.
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public ConsultListingActivity_MembersInjector(Provider<MarketPlaceApi> marketPlaceApiProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.marketPlaceApiProvider = marketPlaceApiProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  public static MembersInjector<ConsultListingActivity> create(
      Provider<MarketPlaceApi> marketPlaceApiProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    // Wrapping the providers fetches nothing, so dependency creation is put off until
    // injectMembers.
    return new ConsultListingActivity_MembersInjector(marketPlaceApiProvider, accountsRepositoryProvider, internalLinkManagerProvider);
  }

  @Override
  public final void injectMembers(ConsultListingActivity instance) {
    // Order is fixed: marketPlaceApi, then accountsRepository, then internalLinkManager. If an
    // earlier provider throws, the later fields stay unset.
    injectMarketPlaceApi(instance, marketPlaceApiProvider.get());
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  // Direct assignment with no null check. A null argument leaves the field null.
  @InjectedFieldSignature("com.priridex.fabric.module.consult.compose.ConsultListingActivity.marketPlaceApi")
  public static void injectMarketPlaceApi(ConsultListingActivity instance,
      MarketPlaceApi marketPlaceApi) {
    instance.marketPlaceApi = marketPlaceApi;
  }

  // Like the other setters, this replaces whatever the field held before.
  @InjectedFieldSignature("com.priridex.fabric.module.consult.compose.ConsultListingActivity.accountsRepository")
  public static void injectAccountsRepository(ConsultListingActivity instance,
      AccountsRepository accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }

  // Writes the link manager field. This is the only setter this activity shares with the profile
  // activity's injector.
  @InjectedFieldSignature("com.priridex.fabric.module.consult.compose.ConsultListingActivity.internalLinkManager")
  public static void injectInternalLinkManager(ConsultListingActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
