/*
 * Fills the preferenceUtils field of a ConsentFragment. injectMembers asks the provider for one
 * PreferenceUtils and passes it to the static injectPreferenceUtils, which writes the field
 * directly.
 */
package com.priridex.abdm.ui.create.mobile.consent;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConsentFragment_MembersInjector implements MembersInjector<ConsentFragment> {
  // Queried once per injectMembers call. Whether repeated calls yield the same PreferenceUtils
  // depends on the binding behind this provider.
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
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.mobile.consent.ConsentFragment.preferenceUtils")
  public static void injectPreferenceUtils(ConsentFragment instance,
      PreferenceUtils preferenceUtils) {
    // This is a direct field write, so the field must be reachable from this package. A second
    // injection overwrites the earlier value.
    instance.preferenceUtils = preferenceUtils;
  }
}
