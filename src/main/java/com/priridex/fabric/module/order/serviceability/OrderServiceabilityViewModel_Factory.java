/*
 * Builds OrderServiceabilityViewModel instances for Dagger from seven providers: preference and
 * location utilities, an Rx location helper, the order request and serviceability helpers, a
 * Geocoder and an IO coroutine dispatcher. create() wraps the providers in a factory, get() pulls
 * one value from every provider and hands them to newInstance(), and newInstance() calls the
 * constructor directly. The argument order in all three must therefore match the constructor's.
 */
package com.priridex.fabric.module.order.serviceability;

import android.location.Geocoder;

import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.utils.RxLocationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records that the dispatcher is bound under the IODispatcher qualifier
 * rather than as a plain CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.priridex.fabric.core.utils.annotations.IODispatcher")
@DaggerGenerated
public final class OrderServiceabilityViewModel_Factory implements Factory<OrderServiceabilityViewModel> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<RxLocationHelper> rxLocationHelperProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  public final Provider<OrderRequestHelper> orderRequestHelperProvider;

  public final Provider<OrderServiceabilityHelper> orderServiceabilityHelperProvider;

  public final Provider<Geocoder> geocoderProvider;

  /**
   * Supplies the dispatcher bound with that qualifier.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public OrderServiceabilityViewModel_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<OrderRequestHelper> orderRequestHelperProvider,
      Provider<OrderServiceabilityHelper> orderServiceabilityHelperProvider,
      Provider<Geocoder> geocoderProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.rxLocationHelperProvider = rxLocationHelperProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.orderRequestHelperProvider = orderRequestHelperProvider;
    this.orderServiceabilityHelperProvider = orderServiceabilityHelperProvider;
    this.geocoderProvider = geocoderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call asks every provider again, so whether view models share a dependency depends on how
   * that provider is scoped, not on this factory.
   */
  @Override
  public final OrderServiceabilityViewModel get() {
    return newInstance(preferenceUtilsProvider.get(), rxLocationHelperProvider.get(), locationUtilsProvider.get(), orderRequestHelperProvider.get(), orderServiceabilityHelperProvider.get(), geocoderProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Returns a new factory on every call; the providers are stored but not invoked, so no
   * dependency is created until get().
   */
  public static OrderServiceabilityViewModel_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<OrderRequestHelper> orderRequestHelperProvider,
      Provider<OrderServiceabilityHelper> orderServiceabilityHelperProvider,
      Provider<Geocoder> geocoderProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new OrderServiceabilityViewModel_Factory(preferenceUtilsProvider, rxLocationHelperProvider, locationUtilsProvider, orderRequestHelperProvider, orderServiceabilityHelperProvider, geocoderProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without going through
   * providers.
   */
  public static OrderServiceabilityViewModel newInstance(PreferenceUtils preferenceUtils,
      RxLocationHelper rxLocationHelper, LocationUtils locationUtils,
      OrderRequestHelper orderRequestHelper, OrderServiceabilityHelper orderServiceabilityHelper,
      Geocoder geocoder, CoroutineDispatcher ioDispatcher) {
    return new OrderServiceabilityViewModel(preferenceUtils, rxLocationHelper, locationUtils, orderRequestHelper, orderServiceabilityHelper, geocoder, ioDispatcher);
  }
}
