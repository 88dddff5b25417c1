/*
 * Fills the dependency fields of a NewFindAndBookFragment for Dagger. The constructor or the
 * static create method stores eleven providers. injectMembers then reads them in a fixed order and
 * passes each result to a public static setter that writes one fragment field. The first three
 * fields get an object fetched at once with get(). The other eight get a DoubleCheck Lazy, which
 * calls its provider only on the first get() and then keeps that object. Because the setters are
 * public and static, other code can also set a single field without going through a provider.
 */
package com.priridex.fabric.search.omni;

import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.search.omni.utils.SearchHomeEventTracker;
import com.priridex.fabric.search.vncall.VnCallHelper;
import com.priridex.search.utils.EventTracker;
import com.priridex.search.utils.SearchUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewFindAndBookFragment_MembersInjector implements MembersInjector<NewFindAndBookFragment> {
  /**
   * Every injectMembers call asks these providers again, so one injector can fill any number of
   * fragment instances. Whether two calls get the same object depends on the provider's binding,
   * not on this class.
   */
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<VnCallHelper> vnCallHelperProvider;

  public final Provider<IPlusViewManager> plusViewManagerProvider;

  public final Provider<UserProfileHelper> userProfileHelperProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<SearchUtils> searchUtilsProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public final Provider<SearchHomeEventTracker> searchHomeEventTrackerProvider;

  /**
   * The constructor only stores the providers and calls none of them. No dependency is created
   * until injectMembers runs.
   */
  public NewFindAndBookFragment_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<VnCallHelper> vnCallHelperProvider,
      Provider<IPlusViewManager> plusViewManagerProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<SearchUtils> searchUtilsProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<SearchHomeEventTracker> searchHomeEventTrackerProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.vnCallHelperProvider = vnCallHelperProvider;
    this.plusViewManagerProvider = plusViewManagerProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.searchUtilsProvider = searchUtilsProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.searchHomeEventTrackerProvider = searchHomeEventTrackerProvider;
  }

  /**
   * Only forwards to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<NewFindAndBookFragment> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<VnCallHelper> vnCallHelperProvider,
      Provider<IPlusViewManager> plusViewManagerProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<SearchUtils> searchUtilsProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<SearchHomeEventTracker> searchHomeEventTrackerProvider) {
    return new NewFindAndBookFragment_MembersInjector(preferenceUtilsProvider, vnCallHelperProvider, plusViewManagerProvider, userProfileHelperProvider, homeAttributionRepositoryProvider, bookTrackerRepositoryProvider, viewModelFactoryProvider, internalLinkManagerProvider, searchUtilsProvider, eventTrackerProvider, searchHomeEventTrackerProvider);
  }

  @Override
  public final void injectMembers(NewFindAndBookFragment instance) {
    // These three get() calls run during injection, so preferences, the call helper and the plus
    // view manager exist before the fragment first uses them.
    injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectVnCallHelper(instance, vnCallHelperProvider.get());
    injectPlusViewManager(instance, plusViewManagerProvider.get());
    // From here on no provider is called. Each DoubleCheck.lazy wraps a provider, runs it on the
    // Lazy's first get() and caches the result, so later get() calls on that Lazy return the same
    // object. A new wrapper is made per injectMembers call, so two injected fragments never share
    // one Lazy's cache.
    injectUserProfileHelper(instance, DoubleCheck.lazy(userProfileHelperProvider));
    injectHomeAttributionRepositoryLazy(instance, DoubleCheck.lazy(homeAttributionRepositoryProvider));
    injectBookTrackerRepositoryLazy(instance, DoubleCheck.lazy(bookTrackerRepositoryProvider));
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    injectSearchUtils(instance, DoubleCheck.lazy(searchUtilsProvider));
    injectEventTracker(instance, DoubleCheck.lazy(eventTrackerProvider));
    injectSearchHomeEventTracker(instance, DoubleCheck.lazy(searchHomeEventTrackerProvider));
  }

  /**
   * Writes the field directly, so the fragment field has to be visible from this package. The
   * annotation records the full name of the field being set.
   */
  @InjectedFieldSignature("com.priridex.fabric.search.omni.NewFindAndBookFragment.mPreferenceUtils")
  public static void injectMPreferenceUtils(NewFindAndBookFragment instance,
      PreferenceUtils mPreferenceUtils) {
    instance.mPreferenceUtils = mPreferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.NewFindAndBookFragment.vnCallHelper")
  public static void injectVnCallHelper(NewFindAndBookFragment instance, VnCallHelper vnCallHelper) {
    instance.vnCallHelper = vnCallHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.NewFindAndBookFragment.plusViewManager")
  public static void injectPlusViewManager(NewFindAndBookFragment instance,
      IPlusViewManager plusViewManager) {
    instance.plusViewManager = plusViewManager;
  }

  /**
   * Stores the Lazy itself, not a UserProfileHelper. The fragment reaches the helper through
   * userProfileHelper.get(), and the first such call is what runs the provider.
   */
  @InjectedFieldSignature("com.priridex.fabric.search.omni.NewFindAndBookFragment.userProfileHelper")
  public static void injectUserProfileHelper(NewFindAndBookFragment instance,
      Lazy<UserProfileHelper> userProfileHelper) {
    instance.userProfileHelper = userProfileHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.NewFindAndBookFragment.homeAttributionRepositoryLazy")
  public static void injectHomeAttributionRepositoryLazy(NewFindAndBookFragment instance,
      Lazy<HomeAttributionRepository> homeAttributionRepositoryLazy) {
    // Same pattern as the other Lazy setters: the repository is built only when the fragment first
    // asks the Lazy for it.
    instance.homeAttributionRepositoryLazy = homeAttributionRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.NewFindAndBookFragment.bookTrackerRepositoryLazy")
  public static void injectBookTrackerRepositoryLazy(NewFindAndBookFragment instance,
      Lazy<BookTrackerRepository> bookTrackerRepositoryLazy) {
    instance.bookTrackerRepositoryLazy = bookTrackerRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.NewFindAndBookFragment.viewModelFactory")
  public static void injectViewModelFactory(NewFindAndBookFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    // The fragment receives the view model factory wrapped in a Lazy, so the factory is not
    // created during injection.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.NewFindAndBookFragment.internalLinkManager")
  public static void injectInternalLinkManager(NewFindAndBookFragment instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.NewFindAndBookFragment.searchUtils")
  public static void injectSearchUtils(NewFindAndBookFragment instance,
      Lazy<SearchUtils> searchUtils) {
    instance.searchUtils = searchUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.NewFindAndBookFragment.eventTracker")
  public static void injectEventTracker(NewFindAndBookFragment instance,
      Lazy<EventTracker> eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.NewFindAndBookFragment.searchHomeEventTracker")
  public static void injectSearchHomeEventTracker(NewFindAndBookFragment instance,
      Lazy<SearchHomeEventTracker> searchHomeEventTracker) {
    // The last assignment of injectMembers. Once it returns, all eleven fragment fields are set.
    instance.searchHomeEventTracker = searchHomeEventTracker;
  }
}
