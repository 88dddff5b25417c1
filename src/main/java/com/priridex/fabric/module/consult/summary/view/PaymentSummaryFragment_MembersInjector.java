/*
 * Fills the dependency fields of a PaymentSummaryFragment from sixteen providers handed in at
 * construction. create is a plain factory over the constructor, and injectMembers is the single
 * entry point. It calls the per-field static setters in a fixed order. Most dependencies go in as
 * Lazy wrappers, so nothing is built until the fragment first asks for it, while plusLocalSource,
 * paymentRepository and quickPayEvent are fetched at once. The setters assign fields directly, so
 * those fields must be visible from this package.
 */
package com.priridex.fabric.module.consult.summary.view;

import com.zenvania.droid.plus.common.data.PlusLocalSource;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.consult.network.ConsultRequestHelper;
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper;
import com.priridex.fabric.module.consult.summary.PaymentHelper;
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayEvent;
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayUtil;
import com.priridex.payments.data.PaymentRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PaymentSummaryFragment_MembersInjector implements MembersInjector<PaymentSummaryFragment> {
  /**
   * Never called here directly; injectMembers only wraps it in a Lazy, so the factory is obtained
   * on the fragment's first use.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<HomeNavigator> homeNavigatorProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  /**
   * Read eagerly in injectMembers, so this provider runs during injection rather than on first
   * use.
   */
  public final Provider<PlusLocalSource> plusLocalSourceProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<MarketingRepository> marketingRepositoryProvider;

  public final Provider<ConsultRequestHelper> consultRequestHelperProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public final Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public final Provider<QuickPayUtil> quickPayUtilProvider;

  /**
   * Also read eagerly; its object exists as soon as injection finishes.
   */
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Read eagerly like the previous one and written last in injectMembers.
   */
  public final Provider<QuickPayEvent> quickPayEventProvider;

  /**
   * Only keeps the providers; none is called yet, so no dependency is created until injectMembers
   * runs.
   */
  public PaymentSummaryFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PlusLocalSource> plusLocalSourceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<ConsultRequestHelper> consultRequestHelperProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<QuickPayUtil> quickPayUtilProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<QuickPayEvent> quickPayEventProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.plusLocalSourceProvider = plusLocalSourceProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
    this.consultRequestHelperProvider = consultRequestHelperProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.retargetSchedulerHelperProvider = retargetSchedulerHelperProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
    this.quickPayUtilProvider = quickPayUtilProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.quickPayEventProvider = quickPayEventProvider;
  }

  /**
   * Argument order mirrors the constructor; every parameter has a distinct type, so a misordered
   * call fails to compile.
   */
  public static MembersInjector<PaymentSummaryFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PlusLocalSource> plusLocalSourceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<ConsultRequestHelper> consultRequestHelperProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<QuickPayUtil> quickPayUtilProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<QuickPayEvent> quickPayEventProvider) {
    // Returns a new injector on each call; two injectors built from the same providers share
    // instances only as far as those providers do.
    return new PaymentSummaryFragment_MembersInjector(viewModelFactoryProvider, homeNavigatorProvider, firebaseAnalyticsManagerProvider, internalLinkManagerProvider, paymentHelperProvider, accountsRepositoryProvider, plusLocalSourceProvider, preferenceUtilsProvider, marketingRepositoryProvider, consultRequestHelperProvider, plusRepositoryProvider, retargetSchedulerHelperProvider, homeAttributionRepositoryProvider, quickPayUtilProvider, paymentRepositoryProvider, quickPayEventProvider);
  }

  /**
   * Runs once per fragment being injected, and each call builds fresh Lazy wrappers. A memoized
   * value is therefore shared within one fragment but not across fragments, unless a provider
   * itself returns a shared instance.
   */
  @Override
  public final void injectMembers(PaymentSummaryFragment instance) {
    // DoubleCheck.lazy memoizes: the first get() on the wrapper calls the provider, and later
    // calls return that same object, with the first call guarded for concurrent access.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectHomeNavigator(instance, DoubleCheck.lazy(homeNavigatorProvider));
    injectFirebaseAnalyticsManager(instance, DoubleCheck.lazy(firebaseAnalyticsManagerProvider));
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    injectPaymentHelper(instance, DoubleCheck.lazy(paymentHelperProvider));
    injectAccountsRepository(instance, DoubleCheck.lazy(accountsRepositoryProvider));
    // Fetched immediately instead of lazily, so building PlusLocalSource happens during injection,
    // and any failure in it surfaces here.
    injectPlusLocalSource(instance, plusLocalSourceProvider.get());
    injectPreferenceUtils(instance, DoubleCheck.lazy(preferenceUtilsProvider));
    injectMarketingRepository(instance, DoubleCheck.lazy(marketingRepositoryProvider));
    injectConsultRequestHelper(instance, DoubleCheck.lazy(consultRequestHelperProvider));
    injectPlusRepository(instance, DoubleCheck.lazy(plusRepositoryProvider));
    injectRetargetSchedulerHelper(instance, DoubleCheck.lazy(retargetSchedulerHelperProvider));
    injectHomeAttributionRepository(instance, DoubleCheck.lazy(homeAttributionRepositoryProvider));
    injectQuickPayUtil(instance, DoubleCheck.lazy(quickPayUtilProvider));
    // The last two dependencies are also fetched immediately; order only matters for the three
    // eager calls, since the Lazy wrappers do nothing yet.
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    // After this line, all sixteen fields of the fragment have been assigned.
    injectQuickPayEvent(instance, quickPayEventProvider.get());
  }

  /**
   * Sets the fragment's viewModelFactory field to the Lazy as given; the annotation records the
   * exact field this setter writes, and every setter below follows the same assign-only pattern.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentSummaryFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the wrapper, not the navigator, so the navigator is only created when the fragment
   * first calls get() on it.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment.homeNavigator")
  public static void injectHomeNavigator(PaymentSummaryFragment instance,
      Lazy<HomeNavigator> homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment.firebaseAnalyticsManager")
  public static void injectFirebaseAnalyticsManager(PaymentSummaryFragment instance,
      Lazy<FirebaseAnalyticsManager> firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment.internalLinkManager")
  public static void injectInternalLinkManager(PaymentSummaryFragment instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment.paymentHelper")
  public static void injectPaymentHelper(PaymentSummaryFragment instance,
      Lazy<PaymentHelper> paymentHelper) {
    instance.paymentHelper = paymentHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment.accountsRepository")
  public static void injectAccountsRepository(PaymentSummaryFragment instance,
      Lazy<AccountsRepository> accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }

  /**
   * Unlike most setters, this one takes the object itself, matching the eager get() in
   * injectMembers.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment.plusLocalSource")
  public static void injectPlusLocalSource(PaymentSummaryFragment instance,
      PlusLocalSource plusLocalSource) {
    instance.plusLocalSource = plusLocalSource;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment.preferenceUtils")
  public static void injectPreferenceUtils(PaymentSummaryFragment instance,
      Lazy<PreferenceUtils> preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment.marketingRepository")
  public static void injectMarketingRepository(PaymentSummaryFragment instance,
      Lazy<MarketingRepository> marketingRepository) {
    instance.marketingRepository = marketingRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment.consultRequestHelper")
  public static void injectConsultRequestHelper(PaymentSummaryFragment instance,
      Lazy<ConsultRequestHelper> consultRequestHelper) {
    instance.consultRequestHelper = consultRequestHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment.plusRepository")
  public static void injectPlusRepository(PaymentSummaryFragment instance,
      Lazy<IPlusRepository> plusRepository) {
    instance.plusRepository = plusRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment.retargetSchedulerHelper")
  public static void injectRetargetSchedulerHelper(PaymentSummaryFragment instance,
      Lazy<RetargetSchedulerHelper> retargetSchedulerHelper) {
    instance.retargetSchedulerHelper = retargetSchedulerHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment.homeAttributionRepository")
  public static void injectHomeAttributionRepository(PaymentSummaryFragment instance,
      Lazy<HomeAttributionRepository> homeAttributionRepository) {
    instance.homeAttributionRepository = homeAttributionRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment.quickPayUtil")
  public static void injectQuickPayUtil(PaymentSummaryFragment instance,
      Lazy<QuickPayUtil> quickPayUtil) {
    instance.quickPayUtil = quickPayUtil;
  }

  /**
   * Takes a ready PaymentRepository, matching the eager fetch in injectMembers.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment.paymentRepository")
  public static void injectPaymentRepository(PaymentSummaryFragment instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  /**
   * Also takes the object itself; calling it alone overwrites only this one field.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment.quickPayEvent")
  public static void injectQuickPayEvent(PaymentSummaryFragment instance,
      QuickPayEvent quickPayEvent) {
    instance.quickPayEvent = quickPayEvent;
  }
}
