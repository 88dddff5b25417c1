/*
 * Builds an OmniSearchTrackerHelper for Dagger from three dependencies, PreferenceUtils,
 * SearchTrackingRepository and FirebaseAnalyticsManager, each held as a Provider. No scope or
 * qualifier is recorded, so get() resolves all three and constructs a new helper on every call.
 */
package com.priridex.fabric.search.omnihelpers;

import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OmniSearchTrackerHelper_Factory implements Factory<OmniSearchTrackerHelper> {
  /**
   * The three providers are fixed at construction and read only inside get().
   */
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<SearchTrackingRepository> searchTrackingRepositoryProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public OmniSearchTrackerHelper_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.searchTrackingRepositoryProvider = searchTrackingRepositoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public OmniSearchTrackerHelper get() {
    // Providers are called in constructor-parameter order; a change to the helper's constructor
    // must keep this argument order matched.
    return newInstance(preferenceUtilsProvider.get(), searchTrackingRepositoryProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving them.
   */
  public static OmniSearchTrackerHelper_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new OmniSearchTrackerHelper_Factory(preferenceUtilsProvider, searchTrackingRepositoryProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Constructs the helper directly from resolved values; get() uses it, and it can be called
   * without providers.
   */
  public static OmniSearchTrackerHelper newInstance(PreferenceUtils preferenceUtils,
      SearchTrackingRepository searchTrackingRepository,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new OmniSearchTrackerHelper(preferenceUtils, searchTrackingRepository, firebaseAnalyticsManager);
  }
}
