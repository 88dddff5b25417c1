/*
 * Sets VerificationFailureViewModel's two injected fields, progressViewModel and errorViewModel,
 * from Dagger providers. injectMembers pulls one value from each provider and passes it to a
 * static setter. The factory calls those same setters directly after construction.
 */
package com.priridex.fabric.module.order.verificationfailure.viewmodel;

import com.priridex.fabric.module.order.flow.ErrorViewModel;
import com.priridex.fabric.module.order.flow.ProgressViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VerificationFailureViewModel_MembersInjector implements MembersInjector<VerificationFailureViewModel> {
  /**
   * Held as providers, so each injectMembers call fetches the values again.
   */
  public final Provider<ProgressViewModel> progressViewModelProvider;

  public final Provider<ErrorViewModel> errorViewModelProvider;

  public VerificationFailureViewModel_MembersInjector(
      Provider<ProgressViewModel> progressViewModelProvider,
      Provider<ErrorViewModel> errorViewModelProvider) {
    this.progressViewModelProvider = progressViewModelProvider;
    this.errorViewModelProvider = errorViewModelProvider;
  }

  public static MembersInjector<VerificationFailureViewModel> create(
      Provider<ProgressViewModel> progressViewModelProvider,
      Provider<ErrorViewModel> errorViewModelProvider) {
    return new VerificationFailureViewModel_MembersInjector(progressViewModelProvider, errorViewModelProvider);
  }

  /**
   * The two assignments are independent, so their order does not matter.
   */
  @Override
  public void injectMembers(VerificationFailureViewModel instance) {
    injectProgressViewModel(instance, progressViewModelProvider.get());
    injectErrorViewModel(instance, errorViewModelProvider.get());
  }

  /**
   * Writes the field directly, so it must stay accessible from this package.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.verificationfailure.viewmodel.VerificationFailureViewModel.progressViewModel")
  public static void injectProgressViewModel(VerificationFailureViewModel instance,
      ProgressViewModel progressViewModel) {
    instance.progressViewModel = progressViewModel;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.verificationfailure.viewmodel.VerificationFailureViewModel.errorViewModel")
  public static void injectErrorViewModel(VerificationFailureViewModel instance,
      ErrorViewModel errorViewModel) {
    instance.errorViewModel = errorViewModel;
  }
}
