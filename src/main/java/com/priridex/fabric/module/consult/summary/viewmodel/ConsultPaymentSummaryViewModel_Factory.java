/*
 * Creates ConsultPaymentSummaryViewModel instances for Dagger from nine dependencies: payment
 * summary data, device utilities, accounts, marketing, book tracking, preferences, retarget
 * scheduling, consult A/B tests and user profile navigation. create wraps one Provider per
 * dependency in a new factory, and each get call asks every provider for its current value and
 * hands the results to newInstance, which calls the view model constructor. The factory keeps no
 * state beyond its providers. newInstance always calls new, so every get yields a separate view
 * model.
 */
package com.priridex.fabric.module.consult.summary.viewmodel;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.controller.navigator.UserProfileNavigator;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils;
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper;
import com.priridex.fabric.module.consult.summary.data.PaymentSummaryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultPaymentSummaryViewModel_Factory implements Factory<ConsultPaymentSummaryViewModel> {
  /**
   * Providers are kept rather than resolved values so that each get fetches its dependencies at
   * that moment; the field order follows the constructor argument order that newInstance uses.
   */
  public final Provider<PaymentSummaryRepository> paymentSummaryRepositoryProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<MarketingRepository> marketingRepositoryProvider;

  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider;

  public final Provider<ConsultAbTestUtils> consultAbTestUtilsProvider;

  public final Provider<UserProfileNavigator> userProfileNavigatorProvider;

  /**
   * Takes the nine providers in the same order as the view model constructor arguments. Nothing is
   * checked here, so a null provider fails only when get calls it.
   */
  public ConsultPaymentSummaryViewModel_Factory(
      Provider<PaymentSummaryRepository> paymentSummaryRepositoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider,
      Provider<ConsultAbTestUtils> consultAbTestUtilsProvider,
      Provider<UserProfileNavigator> userProfileNavigatorProvider) {
    this.paymentSummaryRepositoryProvider = paymentSummaryRepositoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.retargetSchedulerHelperProvider = retargetSchedulerHelperProvider;
    this.consultAbTestUtilsProvider = consultAbTestUtilsProvider;
    this.userProfileNavigatorProvider = userProfileNavigatorProvider;
  }

  @Override
  public ConsultPaymentSummaryViewModel get() {
    // Providers are called left to right in argument order, so if one throws, the later providers
    // are never asked and no view model is built.
    return newInstance(paymentSummaryRepositoryProvider.get(), deviceUtilsProvider.get(), accountsRepositoryProvider.get(), marketingRepositoryProvider.get(), bookTrackerRepositoryProvider.get(), preferenceUtilsProvider.get(), retargetSchedulerHelperProvider.get(), consultAbTestUtilsProvider.get(), userProfileNavigatorProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory. There is no shared
   * instance as in QuickPayEvent_Factory, because each factory carries its own providers.
   */
  public static ConsultPaymentSummaryViewModel_Factory create(
      Provider<PaymentSummaryRepository> paymentSummaryRepositoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider,
      Provider<ConsultAbTestUtils> consultAbTestUtilsProvider,
      Provider<UserProfileNavigator> userProfileNavigatorProvider) {
    return new ConsultPaymentSummaryViewModel_Factory(paymentSummaryRepositoryProvider, deviceUtilsProvider, accountsRepositoryProvider, marketingRepositoryProvider, bookTrackerRepositoryProvider, preferenceUtilsProvider, retargetSchedulerHelperProvider, consultAbTestUtilsProvider, userProfileNavigatorProvider);
  }

  /**
   * Builds the view model straight from dependencies that are already resolved, bypassing the
   * providers. get routes through this method, so both paths construct the view model the same
   * way.
   */
  public static ConsultPaymentSummaryViewModel newInstance(
      PaymentSummaryRepository paymentSummaryRepository, DeviceUtils deviceUtils,
      AccountsRepository accountsRepository, MarketingRepository marketingRepository,
      BookTrackerRepository bookTrackerRepository, PreferenceUtils preferenceUtils,
      RetargetSchedulerHelper retargetSchedulerHelper, ConsultAbTestUtils consultAbTestUtils,
      UserProfileNavigator userProfileNavigator) {
    return new ConsultPaymentSummaryViewModel(paymentSummaryRepository, deviceUtils, accountsRepository, marketingRepository, bookTrackerRepository, preferenceUtils, retargetSchedulerHelper, consultAbTestUtils, userProfileNavigator);
  }
}
