/*
 * Dagger-generated members injector that fills three fields of an AllCenterFragment from providers
 * given at construction. The static create factory builds an instance. injectMembers calls each
 * static inject method once: the VnCallHelper is fetched from its provider at once, while the two
 * repositories are wrapped with DoubleCheck.lazy, so each is obtained only on its first get and
 * then reused by that fragment. The static inject methods can also be called one at a time to set
 * a single field.
 */
package com.priridex.fabric.establishment.AllCenter;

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
public final class AllCenterFragment_MembersInjector implements MembersInjector<AllCenterFragment> {
  /**
   * Providers are held rather than values, so every injectMembers call builds new Lazy wrappers
   * while the providers stay shared by every fragment this instance injects.
   */
  public final Provider<VnCallHelper> vnCallHelperProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  public AllCenterFragment_MembersInjector(Provider<VnCallHelper> vnCallHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider) {
    this.vnCallHelperProvider = vnCallHelperProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
  }

  public static MembersInjector<AllCenterFragment> create(
      Provider<VnCallHelper> vnCallHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider) {
    return new AllCenterFragment_MembersInjector(vnCallHelperProvider,
        homeAttributionRepositoryProvider, bookTrackerRepositoryProvider);
  }

  @Override
  public void injectMembers(AllCenterFragment instance) {
    injectVnCallHelper(instance, vnCallHelperProvider.get());
    // Each call makes a new Lazy, so two fragments share one repository object only if the
    // provider itself returns the same one.
    injectHomeAttributionRepositoryLazy(instance, DoubleCheck.lazy(homeAttributionRepositoryProvider));
    injectBookTrackerRepositoryLazy(instance, DoubleCheck.lazy(bookTrackerRepositoryProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.establishment.AllCenter.AllCenterFragment.vnCallHelper")
  public static void injectVnCallHelper(AllCenterFragment instance, VnCallHelper vnCallHelper) {
    instance.vnCallHelper = vnCallHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.establishment.AllCenter.AllCenterFragment.homeAttributionRepositoryLazy")
  public static void injectHomeAttributionRepositoryLazy(AllCenterFragment instance,
      Lazy<HomeAttributionRepository> homeAttributionRepositoryLazy) {
    instance.attributionRepository = homeAttributionRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.establishment.AllCenter.AllCenterFragment.bookTrackerRepositoryLazy")
  public static void injectBookTrackerRepositoryLazy(AllCenterFragment instance,
      Lazy<BookTrackerRepository> bookTrackerRepositoryLazy) {
    instance.bookTrackerRepository = bookTrackerRepositoryLazy;
  }
}
