/*
 * Sets the preferenceUtils field of an existing ProviderProfileViewModelV1. injectMembers reads
 * the value from the stored provider and delegates to the static injectPreferenceUtils.
 * ProviderProfileViewModelV1_Factory also calls injectPreferenceUtils directly right after
 * construction, so both paths write the field the same way.
 */
package com.priridex.provider.profile.viewmodel;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProviderProfileViewModelV1_MembersInjector implements MembersInjector<ProviderProfileViewModelV1> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ProviderProfileViewModelV1_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<ProviderProfileViewModelV1> create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ProviderProfileViewModelV1_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(ProviderProfileViewModelV1 instance) {
    // The provider is read again on each call, so injecting the same instance twice overwrites the
    // field with whatever the provider yields the second time.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1.preferenceUtils")
  public static void injectPreferenceUtils(ProviderProfileViewModelV1 instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
