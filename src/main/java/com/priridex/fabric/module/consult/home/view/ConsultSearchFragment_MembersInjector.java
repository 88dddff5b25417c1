/*
 * Fills the injected fields of ConsultSearchFragment: the view-model factory, link manager, A/B
 * test utilities, scheduler provider and navigator. The five providers come in through create.
 * injectMembers wraps each in DoubleCheck.lazy and passes it to a static helper that assigns the
 * field directly. As a result, nothing is constructed during injection; each dependency is built
 * at the fragment's first get call and then reused by that same Lazy.
 */
package com.priridex.fabric.module.consult.home.view;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.rx.scheduler.SchedulerProvider;
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils;
import com.priridex.fabric.module.consult.ConsultNavigator;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConsultSearchFragment_MembersInjector implements MembersInjector<ConsultSearchFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<ConsultAbTestUtils> consultAbTestUtilsProvider;

  /**
   * Typed to the concrete SchedulerProvider, whereas the repository factory takes
   * BaseSchedulerProvider. Changing the fragment field's type changes which binding the component
   * must provide.
   */
  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<ConsultNavigator> consultNavigatorProvider;

  public ConsultSearchFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ConsultAbTestUtils> consultAbTestUtilsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConsultNavigator> consultNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.consultAbTestUtilsProvider = consultAbTestUtilsProvider;
    this.schedulerProvider = schedulerProvider;
    this.consultNavigatorProvider = consultNavigatorProvider;
  }

  public static MembersInjector<ConsultSearchFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ConsultAbTestUtils> consultAbTestUtilsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConsultNavigator> consultNavigatorProvider) {
    return new ConsultSearchFragment_MembersInjector(viewModelFactoryProvider, internalLinkManagerProvider, consultAbTestUtilsProvider, schedulerProvider, consultNavigatorProvider);
  }

  @Override
  public final void injectMembers(ConsultSearchFragment instance) {
    // The order of these calls has no effect on construction, because each helper only stores a
    // wrapper and resolves nothing.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    injectConsultAbTestUtils(instance, DoubleCheck.lazy(consultAbTestUtilsProvider));
    injectSchedulerProvider(instance, DoubleCheck.lazy(schedulerProvider));
    injectConsultNavigator(instance, DoubleCheck.lazy(consultNavigatorProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.home.view.ConsultSearchFragment.viewModelFactory")
  public static void injectViewModelFactory(ConsultSearchFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.home.view.ConsultSearchFragment.internalLinkManager")
  public static void injectInternalLinkManager(ConsultSearchFragment instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.home.view.ConsultSearchFragment.consultAbTestUtils")
  public static void injectConsultAbTestUtils(ConsultSearchFragment instance,
      Lazy<ConsultAbTestUtils> consultAbTestUtils) {
    instance.consultAbTestUtils = consultAbTestUtils;
  }

  /**
   * The field receives the Lazy wrapper, so schedulers are obtained only when the fragment calls
   * get.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.consult.home.view.ConsultSearchFragment.schedulerProvider")
  public static void injectSchedulerProvider(ConsultSearchFragment instance,
      Lazy<SchedulerProvider> schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * The navigator is likewise deferred until the fragment's first get call.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.consult.home.view.ConsultSearchFragment.consultNavigator")
  public static void injectConsultNavigator(ConsultSearchFragment instance,
      Lazy<ConsultNavigator> consultNavigator) {
    instance.consultNavigator = consultNavigator;
  }
}
