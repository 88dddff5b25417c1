/*
 * Injects a ProfileEditBottomSheetFragment by fetching both dependencies from their providers at
 * injection time and writing them straight into the fragment's fields; create mirrors the
 * constructor.
 */
package com.priridex.fabric.module.consult.summary.view;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.consult.summary.viewmodel.ConsultPaymentSummaryViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProfileEditBottomSheetFragment_MembersInjector implements MembersInjector<ProfileEditBottomSheetFragment> {
  /**
   * Called once per injectMembers; whether the fragment shares this view model with others depends
   * wholly on what this provider returns.
   */
  public final Provider<ConsultPaymentSummaryViewModel> consultPaymentSummaryViewModelProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ProfileEditBottomSheetFragment_MembersInjector(
      Provider<ConsultPaymentSummaryViewModel> consultPaymentSummaryViewModelProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.consultPaymentSummaryViewModelProvider = consultPaymentSummaryViewModelProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<ProfileEditBottomSheetFragment> create(
      Provider<ConsultPaymentSummaryViewModel> consultPaymentSummaryViewModelProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ProfileEditBottomSheetFragment_MembersInjector(consultPaymentSummaryViewModelProvider, preferenceUtilsProvider);
  }

  @Override
  public final void injectMembers(ProfileEditBottomSheetFragment instance) {
    // Both fields are set eagerly, in this order, so the view model is obtained before the
    // preference helper is fetched.
    injectConsultPaymentSummaryViewModel(instance, consultPaymentSummaryViewModelProvider.get());
    injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.ProfileEditBottomSheetFragment.consultPaymentSummaryViewModel")
  public static void injectConsultPaymentSummaryViewModel(ProfileEditBottomSheetFragment instance,
      ConsultPaymentSummaryViewModel consultPaymentSummaryViewModel) {
    instance.consultPaymentSummaryViewModel = consultPaymentSummaryViewModel;
  }

  /**
   * Writes the field named mPreferenceUtils, whose name differs from the provider's; the
   * annotation holds the exact field path.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.ProfileEditBottomSheetFragment.mPreferenceUtils")
  public static void injectMPreferenceUtils(ProfileEditBottomSheetFragment instance,
      PreferenceUtils mPreferenceUtils) {
    instance.mPreferenceUtils = mPreferenceUtils;
  }
}
