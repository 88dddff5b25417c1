/*
 * Dagger factory for PaymentHelper, which depends on preferences, the consult repository, Firebase
 * analytics, home navigation and home attribution. Dagger holds one factory built by create; each
 * get resolves all five providers and passes the values to newInstance, which calls the
 * PaymentHelper constructor. The parameter order in the constructor, create and newInstance must
 * match PaymentHelper's own constructor, so adding a dependency means changing all three together.
 */
package com.priridex.fabric.module.consult.summary;

import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PaymentHelper_Factory implements Factory<PaymentHelper> {
  /**
   * One provider per PaymentHelper constructor argument, kept in argument order.
   */
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<ConsultRepository> consultRepositoryProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<HomeNavigator> homeNavigatorProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public PaymentHelper_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ConsultRepository> consultRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.consultRepositoryProvider = consultRepositoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
  }

  @Override
  public final PaymentHelper get() {
    // Every call builds a new PaymentHelper; whether the five dependencies are shared between
    // helpers depends on how their providers are scoped.
    return newInstance(preferenceUtilsProvider.get(), consultRepositoryProvider.get(), firebaseAnalyticsManagerProvider.get(), homeNavigatorProvider.get(), homeAttributionRepositoryProvider.get());
  }

  /**
   * Used where a Provider is wanted rather than an instance; it only stores the providers and
   * resolves nothing yet.
   */
  public static PaymentHelper_Factory create(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ConsultRepository> consultRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider) {
    return new PaymentHelper_Factory(preferenceUtilsProvider, consultRepositoryProvider, firebaseAnalyticsManagerProvider, homeNavigatorProvider, homeAttributionRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies.
   */
  public static PaymentHelper newInstance(PreferenceUtils preferenceUtils,
      ConsultRepository consultRepository, FirebaseAnalyticsManager firebaseAnalyticsManager,
      HomeNavigator homeNavigator, HomeAttributionRepository homeAttributionRepository) {
    return new PaymentHelper(preferenceUtils, consultRepository, firebaseAnalyticsManager, homeNavigator, homeAttributionRepository);
  }
}
