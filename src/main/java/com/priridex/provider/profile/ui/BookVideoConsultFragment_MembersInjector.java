/*
 * Fills six dependency fields of a BookVideoConsultFragment from Providers stored at construction.
 * injectMembers resolves the ViewModelFactory, AppointmentTrackingHelper and InternalLinkManager
 * immediately. It passes the navigator, IPlusRepository and BookAbTestUtils as Lazy wrappers that
 * build their object on the first get(). Each value goes through a static setter that writes one
 * fragment field, and the injector itself holds only the providers.
 */
package com.priridex.provider.profile.ui;

import com.priridex.fabric.controller.navigator.ProviderProfileNavigator;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils;
import com.priridex.provider.profile.utils.AppointmentTrackingHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BookVideoConsultFragment_MembersInjector implements MembersInjector<BookVideoConsultFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Resolved eagerly here, whereas BookClinicVisitFragment_MembersInjector wraps the same type in
   * a Lazy.
   */
  public final Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider;

  public final Provider<ProviderProfileNavigator> providerProfileNavigatorProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public final Provider<BookAbTestUtils> bookAbTestUtilsProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  /**
   * Keeps the six providers as given, in this parameter order, which both create and the field
   * list follow.
   */
  public BookVideoConsultFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider,
      Provider<ProviderProfileNavigator> providerProfileNavigatorProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<BookAbTestUtils> bookAbTestUtilsProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appointmentTrackingHelperProvider = appointmentTrackingHelperProvider;
    this.providerProfileNavigatorProvider = providerProfileNavigatorProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.bookAbTestUtilsProvider = bookAbTestUtilsProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor and returns the result
   * as a MembersInjector.
   */
  public static MembersInjector<BookVideoConsultFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider,
      Provider<ProviderProfileNavigator> providerProfileNavigatorProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<BookAbTestUtils> bookAbTestUtilsProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new BookVideoConsultFragment_MembersInjector(viewModelFactoryProvider, appointmentTrackingHelperProvider, providerProfileNavigatorProvider, plusRepositoryProvider, bookAbTestUtilsProvider, internalLinkManagerProvider);
  }

  /**
   * Runs the six setters in field declaration order. The three eager get() calls mean a failure
   * while building those objects is thrown from here, while the lazy ones fail only on first use.
   */
  @Override
  public final void injectMembers(BookVideoConsultFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A plain get(): the fragment holds the AppointmentTrackingHelper object itself, built during
    // injection.
    injectAppointmentTrackingHelper(instance, appointmentTrackingHelperProvider.get());
    // DoubleCheck.lazy memoises: the provider is called once, on the first get(), and the same
    // navigator is returned after that.
    injectProviderProfileNavigator(instance, DoubleCheck.lazy(providerProfileNavigatorProvider));
    injectPlusRepository(instance, DoubleCheck.lazy(plusRepositoryProvider));
    injectBookAbTestUtils(instance, DoubleCheck.lazy(bookAbTestUtilsProvider));
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.BookVideoConsultFragment.viewModelFactory")
  public static void injectViewModelFactory(BookVideoConsultFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Takes the helper itself, not a Lazy, so the fragment field must be typed
   * AppointmentTrackingHelper.
   */
  @InjectedFieldSignature("com.priridex.provider.profile.ui.BookVideoConsultFragment.appointmentTrackingHelper")
  public static void injectAppointmentTrackingHelper(BookVideoConsultFragment instance,
      AppointmentTrackingHelper appointmentTrackingHelper) {
    instance.appointmentTrackingHelper = appointmentTrackingHelper;
  }

  /**
   * Assigns the Lazy as it is, so no navigator object exists until the fragment calls get() on it.
   */
  @InjectedFieldSignature("com.priridex.provider.profile.ui.BookVideoConsultFragment.providerProfileNavigator")
  public static void injectProviderProfileNavigator(BookVideoConsultFragment instance,
      Lazy<ProviderProfileNavigator> providerProfileNavigator) {
    instance.providerProfileNavigator = providerProfileNavigator;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.BookVideoConsultFragment.plusRepository")
  public static void injectPlusRepository(BookVideoConsultFragment instance,
      Lazy<IPlusRepository> plusRepository) {
    instance.plusRepository = plusRepository;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.BookVideoConsultFragment.bookAbTestUtils")
  public static void injectBookAbTestUtils(BookVideoConsultFragment instance,
      Lazy<BookAbTestUtils> bookAbTestUtils) {
    instance.bookAbTestUtils = bookAbTestUtils;
  }

  /**
   * Takes the InternalLinkManager directly, matching the eager get() in injectMembers; like the
   * other setters, it does no null check.
   */
  @InjectedFieldSignature("com.priridex.provider.profile.ui.BookVideoConsultFragment.internalLinkManager")
  public static void injectInternalLinkManager(BookVideoConsultFragment instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
