/*
 * Fills the five injected fields of ConsultHomeFragment. create receives the providers from the
 * fragment component, and injectMembers hands each one, wrapped in DoubleCheck.lazy, to a static
 * helper that assigns the matching field directly. Unlike the activity injector, every dependency
 * here is deferred, so injection itself constructs nothing. The event tracker, view-model factory,
 * link manager, A/B test utilities and service desk manager are each built on the fragment's first
 * get call, and that Lazy reuses the result afterward.
 */
package com.priridex.fabric.module.consult.home.view;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils;
import com.priridex.fabric.module.consult.home.utils.ConsultHomeEventTracker;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConsultHomeFragment_MembersInjector implements MembersInjector<ConsultHomeFragment> {
  /**
   * A single injector can serve many fragments; the stored providers are read only when
   * injectMembers runs for each one.
   */
  public final Provider<ConsultHomeEventTracker> consultHomeEventTrackerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<ConsultAbTestUtils> consultAbTestUtilsProvider;

  public final Provider<ServiceDeskManager> serviceDeskManagerProvider;

  public ConsultHomeFragment_MembersInjector(
      Provider<ConsultHomeEventTracker> consultHomeEventTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ConsultAbTestUtils> consultAbTestUtilsProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    this.consultHomeEventTrackerProvider = consultHomeEventTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.consultAbTestUtilsProvider = consultAbTestUtilsProvider;
    this.serviceDeskManagerProvider = serviceDeskManagerProvider;
  }

  public static MembersInjector<ConsultHomeFragment> create(
      Provider<ConsultHomeEventTracker> consultHomeEventTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ConsultAbTestUtils> consultAbTestUtilsProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    return new ConsultHomeFragment_MembersInjector(consultHomeEventTrackerProvider, viewModelFactoryProvider, internalLinkManagerProvider, consultAbTestUtilsProvider, serviceDeskManagerProvider);
  }

  @Override
  public final void injectMembers(ConsultHomeFragment instance) {
    // Each injectMembers call creates new Lazy wrappers, so memoization is per fragment instance.
    // Two fragments injected separately share a lazily built object only if the provider itself
    // returns a shared one.
    injectConsultHomeEventTracker(instance, DoubleCheck.lazy(consultHomeEventTrackerProvider));
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    injectConsultAbTestUtils(instance, DoubleCheck.lazy(consultAbTestUtilsProvider));
    injectServiceDeskManager(instance, DoubleCheck.lazy(serviceDeskManagerProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.home.view.ConsultHomeFragment.consultHomeEventTracker")
  public static void injectConsultHomeEventTracker(ConsultHomeFragment instance,
      Lazy<ConsultHomeEventTracker> consultHomeEventTracker) {
    instance.consultHomeEventTracker = consultHomeEventTracker;
  }

  /**
   * The view-model factory is held lazily, so it is not created until the fragment first requests
   * it.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.consult.home.view.ConsultHomeFragment.viewModelFactory")
  public static void injectViewModelFactory(ConsultHomeFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.home.view.ConsultHomeFragment.internalLinkManager")
  public static void injectInternalLinkManager(ConsultHomeFragment instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.home.view.ConsultHomeFragment.consultAbTestUtils")
  public static void injectConsultAbTestUtils(ConsultHomeFragment instance,
      Lazy<ConsultAbTestUtils> consultAbTestUtils) {
    instance.consultAbTestUtils = consultAbTestUtils;
  }

  /**
   * Like the other helpers, this overwrites the field unconditionally, so calling it again
   * replaces any earlier Lazy.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.consult.home.view.ConsultHomeFragment.serviceDeskManager")
  public static void injectServiceDeskManager(ConsultHomeFragment instance,
      Lazy<ServiceDeskManager> serviceDeskManager) {
    instance.serviceDeskManager = serviceDeskManager;
  }
}
