/*
 * Fills the injectable fields of a RecordDetailsFragment from three providers. The call helper is
 * fetched eagerly when injectMembers runs, while both repositories are wrapped in lazies that are
 * obtained only on first get and then cached. Each static inject method writes exactly one field
 * and can be called on its own.
 */
package com.priridex.fabric.phr.records.recorddetails;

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

@QualifierMetadata
@DaggerGenerated
public final class RecordDetailsFragment_MembersInjector implements MembersInjector<RecordDetailsFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again; whether
   * that yields a new or a shared object depends on the provider's binding.
   */
  public final Provider<VnCallHelper> vnCallHelperProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  public RecordDetailsFragment_MembersInjector(Provider<VnCallHelper> vnCallHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider) {
    this.vnCallHelperProvider = vnCallHelperProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
  }

  public static MembersInjector<RecordDetailsFragment> create(
      Provider<VnCallHelper> vnCallHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider) {
    return new RecordDetailsFragment_MembersInjector(vnCallHelperProvider, homeAttributionRepositoryProvider, bookTrackerRepositoryProvider);
  }

  @Override
  public final void injectMembers(RecordDetailsFragment instance) {
    // Calling get here makes the helper's construction happen during injection, so any failure
    // surfaces at attach time rather than at first use.
    injectVnCallHelper(instance, vnCallHelperProvider.get());
    // DoubleCheck.lazy wraps the provider in a thread-safe lazy that calls it at most once and
    // returns that same instance afterwards.
    injectHomeAttributionRepositoryLazy(instance, DoubleCheck.lazy(homeAttributionRepositoryProvider));
    injectBookTrackerRepositoryLazy(instance, DoubleCheck.lazy(bookTrackerRepositoryProvider));
  }

  /**
   * The annotation records the fully qualified field name that this method writes.
   */
  @InjectedFieldSignature("com.priridex.fabric.phr.records.recorddetails.RecordDetailsFragment.vnCallHelper")
  public static void injectVnCallHelper(RecordDetailsFragment instance, VnCallHelper vnCallHelper) {
    instance.vnCallHelper = vnCallHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.phr.records.recorddetails.RecordDetailsFragment.homeAttributionRepositoryLazy")
  public static void injectHomeAttributionRepositoryLazy(RecordDetailsFragment instance,
      Lazy<HomeAttributionRepository> homeAttributionRepositoryLazy) {
    instance.homeAttributionRepositoryLazy = homeAttributionRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.phr.records.recorddetails.RecordDetailsFragment.bookTrackerRepositoryLazy")
  public static void injectBookTrackerRepositoryLazy(RecordDetailsFragment instance,
      Lazy<BookTrackerRepository> bookTrackerRepositoryLazy) {
    instance.bookTrackerRepositoryLazy = bookTrackerRepositoryLazy;
  }
}
