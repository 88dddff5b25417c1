/*
 * Builds ProviderProfileViewModelV1 objects for Dagger from eleven providers. Ten of them feed the
 * constructor through newInstance. The eleventh, for PreferenceUtils, is not a constructor
 * argument; once the object exists, get writes that value into the view model's preferenceUtils
 * field through ProviderProfileViewModelV1_MembersInjector. create and the public constructor only
 * store the providers, so no dependency is resolved until get runs. Each get resolves every
 * provider again and returns a new view model.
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
public final class ProviderProfileViewModelV1_Factory implements Factory<ProviderProfileViewModelV1> {
  // The Context this provider yields has to be the application context, as the ApplicationContext
  // qualifier on newInstance and in QualifierMetadata marks it.
  public final Provider<Context> contextProvider;

  public final Provider<PlusRepository> plusRepositoryProvider;

  public final Provider<ProviderProfileRepository> providerProfileRepositoryProvider;

  public final Provider<MyDoctorsHelper> myDoctorsHelperProvider;

  public final Provider<ProviderProfileNetworkDelegate> providerProfileNetworkDelegateProvider;

  public final Provider<ConnectionUtils> connectionUtilsProvider;

  public final Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider;

  public final Provider<ErrorViewModel> errorViewModelProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public final Provider<SearchTrackingRepository> searchTrackingRepositoryProvider;

  // Unlike the other ten providers, this one never reaches the constructor; get uses it only for
  // field injection after construction.
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  // Arguments are matched by position, and their order differs from
  // ProviderProfileViewModelV2_Factory's, where MyDoctorsHelper comes before
  // ProviderProfileRepository. An argument list written for one factory cannot be reused unchanged
  // for the other.
  public ProviderProfileViewModelV1_Factory(Provider<Context> contextProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<ProviderProfileRepository> providerProfileRepositoryProvider,
      Provider<MyDoctorsHelper> myDoctorsHelperProvider,
      Provider<ProviderProfileNetworkDelegate> providerProfileNetworkDelegateProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<ErrorViewModel> errorViewModelProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.providerProfileRepositoryProvider = providerProfileRepositoryProvider;
    this.myDoctorsHelperProvider = myDoctorsHelperProvider;
    this.providerProfileNetworkDelegateProvider = providerProfileNetworkDelegateProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.providerProfileAbTestUtilsProvider = providerProfileAbTestUtilsProvider;
    this.errorViewModelProvider = errorViewModelProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
    this.searchTrackingRepositoryProvider = searchTrackingRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public ProviderProfileViewModelV1 get() {
    // Each provider is read again on every call, so the view model gets new or shared dependencies
    // according to each binding's scope. PreferenceUtils is left out here because the constructor
    // has no parameter for it.
    ProviderProfileViewModelV1 instance = newInstance(contextProvider.get(), plusRepositoryProvider.get(), providerProfileRepositoryProvider.get(), myDoctorsHelperProvider.get(), providerProfileNetworkDelegateProvider.get(), connectionUtilsProvider.get(), providerProfileAbTestUtilsProvider.get(), errorViewModelProvider.get(), homeAttributionRepositoryProvider.get(), searchTrackingRepositoryProvider.get());
    // The field is set only after the constructor returns, so the constructor, and anything it
    // calls, cannot see a preferenceUtils value assigned by this factory.
    ProviderProfileViewModelV1_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    return instance;
  }

  // Returns a new factory on each call, unlike the shared INSTANCE used by factories with no
  // dependencies. It only stores the eleven providers; nothing is resolved until get.
  public static ProviderProfileViewModelV1_Factory create(Provider<Context> contextProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<ProviderProfileRepository> providerProfileRepositoryProvider,
      Provider<MyDoctorsHelper> myDoctorsHelperProvider,
      Provider<ProviderProfileNetworkDelegate> providerProfileNetworkDelegateProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<ErrorViewModel> errorViewModelProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ProviderProfileViewModelV1_Factory(contextProvider, plusRepositoryProvider, providerProfileRepositoryProvider, myDoctorsHelperProvider, providerProfileNetworkDelegateProvider, connectionUtilsProvider, providerProfileAbTestUtilsProvider, errorViewModelProvider, homeAttributionRepositoryProvider, searchTrackingRepositoryProvider, preferenceUtilsProvider);
  }

  // Builds the view model from ready values without field injection. A caller using this directly
  // must set preferenceUtils itself, for example through
  // ProviderProfileViewModelV1_MembersInjector.injectPreferenceUtils, and must pass the
  // application context.
  public static ProviderProfileViewModelV1 newInstance(@ApplicationContext Context context,
      PlusRepository plusRepository, ProviderProfileRepository providerProfileRepository,
      MyDoctorsHelper myDoctorsHelper, ProviderProfileNetworkDelegate providerProfileNetworkDelegate,
      ConnectionUtils connectionUtils, ProviderProfileAbTestUtils abTestUtils,
      ErrorViewModel errorViewModel, HomeAttributionRepository homeAttributionRepository,
      SearchTrackingRepository searchTrackingRepository) {
    return new ProviderProfileViewModelV1(context, plusRepository, providerProfileRepository, myDoctorsHelper, providerProfileNetworkDelegate, connectionUtils, abTestUtils, errorViewModel, homeAttributionRepository, searchTrackingRepository);
  }
}
