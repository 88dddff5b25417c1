/*
 * Fills five Lazy fields of a SectionAllCardsFragment: the view model factory, internal link
 * manager, consult A/B test utilities, section event tracker and plus repository. The injector
 * keeps one Provider per dependency. injectMembers wraps each provider in its own DoubleCheck.lazy
 * and stores it through a static setter, so nothing is created during injection itself. Each
 * dependency is fetched from its provider the first time the fragment calls get() on that Lazy.
 */
package com.priridex.home.view;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils;
import com.priridex.home.utils.SectionAllCardsEventTracker;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SectionAllCardsFragment_MembersInjector implements MembersInjector<SectionAllCardsFragment> {
  /**
   * The providers stay unchanged for the injector's lifetime and can serve many fragment
   * instances; each injectMembers call builds new Lazy wrappers from them.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<ConsultAbTestUtils> consultAbTestUtilsProvider;

  public final Provider<SectionAllCardsEventTracker> sectionAllCardsEventTrackerProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public SectionAllCardsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ConsultAbTestUtils> consultAbTestUtilsProvider,
      Provider<SectionAllCardsEventTracker> sectionAllCardsEventTrackerProvider,
      Provider<IPlusRepository> plusRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.consultAbTestUtilsProvider = consultAbTestUtilsProvider;
    this.sectionAllCardsEventTrackerProvider = sectionAllCardsEventTrackerProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
  }

  public static MembersInjector<SectionAllCardsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ConsultAbTestUtils> consultAbTestUtilsProvider,
      Provider<SectionAllCardsEventTracker> sectionAllCardsEventTrackerProvider,
      Provider<IPlusRepository> plusRepositoryProvider) {
    return new SectionAllCardsFragment_MembersInjector(viewModelFactoryProvider, internalLinkManagerProvider, consultAbTestUtilsProvider, sectionAllCardsEventTrackerProvider, plusRepositoryProvider);
  }

  @Override
  public void injectMembers(SectionAllCardsFragment instance) {
    // Each Lazy memoizes separately. After the first get() on, say, the event tracker Lazy, later
    // get() calls on that same Lazy return the same tracker, while another fragment instance gets
    // its own Lazy and asks the provider again.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    injectConsultAbTestUtils(instance, DoubleCheck.lazy(consultAbTestUtilsProvider));
    injectSectionAllCardsEventTracker(instance, DoubleCheck.lazy(sectionAllCardsEventTrackerProvider));
    // The order of these five calls does not change the result, since each only stores a wrapper
    // and none calls get().
    injectPlusRepository(instance, DoubleCheck.lazy(plusRepositoryProvider));
  }

  /**
   * These static setters write the fragment's fields directly, so those fields must be accessible
   * from this package. Each setter can also be called on its own with any Lazy, for example in a
   * test.
   */
  @InjectedFieldSignature("com.priridex.home.view.SectionAllCardsFragment.viewModelFactory")
  public static void injectViewModelFactory(SectionAllCardsFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.home.view.SectionAllCardsFragment.internalLinkManager")
  public static void injectInternalLinkManager(SectionAllCardsFragment instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.home.view.SectionAllCardsFragment.consultAbTestUtils")
  public static void injectConsultAbTestUtils(SectionAllCardsFragment instance,
      Lazy<ConsultAbTestUtils> consultAbTestUtils) {
    instance.consultAbTestUtils = consultAbTestUtils;
  }

  @InjectedFieldSignature("com.priridex.home.view.SectionAllCardsFragment.sectionAllCardsEventTracker")
  public static void injectSectionAllCardsEventTracker(SectionAllCardsFragment instance,
      Lazy<SectionAllCardsEventTracker> sectionAllCardsEventTracker) {
    instance.sectionAllCardsEventTracker = sectionAllCardsEventTracker;
  }

  @InjectedFieldSignature("com.priridex.home.view.SectionAllCardsFragment.plusRepository")
  public static void injectPlusRepository(SectionAllCardsFragment instance,
      Lazy<IPlusRepository> plusRepository) {
    instance.plusRepository = plusRepository;
  }
}
