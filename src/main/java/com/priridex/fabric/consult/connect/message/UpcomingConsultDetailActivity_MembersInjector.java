/*
 * Field injector for UpcomingConsultDetailActivity that keeps two providers and, in injectMembers,
 * gives the activity Lazy wrappers for both the view-model factory and the internal link manager.
 * Neither dependency is created at injection time; each is created on its first get and then
 * reused.
 */
package com.priridex.fabric.consult.connect.message;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UpcomingConsultDetailActivity_MembersInjector implements MembersInjector<UpcomingConsultDetailActivity> {
  /**
   * Kept as Providers so that DoubleCheck.lazy can wrap them at injection time.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public UpcomingConsultDetailActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  /**
   * Static factory that passes both providers to the constructor in the same order.
   */
  public static MembersInjector<UpcomingConsultDetailActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new UpcomingConsultDetailActivity_MembersInjector(viewModelFactoryProvider, internalLinkManagerProvider);
  }

  @Override
  public void injectMembers(UpcomingConsultDetailActivity instance) {
    // Unlike MessagesFragment, which receives a ready ViewModelFactory, this activity receives a
    // Lazy and must call get before using the factory.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.UpcomingConsultDetailActivity.viewModelFactory")
  public static void injectViewModelFactory(UpcomingConsultDetailActivity instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    // The assignment accepts a Lazy, so handing over an eager instance would also require changing
    // the field's type.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.UpcomingConsultDetailActivity.internalLinkManager")
  public static void injectInternalLinkManager(UpcomingConsultDetailActivity instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
