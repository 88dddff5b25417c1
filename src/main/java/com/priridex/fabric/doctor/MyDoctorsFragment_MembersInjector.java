/*
 * Dagger MembersInjector that writes five dependencies into a MyDoctorsFragment's fields. It holds
 * one Provider per dependency. injectMembers resolves three of them at once with get() and wraps
 * the two repository providers in DoubleCheck.lazy, so those repositories are not obtained until
 * the fragment first calls get() on the Lazy. The static inject methods assign the fields
 * directly, so the target fields must be reachable from this package, and each method can also be
 * called alone to set a single field.
 */
package com.priridex.fabric.doctor;

import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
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
public final class MyDoctorsFragment_MembersInjector implements MembersInjector<MyDoctorsFragment> {

  /**
   * The eager providers are asked for a value on every injectMembers call; whether that value is
   * new or shared depends on how the binding is scoped.
   */
  public final Provider<VnCallHelper> vnCallHelperProvider;

  public final Provider<IPlusViewManager> viewManagerProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  public final Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider;

  public MyDoctorsFragment_MembersInjector(Provider<VnCallHelper> vnCallHelperProvider,
      Provider<IPlusViewManager> viewManagerProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider) {

    this.vnCallHelperProvider = vnCallHelperProvider;
    this.viewManagerProvider = viewManagerProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
    this.providerProfileAbTestUtilsProvider = providerProfileAbTestUtilsProvider;
  }

  /**
   * Static factory matching the constructor; it stores the providers without calling any of them.
   */
  public static MembersInjector<MyDoctorsFragment> create(
      Provider<VnCallHelper> vnCallHelperProvider, Provider<IPlusViewManager> viewManagerProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider) {
    return new MyDoctorsFragment_MembersInjector(vnCallHelperProvider, viewManagerProvider, homeAttributionRepositoryProvider, bookTrackerRepositoryProvider, providerProfileAbTestUtilsProvider);
  }

  @Override
  public void injectMembers(MyDoctorsFragment instance) {
    // None of these assignments depends on another. The eager get() calls run at injection time,
    // so a failure while building one of those dependencies shows up during injection.
    injectVnCallHelper(instance, vnCallHelperProvider.get());
    injectViewManager(instance, viewManagerProvider.get());
    // DoubleCheck.lazy memoizes the first value from the provider using double-checked locking, so
    // the repository is created on first use and later get() calls on this Lazy return the same
    // instance.
    injectHomeAttributionRepositoryLazy(instance, DoubleCheck.lazy(homeAttributionRepositoryProvider));
    injectBookTrackerRepositoryLazy(instance, DoubleCheck.lazy(bookTrackerRepositoryProvider));
    injectProviderProfileAbTestUtils(instance, providerProfileAbTestUtilsProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.priridex.fabric.doctor.MyDoctorsFragment.vnCallHelper")
  public static void injectVnCallHelper(MyDoctorsFragment instance, VnCallHelper vnCallHelper) {
    instance.vnCallHelper = vnCallHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.doctor.MyDoctorsFragment.viewManager")
  public static void injectViewManager(MyDoctorsFragment instance, IPlusViewManager viewManager) {
    instance.viewManager = viewManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.doctor.MyDoctorsFragment.homeAttributionRepositoryLazy")
  public static void injectHomeAttributionRepositoryLazy(MyDoctorsFragment instance,
      Lazy<HomeAttributionRepository> homeAttributionRepositoryLazy) {
    instance.homeAttributionRepositoryLazy = homeAttributionRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.doctor.MyDoctorsFragment.bookTrackerRepositoryLazy")
  public static void injectBookTrackerRepositoryLazy(MyDoctorsFragment instance,
      Lazy<BookTrackerRepository> bookTrackerRepositoryLazy) {
    instance.bookTrackerRepositoryLazy = bookTrackerRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.doctor.MyDoctorsFragment.providerProfileAbTestUtils")
  public static void injectProviderProfileAbTestUtils(MyDoctorsFragment instance,
      ProviderProfileAbTestUtils providerProfileAbTestUtils) {
    instance.providerProfileAbTestUtils = providerProfileAbTestUtils;
  }
}
