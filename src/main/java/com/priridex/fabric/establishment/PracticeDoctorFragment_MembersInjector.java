/*
 * Dagger members injector that fills the injectable fields of a PracticeDoctorFragment from five
 * providers held since construction. create builds an instance, and injectMembers then resolves
 * three dependencies at once. It hands the two repositories over as lazy wrappers, so they are
 * built only when first read. Two of the fields are set through static helpers, which can also be
 * called on their own.
 */
package com.priridex.fabric.establishment;

import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.search.vncall.VnCallHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PracticeDoctorFragment_MembersInjector implements MembersInjector<PracticeDoctorFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again; whether that
   * yields a new instance depends on each provider's scoping.
   */
  public final Provider<VnCallHelper> vnCallHelperProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  public final Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider;

  public final Provider<IPlusViewManager> plusViewManagerProvider;

  public PracticeDoctorFragment_MembersInjector(Provider<VnCallHelper> vnCallHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<IPlusViewManager> plusViewManagerProvider) {
    this.vnCallHelperProvider = vnCallHelperProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
    this.providerProfileAbTestUtilsProvider = providerProfileAbTestUtilsProvider;
    this.plusViewManagerProvider = plusViewManagerProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<PracticeDoctorFragment> create(
      Provider<VnCallHelper> vnCallHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<IPlusViewManager> plusViewManagerProvider) {
    return new PracticeDoctorFragment_MembersInjector(vnCallHelperProvider, homeAttributionRepositoryProvider, bookTrackerRepositoryProvider, providerProfileAbTestUtilsProvider, plusViewManagerProvider);
  }

  @Override
  public final void injectMembers(PracticeDoctorFragment instance) {
    // get() resolves right away, so a provider failure surfaces during injection rather than on
    // first use.
    instance.vnCallHelper = vnCallHelperProvider.get();
    // DoubleCheck.lazy creates the repository on the first get() of the Lazy and returns that same
    // instance afterwards, with locking so concurrent first calls share one.
    instance.homeAttributionRepository = DoubleCheck.lazy(homeAttributionRepositoryProvider);
    instance.bookTrackerRepository = DoubleCheck.lazy(bookTrackerRepositoryProvider);
    injectProviderProfileAbTestUtils(instance, providerProfileAbTestUtilsProvider.get());
    injectMPlusViewManager(instance, plusViewManagerProvider.get());
  }

  /**
   * The annotation records the full name of the field it writes; the helper only assigns, so a
   * null argument is stored as null.
   */
  @InjectedFieldSignature("com.priridex.fabric.establishment.PracticeDoctorFragment.providerProfileAbTestUtils")
  public static void injectProviderProfileAbTestUtils(PracticeDoctorFragment instance,
      ProviderProfileAbTestUtils providerProfileAbTestUtils) {
    instance.providerProfileAbTestUtils = providerProfileAbTestUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.establishment.PracticeDoctorFragment.mPlusViewManager")
  public static void injectMPlusViewManager(PracticeDoctorFragment instance,
      IPlusViewManager mPlusViewManager) {
    instance.mPlusViewManager = mPlusViewManager;
  }
}
