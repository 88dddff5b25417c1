/*
 * Sets the ConsentFragment's preferenceUtils field for Dagger. injectMembers takes one
 * PreferenceUtils from the provider per call and passes it to the static setter, which can also be
 * used on its own with a ready value.
 */
package com.priridex.abdm.ui.create.abha_number.consent;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConsentFragment_MembersInjector implements MembersInjector<ConsentFragment> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ConsentFragment_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<ConsentFragment> create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ConsentFragment_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public final void injectMembers(ConsentFragment instance) {
    // A fresh get() runs on each injection, so sharing across fragments depends on the binding
    // behind the provider.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.abha_number.consent.ConsentFragment.preferenceUtils")
  public static void injectPreferenceUtils(ConsentFragment instance,
      PreferenceUtils preferenceUtils) {
    // Direct field assignment, so preferenceUtils must not be private.
    instance.preferenceUtils = preferenceUtils;
  }
}
