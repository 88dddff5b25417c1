/*
 * Builds ProviderProfileViewModelV2 objects for Dagger from eleven providers, covering the same
 * dependency types as the V1 factory but in a different order. Ten of them feed the constructor
 * through newInstance. The PreferenceUtils provider is used only afterwards, when get writes the
 * view model's mPreferenceUtils field through ProviderProfileViewModelV2_MembersInjector. create
 * and the constructor just store the providers, and every get resolves them all again and returns
 * a new view model.
 */
package com.priridex.provider.profile.viewmodel;

import android.content.Context;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.priridex.fabric.controller.navigator.MyDoctorsHelper;
import com.priridex.fabric.controller.network.ProviderProfileNetworkDelegate;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.provider.profile.data.ProviderProfileRepository;

import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProviderProfileViewModelV2_Factory implements Factory<ProviderProfileViewModelV2> {
  // The Context this provider yields has to be the application context, as the ApplicationContext
  // qualifier on newInstance and in QualifierMetadata marks it.
  public final Provider<Context> contextProvider;

  public final Provider<PlusRepository> plusRepositoryProvider;

  public final Provider<MyDoctorsHelper> myDoctorsHelperProvider;

  public final Provider<ProviderProfileRepository> providerProfileRepositoryProvider;

  public final Provider<ErrorViewModel> errorViewModelProvider;

  public final Provider<ConnectionUtils> connectionUtilsProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public final Provider<SearchTrackingRepository> searchTrackingRepositoryProvider;

  public final Provider<ProviderProfileNetworkDelegate> providerProfileNetworkDelegateProvider;

  public final Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider;

  // Used only for field injection into mPreferenceUtils after construction; no constructor
  // parameter takes this value.
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  // Arguments are matched by position in this order: Context, PlusRepository, MyDoctorsHelper,
  // ProviderProfileRepository, ErrorViewModel, ConnectionUtils, HomeAttributionRepository,
  // SearchTrackingRepository, ProviderProfileNetworkDelegate, ProviderProfileAbTestUtils,
  // PreferenceUtils. This differs from the V1 factory's order, so switching between the two
  // factories means reordering the arguments.
  public ProviderProfileViewModelV2_Factory(Provider<Context> contextProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<MyDoctorsHelper> myDoctorsHelperProvider,
      Provider<ProviderProfileRepository> providerProfileRepositoryProvider,
      Provider<ErrorViewModel> errorViewModelProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<ProviderProfileNetworkDelegate> providerProfileNetworkDelegateProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.myDoctorsHelperProvider = myDoctorsHelperProvider;
    this.providerProfileRepositoryProvider = providerProfileRepositoryProvider;
    this.errorViewModelProvider = errorViewModelProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
    this.searchTrackingRepositoryProvider = searchTrackingRepositoryProvider;
    this.providerProfileNetworkDelegateProvider = providerProfileNetworkDelegateProvider;
    this.providerProfileAbTestUtilsProvider = providerProfileAbTestUtilsProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public ProviderProfileViewModelV2 get() {
    // Providers are read in constructor order on every call, so each binding's scope decides
    // whether a dependency is new or shared. PreferenceUtils is not passed here because the
    // constructor has no parameter for it.
    ProviderProfileViewModelV2 instance = newInstance(contextProvider.get(), plusRepositoryProvider.get(), myDoctorsHelperProvider.get(), providerProfileRepositoryProvider.get(), errorViewModelProvider.get(), connectionUtilsProvider.get(), homeAttributionRepositoryProvider.get(), searchTrackingRepositoryProvider.get(), providerProfileNetworkDelegateProvider.get(), providerProfileAbTestUtilsProvider.get());
    // This runs after the constructor, so code in the constructor that touches mPreferenceUtils
    // sees no value from this factory. Callers of get receive the instance only after this write.
    ProviderProfileViewModelV2_MembersInjector.injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    return instance;
  }

  // Returns a new factory on each call. It only stores the eleven providers, and nothing is
  // resolved until get.
  public static ProviderProfileViewModelV2_Factory create(Provider<Context> contextProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<MyDoctorsHelper> myDoctorsHelperProvider,
      Provider<ProviderProfileRepository> providerProfileRepositoryProvider,
      Provider<ErrorViewModel> errorViewModelProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<ProviderProfileNetworkDelegate> providerProfileNetworkDelegateProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ProviderProfileViewModelV2_Factory(contextProvider, plusRepositoryProvider, myDoctorsHelperProvider, providerProfileRepositoryProvider, errorViewModelProvider, connectionUtilsProvider, homeAttributionRepositoryProvider, searchTrackingRepositoryProvider, providerProfileNetworkDelegateProvider, providerProfileAbTestUtilsProvider, preferenceUtilsProvider);
  }

  // Builds the view model from ready values without field injection. A caller using this directly
  // must set mPreferenceUtils itself, for example through
  // ProviderProfileViewModelV2_MembersInjector.injectMPreferenceUtils, and must pass the
  // application context.
  public static ProviderProfileViewModelV2 newInstance(@ApplicationContext Context context,
      PlusRepository plusRepository, MyDoctorsHelper myDoctorsHelper,
      ProviderProfileRepository providerProfileRepository, ErrorViewModel errorViewModel,
      ConnectionUtils connectionUtils, HomeAttributionRepository homeAttributionRepository,
      SearchTrackingRepository searchTrackingRepository,
      ProviderProfileNetworkDelegate providerProfileNetworkDelegate,
      ProviderProfileAbTestUtils providerProfileAbTestUtils) {
    return new ProviderProfileViewModelV2(context, plusRepository, myDoctorsHelper, providerProfileRepository, errorViewModel, connectionUtils, homeAttributionRepository, searchTrackingRepository, providerProfileNetworkDelegate, providerProfileAbTestUtils);
  }
}
