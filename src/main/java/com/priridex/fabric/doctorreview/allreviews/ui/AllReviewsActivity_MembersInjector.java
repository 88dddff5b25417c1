/*
 * Fills AllReviewsActivity's injected fields from three providers. injectMembers resolves
 * VnCallHelper right away, but wraps the attribution and booking-tracker providers in
 * DoubleCheck.lazy. Those repositories are created only on the first get() of each Lazy and reused
 * afterwards. The static inject methods write the activity's fields directly, so those fields must
 * stay visible to this package. Calling injectMembers again replaces both Lazy holders with fresh
 * ones, dropping any repository already created through the old ones.
 */
package com.priridex.fabric.doctorreview.allreviews.ui;

import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.search.vncall.VnCallHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AllReviewsActivity_MembersInjector implements MembersInjector<AllReviewsActivity> {
  public final Provider<VnCallHelper> vnCallHelperProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  public AllReviewsActivity_MembersInjector(Provider<VnCallHelper> vnCallHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider) {
    this.vnCallHelperProvider = vnCallHelperProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
  }

  public static MembersInjector<AllReviewsActivity> create(
      Provider<VnCallHelper> vnCallHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider) {
    return new AllReviewsActivity_MembersInjector(vnCallHelperProvider, homeAttributionRepositoryProvider, bookTrackerRepositoryProvider);
  }

  @Override
  public void injectMembers(AllReviewsActivity instance) {
    // VnCallHelper is built eagerly, so its creation cost and any failure happen during injection
    // rather than on first use.
    injectVnCallHelper(instance, vnCallHelperProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, even with concurrent
    // get() calls, and caches the result.
    injectHomeAttributionRepositoryLazy(instance, DoubleCheck.lazy(homeAttributionRepositoryProvider));
    injectBookTrackerRepositoryLazy(instance, DoubleCheck.lazy(bookTrackerRepositoryProvider));
  }

  /**
   * The annotation string names the exact field this method writes, so it must match the field if
   * that field is renamed.
   */
  @InjectedFieldSignature("com.priridex.fabric.doctorreview.allreviews.ui.AllReviewsActivity.vnCallHelper")
  public static void injectVnCallHelper(AllReviewsActivity instance, VnCallHelper vnCallHelper) {
    instance.vnCallHelper = vnCallHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.doctorreview.allreviews.ui.AllReviewsActivity.homeAttributionRepositoryLazy")
  public static void injectHomeAttributionRepositoryLazy(AllReviewsActivity instance,
      Lazy<HomeAttributionRepository> homeAttributionRepositoryLazy) {
    instance.homeAttributionRepositoryLazy = homeAttributionRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.doctorreview.allreviews.ui.AllReviewsActivity.bookTrackerRepositoryLazy")
  public static void injectBookTrackerRepositoryLazy(AllReviewsActivity instance,
      Lazy<BookTrackerRepository> bookTrackerRepositoryLazy) {
    instance.bookTrackerRepositoryLazy = bookTrackerRepositoryLazy;
  }
}
