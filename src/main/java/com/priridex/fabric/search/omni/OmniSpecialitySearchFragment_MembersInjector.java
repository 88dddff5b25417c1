/*
 * Fills the dependency fields of an OmniSpecialitySearchFragment for Dagger. The constructor or
 * create stores six providers, and injectMembers passes each result to a public static setter that
 * writes one fragment field. The link manager, user profile helper and search tracking repository
 * are handed over as DoubleCheck Lazy wrappers, which call their provider on the first get() and
 * then cache the result. The A/B test utils, preferences and tracker helper are fetched with get()
 * during injection. Lazy and immediate fields alternate, so the immediate fetches happen between
 * the Lazy wrappings.
 */
package com.priridex.fabric.search.omni;

import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.search.omnihelpers.OmniSearchTrackerHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OmniSpecialitySearchFragment_MembersInjector implements MembersInjector<OmniSpecialitySearchFragment> {
  /**
   * Each injectMembers call reads these providers again, so one injector can fill many fragments.
   */
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<UserProfileHelper> userProfileHelperProvider;

  public final Provider<SearchTrackingRepository> searchTrackingRepositoryProvider;

  public final Provider<OmniSearchTrackerHelper> omniSearchTrackerHelperProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public OmniSpecialitySearchFragment_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<OmniSearchTrackerHelper> omniSearchTrackerHelperProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.providerProfileAbTestUtilsProvider = providerProfileAbTestUtilsProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
    this.searchTrackingRepositoryProvider = searchTrackingRepositoryProvider;
    this.omniSearchTrackerHelperProvider = omniSearchTrackerHelperProvider;
  }

  /**
   * Only forwards to the constructor with the same argument order.
   */
  public static MembersInjector<OmniSpecialitySearchFragment> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<OmniSearchTrackerHelper> omniSearchTrackerHelperProvider) {
    return new OmniSpecialitySearchFragment_MembersInjector(internalLinkManagerProvider, providerProfileAbTestUtilsProvider, preferenceUtilsProvider, userProfileHelperProvider, searchTrackingRepositoryProvider, omniSearchTrackerHelperProvider);
  }

  @Override
  public final void injectMembers(OmniSpecialitySearchFragment instance) {
    // No provider call happens here. The link manager is built on the fragment's first get() of
    // this Lazy and reused after that.
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    // Fetched now. If this provider throws, the preferences, profile helper, repository and
    // tracker helper fields stay unset.
    injectProviderProfileAbTestUtils(instance, providerProfileAbTestUtilsProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    // Both of these are wrapped as well, so the user profile helper and search tracking repository
    // are not created during injection.
    injectUserProfileHelper(instance, DoubleCheck.lazy(userProfileHelperProvider));
    injectSearchTrackingRepository(instance, DoubleCheck.lazy(searchTrackingRepositoryProvider));
    // The tracker helper is fetched at once and is the last field set.
    injectOmniSearchTrackerHelper(instance, omniSearchTrackerHelperProvider.get());
  }

  /**
   * Stores the Lazy itself, so the fragment reaches the manager through internalLinkManager.get().
   */
  @InjectedFieldSignature("com.priridex.fabric.search.omni.OmniSpecialitySearchFragment.internalLinkManager")
  public static void injectInternalLinkManager(OmniSpecialitySearchFragment instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.OmniSpecialitySearchFragment.providerProfileAbTestUtils")
  public static void injectProviderProfileAbTestUtils(OmniSpecialitySearchFragment instance,
      ProviderProfileAbTestUtils providerProfileAbTestUtils) {
    instance.providerProfileAbTestUtils = providerProfileAbTestUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.OmniSpecialitySearchFragment.preferenceUtils")
  public static void injectPreferenceUtils(OmniSpecialitySearchFragment instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.OmniSpecialitySearchFragment.userProfileHelper")
  public static void injectUserProfileHelper(OmniSpecialitySearchFragment instance,
      Lazy<UserProfileHelper> userProfileHelper) {
    instance.userProfileHelper = userProfileHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.OmniSpecialitySearchFragment.searchTrackingRepository")
  public static void injectSearchTrackingRepository(OmniSpecialitySearchFragment instance,
      Lazy<SearchTrackingRepository> searchTrackingRepository) {
    instance.searchTrackingRepository = searchTrackingRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.OmniSpecialitySearchFragment.omniSearchTrackerHelper")
  public static void injectOmniSearchTrackerHelper(OmniSpecialitySearchFragment instance,
      OmniSearchTrackerHelper omniSearchTrackerHelper) {
    // Writes the fragment's searchTrackerHelper field directly; it must be visible from this
    // package.
    instance.searchTrackerHelper = omniSearchTrackerHelper;
  }
}
