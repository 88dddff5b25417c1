/*
 * Supplies ReachAPI instances to the dependency graph by asking a Retrofit provider for a Retrofit
 * and passing it to ReachNetworkModule.INSTANCE.provideReachApi. get() serves graph lookups, while
 * the static provideReachApi lets a caller that already holds a Retrofit skip the provider.
 */
package com.priridex.fabric.search.reach.di;

import com.priridex.fabric.search.reach.network.ReachAPI;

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
public final class ReachNetworkModule_ProvideReachApiFactory implements Factory<ReachAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public ReachNetworkModule_ProvideReachApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final ReachAPI get() {
    return provideReachApi(retrofitProvider.get());
  }

  public static ReachNetworkModule_ProvideReachApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReachNetworkModule_ProvideReachApiFactory(retrofitProvider);
  }

  public static ReachAPI provideReachApi(Retrofit retrofit) {
    // A null result from the module method fails here with an exception instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(ReachNetworkModule.INSTANCE.provideReachApi(retrofit));
  }
}
