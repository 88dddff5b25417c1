/*
 * Fills three injected fields of a BaseFragment from Dagger providers. create wraps the three
 * providers in an injector, and injectMembers passes each value to a static setter once per
 * fragment. The VnCallHelper is fetched eagerly with get(). Both repositories are wrapped with
 * DoubleCheck.lazy, so their providers run only when the fragment first calls get() on the Lazy,
 * and later calls reuse that value.
 */
package com.priridex.fabric;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  public final Provider<VnCallHelper> vnCallHelperProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  public BaseFragment_MembersInjector(Provider<VnCallHelper> vnCallHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider) {
    this.vnCallHelperProvider = vnCallHelperProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<VnCallHelper> vnCallHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider) {
    return new BaseFragment_MembersInjector(vnCallHelperProvider, homeAttributionRepositoryProvider, bookTrackerRepositoryProvider);
  }

  @Override
  public final void injectMembers(BaseFragment instance) {
    // Runs the provider during injection, so any failure while building the helper surfaces here
    // rather than on first use.
    injectVnCallHelper(instance, vnCallHelperProvider.get());
    // DoubleCheck.lazy calls the provider at most once and caches the result, which keeps repeated
    // get() calls on the same Lazy consistent.
    injectHomeAttributionRepositoryLazy(instance, DoubleCheck.lazy(homeAttributionRepositoryProvider));
    injectBookTrackerRepositoryLazy(instance, DoubleCheck.lazy(bookTrackerRepositoryProvider));
  }

  // Writes the field directly, so BaseFragment must keep it non-private and visible from this
  // package; the annotation records which field is targeted.
  @InjectedFieldSignature("com.priridex.fabric.BaseFragment.vnCallHelper")
  public static void injectVnCallHelper(BaseFragment instance, VnCallHelper vnCallHelper) {
    instance.vnCallHelper = vnCallHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.BaseFragment.homeAttributionRepositoryLazy")
  public static void injectHomeAttributionRepositoryLazy(BaseFragment instance,
      Lazy<HomeAttributionRepository> homeAttributionRepositoryLazy) {
    instance.homeAttributionRepositoryLazy = homeAttributionRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.BaseFragment.bookTrackerRepositoryLazy")
  public static void injectBookTrackerRepositoryLazy(BaseFragment instance,
      Lazy<BookTrackerRepository> bookTrackerRepositoryLazy) {
    instance.bookTrackerRepositoryLazy = bookTrackerRepositoryLazy;
  }
}
