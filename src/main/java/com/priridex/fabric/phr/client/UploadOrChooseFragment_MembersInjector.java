/*
 * A Dagger members injector for UploadOrChooseFragment that fills its one injected field,
 * uploadOptionsFactory, from a Provider. injectMembers asks the provider on each call. Whether
 * fragments share a factory therefore depends on the scope of the binding, not on this class.
 */
package com.priridex.fabric.phr.client;

import com.priridex.fabric.ui.bottomsheet.BottomSheetOptionsFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UploadOrChooseFragment_MembersInjector implements MembersInjector<UploadOrChooseFragment> {
  public final Provider<BottomSheetOptionsFactory> uploadOptionsFactoryProvider;

  public UploadOrChooseFragment_MembersInjector(
      Provider<BottomSheetOptionsFactory> uploadOptionsFactoryProvider) {
    this.uploadOptionsFactoryProvider = uploadOptionsFactoryProvider;
  }

  public static MembersInjector<UploadOrChooseFragment> create(
      Provider<BottomSheetOptionsFactory> uploadOptionsFactoryProvider) {
    return new UploadOrChooseFragment_MembersInjector(uploadOptionsFactoryProvider);
  }

  @Override
  public final void injectMembers(UploadOrChooseFragment instance) {
    // Dagger writes the field directly, which is why uploadOptionsFactory is declared non-private
    // on the fragment.
    instance.uploadOptionsFactory = uploadOptionsFactoryProvider.get();
  }

  /**
   * A static form for setting the same field when an instance is already at hand, bypassing the
   * provider.
   */
  @InjectedFieldSignature("com.priridex.fabric.phr.client.UploadOrChooseFragment.uploadOptionsFactory")
  public static void injectUploadOptionsFactory(UploadOrChooseFragment instance,
      BottomSheetOptionsFactory uploadOptionsFactory) {
    instance.uploadOptionsFactory = uploadOptionsFactory;
  }
}
