/*
 * A Dagger factory that builds TimeSlotsRepository from four providers: the booking API, the
 * provider profile API, a scheduler provider and preference utilities. get asks every provider for
 * a value on each call and passes the values in constructor order. Whether instances are shared
 * between repositories therefore depends on the providers' own scoping. create wires the four
 * providers into a factory, and newInstance calls the constructor directly with ready values.
 */
package com.priridex.fabric.appointment;

import com.priridex.book.data.network.BookApiService;
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.provider.profile.data.network.ProviderProfileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeSlotsRepository_Factory implements Factory<TimeSlotsRepository> {
  public final Provider<BookApiService> bookApiServiceProvider;

  public final Provider<ProviderProfileApi> providerProfileApiProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public TimeSlotsRepository_Factory(Provider<BookApiService> bookApiServiceProvider,
      Provider<ProviderProfileApi> providerProfileApiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.bookApiServiceProvider = bookApiServiceProvider;
    this.providerProfileApiProvider = providerProfileApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public TimeSlotsRepository get() {
    // Each call builds a new repository and reads the providers in the constructor's parameter
    // order.
    return newInstance(bookApiServiceProvider.get(), providerProfileApiProvider.get(), schedulerProvider.get(), preferenceUtilsProvider.get());
  }

  public static TimeSlotsRepository_Factory create(
      Provider<BookApiService> bookApiServiceProvider,
      Provider<ProviderProfileApi> providerProfileApiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new TimeSlotsRepository_Factory(bookApiServiceProvider, providerProfileApiProvider, schedulerProvider, preferenceUtilsProvider);
  }

  /**
   * The argument order must match the TimeSlotsRepository constructor, since the types alone would
   * not catch a swap between providers of the same type.
   */
  public static TimeSlotsRepository newInstance(BookApiService bookApiService,
      ProviderProfileApi providerProfileApi, BaseSchedulerProvider schedulerProvider,
      PreferenceUtils preferenceUtils) {
    return new TimeSlotsRepository(bookApiService, providerProfileApi, schedulerProvider, preferenceUtils);
  }
}
