/*
 * Sets the injectable fields of AppointmentsDetailActivity. injectMembers takes one
 * InternalLinkManager and one SduiApi from the stored providers and writes each through a static
 * helper that assigns the field directly. The helpers can also be called on their own with ready
 * values. Fields are filled in a fixed order, link manager first, and nothing is read back or
 * checked for null.
 */
package com.priridex.appointments.detail;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.sdui.compose.network.SduiApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppointmentsDetailActivity_MembersInjector implements MembersInjector<AppointmentsDetailActivity> {
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<SduiApi> sduiApiProvider;

  public AppointmentsDetailActivity_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<SduiApi> sduiApiProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.sduiApiProvider = sduiApiProvider;
  }

  public static MembersInjector<AppointmentsDetailActivity> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<SduiApi> sduiApiProvider) {
    return new AppointmentsDetailActivity_MembersInjector(internalLinkManagerProvider, sduiApiProvider);
  }

  @Override
  public void injectMembers(AppointmentsDetailActivity instance) {
    // Each provider is asked once per injectMembers call, so injecting twice assigns whatever the
    // providers return on the second call.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectSduiApi(instance, sduiApiProvider.get());
  }

  @InjectedFieldSignature("com.priridex.appointments.detail.AppointmentsDetailActivity.internalLinkManager")
  public static void injectInternalLinkManager(AppointmentsDetailActivity instance,
      InternalLinkManager internalLinkManager) {
    // Plain field assignment, so the activity field cannot be private for this class to reach it.
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.appointments.detail.AppointmentsDetailActivity.sduiApi")
  public static void injectSduiApi(AppointmentsDetailActivity instance, SduiApi sduiApi) {
    instance.sduiApi = sduiApi;
  }
}
