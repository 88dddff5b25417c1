/*
 * Fills the two injected fields of UploadPrescriptionFragment from providers. Each instance holds
 * one provider per field. Every injectMembers call asks each provider for a value and hands it to
 * a static setter that writes the public field directly. The fields are filled in a fixed order,
 * the bottom-sheet options factory before the file helper. The static setters can also be called
 * on their own to set a single field without a provider.
 */
package com.priridex.fabric.module.order.upload;

import com.priridex.fabric.module.order.utils.OrderFileHelper;
import com.priridex.fabric.ui.bottomsheet.BottomSheetOptionsFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UploadPrescriptionFragment_MembersInjector implements MembersInjector<UploadPrescriptionFragment> {
  public final Provider<BottomSheetOptionsFactory> bottomSheetOptionsFactoryProvider;

  public final Provider<OrderFileHelper> orderFileHelperProvider;

  public UploadPrescriptionFragment_MembersInjector(
      Provider<BottomSheetOptionsFactory> bottomSheetOptionsFactoryProvider,
      Provider<OrderFileHelper> orderFileHelperProvider) {
    this.bottomSheetOptionsFactoryProvider = bottomSheetOptionsFactoryProvider;
    this.orderFileHelperProvider = orderFileHelperProvider;
  }

  public static MembersInjector<UploadPrescriptionFragment> create(
      Provider<BottomSheetOptionsFactory> bottomSheetOptionsFactoryProvider,
      Provider<OrderFileHelper> orderFileHelperProvider) {
    return new UploadPrescriptionFragment_MembersInjector(bottomSheetOptionsFactoryProvider, orderFileHelperProvider);
  }

  @Override
  public void injectMembers(UploadPrescriptionFragment instance) {
    // Calls get() once per field on each injection. Whether the same object is returned every time
    // depends on how the provider is bound.
    injectUploadOptionsFactory(instance, bottomSheetOptionsFactoryProvider.get());
    injectOrderFileHelper(instance, orderFileHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field that this setter writes.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.upload.UploadPrescriptionFragment.uploadOptionsFactory")
  public static void injectUploadOptionsFactory(UploadPrescriptionFragment instance,
      BottomSheetOptionsFactory uploadOptionsFactory) {
    instance.uploadOptionsFactory = uploadOptionsFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.upload.UploadPrescriptionFragment.orderFileHelper")
  public static void injectOrderFileHelper(UploadPrescriptionFragment instance,
      OrderFileHelper orderFileHelper) {
    instance.orderFileHelper = orderFileHelper;
  }
}
