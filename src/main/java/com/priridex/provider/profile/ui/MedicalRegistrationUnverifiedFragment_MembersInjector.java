/*
 * Injects the internalLinkManager and viewModelFactory fields of
 * MedicalRegistrationUnverifiedFragment. Each field receives a Lazy wrapper rather than an
 * instance, so the underlying objects are obtained only when the fragment first reads them. The
 * static inject methods write the fields directly and can be called on their own.
 */
package com.priridex.provider.profile.ui;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MedicalRegistrationUnverifiedFragment_MembersInjector implements MembersInjector<MedicalRegistrationUnverifiedFragment> {
  /**
   * Source for the internal link manager, which is not queried until the fragment's Lazy is first
   * read.
   */
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MedicalRegistrationUnverifiedFragment_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MedicalRegistrationUnverifiedFragment> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MedicalRegistrationUnverifiedFragment_MembersInjector(internalLinkManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(MedicalRegistrationUnverifiedFragment instance) {
    // DoubleCheck.lazy calls the provider on the first get() and caches the result. Each
    // injectMembers call builds new Lazy objects, so a second injection gets its own cache.
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  /**
   * Assigns the field directly, so the fragment must declare internalLinkManager with at least
   * package access and type Lazy of InternalLinkManager.
   */
  @InjectedFieldSignature("com.priridex.provider.profile.ui.MedicalRegistrationUnverifiedFragment.internalLinkManager")
  public static void injectInternalLinkManager(MedicalRegistrationUnverifiedFragment instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  /**
   * Like the setter above, this writes the Lazy straight into the fragment's viewModelFactory
   * field.
   */
  @InjectedFieldSignature("com.priridex.provider.profile.ui.MedicalRegistrationUnverifiedFragment.viewModelFactory")
  public static void injectViewModelFactory(MedicalRegistrationUnverifiedFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
