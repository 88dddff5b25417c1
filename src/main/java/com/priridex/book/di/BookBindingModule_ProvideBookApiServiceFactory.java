/*
 * Dagger factory for BookApiService that takes Retrofit from its provider and calls the static
 * provideBookApiService on BookBindingModule itself, not its companion. create wraps a provider;
 * the static method serves direct calls.
 */
package com.priridex.book.di;

import com.priridex.book.data.network.BookApiService;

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
public final class BookBindingModule_ProvideBookApiServiceFactory implements Factory<BookApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public BookBindingModule_ProvideBookApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookApiService get() {
    // Fetches a Retrofit and builds through the module on each call; this class keeps no instance
    // between calls.
    return provideBookApiService(retrofitProvider.get());
  }

  public static BookBindingModule_ProvideBookApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BookBindingModule_ProvideBookApiServiceFactory(retrofitProvider);
  }

  public static BookApiService provideBookApiService(Retrofit retrofit) {
    // A null from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(BookBindingModule.provideBookApiService(retrofit));
  }
}
