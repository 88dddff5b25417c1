/*
 * Supplies SpotlightPhoneCallHelper to the Dagger graph from three providers: a Retrofit instance,
 * a HomeAttributionRepository and a BookTrackerRepository. create() stores the providers, and each
 * get() resolves all three at call time and passes them in constructor order to newInstance, which
 * builds a new helper. The QualifierMetadata entry records that at least one of these bindings
 * carries a javax.inject.Named qualifier.
 */
package com.priridex.fabric.core.utils;

import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class SpotlightPhoneCallHelper_Factory implements Factory<SpotlightPhoneCallHelper> {
  // Held as providers rather than values, so each get() receives whatever instance the graph
  // supplies at that moment.
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  public SpotlightPhoneCallHelper_Factory(Provider<Retrofit> retrofitProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider) {
    this.retrofitProvider = retrofitProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
  }

  @Override
  public final SpotlightPhoneCallHelper get() {
    // The argument order here must match the constructor's parameter order, since all three are
    // passed positionally.
    return newInstance(retrofitProvider.get(), homeAttributionRepositoryProvider.get(), bookTrackerRepositoryProvider.get());
  }

  public static SpotlightPhoneCallHelper_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider) {
    return new SpotlightPhoneCallHelper_Factory(retrofitProvider, homeAttributionRepositoryProvider, bookTrackerRepositoryProvider);
  }

  public static SpotlightPhoneCallHelper newInstance(Retrofit retrofit,
      HomeAttributionRepository homeAttributionRepository,
      BookTrackerRepository bookTrackerRepository) {
    return new SpotlightPhoneCallHelper(retrofit, homeAttributionRepository, bookTrackerRepository);
  }
}
