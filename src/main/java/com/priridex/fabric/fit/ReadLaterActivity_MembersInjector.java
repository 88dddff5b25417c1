/*
 * Assigns the PreferenceUtils dependency to ReadLaterActivity's mPreferenceUtils field, taking it
 * from a provider held for the life of this injector. create and the constructor only store the
 * provider, and injectMembers asks it for a value on each call.
 */
package com.priridex.fabric.fit;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReadLaterActivity_MembersInjector implements MembersInjector<ReadLaterActivity> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ReadLaterActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<ReadLaterActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ReadLaterActivity_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(ReadLaterActivity instance) {
    // Each call gets a fresh value from the provider and hands it to the public static setter
    // below.
    injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.fit.ReadLaterActivity.mPreferenceUtils")
  public static void injectMPreferenceUtils(ReadLaterActivity instance,
      PreferenceUtils preferenceUtils) {
    instance.mPreferenceUtils = preferenceUtils;
  }
}
