/*
 * Fills the dependency fields of an OmniLocationSearchActivity for Dagger. The constructor or
 * create stores seven providers. injectMembers reads them in a fixed order and hands each result
 * to a public static setter for one activity field. Five providers are called at once with get().
 * The FireBaseUtils and SearchTrackingRepository providers are instead wrapped in DoubleCheck Lazy
 * objects that run only on first use and then cache their result.
 */
package com.priridex.fabric.search.omni;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.utils.FireBaseUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.search.omnihelpers.OmniSearchTrackerHelper;
import com.priridex.fabric.utils.AppShortcutHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OmniLocationSearchActivity_MembersInjector implements MembersInjector<OmniLocationSearchActivity> {
  /**
   * These providers are queried again on every injectMembers call, so the injector can serve any
   * number of activity instances.
   */
  public final Provider<AppShortcutHelper> appShortcutHelperProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public final Provider<FireBaseUtils> fireBaseUtilsProvider;

  public final Provider<SearchTrackingRepository> searchTrackingRepositoryProvider;

  public final Provider<OmniSearchTrackerHelper> omniSearchTrackerHelperProvider;

  /**
   * Only stores the providers; none is called here.
   */
  public OmniLocationSearchActivity_MembersInjector(
      Provider<AppShortcutHelper> appShortcutHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<FireBaseUtils> fireBaseUtilsProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<OmniSearchTrackerHelper> omniSearchTrackerHelperProvider) {
    this.appShortcutHelperProvider = appShortcutHelperProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.fireBaseUtilsProvider = fireBaseUtilsProvider;
    this.searchTrackingRepositoryProvider = searchTrackingRepositoryProvider;
    this.omniSearchTrackerHelperProvider = omniSearchTrackerHelperProvider;
  }

  /**
   * Forwards to the constructor with the same argument order.
   */
  public static MembersInjector<OmniLocationSearchActivity> create(
      Provider<AppShortcutHelper> appShortcutHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<FireBaseUtils> fireBaseUtilsProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<OmniSearchTrackerHelper> omniSearchTrackerHelperProvider) {
    return new OmniLocationSearchActivity_MembersInjector(appShortcutHelperProvider, preferenceUtilsProvider, firebaseAnalyticsManagerProvider, firebaseRemoteConfigProvider, fireBaseUtilsProvider, searchTrackingRepositoryProvider, omniSearchTrackerHelperProvider);
  }

  @Override
  public final void injectMembers(OmniLocationSearchActivity instance) {
    // These get() calls run now, in this order. A provider that throws stops injection and leaves
    // every later field unset.
    injectAppShortcutUtils(instance, appShortcutHelperProvider.get());
    injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectMFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    injectMFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    // The provider is not touched here. It runs on the activity's first get() of this Lazy, and
    // that same object is then returned on every later get().
    injectFireBaseUtils(instance, DoubleCheck.lazy(fireBaseUtilsProvider));
    injectSearchTrackingRepository(instance, DoubleCheck.lazy(searchTrackingRepositoryProvider));
    // The tracker helper is fetched at once, unlike the two Lazy fields just above it.
    injectOmniSearchTrackerHelper(instance, omniSearchTrackerHelperProvider.get());
  }

  /**
   * Writes the activity's appShortcutHelper field directly, so that field must be visible from
   * this package.
   */
  @InjectedFieldSignature("com.priridex.fabric.search.omni.OmniLocationSearchActivity.appShortcutUtils")
  public static void injectAppShortcutUtils(OmniLocationSearchActivity instance,
      AppShortcutHelper appShortcutHelper) {
    instance.appShortcutHelper = appShortcutHelper;
  }

  /**
   * Assigns the activity's preferenceUtils field.
   */
  @InjectedFieldSignature("com.priridex.fabric.search.omni.OmniLocationSearchActivity.mPreferenceUtils")
  public static void injectMPreferenceUtils(OmniLocationSearchActivity instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.OmniLocationSearchActivity.mFirebaseAnalyticsManager")
  public static void injectMFirebaseAnalyticsManager(OmniLocationSearchActivity instance,
      FirebaseAnalyticsManager mFirebaseAnalyticsManager) {
  }

  /**
   * Stores the remote config object in the activity's remoteConfig field.
   */
  @InjectedFieldSignature("com.priridex.fabric.search.omni.OmniLocationSearchActivity.mFirebaseRemoteConfig")
  public static void injectMFirebaseRemoteConfig(OmniLocationSearchActivity instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.remoteConfig = firebaseRemoteConfig;
  }

  /**
   * Stores the Lazy itself; the FireBaseUtils object is built only when the activity first calls
   * get() on it.
   */
  @InjectedFieldSignature("com.priridex.fabric.search.omni.OmniLocationSearchActivity.fireBaseUtils")
  public static void injectFireBaseUtils(OmniLocationSearchActivity instance,
      Lazy<FireBaseUtils> fireBaseUtils) {
    instance.fireBaseUtils = fireBaseUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.OmniLocationSearchActivity.searchTrackingRepository")
  public static void injectSearchTrackingRepository(OmniLocationSearchActivity instance,
      Lazy<SearchTrackingRepository> searchTrackingRepository) {
    instance.searchTrackingRepository = searchTrackingRepository;
  }

  /**
   * Stores the helper in searchTrackerHelper; it was already fetched by injectMembers, not
   * wrapped.
   */
  @InjectedFieldSignature("com.priridex.fabric.search.omni.OmniLocationSearchActivity.omniSearchTrackerHelper")
  public static void injectOmniSearchTrackerHelper(OmniLocationSearchActivity instance,
      OmniSearchTrackerHelper omniSearchTrackerHelper) {
    instance.searchTrackerHelper = omniSearchTrackerHelper;
  }
}
