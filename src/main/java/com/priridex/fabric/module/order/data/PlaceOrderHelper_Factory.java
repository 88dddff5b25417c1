/*
 * Dagger factory that supplies PlaceOrderHelper instances from four providers: the application
 * Context, PreferenceUtils, OrderPreferences and the Plus repository. create() wraps the
 * providers. get() resolves every provider on each call and passes the values to newInstance,
 * which calls the injected constructor directly. Nothing is cached here, so each get() builds a
 * new helper.
 */
package com.priridex.fabric.module.order.data;

import android.content.Context;

import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PlaceOrderHelper_Factory implements Factory<PlaceOrderHelper> {
  /**
   * This provider must yield the application Context, matching the ApplicationContext qualifier
   * recorded on the class.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<OrderPreferences> orderPreferencesProvider;

  public final Provider<IPlusRepository> repositoryProvider;

  public PlaceOrderHelper_Factory(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<OrderPreferences> orderPreferencesProvider,
      Provider<IPlusRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.orderPreferencesProvider = orderPreferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlaceOrderHelper get() {
    // The providers are resolved in constructor order: context, preferences, order preferences,
    // then repository.
    return newInstance(contextProvider.get(), preferenceUtilsProvider.get(), orderPreferencesProvider.get(), repositoryProvider.get());
  }

  public static PlaceOrderHelper_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<OrderPreferences> orderPreferencesProvider,
      Provider<IPlusRepository> repositoryProvider) {
    return new PlaceOrderHelper_Factory(contextProvider, preferenceUtilsProvider, orderPreferencesProvider, repositoryProvider);
  }

  public static PlaceOrderHelper newInstance(Context context, PreferenceUtils preferenceUtils,
      OrderPreferences orderPreferences, IPlusRepository repository) {
    return new PlaceOrderHelper(context, preferenceUtils, orderPreferences, repository);
  }
}
