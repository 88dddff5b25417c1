/*
 * Fills the three @Inject fields of VerificationFailureActivity from Dagger providers. The
 * constructor or create() stores the providers. injectMembers then pulls one value from each
 * provider and hands it to a static setter that writes the public field directly. Each static
 * setter can also be called alone to set a single field.
 */
package com.priridex.fabric.module.order.verificationfailure;

import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.interfaces.root.IGalleryHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VerificationFailureActivity_MembersInjector implements MembersInjector<VerificationFailureActivity> {
  /**
   * Providers are held, not values, so each injectMembers call asks them again; whether that
   * yields a new object depends on the binding's scope.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<IGalleryHelper> galleryHelperProvider;

  public final Provider<ServiceDeskManager> serviceDeskManagerProvider;

  public VerificationFailureActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IGalleryHelper> galleryHelperProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.galleryHelperProvider = galleryHelperProvider;
    this.serviceDeskManagerProvider = serviceDeskManagerProvider;
  }

  public static MembersInjector<VerificationFailureActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IGalleryHelper> galleryHelperProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    return new VerificationFailureActivity_MembersInjector(viewModelFactoryProvider, galleryHelperProvider, serviceDeskManagerProvider);
  }

  /**
   * The order of the three assignments does not matter, since no setter reads another field.
   */
  @Override
  public void injectMembers(VerificationFailureActivity instance) {
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMGalleryHelper(instance, galleryHelperProvider.get());
    injectServiceDeskManager(instance, serviceDeskManagerProvider.get());
  }

  /**
   * Writes straight to the field, so the field must stay visible to this package.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.verificationfailure.VerificationFailureActivity.mViewModelFactory")
  public static void injectMViewModelFactory(VerificationFailureActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.viewModelFactory = mViewModelFactory;
  }

  /**
   * Same direct write as above, for the gallery helper field.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.verificationfailure.VerificationFailureActivity.mGalleryHelper")
  public static void injectMGalleryHelper(VerificationFailureActivity instance,
      IGalleryHelper mGalleryHelper) {
    instance.galleryHelper = mGalleryHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.verificationfailure.VerificationFailureActivity.serviceDeskManager")
  public static void injectServiceDeskManager(VerificationFailureActivity instance,
      ServiceDeskManager serviceDeskManager) {
    instance.serviceDeskManager = serviceDeskManager;
  }
}
