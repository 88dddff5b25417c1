/*
 * Creates MarketPlaceApi objects on demand. get() pulls a Retrofit from the injected provider and
 * hands it to ConsultModule.Companion.provideMarketPlaceApi. The null check lives in the static
 * method, so direct callers of that helper get the same check.
 */
package com.priridex.fabric.module.consult.di;

import com.priridex.fabric.module.consult.network.MarketPlaceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsultModule_Companion_ProvideMarketPlaceApiFactory implements Factory<MarketPlaceApi> {
  // The Retrofit is resolved lazily on each get(), not once when the factory is constructed.
  public final Provider<Retrofit> retrofitProvider;

  public ConsultModule_Companion_ProvideMarketPlaceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketPlaceApi get() {
    // Every call returns the module method's fresh result, because this factory keeps no instance.
    return provideMarketPlaceApi(retrofitProvider.get());
  }

  public static ConsultModule_Companion_ProvideMarketPlaceApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConsultModule_Companion_ProvideMarketPlaceApiFactory(retrofitProvider);
  }

  public static MarketPlaceApi provideMarketPlaceApi(Retrofit retrofit) {
    // A null MarketPlaceApi from the module triggers an exception here rather than at the point of
    // use.
    return Preconditions.checkNotNullFromProvides(ConsultModule.Companion.provideMarketPlaceApi(retrofit));
  }
}
