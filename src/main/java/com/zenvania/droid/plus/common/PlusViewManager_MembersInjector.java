/*
 * Sets PlusViewManager's preferenceUtils field after construction, either through injectMembers on
 * an existing instance or through the static injectPreferenceUtils that the factory calls.
 */
package com.zenvania.droid.plus.common;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PlusViewManager_MembersInjector implements MembersInjector<PlusViewManager> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public PlusViewManager_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<PlusViewManager> create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new PlusViewManager_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(PlusViewManager instance) {
    // Each call fetches a value from the provider, so injecting twice may assign a different
    // PreferenceUtils, depending on the provider's scope.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.common.PlusViewManager.preferenceUtils")
  public static void injectPreferenceUtils(PlusViewManager instance,
      PreferenceUtils preferenceUtils) {
    // This is a direct field write, so the field must be non-private and visible from this
    // package.
    instance.preferenceUtils = preferenceUtils;
  }
}
