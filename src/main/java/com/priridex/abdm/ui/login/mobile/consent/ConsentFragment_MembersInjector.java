/*
 * Fills the preferenceUtils field of a ConsentFragment from a provider. injectMembers pulls one
 * value and passes it to the static setter. The setter writes the field directly, so that field
 * has to be reachable from this package.
 */
package com.priridex.abdm.ui.login.mobile.consent;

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
    "KotlinInternalInJava"
})
public final class ConsentFragment_MembersInjector implements MembersInjector<ConsentFragment> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ConsentFragment_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  // create does the same as the constructor: both only keep the provider for later lookups.
  public static MembersInjector<ConsentFragment> create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ConsentFragment_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public final void injectMembers(ConsentFragment instance) {
    // The provider is asked again on every call, so whether the fragment gets a shared or a fresh
    // PreferenceUtils depends on how that binding is scoped.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.login.mobile.consent.ConsentFragment.preferenceUtils")
  public static void injectPreferenceUtils(ConsentFragment instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
