/*
 * Sets the five injected fields of ReachAllPracticeLocationActivity from providers captured at
 * construction. injectMembers pulls one value from each provider and passes it to a matching
 * static setter. Each setter assigns the activity field directly, so those fields must be visible
 * from this package. The static setters also work alone, for a caller that already holds the
 * values and has no providers.
 */
package com.priridex.fabric.search.reach.ui;

import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.misc.GeoLocation;
import com.priridex.fabric.search.vncall.VnCallHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReachAllPracticeLocationActivity_MembersInjector implements MembersInjector<ReachAllPracticeLocationActivity> {
  // Each provider field is read once per injectMembers call; whether a call returns a fresh or
  // shared object depends on how the graph binds that type.
  public final Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider;

  public final Provider<GeoLocation> geoLocationProvider;

  public final Provider<VnCallHelper> vnCallHelperProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  // The constructor only stores the providers; nothing is fetched until injectMembers runs.
  public ReachAllPracticeLocationActivity_MembersInjector(
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<GeoLocation> geoLocationProvider, Provider<VnCallHelper> vnCallHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider) {
    this.providerProfileAbTestUtilsProvider = providerProfileAbTestUtilsProvider;
    this.geoLocationProvider = geoLocationProvider;
    this.vnCallHelperProvider = vnCallHelperProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
  }

  // Does the same as the constructor but hands the injector back typed as MembersInjector.
  public static MembersInjector<ReachAllPracticeLocationActivity> create(
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<GeoLocation> geoLocationProvider, Provider<VnCallHelper> vnCallHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider) {
    return new ReachAllPracticeLocationActivity_MembersInjector(providerProfileAbTestUtilsProvider, geoLocationProvider, vnCallHelperProvider, homeAttributionRepositoryProvider, bookTrackerRepositoryProvider);
  }

  @Override
  public final void injectMembers(ReachAllPracticeLocationActivity instance) {
    // Values are fetched and assigned in this fixed order, so a provider that throws leaves the
    // fields after it unset while earlier ones stay assigned.
    injectProviderProfileAbTestUtils(instance, providerProfileAbTestUtilsProvider.get());
    injectGeoLocation(instance, geoLocationProvider.get());
    injectVnCallHelper(instance, vnCallHelperProvider.get());
    injectHomeAttributionRepository(instance, homeAttributionRepositoryProvider.get());
    injectBookTrackerRepository(instance, bookTrackerRepositoryProvider.get());
  }

  // The annotation records the target field's full name; the body writes the field with no null
  // check, so a null value is stored as is.
  @InjectedFieldSignature("com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationActivity.providerProfileAbTestUtils")
  public static void injectProviderProfileAbTestUtils(
      ReachAllPracticeLocationActivity instance,
      ProviderProfileAbTestUtils providerProfileAbTestUtils) {
    instance.providerProfileAbTestUtils = providerProfileAbTestUtils;
  }

  // Each remaining setter follows the same pattern: one field, one plain assignment, replacing any
  // value already present.
  @InjectedFieldSignature("com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationActivity.geoLocation")
  public static void injectGeoLocation(ReachAllPracticeLocationActivity instance,
      GeoLocation geoLocation) {
    instance.geoLocation = geoLocation;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationActivity.vnCallHelper")
  public static void injectVnCallHelper(ReachAllPracticeLocationActivity instance,
      VnCallHelper vnCallHelper) {
    instance.vnCallHelper = vnCallHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationActivity.homeAttributionRepository")
  public static void injectHomeAttributionRepository(ReachAllPracticeLocationActivity instance,
      HomeAttributionRepository homeAttributionRepository) {
    instance.homeAttributionRepository = homeAttributionRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationActivity.bookTrackerRepository")
  public static void injectBookTrackerRepository(ReachAllPracticeLocationActivity instance,
      BookTrackerRepository bookTrackerRepository) {
    instance.bookTrackerRepository = bookTrackerRepository;
  }
}
