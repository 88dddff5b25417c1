/*
 * Fills the injectable fields of a SearchResultFragment using Dagger. The component passes one
 * Provider per dependency through create. injectMembers later pulls from each provider and hands
 * the result to a static setter that assigns one fragment field. Ten fields receive an object
 * fetched at once. Eight receive a Lazy wrapper, so their objects are built only when the fragment
 * first asks for them. The injector holds nothing but its providers and can inject any number of
 * fragments.
 */
package com.priridex.fabric.search.result;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;
import com.priridex.fabric.search.resulthelpers.DeepLinkExtraParamHelper;
import com.priridex.fabric.search.resulthelpers.FilterParamHelper;
import com.priridex.fabric.search.resulthelpers.LimitedChoiceUtil;
import com.priridex.fabric.search.resulthelpers.SearchResultRepository;
import com.priridex.fabric.search.vncall.VnCallHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  /**
   * Called with get() on every injectMembers call. Whether each fragment gets a fresh or a shared
   * object depends on the binding behind the provider, not on this class.
   */
  public final Provider<VnCallHelper> vnCallHelperProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<SearchResultRepository> searchRepositoryProvider;

  public final Provider<ConsultRepository> consultRepositoryProvider;

  public final Provider<IPlusViewManager> mPlusViewManagerProvider;

  public final Provider<IPlusRepository> mPlusRepositoryProvider;

  /**
   * Keyed by the concrete PlusRepository type, so it is a separate binding from the
   * IPlusRepository provider above. The two fields may hold different objects unless the bindings
   * tie them together.
   */
  public final Provider<PlusRepository> plusRepositoryProvider;

  public final Provider<MarketingRepository> marketingRepositoryProvider;

  public final Provider<SearchTrackingRepository> searchTrackingRepositoryProvider;

  public final Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider;

  /**
   * Never called directly in injectMembers. It is wrapped in a Lazy, so no AccountsRepository is
   * built during injection.
   */
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  /**
   * The last eager provider in the list; filterParamHelper is fetched during injection like the
   * fields above it.
   */
  public final Provider<FilterParamHelper> filterParamHelperProvider;

  /**
   * This and every provider after it is wrapped in a Lazy at injection time rather than called.
   */
  public final Provider<DeepLinkExtraParamHelper> extraParamHelperProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<LimitedChoiceUtil> limitedChoiceUtilProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Stores the providers without calling any of them, so nothing is built until injectMembers
   * runs. Every parameter has a distinct type, so passing arguments in the wrong order fails to
   * compile.
   */
  public SearchResultFragment_MembersInjector(Provider<VnCallHelper> vnCallHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<SearchResultRepository> searchRepositoryProvider,
      Provider<ConsultRepository> consultRepositoryProvider,
      Provider<IPlusViewManager> mPlusViewManagerProvider,
      Provider<IPlusRepository> mPlusRepositoryProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<FilterParamHelper> filterParamHelperProvider,
      Provider<DeepLinkExtraParamHelper> extraParamHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<LimitedChoiceUtil> limitedChoiceUtilProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.vnCallHelperProvider = vnCallHelperProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.consultRepositoryProvider = consultRepositoryProvider;
    this.mPlusViewManagerProvider = mPlusViewManagerProvider;
    this.mPlusRepositoryProvider = mPlusRepositoryProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
    this.searchTrackingRepositoryProvider = searchTrackingRepositoryProvider;
    this.providerProfileAbTestUtilsProvider = providerProfileAbTestUtilsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.filterParamHelperProvider = filterParamHelperProvider;
    this.extraParamHelperProvider = extraParamHelperProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.limitedChoiceUtilProvider = limitedChoiceUtilProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  /**
   * Static entry point for the component. It only forwards to the constructor, so each call
   * returns a new injector and nothing is cached.
   */
  public static MembersInjector<SearchResultFragment> create(
      Provider<VnCallHelper> vnCallHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<SearchResultRepository> searchRepositoryProvider,
      Provider<ConsultRepository> consultRepositoryProvider,
      Provider<IPlusViewManager> mPlusViewManagerProvider,
      Provider<IPlusRepository> mPlusRepositoryProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<FilterParamHelper> filterParamHelperProvider,
      Provider<DeepLinkExtraParamHelper> extraParamHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<LimitedChoiceUtil> limitedChoiceUtilProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new SearchResultFragment_MembersInjector(vnCallHelperProvider, preferenceUtilsProvider, searchRepositoryProvider, consultRepositoryProvider, mPlusViewManagerProvider, mPlusRepositoryProvider, plusRepositoryProvider, marketingRepositoryProvider, searchTrackingRepositoryProvider, providerProfileAbTestUtilsProvider, accountsRepositoryProvider, filterParamHelperProvider, extraParamHelperProvider, homeAttributionRepositoryProvider, bookTrackerRepositoryProvider, internalLinkManagerProvider, limitedChoiceUtilProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Assigns all eighteen fields in declaration order. If a provider throws, the fields set before
   * it keep their values and the later ones stay unset, leaving the fragment partly injected.
   * Calling this twice on one fragment overwrites every field with new values from the providers.
   */
  @Override
  public final void injectMembers(SearchResultFragment instance) {
    // Eager: the VnCallHelper is obtained now, so any cost or failure in building it happens
    // during injection rather than on first use.
    injectVnCallHelper(instance, vnCallHelperProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
    injectConsultRepository(instance, consultRepositoryProvider.get());
    injectMPlusViewManager(instance, mPlusViewManagerProvider.get());
    injectMPlusRepository(instance, mPlusRepositoryProvider.get());
    injectPlusRepository(instance, plusRepositoryProvider.get());
    injectMarketingRepository(instance, marketingRepositoryProvider.get());
    injectSearchTrackingRepository(instance, searchTrackingRepositoryProvider.get());
    // Last of the eager fields before the first Lazy, so everything up to here is resolved before
    // the fragment's code can run.
    injectProviderProfileAbTestUtils(instance, providerProfileAbTestUtilsProvider.get());
    // DoubleCheck.lazy wraps the provider. The first Lazy.get() calls the provider, and later
    // calls return that same object, even across threads.
    injectAccountsRepository(instance, DoubleCheck.lazy(accountsRepositoryProvider));
    // Eager and deferred fields are interleaved: filterParamHelper is fetched here, between two
    // Lazy fields.
    injectFilterParamHelper(instance, filterParamHelperProvider.get());
    injectExtraParamHelper(instance, DoubleCheck.lazy(extraParamHelperProvider));
    // Each Lazy made here belongs to this fragment only. Two fragments injected by the same
    // injector each resolve their own object on first use, unless the binding is scoped.
    injectHomeAttributionRepositoryLazy(instance, DoubleCheck.lazy(homeAttributionRepositoryProvider));
    injectBookTrackerRepositoryLazy(instance, DoubleCheck.lazy(bookTrackerRepositoryProvider));
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    injectLimitedChoiceUtilLazy(instance, DoubleCheck.lazy(limitedChoiceUtilProvider));
    // Last assignment; after it returns, every annotated field of the fragment is non-null,
    // assuming no provider returned null.
    injectFirebaseAnalyticsManager(instance, DoubleCheck.lazy(firebaseAnalyticsManagerProvider));
  }

  /**
   * The setters are public and static so other injectors can set the same field without building
   * this one. Each writes straight into the field, which therefore cannot be private. The
   * annotation string names the exact field that is written.
   */
  @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultFragment.vnCallHelper")
  public static void injectVnCallHelper(SearchResultFragment instance, VnCallHelper vnCallHelper) {
    instance.vnCallHelper = vnCallHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultFragment.preferenceUtils")
  public static void injectPreferenceUtils(SearchResultFragment instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  /**
   * The field is named searchRepository while its type is SearchResultRepository; the annotation
   * string records which field this is.
   */
  @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultFragment.searchRepository")
  public static void injectSearchRepository(SearchResultFragment instance,
      SearchResultRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultFragment.consultRepository")
  public static void injectConsultRepository(SearchResultFragment instance,
      ConsultRepository consultRepository) {
    instance.consultRepository = consultRepository;
  }

  /**
   * The field keeps its m prefix, and the setter name follows it exactly as
   * injectMPlusViewManager.
   */
  @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultFragment.mPlusViewManager")
  public static void injectMPlusViewManager(SearchResultFragment instance,
      IPlusViewManager mPlusViewManager) {
    instance.mPlusViewManager = mPlusViewManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultFragment.mPlusRepository")
  public static void injectMPlusRepository(SearchResultFragment instance,
      IPlusRepository mPlusRepository) {
    instance.mPlusRepository = mPlusRepository;
  }

  /**
   * Writes the concrete PlusRepository into its own field, separate from mPlusRepository, which
   * holds the IPlusRepository.
   */
  @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultFragment.plusRepository")
  public static void injectPlusRepository(SearchResultFragment instance,
      PlusRepository plusRepository) {
    instance.plusRepository = plusRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultFragment.marketingRepository")
  public static void injectMarketingRepository(SearchResultFragment instance,
      MarketingRepository marketingRepository) {
    instance.marketingRepository = marketingRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultFragment.searchTrackingRepository")
  public static void injectSearchTrackingRepository(SearchResultFragment instance,
      SearchTrackingRepository searchTrackingRepository) {
    instance.searchTrackingRepository = searchTrackingRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultFragment.providerProfileAbTestUtils")
  public static void injectProviderProfileAbTestUtils(SearchResultFragment instance,
      ProviderProfileAbTestUtils providerProfileAbTestUtils) {
    instance.providerProfileAbTestUtils = providerProfileAbTestUtils;
  }

  /**
   * Stores the Lazy itself, not a repository. The fragment must call get() on it to reach the
   * AccountsRepository.
   */
  @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultFragment.accountsRepository")
  public static void injectAccountsRepository(SearchResultFragment instance,
      Lazy<AccountsRepository> accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultFragment.filterParamHelper")
  public static void injectFilterParamHelper(SearchResultFragment instance,
      FilterParamHelper filterParamHelper) {
    instance.filterParamHelper = filterParamHelper;
  }

  /**
   * The provider and type are named for DeepLinkExtraParamHelper, but the field is
   * extraParamHelper; only the field name matters for the assignment.
   */
  @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultFragment.extraParamHelper")
  public static void injectExtraParamHelper(SearchResultFragment instance,
      Lazy<DeepLinkExtraParamHelper> extraParamHelper) {
    instance.extraParamHelper = extraParamHelper;
  }

  /**
   * The field name carries a Lazy suffix, and the setter name keeps it.
   */
  @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultFragment.homeAttributionRepositoryLazy")
  public static void injectHomeAttributionRepositoryLazy(SearchResultFragment instance,
      Lazy<HomeAttributionRepository> homeAttributionRepositoryLazy) {
    instance.homeAttributionRepositoryLazy = homeAttributionRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultFragment.bookTrackerRepositoryLazy")
  public static void injectBookTrackerRepositoryLazy(SearchResultFragment instance,
      Lazy<BookTrackerRepository> bookTrackerRepositoryLazy) {
    instance.bookTrackerRepositoryLazy = bookTrackerRepositoryLazy;
  }

  /**
   * Receives a Lazy even though the field name has no Lazy suffix; code reading
   * internalLinkManager must call get() on it.
   */
  @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultFragment.internalLinkManager")
  public static void injectInternalLinkManager(SearchResultFragment instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultFragment.limitedChoiceUtilLazy")
  public static void injectLimitedChoiceUtilLazy(SearchResultFragment instance,
      Lazy<LimitedChoiceUtil> limitedChoiceUtilLazy) {
    instance.limitedChoiceUtilLazy = limitedChoiceUtilLazy;
  }

  /**
   * The last field in the list. Like the other Lazy fields, no FirebaseAnalyticsManager exists
   * until the fragment first calls get().
   */
  @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultFragment.firebaseAnalyticsManager")
  public static void injectFirebaseAnalyticsManager(SearchResultFragment instance,
      Lazy<FirebaseAnalyticsManager> firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
