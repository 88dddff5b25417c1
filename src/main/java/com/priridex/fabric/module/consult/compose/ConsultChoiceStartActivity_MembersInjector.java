/*
 * Fills the marketplace API and internal link manager fields of a ConsultChoiceStartActivity. The
 * two providers are stored when the injector is built. Each injectMembers call asks each provider
 * for one value and writes it through a static per-field setter. Code that already holds a value
 * can also call those setters directly.
 */
package com.priridex.fabric.module.consult.compose;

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
public final class ConsultChoiceStartActivity_MembersInjector implements MembersInjector<ConsultChoiceStartActivity> {
  // Supplies the value written to the activity's marketPlaceApi field. The binding's scope decides
  // whether get returns a shared instance or a new one.
  public final Provider<MarketPlaceApi> marketPlaceApiProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public ConsultChoiceStartActivity_MembersInjector(Provider<MarketPlaceApi> marketPlaceApiProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.marketPlaceApiProvider = marketPlaceApiProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  public static MembersInjector<ConsultChoiceStartActivity> create(
      Provider<MarketPlaceApi> marketPlaceApiProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    // Only stores the providers and fetches nothing, so no dependency is created until
    // injectMembers runs.
    return new ConsultChoiceStartActivity_MembersInjector(marketPlaceApiProvider, internalLinkManagerProvider);
  }

  @Override
  public final void injectMembers(ConsultChoiceStartActivity instance) {
    // Fields are written in a fixed order, marketPlaceApi first and then internalLinkManager, with
    // one provider call each per injection.
    injectMarketPlaceApi(instance, marketPlaceApiProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  // Assigns the field directly with no null check, so a null argument leaves the field null.
  @InjectedFieldSignature("com.priridex.fabric.module.consult.compose.ConsultChoiceStartActivity.marketPlaceApi")
  public static void injectMarketPlaceApi(ConsultChoiceStartActivity instance,
      MarketPlaceApi marketPlaceApi) {
    instance.marketPlaceApi = marketPlaceApi;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.compose.ConsultChoiceStartActivity.internalLinkManager")
  public static void injectInternalLinkManager(ConsultChoiceStartActivity instance,
      InternalLinkManager internalLinkManager) {
    // Overwrites any value already in the field, so calling this again replaces the earlier link
    // manager.
    instance.internalLinkManager = internalLinkManager;
  }
}
