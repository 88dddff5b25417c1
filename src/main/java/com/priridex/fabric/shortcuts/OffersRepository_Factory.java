/*
 * Builds OffersRepository instances from three providers for an offers service, a referral service
 * and preference utilities. get() resolves all three providers and passes their values to
 * newInstance, which calls the constructor. create wraps the providers in a new factory. Nothing
 * is cached here, so whether dependencies are shared depends on the providers.
 */
package com.priridex.fabric.shortcuts;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.offers.OffersService;
import com.priridex.payments.network.ReferralService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OffersRepository_Factory implements Factory<OffersRepository> {
  public final Provider<OffersService> offersServiceProvider;

  public final Provider<ReferralService> referralServiceProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public OffersRepository_Factory(Provider<OffersService> offersServiceProvider,
      Provider<ReferralService> referralServiceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.offersServiceProvider = offersServiceProvider;
    this.referralServiceProvider = referralServiceProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  // Each call reads every provider again and builds a new repository, so two calls give two
  // distinct instances.
  @Override
  public final OffersRepository get() {
    return newInstance(offersServiceProvider.get(), referralServiceProvider.get(), preferenceUtilsProvider.get());
  }

  public static OffersRepository_Factory create(Provider<OffersService> offersServiceProvider,
      Provider<ReferralService> referralServiceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new OffersRepository_Factory(offersServiceProvider, referralServiceProvider, preferenceUtilsProvider);
  }

  public static OffersRepository newInstance(OffersService offersService,
      ReferralService referralService, PreferenceUtils preferenceUtils) {
    return new OffersRepository(offersService, referralService, preferenceUtils);
  }
}
