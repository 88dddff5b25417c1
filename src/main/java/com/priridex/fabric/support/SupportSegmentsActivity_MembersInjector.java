/*
 * Fills the two @Inject fields of SupportSegmentsActivity from providers. create() or the
 * constructor stores one provider per field. injectMembers then takes a value from each provider
 * and passes it to the matching static setter, which assigns the public field directly. Each
 * static setter can also be called alone to set just its own field.
 */
package com.priridex.fabric.support;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ServiceDeskManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SupportSegmentsActivity_MembersInjector implements MembersInjector<SupportSegmentsActivity> {
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<ServiceDeskManager> serviceDeskManagerProvider;

  public SupportSegmentsActivity_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.serviceDeskManagerProvider = serviceDeskManagerProvider;
  }

  public static MembersInjector<SupportSegmentsActivity> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    return new SupportSegmentsActivity_MembersInjector(internalLinkManagerProvider, serviceDeskManagerProvider);
  }

  /**
   * The providers are asked again on every call, so whether the activity gets a shared or a new
   * instance depends on each provider.
   */
  @Override
  public void injectMembers(SupportSegmentsActivity instance) {
    // internalLinkManager is set first, then serviceDeskManager. Neither value is checked for null
    // here.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectServiceDeskManager(instance, serviceDeskManagerProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.support.SupportSegmentsActivity.internalLinkManager")
  public static void injectInternalLinkManager(SupportSegmentsActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.support.SupportSegmentsActivity.serviceDeskManager")
  public static void injectServiceDeskManager(SupportSegmentsActivity instance,
      ServiceDeskManager serviceDeskManager) {
    instance.serviceDeskManager = serviceDeskManager;
  }
}
