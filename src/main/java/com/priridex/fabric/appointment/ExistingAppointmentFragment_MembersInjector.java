/*
 * Injects the two fields of ExistingAppointmentFragment, each as a Lazy wrapper rather than a
 * ready instance. injectMembers wraps each provider with DoubleCheck.lazy, so nothing is built
 * during injection. The first get on a wrapper builds the value, and later calls return that same
 * value.
 */
package com.priridex.fabric.appointment;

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
public final class ExistingAppointmentFragment_MembersInjector implements MembersInjector<ExistingAppointmentFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public ExistingAppointmentFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  public static MembersInjector<ExistingAppointmentFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new ExistingAppointmentFragment_MembersInjector(viewModelFactoryProvider, internalLinkManagerProvider);
  }

  @Override
  public void injectMembers(ExistingAppointmentFragment instance) {
    // Because the fields hold Lazy values, the fragment must call get before use, and the first
    // call does the construction work on whatever thread makes it.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.ExistingAppointmentFragment.viewModelFactory")
  public static void injectViewModelFactory(ExistingAppointmentFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.ExistingAppointmentFragment.internalLinkManager")
  public static void injectInternalLinkManager(ExistingAppointmentFragment instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
