/*
 * Sets the mPreferenceUtils field of an existing ProviderProfileViewModelV2. injectMembers reads
 * the value from the stored provider and delegates to the static injectMPreferenceUtils.
 * ProviderProfileViewModelV2_Factory also calls injectMPreferenceUtils directly after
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
public final class ProviderProfileViewModelV2_MembersInjector implements MembersInjector<ProviderProfileViewModelV2> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ProviderProfileViewModelV2_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<ProviderProfileViewModelV2> create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ProviderProfileViewModelV2_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(ProviderProfileViewModelV2 instance) {
    // The provider is read again on each call, so injecting the same instance twice overwrites
    // mPreferenceUtils with whatever the provider yields the second time.
    injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV2.mPreferenceUtils")
  public static void injectMPreferenceUtils(ProviderProfileViewModelV2 instance,
      PreferenceUtils mPreferenceUtils) {
    instance.mPreferenceUtils = mPreferenceUtils;
  }
}
