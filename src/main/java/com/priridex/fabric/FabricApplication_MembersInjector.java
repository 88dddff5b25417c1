/*
 * Fills the dependency fields of a FabricApplication instance from twenty-four providers held by
 * this injector. The providers come in through create or the constructor in one fixed order and
 * are stored unchanged, so nothing is resolved until injectMembers runs. injectMembers then calls
 * one static inject method per field. Twenty-two providers are wrapped in caching Lazy handles,
 * and get() is called right away only for the worker factory and the provider-profile A/B test
 * utility. Each static inject method only assigns a single field, so any of them can also be
 * called on its own to set one dependency.
 */
package com.priridex.fabric;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.loader.content.AsyncTaskLoader;

import com.google.android.gms.analytics.Tracker;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.controller.deeplink.DeepLinkRegistry;
import com.priridex.fabric.controller.deeplink.PriridexAppsFlyerDeepLinkListener;
import com.priridex.fabric.controller.marketing.PriridexAppsFlyerConversionListener;
import com.priridex.fabric.core.facebook.FacebookHelper;
import com.priridex.fabric.core.interfaces.phr.IPhrHelper;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.interfaces.root.IGalleryHelper;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.model.HealthDriveRecordLists;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.NetworkUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.module.consult.data.ConsultPreferences;
import com.priridex.fabric.notification.FcmManager;
import com.priridex.fabric.utils.NavigationHelper;
import com.priridex.fabric.utils.RemoteLogoutHelper;
import com.priridex.phr.PhrApplication;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * The Named entry in QualifierMetadata records that one injected binding, the health drive loader,
 * is chosen by a javax.inject.Named qualifier. Apart from that, the class keeps one final Provider
 * field per injected FabricApplication field and holds no other state.
 */
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class FabricApplication_MembersInjector implements MembersInjector<FabricApplication> {
  // Each provider field is set once in the constructor and read only by injectMembers. Field order
  // matches the constructor and create parameter order, so adding a dependency means adding it to
  // the fields, both parameter lists and the inject calls.
  public final Provider<AppLifeCycle> appLifeCycleProvider;

  public final Provider<AppLifeCycleObserver> appLifeCycleObserverProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<RemoteLogoutHelper> remoteLogoutHelperProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  public final Provider<HomeNavigator> homeNavigatorProvider;

  public final Provider<IPhrHelper> phrHelperProvider;

  public final Provider<IGalleryHelper> galleryHelperProvider;

  public final Provider<MarketingRepository> marketingRepositoryProvider;

  // Supplies the loader bound under the name health_drive. This class does not check the qualifier
  // itself, so whoever calls create must pass the provider for that named binding.
  public final Provider<AsyncTaskLoader<HealthDriveRecordLists>> healthDriveLoaderProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  // One of only two providers resolved eagerly. injectMembers calls get() on it at injection time
  // instead of handing the application a Lazy, so its instance exists as soon as injection
  // finishes.
  public final Provider<HiltWorkerFactory> workerFactoryProvider;

  public final Provider<PhrApplication> phrApplicationProvider;

  public final Provider<FacebookHelper> facebookHelperProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<ConsultPreferences> consultPreferencesProvider;

  public final Provider<DeepLinkRegistry> deepLinkRegistryProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public final Provider<PriridexAppsFlyerConversionListener> appsFlyerConversionListenerProvider;

  public final Provider<PriridexAppsFlyerDeepLinkListener> appsFlyerDeepLinkListenerProvider;

  public final Provider<NavigationHelper> navigationHelperProvider;

  // The second eagerly resolved provider, fetched with get() during injectMembers and stored as a
  // plain instance.
  public final Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider;

  public final Provider<Tracker> googleAnalyticsProvider;

  public final Provider<FcmManager> fcmManagerProvider;

  // Stores the providers as given without calling any of them, so building the injector creates no
  // dependency yet.
  public FabricApplication_MembersInjector(
      Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<AppLifeCycleObserver> appLifeCycleObserverProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RemoteLogoutHelper> remoteLogoutHelperProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<IPhrHelper> phrHelperProvider,
      Provider<IGalleryHelper> galleryHelperProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<AsyncTaskLoader<HealthDriveRecordLists>> healthDriveLoaderProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<PhrApplication> phrApplicationProvider,
      Provider<FacebookHelper> facebookHelperProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<ConsultPreferences> consultPreferencesProvider,
      Provider<DeepLinkRegistry> deepLinkRegistryProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<PriridexAppsFlyerConversionListener> appsFlyerConversionListenerProvider,
      Provider<PriridexAppsFlyerDeepLinkListener> appsFlyerDeepLinkListenerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<Tracker> googleAnalyticsProvider,
      Provider<FcmManager> fcmManagerProvider) {
    this.appLifeCycleProvider = appLifeCycleProvider;
    this.appLifeCycleObserverProvider = appLifeCycleObserverProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.remoteLogoutHelperProvider = remoteLogoutHelperProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.phrHelperProvider = phrHelperProvider;
    this.galleryHelperProvider = galleryHelperProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
    this.healthDriveLoaderProvider = healthDriveLoaderProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.phrApplicationProvider = phrApplicationProvider;
    this.facebookHelperProvider = facebookHelperProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.consultPreferencesProvider = consultPreferencesProvider;
    this.deepLinkRegistryProvider = deepLinkRegistryProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.appsFlyerConversionListenerProvider = appsFlyerConversionListenerProvider;
    this.appsFlyerDeepLinkListenerProvider = appsFlyerDeepLinkListenerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.providerProfileAbTestUtilsProvider = providerProfileAbTestUtilsProvider;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    this.fcmManagerProvider = fcmManagerProvider;
  }

  // Static entry point that only forwards the twenty-four providers, in the same order, to the
  // constructor. Swapping two arguments of the same type would compile and silently inject the
  // wrong provider.
  public static MembersInjector<FabricApplication> create(
      Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<AppLifeCycleObserver> appLifeCycleObserverProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RemoteLogoutHelper> remoteLogoutHelperProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<IPhrHelper> phrHelperProvider,
      Provider<IGalleryHelper> galleryHelperProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<AsyncTaskLoader<HealthDriveRecordLists>> healthDriveLoaderProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<PhrApplication> phrApplicationProvider,
      Provider<FacebookHelper> facebookHelperProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<ConsultPreferences> consultPreferencesProvider,
      Provider<DeepLinkRegistry> deepLinkRegistryProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<PriridexAppsFlyerConversionListener> appsFlyerConversionListenerProvider,
      Provider<PriridexAppsFlyerDeepLinkListener> appsFlyerDeepLinkListenerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<Tracker> googleAnalyticsProvider,
      Provider<FcmManager> fcmManagerProvider) {
    return new FabricApplication_MembersInjector(appLifeCycleProvider, appLifeCycleObserverProvider, preferenceUtilsProvider, remoteLogoutHelperProvider, networkUtilsProvider, homeNavigatorProvider, phrHelperProvider, galleryHelperProvider, marketingRepositoryProvider, healthDriveLoaderProvider, firebaseAnalyticsManagerProvider, workerFactoryProvider, phrApplicationProvider, facebookHelperProvider, accountsRepositoryProvider, consultPreferencesProvider, deepLinkRegistryProvider, plusRepositoryProvider, appsFlyerConversionListenerProvider, appsFlyerDeepLinkListenerProvider, navigationHelperProvider, providerProfileAbTestUtilsProvider, googleAnalyticsProvider, fcmManagerProvider);
  }

  // Runs the assignments in a fixed sequence. Because only two of them call get(), the
  // workerFactory instance is built before the providerProfileAbTestUtils instance. Every other
  // dependency is built only when the application first calls get() on its Lazy field.
  @Override
  public void injectMembers(FabricApplication instance) {
    // DoubleCheck.lazy wraps the provider so that the first get() on the Lazy calls the provider
    // once and later calls return the cached value. Each injectMembers call builds new wrappers,
    // so two injected instances do not share a cache unless the provider itself returns a shared
    // object.
    injectMAppLifeCycle(instance, DoubleCheck.lazy(appLifeCycleProvider));
    injectAppLifeCycleObserver(instance, DoubleCheck.lazy(appLifeCycleObserverProvider));
    injectMPreferenceUtils(instance, DoubleCheck.lazy(preferenceUtilsProvider));
    injectMRemoteLogoutHelper(instance, DoubleCheck.lazy(remoteLogoutHelperProvider));
    injectMNetworkUtils(instance, DoubleCheck.lazy(networkUtilsProvider));
    injectMHomeNavigator(instance, DoubleCheck.lazy(homeNavigatorProvider));
    injectMPhrHelper(instance, DoubleCheck.lazy(phrHelperProvider));
    injectMGalleryHelper(instance, DoubleCheck.lazy(galleryHelperProvider));
    injectMarketingRepository(instance, DoubleCheck.lazy(marketingRepositoryProvider));
    injectMHealthDriveLoader(instance, DoubleCheck.lazy(healthDriveLoaderProvider));
    injectMFirebaseAnalyticsManager(instance, DoubleCheck.lazy(firebaseAnalyticsManagerProvider));
    // Calling get() here resolves the worker factory during injection, so any failure while
    // building it surfaces from injectMembers rather than on first use.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectPhrApplication(instance, DoubleCheck.lazy(phrApplicationProvider));
    injectFacebookHelper(instance, DoubleCheck.lazy(facebookHelperProvider));
    injectAccountsRepository(instance, DoubleCheck.lazy(accountsRepositoryProvider));
    injectConsultPreferences(instance, DoubleCheck.lazy(consultPreferencesProvider));
    injectDeepLinkRegistry(instance, DoubleCheck.lazy(deepLinkRegistryProvider));
    injectMPlusRepository(instance, DoubleCheck.lazy(plusRepositoryProvider));
    injectAppsFlyerConversionListener(instance, DoubleCheck.lazy(appsFlyerConversionListenerProvider));
    injectAppsFlyerDeepLinkListener(instance, DoubleCheck.lazy(appsFlyerDeepLinkListenerProvider));
    injectNavigationHelper(instance, DoubleCheck.lazy(navigationHelperProvider));
    // Also resolved eagerly. It comes after the worker factory and after all the earlier Lazy
    // assignments, none of which has built anything yet.
    injectProviderProfileAbTestUtils(instance, providerProfileAbTestUtilsProvider.get());
    injectGoogleAnalytics(instance, DoubleCheck.lazy(googleAnalyticsProvider));
    injectFcmManager(instance, DoubleCheck.lazy(fcmManagerProvider));
  }

  // Each static inject method writes exactly one FabricApplication field, named in its
  // InjectedFieldSignature, by direct assignment. This works only because the fields are not
  // private and this class is in the same package, so making a field private or moving the class
  // breaks these writes.
  @InjectedFieldSignature("com.priridex.fabric.FabricApplication._appLifeCycle")
  public static void injectMAppLifeCycle(FabricApplication instance,
      Lazy<AppLifeCycle> mAppLifeCycle) {
    instance._appLifeCycle = mAppLifeCycle;
  }

  @InjectedFieldSignature("com.priridex.fabric.FabricApplication.appLifeCycleObserver")
  public static void injectAppLifeCycleObserver(FabricApplication instance,
      Lazy<AppLifeCycleObserver> appLifeCycleObserver) {
    instance.appLifeCycleObserver = appLifeCycleObserver;
  }

  @InjectedFieldSignature("com.priridex.fabric.FabricApplication.preferenceUtils")
  public static void injectMPreferenceUtils(FabricApplication instance,
      Lazy<PreferenceUtils> mPreferenceUtils) {
    instance.preferenceUtils = mPreferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.FabricApplication._remoteLogoutHelper")
  public static void injectMRemoteLogoutHelper(FabricApplication instance,
      Lazy<RemoteLogoutHelper> mRemoteLogoutHelper) {
    instance._remoteLogoutHelper = mRemoteLogoutHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.FabricApplication._networkUtils")
  public static void injectMNetworkUtils(FabricApplication instance,
      Lazy<NetworkUtils> mNetworkUtils) {
    instance._networkUtils = mNetworkUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.FabricApplication._homeNavigator")
  public static void injectMHomeNavigator(FabricApplication instance,
      Lazy<HomeNavigator> mHomeNavigator) {
    instance._homeNavigator = mHomeNavigator;
  }

  @InjectedFieldSignature("com.priridex.fabric.FabricApplication._phrHelper")
  public static void injectMPhrHelper(FabricApplication instance, Lazy<IPhrHelper> mPhrHelper) {
    instance._phrHelper = mPhrHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.FabricApplication._galleryHelper")
  public static void injectMGalleryHelper(FabricApplication instance,
      Lazy<IGalleryHelper> mGalleryHelper) {
    instance._galleryHelper = mGalleryHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.FabricApplication._marketingRepository")
  public static void injectMarketingRepository(FabricApplication instance,
      Lazy<MarketingRepository> marketingRepository) {
    instance._marketingRepository = marketingRepository;
  }

  // The Named qualifier on the method marks that the Lazy passed in must come from the
  // health_drive binding of AsyncTaskLoader<HealthDriveRecordLists>, not from any other loader of
  // that type.
  @Named("health_drive")
  @InjectedFieldSignature("com.priridex.fabric.FabricApplication._healthDriveLoader")
  public static void injectMHealthDriveLoader(FabricApplication instance,
      Lazy<AsyncTaskLoader<HealthDriveRecordLists>> mHealthDriveLoader) {
    instance._healthDriveLoader = mHealthDriveLoader;
  }

  @InjectedFieldSignature("com.priridex.fabric.FabricApplication.firebaseAnalyticsManager")
  public static void injectMFirebaseAnalyticsManager(FabricApplication instance,
      Lazy<FirebaseAnalyticsManager> mFirebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = mFirebaseAnalyticsManager;
  }

  // Takes a plain HiltWorkerFactory rather than a Lazy, matching the eager get() in injectMembers.
  // Changing either side also means changing the type of the workerFactory field, or the
  // assignment no longer compiles.
  @InjectedFieldSignature("com.priridex.fabric.FabricApplication.workerFactory")
  public static void injectWorkerFactory(FabricApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.FabricApplication._phrApplication")
  public static void injectPhrApplication(FabricApplication instance,
      Lazy<PhrApplication> phrApplication) {
    instance._phrApplication = phrApplication;
  }

  @InjectedFieldSignature("com.priridex.fabric.FabricApplication._facebookHelper")
  public static void injectFacebookHelper(FabricApplication instance,
      Lazy<FacebookHelper> facebookHelper) {
    instance._facebookHelper = facebookHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.FabricApplication._accountsRepository")
  public static void injectAccountsRepository(FabricApplication instance,
      Lazy<AccountsRepository> accountsRepository) {
    instance._accountsRepository = accountsRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.FabricApplication.consultPreferences")
  public static void injectConsultPreferences(FabricApplication instance,
      Lazy<ConsultPreferences> consultPreferences) {
    instance.consultPreferences = consultPreferences;
  }

  // Writes _deeplinkRegistry, spelled with a lower-case l, unlike the method and parameter names.
  @InjectedFieldSignature("com.priridex.fabric.FabricApplication._deeplinkRegistry")
  public static void injectDeepLinkRegistry(FabricApplication instance,
      Lazy<DeepLinkRegistry> deepLinkRegistry) {
    instance._deeplinkRegistry = deepLinkRegistry;
  }

  @InjectedFieldSignature("com.priridex.fabric.FabricApplication._plusRepository")
  public static void injectMPlusRepository(FabricApplication instance,
      Lazy<IPlusRepository> mPlusRepository) {
    instance._plusRepository = mPlusRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.FabricApplication._appsFlyerConversionListener")
  public static void injectAppsFlyerConversionListener(FabricApplication instance,
      Lazy<PriridexAppsFlyerConversionListener> appsFlyerConversionListener) {
    instance._appsFlyerConversionListener = appsFlyerConversionListener;
  }

  @InjectedFieldSignature("com.priridex.fabric.FabricApplication._appsFlyerDeepLinkListener")
  public static void injectAppsFlyerDeepLinkListener(FabricApplication instance,
      Lazy<PriridexAppsFlyerDeepLinkListener> appsFlyerDeepLinkListener) {
    instance._appsFlyerDeepLinkListener = appsFlyerDeepLinkListener;
  }

  @InjectedFieldSignature("com.priridex.fabric.FabricApplication._navigationHelper")
  public static void injectNavigationHelper(FabricApplication instance,
      Lazy<NavigationHelper> navigationHelper) {
    instance._navigationHelper = navigationHelper;
  }

  // Like injectWorkerFactory, it receives an already built instance, so the field holds the object
  // itself and not a Lazy.
  @InjectedFieldSignature("com.priridex.fabric.FabricApplication.providerProfileAbTestUtils")
  public static void injectProviderProfileAbTestUtils(FabricApplication instance,
      ProviderProfileAbTestUtils providerProfileAbTestUtils) {
    instance.providerProfileAbTestUtils = providerProfileAbTestUtils;
  }

  // Assigns to googleAnalyticsTracker, a field whose name differs from this method's name and its
  // parameter.
  @InjectedFieldSignature("com.priridex.fabric.FabricApplication.googleAnalyticsTracker")
  public static void injectGoogleAnalytics(FabricApplication instance, Lazy<Tracker> googleAnalytics) {
    instance.googleAnalyticsTracker = googleAnalytics;
  }

  @InjectedFieldSignature("com.priridex.fabric.FabricApplication._fcmManager")
  public static void injectFcmManager(FabricApplication instance, Lazy<FcmManager> fcmManager) {
    // The last assignment injectMembers makes. It stores a Lazy, so the FcmManager is not built
    // during injection.
    instance._fcmManager = fcmManager;
  }
}
