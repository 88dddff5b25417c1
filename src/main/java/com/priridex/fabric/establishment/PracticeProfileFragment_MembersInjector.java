/*
 * Dagger members injector that sets eight fields on a PracticeProfileFragment from providers
 * supplied at construction. create is a static factory over the constructor. injectMembers
 * resolves five dependencies at once and wraps the last three in caching lazy holders. It passes
 * every value through a static helper per field, and each helper is tagged with the full name of
 * the field it writes.
 */
package com.priridex.fabric.establishment;

import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.doctorreview.repository.ReviewRepository;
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
public final class PracticeProfileFragment_MembersInjector implements MembersInjector<PracticeProfileFragment> {
  /**
   * All eight providers are final and kept for the injector's life; each injectMembers call asks
   * them again, so which instance comes back depends on each provider's scoping.
   */
  public final Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider;

  public final Provider<VnCallHelper> vnCallHelperProvider;

  public final Provider<IPlusViewManager> plusViewManagerProvider;

  public final Provider<ReviewRepository> reviewRepositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  public final Provider<UserProfileHelper> userProfileHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public PracticeProfileFragment_MembersInjector(
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<VnCallHelper> vnCallHelperProvider,
      Provider<IPlusViewManager> plusViewManagerProvider,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<UserProfileHelper> userProfileHelperProvider) {
    this.providerProfileAbTestUtilsProvider = providerProfileAbTestUtilsProvider;
    this.vnCallHelperProvider = vnCallHelperProvider;
    this.plusViewManagerProvider = plusViewManagerProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
  }

  /**
   * Arguments pass straight to the constructor in the same order.
   */
  public static MembersInjector<PracticeProfileFragment> create(
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<VnCallHelper> vnCallHelperProvider,
      Provider<IPlusViewManager> plusViewManagerProvider,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<UserProfileHelper> userProfileHelperProvider) {
    return new PracticeProfileFragment_MembersInjector(providerProfileAbTestUtilsProvider, vnCallHelperProvider, plusViewManagerProvider, reviewRepositoryProvider, preferenceUtilsProvider, homeAttributionRepositoryProvider, bookTrackerRepositoryProvider, userProfileHelperProvider);
  }

  /**
   * Runs in a fixed order with the eager values first, so a provider that throws stops injection
   * before the lazy fields are set, and those fields stay unassigned.
   */
  @Override
  public final void injectMembers(PracticeProfileFragment instance) {
    injectProviderProfileAbTestUtils(instance, providerProfileAbTestUtilsProvider.get());
    injectMVnCallHelper(instance, vnCallHelperProvider.get());
    injectMPlusViewManager(instance, plusViewManagerProvider.get());
    injectReviewRepository(instance, reviewRepositoryProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    // DoubleCheck.lazy defers creation until the first get() on the Lazy, then returns that same
    // instance on every later call, with locking so concurrent first calls still share one.
    injectHomeAttributionRepositoryLazy(instance, DoubleCheck.lazy(homeAttributionRepositoryProvider));
    injectBookTrackerRepositoryLazy(instance, DoubleCheck.lazy(bookTrackerRepositoryProvider));
    // The helper's name lacks the Lazy suffix of the two above, yet it still stores a Lazy in
    // userProfileHelper, so readers must call get().
    injectUserProfileHelper(instance, DoubleCheck.lazy(userProfileHelperProvider));
  }

  /**
   * Each helper does a plain assignment with no checks; a null argument is stored as null.
   */
  @InjectedFieldSignature("com.priridex.fabric.establishment.PracticeProfileFragment.providerProfileAbTestUtils")
  public static void injectProviderProfileAbTestUtils(PracticeProfileFragment instance,
      ProviderProfileAbTestUtils providerProfileAbTestUtils) {
    instance.providerProfileAbTestUtils = providerProfileAbTestUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.establishment.PracticeProfileFragment.mVnCallHelper")
  public static void injectMVnCallHelper(PracticeProfileFragment instance,
      VnCallHelper mVnCallHelper) {
    instance.mVnCallHelper = mVnCallHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.establishment.PracticeProfileFragment.mPlusViewManager")
  public static void injectMPlusViewManager(PracticeProfileFragment instance,
      IPlusViewManager mPlusViewManager) {
    instance.mPlusViewManager = mPlusViewManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.establishment.PracticeProfileFragment.reviewRepository")
  public static void injectReviewRepository(PracticeProfileFragment instance,
      ReviewRepository reviewRepository) {
    instance.reviewRepository = reviewRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.establishment.PracticeProfileFragment.preferenceUtils")
  public static void injectPreferenceUtils(PracticeProfileFragment instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  /**
   * The field takes the Lazy itself, not the repository, so the fragment reads the repository
   * through get().
   */
  @InjectedFieldSignature("com.priridex.fabric.establishment.PracticeProfileFragment.homeAttributionRepositoryLazy")
  public static void injectHomeAttributionRepositoryLazy(PracticeProfileFragment instance,
      Lazy<HomeAttributionRepository> homeAttributionRepositoryLazy) {
    instance.homeAttributionRepositoryLazy = homeAttributionRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.establishment.PracticeProfileFragment.bookTrackerRepositoryLazy")
  public static void injectBookTrackerRepositoryLazy(PracticeProfileFragment instance,
      Lazy<BookTrackerRepository> bookTrackerRepositoryLazy) {
    instance.bookTrackerRepositoryLazy = bookTrackerRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.establishment.PracticeProfileFragment.userProfileHelper")
  public static void injectUserProfileHelper(PracticeProfileFragment instance,
      Lazy<UserProfileHelper> userProfileHelper) {
    instance.userProfileHelper = userProfileHelper;
  }
}
