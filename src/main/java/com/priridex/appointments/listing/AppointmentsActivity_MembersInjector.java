/*
 * Fills the single injected field of AppointmentsActivity. injectMembers takes an
 * InternalLinkManager from the stored provider and passes it to the static
 * injectInternalLinkManager, which assigns the field directly. That helper can also be used on an
 * existing instance with a ready value.
 */
package com.priridex.appointments.listing;

import com.priridex.fabric.core.InternalLinkManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppointmentsActivity_MembersInjector implements MembersInjector<AppointmentsActivity> {
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public AppointmentsActivity_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  public static MembersInjector<AppointmentsActivity> create(
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new AppointmentsActivity_MembersInjector(internalLinkManagerProvider);
  }

  @Override
  public void injectMembers(AppointmentsActivity instance) {
    // The provider is asked once per call, so repeated injection replaces the field with whatever
    // the provider returns at that time.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  @InjectedFieldSignature("com.priridex.appointments.listing.AppointmentsActivity.internalLinkManager")
  public static void injectInternalLinkManager(AppointmentsActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
